/*
 * Global holder for one raw List; setList replaces the reference and getList returns that same
 * instance.
 */
package com.alvevel.main.staticclass;

import java.util.ArrayList;
import java.util.List;

//全局数据
public class StaticData {
    /*所有城市，获取前为空列表*/
    private static List list = new ArrayList();

    public static List getList() {
        return list;
    }

    public static void setList(List list) {
        StaticData.list = list;
    }
}
