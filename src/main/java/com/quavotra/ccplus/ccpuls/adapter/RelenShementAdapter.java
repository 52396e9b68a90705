/*
 * Binds each goods line of one order into a replenishment row. A nested CarItemAdapter shows one
 * text line per color with its sizes and counts, and the product image, name and number are set.
 * One button, labelled by page type, passes taps to the OnButtonListener given in the constructor.
 * Tapping the order area opens goods detail when the product id is nonzero.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel.OrdersBean;
import com.quavotra.ccplus.ccpuls.ui.replenishment.OnButtonListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class RelenShementAdapter extends CommonAdapter<OrdersBean.OrderListModel>
{

	private   OrdersBean mOrderBean;
	/**
	 * Fixed at construction; while it is null, the button does nothing.
	 */
	private OnButtonListener listener;
	private int pagetype;

	public RelenShementAdapter(Context context, OrdersBean items, OnButtonListener mListener, int pageType){
		super(context, R.layout.item_shrefenter);
		mOrderBean = items;
		listener = mListener;
		pagetype = pageType;
	}

	@Override
	public void convert(int position, final ViewHolder holder, final OrdersBean.OrderListModel item)
	{

		// A new CarItemAdapter on each bind holds this goods line's color and size lines.
		ListView showList = holder.getView(R.id.list_item);
		CarItemAdapter itemAdapter = new CarItemAdapter(mContext);
		showList.setAdapter(itemAdapter);
		checkList(item.getColors(),itemAdapter);
		ImageView iconView = holder.getView(R.id.img_icon);
		ImageUtils.displayImage(iconView, item.getImageUrl());

		holder.setText(R.id.tv_name, item.getProductName());
		holder.setText(R.id.tv_number, item.getProductNo());

		TextView button =  holder.getView(R.id.tv_button_two);
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null){
					listener.onClick(v,item);
				}
			}
		});
		// Page type 1 selects the one-click replenish label, and any other value selects the
		// replenish-again label.
		if(pagetype==1){
			button.setText("一件补货");
		}else {
			button.setText("再次补货");
		}
		RelativeLayout layoutOrder = holder.getView(R.id.layout_order);
		layoutOrder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int productId = item.getProductId();
				// A product id of 0 is treated as no product, and the tap opens nothing.
				if(productId!=0){
					UIHelper.toGoodsDetailActivity(mContext, TypeUtils.toString(productId));
				}
			}
		});
	}

	/**
	 * Builds one line per color: the color name, then size/count件 for each size. A color Red with
	 * sizes S×2 and M×3 gives "Red    S/2件   M/3件   ". The list is handed to the adapter after
	 * each color, so it ends up holding every line; an empty color list never calls setList.
	 */
	public void checkList(List<OrdersBean.OrderListModel.orderColorModel>colorModelList,CarItemAdapter adapter){
		List<String> showList = new ArrayList<>();
		for (OrdersBean.OrderListModel.orderColorModel color :colorModelList){
             StringBuilder show = new StringBuilder() ;
			show.append(color.getColorName() + "    ");
			for (OrdersBean.OrderListModel.orderColorModel.OrderSizeModel size :color.getSizes()){
				     show.append(size.getSizeName()+"/"+size.getCount()+"件   ");
				Log.i("test","-----"+show.toString());
			}
			showList.add(show.toString());
			adapter.setList(showList);
		}

	}

}
