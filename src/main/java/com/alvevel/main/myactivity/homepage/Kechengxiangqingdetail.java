/*
 * Shows one course's detail screen. The course id comes from the launching Intent, and a GET
 * request fills the header views and replaces Kechengjson with the parsed response. Four header
 * rows switch the content area between lazily built fragments. onCreate must bind views before
 * initview, and it must read the id before initTab and getData, because both put kechengid into a
 * URL or request. Kechengjson is shared: the tab, enroll, school and collect handlers read it, and
 * the collect toggle updates it. pageflag and currentFragment together record which tab and which
 * fragment are showing.
 */
package com.alvevel.main.myactivity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.alvevel.main.myjson.KechengdetailJson;
import com.alvevel.main.myview.mydialog.Lijizhifselectbanjihaizi;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Kechengxiangqingdetail extends FragmentActivity {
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
     * Index of the selected tab: 0 for the jigoujieshao row, 1 for quanbukecheng, 2 for
     * zhujianglaoshi and 3 for pingjia. It starts at 0 because initTab already shows that tab's
     * fragment.
     */
    int pageflag = 0;
    /**
     * Course id read from the Intent. If it is 0, that 0 still goes into every request map and
     * page URL.
     */
    int  kechengid;
    /**
     * Starts as a blank instance so that clicks arriving before the detail response do not
     * dereference null. That is why tabs 1 and 2 check getOrderClasses() and getSchoolId() before
     * building their pages.
     */
    KechengdetailJson Kechengjson = new KechengdetailJson();


    /**
     * The body is empty and super is not called, so nothing is written to outState, including the
     * state of the fragments added here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kechengxiangqingdetail1);
        ButterKnife.bind(this);
        // initview reads kechengimgKcxq's layout params, so it must follow ButterKnife.bind.
        // initdata sets kechengid before initTab and getData use it.
        initview();
        initdata();
        initTab();
        getData();
    }

    /*
   * 获取传递过来的数据
   * */
    void initdata() {
       // getIntExtra returns the default 0 when there is no "id" extra, or when the extra was
       // stored as another type such as long.
       kechengid = getIntent().getIntExtra("id",0);
    }

    void initview() {
        DisplayMetrics displaysMetrics = new DisplayMetrics();
       getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
        // Width is the screen width minus 40 pixels, and height keeps a 4:3 ratio. For example,
        // 1081 wide gives 1041, and 1041*3/4 truncates 780.75 to 780.
        int wight = (displaysMetrics.widthPixels - 40);
       ViewGroup.LayoutParams params = kechengimgKcxq.getLayoutParams();
        params.width = wight;
       params.height = wight * 3 / 4;
       // The params object is changed in place and then set back; setting it back is what requests
       // a new layout with the new size.
       kechengimgKcxq.setLayoutParams(params);
       // Only three of the four row labels are set here. The pingjia row keeps its layout text
       // until getData may add a comment count to it.
       jigoujieshaoTvOgnzdetail.setText("课程介绍");
        quanbukechengTvOgnzdetail.setText("排课详情");
       zhujianglaoshiTvOgnzdetail.setText("机构介绍");
    }

    /**
     * currentFragment is the fragment now visible in content_kcxq. The four fields below are each
     * created at most once and kept, so going back to a tab shows the same instance.
     */
    private Fragment currentFragment;
    private Fragment kechengjieshaofg;
    private Fragment paikexiangqingfg;
    private Fragment jigoujieshaofg;
    private Fragment pingjiafg;

    /**
     * Sends the detail request once, from onCreate. result1 receives the response body. result2
     * has an empty body, so the views and Kechengjson stay as they are when that callback runs.
     */
    void getData() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<>();
        // The request map holds only strings, so the int id is turned into text by concatenation;
        // 42 becomes "42".
        map.put("id", kechengid +"");
        requestData.requestGet(map, null, null, "http://www.course-app.example:8080/education-web-app/app/course/getCourseDetail", this);
       requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String result) {
                Log.e("ssss", "sss");
                // Every other handler reads Kechengjson, so they all work on the blank placeholder
                // until this assignment runs.
                Kechengjson = new Gson().fromJson(result, KechengdetailJson.class);
                ImageLoader.getInstance().displayImage(Kechengjson.getImageUrl(), kechengimgKcxq);
                kemuKcxq.setText(Kechengjson.getCourseName());
                priceKcxq.setText(Kechengjson.getCoursePrize() + "");
                jigouKcxq.setText(Kechengjson.getSchoolName());
                keshi_kcxq.setText("共" + Kechengjson.getClassHour() + "课时");
                // getCollectId doubles as the collected flag. A nonzero value shows the collected
                // icon and is later sent to the delete request. A value of 0 shows the uncollected
                // icon and makes the next tap take the insert branch.
                if (Kechengjson.getCollectId() != 0) {
                    collocitionimgKcxq.setImageResource(R.mipmap.collectionico);
                } else {
                    collocitionimgKcxq.setImageResource(R.mipmap.uncollection);
                }
                // The count is appended only when it is positive, so with 0 comments the label
                // keeps its layout text.
                if (Kechengjson.getCommentNum() > 0){
                    pingjiaTvOgnzdetail.setText("评价(" + Kechengjson.getCommentNum() + ")");
                }
            }

            @Override
            public void result2(String result) {

            }
        };
    }

    @OnClick({R.id.collocitionimg_kcxq, R.id.jigou_kcxq, R.id.jigoujieshao_relative_ognzdetail, R.id.quanbukecheng_relative_ognzdetail, R.id.zhujianglaoshi_relative_ognzdetail, R.id.lijibaoming_kcxq, R.id.pingjia_relative_ognzdetail})
    public void onClick(View view) {
        // Each tab case runs only when its tab is not already selected. It sets all four rows to
        // the textgary colour with their indicators gone, gives its own row the juse colour and a
        // visible indicator, and records its index in pageflag. Only then does it show its
        // fragment through addOrShowFragment.
        switch (view.getId()) {
            case R.id.pingjia_relative_ognzdetail:
           // Tab 3 needs only kechengid for its URL, so unlike tabs 1 and 2 it can open before the
           // detail response arrives.
           if (pageflag != 3){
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
                   bundle.putString("url", "http://www.course-app.example:8080/education-web-app/views/courseComment.jsp?course_id=" + kechengid);
                   pingjiafg.setArguments(bundle);
               }
               addOrShowFragment(getSupportFragmentManager().beginTransaction(), pingjiafg);
           }
                break;
            case R.id.lijibaoming_kcxq:
                // Kechengjson is passed as it is at the time of the click. Before the detail
                // response, that is the blank placeholder.
                Lijizhifselectbanjihaizi dialog1 = new Lijizhifselectbanjihaizi(this, kechengid, Kechengjson);
                dialog1.dialoginterface = new Lijizhifselectbanjihaizi.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(final int banjiid, int haiziid) {
                        Map<String, String> map = new HashMap<>();
                        map.put("studentId", haiziid +"");
                        map.put("courseId", kechengid +"");
                        map.put("classId", banjiid + "");
                        map.put("schoolId", Kechengjson.getSchoolId() + "");
                        RequestData requestData = new RequestData();
                        requestData.requestGet(map, null, null, "http://www.course-app.example:8080/education-web-app/app/studentOrder/insert", Kechengxiangqingdetail.this);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String result) {
                                // On success the dialog closes and the enroll button is greyed and
                                // disabled, so this screen cannot place a second order. Nothing in
                                // this class enables the button again.
                                dialog1.Dissmiss();
                                lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.textgary));
                                lijibaomingKcxq.setEnabled(false);
                                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(Kechengxiangqingdetail.this, "下单成功，请到学校完成付款", false);
                                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                                    @Override
                                    public void Dialoginterface1() {

                                    }
                                };
                            }

                            @Override
                            public void result2(String result) {

                            }
                        };
                    }
                };
                break;
            case R.id.zhujianglaoshi_relative_ognzdetail:
                if (pageflag != 2 && Kechengjson.getSchoolId() != 0) {//详情返回后才建机构页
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
                        // The school id is read only when the fragment is first built. Later taps
                        // reuse the fragment and the URL it was given.
                        bundle.putString("url", "http://www.course-app.example:8080/education-web-app/views/schoolContent.jsp?school_id="+  Kechengjson.getSchoolId());
                        jigoujieshaofg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), jigoujieshaofg);
                }
                break;
            case R.id.quanbukecheng_relative_ognzdetail:
                if (pageflag != 1 && Kechengjson.getOrderClasses() != null) {//详情返回后才建排课页
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.GONE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    quanbukechengIvOgnzdetail.setVisibility(View.VISIBLE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag = 1;
                    if (paikexiangqingfg == null) {
                        paikexiangqingfg = new KechengxiangqingpaikeFragment();
                        Bundle bundle = new Bundle();
                        // The list is cast to Serializable, so getOrderClasses must return a
                        // serializable list or the cast throws ClassCastException. Like the price,
                        // the list is captured once, when the fragment is first built.
                        bundle.putSerializable("list", (Serializable) Kechengjson.getOrderClasses());
                        bundle.putString("price", Kechengjson.getCoursePrize() + "");
                        paikexiangqingfg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), paikexiangqingfg);

                }
                break;
            case R.id.jigoujieshao_relative_ognzdetail:
                // Tab 0's fragment was already added by initTab, so this case normally just shows
                // kechengjieshaofg again; the null check covers the case where it was never built.
                if (pageflag != 0) {
                    jigoujieshaoTvOgnzdetail.setTextColor(getResources().getColor(R.color.juse));
                    jigoujieshaoIvOgnzdetail.setVisibility(View.VISIBLE);
                    quanbukechengTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    quanbukechengIvOgnzdetail.setVisibility(View.GONE);
                    zhujianglaoshiTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    zhujianglaoshiIvOgnzdetail.setVisibility(View.GONE);
                    pingjiaTvOgnzdetail.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvOgnzdetail.setVisibility(View.GONE);
                    pageflag = 0;
                    if (kechengjieshaofg == null) {
                        kechengjieshaofg = new WebFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://www.course-app.example:8080/education-web-app/views/courseContent.jsp?course_id=" + kechengid);
                        kechengjieshaofg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), kechengjieshaofg);
                }
                break;
            case R.id.jigou_kcxq:
                Bundle bundles = new Bundle();
                // Organizationdetail receives the school id as a long extra named "id". Before the
                // detail response, this is whatever the placeholder's getSchoolId returns.
                bundles.putLong("id", Kechengjson.getSchoolId());
                Intent intent1 = new Intent(this, Organizationdetail.class);
                intent1.putExtras(bundles);
                startActivity(intent1);
                break;
            case R.id.collocitionimg_kcxq:
                // A collect id of 0 posts an insert with the course and school ids. Any other
                // value sends a GET delete with the stored collect id.
                if (Kechengjson.getCollectId() == 0) {
                    RequestData requestData1 = new RequestData();
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("courseId", kechengid +"");
                    map1.put("schoolId", Kechengjson.getSchoolId() + "");
                    requestData1.requestPost(map1, null, null, "http://www.course-app.example:8080/education-web-app/app/collectCourse/insert", this);
                    requestData1.requestResult = new RequestData.RequestResult() {
                        @Override
                        public void result1(String result) {
                            ToastUtil.show(Kechengxiangqingdetail.this, "收藏成功");
                            Kechengjson.setFlag(true);
                            // The response body must be the new collect id as plain decimal text.
                            // Integer.parseInt throws NumberFormatException on anything else, such
                            // as JSON or extra whitespace.
                            Kechengjson.setCollectId(Integer.parseInt(result));
                            collocitionimgKcxq.setImageResource(R.mipmap.collectionico);
                        }

                        @Override
                        public void result2(String result) {

                        }
                    };
                }else {
                    RequestData requestData1 = new RequestData();
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("id", Kechengjson.getCollectId() + "");
                    requestData1.requestGet(map1, null, null, "http://www.course-app.example:8080/education-web-app/app/collectCourse/delete", this);
                    requestData1.requestResult = new RequestData.RequestResult() {
                        @Override
                        public void result1(String result) {
                            ToastUtil.show(Kechengxiangqingdetail.this, "取消收藏成功");
                            // Resetting the id to 0 makes the next tap take the insert branch
                            // again.
                            Kechengjson.setCollectId(0);
                            collocitionimgKcxq.setImageResource(R.mipmap.uncollection);
                        }

                        @Override
                        public void result2(String result) {

                        }
                    };
                }

                break;
            default:
                break;
        }
    }

    /**
     * Adds the first tab's fragment into content_kcxq and records it as currentFragment, which
     * addOrShowFragment needs as the fragment to hide. The isAdded check stops a repeated call
     * from adding it twice.
     */
    private void initTab() {
        if (kechengjieshaofg == null) {
            kechengjieshaofg = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.course-app.example:8080/education-web-app/views/courseContent.jsp?course_id=" + kechengid);
           kechengjieshaofg.setArguments(bundle);
        }
        if (!kechengjieshaofg.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_kcxq, kechengjieshaofg).commit();
           currentFragment = kechengjieshaofg;
        }
    }

    /**
     * Switches fragments with hide and show rather than replace, so each fragment keeps its view
     * while hidden. It returns at once when the requested fragment is already current.
     * currentFragment must not be null here; initTab sets it in onCreate, before any tab tap can
     * arrive.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {

        if (currentFragment == fragment) {
            return;
        }

        // A fragment is added on its first use. After that it is only shown, because adding the
        // same instance a second time would fail.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_kcxq, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }

        // commit only schedules the transaction, so the fragment may not be attached yet when
        // currentFragment is updated.
        currentFragment = fragment;
    }
}
