/*
 * A title bar that inflates a layout, pads its toolbar by the status bar height, and keeps
 * references to the title text, the back icon and a right-hand condition text. Built from XML, it
 * reads the titleView attributes to set the title, the back icon and its visibility, and whether
 * the condition text shows; built in code, it skips all of that. A default back handler finishes
 * the hosting Activity, and callers can replace that handler or attach a listener to the condition
 * text.
 */
package com.quabenor.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quabenor.common.R;
import com.quabenor.common.utils.AppUtil;

public class HeaderView extends LinearLayout {

    private ImageView iv_back;
    private TextView tv_title;
    private TextView tv_condition;
    public HeaderView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The attribute readers run after init because they write to the views that init looks up; in
     * the other order those fields would still be null.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setViewInfo(context, attrs);
        setViewImg(context, attrs);
        isShowCondition(context,attrs);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_main_head_back, null);
        // The layout is inflated without a parent, so its layout params are set here by hand to
        // fill the width and wrap the height.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.addView(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Toolbar titlebar = (Toolbar) this.findViewById(R.id.toolbar);
            // Toolbar 留出状态栏的高度
            int statusBarHeight = AppUtil.getStatusBarHeight(context);
            // This replaces any padding from the layout: left, right and bottom become zero and
            // only the top keeps the status bar height.
            titlebar.setPadding(0, statusBarHeight, 0, 0);
        }
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_condition=(TextView) findViewById(R.id.tv_condition);
        // Installs the default back action; a later setLeftBackBtn call overwrites it, since a
        // view holds only one click listener.
        backFinish();
    }

    public void backFinish() {
        setLeftBackBtn(view -> {
            Context context = view.getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            } else {
                // When the context is not an Activity there is nothing to finish, so the clicked
                // back area stops taking clicks instead.
                view.setClickable(false);
            }
        });
    }


    public void setLeftBackBtn(OnClickListener listener) {
        findViewById(R.id.layout_back).setOnClickListener(listener);
    }

    public void setConditionListener(OnClickListener listener) {
        tv_condition.setOnClickListener(listener);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        // getString yields null when titleName is not set, which leaves the title empty.
        String titleName = typedArray.getString(R.styleable.titleView_titleName);
        setTitle(titleName);
        typedArray.recycle();
    }

    private void setViewImg(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        // Falls back to icon_back_gray when backImg is absent, and the icon stays visible unless
        // isShowBack is explicitly false.
        int backImg = typedArray.getResourceId(R.styleable.titleView_backImg, R.drawable.icon_back_gray);
        boolean isShowBack = typedArray.getBoolean(R.styleable.titleView_isShowBack, true);
        if (!isShowBack) {
            iv_back.setVisibility(GONE);
        } else {
            iv_back.setVisibility(VISIBLE);
        }
        setBackImg(backImg);
        typedArray.recycle();
    }

    private void isShowCondition(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        // Hidden by default; conditionText is read only when isCondition is true, and a missing
        // conditionText leaves the shown text empty.
        Boolean isShow=typedArray.getBoolean(R.styleable.titleView_isCondition,false);
        if(isShow){
            String condition=typedArray.getString(R.styleable.titleView_conditionText);
            tv_condition.setVisibility(VISIBLE);
            tv_condition.setText(condition);
        }else{
            tv_condition.setVisibility(GONE);
        }
        typedArray.recycle();
    }

    public void setBackImg(int resId) {
        iv_back.setImageResource(resId);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public String getTitle() {
        // Returns an empty string rather than null when no title was set.
        return tv_title.getText().toString();
    }

    public void setCondition(String condition){
        tv_condition.setText(condition);
    }

    public void invisibleCond(){
        // INVISIBLE keeps the condition text's space in the layout, unlike the GONE used when the
        // isCondition attribute is false.
        tv_condition.setVisibility(INVISIBLE);
    }

    public void visibleCond(){
        tv_condition.setVisibility(VISIBLE);
    }
}
