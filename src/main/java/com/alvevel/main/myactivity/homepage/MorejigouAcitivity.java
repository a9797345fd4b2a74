/*
 * Shows a paged, sortable and searchable list of schools fetched from the server, with pull-down
 * to reload and pull-up to append the next page. Every load goes through isgetdata, which chooses
 * between restarting at page one and asking for the next page, and then through getdata, which
 * builds the request from the sort flags, stored location, keyword and the position extra. The
 * response callback either replaces or extends the shared list that the adapter renders, and it
 * reads the loading flag to decide which. Sort headers and the search button change this shared
 * state and trigger a reload, while collect events from the event bus patch single rows in place.
 */
package com.alvevel.main.myactivity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.alvevel.main.adpter.Morejigouadpter;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.evenbus.JigoushoucangEvenbus;
import com.alvevel.main.myjson.JigouxiangqingJson;
import com.alvevel.main.myjson.MorejigouJson;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MorejigouAcitivity extends BaseActivity {
    @Bind(R.id.back_morejigou)
    ImageView backMorejigou;
    @Bind(R.id.inputet_morejigou)
    EditText inputetMorejigou;
    @Bind(R.id.search_morejigou)
    ImageView searchMorejigou;
    @Bind(R.id.sort_base_morejigou)
    TextView sortBaseMorejigou;
    @Bind(R.id.sort_pricetv_morejigou)
    TextView sortPricetvMorejigou;
    @Bind(R.id.sort_priceiv_morejigou)
    ImageView sortPriceivMorejigou;
    @Bind(R.id.sort_pricelinear_morejigou)
    LinearLayout sortPricelinearMorejigou;
    @Bind(R.id.sort_distancetv_morejigou)
    TextView sortDistancetvMorejigou;
    @Bind(R.id.sort_distanceiv_morejigou)
    ImageView sortDistanceivMorejigou;
    @Bind(R.id.sort_distancelinear_classifyscreen)
    LinearLayout sortDistancelinearClassifyscreen;
    @Bind(R.id.lv_rfrsview)
    PullToRefreshListView lvRfrsview;

    Morejigouadpter adpter;

    /**
     * Backing rows of the adapter: cleared on reloads, appended to on pull-ups, and compared with
     * total to decide whether another page exists.
     */
    List<MorejigouJson.RowsBean> list = new ArrayList<>();
    /**
     * Taken from the launching intent's position extra and sent unchanged with each list request.
     */
    String position;
    /**
     * Row count the server reports for the whole query, refreshed from every successful response.
     */
    int total;
    int pageCurrent = 1;
    int pageSize = 20;

    /**
     * Load mode: 0 restarts at page one and replaces the list, 1 fetches the next page and
     * appends. The response callback reads it when the reply arrives.
     */
    int loading = 0;
    /**
     * Sent as is_recommend with every list request.
     */
    int is_recommend = 1;
    String keyword = "";
    /**
     * The keyword of the rows shown. Set on each reload, so a pull-up asks for the next page of the
     * same query even after the text was edited.
     */
    String listkeyword;

    @Override
    public int setMyContentView() {
        return R.layout.morejigou;
    }

    @Override
    public String setTitile() {
        return "机构学校";
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so collect events reach the screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        // Binding must come before initview, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        disTitle();
        // Read before the first load because getdata puts it into every request.
        position = getIntent().getStringExtra("position");
        initview();
        isgetdata();
    }

    void initview() {
        inputetMorejigou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword follows every edit, so a later pull-down or sort tap uses the current
                // text even if search was never pressed.
                keyword = inputetMorejigou.getText().toString().trim();
            }
        });


        adpter = new Morejigouadpter(this, list);
        // BOTH enables pull-down and pull-up, which set loading to 0 and 1 below.
        lvRfrsview.setMode(PullToRefreshBase.Mode.BOTH);
        lvRfrsview.setAdapter(adpter);
        lvRfrsview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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

        lvRfrsview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MorejigouAcitivity.this, Organizationdetail.class);
                // The row index is the click position minus one; tapping the first school,
                // reported as position 1, opens the id of row 0.
                intent.putExtra("id", list.get(position-1).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Chooses the page from the loading flag. A reload resets to page one and freezes the keyword
     * for later pages; a pull-up asks for the next page only while fewer rows are held than total.
     * If each page brings 20 rows and total is 45, pull-ups fetch page 2 (20 held) and page 3 (40
     * held), and at 45 held the next pull-up only ends the indicator.
     */
    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            listkeyword = keyword;
            getdata();
        } else {
            if (list.size() < total) {
                pageCurrent++;
                getdata();
            } else {
                // No request is sent on this path, so the refresh indicator is ended here instead
                // of by a response.
                new FinishRefresh(lvRfrsview).execute();
            }
        }
    }

    /**
     * Builds the query from shared state and sends it; all list updates happen in the callback
     * assigned below. The sort key is empty for the composite order and otherwise joins field and
     * direction: price descending gives pf_desc, a second price tap gives pf_asc, and distance
     * gives jl_desc or jl_asc.
     */
    void getdata() {
        Map<String, String> map = new HashMap<>();
        String paixuflag = "";
        if (Secondclassifyflag == 0) {
            paixuflag = "";
        } else if (Secondclassifyflag == 1) {
            //价格排序
            if (priceflag == 0) {
                //降序
                paixuflag = "pf_desc";
            } else {
                paixuflag = "pf_asc";
            }
        } else if (Secondclassifyflag == 2) {
            //距离
            if (distanceflag == 0) {
                paixuflag = "jl_desc";
            } else {
                paixuflag = "jl_asc";
            }
        }
        map.put("sort", paixuflag);
        map.put("pageNum", pageCurrent + "");
        // Coordinates come from stored preferences and fall back to empty strings when none were
        // saved.
        map.put("latitude", SpUtil.getString(this, SpUtil.Latitude, ""));
        map.put("longitude", SpUtil.getString(this, SpUtil.Longitude, ""));
        map.put("name", listkeyword);
        map.put("is_recommend", is_recommend + "");
        map.put("position", position);

        RequestData requestData = new RequestData();
        requestData.requestGet(map, null, null, "http://www.school-app.example:8080/education-web-app/app/school/getList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(final String object) {
                // Stops the pull indicator first, so it ends whether or not the reply carries
                // rows.
                lvRfrsview.onRefreshComplete();
                MorejigouJson json = new Gson().fromJson(object, MorejigouJson.class);
                total = json.getTotal();
                // On a reload the old rows are dropped before the new page is added; on a pull-up
                // they are kept and the page is appended.
                if (loading == 0) {
                    list.clear();
                }
                if (json.getRows() != null) {

                    // Each row's tags are rebuilt to hold one entry per tag in the app-wide tag
                    // catalog, in catalog order, starting from the catalog's id, image and name.
                    for (int i=0;i<json.getRows().size();i++){
                        List<JigouxiangqingJson.ExistTagsBean> listscholltag = new ArrayList<JigouxiangqingJson.ExistTagsBean>();
                        for (int temp=0;temp<Constans.Schoollist.size();temp++){
                            JigouxiangqingJson.ExistTagsBean bean = new JigouxiangqingJson.ExistTagsBean();
                            bean.setTagId(Constans.Schoollist.get(temp).getId());
                            bean.setTagImg(Constans.Schoollist.get(temp).getImg());
                            bean.setTagName(Constans.Schoollist.get(temp).getName());
                            listscholltag.add(bean);
                        }
                        List<JigouxiangqingJson.ExistTagsBean> taglist = new ArrayList<>();
                        taglist.addAll(json.getRows().get(i).getExistTags());
                        // Where the row carries a tag whose id matches a catalog entry, that entry
                        // takes the row's image. With a catalog of A, B and C and a row tagged
                        // only B with image X, the row ends with A and C at their catalog images
                        // and B with X; row tags absent from the catalog are dropped.
                        for (int j=0;j<taglist.size();j++){
                            for (int temp=0;temp<listscholltag.size();temp++){
                                if(listscholltag.get(temp).getTagId().equals(taglist.get(j).getTagId())){
                                    listscholltag.get(temp).setTagImg(taglist.get(j).getTagImg());
                                }
                            }
                        }
                        // The row's own tag list object is kept and its contents are replaced with
                        // the rebuilt entries.
                        json.getRows().get(i).getExistTags().clear();
                        json.getRows().get(i).getExistTags().addAll(listscholltag);
                    }

                    list.addAll(json.getRows());
                } else {
                    // A reply without rows steps the page number back, so the next pull-up asks
                    // for the same page again.
                    pageCurrent--;
                }
                // Runs whether or not rows arrived, so a reload that cleared the list still
                // redraws.
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {
                // On failure the indicator stops and the list is left as it was; a failed pull-up
                // steps the page number back, so the next pull-up asks for that page again.
                lvRfrsview.onRefreshComplete();
                if (loading == 1) {
                    pageCurrent--;
                }
            }
        };
    }

    //排序相关
    int Secondclassifyflag = 0;//0-综合评价 1-价格 2-距离
    int priceflag = 0;//0 降序 1升序
    /**
     * Same convention as priceflag: 0 sends jl_desc and 1 sends jl_asc. Both direction flags keep
     * their value when another sort is chosen, so going back to a sort restores its last
     * direction.
     */
    int distanceflag = 0;

    /**
     * One handler serves all five clickable views. Every search or sort change sets loading to 0,
     * so the list restarts at page one.
     */
    @OnClick({R.id.back_morejigou, R.id.sort_base_morejigou, R.id.sort_pricelinear_morejigou, R.id.sort_distancelinear_classifyscreen, R.id.search_morejigou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_morejigou:
                finish();
                break;
            case R.id.search_morejigou:
                // The trimmed text becomes the query, and isgetdata then copies it into
                // listkeyword.
                keyword = inputetMorejigou.getText().toString().trim();
                loading = 0;
                isgetdata();
                break;
            case R.id.sort_base_morejigou: //综合排序
                // Tapping composite while it is active does nothing; from another sort it greys
                // the other headers, hides both arrows and reloads.
                if (Secondclassifyflag != 0) {
                    Secondclassifyflag = 0;
                    sortBaseMorejigou.setTextColor(getResources().getColor(R.color.bluetextbg));
                    sortPricetvMorejigou.setTextColor(getResources().getColor(R.color.textgary));
                    sortPriceivMorejigou.setVisibility(View.INVISIBLE);
                    sortDistancetvMorejigou.setTextColor(getResources().getColor(R.color.textgary));
                    sortDistanceivMorejigou.setVisibility(View.INVISIBLE);
                    loading = 0;
                    isgetdata();
                }
                break;
            case R.id.sort_pricelinear_morejigou://价格排序
                // The first tap on price keeps its previous direction; a tap while price is active
                // flips it. From descending, a second tap sets priceflag to 1 and the request
                // carries pf_asc.
                if (Secondclassifyflag != 1) {
                    Secondclassifyflag = 1;
                } else {
                    if (priceflag == 0) {
                        priceflag = 1;
                    } else {
                        priceflag = 0;
                    }
                }
                sortBaseMorejigou.setTextColor(getResources().getColor(R.color.textgary));
                sortPricetvMorejigou.setTextColor(getResources().getColor(R.color.bluetextbg));
                sortPriceivMorejigou.setVisibility(View.VISIBLE);
                if (priceflag == 0) {
                    sortPriceivMorejigou.setImageResource(R.mipmap.sort_jiang);
                } else {
                    sortPriceivMorejigou.setImageResource(R.mipmap.sort_sheng);
                }
                sortDistancetvMorejigou.setTextColor(getResources().getColor(R.color.textgary));
                sortDistanceivMorejigou.setVisibility(View.INVISIBLE);
                loading = 0;
                isgetdata();
                break;
            case R.id.sort_distancelinear_classifyscreen://距离排序
                // Distance follows the same rule as price: the first tap selects it, and each
                // later tap flips the direction.
                if (Secondclassifyflag != 2) {
                    Secondclassifyflag = 2;
                } else {
                    if (distanceflag == 0) {
                        distanceflag = 1;
                    } else {
                        distanceflag = 0;
                    }
                }
                sortBaseMorejigou.setTextColor(getResources().getColor(R.color.textgary));
                sortPricetvMorejigou.setTextColor(getResources().getColor(R.color.textgary));
                sortPriceivMorejigou.setVisibility(View.INVISIBLE);
                sortDistancetvMorejigou.setTextColor(getResources().getColor(R.color.bluetextbg));
                sortDistanceivMorejigou.setVisibility(View.VISIBLE);
                if (distanceflag == 0) {
                    sortDistanceivMorejigou.setImageResource(R.mipmap.sort_jiang);
                } else {
                    sortDistanceivMorejigou.setImageResource(R.mipmap.sort_sheng);
                }
                loading = 0;
                isgetdata();
                break;

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    //    接收到分发到事件
    @Subscribe
    public void onEvent(JigoushoucangEvenbus messageEvent) {
        // Only the first row with a matching id is updated; the adapter redraws even when no row
        // matched.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == messageEvent.getId()) {
                list.get(i).setCollectId(messageEvent.getCollectId());
                break;
            }
        }
        adpter.notifyDataSetChanged();
    }
}
