/*
 * Binds listView_randing into RankActivity.listViewRanding, failing bind if the view is missing;
 * unbind clears the field.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class RankActivity$$ViewBinder<T extends RankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView_randing, "field 'listViewRanding'");
    target.listViewRanding = finder.castView(view, R.id.listView_randing, "field 'listViewRanding'");
  }

  @Override public void unbind(T target) {
    target.listViewRanding = null;
  }
}
