/*
 * Shows a paged list of records for the student chosen from a popup, with pull-down to reload and
 * pull-up to append the next page. onCreate registers with EventBus, binds views, sets up the
 * switch button and list, then fetches the students, and that reply starts the first page load.
 * isgetdata reads the shared loading flag: 0 restarts at page 1 and the reply replaces the list,
 * while 1 asks for the next page only while the list holds fewer than total rows. Tapping a row
 * opens Zuoyexiangqing with the row's id, and the ZuoyejiluEven that screen posts comes back
 * through onEvent to update the row's read flag.
 */
package com.alvevel.main.myactivity.mepage;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Zuoyejiluadpter;
import com.alvevel.main.evenbus.ZuoyejiluEven;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myjson.ZuoyejiluJson;
import com.alvevel.main.myview.QiehuanstudentPop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZuoyejiluActivity extends BaseActivity {

    @Bind(R.id.lv_rfrsview)
    PullToRefreshListView lvRfrsview;
    /**
     * Once loaded, index 0 is the added entry with id "0", followed by the students from the
     * server; studentindex points into this list.
     */
    List<ChildlistJson> liststudent=new ArrayList<>();
    List<ZuoyejiluJson.RowsBean> list=new ArrayList<>();
    Zuoyejiluadpter adpter;
    /**
     * Row count reported by the latest reply; a pull-up requests more only while list.size() is
     * below it.
     */
    int total;
    /**
     * Sent as pageNum; a pull-up increments it before the request, and it is decremented back when
     * that page brings no rows or fails.
     */
    int pageCurrent=1;
    int pageSize=20;
    /**
     * Starts at 0, which selects the added entry with id "0" once students have loaded.
     */
    int studentindex;
    /**
     * 0 means reload from page 1 and replace the rows, 1 means append the next page; set before
     * each isgetdata call and read again when the reply arrives.
     */
    int loading=0;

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
        return "作业记录";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; this lets onEvent receive the read updates posted
        // by the detail screen.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initview();
        getstudent();
    }

    void initview(){
        tv_register.setText("切换");
        tv_register.setVisibility(View.VISIBLE);
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiehuanstudentPop pop = new QiehuanstudentPop(ZuoyejiluActivity.this, liststudent, new QiehuanstudentPop.OnAddPopWindow() {
                    @Override
                    public void setOnAddPopWindow(int postion) {
                        // Clear every check mark so only the picked entry stays checked, then
                        // reload page 1 for that student.
                        for(int i=0;i<liststudent.size();i++){
                            liststudent.get(i).setIscheck(false);
                        }
                        liststudent.get(postion).setIscheck(true);
                        studentindex=postion;
                        loading=0;
                        isgetdata();
                    }
                });
                pop.showPopupWindow(tv_register);
            }
        });
        adpter=new Zuoyejiluadpter(this,list);
        lvRfrsview.setAdapter(adpter);
        // BOTH turns on pull-down, which calls onPullDownToRefresh, and pull-up, which calls
        // onPullUpToRefresh.
        lvRfrsview.setMode(PullToRefreshBase.Mode.BOTH);
        lvRfrsview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading=0;
                isgetdata();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading=1;
                isgetdata();
            }
        });
        lvRfrsview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                // the pull-to-refresh header takes position 0
                bundle.putInt("id",list.get(position-1).getId());
                goToActivityforBundle(Zuoyexiangqing.class,bundle);
            }
        });
    }

    void getstudent(){
        RequestData requestData=new RequestData();
        Map<String,String>map=new HashMap<>();
        map.put("studentId","0");
        requestData.requestGet(map,null,null, "http://www.edu-school.example:8080/education-web-app/app/student/findStudent",ZuoyejiluActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<ChildlistJson>listtemp=new Gson().fromJson(object, new TypeToken<List<ChildlistJson>>() {}.getType());
                // Clearing first keeps a repeat load from duplicating entries; e.g. two students
                // from the server give a list of three, with the checked entry at index 0.
                liststudent.clear();
                ChildlistJson childlistJson=new ChildlistJson();
                childlistJson.setIscheck(true);
                childlistJson.setStudentName("全部");
                childlistJson.setId("0");
                liststudent.add(childlistJson);
                liststudent.addAll(listtemp);
                // The first data load always starts at page 1.
                loading=0;
                isgetdata();
            }

            @Override
            public void result2(String object) {

            }
        };

    }


    public void isgetdata(){
        // Example: total 45 with 40 rows shown, so a pull-up moves pageCurrent from 2 to 3 and
        // requests it; once 45 rows are shown, no request is made.
        if(loading==0){
            pageCurrent=1;
            getdata();
        }else {
            if(list.size()<total){
                pageCurrent++;
                getdata();
            }else {
                // No getdata reply will arrive here to call onRefreshComplete, so the pull-up is
                // ended through FinishRefresh instead.
                new FinishRefresh(lvRfrsview).execute();
            }

        }
    }

    void getdata(){
        Map<String,String>map=new HashMap<>();
        // Before the students arrive, "0" is sent, the same id as the added first entry.
        if(liststudent!=null&&liststudent.size()!=0){
            map.put("studentId",liststudent.get(studentindex).getId());
        }else {
            map.put("studentId","0");
        }
        map.put("pageNum",pageCurrent+"");
        RequestData requestData=new RequestData();
        requestData.requestGet(map,null,null,"http://www.edu-school.example:8080/education-web-app/app/studentWorkRecord/getListInfo",ZuoyejiluActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // Stops the pull indicator for both pull-down and pull-up replies.
                lvRfrsview.onRefreshComplete();
                ZuoyejiluJson zuoyejiluJson=new Gson().fromJson(object,ZuoyejiluJson.class);
                // Updated on every reply so the next pull-up compares against the latest count.
                total=zuoyejiluJson.getTotal();
                // loading is read when the reply arrives, so it reflects the most recent pull.
                if(loading==0){
                    list.clear();
                }
                if(zuoyejiluJson.getRows()!=null){
                    list.addAll(zuoyejiluJson.getRows());
                }else {
                    // A page with no rows is not counted, so the next pull-up asks for the same
                    // page number again.
                    --pageCurrent;
                }
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                lvRfrsview.onRefreshComplete();
                // A failed reload needs no rollback, because only a pull-up increments
                // pageCurrent.
                if(loading==1){
                    // A failed pull-up does not count as a page either, so the next pull-up asks
                    // for the same page number again.
                    --pageCurrent;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ZuoyejiluEven messageEvent) {
        // Updates only the first row with a matching id; the adapter is refreshed even when no row
        // matches.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getId()==messageEvent.getId()){
                list.get(i).setIs_read(messageEvent.getIs_read());
                break;
            }
        }
        adpter.notifyDataSetChanged();
    }
}
