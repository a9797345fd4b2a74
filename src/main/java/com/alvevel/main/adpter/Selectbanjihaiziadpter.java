/*
 * Shows ClasslistJson classes as selectable cells by passing each row to
 * Selecthaiziadpter.xuanxiang, so the class picker and the child picker share one cell style.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvevel.main.myjson.ClasslistJson;

import java.util.List;

/**
 * 立即报名弹框里选班级的格子，选中的蓝底白字
 */
public class Selectbanjihaiziadpter extends BaseAdapter {
    Context context;
    List<ClasslistJson> list;

    public Selectbanjihaiziadpter(Context context, List<ClasslistJson> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The class name is the label and isIschekck picks the selected style; xuanxiang inflates
        // textitem only when no view is being reused.
        return Selecthaiziadpter.xuanxiang(context, convertView, list.get(position).getOrderclassName(), list.get(position).isIschekck());
    }
}
