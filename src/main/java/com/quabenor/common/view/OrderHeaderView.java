/*
 * Stacks three parts in a FrameLayout: the back image at the start, the tab row in the centre and
 * the condition text at the end. Tabs come from TestDataUtil.getOrderTitles once, at construction.
 * A tab tap first restyles all tabs through setHeadMenu and then passes the tapped index to the
 * OnMenuListener. Calling setHeadMenu directly only restyles, so code that switches the page
 * itself can keep the tabs in step without triggering the callback. The first tab is selected when
 * the view is built.
 */
package com.quabenor.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quabenor.common.R;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.TestDataUtil;

import java.util.List;

/**
 * Title bar of the orders screen, built in code below the status bar: back arrow, one tab per
 * order title (the selected one bold and dark) and a condition text on the right.
 */
public class OrderHeaderView extends FrameLayout {
    /**
     * Holds only the tab TextViews, in title order, so a child's index equals its tab position.
     */
    private final LinearLayout layoutMenu;
    private final TextView tvCondition;
    /**
     * May be null; the tap handler checks for null before calling it.
     */
    private OnMenuListener listener;

    public OrderHeaderView(Context context) {
        this(context, null);
    }

    public OrderHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // Status-bar padding keeps the 48 dp bar beneath the status bar.
        setPadding(0, AppUtil.getStatusBarHeight(context), 0, 0);

        ImageView ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.icon_back_gray);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(ivBack, new LayoutParams(dp(44), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));

        layoutMenu = new LinearLayout(context);
        List<String> titles = TestDataUtil.getOrderTitles(context);
        for (int i = 0; i < titles.size(); i++) {
            // Copied to a final local so each click lambda keeps its own index.
            final int pos = i;
            TextView tvMenu = new TextView(context);
            tvMenu.setText(titles.get(i));
            tvMenu.setGravity(Gravity.CENTER);
            tvMenu.setPadding(dp(12), 0, dp(12), 0);
            tvMenu.setOnClickListener(v -> {
                setHeadMenu(pos);
                if (listener != null) listener.onMenuSelect(pos);
            });
            layoutMenu.addView(tvMenu, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        }
        // Centred on the full bar width rather than in the space between the side views.
        addView(layoutMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.CENTER));

        tvCondition = new TextView(context);
        tvCondition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvCondition.setTextColor(ContextCompat.getColor(context, R.color.common_333));
        tvCondition.setGravity(Gravity.CENTER);
        tvCondition.setPadding(dp(15), 0, dp(15), 0);
        addView(tvCondition, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));

        // Gives every tab its selected or unselected style; until this call the tabs keep TextView
        // defaults.
        setHeadMenu(0);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Marks the tab at index as selected; does not call the listener.
     */
    public void setHeadMenu(int index) {
        // An index outside the tabs leaves every tab unselected; for example, -1 clears the
        // selection.
        for (int i = 0; i < layoutMenu.getChildCount(); i++) {
            TextView tvMenu = (TextView) layoutMenu.getChildAt(i);
            boolean selected = i == index;
            tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
            tvMenu.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tvMenu.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.common_333 : R.color.common_999));
        }
    }

    public void setConditionText(String text) {
        tvCondition.setText(text);
    }

    public void setConditionListener(OnClickListener listener) {
        tvCondition.setOnClickListener(listener);
    }

    public void setListener(OnMenuListener listener) {
        this.listener = listener;
    }

    public interface OnMenuListener {
        void onMenuSelect(int pos);
    }
}
