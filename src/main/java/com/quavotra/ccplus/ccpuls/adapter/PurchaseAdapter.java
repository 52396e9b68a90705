/*
 * Expandable list adapter with one group per PurchaseModel and one child per entry in that model's
 * order list. Data arrive through setData, which stores the list and refreshes the view. Group and
 * child views inflate fixed layouts, reuse convertView when it is given, and fill in no fields.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.PurchaseModel;

import java.util.List;

public class PurchaseAdapter extends BaseExpandableListAdapter {

	private List<PurchaseModel> mPurchaseList;
	private Context mContext;

	public PurchaseAdapter(Context context)
	{
		mContext = context;
	}
	/**
	 * Returns 0 until setData has stored a non-empty list.
	 */
	@Override
	public int getGroupCount()
	{
		int size = 0;
		if (mPurchaseList != null && mPurchaseList.size() > 0)
		{
			size = mPurchaseList.size();
		}
		return size;
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		int size = mPurchaseList != null && mPurchaseList.size() > 0
			? mPurchaseList.get(groupPosition).getOrderList().size() : 0;
		return size;
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return mPurchaseList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		return mPurchaseList.get(groupPosition).getOrderList().get(childPosition);
	}

	/**
	 * Ids are just positions; hasStableIds returns false, so the list does not rely on them across
	 * data changes.
	 */
	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		return childPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		if (convertView == null){
			convertView = View.inflate(mContext, R.layout.item_group_purchase, null);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		if (convertView == null){
			convertView = View.inflate(mContext, R.layout.item_child_purchase, null);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return false;
	}

	/**
	 * A null or empty list is ignored: the previous list stays and no refresh is sent. Otherwise
	 * the given list reference is stored as-is.
	 */
	public void setData(List<PurchaseModel> purchaseModelList)
	{
		if (purchaseModelList != null && purchaseModelList.size() > 0)
		{
			mPurchaseList = purchaseModelList;
			notifyDataSetChanged();
		}
	}
}
