/*
 * Stacks a hidden header line, the subclass's scrolling view and a hidden footer line in a
 * vertical LinearLayout. Touches are watched only once a mode is set: a drag past the touch slop
 * at the view's top or bottom is taken from the child, and releasing it far enough from the press
 * starts a refresh. startRefresh sets the refreshing flag, shows the header or footer and calls
 * the listeners. onRefreshComplete clears the flag and hides both lines.
 */
package com.quavotra.ccplus.ccpuls.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling view that refreshes when it is pulled down past its top, and loads more when it is
 * pulled up past its bottom. The view it wraps is made by the subclass; a header and a footer
 * line show while a refresh runs, until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Mode holds one value; any non-null mode turns pulling on, while the default null leaves
     * every touch to the child.
     */
    public enum Mode {
        BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView header;
    private final TextView footer;
    private final T refreshableView;
    /**
     * 60 dp in pixels; at density 3.0 that is 180, the distance a release must be from the press
     * to refresh.
     */
    private final int pullDistance;
    private final int touchSlop;
    private Mode mode;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private float downY;
    /**
     * True from startRefresh until onRefreshComplete; while it is set, touches are ignored and
     * further starts do nothing.
     */
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = loadingLine(context, "正在刷新…");
        footer = loadingLine(context, "正在加载…");
        // Called before any subclass constructor body runs, so an override may use only its
        // arguments.
        refreshableView = createRefreshableView(context, attrs);
        // attrs also carry this view's id, so the inner view would get it too; clearing it keeps
        // the id pointing at this wrapper.
        refreshableView.setId(View.NO_ID);
        refreshableView.setVisibility(VISIBLE);
        // super.addView skips this class's override, which would otherwise put the lines inside
        // the scrolling view.
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView loadingLine(Context context, String text) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setGravity(Gravity.CENTER);
        line.setPadding(0, 24, 0, 24);
        line.setVisibility(GONE);
        return line;
    }

    /**
     * The view that scrolls; it is made with this view's XML attributes, and shows whenever this
     * view does.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final boolean isHeaderShown() {
        return header.getVisibility() == VISIBLE;
    }

    public final boolean isFooterShown() {
        return footer.getVisibility() == VISIBLE;
    }

    /**
     * Starts a pull-down refresh as if the user had pulled.
     */
    public final void setRefreshing() {
        startRefresh(true);
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private void startRefresh(boolean fromTop) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        (fromTop ? header : footer).setVisibility(VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        if (onRefreshListener2 != null) {
            if (fromTop) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == null || refreshing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            // Pulling down past the slop while the view cannot scroll up, or up past it while it
            // cannot scroll down, takes the gesture from the child.
            return dy > touchSlop && !refreshableView.canScrollVertically(-1)
                    || dy < -touchSlop && !refreshableView.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == null || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                // With a pull distance of 180, a release 200 below the press refreshes from the
                // top, one 200 above loads from the bottom, and one of 100 does nothing.
                if (Math.abs(dy) >= pullDistance) {
                    startRefresh(dy > 0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Children given in XML go into the refreshable view (a ScrollView's content).
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A ScrollView takes only one direct child, and the platform's AdapterView refuses
        // addView, so XML children suit only the scroll variant.
        if (refreshableView instanceof ViewGroup && child != refreshableView) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
