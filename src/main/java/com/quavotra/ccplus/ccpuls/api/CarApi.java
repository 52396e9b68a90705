/*
 * Wraps the shopping-cart endpoints of the shop server as static calls that add, list, delete and
 * modify cart entries. Each method fills an xUtils RequestParams with form fields and sends it
 * through HttpUtils. When the reply text is non-empty, Gson parses it into the matching model. An
 * HttpException is printed and swallowed, so a null return means either an empty reply or a failed
 * request, and callers must check for it. The methods share no state and need no call order.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.util.Log;

import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.ShopCareMdel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class CarApi {
    /**
     * Posts one cart entry built from every field of the model. modifyShopCar sends the same field
     * set, so a new cart field has to be added in both places. A null model is not rejected: the
     * request is still sent, with no fields at all.
     */
    public static BaseModel addShopCar(AddShopCarModel addShopCarModel) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/shop/cart/addCart");

            if (addShopCarModel != null) {
                re.addParameter("colors", addShopCarModel.getColors());
                re.addBodyParameter("imageUrl", addShopCarModel.getImageUrl());
                re.addBodyParameter("mobile", addShopCarModel.getMobile());
                // Numeric model fields go through TypeUtils.toString so that every value added to
                // the form is text.
                re.addBodyParameter("productId", TypeUtils.toString(addShopCarModel.getProductId()));
                re.addBodyParameter("productName", addShopCarModel.getProductName());
                re.addBodyParameter("productNo", addShopCarModel.getProductNo());
                re.addBodyParameter("totalCount", TypeUtils.toString(addShopCarModel.getTotalCount()));
                re.addBodyParameter("totalPrice", TypeUtils.toString(addShopCarModel.getTotalPrice()));
                re.addBodyParameter("type", TypeUtils.toString(addShopCarModel.getType()));
                re.addBodyParameter("price",TypeUtils.toString(addShopCarModel.getPrice()));
            }
            // The reply is read as raw text first. Only a non-empty string is parsed, so an empty
            // body leaves result null without reaching Gson.
            String json = HttpUtils.sendSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                // A malformed body makes Gson throw JsonSyntaxException. That exception is
                // unchecked and is not covered by the HttpException catch, so it reaches the
                // caller.
                result = gson.fromJson(json, BaseModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Fetches the cart entries for a phone number and a type through the GET helper, and parses
     * them into ShopCareMdel.
     */
    public static ShopCareMdel getAddShopCarModelList(String phone, int type) {
        ShopCareMdel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/shop/cart/getShopCarts");
            re.addBodyParameter("mobile", phone);
            // type is an int, converted to text before it is sent, so a type of 1 is sent as "1".
            re.addBodyParameter("type", TypeUtils.toString(type));
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, ShopCareMdel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Deletes cart entries for a phone and type. ids is sent unchanged as productIdStr, so the
     * caller decides how several ids are joined into that one string.
     */
    public static BaseModel deleteShopCarList(String phone, int type, String ids) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/shop/cart/deleteCart");
            re.addBodyParameter("mobile", phone);
            re.addBodyParameter("type", TypeUtils.toString(type));
            re.addBodyParameter("productIdStr", ids);
            String json = HttpUtils.sendGetSync(re);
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
     * Sends the same fields as addShopCar, read from the same model type, to the modify endpoint.
     * The response is handled identically: null on an empty reply or an HttpException.
     */
    public static BaseModel modifyShopCar(AddShopCarModel addShopCarModel) {
        BaseModel result = null;
        try {
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/shop/cart/modifyCart");

            if (addShopCarModel != null) {
                re.addParameter("colors", addShopCarModel.getColors());
                re.addBodyParameter("imageUrl", addShopCarModel.getImageUrl());
                re.addBodyParameter("mobile", addShopCarModel.getMobile());
                re.addBodyParameter("productId", TypeUtils.toString(addShopCarModel.getProductId()));
                re.addBodyParameter("productName", addShopCarModel.getProductName());
                re.addBodyParameter("productNo", addShopCarModel.getProductNo());
                re.addBodyParameter("totalCount", TypeUtils.toString(addShopCarModel.getTotalCount()));
                re.addBodyParameter("totalPrice", TypeUtils.toString(addShopCarModel.getTotalPrice()));
                re.addBodyParameter("type", TypeUtils.toString(addShopCarModel.getType()));
                re.addBodyParameter("price",TypeUtils.toString(addShopCarModel.getPrice()));
            }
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


}
