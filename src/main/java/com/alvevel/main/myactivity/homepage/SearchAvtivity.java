/*
 * Shows the search history fetched from the server and opens a results screen from either a typed
 * keyword or a history entry. The history is reloaded on every resume, including the first one
 * after creation, and each reply replaces it wholesale. Both ways of searching pass
 * SearchresultActivity the keyword, an is_recommend of -1 and the position extra this screen was
 * started with. The delete button asks for confirmation, then asks the server to delete the
 * history and empties the list once that succeeds.
 */
package com.alvevel.main.myactivity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Searchadpter;
import com.alvevel.main.myjson.SearchlistJson;
import com.alvevel.main.myview.NoScrollview.NoScrollListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchAvtivity extends BaseActivity {
    @Bind(R.id.searchbt_search)
    LinearLayout searchbtSearch;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.lv_search)
    NoScrollListView lvSearch;
    @Bind(R.id.delete_search)
    LinearLayout deleteSearch;

    /**
     * History rows rendered by searchadpter; they are only replaced or cleared, never appended to.
     */
    List<SearchlistJson> list = new ArrayList<>();
    Searchadpter searchadpter;

    @Override
    public int setMyContentView() {
        return R.layout.search;
    }

    @Override
    public String setTitile() {
        return"搜索";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
    }

    void initview(){
        searchadpter = new Searchadpter(this,list);
        lvSearch.setAdapter(searchadpter);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent3 = new Intent(SearchAvtivity.this,SearchresultActivity.class);
                // The tapped entry's text becomes the keyword, so a history tap searches the same
                // way as typing it and pressing search.
                intent3.putExtra("keyword",list.get(position).getContext());
                intent3.putExtra("is_recommend",-1);
                intent3.putExtra("position",getIntent().getStringExtra("position"));
                startActivity(intent3);
            }
        });
    }

    /**
     * Fetches the history without parameters; a successful reply replaces the whole list, and a
     * failed one leaves it as it was.
     */
    public void getdata(){
        RequestData requestData = new RequestData();
        requestData.requestGet(null,null,null,"http://www.school-app.example:8080/education-web-app//app/school/getSearchContext",this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: " );
                List<SearchlistJson> listtemp = new Gson().fromJson(object,new TypeToken<ArrayList<SearchlistJson>>(){}.getType());
                list.clear();
                list.addAll(listtemp);
                searchadpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                Log.e("", "result1: " );
            }
        };
    }

    @OnClick({R.id.delete_search,R.id.searchbt_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_search:
                // The delete request is only sent from the confirm callback, so nothing is removed
                // until the user confirms.
                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(this,"确定删除搜索记录吗？");
                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        RequestData requestData = new RequestData();
                        requestData.requestGet(null,null,null,"http://www.school-app.example:8080/education-web-app//app/school/deleteSearchContext",SearchAvtivity.this);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String object) {
                                // The local list is cleared only after the server reports success;
                                // on failure it stays as it was.
                                list.clear();
                                searchadpter.notifyDataSetChanged();
                            }

                            @Override
                            public void result2(String object) {

                            }
                        };
                    }
                };

                break;
            case R.id.searchbt_search: //搜索 到搜索页面
                Intent intent3 = new Intent(this,SearchresultActivity.class);
                // An empty field still opens the results screen, with an empty keyword.
                intent3.putExtra("keyword",etSearch.getText().toString().trim());
                intent3.putExtra("is_recommend",-1);
                intent3.putExtra("position",getIntent().getStringExtra("position"));
                startActivity(intent3);

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the history each time the screen comes
        // back to the front.
        getdata();
    }
}
