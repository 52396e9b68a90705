/*
 * Forwards the adapter, the item click listener and the scroll listener straight to the list or
 * grid the subclass builds, which exists once the base constructor has run.
 */
package com.quavotra.ccplus.ccpuls.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Pull to refresh around a list or grid: the list's adapter and listeners are set through it.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Pull detection uses canScrollVertically, not this listener, so setting one here leaves
        // pulling unaffected.
        getRefreshableView().setOnScrollListener(listener);
    }
}
