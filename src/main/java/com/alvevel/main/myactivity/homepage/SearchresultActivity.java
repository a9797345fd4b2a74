/*
 * Shows course search results in a paged pull-to-refresh list that can be ordered by a base sort,
 * by price or by distance. onCreate reads is_recommend, keyword and position from the launching
 * intent, then initview wires the list and isgetdata loads page one. Every reload goes through
 * isgetdata with loading=0, which resets the page and fixes listkeyword. A pull-up sets loading=1
 * and fetches the next page only while fewer rows than total are held. getdata builds the query
 * from the shared sort flags and page number; its callback replaces or extends kechenglist, which
 * the adapter renders.
 */
package com.alvevel.main.myactivity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Searchresultadpter;
import com.alvevel.main.myjson.MorekechenglistJson;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The active sort lives in Secondclassifyflag, while priceflag and distanceflag each keep their
 * own direction, so leaving price and coming back restores the direction last chosen there.
 */
public class SearchresultActivity extends BaseActivity {

    @Bind(R.id.back_searchresult)
    ImageView back_searchresult;
    @Bind(R.id.inputet_searchresult)
    EditText inputet_searchresult;
    @Bind(R.id.search_searchresult)
    ImageView search_searchresult;
    @Bind(R.id.sort_base_searchresult)
    TextView sortBaseSearchresult;
    @Bind(R.id.sort_pricetv_searchresult)
    TextView sortPricetvSearchresult;
    @Bind(R.id.sort_priceiv_searchresult)
    ImageView sortPriceivSearchresult;
    @Bind(R.id.sort_pricelinear_searchresult)
    LinearLayout sortPricelinearSearchresult;
    @Bind(R.id.sort_distancetv_searchresult)
    TextView sortDistancetvSearchresult;
    @Bind(R.id.sort_distanceiv_searchresult)
    ImageView sortDistanceivSearchresult;
    @Bind(R.id.sort_distancelinear_classifyscreen)
    LinearLayout sortDistancelinearClassifyscreen;
    @Bind(R.id.lv_rfrsview_searchresult)
    PullToRefreshListView lvRfrsviewSearchresult;
    /**
     * 0 selects the base sort, 1 price and 2 distance; getdata sends an empty sort for 0 and for
     * any other value.
     */
    int Secondclassifyflag = 0;
    /**
     * Price direction: 0 sends jg_desc and shows sort_jiang, 1 sends jg_asc and shows sort_sheng;
     * only a repeat tap on the active price header flips it.
     */
    int priceflag = 0;
    /**
     * Distance direction, same scheme: 0 sends jl_desc, 1 sends jl_asc.
     */
    int distanceflag = 0;
    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll and
     * never replaced.
     */
    List<MorekechenglistJson.RowsBean> kechenglist=new ArrayList<>();
    Searchresultadpter adper;
    /**
     * 1-based page to request; isgetdata resets it on a reload and raises it for a pull-up, and
     * the callbacks step it back when a reply has no rows or fails.
     */
    int pageCurrent = 1;
    int pageSize = 10;
    /**
     * 0 makes the next reply replace the list and 1 makes it append; the callbacks read it when
     * the reply arrives.
     */
    int loading = 0;
    /**
     * Row count from the last successful reply. It is 0 until then, so a pull-up before any reply
     * sends no request.
     */
    int total;
    /**
     * Comes from the intent at first, then from every edit of the input field; it is copied to
     * listkeyword only when a reload starts.
     */
    String keyword = "";
    /**
     * The keyword of the rows shown. Set on each reload, so a pull-up asks for the next page of the
     * same query even after the text was edited.
     */
    String listkeyword;
    /**
     * -1 when the intent has no such extra; sent as is as is_recommend.
     */
    int is_recommend;
    /**
     * null when the intent lacks it; passed straight into the request.
     */
    String position;
    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.searchresult;
    }

    @Override
    public String setTitile() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initview touches the input field and the list.
        ButterKnife.bind(this);
        disTitle();
        is_recommend=getIntent().getIntExtra("is_recommend",-1);
        keyword=getIntent().getStringExtra("keyword");
        position=getIntent().getStringExtra("position");
        initview();
        isgetdata();
    }
    /**
     * The input is filled before the watcher is added, so keyword keeps the intent's untrimmed
     * value until the first edit.
     */
    void initview(){
        inputet_searchresult.setText(keyword);
        inputet_searchresult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps keyword in step with every edit, so a pull-down refresh searches the typed
                // text even if the search icon was not tapped.
                keyword=inputet_searchresult.getText().toString().trim();
            }
        });
        adper=new Searchresultadpter(this,kechenglist);
        lvRfrsviewSearchresult.setAdapter(adper);
        // BOTH turns on pull-down, which reloads, and pull-up, which loads the next page.
        lvRfrsviewSearchresult.setMode(PullToRefreshBase.Mode.BOTH);
        lvRfrsviewSearchresult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        lvRfrsviewSearchresult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The refresh list's header takes row 0 of the inner ListView, so position 1 maps
                // to kechenglist index 0; the detail screen receives only that row's id.
                Intent intent=new Intent(SearchresultActivity.this,KechengxiangqingdetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("id",kechenglist.get(position-1).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    /**
     * With loading 0 it reloads page 1 with the current keyword. With loading 1 it asks the next
     * page only if rows remain. Example: 20 rows held and total 35 requests page 2. With 35 held
     * it sends nothing and runs FinishRefresh on the list instead.
     */
    public void isgetdata(){
        if (loading==0){
            pageCurrent=1;
            listkeyword=keyword;
            getdata();
        }else {
            if (kechenglist.size()<total){
                pageCurrent++;
                getdata();
            }else {
                new FinishRefresh(lvRfrsviewSearchresult).execute();
            }
        }
    }
    /**
     * Sends one GET with category, province, city and area fixed at "0", the sort picked from the
     * flags, listkeyword as courseName, the saved coordinates (empty strings if none are stored)
     * and the page. The callback object is assigned to requestData after the call.
     */
    void getdata(){
        RequestData requestData=new RequestData();
        Map<String,String> map=new HashMap<>();
        map.put("categoryid","0");
        String paixuflag="";
        // Example: Secondclassifyflag 2 with distanceflag 1 yields sort=jl_asc; Secondclassifyflag
        // 0 yields an empty sort.
        if (Secondclassifyflag==0){
            paixuflag="";
        }else if (Secondclassifyflag==1){
            if (priceflag==0){
                paixuflag="jg_desc";
            }else {
                paixuflag="jg_asc";
            }
        }else if (Secondclassifyflag==2){
            if (distanceflag==0){
                paixuflag="jl_desc";
            }else {
                paixuflag="jl_asc";
            }
        }
        map.put("sort",paixuflag);
        map.put("provinceid","0");
        map.put("cityid","0");
        map.put("areaid","0");
        map.put("courseName",listkeyword);
        map.put("longitude", SpUtil.getString(this,SpUtil.Longitude,""));
        map.put("latitude", SpUtil.getString(this,SpUtil.Latitude,""));
        map.put("pageSize","20");
        map.put("pageNum",""+pageCurrent);
        map.put("is_recommend",""+is_recommend);
        map.put("position",position);
        requestData.requestGet(map, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getCourseDetailList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("sss","sssss");
                // The indicator is stopped before parsing, so it ends even if fromJson throws.
                lvRfrsviewSearchresult.onRefreshComplete();
                MorekechenglistJson morekecheng=new Gson().fromJson(object,MorekechenglistJson.class);
                // total is stored before the list changes, so the next isgetdata compares against
                // this reply's count.
                total=morekecheng.getTotal();
                if (loading==0){
                    kechenglist.clear();
                }
                // A reply without a rows list adds nothing and steps pageCurrent back, so the next
                // pull-up asks for that page again.
                if (morekecheng.getRows()!=null) {
                    kechenglist.addAll(morekecheng.getRows());
                }else {
                    pageCurrent--;
                }
                adper.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                // On failure the indicator stops and the list and total stay as they were; a failed
                // pull-up steps the page back, so the next pull-up asks for that page again.
                lvRfrsviewSearchresult.onRefreshComplete();
                if (loading==1){
                    pageCurrent--;
                }
            }
        };
    }

    /**
     * A tap on an inactive sort header selects it and keeps its stored direction. A second tap on
     * the active price or distance header flips that direction, and a tap on the active base
     * header does nothing. Each change restyles the headers and reloads from page 1.
     */
    @OnClick({R.id.back_searchresult,R.id.search_searchresult,R.id.sort_base_searchresult,R.id.sort_pricelinear_searchresult,R.id.sort_distancelinear_classifyscreen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_searchresult:
                finish();
                break;
            case R.id.search_searchresult:
                // Reads the field again and trims it, then reloads with that text even if it
                // matches the current query.
                keyword=inputet_searchresult.getText().toString().trim();
                loading=0;
                isgetdata();
                break;
            case R.id.sort_base_searchresult:
                // Acts only when another sort is active, so a repeat tap sends no request.
                if (Secondclassifyflag!=0) {
                    Secondclassifyflag = 0;
                    sortBaseSearchresult.setTextColor(getResources().getColor(R.color.bluetextbg));
                    sortPricetvSearchresult.setTextColor(getResources().getColor(R.color.textgary));
                    sortPriceivSearchresult.setVisibility(View.INVISIBLE);
                    sortDistancetvSearchresult.setTextColor(getResources().getColor(R.color.textgary));
                    sortDistanceivSearchresult.setVisibility(View.INVISIBLE);
                    loading=0;
                    isgetdata();
                }
                break;
            case R.id.sort_pricelinear_searchresult:
                // Example: price active with priceflag 0; a tap sets priceflag 1, shows sort_sheng
                // and reloads with jg_asc.
                if (Secondclassifyflag != 1) {
                    Secondclassifyflag = 1;
                } else {
                    if (priceflag == 0) {
                        priceflag = 1;
                    } else {
                        priceflag = 0;
                    }
                }
                sortBaseSearchresult.setTextColor(getResources().getColor(R.color.textgary));
                sortPricetvSearchresult.setTextColor(getResources().getColor(R.color.bluetextbg));
                sortPriceivSearchresult.setVisibility(View.VISIBLE);
                if (priceflag == 0) {
                    sortPriceivSearchresult.setImageResource(R.mipmap.sort_jiang);
                } else {
                    sortPriceivSearchresult.setImageResource(R.mipmap.sort_sheng);
                }
                sortDistancetvSearchresult.setTextColor(getResources().getColor(R.color.textgary));
                sortDistanceivSearchresult.setVisibility(View.INVISIBLE);
                loading=0;
                isgetdata();
                break;
            case R.id.sort_distancelinear_classifyscreen:
                // Same pattern as price: the first tap selects distance, a later tap on it flips
                // distanceflag between jl_desc and jl_asc.
                if (Secondclassifyflag != 2) {
                    Secondclassifyflag = 2;
                } else {
                    if (distanceflag == 0) {
                        distanceflag = 1;
                    } else {
                        distanceflag = 0;
                    }
                }
                sortBaseSearchresult.setTextColor(getResources().getColor(R.color.textgary));
                sortPricetvSearchresult.setTextColor(getResources().getColor(R.color.textgary));
                sortPriceivSearchresult.setVisibility(View.INVISIBLE);
                sortDistancetvSearchresult.setTextColor(getResources().getColor(R.color.bluetextbg));
                sortDistanceivSearchresult.setVisibility(View.VISIBLE);
                if (distanceflag == 0) {
                    sortDistanceivSearchresult.setImageResource(R.mipmap.sort_jiang);

                } else {
                    sortDistanceivSearchresult.setImageResource(R.mipmap.sort_sheng);

                }
                loading=0;
                isgetdata();
                break;
        }
    }
}
