/*
 * Wires the six view fields of a RelenishmentAdapter row holder to the views of its inflated
 * layout through ButterKnife's Finder, and clears them again on unbind. bind looks up each id in
 * the source and casts the view to the type of the field it assigns. unbind nulls the same fields
 * so the holder no longer keeps the views.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;

public class RelenishmentAdapter$RelenishItemHolder$$ViewBinder<T extends RelenishmentAdapter.RelenishItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and its message names the
        // quoted field, so the row layout must contain all six ids. castView then casts to the
        // declared type of the receiving field.
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.layout_goods, "field 'layoutGoods'");
        target.layoutGoods = finder.castView(view, R.id.layout_goods, "field 'layoutGoods'");
        view = finder.findRequiredView(source, R.id.tv_monthes, "field 'tvMonthes'");
        target.tvMonthes = finder.castView(view, R.id.tv_monthes, "field 'tvMonthes'");
        view = finder.findRequiredView(source, R.id.gridView_goods, "field 'gridViewGoods'");
        target.gridViewGoods = finder.castView(view, R.id.gridView_goods, "field 'gridViewGoods'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail'");
        target.layoutDetail = finder.castView(view, R.id.layout_detail, "field 'layoutDetail'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same six fields bind set, in the same order.
        target.layoutTitle = null;
        target.layoutGoods = null;
        target.tvMonthes = null;
        target.gridViewGoods = null;
        target.imgRight = null;
        target.layoutDetail = null;
    }
}
