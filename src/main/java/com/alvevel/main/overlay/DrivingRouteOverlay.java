/*
 * Draws a driving route on an AMap and can remove it again. addToMap adds start, end and waypoint
 * markers, an optional marker at each step's first point, and one polyline through all step
 * points. Every marker is kept in markers and the line in polyline so removeFromMap can take them
 * off. zoomToSpan fits the camera to the route, and the two setters act only if called before
 * addToMap.
 */
package com.alvevel.main.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起点、终点、途经点和每一段的节点标记，以及整条路线
 */
public class DrivingRouteOverlay {
    Context context;
    AMap aMap;
    DrivePath drivePath;
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    List<LatLonPoint> throughPointList;
    boolean nodeIconVisible = true;
    boolean isColorfulline = true;
    /**
     * Every marker addToMap creates goes here so removeFromMap can remove them all.
     */
    List<Marker> markers = new ArrayList<>();
    Polyline polyline;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.throughPointList = throughPointList;
    }

    /**
     * 是否显示每一段起点的节点标记
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /**
     * 是否按路况着色；没有路况数据时按畅通画绿色，否则画蓝色
     */
    public void setIsColorfulline(boolean iscolorfulline) {
        isColorfulline = iscolorfulline;
    }

    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(latLng(startPoint)).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(latLng(endPoint)).title("终点")));
        // Waypoints are optional; a null list adds no waypoint markers.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng(point)).title("途经点")));
            }
        }
        List<LatLng> points = new ArrayList<>();
        // Points are appended in step order, so the line runs from the first step to the last;
        // start and end are not added to it.
        for (DriveStep step : drivePath.getSteps()) {
            if (nodeIconVisible) {
                // Reads the first point of the step's polyline, so each step needs at least one
                // point; the marker title is the step's instruction.
                markers.add(aMap.addMarker(new MarkerOptions().position(latLng(step.getPolyline().get(0))).title(step.getInstruction())));
            }
            for (LatLonPoint point : step.getPolyline()) {
                points.add(latLng(point));
            }
        }
        // One color for the whole line: green when isColorfulline is true, blue when false, with
        // width 18.
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(18).color(isColorfulline ? Color.GREEN : Color.BLUE));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // polyline is null until addToMap has run.
        if (polyline != null) {
            polyline.remove();
        }
    }

    /**
     * 移动镜头，让整条路线都在屏幕里
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // The bounds cover start, end and every step point, but not the waypoints.
        builder.include(latLng(startPoint)).include(latLng(endPoint));
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(latLng(point));
            }
        }
        // 100 is the padding in pixels kept between the bounds and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Converts a search-layer LatLonPoint to the LatLng that markers, polylines and bounds take.
     */
    static LatLng latLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
