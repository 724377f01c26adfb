// Stand-in for SmartRefreshLayout's classic header: one line of text with an arrow beside it,
// telling the state of the pull.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(60));
        setCompoundDrawablePadding(DensityUtil.dp2px(8));
        onStateChanged(SmartRefreshLayout.STATE_NONE);
    }

    public ClassicsHeader setArrowResource(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    /** Called by SmartRefreshLayout with one of its STATE_ constants. */
    public void onStateChanged(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                setText("释放立即刷新");
                break;
            case SmartRefreshLayout.STATE_WORKING:
                setText("正在刷新...");
                break;
            case SmartRefreshLayout.STATE_DONE:
                setText("刷新完成");
                break;
            default:
                setText("下拉可以刷新");
        }
    }
}
