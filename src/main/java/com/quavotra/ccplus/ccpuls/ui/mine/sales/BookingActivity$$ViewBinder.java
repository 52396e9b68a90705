/*
 * Binds the booking screen: the inherited binder binds the base screen's views, then clicks on
 * btn_play are passed to the target's OnClick.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.BaseTransFerGoodsActivity$$ViewBinder;

public class BookingActivity$$ViewBinder<T extends BookingActivity> extends BaseTransFerGoodsActivity$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);
		View view;
		 view= finder.findRequiredView(source, R.id.btn_play, "method 'OnClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.OnClick(v);
			}
		});
	}
	@Override
	public void unbind(T target) {
		// No field is bound here, so unbinding only needs the base binder.
		super.unbind(target);
	}
}
