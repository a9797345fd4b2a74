/*
 * Opens a navigation view, plans a driving route between start and end coordinates read from
 * intent extras, and starts guidance straight away. The activity forwards its onCreate, onResume,
 * onPause and onDestroy callbacks to the navigation view. On destroy, navigation is stopped before
 * the navigator is destroyed. Both fields are set in onCreate and read by every later callback.
 */
package com.alvevel.main.myactivity.discover;

import android.os.Bundle;

import com.alvevel.main.R;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.Collections;

/**
 * 驾车导航：从发现页传来的起点（当前位置）到终点（学校）
 */
public class GPSNaviActivity extends BaseActivity {
    /**
     * Set in onCreate and used by each later lifecycle callback, so those callbacks depend on
     * onCreate having run.
     */
    AMapNaviView mAMapNaviView;
    AMapNavi mAMapNavi;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.gpsnavi;
    }

    @Override
    public String setTitile() {
        return "导航";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        // The saved state goes to the view as well as to the activity, matching the lifecycle
        // forwarding below.
        mAMapNaviView.onCreate(savedInstanceState);
        // A missing extra reads as 0.0, so an absent coordinate becomes zero rather than raising
        // an error.
        NaviLatLng start = new NaviLatLng(getIntent().getDoubleExtra("startlatitude", 0), getIntent().getDoubleExtra("startlongitude", 0));
        NaviLatLng end = new NaviLatLng(getIntent().getDoubleExtra("endlatitude", 0), getIntent().getDoubleExtra("endlongitude", 0));
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // The start and end points are each wrapped in a one-element list, and null is passed as
        // the third argument.
        mAMapNavi.calculateDriveRoute(Collections.singletonList(start), Collections.singletonList(end), null, 0);
        mAMapNavi.startNavi(1);//GPS导航
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed first, then navigation is stopped, then the navigator itself is
        // destroyed.
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
    }
}
