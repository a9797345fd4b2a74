package com.dalrolio.tools.myview;

import android.app.Activity;

/**
 * 日期选择工具类(弹出时间选择器所需的页面和初始日期)
 */
public class DateTimePickDialogUtil {

    Activity activity;
    /** 初始日期,如"2017-02-04" */
    String initDateTime;

    /**
     * Only keeps its arguments; it shows nothing.
     */
    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }
}
