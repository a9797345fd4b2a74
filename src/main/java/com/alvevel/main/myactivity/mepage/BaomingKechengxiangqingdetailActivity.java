/*
 * Shows one course order: a cover image, the course name, the price, the institution, the class
 * hours and an action button whose label and behaviour depend on the order status. onCreate reads
 * the order and course ids from the intent, sizes the image, labels the tabs and puts the
 * course-intro web tab in the content area. On every onResume the order is fetched again and the
 * views are refilled from the parsed KechengdetailJson. Four tabs swap between lazily created,
 * cached fragments through addOrShowFragment, which keeps one current fragment visible and hides
 * the rest. Clicks also toggle a favourite, open the institution page or act on the order
 * according to its status.
 */
package com.alvevel.main.myactivity.mepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.fragment.KechengxiangqingpaikeFragment;
import com.alvevel.main.fragment.WebFragment;
import com.alvevel.main.myactivity.WebviewActivity;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myactivity.mepage.pingjia.Pingjiajiangshi;
import com.alvevel.main.myjson.KechengdetailJson;
import com.alvevel.main.myview.mydialog.Lijizhifselectbanjihaizi;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaomingKechengxiangqingdetailActivity extends BaseActivity {
    /**
     * These fields are filled by the generated binder during ButterKnife.bind in onCreate and are
     * null before that call.
     */
    @Bind(R.id.kechengimg_kcxq)
    ImageView kechengimgKcxq;
    @Bind(R.id.collocitionimg_kcxq)
    ImageView collocitionimgKcxq;
    @Bind(R.id.kemu_kcxq)
    TextView kemuKcxq;
    @Bind(R.id.price_kcxq)
    TextView priceKcxq;
    @Bind(R.id.jigou_kcxq)
    TextView jigouKcxq;
    @Bind(R.id.keshi_kcxq)
    TextView keshi_kcxq;
    /**
     * Each tab is a trio of views: a label TextView, an indicator ImageView and a clickable
     * RelativeLayout. onClick gives the selected label the juse colour and shows its indicator,
     * and gives every other label textgary and hides its indicator.
     */
    @Bind(R.id.jigoujieshao_tv_ognzdetail)
    TextView jigoujieshaoTvOgnzdetail;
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
    @Bind(R.id.content_kcxq)
    LinearLayout contentKcxq;
    @Bind(R.id.lijibaoming_kcxq)
    TextView lijibaomingKcxq;



    /**
     * The tab fragments are created on first selection and then reused for the life of the
     * activity, so their arguments are fixed when they are first built.
     */
    private Fragment jigoujieshaofg;
    private Fragment pingjiafg;
    private Fragment kechengjieshaofg;
    private Fragment paikexiangqingfg;
    /**
     * Holds the fragment shown in content_kcxq. initTab sets it first, and addOrShowFragment hides
     * it before showing another, so it must be non-null before any tab switch.
     */
    private Fragment currentFragment;
    /**
     * Index of the selected tab: 0 course intro, 1 schedule, 2 institution intro, 3 reviews. It
     * starts at 0 to match the fragment that initTab shows.
     */
    int pageflag = 0;

    /**
     * Both ids come from intent extras "id" and "kechengid" and default to 0 when the extra is
     * absent, in which case 0 is sent to the server and put into the URLs.
     */
    int  orderid ;
    int  kechengid;


    /**
     * Starts as an empty object so click handlers that read it before the first response returns
     * do not hit null; result1 replaces it with each fetched copy.
     */
    KechengdetailJson Kechengjson = new KechengdetailJson();
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean showBack() {
        return true;
    }


    @Override
    public int setMyContentView() {
        return R.layout.kechengxiangqingdetail;
    }

    @Override
    public String setTitile() {
        return "报名课程详情";
    }
    /**
     * getData runs on every resume, including the first one after onCreate. Returning from the
     * review or payment screens therefore refreshes the status, the button and the favourite icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
    /**
     * The order matters: binding has to happen before any field is touched. initdata has to set
     * kechengid before initTab builds the course-intro URL from it. The favourite icon is hidden
     * here but its image is still updated by getData and the collect handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        collocitionimgKcxq.setVisibility(View.GONE);
        initdata();
        initview();
        initTab();
    }


    void initdata() {
        orderid = getIntent().getIntExtra("id",0);
        kechengid = getIntent().getIntExtra("kechengid",0);
    }
    /**
     * The cover image is made 40 pixels narrower than the screen with a 4:3 aspect ratio. The
     * division happens before the multiplication, so with a 1080 px screen the width is 1040 and
     * the height is 1040/4*3 = 780. With a width of 1041 the height is still 780.
     */
    void initview() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int wight = dm.widthPixels;
        wight=wight-40;
        ViewGroup.LayoutParams params = kechengimgKcxq.getLayoutParams();
        params.width = wight;
        params.height = wight / 4 * 3;
        kechengimgKcxq.setLayoutParams(params);
        // Tab labels do not follow the view ids: the jigoujieshao tab shows the course intro,
        // quanbukecheng shows the schedule and zhujianglaoshi shows the institution intro. The
        // pingjia label keeps its layout text until comments arrive.
        jigoujieshaoTvOgnzdetail.setText("课程介绍");
        quanbukechengTvOgnzdetail.setText("排课详情");
        zhujianglaoshiTvOgnzdetail.setText("机构介绍");
    }


    /**
     * Sends the order id as "id" in a GET request and, on success, parses the body with Gson into
     * KechengdetailJson. It then fills the cover, name, price, institution and class hours from
     * it. result2 is left empty, so on failure the views keep their previous values.
     */
    void getData() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + orderid);
        requestData.requestGet(map, null, null, "http://www.edu-app.example:8080/education-web-app/app/studentOrder/getInfoById", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssss","sss");
                Kechengjson = new Gson().fromJson(object, KechengdetailJson.class);
                ImageLoader.getInstance().displayImage(Kechengjson.getImageUrl(), kechengimgKcxq);
                kemuKcxq.setText(Kechengjson.getCourseName());
                priceKcxq.setText(Kechengjson.getMoney() + "");
                jigouKcxq.setText(Kechengjson.getSchoolName());
                // Class hours are wrapped in a fixed prefix and suffix, so 12 hours is shown as
                // 共12课时.
                keshi_kcxq.setText("共" + Kechengjson.getClassHour() + "课时");
                // The review count is appended only when it is above zero; at zero the label keeps
                // whatever text it had.
                if(Kechengjson.getCommentNum()>0)
                    pingjiaTvOgnzdetail.setText("评价("+Kechengjson.getCommentNum() +")");
                // A non-zero collectId means the course is already a favourite, and that id is
                // what the delete request later sends.
                if (Kechengjson.getCollectId()!=0) {
                    collocitionimgKcxq.setImageResource(R.mipmap.collectionico);
                } else
                    collocitionimgKcxq.setImageResource(R.mipmap.uncollection);
                // Maps the order status to the button: 0 grey pay, 1 blue pay, 2 blue review, 3
                // grey view review, 4 blue sign up. Any other value leaves the button's previous
                // look and text unchanged.
                switch (Kechengjson.getOrderStatus()) {
                    case 0:
                        lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.textgary));
                        lijibaomingKcxq.setText("立即付款");
                        break;

                    case 1:
                        lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.blue));
                        lijibaomingKcxq.setText("立即付款");
                        break;
                    case 2:
                        lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.blue));
                        lijibaomingKcxq.setText("去评价");
                        break;
                    case 3:
                        lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.textgary));
                        lijibaomingKcxq.setText("查看评价");
                        break;
                    case 4:
                        lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.blue));
                        lijibaomingKcxq.setText("立即报名");
                        break;
                }

            }

            @Override
            public void result2(String object) {

            }
        };
    }

    /**
     * A single handler for the seven ids wired by the binder. Each tab case is skipped when its
     * tab is already selected, so repeated taps do not restyle the tabs or start fragment
     * transactions.
     */
    @OnClick({R.id.jigoujieshao_relative_ognzdetail, R.id.quanbukecheng_relative_ognzdetail, R.id.zhujianglaoshi_relative_ognzdetail, R.id.pingjia_relative_ognzdetail, R.id.lijibaoming_kcxq,R.id.collocitionimg_kcxq,R.id.jigou_kcxq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jigoujieshao_relative_ognzdetail:
                // Tapping the course-intro tab while it is already selected, with pageflag at 0,
                // does nothing.
                if (!(pageflag == 0)) {

                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.VISIBLE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag = 0;
                    // This branch normally finds the fragment already made by initTab. It builds
                    // one only if that fragment was never created, using the same course URL.
                    if (kechengjieshaofg == null) {
                        kechengjieshaofg = new WebFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url","http://www.edu-app.example:8080/education-web-app/views/courseContent.jsp?course_id="+kechengid);
                        kechengjieshaofg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), kechengjieshaofg);
                }
                break;

            case R.id.quanbukecheng_relative_ognzdetail:
                if (!(pageflag == 1)) {
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    quanbukechengIvOgnzdetail.setVisibility(View.VISIBLE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag = 1;
                    // The schedule fragment receives the order's class list, the course price as a
                    // string and flag false. These are read from Kechengjson at the first tap
                    // only, so tapping before the first response freezes the empty defaults into
                    // the fragment.
                    if (paikexiangqingfg == null) {
                        paikexiangqingfg = new KechengxiangqingpaikeFragment();
                        Bundle bundle = new Bundle();
                        // The cast assumes the list returned by getOrderClasses implements
                        // Serializable; Bundle needs that to store it.
                        bundle.putSerializable("list", (Serializable) Kechengjson.getOrderClasses());
                        bundle.putString("price", Kechengjson.getCoursePrize() + "");
                        bundle.putBoolean("flag", false);
                        paikexiangqingfg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), paikexiangqingfg);
                }
                break;
            case R.id.zhujianglaoshi_relative_ognzdetail:
                if (!(pageflag == 2)) {
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.VISIBLE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag = 2;
                    if (jigoujieshaofg == null) {
                        jigoujieshaofg = new WebFragment();
                        Bundle bundle = new Bundle();
                        // The institution URL uses the schoolId from the order data, so its value
                        // depends on whether getData has finished before the first tap.
                        bundle.putString("url","http://www.edu-app.example:8080/education-web-app/views/schoolContent.jsp?school_id="+Kechengjson.getSchoolId());
                        jigoujieshaofg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), jigoujieshaofg);
                }
                break;

            case R.id.pingjia_relative_ognzdetail:
                if (!(pageflag == 3)) {
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    pingjiaIvOgnzdetail.setVisibility(View.VISIBLE);
                    pageflag = 3;
                    if (pingjiafg == null) {
                        pingjiafg = new WebFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url","http://www.edu-app.example:8080/education-web-app/views/courseComment.jsp?course_id="+kechengid);
                        pingjiafg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), pingjiafg);
                }
                break;

            case R.id.lijibaoming_kcxq:
                // The action button reuses the same order status that getData used to style it, so
                // its label and its behaviour stay in step.
                switch (Kechengjson.getOrderStatus()) {

                    // Status 0 deliberately has no action here; the grey background marks it as
                    // inactive.
                    case 0:
                        break;

                    case 1:
                        Dialogtishikuang dialogtishikuang = new Dialogtishikuang(this, "请到学校完成付款", false);
                        dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {

                            }
                        };

                        break;
                    // For status 2 the order id, not the course id, is passed to the review screen
                    // under "orderid".
                    case 2:
                        Bundle bundles = new Bundle();
                        bundles.putInt("orderid", orderid);
                        goToActivityforBundle(Pingjiajiangshi.class, bundles);
                        break;
                    case 3:
                        Bundle web=new Bundle();
                        web.putString("title","报名课程详情");
                        // For status 3 the web page gets the order id and the longitude and
                        // latitude saved in SpUtil, each defaulting to an empty string when
                        // nothing has been stored.
                        web.putString("url","http://www.edu-app.example:8080/education-web-app/views/signCourseDetail.jsp?id="+orderid+"&longitude="
                                +SpUtil.getString(this, SpUtil.Longitude,"")+"&latitude="+SpUtil.getString(this,SpUtil.Latitude,""));
                        goToActivityforBundle(WebviewActivity.class,web);
                        break;
                    case 4:
                        // For status 4 a dialog picks a class and a child. Its callback sends the
                        // student, course, class and school ids to the order insert endpoint as a
                        // GET request.
                        final Lijizhifselectbanjihaizi dialog = new Lijizhifselectbanjihaizi(this, kechengid, Kechengjson);
                        dialog.dialoginterface = new Lijizhifselectbanjihaizi.Dialoginterface() {
                            @Override
                            public void Dialoginterface1(int banjiid, int haiziid) {
                                Map<String, String> map = new HashMap<>();
                                map.put("studentId", "" + haiziid);
                                map.put("courseId", "" + kechengid);
                                map.put("classId", "" + banjiid);
                                map.put("schoolId", "" + Kechengjson.getSchoolId());
                                RequestData requestData = new RequestData();
                                requestData.requestGet(map, null, null, "http://www.edu-app.example:8080/education-web-app/app/studentOrder/insert", BaomingKechengxiangqingdetailActivity.this);
                                requestData.requestResult = new RequestData.RequestResult() {
                                    @Override
                                    public void result1(String object) {
                                        dialog.Dissmiss();
                                        // After a successful order the button is greyed and
                                        // disabled locally. The server status is only re-read on
                                        // the next getData, for example after the next resume.
                                        lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.textgary));
                                        lijibaomingKcxq.setEnabled(false);
                                        Dialogtishikuang dialogtishikuang = new Dialogtishikuang(BaomingKechengxiangqingdetailActivity.this, "下单成功，请到学校完成付款", false);
                                        dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                                            @Override
                                            public void Dialoginterface1() {

                                            }
                                        };
                                    }

                                    @Override
                                    public void result2(String object) {

                                    }
                                };

                            }
                        };
                        break;
                }

                break;
            case R.id.collocitionimg_kcxq:
                // A collectId of 0 means the course is not yet a favourite, so this branch adds
                // it; otherwise the else branch removes it by collect id.
                if(Kechengjson.getCollectId()==0)
                {
                    RequestData requestData=new RequestData();
                    Map<String,String> map=new HashMap<>();
                    map.put("courseId",""+kechengid);
                    map.put("schoolId",""+Kechengjson.getSchoolId());
                    requestData.requestPost(map,null,null,"http://www.edu-app.example:8080/education-web-app/app/collectCourse/insert",this);
                    requestData.requestResult=new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(BaomingKechengxiangqingdetailActivity.this,"收藏成功");
                            Kechengjson.setFlag(true);
                            // The insert response body is taken as the new collect id, so it must
                            // be a plain integer or parseInt throws. Storing it is what lets the
                            // next tap delete this favourite.
                            Kechengjson.setCollectId(Integer.parseInt(object));
                            collocitionimgKcxq.setImageResource(R.mipmap.collectionico);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                }
                else
                {
                    RequestData requestData=new RequestData();
                    Map<String,String> map=new HashMap<>();
                    map.put("id",""+Kechengjson.getCollectId());
                    requestData.requestGet(map,null,null,"http://www.edu-app.example:8080/education-web-app/app/collectCourse/delete",this);
                    requestData.requestResult=new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(BaomingKechengxiangqingdetailActivity.this,"取消收藏成功");
                            // Resetting to 0 makes the next tap take the insert branch again.
                            Kechengjson.setCollectId(0);
                            collocitionimgKcxq.setImageResource(R.mipmap.uncollection);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                }

                break;
            case R.id.jigou_kcxq:
                Bundle bundle=new Bundle();
                // The school id is turned into text and parsed back as a long, because the
                // organisation screen reads its "id" extra as a long.
                bundle.putLong("id",Long.parseLong(""+Kechengjson.getSchoolId()));
                goToActivityforBundle(Organizationdetail.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the course-intro fragment as the first tab and records it as currentFragment, which
     * addOrShowFragment needs before it can hide it. The isAdded check keeps the fragment from
     * being added twice.
     */
    private void initTab() {

        if (kechengjieshaofg == null) {
            kechengjieshaofg = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url","http://www.edu-app.example:8080/education-web-app/views/courseContent.jsp?course_id="+kechengid);
            kechengjieshaofg.setArguments(bundle);
        }
        if (!kechengjieshaofg.isAdded()) {

            getSupportFragmentManager().beginTransaction().add(R.id.content_kcxq, kechengjieshaofg).commit();
            currentFragment = kechengjieshaofg;
        }
    }

    /**
     * 隐藏当前Fragment并显示目标Fragment，未添加时先添加
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        // Selecting the fragment already on show would otherwise hide it and then show it again in
        // one transaction.
        if (currentFragment == fragment)
            return;


        // A fragment shown for the first time is added into content_kcxq. One already added is
        // only shown again, which keeps its state, for example a loaded web page.
        if (!fragment.isAdded()) {

            transaction.hide(currentFragment)
                    .add(R.id.content_kcxq, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }

        // Updated after the commit so the next switch hides this fragment.
        currentFragment = fragment;
    }
}
