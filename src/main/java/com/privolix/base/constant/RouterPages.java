/*
 * Holds string route paths for app pages, grouped by heading into account, main, rent and store
 * sections. Each value starts with "/" and has two segments, a group and a page name, and no two
 * values are equal. The entries under the store heading, such as loginPage and storeCenterPage,
 * still use the /account group rather than a store group, so the group segment follows the path
 * value and not the heading it sits under.
 */
package com.privolix.base.constant;

/**
 * Fields of an interface are implicitly public, static and final, and each one here is a
 * compile-time constant string, so other classes that read it compile the value in directly; after
 * a value changes, every class that uses it has to be recompiled to see the new path. Unlike
 * RequestPath, these carry no null annotation, but as constant literals none of them is ever null.
 */
public interface RouterPages {

    //////////////////////////////////////// 用户模块 account //////////////////////////////////////////////

    /**
     * 视频页
     */
    String videoPage = "/account/video";

    /**
     * 设置页
     */
    String managePage = "/account/manage";

    /**
     * 地址页
     */
    String addressPage = "/account/addr";

    /**
     * 添加地址
     */
    String addAddressPage = "/account/addAddr";

    /**
     * 线下服务点
     */
    String offlineServicePage = "/account/offlineService";

    /**
     * 关于我们
     */
    String aboutUsPage = "/account/aboutUs";

    /**
     * 回收页
     */
    String reclaimPage = "/account/reclaim";

    /**
     * 常见问题
     */
    String questionPage = "/account/question";

    /**
     * 加入我们
     */
    String joinUsPage = "/account/joinUs";

    /**
     * 发货页
     */
    String shippingPage = "/account/shipping";

    ////////////////////////////////////////// 主模块 main ///////////////////////////////////////////////////////////////////

    /**
     * 主页
     */
    String mainPage = "/main/main";

    /**
     * web页
     */
    String webPage = "/main/web";


    ////////////////////////////////////////// 租赁模块 rent ///////////////////////////////////////////////////////////////////

    /**
     * 免租手机
     */
    String freeMobilePage = "/rent/freeMobile";

    /**
     * 合约套餐列表
     */
    String contractPackagePage = "/rent/contractPackage";

    /**
     * 商品页
     */
    String commodityPage = "/rent/commodity";

    /**
     * 确认订单
     */
    String confirmOrderPage = "/rent/confirmOrder";

    /**
     * 分类
     */
    String categoryPage = "/rent/category";

    /**
     * 免租列表
     */
    String freeRentalPage = "/rent/freeRental";

    /**
     * 手机列表
     */
    String mobileRentalPage = "/rent/mobileRental";

    /**
     * 手机搜索
     */
    String searchProductPage = "/rent/searchProduct";

    /**
     * 线下门店
     */
    String offlineStoresPage = "/rent/offlineStores";

    /**
     * 相机页面
     */
    String photoPage = "/rent/photo";


    ////////////////////////////////////////// 店铺用户模块 store  ///////////////////////////////////////////////////////////////////

    /**
     * 登录页
     */
    String loginPage = "/account/login";

    /**
     * 密码登录页
     */
    String loginByPwdPage = "/account/loginByPwd";

    /**
     * 验证码登录页
     */
    String verifyCodePage = "/account/verifyCode";

    /**
     * 协议
     */
    String protocolPage = "/account/protocol";

    /**
     * 店铺信息
     */
    String storeInfoPage = "/account/storeInfo";

    /**
     * 业务员信息
     */
    String salespersonInfoPage = "/account/salespersonInfo";

    /**
     * 店铺用户中心
     */
    String storeCenterPage = "/account/storeCenter";

    /**
     * 直购订单
     */
    String buyDirectOrderPage = "/account/buyDirectOrder";

    /**
     * 租赁订单
     */
    String rentalOrderPage = "/account/rentalOrder";

    /**
     * 订单页
     */
    String orderPage = "/account/order";

    /**
     * 订单详情页
     */
    String orderDetailsPage = "/account/orderDetails";

    /**
     * 退款页
     */
    String refundPage = "/account/refund";

    /**
     * 二维码页
     */
    String qrCodePage = "/account/qrCode";

    /**
     * 工商学堂页
     */
    String businessSchoolPage = "/account/businessSchool";
}
