package com.dalrolio.tools;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 库的静态数据
 */
public class Lib_StaticClass {
    /*一组流程中打开的页面，流程结束时一起关闭*/
    public static List<Activity> lib_list_activity = new ArrayList<>();
}
