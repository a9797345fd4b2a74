/*
 * Validators that return true on success and otherwise show a toast and return false.
 * comparephoneandverfiyCode calls comparephone, which calls isMobileNumber, so only the first
 * failing check's message appears.
 */
package com.dalrolio.tools;

import android.content.Context;

/**
 * 手机号、验证码格式判断，不通过时自己弹提示
 */
public class PsswordTools {

    /*11 位手机号*/
    public static boolean isMobileNumber(Context context, String phone) {
        // Requires exactly 11 digits: a leading 1, then 3 to 9, then nine more; a number starting
        // with 12 fails.
        if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) {
            ToastUtil.show(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static boolean comparephone(Context context, String phone) {
        if (Util.stringIsNull(phone)) {
            ToastUtil.show(context, "请输入手机号");
            return false;
        }
        return isMobileNumber(context, phone);
    }

    public static boolean comparephoneandverfiyCode(Context context, String phone, String code) {
        if (!comparephone(context, phone)) {
            return false;
        }
        // The code is only checked for being empty, not for length or digits.
        if (Util.stringIsNull(code)) {
            ToastUtil.show(context, "请输入验证码");
            return false;
        }
        return true;
    }
}
