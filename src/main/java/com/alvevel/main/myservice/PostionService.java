/*
 * Bound service wrapping an AMap location client. onBind builds the client and its listener, but
 * locating starts only when a binder holder calls getService. Each fix is saved as latitude and
 * longitude strings through SpUtil and passed to requestResult, and onDestroy releases the client.
 * requestResult must be set before a result arrives, or that result is dropped.
 */
package com.alvevel.main.myservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dalrolio.tools.SpUtil;

/**
 * 定位服务（高德定位），绑定后取到服务即开始定位，结果存经纬度并回调
 */
public class PostionService extends Service {
    public RequestResult requestResult;
    AMapLocationClient mLocationClient;

    @Override
    public IBinder onBind(Intent intent) {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // The intent's boolean "flag" asks for a single fix when true; it defaults to false, which
        // leaves continuous updates.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(intent.getBooleanExtra("flag", false)));
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // With no listener set, a fix is ignored entirely and not even written to SpUtil.
                if (requestResult == null) {
                    return;
                }
                // Error code 0 counts as success; a nonzero code or a null location goes to
                // result2 with the error text, or an empty string when the location is null.
                if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                    SpUtil.putString(PostionService.this, SpUtil.Latitude, "" + amapLocation.getLatitude());
                    SpUtil.putString(PostionService.this, SpUtil.Longitude, "" + amapLocation.getLongitude());
                    requestResult.result1(amapLocation);
                } else {
                    requestResult.result2(amapLocation == null ? "" : amapLocation.getErrorInfo());
                }
            }
        });
        return new MyBinder();
    }

    @Override
    public void onDestroy() {
        // The client exists only after onBind, so the check covers a service destroyed before any
        // bind.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    public class MyBinder extends Binder {
        // 取服务时开始定位：回调在主线程，届时调用方已设好 requestResult
        public PostionService getService() {
            mLocationClient.startLocation();
            return PostionService.this;
        }
    }

    public interface RequestResult {
        void result1(AMapLocation amapLocation);

        void result2(String str);
    }
}
