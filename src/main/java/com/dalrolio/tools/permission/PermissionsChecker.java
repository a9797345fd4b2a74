/*
 * Keeps a Context and does nothing else in the code shown.
 */
package com.dalrolio.tools.permission;

import android.content.Context;

/**
 * 权限检测器
 */
public class PermissionsChecker {

    Context context;

    public PermissionsChecker(Context context) {
        this.context = context;
    }
}
