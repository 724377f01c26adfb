/*
 * Keeps an off-screen bitmap cover that onDraw paints over the view. Touch events draw a thick
 * path into the cover with a CLEAR paint, so the wiped pixels turn transparent. The path restarts
 * on each ACTION_DOWN and is redrawn into the cover on every move. On ACTION_UP or ACTION_CANCEL,
 * checkFinished samples the cover. Once enough of it is clear, onDraw stops drawing the cover and
 * touches are ignored.
 */
package com.quabenor.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scratch card: a grey cover that the finger wipes away, showing whatever lies behind the view.
 * The listener hears startT() on the first scratch and finish() once, when half the cover is
 * gone; the rest of the cover is then cleared.
 */
public class YScratchView extends View {
    /**
     * Share of sampled points that must be transparent; 0.5 means at least half.
     */
    private static final float FINISH_PERCENT = 0.5f;

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cover;
    private Canvas coverCanvas;
    private boolean started;
    private boolean finished;
    private ScratchListener listener;

    public YScratchView(Context context) {
        this(context, null);
    }

    public YScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 30 dp wide, which is 90 px at density 3.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
        // CLEAR sets every pixel under the stroke to fully transparent in the cover.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size gives a fresh, fully grey cover and drops earlier scratches; after finishing,
        // no cover is made, so nothing reappears.
        if (w > 0 && h > 0 && !finished) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cover.eraseColor(Color.parseColor("#C8C8C8"));
            coverCanvas = new Canvas(cover);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null && !finished) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when finished, or before the first size is known, lets the touch go to
        // other views.
        if (finished || cover == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!started) {
                    started = true;
                    if (listener != null) listener.startT();
                }
                path.reset();
                path.moveTo(x, y);
                // A tiny segment means a tap without movement still clears a round dot; a path
                // with a single point would draw nothing.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                checkFinished();
                return true;
        }
        // The whole path since ACTION_DOWN is redrawn each time, and clearing pixels that are
        // already clear changes nothing.
        coverCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    /**
     * Samples the cover on a grid of about 50 x 50 points and counts the cleared ones.
     */
    private void checkFinished() {
        int w = cover.getWidth();
        int h = cover.getHeight();
        // About 50 steps per side: a 400 x 300 cover gives steps of 8 and 6, so 50 x 50 = 2500
        // samples. Below 50 px the step stays at 1.
        int stepX = Math.max(1, w / 50);
        int stepY = Math.max(1, h / 50);
        int total = 0;
        int cleared = 0;
        for (int x = 0; x < w; x += stepX) {
            for (int y = 0; y < h; y += stepY) {
                total++;
                if (Color.alpha(cover.getPixel(x, y)) == 0) cleared++;
            }
        }
        // With 2500 samples, 1250 clear points finish the card.
        if (cleared >= total * FINISH_PERCENT) {
            finished = true;
            invalidate();
            if (listener != null) listener.finish();
        }
    }

    public interface ScratchListener {
        void finish();

        void startT();
    }
}
