/*
 * Shows recommended courses in a pull-to-refresh grid, 20 at a time, and opens
 * KechengxiangqingdetailActivity with the tapped course's id. Pulling down sets loading to 0 and
 * reloads page 1, which replaces the list. Pulling up sets loading to 1 and asks for the next
 * page, but only while the list holds fewer items than the last reported total. getdata sends
 * is_recommend, pageSize and pageNum, and its callback records total, clears the list on refresh
 * and appends the rows. pageCurrent is stepped back when rows come back null, or when a load-more
 * request fails, so the same page is requested again.
 */
package com.alvevel.main.myactivity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Jingpinkechengadpter;
import com.alvevel.main.myjson.Morenjingpinkechengjson;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Jipinkecheng extends BaseActivity {
    @Bind(R.id.gv_jpck)
    PullToRefreshGridView gvJpck;
    List<Morenjingpinkechengjson.RowsBean> list = new ArrayList<>();
    Jingpinkechengadpter gvadpter;
    /**
     * A 1-based page index; it is reset to 1 by a refresh and moved up or down by load-more.
     */
    int pageCurrent = 1;
    int pageSize = 20; //一页请求多少个
    int loading = 0; //0代表刷新 ，1 代表加载
    /**
     * Starts at 0, so a pull-up before any successful load goes straight to FinishRefresh and
     * sends no request.
     */
    int total;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.jingpinkecheng;
    }

    @Override
    public String setTitile() {
        return "精品课程";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        isgetdata();
    }

    void initview() {
        gvadpter = new Jingpinkechengadpter(this, list);
        gvJpck.setAdapter(gvadpter);
        gvJpck.setMode(PullToRefreshBase.Mode.BOTH);
        gvJpck.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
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
        gvJpck.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Jipinkecheng.this, KechengxiangqingdetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", list.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else {
            // For example, with 40 items loaded and a total of 45, page 3 is requested; once 45
            // are loaded, FinishRefresh only ends the pull animation.
            if (list.size() < total) {
                pageCurrent++;
                getdata();
            } else {
                FinishRefresh finishRefresh = new FinishRefresh(gvJpck);
                finishRefresh.execute();
            }
        }
    }

    void getdata() {
        Map<String, String> map = new HashMap<>();
        map.put("is_recommend", "1");
        // The page size is sent as a literal "20", the same value as the pageSize field.
        map.put("pageSize", "20");
        map.put("pageNum", "" + pageCurrent);
        RequestData requestData = new RequestData();
        requestData.requestGet(map, null, null, "http://www.edu-portal.example:8080/education-web-app/app/course/getCourseRecommedMore", Jipinkecheng.this);
        requestData.requestResult = new RequestData.RequestResult() {

            @Override
            public void result1(String object) {
                // The refresh indicator is stopped before parsing, so it ends even if the response
                // cannot be used.
                gvJpck.onRefreshComplete();
                Morenjingpinkechengjson morenjingpinkechengjson = new Gson().fromJson(object, Morenjingpinkechengjson.class);
                total = morenjingpinkechengjson.getTotal();
                if (loading == 0) {
                    // Only a refresh clears the list; a load-more keeps the existing rows and
                    // appends to them.
                    list.clear();
                }
                if (morenjingpinkechengjson.getRows() != null) {
                    list.addAll(morenjingpinkechengjson.getRows());
                } else {
                    // Null rows step the page back, so the next pull-up asks for the same page
                    // again.
                    pageCurrent--;
                }
                gvadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                gvJpck.onRefreshComplete();
                // After a failed load-more the page is stepped back; a failed refresh leaves
                // pageCurrent at 1.
                if (loading == 1) {
                    pageCurrent--;
                }
            }
        };
    }

}
