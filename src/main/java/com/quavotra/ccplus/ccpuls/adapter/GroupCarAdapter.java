/*
 * Drives a RecyclerView whose row count follows the supplied InteractiveModel list, while each
 * row's content is built in code. Every bind fills layout_dimen2 with four rows of the same nine
 * text cells. It also shows the layout_time block only at position 0. The holder's two views are
 * wired by ButterKnife through the generated view binder.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单Adapter
 */
public class GroupCarAdapter extends RecyclerView.Adapter<GroupCarAdapter.InterativeItemHolder> {
    /****************************************
     * 0、基本属性
     ******************************************/
    private List<InteractiveModel> interList;
    private final LayoutInflater mInflater;
    private Context mContext=null;

    /****************************************
     * 1、构造方法
     ******************************************/
    public GroupCarAdapter(Context context, List<InteractiveModel> interList) {
        mInflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, not a copy, so a later change to it changes the row
        // count, which RecyclerView only picks up after a notify call.
        this.interList = interList;
        this.mContext=context;
    }

    /****************************************
     * 2、创建ViewHolder
     ******************************************/
    @Override
    public InterativeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InterativeItemHolder(mInflater.inflate(R.layout.item_car_ordinger, parent, false));
    }

    /****************************************
     * 3、绑定ViewHolder
     ******************************************/
    @Override
    public void onBindViewHolder(InterativeItemHolder holder, int position) {
        List<String> arrList=new ArrayList<>();
        arrList.add("退");
        arrList.add("红色");
        arrList.add("1");
        arrList.add("2");
        arrList.add("45");
        arrList.add("44");
        arrList.add("5");
        arrList.add("10");
        arrList.add("0");
        AddDimenItem(holder.layoutDimen,arrList);
        // Both branches are set because holders are recycled: a holder first bound at position 0
        // would otherwise keep layout_time visible when reused at position 3.
        if(position==0){
            holder.layoutTime.setVisibility(View.VISIBLE);
        }else{
            holder.layoutTime.setVisibility(View.GONE);
        }
    }

    /****************************************
     * 4、获取Item的个数
     ******************************************/
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return interList == null ? 0 : interList.size();
    }
    /***********************
     * 添加颜色和数量的显示
     * @param layoutDimen
     */
    private void AddDimenItem(LinearLayout layoutDimen, List<String> arrList) {
        // Clearing first matters because a recycled holder still carries the rows from its
        // previous bind, so without it every bind would append four more.
        layoutDimen.removeAllViews();
        // Four identical rows; with the nine strings above that makes 4 × 9 = 36 TextViews per
        // bind.
        for (int i=0;i<4;i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setBackgroundResource(R.drawable.underline_bottom);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the width and is as tall
            // as its cells.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            linearLayout.setLayoutParams(params);
            for (String items : arrList) {
                TextView tv = new TextView(mContext);
                tv.setText(items);
                tv.setTextSize(10);
                tv.setPadding(3, 3, 3, 3);
                tv.setGravity(Gravity.CENTER);
                // Width 0 with weight 1.0 splits the row evenly, so each of the nine cells gets
                // one ninth of the width.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                tv.setLayoutParams(lp);
                linearLayout.addView(tv);
            }
            layoutDimen.addView(linearLayout);
        }
    }
    public static class InterativeItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.layout_dimen2)
        public LinearLayout layoutDimen;
        @Bind(R.id.layout_time)
        public RelativeLayout layoutTime=null;
        public InterativeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
