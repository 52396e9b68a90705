/*
 * Assigns OrderTransgerDetailActivity's three bound views from the layout by id, casting each one
 * to its field's type; unbind nulls them. No click listeners are attached.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class OrderTransgerDetailActivity$$ViewBinder<T extends OrderTransgerDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, with the quoted field name in the error
        // message.
        view = finder.findRequiredView(source, R.id.listView_goods, "field 'listViewGoods'");
        target.listViewGoods = finder.castView(view, R.id.listView_goods, "field 'listViewGoods'");
        view = finder.findRequiredView(source, R.id.npv_NodeProgressView, "field 'npv_NodeProgressView'");
        target.npv_NodeProgressView = finder.castView(view, R.id.npv_NodeProgressView, "field 'npv_NodeProgressView'");
        view = finder.findRequiredView(source, R.id.horizontal_listView, "field 'horizontal_listView'");
        target.horizontal_listView = finder.castView(view, R.id.horizontal_listView, "field 'horizontal_listView'");
    }

    /**
     * Clears the references so the activity no longer holds these views after unbinding.
     */
    @Override public void unbind(T target) {
        target.listViewGoods = null;
        target.npv_NodeProgressView = null;
        target.horizontal_listView = null;
    }
}
