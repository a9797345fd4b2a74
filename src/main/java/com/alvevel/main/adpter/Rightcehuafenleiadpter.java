/*
 * Lists HomeclassfyJson categories as single TextViews in rightcehuafenleiitem and styles each one
 * by its isIschecke flag.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.HomeclassfyJson;

import java.util.List;

/**
 * 右侧抽屉的分类，选中的分类蓝底白字
 */
public class Rightcehuafenleiadpter extends BaseAdapter {
    Context context;
    List<HomeclassfyJson> list;

    public Rightcehuafenleiadpter(Context context, List<HomeclassfyJson> list) {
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
            // Inflating against the parent without attaching keeps the root's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.rightcehuafenleiitem, parent, false);
        }
        // The layout's root view must itself be a TextView, because the whole row is cast to one.
        TextView tv = (TextView) convertView;
        tv.setText(list.get(position).getName());
        // Both branches reset the background and the text color, because a recycled view keeps
        // whatever style its last entry gave it. A changed flag shows only after the list is
        // redrawn.
        if (list.get(position).isIschecke()) {
            tv.setBackgroundResource(R.drawable.blueuanjiaoquan);
            tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.selectquyubg);
            tv.setTextColor(context.getResources().getColor(R.color.rightcehuatvcolor));
        }
        return convertView;
    }
}
