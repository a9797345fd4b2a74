/*
 * Shows student records fetched from the server in a list view, plus an image view inherited from
 * BaseActivity that is made visible with an add icon and opens AddchildActivity. onCreate binds
 * the views and builds the adapter over the list field. onResume then runs getstudent, whose
 * callback refills that same list in place and notifies the adapter. Because the fetch sits in
 * onResume, the list is reloaded each time the screen returns to the front, such as after coming
 * back from AddchildActivity.
 */
package com.alvevel.main.myactivity.mepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Childlistadpter;
import com.alvevel.main.myjson.ChildlistJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildlistActivity extends BaseActivity{
    @Override
    public boolean showBack() {
        return true;
    }
    @Bind(R.id.lv_listviewlinear)
    ListView lvListviewlinear;
    @Override
    public int setMyContentView() {
        return R.layout.listviewlinear;
    }

    @Override
    public String setTitile() {
        return "孩子信息";
    }

    List<ChildlistJson>list=new ArrayList<>();
    Childlistadpter adpter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lvListviewlinear is null until this call, so initview must come after it.
        ButterKnife.bind(this);

        initview();
    }

    void initview(){
        lib_base_rightiv.setVisibility(View.VISIBLE);
        lib_base_rightiv.setImageResource(R.mipmap.addwhite);
        lib_base_rightiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(AddchildActivity.class);
            }
        });
        adpter=new Childlistadpter(this,list);
        lvListviewlinear.setAdapter(adpter);
    }

    void getstudent(){
        RequestData requestData=new RequestData();
        Map<String,String>map=new HashMap<>();
        map.put("studentId","0");
        requestData.requestGet(map,null,null, "http://www.edu-app.example:8080/education-web-app/app/student/findStudent",ChildlistActivity.this);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<ChildlistJson>listtemp=new Gson().fromJson(object,new TypeToken<List<ChildlistJson>>(){}.getType());
                // Clearing before adding makes repeated resumes replace the rows rather than stack
                // them. The list object itself is kept because initview handed it to the adapter.
                list.clear();
                list.addAll(listtemp);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate in the lifecycle, so adpter already exists by the time this
        // callback uses it.
        getstudent();
    }
}
