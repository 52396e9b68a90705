/*
 * Binds each RankingModel to a ranking row: the rank number, the name, the address in parentheses,
 * and the money as text.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.RankingModel;

/**
 * 排行榜
 *
 */

public class RankAdapter extends CommonAdapter<RankingModel> {
	public RankAdapter(Context context) {
		super(context, R.layout.item_ranking);
	}

	@Override
	public void convert(int position, ViewHolder holder, RankingModel item)
	{
		holder.setText(R.id.tv_rank, String.valueOf(item.getRanking()));
		holder.setText(R.id.tv_name,item.getName());
		// An address "A" is shown as "(A)".
		holder.setText(R.id.tv_address,"("+item.getAddress()+")");
		holder.setText(R.id.tv_monery,item.getMoney().toString());
	}
}
