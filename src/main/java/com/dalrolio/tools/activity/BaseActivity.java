/*
 * Base screen that puts a shared title bar (back, title, right text, right icon) above each
 * subclass's layout. onCreate inflates the base layout, inserts the subclass layout into its
 * content container, and fills the title bar from the abstract methods. Navigation helpers start
 * other screens. A static list in Lib_StaticClass, shared by every screen, lets one screen finish
 * several others at once.
 */
package com.dalrolio.tools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrolio.R;
import com.dalrolio.tools.Lib_StaticClass;

/**
 * 基类：标题栏(返回、标题、右侧文字、右侧图标) + 子类布局
 */
public abstract class BaseActivity extends FragmentActivity {

    /*右侧文字按钮，默认隐藏*/
    protected TextView tv_register;
    /*右侧图标，默认隐藏*/
    protected ImageView lib_base_rightiv;
    protected TextView tv_title;
    protected View ib_back;
    private View titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set first, because the title bar lookups and the content
        // container come from it.
        setContentView(R.layout.library_base);
        titlebar = findViewById(R.id.lib_base_titlebar);
        tv_register = (TextView) findViewById(R.id.lib_base_register);
        lib_base_rightiv = (ImageView) findViewById(R.id.lib_base_rightiv);
        tv_title = (TextView) findViewById(R.id.lib_base_title);
        ib_back = findViewById(R.id.lib_base_back);
        // 子类布局放进内容容器，子类随后 ButterKnife.bind(this)
        LayoutInflater.from(this).inflate(setMyContentView(), (ViewGroup) findViewById(R.id.lib_base_content), true);
        tv_title.setText(setTitile());
        // The back button is removed from the layout when hidden, not just made invisible.
        ib_back.setVisibility(showBack() ? View.VISIBLE : View.GONE);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this screen.
                finish();
            }
        });
    }

    /*是否显示返回键*/
    public abstract boolean showBack();

    /*子类布局*/
    public abstract int setMyContentView();

    /*标题*/
    public abstract String setTitile();

    /*隐藏标题栏*/
    protected void disTitle() {
        // GONE, so the content below moves up into the title bar's space.
        titlebar.setVisibility(View.GONE);
    }

    /*显示标题栏*/
    protected void showTitle() {
        titlebar.setVisibility(View.VISIBLE);
    }

    protected void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /*跳转并关闭当前页*/
    protected void goToActivityFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    /*带参数跳转，参数直接放进 Intent 的 extras*/
    protected void goToActivityforBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*显示右侧文字按钮*/
    protected void showRegister(String text) {
        tv_register.setVisibility(View.VISIBLE);
        tv_register.setText(text);
    }

    /*加入待关闭列表*/
    protected void addActivityList() {
        // Screens stay in the shared list until finishAllActivity or clearActivityList runs.
        Lib_StaticClass.lib_list_activity.add(this);
    }

    /*清空列表，不关闭页面*/
    protected void clearActivityList() {
        Lib_StaticClass.lib_list_activity.clear();
    }

    /*关闭列表中的全部页面*/
    protected void finishAllActivity() {
        // Finishes every listed screen, then empties the list so no finished screen is finished
        // twice.
        for (int i = 0; i < Lib_StaticClass.lib_list_activity.size(); i++) {
            Lib_StaticClass.lib_list_activity.get(i).finish();
        }
        Lib_StaticClass.lib_list_activity.clear();
    }
}
