/*
 * Lists collected organizations (MyclloctionJigouJson) in jigoushoucangitem rows and lets each one
 * be removed. getView fills a cached ViewHolder and gives the row's horizontal RecyclerView a new
 * Morejigouryadpter over the entry's tag list. It also wires the quxiao text to build a
 * Dialogtishikuang whose Dialoginterface1 callback sends a delete request for the entry's
 * collectId. On the request's result1 the entry is removed from the list passed in by the caller,
 * and the adapter redraws.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.MyclloctionJigouJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏的机构：logo、名称、简介、地区、距离、评分、设备图谱，取消收藏后从列表移除
 */
public class Jigoushoucangadpter extends BaseAdapter {
    Context context;
    List<MyclloctionJigouJson> list;

    public Jigoushoucangadpter(Context context, List<MyclloctionJigouJson> list) {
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
        ImageView logo;
        TextView name, jieshao, diqu, juli, pingfen, quxiao;
        RecyclerView shebei;

        ViewHolder(View view) {
            logo = (ImageView) view.findViewById(R.id.logo_jgscitem);
            name = (TextView) view.findViewById(R.id.name_jgscitem);
            jieshao = (TextView) view.findViewById(R.id.jieshao_jgscitem);
            diqu = (TextView) view.findViewById(R.id.diqu_jgscitem);
            juli = (TextView) view.findViewById(R.id.juli_jgscitem);
            pingfen = (TextView) view.findViewById(R.id.pingfen_jgscitem);
            quxiao = (TextView) view.findViewById(R.id.quxiao_jgscitem);
            shebei = (RecyclerView) view.findViewById(R.id.shebei_jgscitem);
            // A one-row staggered grid laid out horizontally puts the tag images in a single
            // sideways line. It is set once per holder, because each holder is reused together
            // with its view.
            shebei.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jigoushoucangitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MyclloctionJigouJson json = list.get(position);
        ImageLoader.getInstance().displayImage(json.getLogo(), holder.logo);
        holder.name.setText(json.getName());
        holder.jieshao.setText(json.getDescription());
        holder.diqu.setText(json.getPosition());
        // The distance always shows two decimals: 1.5 becomes 距离1.50km and 0.126 becomes 距离0.13km.
        holder.juli.setText("距离" + new DecimalFormat("0.00").format(json.getDistance()) + "km");
        // Concatenating with an empty string turns the score into text; a bare int passed to
        // setText would be read as a string resource id instead.
        holder.pingfen.setText("" + json.getSorce());
        //设备图谱，由 JigoushoucangActivity 按全部标签拼好
        holder.shebei.setAdapter(new Morejigouryadpter(context, json.getTagList()));
        holder.quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogtishikuang dialogtishikuang = new Dialogtishikuang(context, "确定取消收藏");
                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        Map<String, String> map = new HashMap<>();
                        // The delete request is keyed by collectId, not by the organization's own
                        // id.
                        map.put("id", "" + json.getCollectId());
                        RequestData requestData = new RequestData();
                        requestData.requestGet(map, null, null, "http://app.eduportal.example:8080/education-web-app/app/collectSchool/delete", context);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String object) {
                                // json is the final entry captured at bind time, so removal
                                // targets that entry even if positions have shifted; List.remove
                                // finds it by equals.
                                list.remove(json);
                                notifyDataSetChanged();
                                ToastUtil.show(context, "取消收藏成功");
                            }

                            @Override
                            public void result2(String object) {

                            }
                        };
                    }
                };
            }
        });
        return convertView;
    }
}
