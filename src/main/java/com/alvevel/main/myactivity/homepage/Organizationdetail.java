/*
 * Shows one organization's details. onCreate reads the long id from the launching intent, then
 * initview prepares a one-row horizontal list of tags, initTab adds the first page fragment into
 * the content container, and getdata requests the details using the stored latitude and longitude.
 * When the response arrives, its callback fills the header views, rebuilds the tag list from the
 * shared Constans.Schoollist and refreshes the adapter. onClick handles the collection icon and
 * four tab headers. The icon adds or removes a collection on the server and posts the new state on
 * EventBus; the tab headers recolor themselves and swap pages through addOrShowFragment. The
 * fields pageflag, currentFragment and json are shared between these paths.
 */
package com.alvevel.main.myactivity.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Jigoudetailrecyceladpter;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.evenbus.JigoushoucangEvenbus;
import com.alvevel.main.fragment.JigouxiangqingquanbukechengFragment;
import com.alvevel.main.fragment.JigouxiangqingzhujianglaoshiFragment;
import com.alvevel.main.fragment.WebFragment;
import com.alvevel.main.myjson.JigouxiangqingJson;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 机构详情
 */
public class Organizationdetail extends BaseActivity  {
   /**
    * ButterKnife.bind in onCreate fills every field annotated here. Each ID must exist in the
    * layout returned by setMyContentView.
    */
   @Bind(R.id.organizimag_iv_ognzdetail)
    ImageView organizimagIvOgnzdetail; //logo图片
   @Bind(R.id.organizname_tv_ognzdetail)
    TextView organiznameTvOgnzdetail; //机构名称
   @Bind(R.id.kechengjieshao_tv_ognzdetail)
    TextView kechengjieshaoTvOgnzdetail; //机构简介
   @Bind(R.id.diqu_tv_ognzdetail)
    TextView diquTvOgnzdetail; //地区
   @Bind(R.id.juli_tv_ognzdetail)
    TextView juliTvOgnzdetail; //距离
   @Bind(R.id.collection_iv_ognzdetail)
    ImageView collectionIvOgnzdetail; //收藏
   @Bind(R.id.shebei_ry_ognzdetail)
    RecyclerView shebeiRyOgnzdetail; //设备图谱
   @Bind(R.id.jigoujieshao_tv_ognzdetail)
    TextView jigoujieshaoTvOgnzdetail; //tab
   @Bind(R.id.jigoujieshao_iv_ognzdetail)
    ImageView jigoujieshaoIvOgnzdetail;
   @Bind(R.id.jigoujieshao_relative_ognzdetail)
    RelativeLayout jigoujieshaoRelativeOgnzdetail;
   @Bind(R.id.quanbukecheng_tv_ognzdetail)
    TextView quanbukechengTvOgnzdetail;
   @Bind(R.id.quanbukecheng_iv_ognzdetail)
    ImageView quanbukechengIvOgnzdetail;
   @Bind(R.id.quanbukecheng_relative_ognzdetail)
    RelativeLayout quanbukechengRelativeOgnzdetail;
   @Bind(R.id.zhujianglaoshi_tv_ognzdetail)
    TextView zhujianglaoshiTvOgnzdetail;
   @Bind(R.id.zhujianglaoshi_iv_ognzdetail)
    ImageView zhujianglaoshiIvOgnzdetail;
   @Bind(R.id.zhujianglaoshi_relative_ognzdetail)
    RelativeLayout zhujianglaoshiRelativeOgnzdetail;
   @Bind(R.id.pingjia_tv_ognzdetail)
    TextView pingjiaTvOgnzdetail;
   @Bind(R.id.pingjia_iv_ognzdetail)
    ImageView pingjiaIvOgnzdetail;
   @Bind(R.id.pingjia_relative_ognzdetail)
    RelativeLayout pingjiaRelativeOgnzdetail;
   @Bind(R.id.content_ognzdetail)
    LinearLayout contentOgnzdetail;
    /**
     * Read from the intent extra "id" with a default of 0. A launch without the extra therefore
     * requests data and builds page URLs for id 0.
     */
    long id; //机构ID

    /**
     * Index of the selected tab, 0 to 3 in the order of the tab cases in onClick. It starts at 0
     * because initTab shows the first page, and each tab case does nothing when its own index is
     * already set.
     */
    int pageflag=0; //切换tab标识

    /**
     * Each page fragment is created on first use and then kept, so switching back to a tab shows
     * the same instance with its state.
     */
    private Fragment jigoujieshaofg; //机构介绍
    private Fragment quanbukechengfg; //全部课程
    private Fragment zhujianglaoshifg; //主讲老师
    private Fragment pingjiafg;
    /**
     * The page now shown. addOrShowFragment hides it before showing another, so it must be set
     * before the first switch, which initTab does in onCreate.
     */
    private Fragment currentFragment;

    /**
     * The adapter holds this same list instance. The response callback appends to it and then
     * notifies the adapter, so the field must not be replaced with a new list.
     */
    List<JigouxiangqingJson.ExistTagsBean> list=new ArrayList<>(); //填充设备图谱数据

    Jigoudetailrecyceladpter adpter;  //设备图谱适配器
    @Override
    public boolean showBack() {
        return true;
    }

    /**
     * Starts as an empty object so onClick can call getCollectId before the response arrives. The
     * response callback replaces it, and the collection callbacks update its collect id in place.
     */
    JigouxiangqingJson json=new JigouxiangqingJson();

    @Override
    public int setMyContentView() {
        return R.layout.organizationdetail;
    }

    @Override
    public String setTitile() {
        return "机构详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and reading the extra come first: initview and the response callback use the
        // bound views, and initTab and getdata need id.
        ButterKnife.bind(this);

        id=getIntent().getLongExtra("id",0);
        initview();
        initTab();
        // getdata only starts the request. The header views and the tag list are filled later, in
        // its callback.
        getdata();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * A staggered grid with one span and horizontal orientation lays the tags out as a single
     * scrolling row. The adapter is given list itself, which getdata fills later.
     */
    void initview(){
        //设备图谱设置
        shebeiRyOgnzdetail.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.HORIZONTAL));
        adpter=new Jigoudetailrecyceladpter(this,list);
        shebeiRyOgnzdetail.setAdapter(adpter);
        //点击事件
        adpter.setOnItemClickLitener(new Jigoudetailrecyceladpter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });



        shebeiRyOgnzdetail.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Sends the id plus the latitude and longitude saved in SpUtil as GET parameters; either
     * coordinate is an empty string if none was saved. The response is handled by the callback
     * assigned to requestResult, and result1 receives the response text.
     */
    void getdata(){
        Map<String,String> map=new HashMap<>();
        map.put("id",""+id);
        map.put("latitude",SpUtil.getString(this,SpUtil.Latitude,""));
        map.put("longitude",SpUtil.getString(this,SpUtil.Longitude,""));
        RequestData requestData=new RequestData();
        requestData.requestGet(map,null,null,
                "http://www.edu-provider.example:8080/education-web-app/app/school/getInfoById",this);
        requestData.requestResult=new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // Gson parses the response text into the page model, and the result replaces json.
                // onClick later reads its collect id from there.
                json=new Gson().fromJson(object,JigouxiangqingJson.class);
                //机构LOGo
                ImageLoader.getInstance().displayImage(json.getLogo(),organizimagIvOgnzdetail);
                organiznameTvOgnzdetail.setText(json.getName());//机构名称
                kechengjieshaoTvOgnzdetail.setText(json.getDescription());//机构简介
                // The comment count goes into the tab label only when it is positive. Otherwise
                // the label keeps the text from the layout.
                if(json.getCommentNum()>0){ //评论数
                    pingjiaTvOgnzdetail.setText("评价("+json.getCommentNum()+")");
                }
                diquTvOgnzdetail.setText(json.getPosition());
                // The pattern 0.00 always gives two decimals. For example, a distance of 1.5
                // becomes 1.50 and 3.14159 becomes 3.14, then the prefix and the km suffix are
                // added.
                DecimalFormat df = new DecimalFormat("0.00");
                String temp = df.format(json.getDistance());
                juliTvOgnzdetail.setText("距离"+temp+"km");
                // A collect id of 0 selects the empty icon. Any other value selects the filled
                // icon and is kept as the id to send when removing.
                if (json.getCollectId() == 0) { //收藏标识
                    collectionIvOgnzdetail.setImageResource(R.mipmap.uncollection);
                } else {
                    collectionIvOgnzdetail.setImageResource(R.mipmap.collectionico);

                }

                // Builds one bean per entry of Constans.Schoollist, copying its id, image and
                // name. The shown list therefore always has that list's order and length, whatever
                // the server returned.
                List<JigouxiangqingJson.ExistTagsBean> listscholltag=new ArrayList<>();
                for (int j = 0; j < Constans.Schoollist.size(); j++) {
                    JigouxiangqingJson.ExistTagsBean bean=new JigouxiangqingJson.ExistTagsBean();
                    bean.setTagId(Constans.Schoollist.get(j).getId());
                    bean.setTagImg(Constans.Schoollist.get(j).getImg());
                    bean.setTagName(Constans.Schoollist.get(j).getName());
                    listscholltag.add(bean);
                }

                List<JigouxiangqingJson.ExistTagsBean> taglist=new ArrayList<>();
                taglist.addAll(json.getExistTags());

                // For each server tag, any local tag with an equal id takes the server's image;
                // server tags with no match are dropped. Example: with local tags 1, 2 and 3 and
                // server tags 2 and 9, the list keeps three entries, and only entry 2 gets the
                // server image.
                for (int j=0;j<taglist.size();j++){
                    for (int s=0;s<listscholltag.size();s++){
                        if(listscholltag.get(s).getTagId().equals(taglist.get(j).getTagId())){
                            listscholltag.get(s).setTagImg(taglist.get(j).getTagImg());
                        }
                    }
                }


                //设备图谱
                json.getExistTags().clear();
                // The merged list replaces the server tags inside json and is appended to the
                // adapter's list. Each run of this callback adds to the entries already there
                // rather than replacing them.
                json.getExistTags().addAll(listscholltag);
                list.addAll(json.getExistTags());
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {

            }
        };

    }


    /**
     * One handler for five views, told apart by view ID. The binder routes each listed view here
     * through its debouncing listener.
     */
    @OnClick({R.id.collection_iv_ognzdetail, R.id.jigoujieshao_relative_ognzdetail,
            R.id.quanbukecheng_relative_ognzdetail, R.id.zhujianglaoshi_relative_ognzdetail,
            R.id.pingjia_relative_ognzdetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_iv_ognzdetail:
                // A collect id of 0 posts an insert keyed by the school id. Any other value
                // requests a delete keyed by the stored collect id.
                if(json.getCollectId()==0){
                    Map<String,String> map=new HashMap<>();
                    map.put("schoolId",""+id);
                    RequestData requestData=new RequestData();
                    requestData.requestPost(map,null,null,
                            "http://www.edu-provider.example:8080/education-web-app/app/collectSchool/insert",this);
                    requestData.requestResult=new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(Organizationdetail.this,"收藏成功");
                            // The response text is parsed as the new collect id, which is what the
                            // next tap sends for removal. The school id and the same collect id
                            // are then posted on the default EventBus so subscribers can update
                            // their copy of this school's state.
                            json.setCollectId(Integer.parseInt(object));
                            collectionIvOgnzdetail.setImageResource(R.mipmap.collectionico);
                            // This local shadows the field json only inside this callback. The
                            // field was already updated two lines above.
                            JigoushoucangEvenbus json=new JigoushoucangEvenbus();
                            json.setId(id);
                            json.setCollectId(Integer.parseInt(object));
                            EventBus.getDefault().post(json);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                }else {
                    RequestData requestData=new RequestData();
                    Map<String,String> map=new HashMap<>();
                    // The delete request is keyed by the collect id stored in json, not by the
                    // school id.
                    map.put("id",""+json.getCollectId());
                    requestData.requestGet(map,null,null,
                            "http://www.edu-provider.example:8080/education-web-app/app/collectSchool/delete",this);
                    requestData.requestResult=new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            // Resetting the collect id to 0 makes the next tap take the insert
                            // branch again. The posted event carries 0 so subscribers see the same
                            // state.
                            json.setCollectId(0);
                            collectionIvOgnzdetail.setImageResource(R.mipmap.uncollection);
                            ToastUtil.show(Organizationdetail.this,"取消收藏成功");
                            JigoushoucangEvenbus json=new JigoushoucangEvenbus();
                            json.setId(id);
                            json.setCollectId(0);
                            EventBus.getDefault().post(json);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                }

                break;


            // Each tab case runs only when a different tab is selected. It highlights its own
            // header and shows its indicator image, greys out and hides the other three, records
            // its index in pageflag, then shows its page.
            case R.id.jigoujieshao_relative_ognzdetail: //机构介绍
                if(pageflag != 0){
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.VISIBLE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag=0;
                    // The page URL is built from id, so the fragment is created once with those
                    // arguments. initTab has normally created this one already.
                    if(jigoujieshaofg==null){
                        jigoujieshaofg=new WebFragment();
                        Bundle bundle=new Bundle();
                        bundle.putString("url",
                                "http://www.edu-provider.example:8080/education-web-app/views/schoolContent.jsp?school_id="+id);
                        jigoujieshaofg.setArguments(bundle);
                    }
                    // A fresh transaction is started for each switch because addOrShowFragment
                    // commits the one it is given.
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), jigoujieshaofg);

                }
                break;

            case R.id.quanbukecheng_relative_ognzdetail: //全部课程
                if(pageflag != 1){
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    quanbukechengIvOgnzdetail.setVisibility(View.VISIBLE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag=1;
                    // The course page receives id as a long argument instead of a URL.
                    if(quanbukechengfg==null){
                        quanbukechengfg=new JigouxiangqingquanbukechengFragment();
                        Bundle bundle=new Bundle();
                        bundle.putLong("id",id);
                        quanbukechengfg.setArguments(bundle);
                    }

                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), quanbukechengfg);
                }
                break;


            case R.id.zhujianglaoshi_relative_ognzdetail: //主讲老师
                if(pageflag != 2){
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.VISIBLE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag=2;
                    if(zhujianglaoshifg==null){
                        zhujianglaoshifg=new JigouxiangqingzhujianglaoshiFragment();
                        Bundle bundle=new Bundle();
                        bundle.putLong("id",id);
                        zhujianglaoshifg.setArguments(bundle);
                    }

                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), zhujianglaoshifg);

                }
                break;
            // The comment tab also uses a WebFragment, but a separate instance with its own URL,
            // so it and the first page can both stay added and keep their own content.
            case R.id.pingjia_relative_ognzdetail: //评价
                if(pageflag != 3){
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    pingjiaIvOgnzdetail.setVisibility(View.VISIBLE);
                    pageflag=3;
                    if(pingjiafg==null){
                        pingjiafg=new WebFragment();
                        Bundle bundle=new Bundle();
                        bundle.putString("url",
                                "http://www.edu-provider.example:8080/education-web-app/views/schoolComment.jsp?id="+id);
                        pingjiafg.setArguments(bundle);
                    }

                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), pingjiafg);

                }
                break;
        }
    }

    /**
     * Creates the first page and adds it into the content container, then marks it as
     * currentFragment so the first tab switch has a page to hide. The isAdded check keeps a
     * repeated call from adding it twice.
     */
    private void initTab(){
        //主页初始化
        if(jigoujieshaofg==null){
            jigoujieshaofg=new WebFragment();
            Bundle bundle=new Bundle();
            bundle.putString("url",
                    "http://www.edu-provider.example:8080/education-web-app/views/schoolContent.jsp?school_id="+id);
            jigoujieshaofg.setArguments(bundle);

        }
        if(!jigoujieshaofg.isAdded()){
            getSupportFragmentManager().beginTransaction().add(R.id.content_ognzdetail,
                    jigoujieshaofg).commit();
            currentFragment=jigoujieshaofg;
        }

    }
    /**
     * Returns early, leaving the transaction uncommitted, when the page is already shown.
     * Otherwise it hides the current page and either adds the target the first time or shows the
     * kept instance, so pages stay alive instead of being replaced. Example: opening courses adds
     * it; going back shows the first page; opening courses again shows the same instance.
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) { // 如果当前fragment未被added，则添加到Fragment管理器中
            transaction.hide(currentFragment).add(R.id.content_ognzdetail, fragment)
                    .commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Updated after the commit so the next switch hides this page.
        currentFragment = fragment;
    }
}
