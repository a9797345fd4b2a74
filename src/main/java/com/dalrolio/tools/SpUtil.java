/*
 * Static get and put helpers over one private SharedPreferences file named "config", plus shared
 * key names such as token and login state. Writes use apply, so the in-memory value changes at
 * once and the disk write happens in the background.
 */
package com.dalrolio.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取
 */
public class SpUtil {
    /**
     * Key names shared by callers; reading and writing with the same constant keeps values in
     * step.
     */
    public static final String TOKEN = "token";
    public static final String HXTOKEN = "hxtoken";
    public static final String HXNaMe = "hxname";
    public static final String ISLOGIN = "islogin";
    public static final String PHONE = "phone";
    public static final String Latitude = "latitude";
    public static final String Longitude = "longitude";
    public static final String city = "city";
    /*城市 CityJson 的 json*/
    public static final String city1 = "city1";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply does not report a failed disk write.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /*清空(退出登录)*/
    public static void clear(Context context) {
        // Removes every key in "config", including the token and the login flag.
        sp(context).edit().clear().apply();
    }
}
