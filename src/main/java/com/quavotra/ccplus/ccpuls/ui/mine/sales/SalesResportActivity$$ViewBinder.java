/*
 * Binds the sales report screen: it finds eight required views in the source, casts each to its
 * field's type and stores it on the target. The five period labels also get a click listener that
 * forwards to the target's OnClick. unbind clears all eight fields so the screen no longer holds
 * the views.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class SalesResportActivity$$ViewBinder<T extends SalesResportActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The layout must hold every id below; findRequiredView fails on the first one that is
		// missing.
		view = finder.findRequiredView(source, R.id.daily_layout_image, "field 'daily_layout_image'");
		target.daily_layout_image = finder.castView(view, R.id.daily_layout_image, "field 'daily_layout_image'");
		view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
		target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
		view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
		target.layout = finder.castView(view, R.id.layout, "field 'layout'");
		// The description names both the field and the method, so an error for a missing view
		// mentions both bindings.
		view = finder.findRequiredView(source, R.id.tv_yearsday, "field 'tvYearsday' and method 'OnClick'");
		target.tvYearsday = finder.castView(view, R.id.tv_yearsday, "field 'tvYearsday'");
		// ButterKnife's debouncing listener drops repeat clicks that come too soon after the
		// previous one before calling doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'OnClick'");
		target.tvWeek = finder.castView(view, R.id.tv_week, "field 'tvWeek'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_seek, "field 'tvSeek' and method 'OnClick'");
		target.tvSeek = finder.castView(view, R.id.tv_seek, "field 'tvSeek'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_monthes, "field 'tvMonthes' and method 'OnClick'");
		target.tvMonthes = finder.castView(view, R.id.tv_monthes, "field 'tvMonthes'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_years, "field 'tvYears' and method 'OnClick'");
		target.tvYears = finder.castView(view, R.id.tv_years, "field 'tvYears'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClick(v);
			}
		});
	}
	@Override
	public void unbind(T target) {
		// Each field set in bind is cleared here, so a field added to bind needs a matching line.
		target.daily_layout_image = null;
		target.viewpager = null;
		target.layout = null;
		target.tvYearsday = null;
		target.tvWeek = null;
		target.tvSeek = null;
		target.tvMonthes = null;
		target.tvYears = null;
	}
}
