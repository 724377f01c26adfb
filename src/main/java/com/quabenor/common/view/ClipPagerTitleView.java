/*
 * A plain View implementing MagicIndicator's pager title interface: the navigator calls onSelected
 * and onDeselected to flip the selected flag, and onDraw paints the whole text in the colour that
 * flag picks. onMeasure sizes the view to the text plus padding, so setText and setTextSize
 * request a new layout while the colour setters only redraw.
 */
package com.quabenor.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title drawn by hand: the text is in textColor and switches to clipColor while its tab is
 * selected. The text size is in pixels.
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.BLACK;
    private int clipColor = Color.WHITE;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        // Horizontal padding of 10dp converted to pixels with the screen density, e.g. 30 px at
        // density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        // Null is stored as empty text, so measureText and drawText are never given null.
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int px) {
        paint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int w = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        // The ascent is negative, so descent minus ascent is the full line height of the font.
        int h = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the glyphs vertically; e.g. height 60, ascent -30 and descent 8 give 30 - (-11)
        // = 41 as the baseline.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        paint.setColor(selected ? clipColor : textColor);
        canvas.drawText(text, getWidth() / 2f, baseline, paint);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        invalidate();
    }
}
