/*
 * Connects OrderDetailActivity's view fields and both button listeners to the inflated layout, and
 * clears those fields again. bind looks up each id in source through finder, casts the view to the
 * field's type and stores it on target; unbind sets the same five fields back to null.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
        target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
        view = finder.findRequiredView(source, R.id.layout_play, "field 'layoutPlay'");
        target.layoutPlay = finder.castView(view, R.id.layout_play, "field 'layoutPlay'");
        view = finder.findRequiredView(source, R.id.layout_view, "field 'layoutView'");
        // No castView call here because the field is declared as plain View.
        target.layoutView = view;
        view = finder.findRequiredView(source, R.id.tv_button_one, "field 'tvButtonOne' and method 'OnClick'");
        target.tvButtonOne = finder.castView(view, R.id.tv_button_one, "field 'tvButtonOne'");
        // The debouncing listener drops extra taps that land before the first click has been
        // handled; both buttons forward to the same OnClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_button_two, "field 'tvButtonTwo' and method 'OnClick'");
        target.tvButtonTwo = finder.castView(view, R.id.tv_button_two, "field 'tvButtonTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
      }

      @Override public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay attached to the views.
        target.lvRefresh = null;
        target.layoutPlay = null;
        target.layoutView = null;
        target.tvButtonOne = null;
        target.tvButtonTwo = null;
      }
    }
