/*
 * Runtime permission helpers. checkAndRequestMorePermissions requests only the missing
 * permissions, or calls back at once when none is missing. The host's onRequestPermissionsResult
 * then calls onRequestMorePermissionsResult, which checks again and sorts the outcome into
 * granted, denied, or denied with "don't ask again". In the last case showToAppSettingDialog can
 * send the user to the app's settings page.
 */
package com.dalrolio.tools.quanxianutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限
 */
public class PermissionUtils {

    /*未授予的权限*/
    private static List<String> denied(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            // A permission counts as missing unless it is reported as granted right now.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        return list;
    }

    /**
     * 已全部授予时直接回调，否则通过 Activity 申请，结果在 onRequestPermissionsResult 里交给 onRequestMorePermissionsResult
     */
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode,
                                                      PermissionRequestSuccessCallBack callBack) {
        List<String> list = denied(context, permissions);
        if (list.isEmpty()) {
            callBack.onHasPermission();
        } else {
            // The context must be an Activity whenever a permission is missing, or the cast
            // throws; the result arrives later in the host Activity under requestCode.
            ActivityCompat.requestPermissions((Activity) context, list.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 申请结果：全部通过 / 被拒绝 / 被拒绝且不再询问
     */
    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        // Rechecks the current state instead of reading the request's grant results.
        List<String> list = denied(context, permissions);
        if (list.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] deniedArray = list.toArray(new String[0]);
        for (String permission : deniedArray) {
            // 拒绝后不再弹出说明，即用户勾选了“不再询问”
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(deniedArray);
                return;
            }
        }
        // Reached only when every denied permission can still be explained and asked again.
        callBack.onUserHasAlreadyTurnedDown(deniedArray);
    }

    /*提示去应用设置页开启权限*/
    public static void showToAppSettingDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage("请在设置中开启所需权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" Uri with the app's own name opens this app's details page.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }
}
