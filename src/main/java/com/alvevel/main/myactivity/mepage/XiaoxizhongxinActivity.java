package com.alvevel.main.myactivity.mepage;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.fragment.XiaoxizhongxinFragment;
import com.alvevel.main.myjson.MyinfoJson;
import com.google.gson.Gson;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 消息中心
 */
public class XiaoxizhongxinActivity extends BaseActivity {


    @Bind(R.id.content_xxzx)
    LinearLayout contentXxzx;
    @Bind(R.id.tongzhi_iv_xxzx)
    View tongzhiIvXxzx;
    @Bind(R.id.tongzhi_tv_xxzx)
    TextView tongzhiTvXxzx;
    @Bind(R.id.tongzhi_relative_xxzx)
    RelativeLayout tongzhiRelativeXxzx;
    @Bind(R.id.xiaoxi_tv_xxzx)
    TextView xiaoxiTvXxzx;
    @Bind(R.id.xiaoxi_iv_xxzx)
    View xiaoxiIvXxzx;
    @Bind(R.id.xiaoxi_relative_xxzx)
    RelativeLayout xiaoxiRelativeXxzx;
    @Bind(R.id.cursor)
    ImageView cursor;

    /**
     * 动画图片偏移量
     */
    private int offset = 0;
    /**
     * 当前页卡编号
     */
    private int currIndex = 0;
    private int bmpW;//动画图片宽度

    private Fragment xiaoxifg;
    private Fragment msgfg;
    private Fragment currentFragment; //定义一个Fragment对象，用来显示当前用户选择的Fragment


    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.xiaoxizhongxin;
    }

    @Override
    public String setTitile() {
        return "消息中心";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        InitImageView();
        initTab();
        initview();
        getdata();
    }

    void initview() {
        tongzhiIvXxzx.setVisibility(View.GONE);
    }


    public void getdata() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null, "http://www.school-app.example:8080/education-web-app/app/parent/findInfoByToken", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                MyinfoJson myinfoJson = new Gson().fromJson(object, MyinfoJson.class);
                if (myinfoJson.getMessage().getMessage_unread_count() > 0) {
                    xiaoxiIvXxzx.setVisibility(View.VISIBLE);
                } else {
                    xiaoxiIvXxzx.setVisibility(View.GONE);
                }
            }

            @Override
            public void result2(String object) {
            }
        };
    }


    private void InitImageView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        bmpW = screenW / 2;
        offset = bmpW / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        ViewGroup.LayoutParams lp = cursor.getLayoutParams();
        lp.width = bmpW;
        lp.height = 4;
        cursor.setLayoutParams(lp);
        cursor.setImageMatrix(matrix);// 设置动画初始位置
    }

    private void initTab() {
        if (xiaoxifg == null) {
            xiaoxifg = new XiaoxizhongxinFragment();
            Bundle b = new Bundle();
            b.putInt("type", 1);
            xiaoxifg.setArguments(b);
        }
        //首先判断Fragment是否已经add过，没add过就add，add过的就不再重复add
        if (!xiaoxifg.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_xxzx, xiaoxifg).commit();
            //把Fragment赋值给currentFragment，供下次切换使用
            currentFragment = xiaoxifg;
        }
    }

    //切换显示的Fragment
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment) //如果判断为true，表示用户点击了当前Fragment，无需切换
            return;
        if (!fragment.isAdded()) // 判断对应的Fragment是否已经被动态添加到FragmentManager
            // 隐藏当前Fragment，add对应的Fragment
            transaction.hide(currentFragment).add(R.id.content_xxzx, fragment).commit();
        else //对应的Fragment已经add()到FragmentManager，则
            // 隐藏当前Fragment，显示对应的Fragment
            transaction.hide(currentFragment).show(fragment).commit();
        currentFragment = fragment;   //用户选择了某个Fragment
    }


    @OnClick({R.id.xiaoxi_relative_xxzx, R.id.tongzhi_relative_xxzx})
    public void onClick(View view) {
        Animation animation = null;
        int one = bmpW;//页卡1 -> 页卡2 偏移量
        switch (view.getId()) {
            case R.id.xiaoxi_relative_xxzx:
                if (currIndex != 0) {
                    currIndex = 0;
                    if (xiaoxifg == null) {
                        xiaoxifg = new XiaoxizhongxinFragment();
                        Bundle b = new Bundle();
                        b.putInt("type", 1);
                        xiaoxifg.setArguments(b);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), xiaoxifg);
                    xiaoxiTvXxzx.setTextColor(getResources().getColor(R.color.bluetextbg));
                    tongzhiTvXxzx.setTextColor(getResources().getColor(R.color.textgary));
                    animation = new TranslateAnimation(one, 0, 0, 0);
                } else {
                    return;
                }
                break;
            case R.id.tongzhi_relative_xxzx:
                if (currIndex != 1) {
                    currIndex = 1;
                    if (msgfg == null) {
                        msgfg = new XiaoxizhongxinFragment();
                        Bundle b = new Bundle();
                        b.putInt("type", 2);
                        msgfg.setArguments(b);
                    }
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), msgfg);
                    xiaoxiTvXxzx.setTextColor(getResources().getColor(R.color.textgary));
                    tongzhiTvXxzx.setTextColor(getResources().getColor(R.color.bluetextbg));
                    animation = new TranslateAnimation(0, one, 0, 0);
                } else {
                    return;
                }
                break;
        }
        //执行动画
        animation.setFillAfter(true);// True:图片停在动画结束位置
        animation.setDuration(300);
        cursor.startAnimation(animation);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
