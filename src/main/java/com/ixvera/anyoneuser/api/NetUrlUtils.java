/*
 * Holds the full addresses of the remote HTTP endpoints the user side calls, plus one helper that
 * turns a stored photo path into a full address. The endpoint addresses are a base address joined
 * to a fixed path, worked out once when the class is first loaded. The fields are public, static
 * and not final, so reading code sees whatever value was last assigned to each. createPhotoUrl is
 * the only code here that reads BASEURL at call time rather than at load time.
 */
package com.ixvera.anyoneuser.api;

import com.ixvera.commoncore.utils.StringUtils;

/**
 * Static fields initialise in the order written, so BASEURL, declared first, already holds its
 * value when each later field is concatenated. Reassigning BASEURL after the class has loaded
 * changes only BASEURL itself and createPhotoUrl's output; fields such as LOGIN keep the address
 * built at load time unless each is assigned again.
 */
public class NetUrlUtils {
    public static String BASEURL = System.getProperty("service.baseurl", "https://www.service-hub.example");
    public static String UPLOAD_OSS_SIGN = BASEURL+"/api/common/params_api";
    /**
     * This address is not built from BASEURL (nor is WECHAT_ACCESS_TOKEN), so switching BASEURL
     * leaves the agreement page on its own host and port.
     */
    public static String AGREE_REGISTER ="http://agreement.example:8082/regAgreement/xy.html";
    /**
     * WeChat's own server, where a WeChat sign-in trades its code for an access token; the system
     * property wechat.baseurl points it elsewhere, as service.baseurl does BASEURL.
     */
    public static String WECHAT_ACCESS_TOKEN = System.getProperty("wechat.baseurl", "https://api.weixin.qq.com")
            + "/sns/oauth2/access_token";
    public static String LOGIN =BASEURL + "/api/user/login";
    public static String MOBILE_REGISTER = BASEURL + "/api/user/mobile_register";
    public static String THIRD_LOGIN = BASEURL + "/api/third_login/third_login";
    /**
     * Paths under /api/index mix snake_case (get_hot_search) and camelCase (discountService,
     * serviceSector), so a path has to be copied exactly rather than derived from the field name.
     */
    public static String HOME_INDEX = BASEURL + "/api/index/index";
    public static String GET_HOT_SEARCH = BASEURL + "/api/index/get_hot_search";
    public static String GET_ALL_CATEGORY = BASEURL + "/api/index/get_all_category";
    public static String SERVICE_LIST = BASEURL + "/api/services/service_list";
    public static String DISCOUNT_SERVICE = BASEURL + "/api/index/discountService";
    public static String SERVICE_SECTOR = BASEURL + "/api/index/serviceSector";

    /**
     * Adding and cancelling a collection use two separate addresses, both under /api/index rather
     * than /api/services.
     */
    public static String COLLECTION_LIST = BASEURL + "/api/index/collectionList";
    public static String ADD_COLLECTION = BASEURL + "/api/index/addCollection";
    public static String CANCEL_COLLECTION = BASEURL + "/api/index/cancelCollection";
    /**
     * SERVICE_DETAIL (/api/services/service_detail) and GETSERVICEDETAIL further down
     * (/api/services/getServiceDetail) are two different addresses, so picking one by its name
     * alone can reach the wrong one.
     */
    public static String SERVICE_DETAIL = BASEURL + "/api/services/service_detail";
    public static String GET_LIKE_SERVICES = BASEURL + "/api/services/get_like_services";
    public static String GET_SET_MEAL_ONE_DETAIL = BASEURL + "/api/services/get_set_meal_one_detail";
    public static String GET_SET_MEAL_MORE_DETAIL = BASEURL + "/api/services/get_set_meal_more_detail";
    public static String GET_SEARCH_KEY_WORDS = BASEURL + "/api/services/get_search_key_words";
    /**
     * ORDER_DETAIL here points under /api/direct_order, while GET_ORDER_DETAIL near the end of the
     * class points under /api/payme; the two names differ only by the GET_ prefix.
     */
    public static String DELETE_ORDER = BASEURL + "/api/direct_order/delete_order";
    public static String ORDER_LIST = BASEURL + "/api/direct_order/order_list";
    public static String ORDER_DETAIL = BASEURL + "/api/direct_order/order_detail";
    public static String ORDER_PAY_SHOW = BASEURL + "/api/direct_order/order_pay_show";


    /**
     * 取消订单
     */
    public static String CANCEL_ORDER = BASEURL + "/api/direct_order/cancel_order";

    /**
     * 输入尾款
     */
    public static String ADD_FINAL_PAYMENT = BASEURL + "/api/direct_order/add_final_payment";
    /**
     * 获取订单的完成的相关凭据
     */
    public static String GET_ORDER_CERTIFICATE = BASEURL + "/api/direct_order/get_order_certificate";

    /**
     * 获取订单的日志信息
     */
    public static String GET_ORDER_LOG = BASEURL + "/api/direct_order/get_order_log";


    /**
     * 对订单进行评价
     */
    public static String DO_COMMENT = BASEURL + "/api/direct_order/do_comment";


    /**
     * 添加一个订单
     */
    public static String ADD_DIRECT_ORDER = BASEURL + "/api/direct_order/add_direct_order";


    /**
     * 对订单进行付款
     */
    public static String ORDER_PAY_NOW = BASEURL + "/api/direct_order/order_pay_now";
    /**
     * 获取订单的评论
     */
    public static String GET_ORDER_COMMENT = BASEURL + "/api/direct_order/get_order_comment";


    /**
     * 报价订单列表
     */
    public static String GET_ORDER_LIST = BASEURL + "/api/offer_order/getOrderList";


    /**
     * 获取订单的详细的信息
     */
    public static String GET_WAIT_OFFERORDERDETAIL=BASEURL+"/api/offer_order/getWaitOfferOrderDetail";

    /**
     * 对报价实进行订单详情的查看
     */
    public  static  String GET_OFFERORDER=BASEURL+"/api/offer_order/getOfferOrder";
    /**
     * 获取待评价的订单的详情
     */
    public static  String USER_EVALUATION_ORDER_DETAIL=BASEURL+"/api/offer_order/user_evaluation_order_detail";
    /**
     * 对订单进行评价
     */
    public static  String EVALUATEOFFERORDER=BASEURL+"/api/offer_order/evaluateOfferOrder";

    /**
     * 获取订单的评论
     */
    public static  String GETOFFERORDEREVALUATE=BASEURL+"/api/offer_order/getOfferOrderEvaluate";


    /**
     * 用户接受报价
     */
    public static  String RECEIVEOFFERORDER=BASEURL+"/api/offer_order/receiveOfferOrder";

    /**
     * 对订单的详情，进行评论
     */
    public static  String ADD_SERVICE_COMMENT=BASEURL+"/api/services/add_service_comment";




    //订单列表
    public static String GET_USERURGENTORDERLIST = BASEURL + "/api/urgent_service_order/getuserurgentorderlist";

    //拖车订单
    public static String GET_SERVICEORDER = BASEURL + "/api/trailer/getServiceOrder";

    //取消订单
    public static String CANCELORDER = BASEURL + "/api/urgent_service_order/cancelOrder";


    //订单详情
    public static String GET_WAIT_PAYORDER_DETAIL = BASEURL + "/api/urgent_service_order/getWaitPayOrderDetail";


    /**
     * 待评价
     */
    public static String WAITE_VALUATION = BASEURL + "/api/urgent_service_order/waitEvaluation";


    /**
     * 提交评价
     */
    public static String TOEVALUATIONORDER=BASEURL + "/api/urgent_service_order/toEvaluationOrder";



    //获取照片
    public static String GET_ORDERT_ICKET = BASEURL + "/api/urgent_service_order/getOrderTicket";

    //获取补充费用
    public static String ADDITIONALCOST = BASEURL + "/api/urgent_service_order/additionalCost";

    //支付订单
    public static String TOPAYURGENTORDER = BASEURL + "/api/urgent_service_order/toPayUrgentOrder";
    //取消订单
    public static String CANCEL_URGENT_ORDER = BASEURL + "/api/urgent_service_order/cancel_urgent_order";
    //订单验证码
    public static String GETURGENTVERIFYCODE = BASEURL + "/api/urgent_service_order/getUrgentVerifyCode";

    //验证订单
    public static String GETCOMPLETEORDER = BASEURL + "/api/urgent_service_order/getCompleteOrder";

    //去支付
    public static String PAY_ORDER = BASEURL + "/api/any_stripe/pay_order";

    //折扣码
    public static String GET_DISCOUNT_CODE = BASEURL + "/api/direct_order/get_discount_code";

    //取消支付
    public static String CANCEL_PAY_ORDER = BASEURL + "/api/urgent_service_order/cancel_pay_order";

    //服务详情
    public static String GETSERVICEDETAIL = BASEURL + "/api/services/getServiceDetail";

    /**
     * USER_COUPON_LIST further down resolves to this same /api/coupon/coupon_list address, while
     * USER_COUPON_LIST01 on the next line points at /api/coupon/user_coupon_list.
     */
    public static String COUPON_LIST = BASEURL + "/api/coupon/coupon_list";
    public static String USER_COUPON_LIST01 = BASEURL + "/api/coupon/user_coupon_list";
    public static String USER_FIND_COUPON = BASEURL + "/api/coupon/user_find_coupon";

    //查看紧急服务的评价 图片
    public static String GETEVALUATIONIMAGES = BASEURL + "/api/urgent_service_register/getEvaluationImages";

    /**
     * 获取报价订单的评价
     */
    public static String GETOFFEREVALUATION = BASEURL + "/api/offer_order/getOfferEvaluation";


    //查看义工的服务图片
    public static String SHOWSERVICEIMAGES = BASEURL + "/api/urgent_service_register/showServiceImages";

    /**
     * The trailer, unlock and drive groups that follow each have an add, an isExistTimeout, a
     * getServiceOrder, a cancel and a getServiceEvaluation address, differing only in the
     * /api/trailer, /api/unlock or /api/drive prefix; the trailer getServiceOrder address is
     * GET_SERVICEORDER, declared earlier.
     */
    public static String ADDTAILER = BASEURL + "/api/trailer/addTailer";

    //是否存在超时订单
    public static String ISEXISTTIMEOUT = BASEURL + "/api/trailer/isExistTimeout";

    //取消
    public static String CANCELTRAILER = BASEURL + "/api/trailer/cancelTrailer";

    //拖车费
    public static String GETSERVICEEVALUATION = BASEURL + "/api/trailer/getServiceEvaluation";

    //下单
    public static String ADDUNLOCK = BASEURL + "/api/unlock/addUnlock";

    //超时订单
    public static String ISEXISTTIMEOUT_UNLOCK = BASEURL + "/api/unlock/isExistTimeout";

    //服务订单
    public static String GETSERVICEORDER = BASEURL + "/api/unlock/getServiceOrder";

    //取消
    public static String CANCELUNLOCK = BASEURL + "/api/unlock/cancelUnlock";

    //服务费
    public static String GETSERVICEEVALUATION_UNLOCK = BASEURL + "/api/unlock/getServiceEvaluation";

    //下单
    public static String ADDDRIVE = BASEURL + "/api/drive/addDrive";

    //超时订单
    public static String ISEXISTTIMEOUT_DRIVE = BASEURL + "/api/drive/isExistTimeout";

    //服务订单
    public static String GETSERVICEORDER_DRIVER = BASEURL + "/api/drive/getServiceOrder";

    //取消
    public static String CANCELDRIVE = BASEURL + "/api/drive/cancelDrive";

    //服务费
    public static String GETSERVICEEVALUATION_DRIVER = BASEURL + "/api/drive/getServiceEvaluation";


    /**
     * 通知管理
     */
    //通知列表
    public static String NOTICE_LIST = BASEURL + "/api/message/get_system_msg_list";
    //删除通知
    public static String NOTICE_DELETE = BASEURL + "/api/message/del_system_msg";


    //获取报价详情
    public static String GET_FREE_OFFER = BASEURL + "/api/services/get_free_offer";


    /**
     * 获取提问列表
     */
    public static String GETQUESTIONLIST = BASEURL + "/api/services/getQuestionList";


    //提交提问
    public static String COMMITORDERQUESTION = BASEURL + "/api/services/commitOrderQuestion";


    /**
     * 获取服务商的详情
     */
    public static String EXPERT_INTRODUCTION = BASEURL + "/api/services/expert_introduction";


    /**
     * 获取我的钱包
     */
    public static String GET_MONEY_SCORE_PERCENT = BASEURL + "/api/index/get_money_score_percent";

    //我的优惠券列表
    public static String USER_COUPON_LIST = BASEURL + "/api/coupon/coupon_list";
    //用户领取优惠卷
    public static String USER_GET_COUPON = BASEURL + "/api/coupon/user_get_coupon";

    //确认完成
    public static String USER_COMPLETE_SERVICE = BASEURL + "/api/offer_order/user_complete_service";

    /**
     * 获取用户的聊天列表
     */
    public static String GET_CHAT_LIST = BASEURL + "/api/im/get_chat_list";

    /**
     * 用户添加聊天
     */
    public static String ADD_CHAT_LOG = BASEURL + "/api/im/add_chat_log";

    //获取举报类型
    public static String GET_REPORT_CHAT_TYPE = BASEURL + "/api/im/get_report_chat_type";
    //举报接口
    public static String REPORT_IM = BASEURL + "/api/im/report_im";
    // 删除消息
    public static String DEL_CHAT_LIST = BASEURL + "/api/im/del_chat_list";
    // 获取预设回复
    public static String GET_REPLY_CONTENT = BASEURL + "/api/im/get_reply_content";




    /**
     * 登录相关的
     */
   //忘记密码
    public static String RESETPWD = BASEURL + "/api/user/resetpwd";
    //获取用户的信息的详情
    public static String INFO = BASEURL + "/api/user/info";

    //更新用户的信息
    public static String PROFILE = BASEURL + "/api/user/profile";

    //获取用户的偏好设置
    public static String GET_PREFERENCE = BASEURL + "/api/user/get_preference";


    /**
     * 修改密码
     */
    public static String EDIT_PASSWORD = BASEURL + "/api/user/edit_password";

    //设置用户的偏好
    public static String SET_PREFERENCE = BASEURL + "/api/user/set_preference";

    //获取通知设置
    public static String GET_NOTICE_STATUS = BASEURL + "/api/user/get_notice_status";

    /**
     * 设置通知状态
     */
    public static String SET_NOTICE_STATUS = BASEURL + "/api/user/set_notice_status";

    /**
     * 反馈业务列表
     */
    public static String GET_OPINION_TYPE = BASEURL + "/api/user/get_opinion_type";

    /**
     * 提意见
     */
    public static String MY_OPINION = BASEURL + "/api/user/my_opinion";

    public static String LOGOUT = BASEURL + "/api/user/logout";

    /**
     * Score records sit under /api/user, while the wallet figures come from
     * GET_MONEY_SCORE_PERCENT under /api/index.
     */
    public static String USER_SCORE_RECORD = BASEURL + "/api/user/user_score_record";

    public static String INVITE_PAGE = BASEURL + "/api/user/invite_page";
    /**
     * Whatever the field name says, this requests /api/user/get_user_comment_list, just as
     * GET_USER_CERTIFICATE_LIST requests /api/user/get_user_certificate_list.
     */
    public static String GET_EXPERT_COMMENT_LIST = BASEURL + "/api/user/get_user_comment_list";
    public static String GET_USER_CERTIFICATE_LIST = BASEURL + "/api/user/get_user_certificate_list";
    //获取意向下单信息
    public static String GET_OPINION_ORDER = BASEURL + "/api/user/get_opinion_order";

    //特惠专案
    public static String GET_SERVICE_MEAL = BASEURL + "/api/services/get_service_meal";


    /**
     * Promo codes are exchanged under /api/user, whereas GET_DISCOUNT_CODE fetches discount codes
     * under /api/direct_order.
     */
    public static String EXCHANGE_PROMO_CODE=BASEURL+"/api/user/exchange_promo_code";

    //获取用户信息1
    public static String GETDETAIL = BASEURL + "/api/user/getDetail";

    public static String SEND = BASEURL + "/api/sms/send";

    public static String GET_GENERAL_EVALUATION_STATUS=BASEURL+"/api/services/get_general_evaluation_status";

    public static String GET_USER_ADDRESS=BASEURL+"/api/user/get_user_address";


    //获取用户信息
    public static String GETUSERINFO=BASEURL+"/api/urgent_service_register/getUserInfo";

    /**
     * ADD_WAIT_SEND and HAS_DIRECT_ORDER below share the /api/direct_order prefix with
     * ADD_DIRECT_ORDER and the other direct order addresses above.
     */
    public static String ADD_WAIT_SEND=BASEURL+"/api/direct_order/add_wait_send";

    /**
     * Payment goes through three separate path prefixes: PAY_ORDER under /api/any_stripe, this one
     * under /api/alipay_hk, and CREATE_PAYMENT_REQUEST under /api/payme; each is its own address,
     * so switching payment route means switching field.
     */
    public static String HK_PAY_ORDER=BASEURL+"/api/alipay_hk/pay_order";
    public static String CREATE_PAYMENT_REQUEST=BASEURL+"/api/payme/create_payment_request";


    /**
     * 判断是否有真正的订单
     */
    public static String HAS_DIRECT_ORDER=BASEURL+"/api/direct_order/has_direct_order";


    public static String CHANGE_LANGUAGE=BASEURL+"/api/user/change_language";
    /**
     * Sits under /api/payme next to CREATE_PAYMENT_REQUEST, not under /api/direct_order like
     * ORDER_DETAIL.
     */
    public static String GET_ORDER_DETAIL=BASEURL+"/api/payme/getOrderDetail";



    /**
     * Reads BASEURL at call time, so it follows a reassigned BASEURL even though the endpoint
     * fields do not.
     */
    public static String createPhotoUrl(String photo) {
        // Whatever StringUtils.isEmpty reports as empty yields an empty string rather than a bare
        // BASEURL, so callers get "" and not the site root.
        if (StringUtils.isEmpty(photo)) {
            return "";
        } else {
            if (photo.startsWith("http")) {
                return photo;
            }
            return BASEURL + photo;
        }
    }
}
