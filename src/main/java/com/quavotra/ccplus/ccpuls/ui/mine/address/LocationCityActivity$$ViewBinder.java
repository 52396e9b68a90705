/*
 * Looks up the side letter bar and the letter popup text view by id, failing if the layout lacks
 * either, and stores them in the city screen's fields; unbind clears both references.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.mine.address.view.SideBar;

public class LocationCityActivity$$ViewBinder<T extends LocationCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.side_view, "field 'side_view'");
    target.side_view = finder.castView(view, R.id.side_view, "field 'side_view'");
    view = finder.findRequiredView(source, R.id.tv_dialog, "field 'tv_dialog'");
    target.tv_dialog = finder.castView(view, R.id.tv_dialog, "field 'tv_dialog'");
  }

  @Override public void unbind(T target) {
    target.side_view = null;
    target.tv_dialog = null;
  }
}
