/*
 * Places three groups in a FrameLayout: the back image at the start, the title in the centre and a
 * row of two action texts at the end. The back image finishes the hosting Activity when the
 * context is one. The two actions do nothing until setReportListener and setShareListener give
 * them handlers. newText gives all three texts the same colour, centring and side padding, so only
 * their size differs.
 */
package com.quabenor.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

/**
 * Title bar of the task detail screen, built in code below the status bar: back arrow, the title
 * "任务详情", and "举报" and "分享" actions on the right.
 */
public class TaskHeaderView extends FrameLayout {
    private final TextView tvReport;
    private final TextView tvShare;

    public TaskHeaderView(Context context) {
        this(context, null);
    }

    public TaskHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // Top padding by the status bar height keeps the 48 dp bar below it.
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

        TextView tvTitle = newText(context, "任务详情", 17);
        // Centred on the whole bar width, independent of the side groups.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.CENTER));

        LinearLayout layoutAction = new LinearLayout(context);
        tvReport = newText(context, "举报", 14);
        tvShare = newText(context, "分享", 14);
        layoutAction.addView(tvReport, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        layoutAction.addView(tvShare, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        // The action row sits at the end; tvReport was added first, so it stands to the left of
        // tvShare.
        addView(layoutAction, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /**
     * Each text fills the 48 dp height, and Gravity.CENTER keeps its label centred within it.
     */
    private TextView newText(Context context, String text, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(ContextCompat.getColor(context, R.color.common_333));
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(10), 0, dp(10), 0);
        return tv;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded: 10 dp at density 3 gives 30 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setReportListener(OnClickListener listener) {
        tvReport.setOnClickListener(listener);
    }

    public void setShareListener(OnClickListener listener) {
        tvShare.setOnClickListener(listener);
    }
}
