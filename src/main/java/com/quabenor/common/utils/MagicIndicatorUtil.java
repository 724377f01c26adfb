/*
 * Builds tab strips on a MagicIndicator. Each overload sets a background color and creates a
 * CommonNavigator whose adapter turns the menu strings into title views and supplies one underline
 * indicator. It then attaches that navigator to the given indicator. The overloads differ in the
 * colors they take, the title view type, the underline settings and extras such as a bound
 * ViewPager or spacing between titles. Every color argument is a color resource id resolved
 * through ContextCompat, and underline sizes are given in dp. Title clicks never select a tab
 * themselves; they only report the index to the optional HandlePageListener.
 */
package com.quabenor.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.quabenor.common.R;
import com.quabenor.common.view.ClipPagerTitleView;
import com.quabenor.common.view.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Stateless holder of static builders. Each call creates a fresh CommonNavigator, and setNavigator
 * swaps it in for whatever navigator the indicator held before.
 */
public class MagicIndicatorUtil {

    /**
     * 初始化协调指示器（自适应模式，下划线使用选中颜色）
     * @param normal 普通状态
     * @param selected 选中状态
     */
    public static MagicIndicator initMagicIndicator(
            Context mContext, MagicIndicator indicator, List<String> menus, float textSize
            , int normal, int selected, float minScale, boolean isBold, int lineHeight, int lineLen, HandlePageListener listener) {
        indicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The selected title's center is scrolled to 70% of the strip's visible width whenever the
        // strip scrolls.
        commonNavigator.setScrollPivotX(0.7f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives a count of zero, exactly like an empty list, so no title view
                // is built and menus.get is never reached.
                return menus == null ? 0 : menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is made for each index whenever the navigator builds its
                // titles, and the click lambda below captures that index.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(menus.get(index));
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, normal));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, selected));
                simplePagerTitleView.setSelectedBold(isBold);
                simplePagerTitleView.setMinScale(minScale);
                // With a null listener clicks do nothing at all. Otherwise only the 0-based
                // position in menus is reported, and the highlight moves only once the indicator
                // receives the page change.
                simplePagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.handleSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed lineLen width, centered under the
                // title, instead of stretching it to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dp values become pixels: lineHeight 2 on a 3.0-density screen gives 6 px.
                indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                indicator.setLineWidth(UIUtil.dip2px(context, lineLen));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The start edge accelerates and the end edge decelerates, so during a swipe the
                // underline stretches toward the next title and then its tail catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, selected));
                return indicator;
            }
        });
        // Attaching the navigator builds its title and indicator views. No ViewPager is bound
        // here, so the tabs follow the pages only if the caller forwards page scroll and selection
        // events to the returned indicator.
        indicator.setNavigator(commonNavigator);
        return indicator;
    }

    /**
     * Same as the previous overload, except that adjust mode is the caller's choice and the
     * underline takes its own lineColor resource instead of the selected text color.
     */
    public static MagicIndicator initMagicIndicator(
            Context mContext, MagicIndicator indicator, boolean adjustMode, List<String> menus, float textSize
            , int normal, int selected, int lineColor, float minScale, boolean isBold, int lineHeight, int lineLen, HandlePageListener listener) {
        indicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.7f);
        // When adjustMode is false, the titles keep their natural width and the strip scrolls
        // horizontally; this is when the 0.7 pivot applies.
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menus == null ? 0 : menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(menus.get(index));
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, normal));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, selected));
                simplePagerTitleView.setSelectedBold(isBold);
                simplePagerTitleView.setMinScale(minScale);
                simplePagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.handleSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                indicator.setLineWidth(UIUtil.dip2px(context, lineLen));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, lineColor));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        return indicator;
    }

    /**
     * Unlike the other overloads, this one takes a background color resource, sets no minScale and
     * returns nothing. It binds the ViewPager itself, so swipes move the highlight and underline
     * without extra wiring.
     */
    public static void initMagicIndicator(
            Context mContext, MagicIndicator indicator, ViewPager pager, int backgroundColor, boolean adjustMode, List<String> menus, float textSize
            , int normalColor, int selectedColor, int linColor, boolean isBold, int lineHeight, int lineLen, HandlePageListener listener) {
        indicator.setBackgroundColor(ContextCompat.getColor(mContext, backgroundColor));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(adjustMode);
        // A pivot of 0.8 settles the selected title's center at 80% of the visible width when the
        // strip scrolls.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menus == null ? 0 : menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(menus.get(index));
                simplePagerTitleView.setTextSize(textSize);
                // minScale is not set here, so the title view keeps its own default scaling.
                simplePagerTitleView.setSelectedBold(isBold);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, normalColor));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, selectedColor));
                simplePagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.handleSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                indicator.setLineWidth(UIUtil.dip2px(context, lineLen));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, linColor));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // bind adds a page-change listener to the pager that forwards scroll, selection and
        // scroll-state events to the indicator, which passes them to the navigator set above.
        ViewPagerHelper.bind(indicator, pager);
    }

    /**
     * 自定义协调指示器（下划线颜色 + 分割线）
     * @param normal 普通状态
     * @param selected 选中状态
     * @param width 分割线宽度
     */
    public static MagicIndicator initMagicIndicator(
            Context mContext, MagicIndicator indicator, boolean adjustMode, List<String> menus, float textSize
            , int normal, int selected, int lineColor, float minScale, boolean isBold, int lineHeight, int lineLen, int width, HandlePageListener listener) {
        // width is in dp and is converted to pixels each time the divider's width is read.
        indicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.7f);
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menus == null ? 0 : menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(menus.get(index));
                simplePagerTitleView.setTextSize(textSize);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, normal));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, selected));
                simplePagerTitleView.setSelectedBold(isBold);
                simplePagerTitleView.setMinScale(minScale);
                simplePagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.handleSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                indicator.setLineWidth(UIUtil.dip2px(context, lineLen));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, lineColor));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // The title container is read only after setNavigator, because attaching the navigator is
        // what creates it.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts dividers only between neighbouring titles, so three titles get
        // two gaps and nothing appears at either end.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable made without a color serves purely as spacing. LinearLayout takes a
        // horizontal divider's size from getIntrinsicWidth, so width 8 on a 2.0-density screen
        // leaves a 16 px gap.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, width);
            }
        });
        return indicator;
    }

    /**
     * 初始化协调指示器
     */
    public static MagicIndicator initMagicIndicator(
            Context mContext, MagicIndicator indicator, boolean adjustMode, List<String> menus, int textSize, int normal
            , int selected, int lineColor, int lineHeight, HandlePageListener listener) {
        // Variant with ClipPagerTitleView titles and a simpler underline: there are no minScale,
        // bold or line-length options, and textSize is an int.
        indicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(adjustMode);
        // A pivot of 1.0 lines the selected title's center up with the far right edge of the
        // visible strip when it scrolls.
        commonNavigator.setScrollPivotX(1.0f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return menus == null ? 0 : menus.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(menus.get(index));
                // Only this overload converts textSize from dp to pixels before setting it; for
                // example, 14 on a 3.0-density screen passes 42.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(mContext, textSize));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(mContext, normal));
                clipPagerTitleView.setClipColor(ContextCompat.getColor(mContext, selected));
                clipPagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.handleSelected(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No mode is set, so the library default applies and the underline follows the
                // title's width. The corner radius equals the full lineHeight, more than half of
                // it, which rounds both ends.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(context, lineHeight));
                indicator.setRoundRadius(UIUtil.dip2px(context, lineHeight));
                // A Y offset of 0 places the line flush with the bottom edge of the strip.
                indicator.setYOffset(0.0f);
                indicator.setColors(ContextCompat.getColor(mContext, lineColor));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        return indicator;
    }

    /**
     * 回调监听
     */
    public interface HandlePageListener {
        /**
         * Receives the 0-based position in menus of the clicked title, on every click, including a
         * click on the title that is already selected.
         */
        void handleSelected(int index);
    }

}
