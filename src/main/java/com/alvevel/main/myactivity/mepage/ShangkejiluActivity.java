package com.alvevel.main.myactivity.mepage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Shangkejiluadpter;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myjson.ShangkejiluJson;
import com.alvevel.main.myview.QiehuanstudentPop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShangkejiluActivity extends BaseActivity {
    @Bind(R.id.lv_rfrsview)
    PullToRefreshListView lvListviewlinear;
    Shangkejiluadpter adpter;
    List<ChildlistJson> liststudent = new ArrayList<>();
    List<ShangkejiluJson.RowsBean> list = new ArrayList<>();
    int pageCurrent = 1;
    int pageSize = 20;
    int loading = 0;
    int total;

    int studentindex;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.refreshlistviewlinear;
    }

    @Override
    public String setTitile() {
        return "上课记录";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        getstudent();
    }

    void initview() {
        tv_register.setText("切换");
        tv_register.setVisibility(View.VISIBLE);
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiehuanstudentPop pop = new QiehuanstudentPop(ShangkejiluActivity.this, liststudent, new QiehuanstudentPop.OnAddPopWindow() {
                    @Override
                    public void setOnAddPopWindow(int postion) {
                        for (int i = 0; i < liststudent.size(); i++) {
                            liststudent.get(i).setIscheck(false);
                        }
                        liststudent.get(postion).setIscheck(true);
                        studentindex = postion;
                        loading = 0;
                        isgetdata();
                    }
                });
                pop.showPopupWindow(tv_register);
            }
        });


        adpter = new Shangkejiluadpter(this, list);
        lvListviewlinear.setAdapter(adpter);


        lvListviewlinear.setMode(PullToRefreshBase.Mode.BOTH);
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
    }

    void getstudent() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("studentId", "0");
        requestData.requestGet(map, null, null, "http://www.school-app.example:8080/education-web-app/app/student/findStudent", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Type type = new TypeToken<List<ChildlistJson>>() {
                }.getType();
                List<ChildlistJson> listtemp = new Gson().fromJson(object, type);
                liststudent.clear();
                ChildlistJson e=new ChildlistJson();
                e.setIscheck(true);
                e.setStudentName("全部");
                e.setId("0");
                liststudent.add(e);
                liststudent.addAll(listtemp);
                loading = 0;
                isgetdata();
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else if (list.size() < total) {
            //有更多数据,加载
            pageCurrent++;
            getdata();
        } else {//已经是最新或者已经所有数据
            new FinishRefresh(lvListviewlinear).execute();
        }
    }

    void getdata() {
        Map<String, String> map = new HashMap<>();
        // 学生列表未到(或取失败)时传"0"，即"全部"
        map.put("studentId", liststudent.isEmpty() ? "0" : liststudent.get(studentindex).getId());
        map.put("pageNum", pageCurrent + "");
        RequestData requestData = new RequestData();
        requestData.requestGet(map, null, null, "http://www.school-app.example:8080/education-web-app/app/studentClassRecord/getClassRecordList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                lvListviewlinear.onRefreshComplete();
                Log.e("", "result1: ");
                ShangkejiluJson shangkejiluJson = new Gson().fromJson(object, ShangkejiluJson.class);
                total = shangkejiluJson.getTotal();
                if (loading == 0)
                    list.clear();
                if (shangkejiluJson.getRows() != null) {
                    list.addAll(shangkejiluJson.getRows());
                } else {
                    pageCurrent--;
                }
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                lvListviewlinear.onRefreshComplete();
                if (loading == 1) {
                    pageCurrent--;//加载更多失败，页码退回
                }
            }
        };
    }
}
