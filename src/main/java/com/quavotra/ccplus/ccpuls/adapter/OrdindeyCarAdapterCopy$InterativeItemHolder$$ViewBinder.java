package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

/**
 * InterativeItemHolder view binding
 */
public class OrdindeyCarAdapterCopy$InterativeItemHolder$$ViewBinder<T extends OrdindeyCarAdapterCopy.InterativeItemHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Every view is required: if the layout lacks one of these ids, binding fails with the quoted
     * field name in the message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field follows the same two steps: find the view by id, then cast it to the field's
        // type.
        view=(View)finder.findRequiredView(source, R.id.layout_dimen2,"field 'layoutDimen'");
        target.layoutDimen=(LinearLayout)finder.castView(view,R.id.layout_dimen2,"field 'layoutDimen'");

        view=(View)finder.findRequiredView(source, R.id.layout_time,"field 'layoutTime'");
        target.layoutTime=(RelativeLayout)finder.castView(view,R.id.layout_time,"field 'layoutTime'");

        view=(View)finder.findRequiredView(source, R.id.img_icon,"field 'imgICon'");
        target.imgICon=(ImageView)finder.castView(view,R.id.img_icon,"field 'imgICon'");

        view=(View)finder.findRequiredView(source, R.id.tv_name,"field 'tvName'");
        target.tvName=(TextView)finder.castView(view,R.id.tv_name,"field 'tvName'");

        view=(View)finder.findRequiredView(source, R.id.tv_number,"field 'tvNumber'");
        target.tvNumber=(TextView)finder.castView(view,R.id.tv_number,"field 'tvNumber'");

        view=(View)finder.findRequiredView(source, R.id.tv_count,"field 'tvCount'");
        target.tvCount=(TextView)finder.castView(view,R.id.tv_count,"field 'tvCount'");

        view=(View)finder.findRequiredView(source, R.id.tv_monery,"field 'tvMonery'");
        target.tvMonery=(TextView)finder.castView(view,R.id.tv_monery,"field 'tvMonery'");

        view=(View)finder.findRequiredView(source, R.id.item_box,"field 'itemBox'");
        target.itemBox=(CheckBox)finder.castView(view,R.id.item_box,"field 'itemBox'");

        view=(View)finder.findRequiredView(source, R.id.tv_cancale_order,"field 'tvCancaleOrder'");
        target.tvCancaleOrder=(Button)finder.castView(view,R.id.tv_cancale_order,"field 'tvCancaleOrder'");

        view=(View)finder.findRequiredView(source, R.id.btn_play,"field 'btnPlay'");
        target.btnPlay=(Button)finder.castView(view,R.id.btn_play,"field 'btnPlay'");

    }

    /**
     * Clears every bound reference so the holder no longer points at views after unbinding.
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
