/*
 * Shows MymessageJson.RowsBean messages as rows with a title, a creation time and content. Each
 * row uses a ViewHolder filled once when the row is inflated and read back from the view's tag
 * when the row is reused.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.MymessageJson;

import java.util.List;

/**
 * 消息中心的消息/通知列表
 */
public class Xiaoxizhongxinadpter extends BaseAdapter {
    Context context;
    List<MymessageJson.RowsBean> list;

    public Xiaoxizhongxinadpter(Context context, List<MymessageJson.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the message at the given index and the id is that index, so an id refers
        // to a position, not to a particular message.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The three TextViews are looked up only here, when a new row is inflated; reused rows
        // read them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.xiaoxizhongxinitem, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_xxzxitem);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time_xxzxitem);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content_xxzxitem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MymessageJson.RowsBean json = list.get(position);
        viewHolder.title.setText(json.getTitle());
        viewHolder.time.setText(json.getCreateTime());
        viewHolder.content.setText(json.getContent());
        return convertView;
    }

    /**
     * Holds the row's three TextViews so that each bind avoids repeated findViewById calls.
     */
    static class ViewHolder {
        TextView title, time, content;
    }
}
