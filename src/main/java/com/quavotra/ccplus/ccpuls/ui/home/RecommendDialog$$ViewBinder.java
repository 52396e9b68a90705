/*
 * Butter Knife binder for RecommendDialog: bind finds four required views in the source,
 * R.id.tv_cancle, tv_ok, wheel_name and wheel_value, casts each to its field's type and assigns
 * tvCancle, tvOk, wheelName and wheelValue in that order. A missing view makes findRequiredView
 * fail with a message naming the field. unbind sets the same four fields back to null.
 */
package com.quavotra.ccplus.ccpuls.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.lib.WheelView;
import com.quavotra.ccplus.ccpuls.R;

// Generated code from Butter Knife. Do not modify!
public class RecommendDialog$$ViewBinder<T extends com.quavotra.ccplus.ccpuls.ui.home.RecommendDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.wheel_name, "field 'wheelName'");
    target.wheelName = finder.castView(view, R.id.wheel_name, "field 'wheelName'");
    view = finder.findRequiredView(source, R.id.wheel_value, "field 'wheelValue'");
    target.wheelValue = finder.castView(view, R.id.wheel_value, "field 'wheelValue'");
  }

  @Override public void unbind(T target) {
    target.tvCancle = null;
    target.tvOk = null;
    target.wheelName = null;
    target.wheelValue = null;
  }
}
