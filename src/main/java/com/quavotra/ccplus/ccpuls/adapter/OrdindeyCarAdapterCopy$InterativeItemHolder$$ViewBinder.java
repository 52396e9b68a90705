/*
 * Connects the view fields of OrdindeyCarAdapterCopy.InterativeItemHolder to the views of an
 * inflated row. bind looks up each id in the source view and casts it to the field's type, and
 * unbind sets the same ten fields back to null. ButterKnife.bind in the holder's constructor finds
 * this class by its name, so the name must match the holder's nested-class path.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

/**
 * InterativeItemHolder view binding
 */
public class OrdindeyCarAdapterCopy$InterativeItemHolder$$ViewBinder<T extends OrdindeyCarAdapterCopy.InterativeItemHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is not in the
        // layout, so every one of these ids must exist in the row layout.
        view=finder.findRequiredView(source, R.id.layout_dimen2,"field 'layoutDimen'");
        target.layoutDimen=finder.castView(view,R.id.layout_dimen2,"field 'layoutDimen'");

        view=finder.findRequiredView(source, R.id.layout_time,"field 'layoutTime'");
        target.layoutTime=finder.castView(view,R.id.layout_time,"field 'layoutTime'");

        view=finder.findRequiredView(source, R.id.img_icon,"field 'imgICon'");
        target.imgICon=finder.castView(view,R.id.img_icon,"field 'imgICon'");

        view=finder.findRequiredView(source, R.id.tv_name,"field 'tvName'");
        target.tvName=finder.castView(view,R.id.tv_name,"field 'tvName'");

        view=finder.findRequiredView(source, R.id.tv_number,"field 'tvNumber'");
        target.tvNumber=finder.castView(view,R.id.tv_number,"field 'tvNumber'");

        view=finder.findRequiredView(source, R.id.tv_count,"field 'tvCount'");
        target.tvCount=finder.castView(view,R.id.tv_count,"field 'tvCount'");

        view=finder.findRequiredView(source, R.id.tv_monery,"field 'tvMonery'");
        target.tvMonery=finder.castView(view,R.id.tv_monery,"field 'tvMonery'");

        view=finder.findRequiredView(source, R.id.item_box,"field 'itemBox'");
        target.itemBox=finder.castView(view,R.id.item_box,"field 'itemBox'");

        view=finder.findRequiredView(source, R.id.tv_cancale_order,"field 'tvCancaleOrder'");
        target.tvCancaleOrder=finder.castView(view,R.id.tv_cancale_order,"field 'tvCancaleOrder'");

        view=finder.findRequiredView(source, R.id.btn_play,"field 'btnPlay'");
        target.btnPlay=finder.castView(view,R.id.btn_play,"field 'btnPlay'");

    }

    /**
     * Clears every field that bind set, releasing the views held by the holder.
     */
    @Override
    public void unbind(T target) {
        target.layoutDimen = null;
        target.layoutTime = null;
        target.imgICon = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvCount = null;
        target.tvMonery = null;
        target.itemBox = null;
        target.tvCancaleOrder = null;
        target.btnPlay = null;
    }
}
