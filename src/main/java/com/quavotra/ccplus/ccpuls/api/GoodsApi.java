/*
 * Static calls for the product detail, product stock and leave-message endpoints. Each builds a
 * RequestParams and sends it through HttpUtils: the two product reads use sendGetSync and the two
 * message calls use sendSync. A non-empty reply is parsed with Gson into the method's model. An
 * HttpException is printed and the method returns null, which is also what it returns for an empty
 * reply.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.util.Log;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsStockModel;
import com.quavotra.ccplus.ccpuls.api.model.MessageListModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class GoodsApi {
    /**
     * The product id is passed as a string and sent unchanged under productId.
     */
    public static GoodsModel getGoodsDetail(String productId) {
        GoodsModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/product/getProductDetail");
            re.addBodyParameter("productId", productId);
            String json = HttpUtils.sendGetSync(re);
            // Both failure paths end at the same null return: an empty reply skips parsing, and an
            // HttpException skips it too.
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, GoodsModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Loads stock data for one product. goodId is sent under the same productId key that
     * getGoodsDetail uses.
     */
    public static GoodsStockModel loaderGoodsStockModel(String goodId) {
        GoodsStockModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/product/getStocks");
            re.addBodyParameter("productId", goodId);
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, GoodsStockModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Posts a message tied to a product. The product id travels as parentId, with the message text
     * and the sender's mobile.
     */
    public static BaseModel commitGoodsFeedBack(String feedback, String phone, String goodId) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/leave/message/commitMessage");
            re.addBodyParameter("message", feedback);
            re.addBodyParameter("mobile", phone);
            re.addBodyParameter("parentId", goodId);
            String json = HttpUtils.sendSync(re);
            if (StringUtils.isNotEmpty(json)) {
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
     * Takes no arguments. The mobile sent is whatever AppConfig.getMobile() returns when the call
     * is made, so AppConfig must already hold the intended number.
     */
    public static MessageListModel getMessageList() {
        MessageListModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/leave/message/getMessages");
            re.addBodyParameter("mobile", AppConfig.getMobile());
            String json = HttpUtils.sendSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, MessageListModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }
}
