/*
 * Update flow behind one public call: checkUpdataInfo asks the user and, on confirm, downloads url
 * through RequestData as education.apk. A successful download goes to installApk, which hands the
 * file to the system installer; a failed one only shows a toast.
 */
package com.alvevel.main.updataapk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;

/**
 * 版本更新：提示 → 下载安装包 → 打开安装
 */
public class UpDataAPK {
    Context context;
    String url;

    public UpDataAPK(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void checkUpdataInfo() {
        // Cancel has a null listener, so it just closes the dialog and nothing is downloaded.
        new AlertDialog.Builder(context).setTitle("发现新版本").setMessage("是否下载并安装新版本？")
                .setNegativeButton("取消", null)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtil.show(context, "正在下载新版本...");
                        RequestData requestData = new RequestData();
                        // The callback is assigned before loadfile starts, so a result from the
                        // download has somewhere to go.
                        requestData.requestResultfile = new RequestData.RequestResultfile() {
                            @Override
                            public void resultfile1(ResponseInfo<File> s) {
                                installApk(s.result);
                            }

                            @Override
                            public void resultfile2(String s) {
                                ToastUtil.show(context, "下载失败");
                            }
                        };
                        requestData.loadfile(url, "education.apk");
                    }
                }).show();
    }

    void installApk(File file) {
        // 以 file:// 交给安装器（未配 FileProvider）
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
