/*
 * onLoadMore is never called here, whereas the library calls it once the list is scrolled to its
 * last item; refresh starts on a release at least 60 dp below the press, and only while the header
 * is hidden.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, not served by any registry), on the
 * RecyclerView stand-in, with only the members the app calls: pulling it down shows its refresh
 * header and calls the listener's onRefresh; the header stays until refreshComplete().
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final int pullDistance;
    private final int touchSlop;
    private LoadingListener loadingListener;
    private float downY;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setText("正在刷新…");
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 24, 0, 24);
        header.setVisibility(GONE);
        addView(header);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        header.setVisibility(GONE);
    }

    /**
     * The adapter's rows are laid out again below the header.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        if (header != null) {
            addView(header);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getY() - downY >= pullDistance && header.getVisibility() != VISIBLE) {
                    header.setVisibility(VISIBLE);
                    if (loadingListener != null) {
                        loadingListener.onRefresh();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
