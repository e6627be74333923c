/*
 * Shared endpoint and client settings for the HTTP layer: fixed client identifiers, a host from
 * which full base addresses are built, relative API paths, and web page addresses that appInfo
 * fills in at run time. TOKEN, UPLOAD_TOKEN and registrationID are public mutable statics that
 * other classes write and read. For example, JPushBroadcast stores registrationID and checks TOKEN
 * before it sends its bind request.
 */
package com.valmetia.waimaibiz.model;

public class Api {
    //平台标识
    public static final String CLIENT_API = "BIZ";
    public static final String CLIENT_OS = "ANDROID";
    public static final String CLIENT_VER = "1.0";


    public static final String CITY_ID = "0551";


    //由 appInfo 填充的网页地址
    public static String IDENTIFY;
    public static String RECONCILIATION;
    public static String ACTIVITYCENTER;
    public static String DISTRIBUTIONCOOPERATION;


    public static String REGISTRATION_ID;
    /**
     * Written by JPushBroadcast when a registration broadcast arrives. It is separate from
     * REGISTRATION_ID above.
     */
    public static String registrationID = null;


    public static String BASE_URL_NOHTTP = "www.takeout-shop.example";

    public static final String BASE_PIC_URL = "";

    /**
     * BASE_URL and Url are computed once, when the class initializes. Assigning a new
     * BASE_URL_NOHTTP later does not change either of them, and it does not change URL_QIANGGOU
     * either.
     */
    public static String BASE_URL = "https://" + BASE_URL_NOHTTP + "/api.php";
    public static String Url = "https://" + BASE_URL_NOHTTP;


    public static String GAODE = "GAODE";
    public static String GOOGLE = "GOOGLE";

    /**
     * Empty by default. While it stays empty, JPushBroadcast sends no bind request.
     */
    public static String TOKEN = "";
    public static String UPLOAD_TOKEN = "";

    /**
     * App信息
     */
    public static void appInfo(String siteurl, String wmbizurl, String attachurl) {


        // Each page address is wmbizurl with a fixed path appended, so a wmbizurl that ends in a
        // slash gives a double slash before "webview".
        IDENTIFY = wmbizurl + "/webview/index";
        RECONCILIATION = wmbizurl + "/webview/bills/bills";
        ACTIVITYCENTER = wmbizurl + "/webview/huodong/index";
        DISTRIBUTIONCOOPERATION = wmbizurl + "/webview/hezuo";
    }


    public static final String URL_QIANGGOU = "https://" + BASE_URL_NOHTTP + "/wmbiz/webview/qiang/order/index.html";

   //商家信息
    public static final String API_GET_BUSINESS = "biz/v3/shop/shop/get_business";


    //时间切片获取
    public static final String API_GET_TIME = "biz/common/getTime";

    /**
     * 获取分类信息
     */
    public static final String API_GET_CLASSIFY_LIST = "biz/waimai/product/cate/all";
    /**
     * 新建分类
     */
    public static final String API_POST_CLASSIFY_CREATE = "biz/waimai/product/cate/create";
    /**
     * 更新分类
     */
    public static final String API_POST_CLASSIFY_UPDATE = "biz/waimai/product/cate/update";
    /**
     * 删除分类
     */
    public static final String API_POST_CLASSIFY_DELETE = "biz/v3/waimai/cate/delete";


    /**
     * 更新预约（配送）时间段
     */
    public static final String API_UPDATE_PS_TIME = "biz/v3/shop/shop/update_ps_time";
    /**
     * 更新预约天数
     */
    public static final String API_UPDATE_YY_DAY = "biz/v3/shop/shop/update_yuyue_day";
    /**
     * 预约配送时间段
     */
    public static final String API_UPDATE_YY_PEITIME = "biz/v3/shop/shop/update_yy_peitime";


    /**
     * 新建商品
     */
    public static final String API_POST_PRODUCT_CREATE = "biz/v3/waimai/product/create";
    /**
     * 更新商品
     */
    public static final String API_POST_PRODUCT_UPDATE = "biz/v3/waimai/product/update";
    /**
     * 删除商品
     */
    public static final String API_POST_PRODUCT_DELETE = "biz/v3/waimai/product/delete";

}
