/*
 * Connects GoodsVideoActivity to its layout: bind looks up each view by resource id in source,
 * stores it in the matching public field of target, and attaches a debounced click listener to ten
 * views, each forwarding the click to target.OnClick, which then branches on the clicked view's
 * id. unbind sets the nineteen view fields back to null. Every lookup is required, so bind needs a
 * layout that contains all of these ids.
 */
package com.quavotra.ccplus.ccpuls.ui.home.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

/**
 * Typed on T so that any subclass of GoodsVideoActivity gets the same fields filled; every field
 * written here has to stay visible to this class in the activity.
 */
public class GoodsVideoActivity$$ViewBinder<T extends GoodsVideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the single local view, so a step's click listener has to be attached before
   * the next lookup replaces that reference.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // and castView throws when the found view does not fit the field's type, e.g. if layout_back
    // were a TextView while layoutBack is declared as ImageView.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    view = finder.findRequiredView(source, R.id.layout_back, "field 'layoutBack'");
    target.layoutBack = finder.castView(view, R.id.layout_back, "field 'layoutBack'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tv_show, "field 'tvShow'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPrice'");
    target.tvCurrentPrice = finder.castView(view, R.id.tv_current_price, "field 'tvCurrentPrice'");
    view = finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tv_price2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.list_attritube, "field 'listAttritube'");
    target.listAttritube = finder.castView(view, R.id.list_attritube, "field 'listAttritube'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // This id serves both a field and a click handler, so the description names both, and the
    // listener goes on the same view that was just stored.
    view = finder.findRequiredView(source, R.id.img_customer_service, "field 'imgCustomerServie' and method 'OnClick'");
    target.imgCustomerServie = finder.castView(view, R.id.img_customer_service, "field 'imgCustomerServie'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls OnClick once; p0 is the clicked view, whose id OnClick
    // switches on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.web_goods, "field 'webGoods'");
    target.webGoods = finder.castView(view, R.id.web_goods, "field 'webGoods'");
    view = finder.findRequiredView(source, R.id.alpha_view, "field 'alphaView'");
    target.alphaView = finder.castView(view, R.id.alpha_view, "field 'alphaView'");
    view = finder.findRequiredView(source, R.id.layout_car, "field 'layoutCar'");
    target.layoutCar = finder.castView(view, R.id.layout_car, "field 'layoutCar'");
    view = finder.findRequiredView(source, R.id.tv_shop_car, "field 'shopCar' and method 'OnClick'");
    target.shopCar = finder.castView(view, R.id.tv_shop_car, "field 'shopCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.vide_view, "field 'videView'");
    target.videView = finder.castView(view, R.id.vide_view, "field 'videView'");
    view = finder.findRequiredView(source, R.id.tv_batch, "field 'tvBatch'");
    target.tvBatch = finder.castView(view, R.id.tv_batch, "field 'tvBatch'");
    view = finder.findRequiredView(source, R.id.tv_sold, "field 'tvSold'");
    target.tvSold = finder.castView(view, R.id.tv_sold, "field 'tvSold'");
    // From here on the ids only carry click handlers, so nothing is stored on target and the view
    // is used just to attach the listener.
    view = finder.findRequiredView(source, R.id.img_msg, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_share, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_collection, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_admire, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_buy, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_view_share1, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_view_admire, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_shop_car, "method 'OnClick'");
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
   * Clears every field that bind set, in the same order, so the activity stops holding its views;
   * the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.layoutTitle = null;
    target.layoutHeader = null;
    target.layoutBack = null;
    target.tvShow = null;
    target.tvName = null;
    target.tvCurrentPrice = null;
    target.tvPrice2 = null;
    target.listAttritube = null;
    target.layoutTop = null;
    target.tvCount = null;
    target.imgCustomerServie = null;
    target.tvRemark = null;
    target.webGoods = null;
    target.alphaView = null;
    target.layoutCar = null;
    target.shopCar = null;
    target.videView = null;
    target.tvBatch = null;
    target.tvSold = null;
  }
}
