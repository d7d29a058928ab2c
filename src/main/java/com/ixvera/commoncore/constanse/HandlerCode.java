/*
 * Holds shared integer message codes and string keys for the app's modules. A sender tags a
 * MessageEvent with one of the codes, as WXEntryActivity does with WX_LOGIN, and a receiver
 * branches on the number alone. Names with equal values are therefore the same event to any
 * receiver.
 */
package com.ixvera.commoncore.constanse;

public class HandlerCode {
  

    /**
     * 消息列表数据刷新
     */
    public static final int REFRESHMESSAGELIST=19;

    public static final int TRAKE_IMG=18;

   //实时刷新优惠券列表
    public static final int REFRESH_CONPON_LIST=17;

//    删除会话列表
    public static final int DEL_CONVERSATION=20;

    /**
     * These three string constants each hold their own name as text, unlike the integer event
     * codes.
     */
    public static final String TITLE="TITLE";

    public static final String CONVERSATION_TYPE="CONVERSATION_TYPE";

    public static final String TARGET_ID="TARGET_ID";

    //刷新订单详情接单状态
    public static final int REFRESH_ORDER_DETAIL=22;

//    发送一条普通消息
    public static final int SEND_MESSAGE=21;

    //发送离开应答的消息
   public static final int LEAVE_ANSER=23;

    public static final int CLOSE_WATIE_MAP=24;

//    刷新加急单状态
    public static final int REFRESH_URGENT=25;



    /**
     * Values 1 to 7 cover the main tabs, WeChat login, the profile refresh and the order refresh.
     */
    public static final int MAIN_MESSAGE_TAB=1;

    public static final int MAIN_SERVICE_TAB=2;

    public static final int MAIN_SERVICE_CHUANZHI=3;

    /**
     * WXEntryActivity posts this code with a WeChatBean after a successful WeChat login.
     */
    public static final int WX_LOGIN=4;

    public static final int MAIN_NEWSE_TAB=5;

    /**
     * 刷新订单-购买服务进行刷新
     */
    public static final int REFRESH_ORDER=7;







    /**
     * Shares value 8 with COLLECT_STATTUS and COLLECT_STATTUS01, so a receiver branching on the
     * number handles all three the same way.
     */
    public static final int PASS_THE_USE_OF_COUPONS=8;

    /**
     * 收藏状态
     */
    public static final int COLLECT_STATTUS=8;
    public static final int COLLECT_STATTUS01=8;

    /**
     * 取消收藏状态
     */
    public static final int COLLECT_STATTUS_CANSEL=9;
    /**
     * Same value 9 as COLLECT_STATTUS_CANSEL, so either name selects the same branch in a
     * receiver.
     */
    public static final int COLLECT_STATTUS_CANSEL01=9;

    /**
     * 刷新个人信息
     */
    public static final int REFRESH_MINE_INFO = 6;

    //刷新-报价单支付
    public static final int REFRESH_BAOJIA_OPRDER = 48;
    public static final int REFRESH_COMMENT_OPRDER = 49;


    /**
     * 刷新担保订单
     */
    public static final int REFRESH_COMMENT_OPRDER01 = 50;

    /**
     * 刷新包邮订单
     */
    public static final int REFRESH_COMMENT_OPRDER02 = 51;

    /**
     * 刷新外跑订单
     */

    public static final int REFRESH_COMMENT_URGENT = 53;

    //退单前通知
    public static final int TICKT_BACK_NOTICE = 54;


    /**
     * 刷新同城列表订单数量
     */

    public static final int REFRESH_NUMBER = 55;

    /**
     * 线下点击加号实时刷新同城帮
     */

    public static final int REFRESH_TYSGY = 56;


    /**
     * 我的界面广播
     */

    public static final int NOTICE_REFRESH = 57;

    //刷新代办客户信息
    public static final int REFRESH_SERVICE_INFO = 40;

    //刷新预约
    public static final int REFRESH_YUSHU= 39;

    //刷新类目信息
    public static final int CATERY_INFO= 32;

    /**
     * 刷新互动参与 赞和转发
     */
    public static final int REFRESH_LIKE=35;
    /**
     * 会话列表，消息监听
     */
    public static final int REFRESHMESSAGELIST01=36;
    /**
     * Values 36 to 38 form the conversation-list and incoming-message refresh group.
     */
    public static final int REFRESHMESSAGELIST02=37;

    /**
     * 收到消息刷新
     */
    public static final int REFRESHMESSAGELIST03=38;

    /**
     * 定位监听关闭
     */
    public static final int NOTICE_CLOSE=67;
    public static final int PAY_SUCCESS_MONEY=65;
    public static final int REFRESH_COLLECT=66;

    /**
     * 刷新担保订单
     */

    public static final int REFRESH_ORDER01=41;

    /**
     * 刷新附加费用
     */

    public static final int REFRESH_ADDITIONAL_CHARGES=41;

    /**
     * 切换语言
     */

    public static final int CHANGE_LANGEVAGE=81;




    /**
     * Values here are not kept in numeric order. For example, 41 is used twice and 8 three times,
     * so search the whole class before choosing a new code to avoid an accidental match.
     */
    public static final int LOGOUT_NBOTICE = 34;

    public static final int LOGOUT_REFRESH_INFO=33;



}
