/*
 * ButterKnife view binder for GroupCarAdapter.InterativeItemHolder. bind looks up layout_dimen2
 * and layout_time in the item view and stores them in layoutDimen and layoutTime. unbind sets both
 * fields back to null.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class GroupCarAdapter$InterativeItemHolder$$ViewBinder<T extends GroupCarAdapter.InterativeItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the view has no such id, so a
    // layout without layout_dimen2 fails when the holder is created.
    view = finder.findRequiredView(source, R.id.layout_dimen2, "field 'layoutDimen'");
    target.layoutDimen = finder.castView(view, R.id.layout_dimen2, "field 'layoutDimen'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
  }

  @Override
  public void unbind(T target) {
    target.layoutDimen = null;
    target.layoutTime = null;
  }
}
