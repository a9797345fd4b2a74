/*
 * Sample list adapter that shows each item as one line of text. The text is the item's
 * String.valueOf, and row views are reused.
 */
package com.dalrolio.tools.commenadpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 通用adapter示例:每项一行文字
 */
public class demoadpter extends BaseAdapter {

    Context context;
    List<?> list;

    public demoadpter(Context context, List<?> list) {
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
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casting the recycled view is valid because getView only ever returns TextViews.
        TextView tv = convertView == null ? new TextView(context) : (TextView) convertView;
        // A null item shows the text "null".
        tv.setText(String.valueOf(list.get(position)));
        return tv;
    }
}
