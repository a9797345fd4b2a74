// A stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves as a jar.
// The navigation view: a line of text with the start and end of the route AMapNavi holds.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

public class AMapNaviView extends TextView {
    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(24, 24, 24, 24);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        AMapNavi navi = AMapNavi.getInstance(getContext());
        setText(navi.start == null ? "导航" : "导航：起点 " + navi.start + " → 终点 " + navi.end);
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
