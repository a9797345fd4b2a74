// A stand-in for the AMap maps SDK (com.amap.api.maps), which no registry serves as a jar.
// The map is a renderer: this one keeps the markers, lines, camera and listeners; clickMarker,
// clickPoi and setMyLocation let code and tests do what a tap or a location fix would.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    CameraPosition camera;
    Location myLocation;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener locationListener;
    private OnMarkerClickListener markerListener;
    private OnPOIClickListener poiListener;

    AMap(View view) {
        this.view = view;
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        poiListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        polylines.add(line);
        view.postInvalidate();
        return line;
    }

    /** Takes a marker or a line off the map (their remove() calls this). */
    public void remove(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        view.postInvalidate();
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.postInvalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else {
            LatLng sw = update.bounds.southwest, ne = update.bounds.northeast;
            int w = view.getWidth() > 0 ? view.getWidth() : 1080, h = view.getHeight() > 0 ? view.getHeight() : 1920;
            // The zoom at which the bounds fill the view less the padding (256 px show 360 degrees at zoom 0).
            double fit = Math.min((w - 2.0 * update.padding) / Math.max(ne.longitude - sw.longitude, 1e-6),
                    (h - 2.0 * update.padding) / Math.max(ne.latitude - sw.latitude, 1e-6)) * 360 / 256;
            float zoom = (float) Math.max(3, Math.min(19, Math.log(fit) / Math.log(2)));
            camera = new CameraPosition(new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2), zoom, 0, 0);
        }
        view.postInvalidate();
    }

    public Location getMyLocation() {
        return myLocation;
    }

    /** A location fix: shown and handed to the listener while the my-location layer is on. */
    public void setMyLocation(Location location) {
        if (!myLocationEnabled) return;
        myLocation = location;
        view.postInvalidate();
        if (locationListener != null) locationListener.onMyLocationChange(location);
    }

    /** A tap on a marker. */
    public boolean clickMarker(Marker marker) {
        return markerListener != null && markerListener.onMarkerClick(marker);
    }

    /** A tap on a point of interest. */
    public void clickPoi(Poi poi) {
        if (poiListener != null) poiListener.onPOIClick(poi);
    }
}
