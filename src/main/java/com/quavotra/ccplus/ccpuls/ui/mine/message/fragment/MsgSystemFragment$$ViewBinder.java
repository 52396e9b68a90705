/*
 * Binds the fragment's recyclerSetting field to the required recycler_setting view and fails if
 * that id is missing; unbind clears the field again.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.message.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MsgSystemFragment$$ViewBinder<T extends MsgSystemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_setting, "field 'recyclerSetting'");
    target.recyclerSetting = finder.castView(view, R.id.recycler_setting, "field 'recyclerSetting'");
  }

  @Override public void unbind(T target) {
    target.recyclerSetting = null;
  }
}
