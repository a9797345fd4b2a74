// A stand-in for the AMap maps SDK (com.amap.api.maps), which no registry serves as a jar.
// The view draws the markers (their icons, or dots), the lines and the location dot on a plain
// background around the camera's target; a tap on a marker clicks it. Each resume brings a location
// fix from the stand-in location device (com.amap.api.location), as the my-location layer would.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xfff2efe9);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        final AMapLocationClient client = new AMapLocationClient(getContext());
        new Handler(Looper.getMainLooper()).post(() -> map.setMyLocation(client.getLastKnownLocation()));
    }

    public void onPause() {
    }

    /** The SDK frees the map here: this one lets go of its overlays and its location layer. */
    public void onDestroy() {
        map.clear();
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Where a point falls on the view: Mercator-like, around the camera's target. */
    private float[] toScreen(LatLng p) {
        LatLng c = map.camera != null ? map.camera.target : !map.markers.isEmpty() ? map.markers.get(0).getPosition()
                : map.myLocation != null ? new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()) : p;
        double scale = 256 * Math.pow(2, map.camera != null ? map.camera.zoom : 12) / 360;
        return new float[]{(float) (getWidth() / 2 + (p.longitude - c.longitude) * scale),
                (float) (getHeight() / 2 - (p.latitude - c.latitude) * scale / Math.cos(Math.toRadians(c.latitude)))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            for (int i = 1; i < line.getPoints().size(); i++) {
                float[] a = toScreen(line.getPoints().get(i - 1)), b = toScreen(line.getPoints().get(i));
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        for (Marker m : map.markers) {
            float[] s = toScreen(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, s[0] - icon.getWidth() / 2f, s[1] - icon.getHeight(), paint);
            else canvas.drawCircle(s[0], s[1], 12, paint);
        }
        if (map.myLocation != null) {
            paint.setColor(0xff0391ff);
            float[] s = toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            canvas.drawCircle(s[0], s[1], 14, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (Marker m : map.getMapScreenMarkers()) {
                float[] s = toScreen(m.getPosition());
                if (Math.abs(s[0] - event.getX()) < 40 && s[1] - event.getY() > -20 && s[1] - event.getY() < 80) {
                    map.clickMarker(m);
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }
}
