/*
 * Shows Morenjingpinkechengjson.RowsBean entries in the same jingpinkechengitem layout that
 * Quanbukechengadpter uses. For that reason it borrows that class's ViewHolder for the image,
 * name, score, price and school views.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.Morenjingpinkechengjson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 精品课程格子：图片、课程名、评分、价格、机构
 */
public class Jingpinkechengadpter extends BaseAdapter {
    Context context;
    List<Morenjingpinkechengjson.RowsBean> list;

    public Jingpinkechengadpter(Context context, List<Morenjingpinkechengjson.RowsBean> list) {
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
        // The holder type must match the one Quanbukechengadpter builds for this layout, so any
        // change to that ViewHolder's ids also changes this adapter.
        Quanbukechengadpter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jingpinkechengitem, null);
            holder = new Quanbukechengadpter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Quanbukechengadpter.ViewHolder) convertView.getTag();
        }
        Morenjingpinkechengjson.RowsBean json = list.get(position);
        ImageLoader.getInstance().displayImage(json.getImageUrl(), holder.image);
        holder.kemu.setText(json.getCourseName());
        holder.pingfen.setText(json.getCourseScore() + "分");
        // The price gets a ¥ prefix, so a prize of 199 shows ¥199. The last view holds the school
        // name here, not class hours.
        holder.price.setText("¥" + json.getCoursePrize());
        holder.jigou.setText(json.getSchoolName());
        return convertView;
    }
}
