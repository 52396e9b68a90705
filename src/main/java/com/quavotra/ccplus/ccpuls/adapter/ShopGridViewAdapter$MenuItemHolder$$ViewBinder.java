/*
 * Binds the single img_icon view of a ShopGridViewAdapter row holder to its imgIcon field through
 * ButterKnife, failing when the id is absent from the layout, and nulls the field again on unbind.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class ShopGridViewAdapter$MenuItemHolder$$ViewBinder<T extends ShopGridViewAdapter.MenuItemHolder> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    }

    @Override
    public void unbind(T target) {
        target.imgIcon = null;
    }
}
