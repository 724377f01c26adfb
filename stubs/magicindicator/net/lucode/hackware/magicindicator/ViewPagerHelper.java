// Stand-in for MagicIndicator's ViewPager binding: page selections move the indicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        // Forwards selections only; the library also forwards scroll progress.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position, true);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem(), false);
    }
}
