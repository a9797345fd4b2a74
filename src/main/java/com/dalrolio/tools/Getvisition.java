/*
 * Reads the app's versionName from the package manager; a package-not-found error yields an empty
 * string instead of an exception.
 */
package com.dalrolio.tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 获取版本号
 */
public class Getvisition {
    /*versionName*/
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
