/*
 * Keeps a Context and does nothing else in the code shown.
 */
package com.dalrolio.tools.lianxirenandtonghuajilu;

import android.content.Context;

/**
 * 获取通讯录和通话记录
 */
public class Gettongxunluandtonghuajilu {

    Context context;

    public Gettongxunluandtonghuajilu(Context context) {
        this.context = context;
    }
}
