/*
 * Fills zhujianglaoshiitem rows from ZhujianglaoshiJson.RowsBean entries. The five child views are
 * cached in a ViewHolder stored as the row's tag, so a reused row skips findViewById.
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
import com.alvevel.main.myjson.ZhujianglaoshiJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 机构的主讲老师：头像、姓名、科目和教龄、简介、评分
 */
public class Jigouxiangqingzhujianglaoshiadpter extends BaseAdapter {
    Context context;
    List<ZhujianglaoshiJson.RowsBean> list;

    public Jigouxiangqingzhujianglaoshiadpter(Context context, List<ZhujianglaoshiJson.RowsBean> list) {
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

    static class ViewHolder {
        ImageView touxiang;
        TextView name, kemu, jianjie, pingfen;

        ViewHolder(View view) {
            touxiang = (ImageView) view.findViewById(R.id.touxiang_zjlsitem);
            name = (TextView) view.findViewById(R.id.name_zjlsitem);
            kemu = (TextView) view.findViewById(R.id.kemu_zjlsitem);
            jianjie = (TextView) view.findViewById(R.id.jianjie_zjlsitem);
            pingfen = (TextView) view.findViewById(R.id.pingfen_zjlsitem);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets its holder attached through setTag. A recycled row must already carry
        // one, because getTag is cast straight back to ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhujianglaoshiitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rewritten on each bind, so nothing from the row's previous entry remains.
        ZhujianglaoshiJson.RowsBean json = list.get(position);
        ImageLoader.getInstance().displayImage(json.getHeadImg(), holder.touxiang);
        holder.name.setText(json.getTeacherName());
        // Subject and teaching age share one line: subject 数学 with teachAge 5 gives 数学  教龄5年, with
        // two spaces after the subject.
        holder.kemu.setText(json.getSubject() + "  教龄" + json.getTeachAge() + "年");
        holder.jianjie.setText(json.getDescription());
        // The empty-string prefix turns the score into text before setText, so a numeric score is
        // never read as a resource id.
        holder.pingfen.setText("" + json.getScore());
        return convertView;
    }
}
