/*
 * Shows SearchlistJson entries as one TextView per row, taking the text from each entry's
 * getContext.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.SearchlistJson;

import java.util.List;

/**
 * 搜索历史，一行一条搜索内容
 */
public class Searchadpter extends BaseAdapter {
    Context context;
    List<SearchlistJson> list;

    public Searchadpter(Context context, List<SearchlistJson> list) {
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
            // attachToRoot is false, so the list adds the row rather than the inflater. The
            // inflated root must be a TextView, because it is cast directly below.
            convertView = LayoutInflater.from(context).inflate(R.layout.searchitem, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getContext());
        return convertView;
    }
}
