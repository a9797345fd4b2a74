/*
 * Shows a schedule in two modes, selected by liebiaoflg: a per-day list filtered by a date picked
 * from a horizontal date strip, and a full list requested with day "all". onCreateView binds the
 * views and wires the listeners, then sends the student and date requests. The date response
 * selects a day and starts the first page load through isgetdata. isgetdata and getdata share the
 * paging state (loading, pageCurrent, total): a pull-down reloads page 1, and a pull-up appends
 * the next page only while fewer rows than total are loaded. The network callbacks check for a
 * null bound view because they can arrive after onDestroyView has unbound the fields.
 */
package com.alvevel.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Kechengbiaodanrilistadpter;
import com.alvevel.main.adpter.PakeriliriqiRYadpter;
import com.alvevel.main.adpter.kechengbiaofgliebiaoadpter;
import com.alvevel.main.myactivity.homepage.SearchresultActivity;
import com.alvevel.main.myactivity.kechengbiao.Paikerili;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myjson.DateJson;
import com.alvevel.main.myjson.KechengbiaoJson;
import com.alvevel.main.myview.QiehuanstudentPop;
import com.alvevel.main.myview.mydialog.Kechengbiaodialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalrolio.tools.DataUtil;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程表展示的Fragment
 */
public class KechengbiaoFragment extends Fragment {


    @Bind(R.id.danrikechenglinear)
    LinearLayout danrikechenglinear;
    @Bind(R.id.kcblistfg_tv_title)
    TextView kcblistfgTvTitle;
    @Bind(R.id.qiehuan_righttv)
    TextView qiehuan_righttv;
    @Bind(R.id.kcblistfg_rightiv)
    ImageView kcblistfgRightiv;
    @Bind(R.id.kcblistfg_righttv)
    TextView kcblistfgRighttv;
    @Bind(R.id.kcblistfg_backlinear)
    LinearLayout kcblistfgBacklinear;
    @Bind(R.id.danrilechengrelative)
    RelativeLayout danrilechengrelative;
    @Bind(R.id.pakerililinaer_kcblistfg)
    LinearLayout pakerililinaerKcblistfg;
    @Bind(R.id.recycle_kcblistfg)
    RecyclerView recycleKcblistfg;
    @Bind(R.id.liebiaotitlelinear)
    LinearLayout liebiaotitlelinear;
    @Bind(R.id.lv_kcblistfg)
    PullToRefreshListView lvKcblistfg;
    Kechengbiaodanrilistadpter danrikechengadpter;
    /**
     * Stays "all" until the date response sets it. It is sent as the day parameter only in per-day
     * mode.
     */
    String date = "all";
    /**
     * Read from the "flag" argument. getdata shows the empty-schedule dialog only while this
     * equals 1, and every response raises it.
     */
    int flag;
    /**
     * 0 is per-day mode, backed by list and danrikechengadpter. 1 is list mode, backed by
     * listkecheng and liebiaoadpter.
     */
    int liebiaoflg = 0;
    /**
     * Sent as pageNum. It is raised before a pull-up request and stepped back when that page comes
     * back empty or the request fails.
     */
    int pageCurrent = 1;
    int pageSize = 20;
    /**
     * Total row count reported by the latest response. isgetdata compares it with the number of
     * rows already loaded.
     */
    int total;
    kechengbiaofgliebiaoadpter liebiaoadpter;
    /**
     * 0 means replace the rows with page 1, and 1 means append the next page. Each trigger sets it
     * before calling isgetdata.
     */
    int loading = 0;
    /**
     * Entry 0 is the synthetic entry with id "0" that getstudent inserts ahead of the server's
     * students.
     */
    List<ChildlistJson> liststudent = new ArrayList<ChildlistJson>();
    /**
     * -1 until a student is picked in the popup. After that it indexes liststudent.
     */
    int studentindex = -1;
    List<KechengbiaoJson.RowsBean> list = new ArrayList<KechengbiaoJson.RowsBean>();
    List<KechengbiaoJson.RowsBean> listkecheng = new ArrayList<KechengbiaoJson.RowsBean>();
    /**
     * Shared with riqiadpter, so responses refill it in place rather than replacing it.
     */
    List<DateJson> listdate = new ArrayList<DateJson>();
    PakeriliriqiRYadpter riqiadpter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kechengbiaolistfg, container, false);
        // Binding must come before initview, which uses the bound fields at once.
        ButterKnife.bind(this, view);
        initview();
        getstudent();
        getDatedata();
        return view;
    }

    void initview() {
        // Arguments must be set. A missing "flag" key reads as 0, so the dialog never appears.
        flag=getArguments().getInt("flag");
        qiehuan_righttv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup shows whatever liststudent holds at the time of the click, which is
                // empty until the student request has returned.
                QiehuanstudentPop pop = new QiehuanstudentPop(getActivity(), liststudent, new QiehuanstudentPop.OnAddPopWindow() {
                    @Override
                    public void setOnAddPopWindow(int postion) {
                        // Keeps a single checked student. A new pick reloads page 1 for that
                        // student with loading reset to 0.
                        for (int i = 0; i < liststudent.size(); i++) {
                            liststudent.get(i).setIscheck(false);
                        }
                        liststudent.get(postion).setIscheck(true);
                        studentindex = postion;
                        loading = 0;
                        isgetdata();
                    }
                });
                pop.showPopupWindow(qiehuan_righttv);
            }
        });
        // A one-row horizontal staggered grid makes the date strip scroll sideways.
        recycleKcblistfg.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        //设置Item增加、移除动画
        recycleKcblistfg.setItemAnimator(new DefaultItemAnimator());
        riqiadpter = new PakeriliriqiRYadpter(getActivity(), listdate);
        recycleKcblistfg.setAdapter(riqiadpter);
        riqiadpter.setOnItemClickLitener(new PakeriliriqiRYadpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection in the strip. The tapped day becomes date, and page 1 is
                // reloaded for it.
                for (int i = 0; i < listdate.size(); i++) {
                    listdate.get(i).setIscheck(false);
                }
                listdate.get(position).setIscheck(true);
                riqiadpter.notifyDataSetChanged();
                loading = 0;
                date = listdate.get(position).getDay();
                isgetdata();
            }
        });

        //单日课程
        danrikechengadpter = new Kechengbiaodanrilistadpter(getActivity(), list);
        // Mode BOTH enables both callbacks below: pull-down replaces the rows and pull-up appends
        // to them.
        lvKcblistfg.setMode(PullToRefreshBase.Mode.BOTH);
        lvKcblistfg.setAdapter(danrikechengadpter);

        lvKcblistfg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        lvKcblistfg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row is taken from the list that backs the current mode. position-1
                // skips the list view's header row, so the first data row maps to index 0.
                if(liebiaoflg==0){
                    Kechengbiaodialog dialog = new Kechengbiaodialog(getActivity(),list.get(position-1));
                }else{
                    Kechengbiaodialog dialog = new Kechengbiaodialog(getActivity(),listkecheng.get(position-1));
                }
            }
        });

        //列表
        liebiaoadpter = new kechengbiaofgliebiaoadpter(getActivity(), listkecheng);


    }

    /**
     * 获取学生
     */
    void getstudent() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<String, String>();
        // "0" is the same id that the synthetic entry and the default in getdata use.
        map.put("studentId", "0");
        requestData.requestGet(map, null, null, "http://www.edu-service.example:8080/education-web-app/app/student/findStudent", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<ChildlistJson> listtemp = new Gson().fromJson(object, new TypeToken<List<ChildlistJson>>() {
                }.getType());
                // Rebuilds the list with the checked synthetic entry first. Picking index 0
                // therefore sends student_id "0", the same as studentindex -1.
                liststudent.clear();
                ChildlistJson json = new ChildlistJson();
                json.setIscheck(true);
                json.setStudentName("全部");
                json.setId("0");
                liststudent.add(json);

                liststudent.addAll(listtemp);
            }

            @Override
            public void result2(String object) {
            }
        };
    }

    /**
     * 获取课程测日期
     */
    public void getDatedata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<String, String>();
        map.put("student_id", "0");
        requestData.requestGet(map, null, null, "http://www.edu-service.example:8080/education-web-app/app/schedule/getAllStudentSchedule", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: ");
                if (recycleKcblistfg == null) {
                    return;//视图已销毁
                }
                List<DateJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<DateJson>>() {
                }.getType());
                // Picks the first day for which DataUtil.compareDate against the current time
                // returns true, and checks only that day. For example, if only the second and
                // third days pass, index is 1. If none pass, index stays 0 and no day is checked.
                String todaty = DataUtil.getCuTime(6);
                int index = 0;
                if (listtemp.size() > 0) {
                    for (int i = 0; i < listtemp.size(); i++) {
                        if (DataUtil.compareDate(listtemp.get(i).getDay(), todaty, "yyyy-MM-dd")) {
                            listtemp.get(i).setIscheck(true);
                            index = i;
                            break;
                        }
                    }
                }

                listdate.clear();
                listdate.addAll(listtemp);
                riqiadpter.notifyDataSetChanged();
                // With an empty list this scrolls to 0 and date keeps "all". The first page is
                // requested only from here.
                recycleKcblistfg.smoothScrollToPosition(index);
                if (listdate.size() > 0) {
                    date = listdate.get(index).getDay();
                }
                isgetdata();
            }

            @Override
            public void result2(String object) {

            }
        };

    }

    /**
     * 根据下拉或上拉判断展示类型
     */
    public void isgetdata() {

        // A fresh load always restarts at page 1, whatever was loaded before.
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else {
            // 按当前显示模式取已加载条数
            if ((liebiaoflg == 0 ? list.size() : listkecheng.size()) < total) {
                pageCurrent += 1;
                getdata();
            } else {
                new FinishRefresh(lvKcblistfg).execute();
            }
        }
    }

    /**
     * 联网获取数据并更新界面
     */
    void getdata() {
        Map<String, String> map = new HashMap<String, String>();
        // Until a student is picked, all students are requested with id "0".
        if (studentindex == -1) {
            map.put("student_id", "0");
        } else {
            map.put("student_id", liststudent.get(studentindex).getId());
        }
        // List mode always asks for "all" and ignores the selected day.
        if (liebiaoflg == 0) {
            map.put("day", date);
        } else {
            map.put("day", "all");
        }
        // Only the page number is sent. The page length is left to the server.
        map.put("pageNum", "" + pageCurrent);
        RequestData requestData = new RequestData();
        requestData.requestGet(map, null, null, "http://www.edu-service.example:8080/education-web-app/app/schedule/getScheduleListByDay", getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                if (lvKcblistfg == null) {
                    return;//视图已销毁
                }
                // The refresh indicator is ended before the response is parsed.
                lvKcblistfg.onRefreshComplete();
                KechengbiaoJson json = new Gson().fromJson(object, KechengbiaoJson.class);
                // Overwritten on every successful response, including pull-ups.
                total = json.getTotal();
                //flag 1表示首次,如果为一请一次dialog提示框
                if(flag==1){
                    if(json.getRows()==null||json.getRows().size()==0){
                        Dialogtishikuang dialogtishikuang = new Dialogtishikuang(getActivity(), "暂无课程，请先去报名");
                        dialogtishikuang.dialoginterface=new Dialogtishikuang.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {
                                Intent intent=new Intent(getActivity(),SearchresultActivity.class);
                                intent.putExtra("keyword","");
                                intent.putExtra("is_recommend", -1);
                                startActivity(intent);
                            }
                        };
                    }
                    // Raised after the first response whether or not the dialog appeared, so the
                    // check runs once.
                    flag++;
                }
                if (liebiaoflg == 0) {
                    if (loading == 0) {
                        // On pull-up the old rows are kept and the new page is appended.
                        list.clear();
                    }
                    if (json.getRows() != null && json.getRows().size() > 0) {
                        list.addAll(json.getRows());
                    } else {
                        // An empty page steps pageCurrent back, so the next pull-up asks for the
                        // same page again. For example, page 3 comes back empty and pageCurrent
                        // returns to 2.
                        pageCurrent -= 1;
                    }
                    danrikechengadpter.notifyDataSetChanged();
                } else {
                    if (loading == 0) {
                        listkecheng.clear();
                    }
                    // Unlike per-day mode, only a null rows value steps the page back. An empty
                    // non-null list keeps pageCurrent.
                    if (json.getRows() != null) {
                        listkecheng.addAll(json.getRows());
                    } else {
                        pageCurrent -= 1;
                    }

                    liebiaoadpter.notifyDataSetChanged();
                }

            }

            @Override
            public void result2(String object) {
                if (lvKcblistfg == null) {
                    return;
                }
                lvKcblistfg.onRefreshComplete();
                // A failed request also raises flag, which stops the first-load dialog from ever
                // showing afterwards. A failed pull-up steps back so the next one asks again.
                flag++;
                if (loading == 1) {
                    pageCurrent -= 1;
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. The null checks in the response callbacks rely on this.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.kcblistfg_backlinear, R.id.pakerililinaer_kcblistfg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kcblistfg_backlinear:
                // Switching to list mode hides the right icon and the date area, shows the list
                // header, swaps in liebiaoadpter and reloads page 1 with day "all".
                if (liebiaoflg == 0) {
                    kcblistfgRightiv.setVisibility(View.GONE);
                    kcblistfgRighttv.setText("单日课程");
                    danrilechengrelative.setVisibility(View.GONE);
                    liebiaotitlelinear.setVisibility(View.VISIBLE);
                    kcblistfgTvTitle.setText("列表");
                    liebiaoflg = 1;
                    loading = 0;
                    lvKcblistfg.setAdapter(liebiaoadpter);
                    isgetdata();
                } else {
                    // Switching back restores the per-day views and adapter, then reloads page 1
                    // for the current date.
                    kcblistfgRightiv.setVisibility(View.VISIBLE);
                    kcblistfgRighttv.setText("列表");
                    danrilechengrelative.setVisibility(View.VISIBLE);
                    liebiaotitlelinear.setVisibility(View.GONE);
                    kcblistfgTvTitle.setText("课程表");
                    liebiaoflg = 0;
                    loading = 0;
                    lvKcblistfg.setAdapter(danrikechengadpter);
                    isgetdata();
                }
                break;
            case R.id.pakerililinaer_kcblistfg:
                // Opens the Paikerili screen without extras.
                Intent intent = new Intent(getActivity(), Paikerili.class);
                startActivity(intent);
                break;
        }
    }
}
