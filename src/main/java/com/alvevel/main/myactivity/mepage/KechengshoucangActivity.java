/*
 * Shows the user's collected courses in a grid and opens KechengxiangqingdetailActivity for the
 * tapped one. onCreate binds the grid, builds the adapter over the list field and then calls
 * getdate once. The callback replaces the list contents with the parsed response and notifies the
 * adapter. Since the fetch runs only from onCreate, the grid is not reloaded when the screen
 * returns to the front.
 */
package com.alvevel.main.myactivity.mepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Kechengshoucangadpter;
import com.alvevel.main.myactivity.homepage.KechengxiangqingdetailActivity;
import com.alvevel.main.myjson.MycollectionkechengJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class KechengshoucangActivity extends BaseActivity {
    @Override
    public boolean showBack() {
        return true;
    }
    @Bind(R.id.gv_gvlinear)
    GridView gvGvlinear;
    @Override
    public int setMyContentView() {
        return R.layout.gvlinear;
    }

    @Override
    public String setTitile() {
        return "收藏课程";
    }
    Kechengshoucangadpter adpter;
    List<MycollectionkechengJson>list=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        // getdate must follow initview: its callback calls adpter.notifyDataSetChanged, and adpter
        // is only created there.
        getdate();
    }
    void initview(){
        adpter=new Kechengshoucangadpter(this,list);
        gvGvlinear.setAdapter(adpter);
        gvGvlinear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(KechengshoucangActivity.this, KechengxiangqingdetailActivity.class);
                Bundle bundle = new Bundle();
                // The extra is an int under "id"; reading it with a getter of a different type
                // would yield that getter's default instead.
                bundle.putInt("id", list.get(position).getCourse_id());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    void getdate(){
        RequestData requestData = new RequestData();
        // The request carries no parameters, and the returned JSON is parsed as an array of
        // MycollectionkechengJson.
        requestData.requestGet(null, null, null, "http://www.edu-app.example:8080/education-web-app/app/collectCourse/getList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: ");
                List<MycollectionkechengJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<MycollectionkechengJson>>() {
                }.getType());
                // Clearing first keeps the grid from doubling if the callback fires again. The
                // list object is kept because the adapter was built with it.
                list.clear();
                list.addAll(listtemp);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {

            }
        };
    }
}
