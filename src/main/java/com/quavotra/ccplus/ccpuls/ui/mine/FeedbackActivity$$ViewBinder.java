/*
 * Connects FeedbackActivity's counter, text box and submit view to their fields, in the form
 * ButterKnife generates. The submit view also gets a debounced listener that forwards to OnClick.
 * unbind nulls the three fields, but the listener set in bind stays on the view.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class FeedbackActivity$$ViewBinder<T extends com.quavotra.ccplus.ccpuls.ui.mine.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.ed_feedback, "field 'edFeedback'");
    target.edFeedback = finder.castView(view, R.id.ed_feedback, "field 'edFeedback'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'OnClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.edFeedback = null;
    target.tvCommit = null;
  }
}
