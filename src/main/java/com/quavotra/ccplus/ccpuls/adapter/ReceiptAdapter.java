/*
 * Feeds an ExpandableListView with receipt groups. Each group row shows a title and a date, and
 * each child row shows an item's title, price and picture. setList replaces the groups and
 * refreshes. The count methods size the groups and their children from that list. The view methods
 * inflate a row layout only when no recycled row is given, then fill it from getGroup or getChild.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.ReceiptIteModel;
import com.quavotra.ccplus.ccpuls.api.model.ReceiptModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 回执：每组一个标题和日期，组下是它的回执
 */
public class ReceiptAdapter extends BaseExpandableListAdapter {
    private List<ReceiptModel> receiptList = new ArrayList<>();
    private Context mContext;

    public ReceiptAdapter(Context context) {
        mContext = context;
    }

    /**
     * null清空列表
     */
    public void setList(List<ReceiptModel> list) {
        // A new list is made, so the caller's list can change without affecting what is shown.
        receiptList = new ArrayList<>();
        if (list != null) {
            receiptList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return receiptList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A position past the end, or a group whose item list is null, counts as having no
        // children, so that group expands to nothing instead of failing.
        if (groupPosition >= receiptList.size() || receiptList.get(groupPosition).getItemList() == null) {
            return 0;
        }
        return receiptList.get(groupPosition).getItemList().size();
    }

    @Override
    public ReceiptModel getGroup(int groupPosition) {
        return receiptList.get(groupPosition);
    }

    @Override
    public ReceiptIteModel getChild(int groupPosition, int childPosition) {
        // There is no null check here, because a group with a null item list reports zero children
        // and so none of its children are asked for.
        return receiptList.get(groupPosition).getItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // false, because ids are positions, and these change when setList replaces the data.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated without a parent, and later group rows reuse it through
            // convertView.
            convertView = View.inflate(mContext, R.layout.item_receipt_group, null);
        }
        ReceiptModel group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(group.getGroupTitle());
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(group.getDate());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_receipt_child, null);
        }
        ReceiptIteModel item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(item.getPrice());
        // The picture is loaded again each time the row is bound, recycled rows included, so a
        // reused row gets this item's image.
        ImageUtils.displayImage((ImageView) convertView.findViewById(R.id.img_goods), item.getIamgeSrc());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected.
        return false;
    }
}
