package com.alvevel.main.constans;

import com.alvevel.main.myjson.AllschoolTagJson;

import java.util.ArrayList;
import java.util.List;

//全局常量
public class Constans {
    /*机构设施标签，MainActivity启动时获取*/
    public static List<AllschoolTagJson> Schoollist = new ArrayList<>();
}
