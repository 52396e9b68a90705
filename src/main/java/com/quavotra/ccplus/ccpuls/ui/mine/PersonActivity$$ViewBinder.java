/*
 * Connects PersonActivity's layout to its fields and click handler. bind looks up three views. The
 * name text and the avatar are stored in fields and also get click listeners. The level image is
 * only stored. The level row only gets a click listener. Every click goes to target.OnClick, which
 * branches on the view id.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class PersonActivity$$ViewBinder<T extends PersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind when the id is missing, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'OnClick'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    // DebouncingOnClickListener filters rapid repeated taps before doClick runs, so one tap cannot
    // fire OnClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_level, "field 'imgLevel'");
    target.imgLevel = finder.castView(view, R.id.img_level, "field 'imgLevel'");
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'OnClick'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_lervel, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears only the three field references; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.imgLevel = null;
    target.imgUser = null;
  }
}
