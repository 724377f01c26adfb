/*
 * Builds the bar in code as one horizontal row. The back image closes the hosting Activity. The
 * EditText takes all the width left between the fixed back button and the wrap_content text
 * button, and the text button runs whatever listener setSearchBtnListener supplies. Callers write
 * and read the query through setSearchData and getSearchContent, or take the EditText from
 * getEditView to handle the keyboard's search action.
 */
package com.quabenor.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quabenor.common.R;
import com.quabenor.common.utils.AppUtil;

/**
 * Search title bar: back arrow, search box and a "搜索" button, built in code below the status bar.
 */
public class OnlineHeaderView extends LinearLayout {
    private final EditText etSearch;
    private final TextView tvSearch;

    public OnlineHeaderView(Context context) {
        this(context, null);
    }

    public OnlineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Top padding equal to the status bar height pushes the content below it, and the 15 dp
        // right padding keeps the button off the edge.
        setPadding(0, AppUtil.getStatusBarHeight(context), dp(15), 0);
        // The minimum height is the status bar plus a 48 dp bar, so the row stays that tall even
        // though the search box is only 32 dp.
        setMinimumHeight(AppUtil.getStatusBarHeight(context) + dp(48));

        ImageView ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.icon_back_gray);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setOnClickListener(v -> {
            // Only an Activity context can be finished; with any other context the tap does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(ivBack, new LayoutParams(dp(44), dp(48)));

        GradientDrawable boxBg = new GradientDrawable();
        boxBg.setColor(Color.parseColor("#F2F2F2"));
        boxBg.setCornerRadius(dp(16));
        etSearch = new EditText(context);
        etSearch.setBackground(boxBg);
        etSearch.setSingleLine();
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // Shows a search key on the keyboard; nothing here reacts to it, so whoever takes
        // getEditView must handle it.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setHint("请输入任务名称");
        etSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearch.setTextColor(ContextCompat.getColor(context, R.color.common_333));
        etSearch.setPadding(dp(12), 0, dp(12), 0);
        // Width 0 with weight 1 makes the box fill whatever the back button and the text button
        // leave.
        addView(etSearch, new LayoutParams(0, dp(32), 1));

        tvSearch = new TextView(context);
        tvSearch.setText("搜索");
        tvSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvSearch.setTextColor(ContextCompat.getColor(context, R.color.common_333));
        tvSearch.setPadding(dp(12), 0, 0, 0);
        addView(tvSearch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels, rounded: 15 dp at density 2.75 gives 41.25, which rounds to 41 px.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setSearchData(String key) {
        etSearch.setText(key);
        // Places the cursor after the inserted text so typing continues at the end.
        etSearch.setSelection(etSearch.getText().length());
    }

    public void setSearchBtnListener(OnClickListener listener) {
        tvSearch.setOnClickListener(listener);
    }

    public String getSearchContent() {
        // The value is trimmed, so a query of only spaces comes back as an empty string.
        return etSearch.getText().toString().trim();
    }

    public EditText getEditView() {
        return etSearch;
    }
}
