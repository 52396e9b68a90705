/*
 * Binds the WebView with id web_base into PlayWebActivity.webBase in bind, throwing if the layout
 * lacks that id, and clears the field in unbind.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.play;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class PlayWebActivity$$ViewBinder<T extends PlayWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_base, "field 'webBase'");
    target.webBase = finder.castView(view, R.id.web_base, "field 'webBase'");
  }

  @Override
  public void unbind(T target) {
    target.webBase = null;
  }
}
