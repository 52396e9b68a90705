/*
 * Defines the server root and the relative paths of the app's endpoints, and wraps the xUtils HTTP
 * client in four static senders. Two are asynchronous GET and POST calls that report through a
 * callback, and two are synchronous GET and POST calls that return the response body as a String.
 * Before sending, each sender changes the caller's RequestParams: it turns off caching, turns on
 * cookies and logs the params. Any Throwable raised while preparing or sending is printed and
 * swallowed.
 */
package com.quavotra.ccplus.ccpuls.api.utils;

import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {
    /**
     * The send methods never prepend this root; they use whatever URL the RequestParams already
     * carries, so callers must build the full address. The two view paths at the end of the list
     * end with a slash so that a value can be appended to them directly.
     */
    public static final String URL_ROOT= "https://www.shop.example/cc-mobile-server";
    // Help Url
    public static final String ccplausHelp ="/app/template/toHelpPage";
    //rebate page path
    public static final String rebatePage ="/app/template/toRebatePage";
    //接口终端
    /*****************系统初始化*********************/
    /** 初始化init入口 */
    public static final String index = "/index/init";

    /**上传用户头像*/
    public static final String uploadUserImage = "/member/uploadUserImage";
    /******************会员管理********************/
    /** member的登入  操作  */
    public static final String mLogin = "/member/login";
    /** member的登出  操作  */
    public static final String logoutUser = "/member/logout";
    /** member的修改  操作  */
    public static final String modifyUserMeber = "/member/modifyMember";

    /** 获取member信息  */
    public static final String getMemBerInfo = "/member/getMemberInfo";
    /*****************************地址管理***************************/

    /**添加收货地址*/
    public static final String saveOrUpdate = "/address/saveOrUpdate";

    /**获取收货地址列表*/
    public static final String getAddressList ="/address/getAddressList";

    /**设置默认收货地址*/
    public static final String defaultAaddress ="/address/setDefaultAddress";

    /** deleteAdres */
    public static final String deleteAddres = "/address/delete";

    /**************************产品管理******************************/

    /**获取商品副本数据*/
    public static final String getProductCopies = "/article/getArticles";
    /** 获取类型列表 */
    public static final String getCategory = "/category/getCategories";

    /** 获取属性列表 */
    public static final String getAttritubes = "/attribute/getAttributes";

    /** 获取商品列表 */
    public static final String getProductList = "/product/getProducts";

    /** 获取商品详情 */
    public static final String getProduct = "/product/getProductDetail";
    /**获取物流信息*/
    public static final String getLogisticsInfo = "/logistics/getLogisticsInfos";
    /** 获取订单列表 */
    public static final String getOrderL = "/order/getOrders";
    /**订单 状态数据*/
    public static final String getCountData = "/order/countData";
    /**msg send */
    public static final String msgSend = "/message/send";
    /** createOrder */
    public static final String commitOrder = "/order/commitOrder";

    /** does the payment success callback */
    public static final String payMet = "/payment/callBack";
    /**更改订单状态*/
    public static final String modifyOrderState = "/order/modifyState";

    /**zhifubaoPlay */
    public static final String zhifubaoPlay = "/ali/pay/doPay";
    /** zhifubao  do the payment success callback */
    public static final String zhifubaoCallBack = "/ali/pay/callBack";
    /**获取优惠信息列表*/
    public static final String getPromotino = "/promotion/getPromotionProducts";
    /***********获取商品指定属性的库存****************************/
    public static final String getGoodsStocks="/product/getStocks";
    /***********关于我们****************************/
    public static final String aboutCCPlaus="/app/template/toCopyrightPage";
    /*************等级详情*****************************/
    public static final String levelGradePage="/app/template/toMemberGradePage";
    /**********************获取购物车数据**********************************/
    public static final String getShopCarts = "/shop/cart/getShopCarts";
    /**********************添加购物车**********************************/
    public static final String addShopCar = "/shop/cart/addCart";
    /**********************编辑购物车**********************************/
    public static final String modifyCart = "/shop/cart/modifyCart";
    /*********************清空购物车*********************************/
    public static final String deleteShopCar = "/shop/cart/deleteCart";
    /************************发起支付**********************************/
    public static final String goPlay = "/payment/goPay";
    /**获取留言列表*/
    public static final String getMessageList ="/leave/message/getMessages";
    /**提交商品留言*/
    public static final String commitGoodsMessage ="/leave/message/commitMessage";
    /**
     * 获取商品视频
     */
    public static final String geHomeVideo ="/product/getVideos";
    //get copies content page
    public static final String getCopiesContent ="/product/copies/getCopiesContent";
    // get app version
    public static final String getAPPVersion ="/app/version/getVersions";
    // get commit feedBack
    public static final String commitFeedBack ="/feed/back/commitFeedBack";
    /*****************地址规则约定******************/
    /** 文章详情相关的请求  */
    public static final String Urlaricle = "/app/android/aricle/view/";
    /** 商品详情相关的请求  */
    public static final String goodsDetail = "/app/detail/view/";

    /**
     * Private, so the class cannot be instantiated from outside; it is used only through its
     * static members.
     */
    private HttpUtils() {
    }
    /** 异步请求*/
    public static void sendGet(RequestParams params, Callback.CommonCallback<String> callBack)
            throws HttpException {
        // Any failure during setup or dispatch is caught here and printed, so the declared
        // HttpException never reaches the caller, and in that case the callback may never be
        // invoked.
        try {
            //不做缓存
            params.setCacheSize(0);
            //存储cookie
            params.setUseCookie(true);
            // Logged before dispatch, so the entry appears even when the request later fails.
            Log.i("send","sendGet"+params.toString());
            // Returns at once; the response or error arrives later through the callback.
            x.http().get(params, callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    //为post做正常的请求
    public static void send(RequestParams params, Callback.CommonCallback<String> callBack)
            throws HttpException {
        // Same setup as sendGet but sends a POST; the body goes out in whatever form the params
        // were built with, unlike sendSync, which forces JSON.
        try {
            //不做缓存
            params.setCacheSize(0);
            //存储cookie
            params.setUseCookie(true);
            Log.i("send","post"+params.toString());

            // Non-blocking, like sendGet; the outcome is delivered only through the callback.
            x.http().post(params, callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /** 同步请求 use JSONStr*/
    public static String  sendSync(RequestParams params) throws HttpException {
        // Stays null if any step fails, so a null return means the request failed or produced no
        // body.
        String ret = null;
        try {
            //不做缓存
            params.setCacheSize(0);
            //存储cookie
            params.setUseCookie(true);
            // A connect timeout of 1000 * 10 = 10000 ms limits how long the calling thread waits
            // to connect; the asynchronous senders leave the client default in place.
            params.setConnectTimeout(1000 * 10);
            // 以JSON串作为请求体发送
            params.setAsJsonContent(true);
            // Serializes the params' own entries into a JSON body, so all parameters must be added
            // before calling this; anything added afterwards is left out of the body.
            params.setBodyContent(params.toJSONString());
            Log.i("test","postSync"+params.toString());
            // Blocks the calling thread until the reply is read. On Android's main thread the
            // platform rejects this network call, which the catch below turns into a null return,
            // so call it from a background thread.
            ret = x.http().postSync(params, String.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }
    /** 同步请求*/
    public static String  sendGetSync(RequestParams params) throws HttpException {
        // Synchronous GET counterpart of sendSync: same cache, cookie and timeout setup, but no
        // JSON body is built.
        String ret = null;
        try {
            //不做缓存
            params.setCacheSize(0);
            //存储cookie
            params.setUseCookie(true);
            params.setConnectTimeout(1000 * 10);
            Log.i("test","sendSync"+params.toString());
            // Blocks like postSync, so the same background-thread rule applies, and any failure
            // also leaves ret as null.
            ret = x.http().getSync(params, String.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }
}
