/*
 * Lists class records as ListView rows, each with a creation time, student name, time span, image,
 * school, course and teacher. The image size and the hidden class-hour view are set once, when a
 * row is inflated, and a recycled row keeps both. Every call refills the texts and the image for
 * the row's position. The context must be a BaseActivity, because the cast below reads the screen
 * metrics from its window manager.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ShangkejiluJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.List;

public class Shangkejiluadpter extends BaseAdapter {
    Context context;
    List<ShangkejiluJson.RowsBean> list;
    public Shangkejiluadpter(Context context, List<ShangkejiluJson.RowsBean> list) {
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
        Shangkejiluadpter.ViewHolder viewHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.shangkejiluitem,null);
            viewHolder=new Shangkejiluadpter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
            // The class-hour text is still set further down on every call, but it is not displayed
            // while this view is gone.
            viewHolder.keshiSkjlitem.setVisibility(View.GONE);
            DisplayMetrics dm = new DisplayMetrics();
            ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The image width is the screen width less 40 pixels and its height is three quarters
            // of that, so a screen 1080 pixels wide gives 1040 by 780. A recycled row keeps these
            // params, which is why setting them only at inflation is enough.
            int weight=dm.widthPixels-40;//矩形宽度
            ViewGroup.LayoutParams params=viewHolder.imageSkjlitem.getLayoutParams();
            params.width=weight;
            params.height=weight*3/4;
            viewHolder.imageSkjlitem.setLayoutParams(params);
        }else {
            viewHolder=(Shangkejiluadpter.ViewHolder)convertView.getTag();
        }
        viewHolder.timeSkjlitem.setText(list.get(position).getCreate_time());
        viewHolder.xueshengnameSkjlitem.setText(list.get(position).getStudent_name());
        // The start and end times are joined by a tilde, so 09:00 and 10:30 show as 09:00~10:30.
        viewHolder.shangkeshijianduanSkjlitem.setText(list.get(position).getStart_time()+"~"+list.get(position).getEnd_time());
        ImageLoader.getInstance().displayImage(list.get(position).getImage_url(),viewHolder.imageSkjlitem);
        viewHolder.jigouSkjlitem.setText(list.get(position).getSchool_name());
        // The course name gets a leading dash, the class hours a unit suffix and the teacher a
        // label prefix; each is rebuilt on every call, so recycled rows show the current record.
        viewHolder.kechengSkjlitem.setText("—"+list.get(position).getCourse_name());
        viewHolder.keshiSkjlitem.setText(list.get(position).getClass_hour()+"课时");
        viewHolder.jiangshiSkjlitem.setText("主讲："+list.get(position).getTeacher_name());
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.time_skjlitem)
        TextView timeSkjlitem;
        @Bind(R.id.xueshengname_skjlitem)
        TextView xueshengnameSkjlitem;
        @Bind(R.id.shangkeshijianduan_skjlitem)
        TextView shangkeshijianduanSkjlitem;
        @Bind(R.id.image_skjlitem)
        ImageView imageSkjlitem;
        @Bind(R.id.jigou_skjlitem)
        TextView jigouSkjlitem;
        @Bind(R.id.kecheng_skjlitem)
        TextView kechengSkjlitem;
        @Bind(R.id.keshi_skjlitem)
        TextView keshiSkjlitem;
        @Bind(R.id.jiangshi_skjlitem)
        TextView jiangshiSkjlitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
