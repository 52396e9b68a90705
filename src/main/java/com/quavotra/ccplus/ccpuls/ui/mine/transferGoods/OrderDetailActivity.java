/*
 * Shows an order's details as a pull-to-refresh list with a header row and two action buttons.
 * onCreate sets the layout, initView builds the adapter and header, and initData fills the adapter
 * from a background task with five copies of one fixed image URL. Both buttons route through
 * OnClick to onClickButton1 or onClickButton2, which subclasses override to change what the
 * buttons do. Here onClickButton1 builds a cancel dialog whose two buttons only dismiss it.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.OrderDetailAdapter;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog.CancaleOrderDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:  订单详情
 *
 */
public  class OrderDetailActivity  extends BaseActivity {
    /**
     * Fields are public so the binder class in the same package can assign them directly.
     */
    @Bind(R.id.lv_refresh)
    public PullToRefreshListView lvRefresh;
    public OrderDetailAdapter orderAdapter;
    @Bind(R.id.layout_play)
    public RelativeLayout layoutPlay = null;
    @Bind(R.id.layout_view)
    public View layoutView = null;
    @Bind(R.id.tv_button_one)
    public TextView tvButtonOne = null;
    @Bind(R.id.tv_button_two)
    public TextView tvButtonTwo = null;
    /**
     * Not bound by id; initView finds it inside the inflated header, so it is null until initView
     * runs.
     */
    public RelativeLayout layoutTime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences the bound views and initData uses the adapter that initView
        // creates, so these three calls must keep this order.
        setContentView(R.layout.activity_order_detail);
        initView();
        initData();
    }


    public void initView() {
        setTitle("订单详情");
        orderAdapter = new OrderDetailAdapter(this);
        View header=LayoutInflater.from(this).inflate(R.layout.header_orderdetail, null);
        layoutTime= header.findViewById(R.id.layout_time);
        // The header is added before setAdapter because older ListView versions reject headers
        // added after an adapter is set.
        lvRefresh.getRefreshableView().addHeaderView(header);
        lvRefresh.setAdapter(orderAdapter);
    }

    private void initData() {

        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... params) {
                List<String> list=new ArrayList<>();
                for (int i=0;i<5;i++) {
                    list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1489646723&di=5b8c24729f015e4eda28a843538173b9&imgtype=jpg&er=1&src=http%3A%2F%2Fimage71.360doc.com%2FDownloadImg%2F2014%2F03%2F1314%2F39860153_12.jpg");
                }
                return list;
            }

            @Override
            protected void onPostExecute(List<String> results) {
                // A non-empty result replaces the adapter's list, so the five URLs become its
                // contents; a null or empty result goes to addList instead.
                if (results!=null&&results.size()>0){
                    orderAdapter.setList(results);
                }else {
                    orderAdapter.addList(results);
                }
            }
        }.execute();
    }

    @OnClick({R.id.tv_button_one, R.id.tv_button_two})
    public void OnClick(View view) {
        // Any id other than the two buttons falls through with no action.
        switch (view.getId()) {
            case R.id.tv_button_one:
                onClickButton1();
                break;
            case R.id.tv_button_two:
                onClickButton2();
                break;
        }
    }

    public void onClickButton1() {
        cancleOrder();
    }

    public void onClickButton2() {
    }


    /**
     * Both listeners only dismiss the dialog; neither one changes the order.
     */
    private void cancleOrder() {
        CancaleOrderDialog dialog = new CancaleOrderDialog(this);
        dialog.setCancelButtonOnClickListener(
                new CancleClickListener() {
                    @Override
                    public void OnCancelButtonClick(BaseDialog myDialog) {
                        dialog.dismissDialog();
                    }
                });
        dialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog,String text) {
                dialog.dismissDialog();
            }
        });
    }


}
