/*
 * Wraps the shop server's address endpoints and reads a bundled region list. Each network method
 * builds xUtils RequestParams for one endpoint and sends them through HttpUtils.sendSync or
 * sendGetSync. Gson parses a non-empty reply into a model. An empty reply or a caught
 * HttpException makes the method return null. getSampleContactList does not use the network: it
 * reads city.txt from the app assets and flattens it into a list of CityModel entries whose type
 * is "0".
 */
package com.quavotra.ccplus.ccpuls.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.model.AddressListModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class AddressApi {

    /**
     * Adds id, province, area and city only when they are non-empty; StringUtils.isNotEmpty treats
     * null and "" alike. The other five fields are always added as given. The reply is parsed as
     * BaseModel.
     */
    public static BaseModel saveOrUpdate(String address,String area,String city,String tel,String user,String id,
                                         String isDefault,String mobile,String province){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/address/saveOrUpdate");
            if(StringUtils.isNotEmpty(id)){
                KLog.i("test","Id-----"+id);
                params.addBodyParameter("id",id);
            }
            if(StringUtils.isNotEmpty(province)){
                params.addBodyParameter("province",province);
            }
            if(StringUtils.isNotEmpty(area)){
                params.addBodyParameter("area",area);
            }
            if(StringUtils.isNotEmpty(city)){
                params.addBodyParameter("city",city);
            }
            params.addBodyParameter("address",address);
            params.addBodyParameter("contactTel",tel);
            params.addBodyParameter("contactUser",user);
            params.addBodyParameter("isDefault",isDefault);
            params.addBodyParameter("mobile",mobile);
            // Uses sendSync, while the list and delete calls in this class use sendGetSync.
            String result = HttpUtils.sendSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                // Gson fills BaseModel from the JSON field names. Only HttpException is caught, so
                // a Gson parse exception on a malformed reply propagates to the caller.
                return gson.fromJson(result,BaseModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        // Reached on an empty or null reply and after a caught HttpException, so callers must
        // check for null.
        return null;
    }

    /**
     * Sends only the mobile number and parses the reply as an AddressListModel. Returns null on an
     * empty reply or an HttpException.
     */
    public static AddressListModel getAppAddressList(String mobile){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/address/getAddressList");
            params.addBodyParameter("mobile",mobile);
            String result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,AddressListModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BaseModel deleteAddress(String mobile,String id){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/address/delete");
            // The single id is sent under the plural key ids.
            params.addBodyParameter("ids",id);
            params.addBodyParameter("mobile",mobile);
            String result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,BaseModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Resends every field of model together with the new isDefault value, so model must be
     * non-null and fully filled. The mobile number comes from AppConfig.getMobile() rather than
     * from a parameter.
     */
    public static BaseModel setAddressDefalut(AddressModel model, String isDefault){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/address/setDefaultAddress");
            params.addBodyParameter("id",model.getId());
            params.addBodyParameter("mobile", AppConfig.getMobile());
            params.addBodyParameter("isDefault",isDefault);
            params.addBodyParameter("province",model.getProvince());
            params.addBodyParameter("contactUser",model.getContactUser());
            params.addBodyParameter("contactTel",model.getContactTel());
            params.addBodyParameter("address",model.getAddress());
            params.addBodyParameter("area",model.getArea());
            params.addBodyParameter("city",model.getCity());
            String result = HttpUtils.sendSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,BaseModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both fields are static and shared by every call: cityJson keeps the text from the most
     * recent read, and next holds the line currently being read.
     */
    static  String cityJson;
    static String next ="";
        /**
         * Reads city.txt line by line and joins the lines with no separator. It trims the result
         * and parses it as a JSON array of CityModel. A top-level entry of type "0" is kept as it
         * is, and its children are not scanned. For any other entry with children, each child of
         * type "0" is kept after setProvinceCity tags it with the parent's name. For example, a
         * parent P with children A (type "0") and B (type "1") adds only A, carrying provinceCity
         * P.
         */
        public static List<CityModel> getSampleContactList(Context context) {
            StringBuilder  sb = new StringBuilder();
            AssetManager am = context.getResources().getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(am.open("city.txt")))) {

                while((next =br.readLine())!=null) {
                    sb.append(next);
                }
                cityJson = sb.toString().trim();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Type listType = new TypeToken<ArrayList<CityModel>>(){}.getType();//指定集合对象属性
            // The TypeToken keeps the generic element type, so Gson builds CityModel objects; a
            // raw List would give Gson's generic map objects instead.
            List<CityModel> regionList = new Gson().fromJson(cityJson,listType);

           List<CityModel> cityModelList = new ArrayList<>();
            for(int i =0 ;i<regionList.size();i++){
                    CityModel model = regionList.get(i);
                if(model.getType()!=null&&model.getType().equals("0")){
                    cityModelList.add(model);
                }else if(model.getSub()!=null&&model.getSub().size()>0){
                    String provinceCity = model.getName();
                    for(int index = 0;index<model.getSub().size();index++){
                        CityModel cityModel = model.getSub().get(index);
                        if(cityModel.getType()!=null&&cityModel.getType().equals("0")){
                            cityModel.setProvinceCity(provinceCity);
                            cityModelList.add(cityModel);
                        }
                    }
                }
            }
            KLog.i("test","listcity "+cityModelList.get(10).getProvinceCity()+cityModelList.get(10).getName());
            return cityModelList;
        }
}
