/*
 * Shows a teacher's details in two tabs inside contentTcdt. Each tab is a WebFragment that loads a
 * page built with the id from the intent. initTab adds the first tab's fragment at start. Taps on
 * the tab headers go to onClick, which restyles the headers, creates the fragment on first use and
 * hands it to addOrShowFragment. Fragments are added once and then only hidden or shown, so each
 * keeps its loaded page when the user switches back; pageflag and currentFragment must change
 * together to track the visible tab.
 */
package com.alvevel.main.myactivity.homepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.fragment.WebFragment;
import com.dalrolio.tools.activity.BaseActivity;

public class TeacherdetailActivity extends BaseActivity {
    @Bind(R.id.lsjs_tv_tcdt)
    TextView lsjsTvTcdt;
    @Bind(R.id.lsjs_iv_tcdt)
    ImageView lsjsIvTcdt;
    @Bind(R.id.lsjs_relative_tcdt)
    RelativeLayout lsjsRelativeTcdt;
    @Bind(R.id.pingjia_tv_tcdt)
    TextView pingjiaTvTcdt;
    @Bind(R.id.pingjia_iv_tcdt)
    ImageView pingjiaIvTcdt;
    @Bind(R.id.pingjia_relative_tcdt)
    RelativeLayout pingjiaRelativeTcdt;
    @Bind(R.id.content_tcdt)
    LinearLayout contentTcdt;
    int pageflag=0;  //0 老师介绍   1 评价
    int id;//主讲老师id
    private Fragment laoshijieshaofg;
    private Fragment pingjiafg;
    /**
     * The fragment now visible in contentTcdt; addOrShowFragment hides it before showing another.
     */
    private Fragment currentFragment;

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.zhujianglaoshi;
    }

    @Override
    public String setTitile() {
        return "主讲老师";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 0 when the intent carries no id, and the page URLs are then built with 0.
        id=getIntent().getIntExtra("id",0);
        initTab();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
    @OnClick({R.id.lsjs_relative_tcdt, R.id.pingjia_relative_tcdt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lsjs_relative_tcdt:
                // Skipped when this tab is already showing, so a repeat tap does nothing.
                if (pageflag!=0){
                    lsjsTvTcdt.setTextColor(getResources().getColor(R.color.juse));
                    lsjsIvTcdt.setVisibility(View.VISIBLE);
                    pingjiaTvTcdt.setTextColor(getResources().getColor(R.color.textgary));
                    pingjiaIvTcdt.setVisibility(View.GONE);
                    pageflag = 0;
                    // Normally already built by initTab; the fragment is kept in its field and
                    // reused on every later tap.
                    if (laoshijieshaofg == null) {
                        laoshijieshaofg = new WebFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://www.coursehub.example:8080/education-web-app/views/teacherContent.jsp?teacher="+id);
                        laoshijieshaofg.setArguments(bundle);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), laoshijieshaofg);
                }
                break;
            case R.id.pingjia_relative_tcdt:
                if (pageflag!=1){
                    lsjsTvTcdt.setTextColor(getResources().getColor(R.color.textgary));
                    lsjsIvTcdt.setVisibility(View.GONE);
                    pingjiaTvTcdt.setTextColor(getResources().getColor(R.color.juse));
                    pingjiaIvTcdt.setVisibility(View.VISIBLE);
                pageflag = 1;
                // Built on the first tap only, then reused with whatever page it has loaded.
                if (pingjiafg == null) {
                    pingjiafg = new WebFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://www.coursehub.example:8080/education-web-app/views/teacherComment.jsp?id="+id);
                    pingjiafg.setArguments(bundle);
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), pingjiafg);
                }
                break;
        }
    }
    /**
     * Builds the first tab's fragment, adds it to contentTcdt and marks it current; isAdded stops
     * a second add. It must run before any tab tap, because addOrShowFragment passes
     * currentFragment to hide.
     */
    private void initTab() {
        if (laoshijieshaofg == null) {
            laoshijieshaofg = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.coursehub.example:8080/education-web-app/views/teacherContent.jsp?teacher="+id);
            laoshijieshaofg.setArguments(bundle);
        }
        if (!laoshijieshaofg.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_tcdt, laoshijieshaofg).commit();
            currentFragment = laoshijieshaofg;
        }
    }
    /**
     * Returns early when the target is already current. Otherwise it hides the current fragment
     * and either adds the target or shows it, in one commit. Example: the first switch to
     * pingjiafg adds it, and later switches only show it.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment)
            return;
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.hide(currentFragment)
                    .add(R.id.content_tcdt, fragment).commit();
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }
}
