/*
 * Shows a paged grid of rows for one school, whose id comes from the fragment arguments. Both the
 * pull-down and pull-up gestures go through isgetdata, which picks the page and then calls
 * getdata. getdata sends a GET request with pageNo and school_id, and its callback parses the JSON
 * into list, which the adapter shares and displays. The loading flag, pageCurrent and total are
 * shared between the gesture listeners and the response callbacks. Tapping a cell opens a detail
 * screen with that row's id.
 */
package com.alvevel.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Quanbukechengadpter;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myjson.QuanbukechengJson;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.dalrolio.tools.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JigouxiangqingquanbukechengFragment extends Fragment {

    @Bind(R.id.gv_refresh)
    PullToRefreshGridView gv_gvlinear;
    /**
     * Backing list handed to the adapter in initview. It is cleared only on a successful refresh
     * and appended to on each successful load, and the adapter is notified afterwards.
     */
    List<QuanbukechengJson.RowsBean> list = new ArrayList<>();

    /**
     * School id read once in onCreate and sent as school_id with every request.
     */
    long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle: if getArguments returns null this line throws, and a
        // missing "id" key yields 0.
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.refreshgv, container, false);
        ButterKnife.bind(this, rootView);
        initview();
        // The first load runs with loading still at 0, so it fetches page 1.
        isgetdata();
        return rootView;
    }

    Quanbukechengadpter adpter;

    void initview() {
        adpter = new Quanbukechengadpter(getActivity(), list);
        // BOTH enables pull-down to reload from page 1 and pull-up to fetch the next page, routed
        // to the two callbacks below.
        gv_gvlinear.setMode(PullToRefreshBase.Mode.BOTH);
        gv_gvlinear.setAdapter(adpter);
        gv_gvlinear.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                loading = 0;
                isgetdata();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                loading = 1;
                isgetdata();
            }
        });
        gv_gvlinear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), KechengxiangqingdetailActivity.class);
                Bundle bundle = new Bundle();
                // The grid position is used directly as the index into list.
                bundle.putInt("id", list.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Row count reported by the last successful response. It stays 0 until then, so a pull-up
     * before the first load never sends a request.
     */
    int total;
    int pageCurrent = 1;
    int pageSize = 20;
    /**
     * The response callback reads this value when the response arrives, not when the request was
     * sent.
     */
    int loading = 0;//是刷新还是增加

    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else {
            // If each page returns 20 rows and total is 45, page 2 is requested when the list
            // holds 20, and page 3 when it holds 40. Once the list holds 45, the next pull-up goes
            // to FinishRefresh instead of requesting.
            if (list.size() < total) {
                pageCurrent++;
                getdata();
            } else {
                new FinishRefresh(gv_gvlinear).execute();
            }
        }
    }


    void getdata() {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNo", pageCurrent + "");
        maps.put("school_id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestGet(maps, null, null, "http://www.school-app.example:8080/education-web-app/app/school/getPageList", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // onDestroyView unbinds and nulls this field, so a response arriving after the
                // view is gone touches nothing.
                if (gv_gvlinear == null) {
                    return;//视图已销毁
                }
                // The indicator is stopped before parsing, so it ends even when no rows come back.
                gv_gvlinear.onRefreshComplete();
                QuanbukechengJson quanbukechengJson = new Gson().fromJson(result, QuanbukechengJson.class);
                total = quanbukechengJson.getTotal();
                if (loading == 0) {
                    // Clearing happens only after a successful response, so a failed refresh
                    // leaves the old rows on screen.
                    list.clear();
                }
                if (quanbukechengJson.getRows() != null) {
                    list.addAll(quanbukechengJson.getRows());
                } else {
                    // A response without rows undoes the page step, so the next pull-up asks for
                    // the same page again.
                    pageCurrent--;
                }
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {
                if (gv_gvlinear == null) {
                    return;
                }
                // On failure the indicator stops and the list keeps its rows; a failed pull-up
                // steps back so the next pull-up asks for the same page again.
                gv_gvlinear.onRefreshComplete();
                if (loading == 1) {
                    pageCurrent--;
                }
            }
        };


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls gv_gvlinear, which both callbacks in getdata check before using the
        // view.
        ButterKnife.unbind(this);
    }


}
