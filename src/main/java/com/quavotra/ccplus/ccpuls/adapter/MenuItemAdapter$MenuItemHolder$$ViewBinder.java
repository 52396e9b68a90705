/*
 * ButterKnife binder for MenuItemAdapter.MenuItemHolder. bind resolves img_icon and tv_name from
 * the row view into imgIcon and tvName, and unbind sets both back to null.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class MenuItemAdapter$MenuItemHolder$$ViewBinder<T extends MenuItemAdapter.MenuItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports this field description and fails if the row view has no img_icon.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.imgIcon = null;
    target.tvName = null;
  }
}
