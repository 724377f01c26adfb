// Stand-in for MagicIndicator's dp helper.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public class UIUtil {
    /** dp to pixels at the context's density, rounded. */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
