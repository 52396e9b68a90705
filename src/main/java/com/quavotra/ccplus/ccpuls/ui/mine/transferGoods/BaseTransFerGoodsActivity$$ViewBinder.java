/*
 * Binds BaseTransFerGoodsActivity's views. bind looks up the list and the empty-data layout by id
 * into the target's fields and routes clicks on btn_play to target.OnClick; unbind clears those
 * two fields. findRequiredView fails with the given description when an id is missing from the
 * layout.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class BaseTransFerGoodsActivity$$ViewBinder<T extends BaseTransFerGoodsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
        target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
        view = finder.findRequiredView(source, R.id.layout_notdata, "field 'layoutNotdata'");
        target.layoutNotdata = finder.castView(view, R.id.layout_notdata, "field 'layoutNotdata'");
        view = finder.findRequiredView(source, R.id.btn_play, "method 'OnClick'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Only the two field references are cleared; the click listener stays on the btn_play view.
     */
    @Override public void unbind(T target) {
        target.lvRefresh = null;
        target.layoutNotdata = null;
    }
}
