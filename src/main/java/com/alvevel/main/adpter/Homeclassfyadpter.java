/*
 * Binds each HomeclassfyJson in the list to a recycled homeclassfyitem view, loading its img
 * through the ImageLoader singleton and showing its name. It needs ImageLoader initialized first,
 * as MyApplication does.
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
import com.alvevel.main.myjson.HomeclassfyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页课程分类（图标 + 名称）
 */
public class Homeclassfyadpter extends BaseAdapter {
    List<HomeclassfyJson> list;
    Context context;

    public Homeclassfyadpter(Context context, List<HomeclassfyJson> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, matching the index getItem uses.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; its image and its text are both overwritten below,
        // so nothing from an earlier row survives.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.homeclassfyitem, parent, false);
        }
        ImageLoader.getInstance().displayImage(list.get(position).getImg(), (ImageView) convertView.findViewById(R.id.image_hcfitem));
        ((TextView) convertView.findViewById(R.id.name_hcfitem)).setText(list.get(position).getName());
        return convertView;
    }
}
