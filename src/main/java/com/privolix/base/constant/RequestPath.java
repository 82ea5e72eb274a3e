package com.privolix.base.constant;

import org.jetbrains.annotations.NotNull;

/**
 * Request paths. Most paths have no leading slash, so they are relative to whatever base they are
 * joined to. The few that start with "/" are kept exactly as written.
 */
public interface RequestPath {

    /**
     * 离线租金详情
     */
    @NotNull
    String freeRentPriceInfo = "apis/offlineRentV2/getFreeRentPriceInfo";

    /**
     * 下订单
     */
    @NotNull
    String createFreeRentOrder = "apis/offlineRentV2/createFreeRentOrder";

    /**
     * 推广下单二维码
     */
    @NotNull
    String freeRentStoreOrderQrCode = "apis/offlineRentV2/getFreeRentStoreOrderQrCode";

    /**
     * 离线签约的订单类型
     */
    @NotNull
    String offlineOrderRentTypeList = "apis/offlineRentV2/getOrderRentTypeList";

    /**
     * 离线订单价格
     */
    @NotNull
    String offlinePriceInfo = "apis/offlineRentV2/getPriceInfo";

    /**
     * 推广旧版本的离线二维码
     * This one sits under offlineRent, not offlineRentV2 like the entries above. The two prefixes
     * are separate paths and cannot be swapped for each other.
     */
    @NotNull
    String offlineStoreOrderQrCode = "apis/offlineRent/getStoreOrderQrCode";

    /**
     * 获取卡套餐列表
     */
    @NotNull
    String cardContractPackageList = "apis/cardContractPackage/list";

    /**
     * 创建卡套餐订单
     */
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


    /**
     * 签约的订单类型
     */
    @NotNull
    String orderRentListV3 = "apis/orderRentType/getOrderRentListV3";

    /**
     * 租赁列表
     */
    @NotNull
    String orderListV2 = "apis/rent/orderListV2";

    /**
     * 签约时生成合同详情
     */
    @NotNull
    String orderSignUrlV2 = "apis/rent/getOrderSignUrlV2";

    /**
     * 获取SIM卡订单签约地址
     */
    @NotNull
    String simCardOrderSignUrl = "apis/offlineCardContractPackage/getSimCardOrderSignUrl";

    /**
     * 签约合同
     */
    @NotNull
    String signatureContractV2 = "apis/rent/signatureContractV2";

    /**
     * 获取订单停机原因信息
     */
    @NotNull
    String applyCancelOrderInfo = "apis/applyCancelOrder/info";

    /**
     * 停机申请
     */
    @NotNull
    String orderApplyCancel = "apis/rentMobile/orderApplyCancel";

    /**
     * 获取用户状态
     */
    @NotNull
    String userType = "apis/user/getUserType";

    /**
     * 获取店铺二维码
     */
    @NotNull
    String storeQrCode = "apis/store/getQrCode";

    /**
     * 店铺中心-我的页面
     */
    @NotNull
    String storeCenterIndex = "apis/storeCenter/index";

    /**
     * 查看合同
     */
    @NotNull
    String downloadContract = "apis/esign/downloadContract";

    /**
     * 直购订单列表
     */
    @NotNull
    String directOrderList = "apis/storeCenter/directOrderList";

    /**
     * 租赁订单列表V2
     */
    @NotNull
    String rentOrderListV2 = "apis/storeCenter/rentOrderListV2";

    /**
     * 手机验证码登录
     */
    @NotNull
    String mobileLogin = "apis/login/mobileLogin";

    /**
     * 修改价格
     */
    @NotNull
    String modifyOrderPriceV2 = "apis/rentMobile/modifyOrderPriceV2";

    /**
     * 账号密码登录
     */
    @NotNull
    String login = "apis/login/login";

    @NotNull
    String logUser = "apis/user/logUser";

    /**
     * 发送验证码
     */
    @NotNull
    String sendSmsCode = "apis/user/sendSmsCode";

    /**
     * 获取电子签PDF地址
     */
    @NotNull
    String esignPdfUrl = "apis/esign/getEsignPdfUrl";

    /**
     * Banner列表
     */
    @NotNull
    String bannerList = "apis/mallIndex/getBannerList";

    /**
     * 回收报价
     */
    @NotNull
    String recycleQuotation = "apis/recycle/quotation";

    /**
     * 租赁部分所有商品列表
     */
    @NotNull
    String rentGoodsList = "apis/storeGoods/rentGoodsList";

    /**
     * 七鱼客服列表
     */
    @NotNull
    String customerServiceList = "apis/qiyu/customerServiceList";

    /**
     * 获取店铺信息
     */
    @NotNull
    String storeInfoV2 = "apis/rentMobile/getStoreInfoV2";

    /**
     * 帮助分类
     */
    @NotNull
    String faqCategory = "apis/faq/category";

    @NotNull
    String storeId = "apis/user/getStoreId";

    /**
     * 帮助列表
     */
    @NotNull
    String faq = "apis/faq";

    /**
     * 新进订单/注册的人数
     */
    @NotNull
    String newOrderUsers = "apis/multiMode/getNewOrderUsers";

    /**
     * 上传图片
     * Starts with "/", unlike most entries. Under relative-reference resolution (RFC 3986), a
     * leading slash replaces the whole path of the base instead of appending to it. Adding or
     * removing the slash therefore changes which URL is requested.
     */
    @NotNull
    String uploadImg = "/apis/other/uploadImg";

    /**
     * 获取分类
     */
    @NotNull
    String categoryV3 = "apis/rentMobile/categoryV3";

    /**
     * 获取加盟费支付宝支付参数
     * Has a leading "/", like uploadImg, so the same resolution rule applies before the slash is
     * altered.
     */
    @NotNull
    String storeDepositAliPayInfo = "/apis/storeDeposit/getAppAliPayInfo";

    /**
     * 获取商品列表
     */
    @NotNull
    String rentProducts = "apis/rentMobile/products";

    /**
     * 获取入驻费支付宝支付参数
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String storeSettledAliPayInfo = "/apis/storeSettled/getAppAliPayInfo";

    /**
     * 获取商品信息
     */
    @NotNull
    String rentProduct = "apis/rentMobile/product";

    /**
     * 获取回执单
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String receiptSlipV2 = "/apis/file/getReceiptSlipV2";

    /**
     * 获取商品规格
     */
    @NotNull
    String productSku = "apis/rentMobile/productSku";

    /**
     * 设置店铺位置
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String storePosition = "/apis/store/setPosition";

    /**
     * 获取配置类型
     */
    @NotNull
    String configType = "apis/dictConfig/getConfigType";

    /**
     * 创建电子签
     * Leading "/" as with uploadImg; keep it as written.
     */
    @NotNull
    String createEsign = "/apis/esign/createEsign";

    /**
     * 获取消息配置
     */
    @NotNull
    String msgConfig = "apis/config/getMsgConfig";

    /**
     * 工商学堂文字列表
     */
    @NotNull
    String businessSchoolEntityList = "apis/businessSchool/entityList";

    /**
     * 选择签约方式
     */
    @NotNull
    String orderRentType = "apis/rentMobile/orderRentType";

    /**
     * 工商学堂视频列表
     */
    @NotNull
    String businessSchoolVideoList = "apis/businessSchool/videoList";

    /**
     * 获取默认地址
     */
    @NotNull
    String defaultAddress = "apis/user/getDefaultAddress";

    /**
     * 工商学堂视频详情
     */
    @NotNull
    String businessSchoolVideoInfo = "apis/businessSchool/videoInfo";

    /**
     * 在线租赁下单
     */
    @NotNull
    String createOnlineRentOrder = "apis/onlineRent/createOrder";

    /**
     * 租赁订单信息
     */
    @NotNull
    String rentOrderInfo = "apis/rent/orderInfo";

    /**
     * 账单支付接口
     */
    @NotNull
    String billAliPayInfo = "apis/bill/getBillAppAliPayInfo";

    /**
     * 订单支付接口
     */
    @NotNull
    String orderAliPayInfo = "apis/rentMobile/getOrderAppAliPayInfo";

    /**
     * 租赁店铺信息
     */
    @NotNull
    String rentMobileStore = "apis/rentMobile/store";

    /**
     * 获取服务列表
     */
    @NotNull
    String offlineServiceList = "apis/offlineRentV2/getServiceList";

    /**
     * 获取商品分类
     */
    @NotNull
    String goodsCatByCarId = "apis/index/getGoodsCatByCarId";

    /**
     * 获取分类对应商品
     */
    @NotNull
    String goodsByCatId = "apis/index/getGoodsByCatId";

    /**
     * 获取商品详情
     */
    @NotNull
    String mobileDes = "apis/goods/getMobileDes";
}
