// Stand-in for SmartRefreshLayout: holds a ClassicsHeader, the content and a ClassicsFooter.
// Pulling down at the top past the header's height (or autoRefresh) fires the refresh listener;
// pulling up at the bottom past the footer's height, or scrolling the content to its end, fires the
// load-more listener unless no-more-data is set. The finish calls slide the content back.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Refresh is offered here only while a refresh listener is set, and load-more only while a
 * load-more listener is set; the library keeps refresh on by default, has enable setters for both,
 * and also takes drags through nested scrolling, which this stub does not.
 */
public class SmartRefreshLayout extends ViewGroup {
    public static final int STATE_NONE = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_WORKING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_NO_MORE = 4;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    /** Vertical shift of header, content and footer: above 0 shows the header, below 0 the footer. */
    private float offset;
    private float downY;
    private boolean dragging;
    /** Direction of the current drag: true while pulling the header down. */
    private boolean pullDown;
    private ValueAnimator animator;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows the header and fires the refresh listener, as a pull past the header does. */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        setHeaderState(STATE_WORKING);
        animateOffset(headerHeight());
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * The content slides back at once here, while the library first holds the header's finished
     * state in view for a while and also has overloads taking a delay or a success flag.
     */
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            setHeaderState(STATE_DONE);
            animateOffset(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        setFooterState(noMoreData ? STATE_NO_MORE : STATE_NONE);
        animateOffset(0);
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        setNoMoreData(true);
        animateOffset(0);
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (!loading) setFooterState(noMoreData ? STATE_NO_MORE : STATE_NONE);
        return this;
    }

    private boolean startLoadMore() {
        if (refreshing || loading || noMoreData || onLoadMoreListener == null) return false;
        loading = true;
        setFooterState(STATE_WORKING);
        animateOffset(-footerHeight());
        onLoadMoreListener.onLoadMore(this);
        return true;
    }

    private void loadMoreAtEnd() {
        View target = scrollTarget();
        if (!dragging && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /** The view that scrolls: the content itself or the first scrolling view inside it. */
    private View scrollTarget() {
        View found = findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void setHeaderState(int state) {
        if (header != null) header.onStateChanged(state);
    }

    private void setFooterState(int state) {
        if (footer != null) footer.onStateChanged(state);
    }

    private int headerHeight() {
        return header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : DensityUtil.dp2px(60);
    }

    private int footerHeight() {
        return footer != null && footer.getMeasuredHeight() > 0 ? footer.getMeasuredHeight() : DensityUtil.dp2px(50);
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void animateOffset(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // "刷新完成" stays until the header is out of sight.
                if (offset == 0 && !refreshing) setHeaderState(STATE_NONE);
            }
        });
        animator.start();
    }

    // ---- touch: a vertical drag that the content cannot scroll moves the header or footer in ----

    private boolean startsDrag(float dy) {
        if (refreshing || loading || content == null) return false;
        pullDown = dy > 0;
        View target = scrollTarget();
        if (dy > touchSlop && onRefreshListener != null && !target.canScrollVertically(-1)) return true;
        return dy < -touchSlop && onLoadMoreListener != null && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startsDrag(ev.getY() - downY);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = startsDrag(dy);
                if (dragging) {
                    if (animator != null) animator.cancel();
                    // Half the finger's travel, and never past the start of the drag.
                    float value = pullDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                    setOffset(value);
                    if (value > 0) setHeaderState(value >= headerHeight() ? STATE_RELEASE : STATE_NONE);
                    else if (!noMoreData) setFooterState(-value >= footerHeight() ? STATE_RELEASE : STATE_NONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset >= headerHeight()) autoRefresh();
                    else if (!(offset <= -footerHeight() && startLoadMore())) animateOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- layout: content fills the view, the header sits above it and the footer below ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only ClassicsHeader and ClassicsFooter are recognised here; the library accepts any
        // refresh header or footer and creates default ones when a layout gives none, whereas this
        // stub then draws nothing and uses 60dp and 50dp as the pull distances.
        if (child instanceof ClassicsHeader) {
            header = (ClassicsHeader) child;
        } else if (child instanceof ClassicsFooter) {
            footer = (ClassicsFooter) child;
        } else if (content == null) {
            // Further children are kept but never measured or laid out, while the library throws
            // when given more than three children.
            content = child;
        }
    }

    /** Scrolling the content to its end loads more (API 23 and up; a pull up works on all). */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollTarget().setOnScrollChangeListener((v, x, y, oldX, oldY) -> loadMoreAtEnd());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            height = resolveSize(content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin, heightMeasureSpec);
            width = resolveSize(content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin, widthMeasureSpec);
            content.measure(MeasureSpec.makeMeasureSpec(width - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
        }
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int freeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) header.measure(exactWidth, freeHeight);
        if (footer != null) footer.measure(exactWidth, freeHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            content.layout(lp.leftMargin, lp.topMargin, width - lp.rightMargin, height - lp.bottomMargin);
        }
        if (header != null) header.layout(0, -header.getMeasuredHeight(), width, 0);
        if (footer != null) footer.layout(0, height, width, height + footer.getMeasuredHeight());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
