/*
 * Payment calls for an order. goPlay starts a payment with a pay type and amount, doPlay performs
 * a payment by its number, and dozhifubaoPlay requests Alipay payment data for a pay number. Each
 * builds a RequestParams, sends it through HttpUtils, and parses a non-empty reply with Gson into
 * its model. An HttpException or an empty reply gives null.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.util.Log;

import com.quavotra.ccplus.ccpuls.api.model.PlayModel;
import com.quavotra.ccplus.ccpuls.api.model.PlayResultModel;
import com.quavotra.ccplus.ccpuls.api.model.zhifubaoPlayModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class PlayApi {
    /**
     * pkg is sent as payType and price as totalAmount, both unchanged, so the caller is
     * responsible for their format.
     */
    public static PlayModel goPlay(String mobile, String orderNo, String pkg, String price) {
        PlayModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/payment/goPay");
            re.addParameter("mobile", mobile);
            re.addBodyParameter("orderNo", orderNo);
            re.addBodyParameter("payType", pkg);
            re.addBodyParameter("totalAmount", price);
            // Uses sendSync, while doPlay and dozhifubaoPlay use sendGetSync.
            String json = HttpUtils.sendSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, PlayModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static PlayResultModel doPlay(String OrderNumber) {
        PlayResultModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/payment/doPay");
            // The argument is sent under the key payNo, added with addParameter instead of
            // addBodyParameter.
            re.addParameter("payNo", OrderNumber);
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, PlayResultModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 支付宝支付
     */
    public static zhifubaoPlayModel dozhifubaoPlay(String mobile,String OrderNumber) {
        zhifubaoPlayModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/ali/pay/doPay");

            // Sends the mobile and the pay number. The reply is parsed into zhifubaoPlayModel,
            // which is null when the body is empty or the request fails.
            re.addBodyParameter("mobile",mobile);
            re.addBodyParameter("payNo", OrderNumber);
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, zhifubaoPlayModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

}
