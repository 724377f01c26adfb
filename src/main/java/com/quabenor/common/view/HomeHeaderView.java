/*
 * A home-screen title bar inflated from its own layout, with the toolbar padded down by the status
 * bar height. Both constructors do the same setup and read no XML attributes. Callers wire click
 * listeners to the sign area, the title text and the message area, and may recolour the toolbar.
 */
package com.quabenor.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.quabenor.common.R;
import com.quabenor.common.utils.AppUtil;

public class HomeHeaderView extends LinearLayout {

    private Toolbar titlebar;

    public HomeHeaderView(Context context) {
        super(context);
        init(context);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_main_head_back_home, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The toolbar field is assigned only on KITKAT and later, so on older versions it
            // stays null.
            titlebar = (Toolbar) this.findViewById(R.id.toolbar);
            // Toolbar 留出状态栏的高度
            int statusBarHeight = AppUtil.getStatusBarHeight(context);
            titlebar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public void setSignBtnListener(OnClickListener listener) {
        findViewById(R.id.layout_sign).setOnClickListener(listener);
    }


    public void setSearchListener(OnClickListener listener) {
        // The search listener is attached to the title text, so a tap on the title triggers it.
        findViewById(R.id.tv_title).setOnClickListener(listener);
    }

    public void setConditionListener(OnClickListener listener) {
        findViewById(R.id.layout_msg).setOnClickListener(listener);
    }

    public void setBgColor(int color) {
        // On versions below KITKAT titlebar was never assigned, so the colour change is skipped.
        if (titlebar != null) {
            titlebar.setBackgroundColor(color);
        }
    }

}
