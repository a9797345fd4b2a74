/*
 * Uploads each file in the start intent's list through its own AliUploadFile and stops once every
 * upload has answered. count is shared across start requests: onStartCommand adds its list size
 * and finishone, called from both result callbacks, takes one off.
 */
package com.alvevel.main.myservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alvevel.main.myjson.addPhotoJson;
import com.mytools.AliUploadFile;

import java.util.List;

/**
 * 评价的图片和视频上传到阿里云：启动时带 "list"(List<addPhotoJson>)，逐个上传，全部传完后停止
 */
public class Postaliyunservice extends Service {
    int count;//还没传完的文件数

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        List<addPhotoJson> list = (List<addPhotoJson>) intent.getSerializableExtra("list");
        // Adding instead of assigning lets a second start arrive while earlier uploads are
        // running; e.g. 2 pending plus 3 new gives 5.
        count += list.size();
        // An empty list with nothing pending stops at once, since no callback would ever call
        // finishone.
        if (count == 0) {
            stopSelf();
        }
        for (addPhotoJson json : list) {
            AliUploadFile aliUploadFile = new AliUploadFile();
            aliUploadFile.uploadfile(json.getPhonepath(), json.getPhonename());
            aliUploadFile.requestResult = new AliUploadFile.RequestResult() {
                @Override
                public void result1(String object) {
                    finishone();
                }

                @Override
                public void result2(String object) {
                    finishone();
                }
            };
        }
        return START_NOT_STICKY;
    }

    /**
     * Success and failure both count as finished; only the call that brings count to 0 stops the
     * service.
     */
    void finishone() {
        if (--count == 0) {
            stopSelf();
        }
    }
}
