/*
 * Wires the views of BasePlayActivity's layout into its public fields and sends clicks on four of
 * those views to its OnClick method. bind looks up each id, casts the view into the matching
 * field, and for clickable views attaches a listener that passes the clicked view on. unbind
 * clears only the fields and leaves the listeners on the views. bind must run after the layout has
 * been set, because every lookup is required.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.play;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class BasePlayActivity$$ViewBinder<T extends BasePlayActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field or method in the description
        // string when the id is not in the inflated layout, so every id bound here must exist in
        // that layout.
        view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'OnClick'");
        target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
        // The debouncing listener ignores further clicks until its re-enable step, posted to the
        // main thread, has run, so a quick double tap reaches OnClick once; OnClick then
        // dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_defalut_address, "field 'layoutDefalutAddress' and method 'OnClick'");
        target.layoutDefalutAddress = finder.castView(view, R.id.layout_defalut_address, "field 'layoutDefalutAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.horizontal_listView, "field 'imageListView' and method 'OnClick'");
        target.imageListView = finder.castView(view, R.id.horizontal_listView, "field 'imageListView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_monery, "field 'tvMonery'");
        target.tvMonery = finder.castView(view, R.id.tv_monery, "field 'tvMonery'");
        view = finder.findRequiredView(source, R.id.et_remrak, "field 'etRemrak'");
        target.etRemrak = finder.castView(view, R.id.et_remrak, "field 'etRemrak'");
        // The order button is looked up only to attach the listener; no field holds it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_order, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Clears the eight bound fields back to null; the click listeners set in bind stay attached to
     * their views.
     */
    @Override public void unbind(T target) {
        target.layoutAddress = null;
        target.layoutDefalutAddress = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvAddress = null;
        target.imageListView = null;
        target.tvMonery = null;
        target.etRemrak = null;
    }
}
