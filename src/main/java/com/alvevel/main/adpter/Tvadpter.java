/*
 * Lists class schedule entries as one-line rows, each made of a weekday prefix followed by a time.
 * getView reuses the ViewHolder tagged on a recycled row and rebuilds the whole text from list at
 * the position on every call. The class is package-private, so only code in this package can
 * create it.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myjson.KechengdetailJson;

import java.util.List;

class Tvadpter extends BaseAdapter {
    Context context;
    List<KechengdetailJson.OrderClassesBean.ListBean> list;
    public Tvadpter(Context context, List<KechengdetailJson.OrderClassesBean.ListBean> list) {
        this.context=context;
        this.list=list;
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
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.textitem,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The prefix starts empty. Week codes "1" through "7" each select one prefix, and any
        // other string leaves it empty.
        String ss= "";
        // When week is null the prefix stays empty, as for an unknown value, and the text is still
        // set, so a recycled row never keeps what it showed before.
        if (list.get(position).getWeek()!=null){
            if (list.get(position).getWeek().equals("1")){
                ss="每周一";
            }else if (list.get(position).getWeek().equals("2")){
                ss="每周二";
            }else if (list.get(position).getWeek().equals("3")){
                ss="每周三";
            }else if (list.get(position).getWeek().equals("4")){
                ss="每周四";
            }else if (list.get(position).getWeek().equals("5")){
                ss="每周五";
            }else if (list.get(position).getWeek().equals("6")){
                ss="每周六";
            }else if (list.get(position).getWeek().equals("7")){
                ss="每周日";
            }
        }
        // Two spaces separate the prefix from the time, so week "3" with time 18:00 shows 每周三
        // 18:00, and an unmatched week shows the time after two leading spaces.
        viewHolder.tvTextitem.setText(ss+"  "+list.get(position).getTime());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_textitem)
        TextView tvTextitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
