// A stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves as a jar.
// Navigation needs a road network and a live location: this one keeps the route asked for, which
// AMapNaviView shows.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNavi {
    private static final AMapNavi INSTANCE = new AMapNavi();
    NaviLatLng start, end;

    public static AMapNavi getInstance(Context context) {
        return INSTANCE;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        start = from.get(0);
        end = to.get(0);
        return true;
    }

    public boolean startNavi(int naviType) {
        return start != null;
    }

    public void stopNavi() {
    }

    public void destroy() {
        start = end = null;
    }
}
