/*
 * Shows ChildlistJson children as selectable cells. getView and Selectbanjihaiziadpter both build
 * their cells through the static xuanxiang, which takes a label and a selected flag and styles a
 * textitem view.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ChildlistJson;

import java.util.List;

/**
 * 立即报名弹框里选孩子的格子，选中的蓝底白字
 */
public class Selecthaiziadpter extends BaseAdapter {
    Context context;
    List<ChildlistJson> list;

    public Selecthaiziadpter(Context context, List<ChildlistJson> list) {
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
        // The student name is the label and isIscheck is the flag.
        return xuanxiang(context, convertView, list.get(position).getStudentName(), list.get(position).isIscheck());
    }

    /**
     * 一个选项格子（textitem），Selectbanjihaiziadpter 也用
     */
    static View xuanxiang(Context context, View convertView, String text, boolean ischeck) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.textitem, null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_textitem);
        // Text, background and color are all set on every call, so a reused cell never keeps the
        // selected look of the entry it showed before.
        tv.setText(text);
        // Selected cells get the blueuanjiaoquan background with white text; unselected cells get
        // bgyuanjiaoquan with textgary.
        tv.setBackgroundResource(ischeck ? R.drawable.blueuanjiaoquan : R.drawable.bgyuanjiaoquan);
        tv.setTextColor(context.getResources().getColor(ischeck ? R.color.white : R.color.textgary));
        return convertView;
    }
}
