package com.quavotra.ccplus.ccpuls.pulltorefresh.library.internal;

import android.view.View;

/**
 * 指定的空白视图的方法，它的实现允许PullToRef的
 * {@link android.widget.AdapterView#setEmptyView(View)}视图指定“空”视图，可以
 * 使用其容器取代了它。
 */
public interface  EmptyViewMethodAccessor {

	/**
	 * Calls PullToRefreshBase's setEmptyView() call instead of a AdapterView's
	 * <p/>
	 * 拉刷新的setEmptyView调用而不是AdapterView的
	 *
	 * @param emptyView - Empty View to be used
	 */
	public void setEmptyViewInternal(View emptyView);


	/**
	 * Declared here as well so that callers holding only this interface can reach the container's
	 * setEmptyView.
	 */
	void setEmptyView(View emptyView);
}
