/*
 * Shows a filterable, pageable grid of courses for one category. onCreate reads the category id
 * and a position extra, then getdataclassify loads the second-level tabs, checks the first and
 * calls isgetdata. isgetdata resets or advances pageCurrent and has getdata send a request built
 * from shared filter fields: tab id, sort flags, area ids, and score and price bounds. Sort
 * headers, tab taps and pull gestures change those fields and set loading before calling
 * isgetdata. The right drawer collects area, score, price and category into pending values that
 * reach the request only when its confirm button copies them over.
 */
package com.alvevel.main.myactivity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.ClassfyscreencontentAdpter;
import com.alvevel.main.adpter.Classifyscreen_selectclassifyadpter;
import com.alvevel.main.adpter.Rightcehuafenleiadpter;
import com.alvevel.main.myjson.HomeclassfyJson;
import com.alvevel.main.myjson.MorekechenglistJson;
import com.alvevel.main.myjson.ShenglistJson;
import com.alvevel.main.myjson.ShilistJson;
import com.alvevel.main.myjson.XianlistJson;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.alvevel.main.myview.mydialog.SelectareaDialog;
import com.alvevel.main.myview.mydialog.SelectshiDialog;
import com.alvevel.main.myview.mydialog.SelectxianDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyscreenActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.title_right_classifyscreen)
    ImageView titleRightClassifyscreen;
    @Bind(R.id.secondclassify_classifysecreen)
    RecyclerView secondclassifyClassifysecreen;//二级分类
    @Bind(R.id.sort_base_classifyscrenn)
    TextView sortBaseClassifyscrenn;//综合
    @Bind(R.id.sort_pricetv_classifyscrenn)
    TextView sortPricetvClassifyscrenn;
    @Bind(R.id.sort_priceiv_classifyscrenn)
    ImageView sortPriceivClassifyscrenn;
    @Bind(R.id.sort_pricelinear_classifyscrenn)
    LinearLayout sortPricelinearClassifyscrenn;//价格
    @Bind(R.id.sort_distancetv_classifyscrenn)
    TextView sortDistancetvClassifyscrenn;
    @Bind(R.id.sort_distanceiv_classifyscrenn)
    ImageView sortDistanceivClassifyscrenn;
    @Bind(R.id.sort_distancelinear_classifyscreen)
    LinearLayout sortDistancelinearClassifyscreen;
    @Bind(R.id.gv_classifyscreen)
    PullToRefreshGridView gvClassifyscreen;//展示数据
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.selectshaoxuan_linear)
    LinearLayout selectshaoxuan_linear;
    @Bind(R.id.rightcehua_qiehuanlinear)
    LinearLayout rightcehua_qiehuanlinear;
    @Bind(R.id.rightcehua_fenleigv)
    NoScrollGridView rightcehua_fenleigv;//分类
    @Bind(R.id.rightcehualinear)
    RelativeLayout rightcehua;
    @Bind(R.id.baselinear_classifyscreen)
    LinearLayout baselinearClassifyscreen;
    @Bind(R.id.selectprovice)
    TextView selectprovice;//选择省
    @Bind(R.id.selectcity)
    TextView selectcity;//选择城市
    @Bind(R.id.selectdistrict)
    TextView selectdistrict;//选择区县
    @Bind(R.id.fen_xiaoyu4fen)
    TextView fenXiaoyu4fen;
    @Bind(R.id.fen_4to6)
    TextView fen4to6;
    @Bind(R.id.fen_7to10)
    TextView fen7to10;
    @Bind(R.id.et_zuidijia)
    EditText etZuidijia;
    @Bind(R.id.et_zuigaojia)
    EditText etZuigaojia;
    @Bind(R.id.rightcehua_cancel)
    TextView rightcehuaCancel;
    @Bind(R.id.rightcehua_sure)
    TextView rightcehuaSure;
    Classifyscreen_selectclassifyadpter classadpter;
    int Secondclassifyflag = 0;//排序方式标志：0综合，1价格，2距离
    /**
     * Price direction: 0 sends jg_desc and 1 sends jg_asc. The value is kept when the sort mode
     * changes, so returning to price sort reuses the last direction.
     */
    int priceflag = 0;//价格排序标志
    /**
     * Distance direction: 0 sends jl_desc and 1 sends jl_asc, kept across mode changes in the same
     * way as priceflag.
     */
    int distanceflag = 0;//距离排序标志
    List<HomeclassfyJson> secondclassfylist = new ArrayList<>();
    String shengtv = "";
    String shitv = "";
    String xiantv = "";
    /**
     * These are the applied score and price filters. Only the drawer confirm button sets them, and
     * getdata sends them; until the first confirm the empty start values go out as empty
     * parameters.
     */
    String minscore = "";
    String maxscore = "";
    String minprize = "";
    String maxprize = "";

    /**
     * Stays -1 until a category is tapped in the drawer grid, which sets it to 0. Opening the
     * drawer with the title-right button resets it to -1, and confirm switches classid only when
     * it is 0.
     */
    int qiehuanflag = -1;
    /**
     * 1-based page number, sent as pageNum. isgetdata sets or advances it before each getdata, and
     * getdata's callbacks step it back when a page brings nothing.
     */
    int pageCurrent = 1;
    int pageSize = 10;
    /**
     * 0 means replace the list starting from page 1; 1 means append the next page. isgetdata reads
     * it, and so do getdata's callbacks, at the time the response arrives.
     */
    int loading = 0;
    ClassfyscreencontentAdpter gvadpter;
    /**
     * Backing list of gvadpter. The adapter is built on this same list object, which is only ever
     * cleared and refilled in place and never replaced.
     */
    List<MorekechenglistJson.RowsBean> kechenglist = new ArrayList<>();
    /**
     * Top-level category id. It starts from the "id" extra, is replaced by the drawer category on
     * confirm, and getdataclassify sends it to load the tabs.
     */
    int classid;
    /**
     * Sent as "categoryid". Always the id of the single checked tab, or classid when there is no
     * tab.
     */
    int secondclassid;//二级分类id
    /**
     * Holds the same element objects as the list given to the drawer adapter, so ischecke flags
     * set through this list show in the grid after notifyDataSetChanged.
     */
    List<HomeclassfyJson> classfylist = new ArrayList<>();//点击右边导航生成的选课分类

    @Override
    public boolean showBack() {
        return false;
    }

    @Override
    public int setMyContentView() {
        return R.layout.classifyscreen;
    }

    @Override
    public String setTitile() {
        return "辅导课程";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must come before initview and intdata, because both touch the bound views.
        ButterKnife.bind(this);
        disTitle();
        initview();
        // Read after initview, but nothing uses it until the first getdata, which runs only after
        // getdataclassify's response. If the extra is absent the value is null and is put into the
        // request map as it is.
        position = getIntent().getStringExtra("position");

        // classid has to be set before getdataclassify sends it; without an "id" extra it defaults
        // to 0.
        intdata();
        getdataclassify();
    }

    String position;
    /**
     * Area ids picked in the drawer dialogs; they stay pending until confirm. 0 means nothing is
     * picked, which selectcity and selectdistrict check before they open their lists.
     */
    int shengid;
    int shiid;
    int xianid;
    /**
     * Applied area ids sent by getdata. They are copied from shengid, shiid and xianid only on
     * confirm, so picks are not sent until the user confirms.
     */
    int cityid;
    int areaid;
    int provinceid;

    void intdata() {
        classid = getIntent().getIntExtra("id", 0);
        // The title comes from the "title" extra and is replaced by the drawer category name on
        // confirm.
        tv_title.setText(getIntent().getStringExtra("title"));

    }

    void initview() {
        // Unlocked, so the drawer can also be dragged open. Only the title-right button path
        // resets qiehuanflag and loads the drawer categories.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // One span laid out horizontally, so the second-level tabs form a single row that scrolls
        // sideways.
        final StaggeredGridLayoutManager Secondclassifymanager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        secondclassifyClassifysecreen.setLayoutManager(Secondclassifymanager);
        classadpter = new Classifyscreen_selectclassifyadpter(ClassifyscreenActivity.this, secondclassfylist);
        secondclassifyClassifysecreen.setAdapter(classadpter);
        classadpter.setOnItemClickLitener(new Classifyscreen_selectclassifyadpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the tab that is already checked does nothing, so no refetch happens.
                // Otherwise exactly one tab is left checked, and its id becomes secondclassid
                // before a fresh page-1 load.
                if (!secondclassfylist.get(position).isIschecke()) {
                    for (int i = 0; i < secondclassfylist.size(); i++) {
                        secondclassfylist.get(i).setIschecke(false);
                    }
                    secondclassfylist.get(position).setIschecke(true);
                    secondclassid = secondclassfylist.get(position).getId();
                    classadpter.notifyDataSetChanged();
                    loading = 0;
                    isgetdata();
                }

            }
        });

        secondclassifyClassifysecreen.setItemAnimator(new DefaultItemAnimator());

        gvadpter = new ClassfyscreencontentAdpter(ClassifyscreenActivity.this, kechenglist);
        gvClassifyscreen.setAdapter(gvadpter);
        gvClassifyscreen.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down sets loading to 0, so isgetdata restarts at page 1 and the response replaces
        // the list. Pull-up sets it to 1, so the next page is appended, or the indicator is simply
        // stopped once everything has been loaded.
        gvClassifyscreen.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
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
        gvClassifyscreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ClassifyscreenActivity.this, KechengxiangqingdetailActivity.class);
                Bundle bundle = new Bundle();
                // position indexes kechenglist directly, and the detail screen receives the course
                // id in the "id" extra.
                bundle.putInt("id", kechenglist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }


    /**
     * Loads the second-level tabs for classid, checks the first one and starts a fresh list load.
     * An empty array (a category without subcategories) lists the courses of classid itself.
     */
    void getdataclassify() {
        RequestData requestData = new RequestData();
        Map<String, String> temp = new HashMap<>();
        temp.put("id", classid + "");
        requestData.requestGet(temp, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getCategoryEJ", ClassifyscreenActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssssss", "sssssssss");
                List<HomeclassfyJson> list = new Gson().fromJson(object, new TypeToken<ArrayList<HomeclassfyJson>>() {
                }.getType());
                secondclassfylist.clear();
                secondclassfylist.addAll(list);
                if (secondclassfylist.isEmpty()) {
                    secondclassid = classid;
                } else {
                    // Checking the first tab here keeps the tab row and secondclassid in step
                    // before the list loads.
                    secondclassfylist.get(0).setIschecke(true);
                    secondclassid = secondclassfylist.get(0).getId();
                }
                classadpter.notifyDataSetChanged();
                // This is where the screen's first course request starts, with loading 0 so the
                // result replaces the list.
                loading = 0;
                isgetdata();

            }

            @Override
            public void result2(String object) {
            }
        };
    }

    /**
     * One handler serves every clickable view: the generated binder attaches it to each id in this
     * list, and the switch tells them apart. The score buttons and area pickers change only drawer
     * state, while the sort headers and confirm reload the course list.
     */
    @OnClick({R.id.fen_xiaoyu4fen, R.id.fen_4to6, R.id.fen_7to10, R.id.selectprovice, R.id.selectcity, R.id.ib_back,
            R.id.selectdistrict, R.id.title_right_classifyscreen, R.id.sort_base_classifyscrenn,
            R.id.sort_distancelinear_classifyscreen, R.id.sort_pricelinear_classifyscrenn, R.id.rightcehua_cancel, R.id.rightcehua_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three score buttons are exclusive. The tapped one gets the filled background and
            // white text, the other two are reset, and the bounds go to fenshufanweimin and
            // fenshufanweimax. Example: fen_4to6 sets 3 and 4, so a later confirm sends minscore
            // "3" and maxscore "4".
            case R.id.fen_xiaoyu4fen:
                fenXiaoyu4fen.setBackgroundResource(R.drawable.blueuanjiaoquan);
                fenXiaoyu4fen.setTextColor(getResources().getColor(R.color.white));
                fen4to6.setBackgroundResource(R.drawable.selectquyubg);
                fen4to6.setTextColor(getResources().getColor(R.color.rightcehuatvcolor));
                fen7to10.setBackgroundResource(R.drawable.selectquyubg);
                fen7to10.setTextColor(getResources().getColor(R.color.rightcehuatvcolor));
                fenshufanweimin = 0;
                fenshufanweimax = 3;
                break;
            case R.id.fen_4to6:
                fenXiaoyu4fen.setBackgroundResource(R.drawable.selectquyubg);
                fenXiaoyu4fen.setTextColor(getResources().getColor(R.color.rightcehuatvcolor));
                fen4to6.setBackgroundResource(R.drawable.blueuanjiaoquan);
                fen4to6.setTextColor(getResources().getColor(R.color.white));
                fen7to10.setBackgroundResource(R.drawable.selectquyubg);
                fen7to10.setTextColor(getResources().getColor(R.color.rightcehuatvcolor));
                fenshufanweimin = 3;
                fenshufanweimax = 4;
                break;
            case R.id.fen_7to10:
                fenXiaoyu4fen.setBackgroundResource(R.drawable.selectquyubg);
                fenXiaoyu4fen.setTextColor(getResources().getColor(R.color.rightcehuatvcolor));
                fen4to6.setBackgroundResource(R.drawable.selectquyubg);
                fen4to6.setTextColor(getResources().getColor(R.color.rightcehuatvcolor));
                fen7to10.setBackgroundResource(R.drawable.blueuanjiaoquan);
                fen7to10.setTextColor(getResources().getColor(R.color.white));
                fenshufanweimin = 4;
                fenshufanweimax = 5;
                break;
            case R.id.ib_back://主界面返回
                finish();
                break;
            case R.id.title_right_classifyscreen://主界面右侧筛选

                // Reset so that a confirm without a category tap keeps the current classid and
                // only reloads the list.
                qiehuanflag = -1;
                drawerLayout.openDrawer(Gravity.END);
                // The categories are fetched again every time the drawer opens this way. The new
                // response replaces classfylist and the adapter, which drops any earlier check.
                getclassifydata();
                break;
            case R.id.sort_base_classifyscrenn://综合排序
                // Reloads only when switching away from another mode, so repeated taps on the
                // default sort do nothing.
                if (Secondclassifyflag != 0) {
                    Secondclassifyflag = 0;
                    sortBaseClassifyscrenn.setTextColor(getResources().getColor(R.color.bluetextbg));
                    sortPricetvClassifyscrenn.setTextColor(getResources().getColor(R.color.textgary));
                    sortPriceivClassifyscrenn.setVisibility(View.INVISIBLE);
                    sortDistancetvClassifyscrenn.setTextColor(getResources().getColor(R.color.textgary));
                    sortDistanceivClassifyscrenn.setVisibility(View.INVISIBLE);
                    loading = 0;
                    isgetdata();
                }

                break;
            case R.id.sort_pricelinear_classifyscrenn://价格排序
                // The first tap switches to price sort and keeps the last direction; a tap while
                // already in price sort flips priceflag. Example: from the default mode with
                // priceflag 0, one tap sends jg_desc, a second sends jg_asc and a third sends
                // jg_desc again. Each tap reloads from page 1.
                if (Secondclassifyflag != 1) {
                    Secondclassifyflag = 1;
                } else {
                    if (priceflag == 0) {
                        priceflag = 1;
                    } else {
                        priceflag = 0;
                    }
                }
                sortBaseClassifyscrenn.setTextColor(getResources().getColor(R.color.textgary));
                sortPricetvClassifyscrenn.setTextColor(getResources().getColor(R.color.bluetextbg));
                sortPriceivClassifyscrenn.setVisibility(View.VISIBLE);
                if (priceflag == 0) {//从高到低
                    sortPriceivClassifyscrenn.setImageResource(R.mipmap.sort_jiang);
                } else {//从低到高
                    sortPriceivClassifyscrenn.setImageResource(R.mipmap.sort_sheng);
                }
                sortDistancetvClassifyscrenn.setTextColor(getResources().getColor(R.color.textgary));
                sortDistanceivClassifyscrenn.setVisibility(View.INVISIBLE);
                loading = 0;
                isgetdata();
                break;
            case R.id.sort_distancelinear_classifyscreen://距离排序
                // The same toggle as price: a first tap enters distance mode, later taps flip
                // distanceflag between jl_desc (0) and jl_asc (1).
                if (Secondclassifyflag != 2) {
                    Secondclassifyflag = 2;
                } else {
                    if (distanceflag == 0) {
                        distanceflag = 1;
                    } else {
                        distanceflag = 0;
                    }
                }

                sortBaseClassifyscrenn.setTextColor(getResources().getColor(R.color.textgary));
                sortPricetvClassifyscrenn.setTextColor(getResources().getColor(R.color.textgary));
                sortPriceivClassifyscrenn.setVisibility(View.INVISIBLE);
                sortDistancetvClassifyscrenn.setTextColor(getResources().getColor(R.color.bluetextbg));
                sortDistanceivClassifyscrenn.setVisibility(View.VISIBLE);
                if (distanceflag == 0) {
                    sortDistanceivClassifyscrenn.setImageResource(R.mipmap.sort_jiang);
                } else {
                    sortDistanceivClassifyscrenn.setImageResource(R.mipmap.sort_sheng);
                }

                loading = 0;
                isgetdata();
                break;
            case R.id.rightcehua_cancel://右侧抽屉取消
                drawerLayout.closeDrawers();
                break;
            case R.id.rightcehua_sure://右侧抽屉确定
                // Confirm is the only place where pending drawer choices become request filters.
                // The price fields are taken as trimmed text, exactly as typed.
                provinceid = shengid;
                cityid = shiid;
                areaid = xianid;
                // fenshufanweimin and fenshufanweimax are 0 until a score button is tapped, which
                // makes both strings "0", and getdata then sends empty score bounds.
                minscore = fenshufanweimin + "";
                maxscore = fenshufanweimax + "";
                minprize = etZuidijia.getText().toString().trim();
                maxprize = etZuigaojia.getText().toString().trim();
                // With a drawer category picked, the first checked entry becomes classid and the
                // title, and getdataclassify reloads the tabs, which in turn starts the page-1
                // load. Otherwise the list is reloaded directly with the current tab.
                if (qiehuanflag == 0) {
                    for (int i = 0; i < classfylist.size(); i++) {
                        if (classfylist.get(i).isIschecke()) {
                            classid = classfylist.get(i).getId();
                            tv_title.setText(classfylist.get(i).getName());
                            break;
                        }

                    }
                    getdataclassify();

                } else {
                    loading = 0;
                    isgetdata();

                }

                drawerLayout.closeDrawers();
                break;
            case R.id.selectprovice://右侧抽屉省
                // Provinces are fetched each time; a pick then cascades straight into the city
                // list and then the district list.
                getShenglistdata();

                break;
            case R.id.selectcity://右侧抽屉市
                // shengid 0 means no province has been chosen yet, so there is no province to look
                // up cities for.
                if (shengid == 0) {
                    ToastUtil.show(ClassifyscreenActivity.this, "请先选择省");
                } else {
                    getShilistdata();
                }


                break;
            case R.id.selectdistrict://右侧抽屉县
                if (shiid == 0) {
                    ToastUtil.show(ClassifyscreenActivity.this, "请先选择市");
                } else {
                    getxianlistdata();
                }

                break;
        }
    }


    /**
     * Fetches the provinces and hands them to a SelectareaDialog. A pick stores the id, clears the
     * lower levels' ids and text, then immediately requests the city list for that province.
     */
    void getShenglistdata() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getDistrictYJ", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("11111", "result1: ");
                List<ShenglistJson> list = new Gson().fromJson(object, new TypeToken<ArrayList<ShenglistJson>>() {
                }.getType());
                final SelectareaDialog dialog = new SelectareaDialog(ClassifyscreenActivity.this, "选择省", list);
                dialog.dialoginterface = new SelectareaDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(int id, String tv) {
                        shengtv = tv;
                        shengid = id;
                        // Zeroing shiid and xianid along with their texts keeps an old city or
                        // district from being sent under a new province.
                        shiid = xianid = 0;
                        selectprovice.setText(tv);
                        selectcity.setText("");
                        selectdistrict.setText("");
                        getShilistdata();
                        dialog.dismiss();

                    }
                };


            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * Requests the cities for shengid, sent as provinceid. A pick zeroes xianid, clears the
     * district text and chains to getxianlistdata.
     */
    void getShilistdata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("provinceid", shengid + "");
        requestData.requestGet(map, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getDistrictEJ", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("11111", "result1: ");
                List<ShilistJson> list = new Gson().fromJson(object, new TypeToken<ArrayList<ShilistJson>>() {
                }.getType());
                final SelectshiDialog dialog = new SelectshiDialog(ClassifyscreenActivity.this, "选择市", list);
                dialog.dialoginterface = new SelectshiDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(int id, String tv) {
                        shitv = tv;
                        shiid = id;
                        xianid = 0;
                        selectcity.setText(tv);
                        selectdistrict.setText("");
                        getxianlistdata();
                        dialog.dismiss();

                    }
                };


            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * Requests the districts for shiid, sent as cityid. This is the last level, so a pick only
     * stores xianid and its text.
     */
    void getxianlistdata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("cityid", shiid + "");
        requestData.requestGet(map, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getDistrictSJ", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("11111", "result1: ");
                List<XianlistJson> list = new Gson().fromJson(object, new TypeToken<ArrayList<XianlistJson>>() {
                }.getType());
                final SelectxianDialog dialog = new SelectxianDialog(ClassifyscreenActivity.this, "选择区县", list);
                dialog.dialoginterface = new SelectxianDialog.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(int id, String tv) {
                        xiantv = tv;
                        xianid = id;
                        selectdistrict.setText(tv);
                        dialog.dismiss();

                    }
                };


            }

            @Override
            public void result2(String object) {

            }
        };
    }


    /**
     * Chooses the page before calling getdata. loading 0 always restarts at page 1. loading 1
     * advances only while fewer items are held than the last reported total: with total 45,
     * holding 40 items requests the next page, and at 45 the pull-up indicator is just stopped
     * through FinishRefresh. total starts at 0, so a pull-up before any response also just stops.
     */
    public void isgetdata() {
        if (loading == 0) {
            pageCurrent = 1;
            getdata();
        } else {
            if (kechenglist.size() < total) {
                pageCurrent = pageCurrent + 1;
                getdata();
            } else {
                new FinishRefresh(gvClassifyscreen).execute();
            }
        }
    }

    /**
     * Total count from the last list response. isgetdata compares it with kechenglist.size() to
     * decide whether more pages exist.
     */
    int total;

    void getdata() {//列表筛选
        RequestData requestData = new RequestData();
        Map<String, String> temp = new HashMap<>();
        temp.put("categoryid", secondclassid + "");
        // Mode 0 sends an empty sort value; modes 1 and 2 take their direction from priceflag or
        // distanceflag.
        String paixuflag = "";
        if (Secondclassifyflag == 0) {//综合排序
            paixuflag = "";
        } else if (Secondclassifyflag == 1) {//价格排序
            if (priceflag == 0) {//从高到低
                paixuflag = "jg_desc";
            } else {//从低到高
                paixuflag = "jg_asc";
            }
        } else if (Secondclassifyflag == 2) {//距离排序
            if (distanceflag == 0) {//从高到低
                paixuflag = "jl_desc";
            } else {//从低到高
                paixuflag = "jl_asc";
            }
        }
        temp.put("sort", paixuflag);
        // Area ids go out as 0 until a confirm copies the drawer picks in.
        temp.put("provinceid", provinceid + "");
        temp.put("cityid", cityid + "");
        temp.put("areaid", areaid + "");
        // Both values are "0" only after a confirm with no score button chosen, so the bounds are
        // sent empty instead of as a 0-to-0 range.
        if (minscore.equals("0") && maxscore.equals("0")) {
            temp.put("minscore", "");
            temp.put("maxscore", "");
        } else {
            temp.put("minscore", minscore);
            temp.put("maxscore", maxscore);
        }
        temp.put("maxprize", maxprize);
        temp.put("minprize", minprize);
        // Coordinates are read from SpUtil storage under its Longitude and Latitude keys, and are
        // empty if absent.
        temp.put("longitude", SpUtil.getString(ClassifyscreenActivity.this, SpUtil.Longitude, ""));
        temp.put("latitude", SpUtil.getString(ClassifyscreenActivity.this, SpUtil.Latitude, ""));
        // The page size sent is fixed at 20, and pageNum is the page isgetdata chose.
        temp.put("pageSize", "20");
        temp.put("pageNum", pageCurrent + "");
        temp.put("position", position);
        requestData.requestGet(temp, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getCourseDetailList", ClassifyscreenActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("sss", "sssss");
                // The indicator is stopped first, whatever the response holds.
                gvClassifyscreen.onRefreshComplete();
                MorekechenglistJson list = new Gson().fromJson(object, MorekechenglistJson.class);
                total = list.getTotal();//返回课程列表总数
                // loading is read when the response arrives: the list is cleared for page-1 loads
                // and kept for appends.
                if (loading == 0) {
                    kechenglist.clear();
                }
                // A page with no rows steps pageCurrent back, so the next pull-up asks for the
                // same page number.
                if (list.getRows() != null) {
                    kechenglist.addAll(list.getRows());

                } else {
                    pageCurrent = pageCurrent - 1;
                }
                gvadpter.notifyDataSetChanged();


            }

            @Override
            public void result2(String object) {
                // The second callback stops the indicator and leaves the list as it was; a failed
                // pull-up steps the page back, so the next pull-up asks for that page again.
                gvClassifyscreen.onRefreshComplete();
                if (loading == 1) {
                    pageCurrent = pageCurrent - 1;
                }
            }
        };
    }


    /**
     * Sets up the drawer's category grid. A tap leaves only that entry checked and sets
     * qiehuanflag to 0, so confirm switches category. The request then fills classfylist and
     * builds a fresh adapter over the same element objects.
     */
    void getclassifydata() {
        rightcehua_fenleigv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < classfylist.size(); i++) {
                    classfylist.get(i).setIschecke(false);
                }
                classfylist.get(position).setIschecke(true);
                rightcehuaadpter.notifyDataSetChanged();
                qiehuanflag = 0;
            }
        });
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null, "http://www.coursehub.example:8080/education-web-app/app/course/getCategory", ClassifyscreenActivity.this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssss", "result1: ");
                List<HomeclassfyJson> list = new Gson().fromJson(object, new TypeToken<ArrayList<HomeclassfyJson>>() {
                }.getType());
                classfylist.clear();
                classfylist.addAll(list);
                // The adapter gets list while classfylist holds the same elements, so checks set
                // through classfylist appear in the grid.
                rightcehuaadpter = new Rightcehuafenleiadpter(ClassifyscreenActivity.this, list);
                rightcehua_fenleigv.setAdapter(rightcehuaadpter);
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * Score range chosen with the three score buttons. It stays pending until confirm copies it to
     * minscore and maxscore, and is 0 and 0 before any choice.
     */
    int fenshufanweimin;
    int fenshufanweimax;
    /**
     * Created anew on each category response; the grid's item click listener reaches the current
     * adapter through this field.
     */
    Rightcehuafenleiadpter rightcehuaadpter;
}
