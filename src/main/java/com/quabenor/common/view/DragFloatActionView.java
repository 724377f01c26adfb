/*
 * The down position, the start position and isDrag are shared between touch events, so each
 * gesture relies on ACTION_DOWN to reset them before any move or up is handled.
 */
package com.quabenor.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button the finger can drag anywhere inside its parent. A touch that does not move past
 * the touch slop is a click.
 */
public class DragFloatActionView extends AppCompatImageView {
    private final int touchSlop;
    /**
     * Raw coordinates are screen-based, so the finger's offset is not changed by the view moving
     * under it during the drag.
     */
    private float downRawX, downRawY, startX, startY;
    private boolean isDrag;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * true dims the button to half opacity; false shows it fully.
     */
    public void setAlpha(boolean isAlpha) {
        setAlpha(isAlpha ? 0.5f : 1f);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                isDrag = false;
                setPressed(true);
                // Returning true on down claims the gesture, so the later move and up events come
                // to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // The slop test uses straight-line distance; with a slop of 24, a move of (15, 20)
                // measures 25 and starts a drag.
                if (!isDrag && Math.hypot(dx, dy) > touchSlop) {
                    isDrag = true;
                    setPressed(false);
                }
                if (isDrag && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // The new position is the start plus the finger offset, limited to 0 up to the
                    // parent size minus the view's size; e.g. parent 1080, view 120, start 900 and
                    // dx 200 give 960.
                    setX(clamp(startX + dx, parent.getWidth() - getWidth()));
                    setY(clamp(startY + dy, parent.getHeight() - getHeight()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!isDrag) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static float clamp(float value, float max) {
        // When the view is larger than its parent, max is negative and the result is 0.
        return Math.max(0, Math.min(value, max));
    }
}
