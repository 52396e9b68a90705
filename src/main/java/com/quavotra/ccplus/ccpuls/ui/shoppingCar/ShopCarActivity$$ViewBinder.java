/*
 * Connects ShopCarActivity to its layout. bind finds each view id in source through the finder,
 * casts it to the type of the target field and stores it. For the three tab labels, the select-all
 * box, the delete button and the order button, it also attaches a click listener that passes the
 * clicked view to target.OnClick. unbind clears the same ten fields, so the activity no longer
 * holds the views. Every lookup is required, so bind must run after the activity's content view
 * exists; if an id is absent, the lookup fails and quotes the given description.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class ShopCarActivity$$ViewBinder<T extends ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first finds the view, failing with the quoted description if it is
    // missing. It then casts the view to the declared field type, so a view of the wrong class
    // also fails here rather than later in the activity.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_ordinary, "field 'tvOrinary' and method 'OnClick'");
    target.tvOrinary = finder.castView(view, R.id.tv_ordinary, "field 'tvOrinary'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap on a tab or button reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'OnClick'");
    target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_boolking, "field 'tvBoolking' and method 'OnClick'");
    target.tvBoolking = finder.castView(view, R.id.tv_boolking, "field 'tvBoolking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.daily_layout_image, "field 'daily_layout_image'");
    target.daily_layout_image = finder.castView(view, R.id.daily_layout_image, "field 'daily_layout_image'");
    view = finder.findRequiredView(source, R.id.tv_monery, "field 'tvMonery'");
    target.tvMonery = finder.castView(view, R.id.tv_monery, "field 'tvMonery'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'OnClick'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_box, "field 'layoutBox' and method 'OnClick'");
    target.layoutBox = finder.castView(view, R.id.layout_box, "field 'layoutBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The order button gets a listener but no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btn_play, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set; the views themselves stay in the layout.
    target.viewpager = null;
    target.tvOrinary = null;
    target.tvGroup = null;
    target.tvBoolking = null;
    target.layout = null;
    target.daily_layout_image = null;
    target.tvMonery = null;
    target.tvCount = null;
    target.btnDelete = null;
    target.layoutBox = null;
  }
}
