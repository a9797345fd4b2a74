/*
 * Shows schools as map markers, opens a detail card when one is tapped, and plans or hands off a
 * driving route to it. onCreateView binds views, sets up the map once per view and starts getdata,
 * whose response fills list and draws one marker per entry through addmark. A marker tap finds its
 * entry by position, highlights it and calls Getclinckdata, whose response feeds Discoverdialog;
 * the card's buttons start a route search or navigation from mStartPoint, the latest location fix.
 * list and makelist must stay index-aligned, and each async callback returns early once the view
 * is unbound.
 */
package com.alvevel.main.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.alvevel.main.R;
import com.alvevel.main.adpter.Jigoudetailrecyceladpter;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.myactivity.discover.GPSNaviActivity;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myjson.ClinckmarkDateJson;
import com.alvevel.main.myjson.DiscoverdataJson;
import com.alvevel.main.myjson.JigouxiangqingJson;
import com.alvevel.main.overlay.DrivingRouteOverlay;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页面第二个fragment
 */

public class SortedFragment extends Fragment implements AMap.OnMyLocationChangeListener, AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener, AMap.OnPOIClickListener {

    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.clearluxian)
    TextView clearluxian;
    AMap aMap;
    /**
     * Stroke and fill of the accuracy circle around the location dot; a fill alpha of 10 out of
     * 255 keeps the circle nearly transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * Markers in the same order as list, so makelist.get(i) is the marker for list.get(i); addmark
     * rebuilds it in step with list.
     */
    List<Marker> makelist = new ArrayList<>();
    @Bind(R.id.view_)
    View view_;
    @Bind(R.id.organizimag_iv_dialogdiscover)
    ImageView organizimagIvDialogdiscover;
    @Bind(R.id.organizname_tv_dialogdiscover)
    TextView organiznameTvDialogdiscover;
    @Bind(R.id.fenshu_tv_dialogdiscover)
    TextView fenshuTvDialogdiscover;
    @Bind(R.id.kechengjieshao_tv_dialogdiscover)
    TextView kechengjieshaoTvDialogdiscover;
    @Bind(R.id.diqu_tv_dialogdiscover)
    TextView diquTvDialogdiscover;
    @Bind(R.id.juli_tv_dialogdiscover)
    TextView juliTvDialogdiscover;
    @Bind(R.id.luxian_dialogdiscover)
    TextView luxian_dialogdiscover;
    @Bind(R.id.daohang_dialogdiscover)
    TextView daohang_dialogdiscover;
    @Bind(R.id.shebei_ry_dialogdiscover)
    RecyclerView shebeiRyDialogdiscover;
    @Bind(R.id.dialog_faxian)
    LinearLayout dialog_faxian;
    /**
     * School entries from getdata; each entry's isIscheck flag chooses its marker icon on every
     * redraw.
     */
    List<DiscoverdataJson> list = new ArrayList<>();
    /**
     * Latest location fix from onMyLocationChange; the detail request and the route search refuse
     * to run while it is null.
     */
    LatLonPoint mStartPoint;
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    /**
     * True until the first location fix arrives; only that first fix moves the camera.
     */
    boolean flag = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab2_fragment, container, false);
        ButterKnife.bind(this, view);
        mapView.onCreate(savedInstanceState);
        clearluxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the map removes the route overlay together with all markers, so addmark
                // redraws the markers from list, keeping the highlighted icon of the selected
                // entry.
                aMap.clear();
                dialog_faxian.setVisibility(View.GONE);
                addmark();
                clearluxian.setVisibility(View.GONE);
            }
        });
        init();
        // Runs on every view creation, so markers are reloaded whenever the view is recreated.
        getdata();
        return view;
    }

    private void init() {
        // Map setup and the route-search listener are registered only while aMap is unset (first
        // view, or a view recreated after onDestroyView cleared it), so they are not repeated.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            mRouteSearch = new RouteSearch(getActivity());
            mRouteSearch.setRouteSearchListener(this);
        }
    }

    /**
     * 发现点击后出现的对话框
     */
    public void Discoverdialog(final ClinckmarkDateJson json, final double latitude, final double longitude) {

        //给控件设置值
        dialog_faxian.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().displayImage(json.getLogo(), organizimagIvDialogdiscover);
        organiznameTvDialogdiscover.setText(json.getName());
        fenshuTvDialogdiscover.setText(json.getSorce() + "");
        kechengjieshaoTvDialogdiscover.setText(json.getDescription());
        diquTvDialogdiscover.setText(json.getPosition());
        // Distance is shown with two decimals, e.g. 3.456 becomes "3.46km".
        DecimalFormat df = new DecimalFormat("0.00");
      String  temp = df.format(json.getDistance());
        juliTvDialogdiscover.setText(temp + "km");

        shebeiRyDialogdiscover.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        // Starts from every tag in Constans.Schoollist with its default image, so the row always
        // lists the full tag set.
        List<JigouxiangqingJson.ExistTagsBean> listscholltag = new ArrayList<>();
        for (int j = 0; j < Constans.Schoollist.size(); j++) {

            JigouxiangqingJson.ExistTagsBean bean = new JigouxiangqingJson.ExistTagsBean();
            bean.setTagId(Constans.Schoollist.get(j).getId());
            bean.setTagImg(Constans.Schoollist.get(j).getImg());
            bean.setTagName(Constans.Schoollist.get(j).getName());
            listscholltag.add(bean);
        }
        List<JigouxiangqingJson.ExistTagsBean> taglist = new ArrayList<>();
        taglist.addAll(json.getExistTags());
        // Each tag the school has replaces the image of the tag with the same id; with tags 1, 2
        // and 3 and a school holding only tag 2, just tag 2's image changes and the others keep
        // their defaults.
        for (int j = 0; j < taglist.size(); j++) {

            for (int s = 0; s < listscholltag.size(); s++) {
                if (listscholltag.get(s).getTagId().equals(taglist.get(j).getTagId())) {
                    listscholltag.get(s).setTagImg(taglist.get(j).getTagImg());
                }
            }

        }
        Jigoudetailrecyceladpter adpter = new Jigoudetailrecyceladpter(getActivity(), listscholltag);
        shebeiRyDialogdiscover.setAdapter(adpter);
        // Listeners are replaced on each call, so the route and navigation buttons target the
        // coordinates of the school shown last.
        luxian_dialogdiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatLonPoint mEndPoint = new LatLonPoint(latitude, longitude);
                searchRouteResult(RouteSearch.DrivingDefault, mEndPoint);

            }
        });

        daohang_dialogdiscover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GPSNaviActivity.class);
                // mStartPoint is non-null here: the card only appears after Getclinckdata found a
                // fix, and later fixes only replace it.
                intent.putExtra("startlatitude", mStartPoint.getLatitude());
                intent.putExtra("startlongitude", mStartPoint.getLongitude());
                intent.putExtra("endlatitude", latitude);
                intent.putExtra("endlongitude", longitude);
                startActivity(intent);
            }
        });

        dialog_faxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Organizationdetail.class);
                // The id is passed as a long extra, converted through its decimal string.
                intent.putExtra("id", Long.parseLong(json.getId() + ""));
                startActivity(intent);
            }
        });
    }

    /**
     * 地图初始化设置按钮
     */
    private void setUpMap() {

        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true); // 可触发定位并显示当前位置


        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnPOIClickListener(this);

        setupLocationStyle();
    }


    private void setupLocationStyle() {

        MyLocationStyle myLocationStyle = new MyLocationStyle();


        myLocationStyle.strokeColor(STROKE_COLOR);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.strokeWidth(5);// 设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.radiusFillColor(FILL_COLOR);//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.myLocationType(5);
        // Location updates every 30 000 ms, that is every 30 seconds.
        myLocationStyle.interval(30 * 1000);
        aMap.setMyLocationStyle(myLocationStyle);

    }

    /**
     * 发现获取数据
     */
    void getdata() {

        RequestData requestData = new RequestData();
        Map<String, String> parmas = new HashMap<>();
        // Sent with no parameters; the response arrives in the requestResult handler set just
        // below.
        requestData.requestGet(null, null, null, "http://www.eduapp.example:8080/education-web-app/app/school/getAllSchool", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: ");
                // A response that lands after onDestroyView finds mapView unbound and is dropped,
                // since aMap is null by then too.
                if (mapView == null) {
                    return;//视图已销毁
                }


                Gson gson = new Gson();
                // The body is read as a JSON array of DiscoverdataJson.
                List<DiscoverdataJson> listtemp = gson.fromJson(object, new TypeToken<ArrayList<DiscoverdataJson>>() {}.getType());


                // Replacing rather than appending keeps a repeated load from duplicating entries
                // and keeps list aligned with the markers addmark is about to create.
                list.clear();
            list.addAll(listtemp);



                addmark();
            }

            @Override
            public void result2(String object) {

            }
        };


    }

    /**
     * 地图根据获取的数据，在地图上添加标记
     */
    private void addmark() {
        // Only the marker index is reset; markers already on the map stay unless the caller
        // cleared the map first, as the clear button and the route callback do.
        makelist.clear();
        for (int i = 0; i < list.size(); i++) {

            MarkerOptions markerOption = new MarkerOptions();

            markerOption.position(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()));// 是Marker的坐标值，必填参数
            markerOption.draggable(false);//Marker的坐标是否可以拖动。
            // Unchecked entries get the normal icon and the checked entry the highlighted one, so
            // a redraw preserves the current selection.
            if (!list.get(i).isIscheck()) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.mapmark)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.dianjimark)));
            }
            markerOption.setFlat(true);//标记点是否贴平地图。

            Marker marker = aMap.addMarker(markerOption);
            makelist.add(marker);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑会把mapView置空，所以地图在解绑前销毁；aMap随之清空，视图重建时init为新地图重新设置
        mapView.onDestroy();
        aMap = null;
        ButterKnife.unbind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding in onDestroyView nulls mapView, so this call only runs when that unbind did
        // not happen.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches the listener that onPause removed; aMap is set here because onCreateView runs
        // init before the fragment resumes.
        aMap.setOnMyLocationChangeListener(this);
        mapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        aMap.setOnMyLocationChangeListener(null);
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map writes its state into the same bundle that onCreateView later passes to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);

    }


    /**
     * 当前所在，获取当前位置的经度和纬度
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        Log.e("", "onMyLocationChange: ");
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // Every fix replaces the start point, so detail requests and routes use the newest
        // position.
        mStartPoint = new LatLonPoint(latitude, longitude);
        if(flag){
            flag = false;
        // The camera goes to the fix with zoom 18, tilt 30 and bearing 30; later fixes leave the
        // camera wherever the user moved it.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 18, 30, 30)));}
    }

    /**
     * 点击标记的事件
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // The card is hidden until the details for the tapped marker arrive.
        dialog_faxian.setVisibility(View.GONE);

        Log.e("", "onMarkerClick: ");
        LatLng latLng = marker.getPosition();
        for (int i = 0; i < list.size(); i++) {
            // Entries match by exact coordinates, so if two entries share a position both become
            // checked and both trigger a detail request.
            if (latLng.equals(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()))) {
                list.get(i).setIscheck(true);

            } else {
                list.get(i).setIscheck(false);
            }
            if (!list.get(i).isIscheck()) {
                // Indexing makelist with i relies on it holding the markers in list order.
                makelist.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.mapmark)));
            } else {
                makelist.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.dianjimark)));

                // The entry's own coordinates travel with the request and become the card's route
                // and navigation destination.
                Getclinckdata(list.get(i).getId(), list.get(i).getLongitude(), list.get(i).getLatitude());
            }
        }
        // Returning false leaves the click unconsumed for the map.
        return false;
    }

    /**
     * 根据发现标记的id 获取对应的数据
     *
     * @param id
     * @param longitude
     * @param latitude
     */
    public void Getclinckdata(int id, final double longitude, final double latitude) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        // Without a fix there is no origin to send, so the user is asked to wait and nothing is
        // requested.
        if (mStartPoint == null) {
            ToastUtil.show(getActivity(), "定位中，稍后再试...");
            return;
        }
        // The user's position goes along with the id; the card later shows the distance value from
        // the response.
        map.put("longitude", mStartPoint.getLongitude() + "");
        map.put("latitude", mStartPoint.getLatitude() + "");
        RequestData requestData = new RequestData();
        requestData.requestGet(map, null, null, "http://www.eduapp.example:8080/education-web-app/app/school/getInfoById", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: ");
                if (mapView == null) {
                    return;//视图已销毁
                }

                Gson gson = new Gson();
                ClinckmarkDateJson json = gson.fromJson(object, ClinckmarkDateJson.class);

                // The marker's coordinates, not values from the response, become the destination.
                Discoverdialog(json, latitude, longitude);

            }

            @Override
            public void result2(String object) {
                Log.e("", "result1: ");
            }
        };

    }


    /**
     * 开始搜索驾车路径规划方案
     */
    public void searchRouteResult(int routeType, LatLonPoint mEndPoint) {
        if (mStartPoint == null) {
            ToastUtil.show(getActivity(), "定位中，稍后再试...");
            return;
        }
        if (mEndPoint == null) {
            ToastUtil.show(getActivity(), "终点未设置");
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        // routeType is passed through as the driving mode; Discoverdialog passes
        // RouteSearch.DrivingDefault.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, routeType, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The result arrives in onDriveRouteSearched, because init registered this fragment as the
        // search listener.
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

        Log.e("", "onMarkerClick: ");
        if (mapView == null) {
            return;//视图已销毁
        }

        // Clearing and redrawing before the result check removes any earlier route, so at most one
        // route is shown, and none after a failed search.
        aMap.clear();// 清理地图上的所有覆盖物
        addmark();
        // 1000 表示搜索成功
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // The clear button appears only when a route is drawn, giving the user a way
                    // to remove it.
                    clearluxian.setVisibility(View.VISIBLE);
                    mDriveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getActivity(), aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Moves the camera so the whole route fits on screen.
                    drivingRouteOverlay.zoomToSpan();
                }
            }
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * 地图点击事件
     *
     * @param poi
     */
    @Override
    public void onPOIClick(Poi poi) {
        // Tapping a map point of interest dismisses the detail card.
        dialog_faxian.setVisibility(View.GONE);
    }
}
