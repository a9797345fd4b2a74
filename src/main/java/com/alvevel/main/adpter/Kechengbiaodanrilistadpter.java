/*
 * Shows one day's KechengbiaoJson.RowsBean lessons in kechengbiaodanriitem rows, writing six
 * fields of each lesson into six TextViews.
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
 * 单日课程：每节课的时间、课程、班级、机构、学生、教室
 */
public class Kechengbiaodanrilistadpter extends BaseAdapter {
    Context context;
    List<KechengbiaoJson.RowsBean> list;

    public Kechengbiaodanrilistadpter(Context context, List<KechengbiaoJson.RowsBean> list) {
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
        // No holder is kept, so a reused row has its six child views looked up again on every
        // bind, and each one is overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.kechengbiaodanriitem, null);
        }
        // The bean maps to the views this way: class time to time, course name to kehu, order
        // class name to postion, school to jigou, student to name, and classroom to jiaoshi. Keep
        // this mapping in line with the layout ids.
        KechengbiaoJson.RowsBean json = list.get(position);
        ((TextView) convertView.findViewById(R.id.time_kcbdritem)).setText(json.getClass_time());
        ((TextView) convertView.findViewById(R.id.kehu_kcbdritem)).setText(json.getCourse_name());
        ((TextView) convertView.findViewById(R.id.postion_kcbdritem)).setText(json.getOrderclass_name());
        ((TextView) convertView.findViewById(R.id.jigou_kcbdritem)).setText(json.getSchool_name());
        ((TextView) convertView.findViewById(R.id.name_kcbdritem)).setText(json.getStudent_name());
        ((TextView) convertView.findViewById(R.id.jiaoshi_kcbdritem)).setText(json.getClassroom_name());
        return convertView;
    }
}
