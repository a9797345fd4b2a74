/*
 * Shows ZuoyejiluJson.RowsBean homework records with an image loaded by ImageLoader, a topic, a
 * student-course-class line, a creation time and an unread dot. The views are cached in a
 * ViewHolder kept as the row's tag.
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
import com.alvevel.main.myjson.ZuoyejiluJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 作业记录列表，未读(is_read==0)的显示红点
 */
public class Zuoyejiluadpter extends BaseAdapter {
    Context context;
    List<ZuoyejiluJson.RowsBean> list;

    public Zuoyejiluadpter(Context context, List<ZuoyejiluJson.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the record and the id is its position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zuoyejiluitem, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image_zyjlitem);
            viewHolder.topic = (TextView) convertView.findViewById(R.id.topic_zyjlitem);
            viewHolder.kecheng = (TextView) convertView.findViewById(R.id.kecheng_zyjlitem);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time_zyjlitem);
            // The unread marker is kept as a plain View, since only its visibility ever changes.
            viewHolder.weidu = convertView.findViewById(R.id.weidu_zyjlitem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ZuoyejiluJson.RowsBean json = list.get(position);
        ImageLoader.getInstance().displayImage(json.getImage_url(), viewHolder.image);
        viewHolder.topic.setText(json.getTopic());
        // Student, course and class are joined with two spaces and then one, so A, B and C give A
        // B C.
        viewHolder.kecheng.setText(json.getStudent_name() + "  " + json.getCourse_name() + " " + json.getOrderclass_name());
        viewHolder.time.setText(json.getCreate_time());
        // Only an is_read of 0 shows the dot. Any other value, such as 1, hides it with GONE so it
        // takes no space. Setting it on every bind keeps a reused row from showing a stale dot.
        viewHolder.weidu.setVisibility(json.getIs_read() == 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView topic, kecheng, time;
        View weidu;
    }
}
