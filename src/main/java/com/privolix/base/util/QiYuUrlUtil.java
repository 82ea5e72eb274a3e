/*
 * Builds the customer-service page URL for the signed-in user from a fixed page plus a query. The
 * query carries user info as JSON, the project and platform ids, an optional group id, the store
 * name and the current time. Both builders read BaseApplication.userDao.getUserInfo() for every
 * value, so they need a logged-in user with a non-null user object.
 */
package com.privolix.base.util;

import com.privolix.base.base.BaseApplication;
import com.privolix.base.bean.QiYuUserBean;
import com.privolix.base.net.util.GsonUtil;

public class QiYuUrlUtil {
    public static String buildQiYuUrl() {
        StringBuilder url = new StringBuilder();
        url.append("https://api.app-vendor.example/Public/qiyu/index.html");
        // buildUserParams supplies the leading "?" and every parameter, so the base must carry no
        // query of its own.
        url.append(buildUserParams());
        return url.toString();
    }

    /**
     * groupId is sent as the groupid parameter.
     */
    public static String buildQiYuUrlWithGroup(int groupId) {
        StringBuilder url = new StringBuilder();
        url.append("https://api.app-vendor.example/Public/qiyu/index.html");
        url.append(buildUserParamsWithGroup(groupId));
        return url.toString();
    }

    public static String buildUserParams() {
        StringBuilder params = new StringBuilder();
        params.append("?");

        // 用户信息参数
        QiYuUserBean qiYuUserBean = new QiYuUserBean(BaseApplication.userDao.getUserInfo().getUser().getUser_id(), BaseApplication.userDao.getUserInfo().getUser().getMobile());
        // The user id and mobile are serialized with Gson and passed through EncodeUtil.encode
        // before being joined into the query.
        params.append("userInfo=" + EncodeUtil.encode(GsonUtil.getGson().toJson(qiYuUserBean)));

        // 项目标识
        params.append("&projectId=YOUR_PROJECT_ID");

        // 平台ID
        params.append("&platformId=" + "appPlatform");

        // 门店名称
        params.append("&store_name=" + (BaseApplication.userDao.getUserInfo().getStore() != null ? EncodeUtil.encode(BaseApplication.userDao.getUserInfo().getStore().getStore_name()) : ""));

        // 时间戳
        params.append("&timestamp=" + System.currentTimeMillis());
        // store_name is still sent when there is no store, with an empty value. The millisecond
        // timestamp makes each URL differ from call to call.
        return params.toString();
    }

    /**
     * Same as buildUserParams, except that groupid is inserted between platformId and store_name.
     */
    public static String buildUserParamsWithGroup(int groupId) {
        StringBuilder params = new StringBuilder();
        params.append("?");

        // 用户信息参数
        QiYuUserBean qiYuUserBean = new QiYuUserBean(BaseApplication.userDao.getUserInfo().getUser().getUser_id(), BaseApplication.userDao.getUserInfo().getUser().getMobile());
        params.append("userInfo=" + EncodeUtil.encode(GsonUtil.getGson().toJson(qiYuUserBean)));

        // 项目标识
        params.append("&projectId=YOUR_PROJECT_ID");

        // 平台ID
        params.append("&platformId=" + "appPlatform");

        // 在线工号组id
        params.append("&groupid=" + groupId);

        // 门店名称
        params.append("&store_name=" + (BaseApplication.userDao.getUserInfo().getStore() != null ? EncodeUtil.encode(BaseApplication.userDao.getUserInfo().getStore().getStore_name()) : ""));

        // 时间戳
        params.append("&timestamp=" + System.currentTimeMillis());
        return params.toString();
    }
}
