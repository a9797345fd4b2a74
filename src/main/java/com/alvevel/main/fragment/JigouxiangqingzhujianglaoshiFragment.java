/*
 * Shows a paged list of rows for one school id taken from the fragment arguments. Pull-down and
 * pull-up both call isgetdata, which sets pageCurrent and asks getdata to send a GET request with
 * pageNo and school_id. The response callback parses the JSON into list, which is shared with the
 * adapter, and it updates total. The loading flag decides whether a response replaces or extends
 * the list. Tapping a row opens a detail screen for that row's id.
 */
package com.alvevel.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Jigouxiangqingzhujianglaoshiadpter;
import com.alvevel.main.myactivity.homepage.TeacherdetailActivity;
import com.alvevel.main.myjson.ZhujianglaoshiJson;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalrolio.tools.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JigouxiangqingzhujianglaoshiFragment extends Fragment {

    @Bind(R.id.lv_rfrsview)
    PullToRefreshListView lvListviewlinear;
    /**
     * List shared with the adapter; every change to it is followed by notifyDataSetChanged.
     */
    List<ZhujianglaoshiJson.RowsBean> list = new ArrayList<>();
    long id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments; a missing "id" gives 0.
        id = getArguments().getLong("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.refreshlistviewlinear, container, false);
        ButterKnife.bind(this, rootView);
        initview();
        // loading starts at 0, so the first request is page 1.
        isgetdata();
        return rootView;
    }

    Jigouxiangqingzhujianglaoshiadpter adpter;

    void initview() {
        adpter = new Jigouxiangqingzhujianglaoshiadpter(getActivity(), list);
        // BOTH routes pull-down to a reload from page 1 and pull-up to the next page.
        lvListviewlinear.setMode(PullToRefreshBase.Mode.BOTH);
        lvListviewlinear.setAdapter(adpter);
        lvListviewlinear.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading = 0;
                isgetdata();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading = 1;
                isgetdata();
            }
        });
        lvListviewlinear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), TeacherdetailActivity.class);
                // The position is reduced by one, so the first data row is expected at position 1
                // rather than 0.
                intent.putExtra("id", list.get(position-1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Stays 0 until a response arrives, which blocks pull-up loading before the first successful
     * load.
     */
    int total;
    int pageCurrent = 1;
    int pageSize = 20;
    /**
     * Read by the callback when the response arrives, so a gesture made while a request is pending
     * changes how that response is applied.
     */
    int loading = 0;//是刷新还是增加

    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else {
            // With 20 rows per page and a total of 30, the first pull-up fetches page 2. Once the
            // list holds 30, the next pull-up calls FinishRefresh and sends no request.
            if (list.size() < total) {
                pageCurrent++;
                getdata();
            } else {
                new FinishRefresh(lvListviewlinear).execute();
            }
        }
    }


    void getdata() {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNo", pageCurrent + "");
        maps.put("school_id", id + "");
        RequestData requestData = new RequestData();
        requestData.requestGet(maps, null, null, "http://www.school-app.example:8080/education-web-app/app/school/getSchoolTeacherList", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                // The field is null after onDestroyView, so late responses are ignored.
                if (lvListviewlinear == null) {
                    return;//视图已销毁
                }
                // Done first, so the indicator stops whatever the body contains.
                lvListviewlinear.onRefreshComplete();
                ZhujianglaoshiJson zhujianglaoshiJson=new Gson().fromJson(result,ZhujianglaoshiJson.class);
                total=zhujianglaoshiJson.getTotal();
                // Old rows are dropped only once a refresh has succeeded.
                if(loading==0){
                    list.clear();
                }
                if(zhujianglaoshiJson.getRows()!=null){
                    list.addAll(zhujianglaoshiJson.getRows());
                }else{
                    // Undoes the increment from isgetdata, so the next pull-up retries this page.
                    pageCurrent--;
                }
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String result) {
                if (lvListviewlinear == null) {
                    return;
                }
                // On failure the indicator stops and the list keeps its rows; a failed pull-up
                // steps back so the next pull-up asks for the same page again.
                lvListviewlinear.onRefreshComplete();
                if (loading == 1) {
                    pageCurrent--;
                }
            }
        };


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls lvListviewlinear, which the getdata callbacks check before using the view.
        ButterKnife.unbind(this);
    }


}
