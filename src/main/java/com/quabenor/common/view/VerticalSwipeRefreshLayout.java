/*
 * Decides, gesture by gesture, whether the refresh layout may take the touch. ACTION_DOWN records
 * the start point and clears the sideways flag, and each later move is compared with that start
 * point. Once a gesture counts as sideways, every later move in it goes to the children. The
 * refresh layout allows a pull only when canChildScrollUp is false, and that test can be pointed
 * at the view set with setScrollUpChild.
 */
package com.quabenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves sideways drags to its children (banners, pagers) and can take the
 * "already scrolled" test from a chosen child (setScrollUpChild) instead of its direct child.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float downX, downY;
    private boolean isSideways;
    private View scrollUpChild;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollUpChild(View view) {
        this.scrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // -1 asks about scrolling toward the top, which is true while the child is scrolled
            // down, and that blocks the pull.
            return scrollUpChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                isSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With touchSlop 8, a move of dx 12 and dy 5 counts as sideways, while dx 12 and
                // dy 15 stays with the refresh layout.
                if (isSideways || (dx > touchSlop && dx > dy)) {
                    isSideways = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
