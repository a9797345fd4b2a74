/*
 * Shows the xieyi layout under a fixed title with showBack returning true; the three base-class
 * overrides are its only code.
 */
package com.alvevel.main.myactivity;

import com.alvevel.main.R;
import com.dalrolio.tools.activity.BaseActivity;

/**
 * 用户协议
 */
public class XieyiActivity extends BaseActivity {

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public int setMyContentView() {
        return R.layout.xieyi;
    }

    @Override
    public String setTitile() {
        return "用户协议";
    }
}
