/*
 * Maps a language code to a Locale and builds a Context that carries it. "en" gives English, "zh"
 * gives Simplified Chinese, and any other code gives the default locale. The code is kept in
 * BaseApplication.userDao: switchLanguage saves it, toggleLanguage flips it, and
 * applySavedLanguage reads it back with "zh" as the fallback. The caller must use the returned
 * Context's resources for the language to appear.
 */
package com.privolix.base.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.privolix.base.base.BaseApplication;

import java.util.Locale;

public class LanguageUtil {
    public static void applyLocale(Context context, String language) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = null;
        // A null language throws NullPointerException here, as any switch on a String does.
        // applySavedLanguage replaces null before calling.
        switch (language) {
            case "en":
                locale = Locale.ENGLISH;
                break;
            case "zh":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            default:
                locale = Locale.getDefault();
        }
        config.setLocale(locale);
    }

    @TargetApi(24)
    public static Context createLocalizedContext(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale = null;
        switch (language) {
            case "en":
                locale = Locale.ENGLISH;
                break;
            case "zh":
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            default:
                locale = Locale.getDefault();
        }
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    // 切换语言的方法
    public static Context switchLanguage(Context context, String language) {
        // 创建本地化的 Context
        Context updatedContext = createLocalizedContext(context, language);
        // The code is saved as given, even one that mapped to the default locale.
        BaseApplication.userDao.setLanguage(language);
        return updatedContext; // 返回更新后的上下文
    }

    // 切换语言的方法
    public static void toggleLanguage(Context context) {
        String currentLanguage = BaseApplication.userDao.getLanguage(); // 用户指定语言，例如 "zh" 或 "en"
        // A missing or empty value becomes "en", "en" becomes "zh", and any other value, "zh"
        // included, becomes "en". The new value is then read back and applied.
        if (currentLanguage == null || TextUtils.isEmpty(currentLanguage)){
            BaseApplication.userDao.setLanguage("en");
        }else {
            if(currentLanguage.equals("en")){
                BaseApplication.userDao.setLanguage("zh");
            }else {
                BaseApplication.userDao.setLanguage("en");
            }
        }
        switchLanguage(context, BaseApplication.userDao.getLanguage());
    }

    // 应用用户语言的方法
    public static Context applySavedLanguage(Context context) {
        String currentLanguage = BaseApplication.userDao.getLanguage(); // 用户指定语言，例如 "zh" 或 "en"
        if (currentLanguage == null || TextUtils.isEmpty(currentLanguage)){
            // When nothing is stored, the language is Chinese.
            currentLanguage = "zh";
        }
        return switchLanguage(context, currentLanguage);
    }
}
