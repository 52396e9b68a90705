/*
 * Binds ten views of the two-tab replenishment screen into public fields of ReleniShmentActivity.
 * It attaches debouncing click listeners to six of them: the purchase and replenishment tabs, the
 * search box, and the cart, home and mine icons. All six go to the single OnClick method, which
 * tells them apart by view id. unbind nulls all ten fields.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class ReleniShmentActivity$$ViewBinder<T extends ReleniShmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts to the field's declared type, so a layout id attached to a different widget
    // class fails here, at bind time.
    view = finder.findRequiredView(source, R.id.daily_layout_image, "field 'daily_layout_image'");
    target.daily_layout_image = finder.castView(view, R.id.daily_layout_image, "field 'daily_layout_image'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'OnClick'");
    target.tvPurchase = finder.castView(view, R.id.tv_purchase, "field 'tvPurchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replenishment, "field 'tvReplenishment' and method 'OnClick'");
    target.tvReplenishment = finder.castView(view, R.id.tv_replenishment, "field 'tvReplenishment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // The search box is bound for taps, not text; OnClick opens the search screen instead of
    // editing here.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'OnClick'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoppcar, "field 'tvShoppcar' and method 'OnClick'");
    target.tvShoppcar = finder.castView(view, R.id.tv_shoppcar, "field 'tvShoppcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'OnClick'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'OnClick'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // layoutHome gets no listener; initView only changes its background alpha.
    view = finder.findRequiredView(source, R.id.layout_home, "field 'layoutHome'");
    target.layoutHome = finder.castView(view, R.id.layout_home, "field 'layoutHome'");
  }

  @Override
  public void unbind(T target) {
    target.daily_layout_image = null;
    target.viewpager = null;
    target.tvPurchase = null;
    target.tvReplenishment = null;
    target.layout = null;
    target.etSearch = null;
    target.tvShoppcar = null;
    target.tvHome = null;
    target.tvMine = null;
    target.layoutHome = null;
  }
}
