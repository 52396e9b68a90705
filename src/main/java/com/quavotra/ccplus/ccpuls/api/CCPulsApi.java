/*
 * Holds the app's other shop-server calls next to helpers that build fixed sample lists. The
 * network methods share one pattern: build RequestParams for an endpoint and add body parameters.
 * They then send the request through HttpUtils.sendSync or sendGetSync and let Gson turn a
 * non-empty reply into the matching model. They return null on an empty reply or a caught
 * HttpException. The sample helpers (ranking, addresses, menu, interactive, orders, purchases,
 * collections, receipts) fill models in loops with constant text, images and counters and contact
 * no server. The paged product and article calls send Common.PAGE_SIZE with a page number from the
 * caller.
 */
package com.quavotra.ccplus.ccpuls.api;

import android.text.TextUtils;
import android.util.Log;

import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.AttritubeListModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.CategoriesModel;
import com.quavotra.ccplus.ccpuls.api.model.CollectionModel;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;
import com.quavotra.ccplus.ccpuls.api.model.CopiesTextModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.api.model.HomeModel;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;
import com.quavotra.ccplus.ccpuls.api.model.LoginModel;
import com.quavotra.ccplus.ccpuls.api.model.MenuModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderModel;
import com.quavotra.ccplus.ccpuls.api.model.PurchaseModel;
import com.quavotra.ccplus.ccpuls.api.model.RankingModel;
import com.quavotra.ccplus.ccpuls.api.model.ReceiptIteModel;
import com.quavotra.ccplus.ccpuls.api.model.ReceiptModel;
import com.quavotra.ccplus.ccpuls.api.model.SendModel;
import com.quavotra.ccplus.ccpuls.api.model.VersonModel;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.api.utils.HttpUtils;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;

public class CCPulsApi {

    public static final String TAG = CCPulsApi.class.getName();

    /**
     * Sends the mobile number to the message endpoint and parses the reply as SendModel. Returns
     * null on an empty reply or an HttpException.
     */
    public static SendModel sendSms(String mobile){

        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/message/send");
            params.addBodyParameter("mobile",mobile);
            String   result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,SendModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends mobile and code to the login endpoint with sendGetSync and parses the reply as
     * LoginModel.
     */
    public static LoginModel loginUser(String mobile,String code){

        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/member/login");
            params.addBodyParameter("mobile",mobile);
            params.addBodyParameter("code",code);
            String   result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,LoginModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends only the mobile number to the logout endpoint and returns the parsed BaseModel, or
     * null.
     */
    public static BaseModel logutUser(String mobile){

        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/member/logout");
            params.addBodyParameter("mobile",mobile);
            String   result = HttpUtils.sendGetSync(params);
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
     * Builds nine sample entries because i runs from 1 to 9 and the loop stops before 10. Entry i
     * gets rank i, a name ending in i, and money 36000+i; rank 3, for example, gets 36003.0.
     */
    public static List<RankingModel> loaderRanking(){

        List<RankingModel> rankingModelList = new ArrayList<>();
        for(int i = 1;i<10;i++){
            RankingModel rank = new RankingModel();
            rank.setName("排名"+i);
            rank.setAddress("北京");
            rank.setRanking(i);
            rank.setMoney(new Double(36000+i));
            rankingModelList.add(rank);
        }
        return rankingModelList;
    }

    /**
     * Builds two identical sample addresses, both set non-default with setDefault(0) and with no
     * id or region fields set.
     */
    public static List<AddressModel> loadeAddressList(){
        List<AddressModel> addressList = new ArrayList<>();
        for(int i=0;i<2;i++){
            AddressModel model = new AddressModel();
            model.setContactUser("张三1");
            model.setAddress("某某省某某市示例区示例大厦");
            model.setDefault(0);
            model.setContactTel("13800000000");
            addressList.add(model);
        }
        return addressList;
    }

    /**
     * Builds fifteen identical menu entries that share one name and one image URL.
     */
    public static List<MenuModel> loaderMenuList(){

        List<MenuModel> menuModelList = new ArrayList<>();
        for(int i=0;i<15;i++){
            MenuModel model = new MenuModel();
            model.setName("上衣");
            model.setImage("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1487847898&di=3f267da6f67e4dc450661e0381d5f7c5&imgtype=jpg&er=1&src=http%3A%2F%2Fimage.suning.cn%2Fcontent%2Fcatentries%2F00000000010890%2F000000000108907050%2Ffullimage%2F000000000108907050_1f.jpg");
            menuModelList.add(model);
        }
        return menuModelList;
    }

    /**
     * Builds twenty identical entries. Each takes its own new Date() at creation, so the
     * timestamps differ only by how long the loop runs.
     */
    public static List<InteractiveModel> loaderInteractive(){
        List<InteractiveModel> interList = new ArrayList<>();
        for(int i =0;i<20;i++){
            InteractiveModel model = new InteractiveModel();
            model.setName("杭州西湖特密斯衣服1002000");
            model.setReply("亲，这件衣服很不错哦");
            model.setDate(new Date());
            interList.add(model);
        }
        return interList;
    }

    /**
     * Delegates with state 0, which makes the state of every returned order 1.
     */
    public static List<OrderModel> loaderOrderModel(int orderType){
        return loaderOrderModel(orderType,0);
    }

    /**
     * Builds ten sample orders. Order i gets the fixed prefix plus i as its number, count i, and a
     * fixed total of 556.0. A state of 0 sets every order's state to 1, and any other value sets
     * it to 0; state 2, for example, gives 0. Each order gets its own image list from
     * getImageViewPagerList.
     */
    public static List<OrderModel> loaderOrderModel(int orderType,int state){

        List<OrderModel> orderList = new ArrayList<>();
        for (int i  =0;i<10;i++){
            OrderModel order = new OrderModel();
            order.setOrder("AZ20170222123"+i);
            order.setDate("11日15分15秒5");
            order.setCount(i);
            order.setTotalMonery(556.0);
            order.setType(orderType);
            order.setImageList(getImageViewPagerList());
            if(state==0){
                order.setState(1);
            }else{
                order.setState(0);
            }
            orderList.add(order);
        }
        return  orderList;
    }

    /**
     * Returns twelve copies of one URL. A new list is built on each call, so no two orders share a
     * list object.
     */
    private static List<String> getImageViewPagerList() {
        List<String> imageList = new ArrayList<>();
        for(int i= 0;i<12;i++){
            imageList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1489646723&di=5b8c24729f015e4eda28a843538173b9&imgtype=jpg&er=1&src=http%3A%2F%2Fimage71.360doc.com%2FDownloadImg%2F2014%2F03%2F1314%2F39860153_12.jpg");
        }
        return imageList;
    }

    /**
     * Builds thirteen groups labelled i+"月" for i from 0 to 12, each with ten orders. Every order
     * in group i carries i in its number and count, type 6, and state i+1, so group 0 holds state
     * 1 and group 12 holds state 13. The inner index j is never read, so the ten orders in a group
     * are identical.
     */
    public static List<PurchaseModel> getPurchaseList() {
        List<PurchaseModel> modelList = new ArrayList<>();
        for (int i =0;i<13;i++){
            PurchaseModel model = new PurchaseModel();
            model.setDate(i+"月");
            List<OrderModel> orderList = new ArrayList<>();
            for(int j = 0;j<10;j++){
                OrderModel order = new OrderModel();
                order.setOrder("AZ20170222123"+i);
                order.setDate("11日15分15秒5");
                order.setCount(i);
                order.setTotalMonery(556.0);
                order.setType(6);
                order.setImageList(getImageViewPagerList());
                order.setState(i+1);
                orderList.add(order);
            }
            model.setOrderList(orderList);
            modelList.add(model);
        }
        return modelList;
    }

    /**
     * Builds thirteen identical collection entries: price 99 against an original price of 199,
     * total count 10, and one shared image URL.
     */
    public static List<CollectionModel> loaderCollectionData() {
        List<CollectionModel> collecList = new ArrayList<>();
        for(int i=0;i<13;i++){
            CollectionModel model = new CollectionModel();
            model.setName("韩版衬衫格仔长袖衬衫");
            model.setMonery(new Double(99));
            model.setOriginalPrice(new Double(199));
            model.setIamgeSrc("http://image5.huangye88.com/2012/12/14/8eeede0a7a2ebb3c.jpg");
            model.setTotalCount(10);
            collecList.add(model);
        }
        return collecList;
    }

    /**
     * Sends parentId with sendGetSync and parses the categories under it as CategoriesModel.
     * Returns null on an empty reply or an HttpException.
     */
    public static CategoriesModel loaderCategoriesModelData(String parentId) {
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/category/getCategories");
            params.addBodyParameter("parentId",parentId);
            String result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
               return gson.fromJson(result,CategoriesModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches one page of products for navType. The current and pageSize values control paging.
     * The reply is parsed as GoodsHomeModel, or null is returned on an empty reply or an
     * HttpException.
     */
    public static GoodsHomeModel loaderHomeGoods(String maxPrice,String minPrice
            ,String navType,List<String> attrValuesList,String current){

            try {
                RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/product/getProducts");
                Log.i("test","加载页数"+current+"加载的类型"+navType);
                // Attribute values are sent only when the list is non-null and non-empty. The list
                // goes through addParameter, while the single-value fields use addBodyParameter.
                if(attrValuesList!=null&&attrValuesList.size()>0){
                    Log.i("test","筛选的属性"+attrValuesList.size());
                    params.addParameter("attrValues",attrValuesList);
                }

                // Price bounds are sent only as a pair. With maxPrice "100" and an empty minPrice,
                // neither bound is added.
                if(!TextUtils.isEmpty(maxPrice)&&!TextUtils.isEmpty(minPrice)){
                    params.addBodyParameter("maxPrice",maxPrice);
                    params.addBodyParameter("minPrice",minPrice);
                }

                params.addBodyParameter("current",current);
                params.addBodyParameter("navType",navType);
                params.addBodyParameter("pageSize",Common.PAGE_SIZE);
                String   result = HttpUtils.sendSync(params);
                if(StringUtils.isNotEmpty(result)){
                    Log.i("test","result "+result);
                    Gson gson = new Gson();
                    return gson.fromJson(result,GoodsHomeModel.class);
                }
            } catch (HttpException e) {
                e.printStackTrace();
            }
        return null;
    }

    public static HomeModel loaderHomeModel(String mobile) {
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/index/init");
            params.addBodyParameter("mobile",mobile);
            String result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,HomeModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static AttritubeListModel loaderAttritubeModel(String type) {
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/attribute/getAttributes");
            params.addBodyParameter("type",type);
            String  result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,AttritubeListModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds five sample receipt groups, each with a one-item list. Only the group title changes,
     * ending in i; the date, item text and image are constants.
     */
    public static List<ReceiptModel> loaderReceiptModel() {
        List<ReceiptModel> receiptList = new ArrayList<>();
        for(int i=0;i<5;i++){
            ReceiptModel model = new ReceiptModel();
            model.setGroupTitle("拼团失败"+i);
            model.setDate("2016-6-5");
            List<ReceiptIteModel> receList = new ArrayList<>();
            ReceiptIteModel itemModel = new ReceiptIteModel();
            itemModel.setTitle("2016年第2季度进货额102360");
            itemModel.setPrice("返利614.00已到账");
            itemModel.setIamgeSrc("http://image5.huangye88.com/2012/12/14/8eeede0a7a2ebb3c.jpg");
            receList.add(itemModel);
            model.setItemList(receList);
            receiptList.add(model);
        }
        return receiptList;
    }

    /**
     * Requests page current of articles with Common.PAGE_SIZE through sendSync and parses the
     * reply as CopiesModel.
     */
    public static CopiesModel loadProductCopies(String current){

        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/article/getArticles");
            params.addBodyParameter("current",current);
            params.addBodyParameter("pageSize",Common.PAGE_SIZE);
            String result = HttpUtils.sendSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,CopiesModel.class);
            }
        } catch (HttpException e) {
             e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends contentId under the key cId with sendGetSync and parses the reply as CopiesTextModel.
     */
    public static CopiesTextModel loaderCopiesTextModel(String contentId){
       try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/product/copies/getCopiesContent");
            params.addBodyParameter("cId",contentId);
            String  result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,CopiesTextModel.class);
            }
        } catch (HttpException e) {
             e.printStackTrace();
        }
        return null;
    }

    /**
     * Pages products in one category, sorted by sortField. The int page is turned into a string
     * with TypeUtils.toString before it is sent. Returns the parsed GoodsHomeModel, or null on an
     * empty reply or an HttpException.
     */
    public static GoodsHomeModel loaderCateGoryGoodsList(String categoryId,int current,String sortField,String sortType){

        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/product/getProducts");
            // sortType is added only when sortField is not "news", so a "news" request carries no
            // sort direction. Because equals is called on sortField, it must not be null.
            if(!sortField.equals("news"))
                params.addBodyParameter("sortType",sortType);
            Log.i("test","加载到页数"+current+"加载的类型"+sortField);
            params.addBodyParameter("current", TypeUtils.toString(current));
            params.addBodyParameter("categoryId",categoryId);
            params.addBodyParameter("sortField",sortField);
            params.addBodyParameter("pageSize",Common.PAGE_SIZE);
            String   result = HttpUtils.sendSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,GoodsHomeModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Passes null for both prices and for the attribute list, so loaderHomeGoods adds neither
     * filter. Only type, the converted page and pageSize are sent.
     */
    public static GoodsHomeModel laoderNoDataGoodsList(String type,Integer current){

            return loaderHomeGoods(null,null,type,null, TypeUtils.toString(current));
    }

    /**
     * Posts the feedback text and mobile number with sendSync and returns the parsed BaseModel, or
     * null.
     */
    public static BaseModel commitFeedBack(String content,String mobile){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/feed/back/commitFeedBack");
            params.addBodyParameter("content",content);
            params.addBodyParameter("mobile",mobile);
            String  result = HttpUtils.sendSync(params);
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
     * Sends a request with no parameters and parses the reply as ViedeoModel.
     */
    public static ViedeoModel getVideo(){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/product/getVideos");
            String  result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,ViedeoModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always sends platform "android", so the reply covers only that platform's versions. It is
     * parsed as VersonModel, or null is returned.
     */
    public static VersonModel getAppVersion(){
        try {
            RequestParams params = new RequestParams("http://www.shop-server.example/cc-mobile-server/app/version/getVersions");
            params.addBodyParameter("platform","android");
            String  result = HttpUtils.sendGetSync(params);
            if(StringUtils.isNotEmpty(result)){
                Log.i("test","result "+result);
                Gson gson = new Gson();
                return gson.fromJson(result,VersonModel.class);
            }
        } catch (HttpException e) {
            e.printStackTrace();
        }
        return null;
    }
}
