/*
 * Butter Knife binder: bind finds the required view R.id.web_base in the source, casts it and
 * stores it in the target's webBase field, and unbind sets that field back to null.
 */
package com.quavotra.ccplus.ccpuls.ui.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

// Generated code from Butter Knife. Do not modify!
public class BaseWebView$$ViewBinder<T extends com.quavotra.ccplus.ccpuls.ui.base.BaseWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_base, "field 'webBase'");
    target.webBase = finder.castView(view, R.id.web_base, "field 'webBase'");
  }

  @Override public void unbind(T target) {
    target.webBase = null;
  }
}
