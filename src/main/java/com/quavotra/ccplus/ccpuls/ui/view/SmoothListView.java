/*
 * Adds pull-to-refresh and load-more to a ListView by watching raw touch Y and scroll state.
 * dispatchTouchEvent records where a gesture starts. When the gesture ends with the first row
 * showing and the finger more than PULL_DISTANCE lower, it calls startRefresh.
 * onScrollStateChanged calls startLoadMore when scrolling stops on the last row, and a tap on the
 * footer does the same. The refreshing and loadingMore flags block repeat calls to the
 * ISmoothListViewListener until the owner calls stopRefresh or stopLoadMore. The view registers
 * itself as its own scroll listener and forwards each event to the listener set from outside.
 */
package com.quavotra.ccplus.ccpuls.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;

/**
 * ListView with pull-down refresh and load-more: pulling the first row down far enough and letting
 * go calls onRefresh (until stopRefresh); reaching the last row, or tapping the footer, calls
 * onLoadMore (until stopLoadMore).
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Measured in raw screen pixels, because it is compared with a difference of getRawY values;
     * it is not scaled by density.
     */
    private static final int PULL_DISTANCE = 60;

    private final TextView headerText;
    private final TextView footerText;
    private ISmoothListViewListener listViewListener;
    private OnScrollListener scrollListener;
    private boolean refreshEnable;
    private boolean loadMoreEnable;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean footerAdded;
    /**
     * -1 means no gesture is being tracked. It is set on down, or on the first move if the down
     * was missed, and reset when the gesture ends.
     */
    private float downY = -1;
    /**
     * Appended after the refreshing text in the header; it stays empty until setRefreshTime is
     * called.
     */
    private String refreshTime = "";

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnSmoothScrollListener extends OnScrollListener {
        void onSmoothScrolling(View view);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerText = new TextView(context);
        headerText.setGravity(android.view.Gravity.CENTER);
        headerText.setVisibility(View.GONE);
        addHeaderView(headerText, null, false);
        footerText = new TextView(context);
        footerText.setId(R.id.smooth_load_more);
        footerText.setGravity(android.view.Gravity.CENTER);
        footerText.setPadding(0, 20, 0, 20);
        footerText.setText("查看更多");
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Goes through super to bypass the override below, so this view holds ListView's one
        // scroll-listener slot and the caller's listener is kept in scrollListener instead.
        super.setOnScrollListener(this);
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        // footerAdded stops repeated calls from adding the footer twice or from removing a footer
        // that is not there.
        if (enable && !footerAdded) {
            footerAdded = true;
            addFooterView(footerText, null, false);
        } else if (!enable && footerAdded) {
            footerAdded = false;
            removeFooterView(footerText);
        }
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        listViewListener = listener;
    }

    /**
     * Does not reach ListView: this listener only receives the events that onScroll and
     * onScrollStateChanged forward.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    public void stopRefresh() {
        refreshing = false;
        headerText.setVisibility(View.GONE);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerText.setText("查看更多");
    }

    private void startRefresh() {
        if (!refreshEnable || refreshing) {
            return;
        }
        refreshing = true;
        headerText.setText("正在刷新... " + refreshTime);
        headerText.setVisibility(View.VISIBLE);
        if (listViewListener != null) {
            listViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // A load-more is refused while a refresh runs, so the two requests never overlap;
        // startRefresh does not check loadingMore in return.
        if (!loadMoreEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footerText.setText("正在加载...");
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    /**
     * Watches the whole gesture here, before the rows (the banner pager among them) take it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY == -1) {
                    downY = ev.getRawY();
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture. Example: down at raw Y
                // 100 and up at 400 gives 300, which is above 60, so with position 0 first visible
                // a refresh starts. A release with no tracked down gives 0 and does nothing.
                float distance = downY == -1 ? 0 : ev.getRawY() - downY;
                downY = -1;
                if (getFirstVisiblePosition() == 0 && distance > PULL_DISTANCE) {
                    startRefresh();
                }
                break;
        }
        // The event always continues to normal dispatch, so rows still scroll and receive taps
        // while a pull is being tracked.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        // The count check needs at least one data row besides the header and footer. With one
        // header, one footer and no rows the count is 2, which is not above 2, so nothing loads.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            // A listener that also implements OnSmoothScrollListener gets an extra callback on
            // every scroll event.
            if (scrollListener instanceof OnSmoothScrollListener) {
                ((OnSmoothScrollListener) scrollListener).onSmoothScrolling(view);
            }
        }
    }
}
