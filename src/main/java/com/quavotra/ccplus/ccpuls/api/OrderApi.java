/*
 * Order calls: submitting an order, listing orders by state one page at a time, changing an
 * order's state, and fetching per-state counts. Each method builds a RequestParams, sends it
 * through HttpUtils, and parses a non-empty reply with Gson into its model. An HttpException is
 * printed and the method returns null, the same result as an empty reply. Phone numbers come
 * either from arguments or, for getOrderCountData, from AppConfig.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.text.TextUtils;
import android.util.Log;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderBackModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderCountModel;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class OrderApi {
    /**
     * Submits an order built from CommOrderModel and returns the server's OrderBackModel. A null
     * model still sends the request, just without any order fields.
     */
    public static OrderBackModel commitOrder(CommOrderModel commOrderModel) {
        OrderBackModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/order/commitOrder");

            if (commOrderModel != null) {
                // orderNo and remark are added only when non-empty, so an empty remark is left out
                // rather than sent as an empty value. The fields after them are added
                // unconditionally.
                if (!TextUtils.isEmpty(commOrderModel.getOrderNo()))
                    re.addBodyParameter("orderNo", commOrderModel.getOrderNo());

                if (!TextUtils.isEmpty(commOrderModel.getRemark()))
                    re.addBodyParameter("remark", commOrderModel.getRemark());


                re.addParameter("orderItems", commOrderModel.getOrderItems());
                re.addBodyParameter("contactAddress", commOrderModel.getContactAddress());
                re.addBodyParameter("contactTel", commOrderModel.getContactTel());
                re.addBodyParameter("contactUser", commOrderModel.getContactUser());
                re.addBodyParameter("memberAccount", commOrderModel.getMemberAccount());
                re.addBodyParameter("orderType", commOrderModel.getOrderType());
                re.addBodyParameter("payType", commOrderModel.getPayType());
                // Logs the order type, pay type, member account and items, the values most tied to
                // how the server handles the order.
                KLog.i("test","提交订单数据orderType--"+commOrderModel.getOrderType()+"---playtType---"+commOrderModel.getPayType()+"----M" +
                        "emberAccout----"+commOrderModel.getMemberAccount()+"----orderItems---"+commOrderModel.getOrderItems());
            }
            String json = HttpUtils.sendSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, OrderBackModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     *  按状态分页获取订单列表
     */
    public static OrdersModel getOrderList(String phone,String current,int state) {
        OrdersModel result = null;
            try {
                RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/order/getOrders");
                Log.i("test","加载多少页---"+current);
                // The single int state is wrapped in a one-element list sent as states, so state 2
                // becomes the list ["2"]. The server field accepts a list, but this method always
                // sends exactly one state.
                List<String> states = new ArrayList<>();
                states.add(TypeUtils.toString(state));
                re.addParameter("states" ,states);

                re.addBodyParameter("mobile", phone);

                // current is the page number as text, supplied by the caller. pageSize is fixed at
                // Common.PAGE_SIZE, so callers move through the list by changing current.
                re.addBodyParameter("current", current);
                re.addBodyParameter("pageSize", Common.PAGE_SIZE);
                String json = HttpUtils.sendSync(re);
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(json)) {
                    Log.i("test", "result " + json);
                    Gson gson = new Gson();
                    result = gson.fromJson(json, OrdersModel.class);
                }
            } catch (HttpException e) {
                e.printStackTrace();
            }


        return result;
    }

    /**
     * Sends the order number, the new state as text and the mobile through the GET helper, and
     * parses the reply into BaseModel.
     */
    public static BaseModel modifyOrderState(String orderNumber, String mobile, String state) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/order/modifyState");
            re.addBodyParameter("orderNo", orderNumber);
            re.addBodyParameter("state", state);
            re.addBodyParameter("mobile", mobile);

            String json = HttpUtils.sendGetSync(re);
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, BaseModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches the order counts for the number AppConfig currently holds, so AppConfig must already
     * be set before this call.
     */
    public static OrderCountModel getOrderCountData() {
            OrderCountModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/order/countData");
            re.addBodyParameter("mobile",AppConfig.getMobile());
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, OrderCountModel.class);
            }

        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }
}
