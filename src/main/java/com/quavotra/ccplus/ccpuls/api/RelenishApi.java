/*
 * Loads one page of orders from the order-list endpoint and turns the JSON reply into an
 * OrdersModel with Gson. getOrderList builds the request from whichever filters are non-empty,
 * sends it through HttpUtils.sendSync and waits for the reply, and returns null when the reply is
 * empty or an HttpException is thrown. getOrderLists runs the same query with no search text.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.text.TextUtils;
import android.util.Log;

import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.google.gson.Gson;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class RelenishApi {
    /**
     * 查询补货订单信息
     */
    public static OrdersModel getOrderList(String orderNo, String mobile,
                                           String createTime, String pageNo, List<String> states, String orderType) {
        try {
            RequestParams params = new RequestParams(
                    "http://api.shop.example/cc-mobile-server/order/getOrders");// 订单列表
            if (!TextUtils.isEmpty(orderNo))
                params.addBodyParameter("searchDesc", orderNo);
            if (!TextUtils.isEmpty(createTime)) {
            }
            if (!TextUtils.isEmpty(orderType))
                params.addParameter("orderTye", orderType);
            // The states list is sent only when it has at least one entry, so null and empty both
            // mean no state filter.
            if (states != null && states.size() > 0)
                params.addParameter("states", states);
            // Mobile, page number and page size are added on every call, whatever their values.
            params.addBodyParameter("mobile", mobile);
            params.addBodyParameter("current", pageNo);
            params.addBodyParameter("pageSize", Common.PAGE_SIZE);
            Log.i("test", "加载的页数" + pageNo);
            String result = HttpUtils.sendSync(params);
            // A null or empty reply falls through to the final return null, the same result as a
            // failed request. Only HttpException is caught, so a reply Gson cannot parse throws
            // JsonSyntaxException to the caller.
            if (StringUtils.isNotEmpty(result)) {
                Log.i("test", "result " + result);
                Gson gson = new Gson();
                return gson.fromJson(result,
                        OrdersModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 查询补货订单信息
     */
    public static OrdersModel getOrderLists(String mobile,
                                           String createTime, String pageNo, List<String> states, String orderType) {
        // Passes null as orderNo, so the searchDesc parameter is never added.
        return getOrderList(null,mobile,createTime,pageNo,states,orderType);
    }
}
