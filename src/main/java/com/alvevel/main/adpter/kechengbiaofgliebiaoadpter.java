/*
 * Shows KechengbiaoJson.RowsBean lessons one per row in list form, with the day, class time,
 * course name and student name. It uses the same bean type as Kechengbiaodanrilistadpter but fewer
 * fields.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.KechengbiaoJson;

import java.util.List;

/**
 * 课程表列表模式：一行一节课，日期、时间、课程、孩子
 */
public class kechengbiaofgliebiaoadpter extends BaseAdapter {
    Context context;
    List<KechengbiaoJson.RowsBean> list;

    public kechengbiaofgliebiaoadpter(Context context, List<KechengbiaoJson.RowsBean> list) {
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
        if (convertView == null) {
            // No holder is cached, so each bind looks up the four TextViews again. All four are
            // overwritten, leaving nothing from a reused row.
            convertView = LayoutInflater.from(context).inflate(R.layout.kechengbiaofgliebiaoitem, parent, false);
        }
        // Each text comes straight from the bean, so a null field leaves that TextView empty.
        KechengbiaoJson.RowsBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.day_lbitem)).setText(bean.getDay());
        ((TextView) convertView.findViewById(R.id.time_lbitem)).setText(bean.getClass_time());
        ((TextView) convertView.findViewById(R.id.kecheng_lbitem)).setText(bean.getCourse_name());
        ((TextView) convertView.findViewById(R.id.name_lbitem)).setText(bean.getStudent_name());
        return convertView;
    }
}
