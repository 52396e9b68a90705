/*
 * Generated ButterKnife binder for OrderShopingDialog. bind looks up each annotated view in the
 * source by resource id, casts it to the field's type and stores it on the dialog, and it wires
 * the confirm button to the dialog's onClick. unbind clears the same fields afterwards, so the
 * dialog holds no view references.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.view.XCFlowLayoutPadding;

public class OrderShopingDialog$$ViewBinder<T extends com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_select, "field 'listSelect'");
    target.listSelect = finder.castView(view, R.id.list_select, "field 'listSelect'");
    view = finder.findRequiredView(source, R.id.layout_xflowlayout, "field 'layoutXflowlayout'");
    target.layoutXflowlayout = finder.castView(view, R.id.layout_xflowlayout, "field 'layoutXflowlayout'");
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgICon'");
    target.imgICon = finder.castView(view, R.id.img_icon, "field 'imgICon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_current_price, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_current_price, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tv_original_price, "field 'orginalPrice'");
    target.orginalPrice = finder.castView(view, R.id.tv_original_price, "field 'orginalPrice'");
    view = finder.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'");
    target.layoutSelect = finder.castView(view, R.id.layout_select, "field 'layoutSelect'");
    view = finder.findRequiredView(source, R.id.list_attritube, "field 'listAttritube'");
    target.listAttritube = finder.castView(view, R.id.list_attritube, "field 'listAttritube'");
    view = finder.findRequiredView(source, R.id.tv_current_monery, "field 'tvMonery'");
    target.tvMonery = finder.castView(view, R.id.tv_current_monery, "field 'tvMonery'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvConut'");
    target.tvConut = finder.castView(view, R.id.tv_count, "field 'tvConut'");
    // The same view serves as a field and a click target. DebouncingOnClickListener drops a second
    // click that arrives before the first has been dispatched, so a quick double tap on confirm
    // calls onClick once.
    view = finder.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
    target.btnPlay = finder.castView(view, R.id.btn_play, "field 'btnPlay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.listSelect = null;
    target.layoutXflowlayout = null;
    target.imgICon = null;
    target.tvName = null;
    target.tvPrice1 = null;
    target.orginalPrice = null;
    target.layoutSelect = null;
    target.listAttritube = null;
    target.tvMonery = null;
    target.tvConut = null;
    target.btnPlay = null;
    target.tvDetail = null;
  }
}
