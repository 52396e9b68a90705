/*
 * Wires MineActivity's layout views to the activity. bind looks up each id in the source and
 * stores 20 of the views in the activity's public fields. It gives 26 views a click listener that
 * passes the clicked view to the single MineActivity.OnClick dispatcher. The Finder decides where
 * the lookups happen, so the same code serves whatever source object the caller passes. bind must
 * run before the activity touches any bound field, and an id missing from the layout stops bind at
 * that lookup. unbind later drops the field references, but the listeners stay on the views.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

/**
 * The bound T lets a subclass of MineActivity reuse this binder. Every write goes through target,
 * so the bound fields must stay visible to this class; they are public now.
 */
public class MineActivity$$ViewBinder<T extends MineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures the final target rather than
    // view, so reassigning view does not redirect earlier listeners.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in the
    // error. castView then casts to the field's declared type, so a layout whose tv_number has
    // another widget type fails here rather than later.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_number1, "field 'tvNumber1'");
    target.tvNumber1 = finder.castView(view, R.id.tv_number1, "field 'tvNumber1'");
    view = finder.findRequiredView(source, R.id.tv_number2, "field 'tvNumber2'");
    target.tvNumber2 = finder.castView(view, R.id.tv_number2, "field 'tvNumber2'");
    view = finder.findRequiredView(source, R.id.tv_number3, "field 'tvNumber3'");
    target.tvNumber3 = finder.castView(view, R.id.tv_number3, "field 'tvNumber3'");
    view = finder.findRequiredView(source, R.id.tv_number4, "field 'tvNumber4'");
    target.tvNumber4 = finder.castView(view, R.id.tv_number4, "field 'tvNumber4'");
    view = finder.findRequiredView(source, R.id.tv_number5, "field 'tvNumber5'");
    target.tvNumber5 = finder.castView(view, R.id.tv_number5, "field 'tvNumber5'");
    view = finder.findRequiredView(source, R.id.tv_number6, "field 'tvNumber6'");
    target.tvNumber6 = finder.castView(view, R.id.tv_number6, "field 'tvNumber6'");
    view = finder.findRequiredView(source, R.id.tv_monery, "field 'tvMonery'");
    target.tvMonery = finder.castView(view, R.id.tv_monery, "field 'tvMonery'");
    // A view that is both a field and a click target is looked up once. Its description names both
    // uses, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.tv_shoppcar, "field 'tvShoppcar' and method 'OnClick'");
    target.tvShoppcar = finder.castView(view, R.id.tv_shoppcar, "field 'tvShoppcar'");
    // A DebouncingOnClickListener swallows a click that arrives while an earlier debounced click
    // is still being handled. A fast double tap therefore cannot open two screens from the OnClick
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself. OnClick tells the sources apart only by p0.getId(), so
        // any id wired here needs a case in its switch, or the click falls to default and does
        // nothing.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replenish, "field 'tvReplenish' and method 'OnClick'");
    target.tvReplenish = finder.castView(view, R.id.tv_replenish, "field 'tvReplenish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'OnClick'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are only stored. layoutHome must resolve, because initView changes its
    // background alpha right after the layout is set.
    view = finder.findRequiredView(source, R.id.layout_home, "field 'layoutHome'");
    target.layoutHome = finder.castView(view, R.id.layout_home, "field 'layoutHome'");
    view = finder.findRequiredView(source, R.id.lv_scroview, "field 'lvScroview'");
    target.lvScroview = finder.castView(view, R.id.lv_scroview, "field 'lvScroview'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // layout_header is the tap target that starts the background-image flow in OnClick. imgUser
    // below is both the avatar field and a click target.
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader' and method 'OnClick'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'OnClick'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title, "field 'imgTitle'");
    target.imgTitle = finder.castView(view, R.id.img_title, "field 'imgTitle'");
    // From img_setting onward, views get a listener but no field, so their only role here is to
    // route clicks.
    view = finder.findRequiredView(source, R.id.img_setting, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_feedback, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_paid, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delivered, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_not_received, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_received, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_goods, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each id is looked up and wired on its own, so the order of these blocks has no effect. A
    // missing id, though, stops bind part-way, with the earlier views already wired.
    view = finder.findRequiredView(source, R.id.btn_myTeam, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_booking, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sale, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_ranking, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_account, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_address, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_footprints, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_ticket, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_grandTotal, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_help, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_receipt, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // To add a clickable view, give it a block here, an entry in the @OnClick id list and a case
    // in OnClick's switch.
    view = finder.findRequiredView(source, R.id.layout_rebate, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * unbind clears only the 20 field references. The 26 click listeners still hold target, and
   * views without fields are not touched.
   */
  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.tvUserName = null;
    target.tvRemark = null;
    target.tvCount = null;
    target.tvNumber1 = null;
    target.tvNumber2 = null;
    target.tvNumber3 = null;
    target.tvNumber4 = null;
    target.tvNumber5 = null;
    target.tvNumber6 = null;
    target.tvMonery = null;
    target.tvShoppcar = null;
    target.tvReplenish = null;
    target.tvHome = null;
    target.layoutHome = null;
    target.lvScroview = null;
    target.layoutTitle = null;
    target.layoutHeader = null;
    target.imgUser = null;
    target.imgTitle = null;
  }
}
