/*
 * Holds shared constants. They cover action codes for changing a product quantity, order and
 * drawing-submission status codes, sort directions, product list types, default paging values and
 * request codes for the camera and image picker.
 */
package com.quavotra.ccplus.ccpuls.common;

public class Common {
/*********异步更新商品数量信息 ADD*******UPDATE********/
    public static final int ADD = 1;
    public static final int UPDATE = 2;

    /**
     * Order states run from 0 to 7; server status values are compared against these exact numbers.
     */
    public static final int ORDER_TRANSGER = 0;//--新定制 待款
    public static final int ORDER_PAID = 1;//--待发货
    public static final int ORDER_DELIVERED = 2;//--已发货
    public static final int ORDER_NOTRECEIVED = 3;//--待收货
    public static final int ORDER_CANCLE = 4;//--已取消
    public static final int ORDER_RECEIVED = 5;//--已完结
    public static final int ORDER_BOOKING = 6;//--已预定
    public static final int ORDER_REFRESH = 7;//--刷新

    public static final String ASC = "asc";
    public static final String DESC = "desc";

    public static final String HOTS ="hots";//热卖
    public static final String NEWS ="news";//最新
    public static final String RECS ="recs";//推荐
    public static final String PRES ="pres";//促销

    /**
     * Paging defaults are strings, ready to be put straight into request parameters: page 1 with
     * 10 items per page.
     */
    public static final String CURRENTPAGE ="1";
    public static final String PAGE_SIZE ="10";


    //open camera
    public static final int OPEN_CAMERA = 9;
    //select image
    public static final int SELECT_IMG = 10;
    //返回上传的图片信息
    public static final int RETURN_IMG = 11;
    /**客户图纸提交状态*/
    public static final int TRANSFER_SUBMITTED = 1;//客户已提交
    /**
     * Drawing statuses run from 1 to 8 and share numbers with the order codes, so compare a status
     * only against the set that belongs to its field.
     */
    public static final int TRANSFER_EXAMINATION_PASSED = 2;//审核通过
    public static final int TRANSFER_EXCHANGE_FAILED = 3;// 审核驳回  订单取消
    public static final int TRANSFER_SELLER_SHIPPED = 4;//卖家已发货
    public static final int TRANSFER_FACTORY_RECEIVED = 5;//工厂收到图纸
    public static final int TRANSFER_FACTORY_SHIPPED = 6;//工厂已发货
    public static final int TRANSFER_SELLER_RECEIVED = 7;//卖家收到
    public static final int TRANSFER_EXCHANGE_SUCCESSFUL = 8;//交换成功

    /**
     * ORDER_4 to ORDER_6 hold the same values as ORDER_CANCLE, ORDER_RECEIVED and ORDER_BOOKING,
     * so either name matches the same status.
     */
    public static final int ORDER_4 = 4;//--已取消
    public static final int ORDER_5 = 5;//--已完结
    public static final int ORDER_6 = 6;//--已预定

}
