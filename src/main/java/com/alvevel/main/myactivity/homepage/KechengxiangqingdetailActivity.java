/*
 * Shows one course's detail page. The course id from the launching intent drives a GET for the
 * course record, whose JSON is parsed into a shared KechengdetailJson and painted into the header
 * views. Below the header, four tab headers switch one container between fragments built on first
 * use, tracked by pageflag and currentFragment; the course-introduction web page is added first in
 * onCreate. The same shared record feeds the favourite toggle, the school link and the enroll
 * dialog, so any action that reads server fields sees default values until the detail response has
 * arrived.
 */
package com.alvevel.main.myactivity.homepage;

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
import com.alvevel.main.myjson.KechengdetailJson;
import com.alvevel.main.myview.mydialog.Lijizhifselectbanjihaizi;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Layout, title and back button come from the BaseActivity overrides below, and the annotated
 * views are injected by ButterKnife in onCreate.
 */
public class KechengxiangqingdetailActivity extends BaseActivity {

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
     * Course id read from the intent extra "id"; it is 0 when the extra is absent, and that 0 is
     * then sent as is in every request and page link.
     */
    int kechengid;
    /**
     * Index of the visible tab: 0 course introduction, 1 schedule, 2 school introduction, 3
     * reviews. It starts at 0 to match the fragment that initTab adds.
     */
    int pageflag = 0;
    /**
     * Each tab fragment is created at most once and then kept; currentFragment is the one shown in
     * content_kcxq and is what addOrShowFragment hides on a switch.
     */
    private Fragment currentFragment, kechengjieshaofg, paikexiangqingfg, jigoujieshaofg, pingjiafg;
    /**
     * Starts as an empty record, so clicks before the detail response read default values (for
     * example collect id 0 and school id 0) rather than hitting null; getData replaces the whole
     * object.
     */
    KechengdetailJson Kechengjson = new KechengdetailJson();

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
        return "课程详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before initview touches them, and kechengid must be
        // read by initdata before initTab builds the introduction URL and getData sends the
        // request.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        initdata();
        initTab();
        getData();
    }

    void initdata() {
        kechengid = getIntent().getIntExtra("id", 0);//课程id
    }

    void initview() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 课程图片按屏幕宽度 4:3 显示
        int wight = dm.widthPixels - 40;
        ViewGroup.LayoutParams lp = kechengimgKcxq.getLayoutParams();
        lp.width = wight;
        // Height is three quarters of the width; for example, a 1080-pixel-wide screen gives width
        // 1080 - 40 = 1040 and height 1040 * 3 / 4 = 780.
        lp.height = wight * 3 / 4;
        kechengimgKcxq.setLayoutParams(lp);
        // Only three tab labels are set here; the review label keeps its layout text until getData
        // may replace it with a count.
        jigoujieshaoTvOgnzdetail.setText("课程介绍");
        quanbukechengTvOgnzdetail.setText("排课详情");
        zhujianglaoshiTvOgnzdetail.setText("机构介绍");


    }

    /**
     * Fetches the course record by id. result1 handles the response body and result2 is empty, so
     * on failure the header keeps its layout defaults and the shared record stays empty.
     */
    void getData() {
        RequestData requestData = new RequestData();
        Map<String, String> parma = new HashMap<>();
        parma.put("id", kechengid + "");
        requestData.requestGet(parma, null, null, "http://www.courses.example:8080/education-web-app/app/course/getCourseDetail", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("ssss", "sss");
                // Replaces the shared record, so later clicks and the schedule and school tabs
                // read the server's values from this point on.
                Kechengjson = new Gson().fromJson(object, KechengdetailJson.class);
                ImageLoader.getInstance().displayImage(Kechengjson.getImageUrl(), kechengimgKcxq);
                kemuKcxq.setText(Kechengjson.getCourseName());
                // Appending an empty string turns the price into text before it is passed to
                // setText.
                priceKcxq.setText(Kechengjson.getCoursePrize() + "");
                jigouKcxq.setText(Kechengjson.getSchoolName());
                keshi_kcxq.setText("共" + Kechengjson.getClassHour() + "课时");
                // A non-zero collect id means the course is already a favourite; the same id is
                // later sent to delete it.
                if (Kechengjson.getCollectId() != 0) {
                    collocitionimgKcxq.setImageResource(R.mipmap.collectionico);
                } else {
                    collocitionimgKcxq.setImageResource(R.mipmap.uncollection);
                }
                // With zero reviews the header keeps its plain label; with 5 reviews it shows
                // 评价(5).
                if (Kechengjson.getCommentNum() > 0) {
                    pingjiaTvOgnzdetail.setText("评价(" + Kechengjson.getCommentNum() + ")");
                }
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Dispatches every clickable header control. Each of the four tab cases follows one pattern:
     * skip if that tab is already shown, recolour all four headers so only the chosen one is
     * highlighted with its marker visible, record pageflag, build the fragment on first use, then
     * show it.
     */
    @OnClick({R.id.collocitionimg_kcxq, R.id.jigou_kcxq, R.id.jigoujieshao_relative_ognzdetail, R.id.quanbukecheng_relative_ognzdetail, R.id.zhujianglaoshi_relative_ognzdetail, R.id.pingjia_relative_ognzdetail, R.id.lijibaoming_kcxq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collocitionimg_kcxq://收藏
                // Collect id 0 means the course is not yet a favourite, so this branch adds it;
                // the else branch removes the favourite that has this id.
                if (Kechengjson.getCollectId() == 0) {
                    RequestData requestData = new RequestData();
                    Map<String, String> parma = new HashMap<>();
                    parma.put("courseId", kechengid + "");
                    parma.put("schoolId", Kechengjson.getSchoolId() + "");
                    requestData.requestPost(parma, null, null, "http://www.courses.example:8080/education-web-app/app/collectCourse/insert", this);
                    requestData.requestResult = new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(KechengxiangqingdetailActivity.this, "收藏成功");
                            Kechengjson.setFlag(true);
                            // The insert response body is taken as the new collect id; a body that
                            // is not a plain integer makes Integer.parseInt throw
                            // NumberFormatException inside this callback.
                            Kechengjson.setCollectId(Integer.parseInt(object));
                            collocitionimgKcxq.setImageResource(R.mipmap.collectionico);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                } else {
                    RequestData requestData = new RequestData();
                    Map<String, String> parma = new HashMap<>();
                    // Deletion is keyed by the collect id from the record, not by the course id;
                    // resetting it to 0 on success lets the next click add the favourite again.
                    parma.put("id", Kechengjson.getCollectId() + "");
                    requestData.requestGet(parma, null, null, "http://www.courses.example:8080/education-web-app/app/collectCourse/delete", this);
                    requestData.requestResult = new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(KechengxiangqingdetailActivity.this, "取消收藏成功");
                            Kechengjson.setCollectId(0);
                            collocitionimgKcxq.setImageResource(R.mipmap.uncollection);
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                }
                break;
            case R.id.jigou_kcxq://机构
                Bundle bundles = new Bundle();
                // The school id is passed as a long extra; before the detail response arrives it
                // is the default from the empty record.
                bundles.putLong("id", Kechengjson.getSchoolId());
                goToActivityforBundle(Organizationdetail.class, bundles);
                break;
            case R.id.jigoujieshao_relative_ognzdetail://跳转课程介绍
                // Since initTab has already created the introduction fragment, the null branch
                // below does not run after onCreate, and the existing fragment is simply shown
                // again.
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
                        Bundle bundles7 = new Bundle();
                        bundles7.putString("url", "http://www.courses.example:8080/education-web-app/views/courseContent.jsp?course_id=" + kechengid);
                        kechengjieshaofg.setArguments(bundles7);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), kechengjieshaofg);
                }
                break;
            case R.id.quanbukecheng_relative_ognzdetail://跳转排课详情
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
                    // The list and price are copied into the arguments only on first creation, so
                    // the schedule tab keeps the data it was built with even if the record changes
                    // later.
                    if (paikexiangqingfg == null) {
                        paikexiangqingfg = new KechengxiangqingpaikeFragment();
                        Bundle bundles7 = new Bundle();
                        // The cast expects the list returned by getOrderClasses to implement
                        // Serializable; otherwise a ClassCastException is thrown here.
                        bundles7.putSerializable("list", (Serializable) Kechengjson.getOrderClasses());
                        bundles7.putString("price", Kechengjson.getCoursePrize() + "");
                        paikexiangqingfg.setArguments(bundles7);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), paikexiangqingfg);
                }
                break;
            case R.id.lijibaoming_kcxq:
                // The dialog receives the course id and the shared record; its callback supplies
                // the chosen class id and child id used for the order.
                Lijizhifselectbanjihaizi dialog = new Lijizhifselectbanjihaizi(KechengxiangqingdetailActivity.this, kechengid, Kechengjson);
                dialog.dialoginterface = new Lijizhifselectbanjihaizi.Dialoginterface() {
                    @Override
                    public void Dialoginterface1(int banjiid, int haiziid) {
                        Map<String, String> parma = new HashMap<>();
                        parma.put("studentId", haiziid + "");
                        parma.put("courseId", kechengid + "");
                        parma.put("classId", banjiid + "");
                        parma.put("schoolId", Kechengjson.getSchoolId() + "");
                        RequestData requestData = new RequestData();
                        requestData.requestGet(parma, null, null, "http://www.courses.example:8080/education-web-app/app/studentOrder/insert", KechengxiangqingdetailActivity.this);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String object) {
                                dialog.Dissmiss();
                                // After a successful order the button is greyed and disabled so
                                // the course cannot be ordered again from this screen; nothing
                                // here re-enables it.
                                lijibaomingKcxq.setBackgroundColor(getResources().getColor(R.color.textgary));
                                lijibaomingKcxq.setEnabled(false);
                                // Confirmation prompt whose callback is empty, so closing it
                                // triggers no further action.
                                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(KechengxiangqingdetailActivity.this, "下单成功，请到学校完成付款", false);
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
            case R.id.zhujianglaoshi_relative_ognzdetail://跳转机构介绍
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
                    // The school page URL is built from the school id at first creation; the guard
                    // above ensures that id is not 0.
                    if (jigoujieshaofg == null) {
                        jigoujieshaofg = new WebFragment();
                        Bundle bundles7 = new Bundle();
                        bundles7.putString("url", "http://www.courses.example:8080/education-web-app/views/schoolContent.jsp?school_id=" + Kechengjson.getSchoolId());
                        jigoujieshaofg.setArguments(bundles7);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), jigoujieshaofg);
                }
                break;
            case R.id.pingjia_relative_ognzdetail://跳转评价
                // The review tab has no data guard because its URL needs only the course id.
                if (pageflag != 3) {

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
                        Bundle bundles7 = new Bundle();
                        bundles7.putString("url", "http://www.courses.example:8080/education-web-app/views/courseComment.jsp?course_id=" + kechengid);
                        pingjiafg.setArguments(bundles7);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), pingjiafg);
                }
                break;
        }
    }

    /**
     * 初始化标签页
     */
    private void initTab() {
        // Adds the course-introduction fragment as the first visible tab and makes it
        // currentFragment, which addOrShowFragment needs to be non-null before any tab switch.
        if (kechengjieshaofg == null) {
            kechengjieshaofg = new WebFragment();
            Bundle bundles7 = new Bundle();
            bundles7.putString("url", "http://www.courses.example:8080/education-web-app/views/courseContent.jsp?course_id=" + kechengid);
            kechengjieshaofg.setArguments(bundles7);
        }
        // The isAdded check prevents the same instance from being added to the container a second
        // time.
        if (!kechengjieshaofg.isAdded()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_kcxq, kechengjieshaofg).commit();

            currentFragment = kechengjieshaofg;
        }
    }

    /**
     * Shows a tab fragment inside content_kcxq, hiding the previous one rather than removing it so
     * each page keeps its loaded state between switches.
     */
    private void addOrShowFragment(FragmentTransaction transaction,
                                   Fragment fragment) {
        // Selecting the fragment that is already visible leaves the transaction uncommitted.
        if (currentFragment == fragment)
            return;

        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            // hide is called on currentFragment, which must be non-null; initTab sets it before
            // any tab can be clicked.
            transaction.hide(currentFragment)
                    .add(R.id.content_kcxq, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }

        // Recorded after the commit so the next switch hides this fragment.
        currentFragment = fragment;
    }

}
