/*
 * Contract for the user session: login flag, token, user info and type, privacy-policy choice,
 * language and a search history. The interface comments state its rules: no duplicate history
 * words, newest last, and logout keeps only preferences and history.
 */
package com.privolix.base.session;

import com.privolix.base.bean.KeyBean;
import com.privolix.base.bean.UserInfoBean;
import com.privolix.base.bean.UserTypeBean;

/**
 * 用户会话
 */
public interface UserDao {

    boolean isLogin();

    void setIsLogin(boolean isLogin);

    KeyBean getToken();

    void setToken(KeyBean token);

    UserInfoBean getUserInfo();

    void setUserInfo(UserInfoBean userInfo);

    UserTypeBean getUserType();

    void setUserType(UserTypeBean userType);

    /**
     * 是否已同意隐私政策，未选择时为 null
     */
    Boolean isAgreePrivacyPolicy();

    /**
     * After any call, isAgreePrivacyPolicy returns this value instead of null.
     */
    void setIsAgreePrivacyPolicy(boolean agree);

    String getLanguage();

    void setLanguage(String language);

    /**
     * 搜索历史，旧的在前；没有时为 null
     */
    String[] getSearchWord();

    /**
     * 追加一条搜索历史；已有的相同词先删去，每个词只留一条
     */
    void addSearchWord(String word);

    void clearSearchWord();

    /**
     * 退出登录：清除登录状态、token、用户信息和类型，保留隐私政策、语言和搜索历史
     */
    void logout();
}
