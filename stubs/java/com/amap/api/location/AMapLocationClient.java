// A stand-in for the AMap location SDK (com.amap.api.location), which no registry serves as a jar.
// The location is a device: this one gives the fix set by the system properties amap.latitude,
// amap.longitude and amap.city (by default a point in Beijing, 北京市), on the main thread, once per
// startLocation (the fix does not move, so a continuous client gets no other).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private final Runnable fix = () -> {
        if (listener != null) listener.onLocationChanged(getLastKnownLocation());
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public AMapLocation getLastKnownLocation() {
        return new AMapLocation(Double.parseDouble(System.getProperty("amap.latitude", "39.908823")),
                Double.parseDouble(System.getProperty("amap.longitude", "116.397470")), System.getProperty("amap.city", "北京市"));
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
