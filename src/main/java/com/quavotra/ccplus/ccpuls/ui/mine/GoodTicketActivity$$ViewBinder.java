/*
 * Binds GoodTicketActivity's ticket list view by id into its public field, failing at bind time if
 * the id is missing, and nulls that field again in unbind.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class GoodTicketActivity$$ViewBinder<T extends GoodTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_goods_ticket, "field 'listviewGoodsTicket'");
    target.listviewGoodsTicket = finder.<ListView>castView(view, R.id.listview_goods_ticket, "field 'listviewGoodsTicket'");
  }

  @Override public void unbind(T target) {
    target.listviewGoodsTicket = null;
  }
}
