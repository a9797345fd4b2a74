// A stand-in for the AMap search SDK (com.amap.api.services), which no registry serves as a jar.
// The route search is a server: this one plans a driving path along a grid, first east or west to the
// target's longitude, then north or south to it, lengths by the haversine formula and the time at an
// assumed 30 km/h, and answers on the main thread with code 1000 (success).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint a = query.fromAndTo.from, b = query.fromAndTo.to;
        final LatLonPoint corner = new LatLonPoint(a.getLatitude(), b.getLongitude());
        float east = meters(a, corner), north = meters(corner, b);
        List<DriveStep> steps = new ArrayList<>();
        steps.add(new DriveStep((b.getLongitude() >= a.getLongitude() ? "向东" : "向西") + "行驶" + Math.round(east) + "米", east, Arrays.asList(a, corner)));
        steps.add(new DriveStep((b.getLatitude() >= a.getLatitude() ? "向北" : "向南") + "行驶" + Math.round(north) + "米到达终点", north, Arrays.asList(corner, b)));
        final DrivePath path = new DrivePath(east + north, Math.round((east + north) / (30 / 3.6)), steps);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDriveRouteSearched(new DriveRouteResult(a, b, Collections.singletonList(path)), 1000);
        });
    }

    /** The great-circle distance in metres. */
    static float meters(LatLonPoint p, LatLonPoint q) {
        double dLat = Math.toRadians(q.getLatitude() - p.getLatitude()), dLon = Math.toRadians(q.getLongitude() - p.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(p.getLatitude())) * Math.cos(Math.toRadians(q.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
