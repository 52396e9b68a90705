/*
 * Binds PurchaseFragments to its layout: bind finds the lv_refresh view in source and casts it
 * into lvRefresh, and unbind clears that field again.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class PurchaseFragments$$ViewBinder<T extends PurchaseFragments> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view =  finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
        target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Drops the reference so the fragment no longer holds the view.
        target.lvRefresh = null;
    }
}
