/*
 * Keeps the session in the "user_session" SharedPreferences file. Beans are stored as Gson JSON
 * strings through read and write, and the search history as one JSON array string. Every write
 * uses apply, so the in-memory values change at once and the disk write happens later. getInstance
 * hands out a single synchronized instance bound to the application context.
 */
package com.privolix.base.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.privolix.base.bean.KeyBean;
import com.privolix.base.bean.UserInfoBean;
import com.privolix.base.bean.UserTypeBean;
import com.privolix.base.net.util.GsonUtil;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 用户会话，存于 SharedPreferences，对象以 JSON 保存
 */
public class UserSession implements UserDao {
    private static final String PREFS = "user_session";
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_PRIVACY = "agree_privacy_policy";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_SEARCH_WORD = "search_word";

    /**
     * Shared instance, created and replaced only inside the synchronized getInstance.
     */
    private static UserSession instance;

    private final SharedPreferences prefs;

    private UserSession(Context context) {
        // Uses the application context, so the singleton never keeps an activity alive.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized UserDao getInstance(Context context) {
        // Rebuilds only when the SharedPreferences object for this name differs from the one held.
        // Android normally hands back the same cached object for a name, so the instance is
        // usually reused.
        if (instance == null || instance.prefs != context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE)) {
            instance = new UserSession(context);
        }
        return instance;
    }

    private <T> T read(String key, Class<T> cls) {
        String json = prefs.getString(key, null);
        // A missing key gives null; otherwise Gson parses the stored JSON into cls.
        return json == null ? null : GsonUtil.getGson().fromJson(json, cls);
    }

    private void write(String key, Object bean) {
        // Writing null stores a null string, which SharedPreferences treats as removing the key,
        // so read then returns null.
        prefs.edit().putString(key, bean == null ? null : GsonUtil.getGson().toJson(bean)).apply();
    }

    @Override
    public boolean isLogin() {
        return prefs.getBoolean(KEY_LOGIN, false);
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        prefs.edit().putBoolean(KEY_LOGIN, isLogin).apply();
    }

    @Override
    public KeyBean getToken() {
        return read(KEY_TOKEN, KeyBean.class);
    }

    @Override
    public void setToken(KeyBean token) {
        write(KEY_TOKEN, token);
    }

    @Override
    public UserInfoBean getUserInfo() {
        return read(KEY_USER_INFO, UserInfoBean.class);
    }

    @Override
    public void setUserInfo(UserInfoBean userInfo) {
        write(KEY_USER_INFO, userInfo);
    }

    @Override
    public UserTypeBean getUserType() {
        return read(KEY_USER_TYPE, UserTypeBean.class);
    }

    @Override
    public void setUserType(UserTypeBean userType) {
        write(KEY_USER_TYPE, userType);
    }

    @Override
    public Boolean isAgreePrivacyPolicy() {
        // contains separates three states: never chosen gives null, otherwise the stored true or
        // false.
        return prefs.contains(KEY_PRIVACY) ? prefs.getBoolean(KEY_PRIVACY, false) : null;
    }

    @Override
    public void setIsAgreePrivacyPolicy(boolean agree) {
        prefs.edit().putBoolean(KEY_PRIVACY, agree).apply();
    }

    @Override
    public String getLanguage() {
        return prefs.getString(KEY_LANGUAGE, null);
    }

    @Override
    public void setLanguage(String language) {
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }

    @Override
    public String[] getSearchWord() {
        try {
            // The "[]" default makes a missing key parse as an empty array. An empty history is
            // returned as null, not as an empty array.
            JSONArray words = new JSONArray(prefs.getString(KEY_SEARCH_WORD, "[]"));
            if (words.length() == 0) {
                return null;
            }
            String[] result = new String[words.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = words.getString(i);
            }
            return result;
        } catch (JSONException e) {
            // Unparseable stored history is reported as no history.
            return null;
        }
    }

    @Override
    public void addSearchWord(String word) {
        try {
            JSONArray words = new JSONArray(prefs.getString(KEY_SEARCH_WORD, "[]"));
            // Walks backwards so a removal does not shift an element that is still to be checked.
            // Example: stored ["a","b","a"], add "a": indices 2 and 0 are removed, leaving ["b"],
            // then put gives ["b","a"].
            for (int i = words.length() - 1; i >= 0; i--) {
                if (words.getString(i).equals(word)) {
                    words.remove(i);
                }
            }
            words.put(word);
            prefs.edit().putString(KEY_SEARCH_WORD, words.toString()).apply();
        } catch (JSONException e) {
            // On unparseable history the key is wiped and the new word is not saved.
            prefs.edit().remove(KEY_SEARCH_WORD).apply();
        }
    }

    @Override
    public void clearSearchWord() {
        prefs.edit().remove(KEY_SEARCH_WORD).apply();
    }

    @Override
    public void logout() {
        // One editor removes all four keys in a single apply, so no partial logout is written.
        prefs.edit()
                .remove(KEY_LOGIN)
                .remove(KEY_TOKEN)
                .remove(KEY_USER_INFO)
                .remove(KEY_USER_TYPE)
                .apply();
    }
}
