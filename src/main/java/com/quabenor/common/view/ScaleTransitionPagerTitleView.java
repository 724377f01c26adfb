/*
 * Gives each tab title a fixed style for each of the two states that the indicator reports through
 * onSelected and onDeselected. Most setters only store a value for the next callback.
 * setNormalColor and setMinScale also apply their value at once, so an unselected title already
 * looks right before any callback arrives.
 */
package com.quabenor.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that shows the selected tab at full size in selectedColor (bold if asked) and the
 * others shrunk to minScale in normalColor.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;
    private boolean selectedBold;
    /**
     * Scale of unselected titles; 0.75 shows them at three quarters of full size.
     */
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        // 10 dp of side padding, truncated to whole pixels: 27 px at density 2.75.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        setScale(minScale);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(null, selectedBold ? Typeface.BOLD : Typeface.NORMAL);
        // Scaling happens around the view's pivot, so the text grows and shrinks in place without
        // changing the laid-out width.
        setScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTypeface(null, Typeface.NORMAL);
        setScale(minScale);
    }
}
