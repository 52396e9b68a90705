/*
 * Connects the views of MessageActivity's layout to its fields and click handler. bind looks up
 * each required id in source, casts the view to the field's type and assigns it. It also gives
 * both tab labels debouncing listeners that call target.OnClick. unbind clears the same five
 * fields so the activity stops holding its views.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.message;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every id bound here must exist.
    view = finder.findRequiredView(source, R.id.daily_layout_image, "field 'daily_layout_image'");
    target.daily_layout_image = finder.castView(view, R.id.daily_layout_image, "field 'daily_layout_image'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'OnClick'");
    target.tvSystem = finder.castView(view, R.id.tv_system, "field 'tvSystem'");
    // Clicks that arrive before the main thread has run again after the first are ignored, so a
    // rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'OnClick'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.daily_layout_image = null;
    target.viewpager = null;
    target.tvSystem = null;
    target.tvMessage = null;
    target.layout = null;
  }
}
