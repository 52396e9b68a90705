/*
 * Adapter for String rows that inflates the person-account item layout; convert binds nothing, so
 * every row shows the layout as inflated.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;

public class PersonalAccountAdapter extends CommonAdapter<String>
{

	public PersonalAccountAdapter(Context context)
	{
		super(context, R.layout.item_person_accout);
	}

	@Override
	public void convert(int position, ViewHolder holder, String item)
	{
		
	}

}
