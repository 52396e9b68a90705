package com.quavotra.ccplus.ccpuls.pulltorefresh.library;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * 加载数据中头部
 */
public interface ILoadingLayout {

	/**
	 * 最后一次时间的lable
	 * @param label
	 */
	public void setLastUpdatedLabel(CharSequence label);

	/**
	 * 加载图案 Drawable.
	 * @param imageDrawable
	 */
	public void setLoadingDrawable(Drawable imageDrawable);

	/**
	 * 下拉时lable
	 * @param pullLabel The pull-to-refresh label to be used when the user
	 *                  needs to pull down. Can be null, which means the current
	 *                  label will not be replace
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * loading中lable
	 * @param refreshingLabel
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * 下拉后，后训lable 字体
	 * @param releaseLabel The release-to-refresh label to be used when the
	 *                     user can release in order to trigger a scroll to refresh. Can
	 *                     be null, which means the current label will not be replace
	 */
	public void setReleaseLabel(CharSequence releaseLabel);


	/**
	 * Sets the typeface used by the status text labels of the loading layout.
	 */
	public void setTextTypeface(Typeface status);
}
