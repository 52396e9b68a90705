/*
 * Binds three views of the transfer detail layout into a BaseOrderTransgerDetailActivity's public
 * fields through ButterKnife, and clears them again on unbind. For each id, bind finds the
 * required view, casts it to the field's type and stores it. The quoted field names are used in
 * the error raised when a view is missing or has the wrong type.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.home.view.HorizontalListView;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

public class BaseOrderTransgerDetailActivity$$ViewBinder<T extends BaseOrderTransgerDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView_goods, "field 'listViewGoods'");
        target.listViewGoods = finder.castView(view, R.id.listView_goods, "field 'listViewGoods'");
        view = finder.findRequiredView(source, R.id.layout_order_footer, "field 'layoutOrderFooter'");
        target.layoutOrderFooter = finder.castView(view, R.id.layout_order_footer, "field 'layoutOrderFooter'");
        view = finder.findRequiredView(source, R.id.horizontal_listView, "field 'horizontal_listView'");
        target.horizontal_listView = finder.castView(view, R.id.horizontal_listView, "field 'horizontal_listView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the activity holds no reference to these views, so it must not use the
        // fields again.
        target.listViewGoods = null;
        target.layoutOrderFooter = null;
        target.horizontal_listView = null;
    }
}
