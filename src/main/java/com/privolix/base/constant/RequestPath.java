package com.privolix.base.constant;

import org.jetbrains.annotations.NotNull;

/**
 * Request paths, held twice: as fields of this interface and as same-named constants in Companion.
 * Both copies are compile-time constants that Java inlines into callers, so a changed value
 * reaches a caller only once that caller is recompiled. Edit both copies together, or one name
 * ends up meaning two different paths.
 */
public interface RequestPath {

    /**
     * Most paths have no leading slash, so they are relative to whatever base they are joined to.
     * The few that start with "/" are kept exactly as written.
     */
    @NotNull
    String freeRentPriceInfo = "apis/offlineRentV2/getFreeRentPriceInfo";

    @NotNull
    String createFreeRentOrder = "apis/offlineRentV2/createFreeRentOrder";

    @NotNull
    String freeRentStoreOrderQrCode = "apis/offlineRentV2/getFreeRentStoreOrderQrCode";

    @NotNull
    String offlineOrderRentTypeList = "apis/offlineRentV2/getOrderRentTypeList";

    @NotNull
    String offlinePriceInfo = "apis/offlineRentV2/getPriceInfo";

    /**
     * This one sits under offlineRent, not offlineRentV2 like the entries above. The two prefixes
     * are separate paths and cannot be swapped for each other.
     */
    @NotNull
    String offlineStoreOrderQrCode = "apis/offlineRent/getStoreOrderQrCode";

    @NotNull
    String cardContractPackageList = "apis/cardContractPackage/list";

    @NotNull
    String createCardContractOrder = "apis/cardContractPackage/createOrder";

    /**
     * The "User" segment is capitalised, unlike the "user" segment in other entries. URL paths are
     * case-sensitive, so keep the case exactly as written.
     */
    @NotNull
    String userCenterInfo = "apis/User/getUserCenterInfo";

    @NotNull
    String addressList = "apis/user/addressList";

    @NotNull
    String areaListData = "apis/user/getAreaListData";

    @NotNull
    String addAddress = "apis/user/addAddress";

    @NotNull
    String addressInfoById = "apis/user/getAddressInfoById";

    @NotNull
    String editAddress = "apis/user/editAddress";


    @NotNull
    String orderRentListV3 = "apis/orderRentType/getOrderRentListV3";

    @NotNull
    String orderListV2 = "apis/rent/orderListV2";

    @NotNull
    String orderSignUrlV2 = "apis/rent/getOrderSignUrlV2";

    @NotNull
    String simCardOrderSignUrl = "apis/offlineCardContractPackage/getSimCardOrderSignUrl";

    @NotNull
    String signatureContractV2 = "apis/rent/signatureContractV2";

    @NotNull
    String applyCancelOrderInfo = "apis/applyCancelOrder/info";

    @NotNull
    String orderApplyCancel = "apis/rentMobile/orderApplyCancel";

    @NotNull
    String userType = "apis/user/getUserType";

    @NotNull
    String storeQrCode = "apis/store/getQrCode";

    @NotNull
    String storeCenterIndex = "apis/storeCenter/index";

    @NotNull
    String downloadContract = "apis/esign/downloadContract";

    @NotNull
    String directOrderList = "apis/storeCenter/directOrderList";

    @NotNull
    String rentOrderListV2 = "apis/storeCenter/rentOrderListV2";

    @NotNull
    String mobileLogin = "apis/login/mobileLogin";

    @NotNull
    String modifyOrderPriceV2 = "apis/rentMobile/modifyOrderPriceV2";

    @NotNull
    String login = "apis/login/login";

    @NotNull
    String logUser = "apis/user/logUser";

    @NotNull
    String sendSmsCode = "apis/user/sendSmsCode";

    @NotNull
    String esignPdfUrl = "apis/esign/getEsignPdfUrl";

    @NotNull
    String bannerList = "apis/mallIndex/getBannerList";

    @NotNull
    String recycleQuotation = "apis/recycle/quotation";

    @NotNull
    String rentGoodsList = "apis/storeGoods/rentGoodsList";

    @NotNull
    String customerServiceList = "apis/qiyu/customerServiceList";

    @NotNull
    String storeInfoV2 = "apis/rentMobile/getStoreInfoV2";

    @NotNull
    String faqCategory = "apis/faq/category";

    @NotNull
    String storeId = "apis/user/getStoreId";

    @NotNull
    String faq = "apis/faq";

    @NotNull
    String newOrderUsers = "apis/multiMode/getNewOrderUsers";

    /**
     * Starts with "/", unlike most entries. Under relative-reference resolution (RFC 3986), a
     * leading slash replaces the whole path of the base instead of appending to it. Adding or
     * removing the slash therefore changes which URL is requested.
     */
    @NotNull
    String uploadImg = "/apis/other/uploadImg";

    @NotNull
    String categoryV3 = "apis/rentMobile/categoryV3";

    /**
     * Has a leading "/", like uploadImg, so the same resolution rule applies before the slash is
     * altered.
     */
    @NotNull
    String storeDepositAliPayInfo = "/apis/storeDeposit/getAppAliPayInfo";

    @NotNull
    String rentProducts = "apis/rentMobile/products";

    /**
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String storeSettledAliPayInfo = "/apis/storeSettled/getAppAliPayInfo";

    @NotNull
    String rentProduct = "apis/rentMobile/product";

    /**
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String receiptSlipV2 = "/apis/file/getReceiptSlipV2";

    @NotNull
    String productSku = "apis/rentMobile/productSku";

    /**
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String storePosition = "/apis/store/setPosition";

    @NotNull
    String configType = "apis/dictConfig/getConfigType";

    /**
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String createEsign = "/apis/esign/createEsign";

    @NotNull
    String msgConfig = "apis/config/getMsgConfig";

    @NotNull
    String businessSchoolEntityList = "apis/businessSchool/entityList";

    @NotNull
    String orderRentType = "apis/rentMobile/orderRentType";

    @NotNull
    String businessSchoolVideoList = "apis/businessSchool/videoList";

    @NotNull
    String defaultAddress = "apis/user/getDefaultAddress";

    @NotNull
    String businessSchoolVideoInfo = "apis/businessSchool/videoInfo";

    @NotNull
    String createOnlineRentOrder = "apis/onlineRent/createOrder";

    @NotNull
    String rentOrderInfo = "apis/rent/orderInfo";

    @NotNull
    String billAliPayInfo = "apis/bill/getBillAppAliPayInfo";

    @NotNull
    String orderAliPayInfo = "apis/rentMobile/getOrderAppAliPayInfo";

    @NotNull
    String rentMobileStore = "apis/rentMobile/store";

    @NotNull
    String offlineServiceList = "apis/offlineRentV2/getServiceList";

    @NotNull
    String goodsCatByCarId = "apis/index/getGoodsCatByCarId";

    @NotNull
    String goodsByCatId = "apis/index/getGoodsByCatId";

    @NotNull
    String mobileDes = "apis/goods/getMobileDes";

    /**
     * Makes the Companion instance reachable as RequestPath.companion. Every Companion member it
     * leads to is static, so reading a path never actually needs this reference.
     */
    @NotNull
    Companion companion = Companion.instance;

    /**
     * Mirror of the interface fields, with one constant per name and an identical value. Keep it
     * in step whenever a path is added, removed, renamed or changed.
     */
    final class Companion {

        /**
         * Created once when Companion is initialised. No other member depends on it, since every
         * other member is a static constant.
         */
        public static final Companion instance = new Companion();
        /**
         * 离线租金详情
         */
        @NotNull
        public static final String freeRentPriceInfo = "apis/offlineRentV2/getFreeRentPriceInfo";

        /**
         * 下订单
         */
        @NotNull
        public static final String createFreeRentOrder = "apis/offlineRentV2/createFreeRentOrder";

        /**
         * 推广下单二维码
         */
        @NotNull
        public static final String freeRentStoreOrderQrCode = "apis/offlineRentV2/getFreeRentStoreOrderQrCode";

        /**
         * 离线签约的订单类型
         */
        @NotNull
        public static final String offlineOrderRentTypeList = "apis/offlineRentV2/getOrderRentTypeList";

        /**
         * 离线订单价格
         */
        @NotNull
        public static final String offlinePriceInfo = "apis/offlineRentV2/getPriceInfo";

        /**
         * 推广旧版本的离线二维码
         */
        @NotNull
        public static final String offlineStoreOrderQrCode = "apis/offlineRent/getStoreOrderQrCode";

        /**
         * 获取卡套餐列表
         */
        @NotNull
        public static final String cardContractPackageList = "apis/cardContractPackage/list";

        /**
         * 创建卡套餐订单
         */
        @NotNull
        public static final String createCardContractOrder = "apis/cardContractPackage/createOrder";

        /**
         * Must stay equal to the outer userCenterInfo, including the capital "U".
         */
        @NotNull
        public static final String userCenterInfo = "apis/User/getUserCenterInfo";

        /**
         * The address paths from here to editAddress mirror the interface fields of the same names
         * and must change with them.
         */
        @NotNull
        public static final String addressList = "apis/user/addressList";

        @NotNull
        public static final String areaListData = "apis/user/getAreaListData";

        @NotNull
        public static final String addAddress = "apis/user/addAddress";

        @NotNull
        public static final String addressInfoById = "apis/user/getAddressInfoById";

        @NotNull
        public static final String editAddress = "apis/user/editAddress";

        /**
         * 签约的订单类型
         */
        @NotNull
        public static final String orderRentListV3 = "apis/orderRentType/getOrderRentListV3";

        /**
         * 租赁列表
         */
        @NotNull
        public static final String orderListV2 = "apis/rent/orderListV2";

        /**
         * 签约时生成合同详情
         */
        @NotNull
        public static final String orderSignUrlV2 = "apis/rent/getOrderSignUrlV2";

        /**
         * 获取SIM卡订单签约地址
         */
        @NotNull
        public static final String simCardOrderSignUrl = "apis/offlineCardContractPackage/getSimCardOrderSignUrl";

        /**
         * 签约合同
         */
        @NotNull
        public static final String signatureContractV2 = "apis/rent/signatureContractV2";

        /**
         * 获取订单停机原因信息
         */
        @NotNull
        public static final String applyCancelOrderInfo = "apis/applyCancelOrder/info";

        /**
         * 停机申请
         */
        @NotNull
        public static final String orderApplyCancel = "apis/rentMobile/orderApplyCancel";

        /**
         * 获取用户状态
         */
        @NotNull
        public static final String userType = "apis/user/getUserType";

        /**
         * 获取店铺二维码
         */
        @NotNull
        public static final String storeQrCode = "apis/store/getQrCode";

        /**
         * 店铺中心-我的页面
         */
        @NotNull
        public static final String storeCenterIndex = "apis/storeCenter/index";

        /**
         * 查看合同
         */
        @NotNull
        public static final String downloadContract = "apis/esign/downloadContract";

        /**
         * 直购订单列表
         */
        @NotNull
        public static final String directOrderList = "apis/storeCenter/directOrderList";

        /**
         * 租赁订单列表V2
         */
        @NotNull
        public static final String rentOrderListV2 = "apis/storeCenter/rentOrderListV2";

        /**
         * 手机验证码登录
         */
        @NotNull
        public static final String mobileLogin = "apis/login/mobileLogin";

        /**
         * 修改价格
         */
        @NotNull
        public static final String modifyOrderPriceV2 = "apis/rentMobile/modifyOrderPriceV2";

        /**
         * 账号密码登录
         */
        @NotNull
        public static final String login = "apis/login/login";

        /**
         * Mirrors the interface's logUser; edit both together.
         */
        @NotNull
        public static final String logUser = "apis/user/logUser";

        /**
         * 发送验证码
         */
        @NotNull
        public static final String sendSmsCode = "apis/user/sendSmsCode";

        /**
         * 获取电子签PDF地址
         */
        @NotNull
        public static final String esignPdfUrl = "apis/esign/getEsignPdfUrl";

        /**
         * Banner列表
         */
        @NotNull
        public static final String bannerList = "apis/mallIndex/getBannerList";

        /**
         * 回收报价
         */
        @NotNull
        public static final String recycleQuotation = "apis/recycle/quotation";

        /**
         * 租赁部分所有商品列表
         */
        @NotNull
        public static final String rentGoodsList = "apis/storeGoods/rentGoodsList";

        /**
         * 七鱼客服列表
         */
        @NotNull
        public static final String customerServiceList = "apis/qiyu/customerServiceList";

        /**
         * 获取店铺信息
         */
        @NotNull
        public static final String storeInfoV2 = "apis/rentMobile/getStoreInfoV2";

        /**
         * 帮助分类
         */
        @NotNull
        public static final String faqCategory = "apis/faq/category";

        /**
         * Despite the name, this holds a request path, not an id value. It must match the
         * interface field of the same name.
         */
        @NotNull
        public static final String storeId = "apis/user/getStoreId";

        /**
         * 帮助列表
         */
        @NotNull
        public static final String faq = "apis/faq";

        /**
         * 新进订单/注册的人数
         */
        @NotNull
        public static final String newOrderUsers = "apis/multiMode/getNewOrderUsers";

        /**
         * 上传图片
         */
        @NotNull
        public static final String uploadImg = "/apis/other/uploadImg";

        /**
         * 获取分类
         */
        @NotNull
        public static final String categoryV3 = "apis/rentMobile/categoryV3";

        /**
         * 获取加盟费支付宝支付参数
         */
        @NotNull
        public static final String storeDepositAliPayInfo = "/apis/storeDeposit/getAppAliPayInfo";

        /**
         * 获取商品列表
         */
        @NotNull
        public static final String rentProducts = "apis/rentMobile/products";

        /**
         * 获取入驻费支付宝支付参数
         */
        @NotNull
        public static final String storeSettledAliPayInfo = "/apis/storeSettled/getAppAliPayInfo";

        /**
         * 获取商品信息
         */
        @NotNull
        public static final String rentProduct = "apis/rentMobile/product";

        /**
         * 获取回执单
         */
        @NotNull
        public static final String receiptSlipV2 = "/apis/file/getReceiptSlipV2";

        /**
         * 获取商品规格
         */
        @NotNull
        public static final String productSku = "apis/rentMobile/productSku";

        /**
         * 设置店铺位置
         */
        @NotNull
        public static final String storePosition = "/apis/store/setPosition";

        /**
         * 获取配置类型
         */
        @NotNull
        public static final String configType = "apis/dictConfig/getConfigType";

        /**
         * 创建电子签
         */
        @NotNull
        public static final String createEsign = "/apis/esign/createEsign";

        /**
         * 获取消息配置
         */
        @NotNull
        public static final String msgConfig = "apis/config/getMsgConfig";

        /**
         * 工商学堂文字列表
         */
        @NotNull
        public static final String businessSchoolEntityList = "apis/businessSchool/entityList";

        /**
         * 选择签约方式
         */
        @NotNull
        public static final String orderRentType = "apis/rentMobile/orderRentType";

        /**
         * 工商学堂视频列表
         */
        @NotNull
        public static final String businessSchoolVideoList = "apis/businessSchool/videoList";

        /**
         * 获取默认地址
         */
        @NotNull
        public static final String defaultAddress = "apis/user/getDefaultAddress";

        /**
         * 工商学堂视频详情
         */
        @NotNull
        public static final String businessSchoolVideoInfo = "apis/businessSchool/videoInfo";

        /**
         * 在线租赁下单
         */
        @NotNull
        public static final String createOnlineRentOrder = "apis/onlineRent/createOrder";

        /**
         * 租赁订单信息
         */
        @NotNull
        public static final String rentOrderInfo = "apis/rent/orderInfo";

        /**
         * 账单支付接口
         */
        @NotNull
        public static final String billAliPayInfo = "apis/bill/getBillAppAliPayInfo";

        /**
         * 订单支付接口
         */
        @NotNull
        public static final String orderAliPayInfo = "apis/rentMobile/getOrderAppAliPayInfo";

        /**
         * 租赁店铺信息
         */
        @NotNull
        public static final String rentMobileStore = "apis/rentMobile/store";

        /**
         * 获取服务列表
         */
        @NotNull
        public static final String offlineServiceList = "apis/offlineRentV2/getServiceList";

        /**
         * 获取商品分类
         */
        @NotNull
        public static final String goodsCatByCarId = "apis/index/getGoodsCatByCarId";

        /**
         * 获取分类对应商品
         */
        @NotNull
        public static final String goodsByCatId = "apis/index/getGoodsByCatId";

        /**
         * 获取商品详情
         */
        @NotNull
        public static final String mobileDes = "apis/goods/getMobileDes";
    }
}
