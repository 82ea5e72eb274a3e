/*
 * Collects app-wide constants: paging defaults, request platform keys, the countdown length, page
 * links, lookup keys, language codes, rent type codes and the string names of events passed
 * between screens. All are static finals except currentStoreId, which is mutable shared state for
 * the whole process.
 */
package com.privolix.base.constant;

public class Constant {
    public static final String APP_NAME = "app";
    /**
     * BasePresenter starts and resets its page counter at this value, and isFirstPage compares
     * against it.
     */
    public static final int PAGE_START = 1;
    public static final int PAGE_SIZE = 20;

    public static final String API_VERSION = "v1";
    public static final String PLATFORM_KEY = "appPlatform";
    public static final String PLATFORM_ANDROID = "android";
    /**
     * In milliseconds; startCountdownWithColor runs it in 1000 ms steps and shows the remaining
     * whole seconds.
     */
    public static final int COUNTDOWN_MILLIS = 60000; // 60秒
    /**
     * Same strings as Extras.EXTRA_ID and Extras.EXTRA_DATA, so either constant names the same
     * key.
     */
    public static final String KEY_ID="id";
    public static final String KEY_DATA = "data";

    //图片地址
    public static final String IMAGE_BASE_URL = "https://img.imghost.example";
    //客服地址
    public static final String CUSTOMER_SERVICE_URL = "https://api.rentapp.example/Public/qiyu/index.html";
    //授信地址
    public static final String CREDIT_AUTH_URL = "https://h5.rentapp.example/pages/index/creditAuthorizationV2/creditAuthorizationV2?";
    //用户协议
    public static final String USER_AGREEMENT_URL = "https://www.rentapp.example/userAgreement";
    //隐私政策
    public static final String PRIVACY_URL = "https://www.rentapp.example/privacy";

    public static final String ORDER_TYPE_PURCHASE_TO_RENT_KEY = "PURCHASE_TO_RENT_ORDER_TYPE";

    //语言参数
    public static final String LANG_EN = "en";
    /**
     * Together with LANG_EN these are ISO 639-1 codes: hy is Armenian and zh is Chinese.
     */
    public static final String LANG_HY = "hy";
    public static final String LANG_ZH = "zh";

    //手机新旧类型
    public static final String PHONE_TYPE_JSON="[{\"id\":0,\"name\":\"新机\"},{\"id\":1,\"name\":\"旧机\"}]";

    public static final String SHIPPING_METHOD_KEY="SHIPPING_METHOD";

    public static final String ORDER_TYPE_KEY = "ORDER_TYPE";

    //申请退款原因
    public static final String APPLY_REFUND_REASON_TYPE_KEY = "APPLY_REFUND_REASON_TYPE";

    /**
     * Not final; it is 0 until some code assigns it, and holds one value for the whole process.
     */
    public static int currentStoreId;
    /**
     * The is_advance values of a rent type: 45 lease, 44 instalments, 43 full purchase.
     */
    public static final int RENT_TYPE_LEASE = 45;
    public static final int RENT_TYPE_INSTALMENTS = 44;
    public static final int RENT_TYPE_FULL_PURCHASE = 43;
    //更换语言
    public static final String EVENT_SWITCH_LANGUAGE="switch_language";

    /**
     * Event names are plain strings, so sender and receiver must use the same constant; each
     * starts with app_ except EVENT_SWITCH_LANGUAGE.
     */
    public static final String EVENT_SWITCH_MAIN_TAB = "app_switch_main_tab";

    // 登录成功
    public static final String EVENT_USER_LOGIN = "app_user_login";

    // 退出登录
    public static final String EVENT_USER_LOGOUT = "app_user_logout";

    // 选择默认地址
    public static final String EVENT_DEFAULT_ADDRESS = "app_default_address";

    // 更新地址
    public static final String EVENT_UPDATE_ADDRESS = "app_update_address";

    // 选择地址
    public static final String EVENT_SELECT_ADDRESS = "app_select_address";

    // 选择门店
    public static final String EVENT_SELECT_STORE = "app_select_store";

    // 支付宝支付成功
    public static final String EVENT_ALIPAY_PAY_SUCCESS = "app_alipay_pay_succ";

    // 支付宝支付失败
    public static final String EVENT_ALIPAY_PAY_FAIL = "app_alipay_pay_fail";

    // 支付宝授权成功
    public static final String EVENT_ALIPAY_AUTH_SUCCESS = "app_alipay_auth_succ";

    // 支付宝授权失败
    public static final String EVENT_ALIPAY_AUTH_FAIL = "app_alipay_auth_fail";

    // 支付宝代扣成功
    public static final String EVENT_ALIPAY_WITHHOLD_SUCCESS = "app_alipay_withhold_succ";

    // 支付宝代扣失败
    public static final String EVENT_ALIPAY_WITHHOLD_FAIL = "app_alipay_withhold_fail";

    // 呼出客服窗口
    public static final String EVENT_GO_CS = "app_go_cs";

    // 搜索学校
    public static final String EVENT_SCHOOL_SEARCH = "app_school_search";

    // 重置首页
    public static final String EVENT_RESET_HOME = "app_reset_home";

    // 刷新首页
    public static final String EVENT_REFRESH_HOME = "app_refresh_home";

    // 刷新首页条目
    public static final String EVENT_REFRESH_HOME_ITEM = "app_refresh_home_item";

    // 回到首页
    public static final String EVENT_GO_HOME = "app_go_home";

    // 推送数据变化
    public static final String EVENT_PUSH_DATA = "app_push_data";

    // 推送TOKEN
    public static final String EVENT_PUSH_TOKEN = "app_push_token";

    // 日期改变
    public static final String EVENT_DATE_CHANGE = "app_date_change";
}
