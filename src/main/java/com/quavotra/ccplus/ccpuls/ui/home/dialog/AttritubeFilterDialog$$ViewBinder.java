/*
 * ButterKnife binder for AttritubeFilterDialog. bind fills the two ListView fields and the cancel
 * and confirm TextView fields from the source, and routes clicks on both text views to the
 * dialog's OnClick(View), which tells them apart by view id. unbind only nulls the four fields.
 */
package com.quavotra.ccplus.ccpuls.ui.home.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class AttritubeFilterDialog$$ViewBinder<T extends AttritubeFilterDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_left, "field 'list_left'");
    target.list_left = finder.castView(view, R.id.list_left, "field 'list_left'");
    view = finder.findRequiredView(source, R.id.list_right, "field 'list_right'");
    target.list_right = finder.castView(view, R.id.list_right, "field 'list_right'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'OnClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on from the
    // current one, so a quick double tap on confirm does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.list_left = null;
    target.list_right = null;
    target.tvCancle = null;
    target.tvOk = null;
  }
}
