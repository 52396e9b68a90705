/*
 * ButterKnife binder for CopiesDetailActivity: bind finds the required web_detail view in the
 * source and casts it into the webDetail field, and unbind sets that field back to null.
 */
package com.quavotra.ccplus.ccpuls.ui.home.copies;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class CopiesDetailActivity$$ViewBinder<T extends CopiesDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_detail, "field 'webDetail'");
    target.webDetail = finder.castView(view, R.id.web_detail, "field 'webDetail'");
  }

  @Override public void unbind(T target) {
    target.webDetail = null;
  }
}
