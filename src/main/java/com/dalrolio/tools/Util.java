/*
 * Static helpers: an empty-or-null string check and a toast shortcut that passes through to
 * ToastUtil.
 */
package com.dalrolio.tools;

import android.content.Context;

/**
 * 常用判断
 */
public class Util {
    /*null 或空串*/
    public static boolean stringIsNull(String s) {
        return s == null || s.length() == 0;
    }

    public static void setToast(Context context, String msg) {
        ToastUtil.show(context, msg);
    }
}
