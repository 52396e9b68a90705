/*
 * Connects a MenuItemActivity's views to its fields by resource id and routes clicks on the four
 * sort and layout rows to its OnClick method. bind looks each id up in source, so the layout
 * holding them must already be in place. unbind clears the nine view fields again.
 */
package com.quavotra.ccplus.ccpuls.ui.home.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class MenuItemActivity$$ViewBinder<T extends MenuItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView casts to the field's declared type, so a layout change that drops or retypes one of
    // these ids breaks binding.
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
    view = finder.findRequiredView(source, R.id.grid_refresh, "field 'gridRefresh'");
    target.gridRefresh = finder.castView(view, R.id.grid_refresh, "field 'gridRefresh'");
    view = finder.findRequiredView(source, R.id.img_price, "field 'imgPrice'");
    target.imgPrice = finder.castView(view, R.id.img_price, "field 'imgPrice'");
    view = finder.findRequiredView(source, R.id.img_sore, "field 'imgSore'");
    target.imgSore = finder.castView(view, R.id.img_sore, "field 'imgSore'");
    view = finder.findRequiredView(source, R.id.img_news, "field 'imaNews'");
    target.imaNews = finder.castView(view, R.id.img_news, "field 'imaNews'");
    view = finder.findRequiredView(source, R.id.image_grid, "field 'imageGrid'");
    target.imageGrid = finder.castView(view, R.id.image_grid, "field 'imageGrid'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_sale, "field 'tvSale'");
    target.tvSale = finder.castView(view, R.id.tv_sale, "field 'tvSale'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    // The four click rows are not stored in fields; the shared view variable is reused and each
    // row only gets a listener that forwards to OnClick.
    view = finder.findRequiredView(source, R.id.layout_price, "method 'OnClick'");
    // DebouncingOnClickListener drops clicks that arrive too soon after an accepted one, so rapid
    // taps reach OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_sales, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_news, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_grid, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Only field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.lvRefresh = null;
    target.gridRefresh = null;
    target.imgPrice = null;
    target.imgSore = null;
    target.imaNews = null;
    target.imageGrid = null;
    target.tvPrice = null;
    target.tvSale = null;
    target.tvNews = null;
  }
}
