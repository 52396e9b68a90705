/*
 * Butter Knife binder for PromotionActivity: bind finds the required views R.id.viewpager_banner
 * and R.id.lv_scroView in the source, casts each to its field's type and assigns viewpagerBanner
 * and lvScroView in that order. unbind sets both fields back to null.
 */
package com.quavotra.ccplus.ccpuls.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;

// Generated code from Butter Knife. Do not modify!
public class PromotionActivity$$ViewBinder<T extends com.quavotra.ccplus.ccpuls.ui.home.PromotionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_banner, "field 'viewpagerBanner'");
    target.viewpagerBanner = finder.castView(view, R.id.viewpager_banner, "field 'viewpagerBanner'");
    view = finder.findRequiredView(source, R.id.lv_scroView, "field 'lvScroView'");
    target.lvScroView = finder.castView(view, R.id.lv_scroView, "field 'lvScroView'");
  }

  @Override public void unbind(T target) {
    target.viewpagerBanner = null;
    target.lvScroView = null;
  }
}
