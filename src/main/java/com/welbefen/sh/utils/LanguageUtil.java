/*
 * Chooses the app's display locale from the int "languageSet" in the private preferences file
 * "ajb_sh": 0 follows the system when its language is Chinese and falls back to English otherwise,
 * 1 forces Simplified Chinese, 2 forces English. languageSet writes that choice into the Context's
 * resource configuration, while getCurrentLocale only computes it; a LocaleList snapshot is kept
 * separately for callers.
 */
package com.welbefen.sh.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageUtil {
    /**
     * Captured once at class load on API 24 and newer; stays null on older versions unless set
     * through setsLocaleList.
     */
    private static LocaleList sLocaleList;
    static {
        if(Build.VERSION.SDK_INT >= 24){
            sLocaleList = LocaleList.getDefault();
        }
    }
    public static LocaleList getsLocaleList() {
        return sLocaleList;
    }

    public static void setsLocaleList(LocaleList sLocaleList) {
        LanguageUtil.sLocaleList = sLocaleList;
    }
    public static void languageSet(Context paramsContext){

        SharedPreferences shareData = paramsContext.getSharedPreferences("ajb_sh", 0);
        int setLanguage = shareData.getInt("languageSet", 0);
        Resources resources = paramsContext.getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        String sysLanguage = Locale.getDefault().getLanguage();
        switch (setLanguage){
            case 0:
                if(sysLanguage.equals("zh")){
                    // On API 24+ the first entry of the system locale list is used, whereas
                    // getCurrentLocale uses Locale.getDefault() for the same case.
                    if (android.os.Build.VERSION.SDK_INT >= 24) {
                        config.locale = LocaleList.getDefault().get(0);
                    }else {
                        config.locale = Locale.getDefault();
                    }

                }
                else{
                    config.locale =  Locale.ENGLISH;
                }
                break;
            case 1:
                config.locale =  Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                config.locale =  Locale.ENGLISH;
                break;
            // Unknown values leave the configuration's current locale unchanged, whereas
            // getCurrentLocale returns the default locale for them.
            default:
                break;

        }
        // Applies the chosen locale to this Context's resources together with the current display
        // metrics.
        resources.updateConfiguration(config, dm);
    }
    public static Locale getCurrentLocale(Context paramsContext){
        Locale locale = null;
        SharedPreferences shareData = paramsContext.getSharedPreferences("ajb_sh", 0);
        int setLanguage = shareData.getInt("languageSet", 0);
        String sysLanguage = Locale.getDefault().getLanguage();
        switch (setLanguage){
            case 0:
                if(sysLanguage.equals("zh")){
                    locale = Locale.getDefault();
                }
                else{
                    locale =  Locale.ENGLISH;
                }
                break;
            case 1:
                locale =  Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                locale =  Locale.ENGLISH;
                break;
            default:
                locale =  Locale.getDefault();
                break;

        }
        return locale;
    }


}
