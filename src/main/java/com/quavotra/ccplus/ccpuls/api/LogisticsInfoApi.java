/*
 * Looks up shipment tracking for a logistics number and a mobile with one GET request through
 * HttpUtils. A non-empty reply is parsed into LogisticsModel with Gson, and null is returned for
 * an empty reply or an HttpException.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.util.Log;

import com.quavotra.ccplus.ccpuls.api.model.LogisticsModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.google.gson.Gson;
import com.socks.library.KLog;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class LogisticsInfoApi {
    public static LogisticsModel getLogisticsInfo(String mobile,
                                                  String logisticsNo) {
        LogisticsModel result = null;

        try {
            // The endpoint path is split across two string literals joined with +, which gives one
            // address.
            RequestParams re = new RequestParams("http://www.shop-server.example/cc-mobile-server/logistics" +
                    "/getLogisticsInfos");
            re.addBodyParameter("logisticsNo", logisticsNo);
            re.addBodyParameter("mobile", mobile);
            // Logs both request values before sending, so the debug log shows them next to the raw
            // reply logged below.
            KLog.i("test","请求物流的信息"+logisticsNo+"----"+mobile);
            String json = HttpUtils.sendGetSync(re);
            if (StringUtils.isNotEmpty(json)) {
                Log.i("test", "result " + json);
                Gson gson = new Gson();
                result = gson.fromJson(json, LogisticsModel.class);
            }


        } catch (HttpException e) {
            e.printStackTrace();
        }

        return result;
    }
}
