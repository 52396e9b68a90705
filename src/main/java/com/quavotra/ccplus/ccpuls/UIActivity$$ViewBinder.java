/*
 * Connects an inflated UIActivity layout to the activity's view fields and its click handler. bind
 * looks up each required view by resource id through the Finder and casts it into the matching
 * public field on the target. For clickable ids it also attaches a debouncing listener that
 * forwards the tapped view to target.onClick. Some ids, such as img_search and layout_group, are
 * wired only for clicks and get no field. unbind nulls every field that bind assigned but leaves
 * the listeners on the views, so bind must run before the activity reads these fields.
 */
package com.quavotra.ccplus.ccpuls;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UIActivity$$ViewBinder<T extends UIActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order. findRequiredView throws when an id is absent, so a layout
   * missing any listed id stops binding at that point, and later fields stay unset. The
   * description string is used only in that failure message, to name the field or method that
   * needed the view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the type of the target field, here SlidingMenu. A view
    // of an incompatible class fails at this cast with the same description, not later when the
    // field is used.
    view = finder.findRequiredView(source, R.id.slidingmenumain, "field 'slidingMenu'");
    target.slidingMenu = finder.castView(view, R.id.slidingmenumain, "field 'slidingMenu'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    // DebouncingOnClickListener suppresses a second click that arrives before the first has been
    // processed, so a fast double tap reaches onClick once. Every listener in this method forwards
    // to the same onClick, which tells the sources apart with view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_replenish, "field 'tvReplenish' and method 'onClick'");
    target.tvReplenish = finder.castView(view, R.id.tv_replenish, "field 'tvReplenish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoppcar, "field 'tvShoppcar' and method 'onClick'");
    target.tvShoppcar = finder.castView(view, R.id.tv_shoppcar, "field 'tvShoppcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored so the activity can install the banner adapter, page listener and touch handling on
    // it once banner data arrives.
    view = finder.findRequiredView(source, R.id.viewpager_banner, "field 'viewpageBanner'");
    target.viewpageBanner = finder.castView(view, R.id.viewpager_banner, "field 'viewpageBanner'");
    // Indicator dots for the banner are added into this layout at runtime, one per banner page.
    view = finder.findRequiredView(source, R.id.ll_point_group, "field 'layoutPointGroup'");
    target.layoutPointGroup = finder.castView(view, R.id.ll_point_group, "field 'layoutPointGroup'");
    // In onClick, this id opens the attribute filter dialog, but only after attribute data has
    // loaded.
    view = finder.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'onClick'");
    target.tv_filter = finder.castView(view, R.id.tv_filter, "field 'tv_filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In onClick, this id scrolls the goods list back to position 0.
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'onClick'");
    target.tv_top = finder.castView(view, R.id.tv_top, "field 'tv_top'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored so the activity can attach the video adapter and its item click handler to it.
    view = finder.findRequiredView(source, R.id.horizontal_listView, "field 'horizontalListView'");
    target.horizontalListView = finder.castView(view, R.id.horizontal_listView, "field 'horizontalListView'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In onClick, img_menu opens the sliding menu, while img_memu_top further down toggles it.
    view = finder.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onClick'");
    target.imgMenu = finder.castView(view, R.id.img_menu, "field 'imgMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_home, "field 'layoutHome'");
    target.layoutHome = finder.castView(view, R.id.layout_home, "field 'layoutHome'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    // layout_filter is both stored and clickable. The onClick branch for it only hides tv_filter.
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter' and method 'onClick'");
    target.layoutFilter = finder.castView(view, R.id.layout_filter, "field 'layoutFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_count, "field 'layoutCount'");
    target.layoutCount = finder.castView(view, R.id.layout_count, "field 'layoutCount'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'");
    target.tvCurrent = finder.castView(view, R.id.tv_current, "field 'tvCurrent'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // view_line is declared as a plain View, so the found view is assigned without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.layout_show, "field 'layoutShow'");
    target.layoutShow = finder.castView(view, R.id.layout_show, "field 'layoutShow'");
    view = finder.findRequiredView(source, R.id.grid_mune, "field 'gridMune'");
    target.gridMune = finder.castView(view, R.id.grid_mune, "field 'gridMune'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tv_news'");
    target.tv_news = finder.castView(view, R.id.tv_news, "field 'tv_news'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot'");
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'");
    view = finder.findRequiredView(source, R.id.img_under1, "field 'img_under1'");
    target.img_under1 = finder.castView(view, R.id.img_under1, "field 'img_under1'");
    view = finder.findRequiredView(source, R.id.img_under2, "field 'img_under2'");
    target.img_under2 = finder.castView(view, R.id.img_under2, "field 'img_under2'");
    view = finder.findRequiredView(source, R.id.img_under3, "field 'img_under3'");
    target.img_under3 = finder.castView(view, R.id.img_under3, "field 'img_under3'");
    // From here on, ids are bound only for their click. The activity keeps no field for them, so
    // unbind has nothing to clear for these.
    view = finder.findRequiredView(source, R.id.img_memu_top, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_person, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_transfer_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_collection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_news, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hot, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_recommend, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_group, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops every view reference that bind stored on the target. The debouncing listeners set in
   * bind stay attached to the views and still call target.onClick if those views are clicked.
   */
  @Override public void unbind(T target) {
    target.slidingMenu = null;
    target.tvMine = null;
    target.tvReplenish = null;
    target.tvShoppcar = null;
    target.viewpageBanner = null;
    target.layoutPointGroup = null;
    target.tv_filter = null;
    target.tv_top = null;
    target.horizontalListView = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.imgMenu = null;
    target.layoutHome = null;
    target.layoutHeader = null;
    target.layoutFilter = null;
    target.layoutCount = null;
    target.tvCurrent = null;
    target.tvCount = null;
    target.viewLine = null;
    target.layoutShow = null;
    target.gridMune = null;
    target.tv_news = null;
    target.tv_hot = null;
    target.tv_recommend = null;
    target.img_under1 = null;
    target.img_under2 = null;
    target.img_under3 = null;
  }
}
