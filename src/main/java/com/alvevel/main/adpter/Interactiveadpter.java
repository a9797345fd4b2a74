/*
 * Shows each HudongJson as a hudongitem row with the head image loaded by ImageLoader, the teacher
 * name, and a label that depends on friend state.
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
import com.alvevel.main.myjson.HudongJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 互动专区的老师：头像、姓名，已是好友的可聊天，不是的可加好友
 */
public class Interactiveadpter extends BaseAdapter {
    Context context;
    List<HudongJson> list;

    public Interactiveadpter(Context context, List<HudongJson> list) {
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
        // A view is inflated only for a new row and reused afterwards; its three child views are
        // looked up again on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hudongitem, null);
        }
        ImageLoader.getInstance().displayImage(list.get(position).getHeadImg(), (ImageView) convertView.findViewById(R.id.touxiang_hdlitem));
        ((TextView) convertView.findViewById(R.id.name_hdlitem)).setText(list.get(position).getTeacherName());
        ((TextView) convertView.findViewById(R.id.haoyou_hdlitem)).setText(list.get(position).isIsFriend() ? "聊天" : "加好友");
        return convertView;
    }
}
