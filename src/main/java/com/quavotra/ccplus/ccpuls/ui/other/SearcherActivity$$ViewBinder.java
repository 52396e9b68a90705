/*
 * Binds the search box, the cancel text and the tag flow layout of SearcherActivity through
 * ButterKnife, and clears them again on unbind. Each view is looked up as required and cast to its
 * field's type, and the quoted field name is used in the error if that fails.
 */
package com.quavotra.ccplus.ccpuls.ui.other;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.view.XCFlowLayoutPadding;

public class SearcherActivity$$ViewBinder<T extends SearcherActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        view = finder.findRequiredView(source, R.id.layout_search,
                "field 'layoutSearch'");
        target.layoutSearch = finder.castView(view, R.id.layout_search, "field 'layoutSearch'");
    }

    @Override
    public void unbind(T target) {
        // The activity must not use these fields after unbind.
        target.etSearch = null;
        target.tvCancle = null;
        target.layoutSearch = null;
    }
}
