/*
 * Shows an organization's courses (QuanbukechengJson.RowsBean) in jingpinkechengitem cells. The
 * child views are cached in a ViewHolder kept as each row's tag.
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
import com.alvevel.main.myjson.QuanbukechengJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 机构的全部课程格子：图片、课程名、评分、价格、课时
 */
public class Quanbukechengadpter extends BaseAdapter {
    Context context;
    List<QuanbukechengJson.RowsBean> list;

    public Quanbukechengadpter(Context context, List<QuanbukechengJson.RowsBean> list) {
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

    /**
     * 课程格子 jingpinkechengitem 的控件，Jingpinkechengadpter 也用
     */
    static class ViewHolder {
        /**
         * All the ids end in _jpkcitem, so this holder only fits jingpinkechengitem views. The
         * jigou view holds a class-hour count here and a school name in Jingpinkechengadpter.
         */
        ImageView image;
        TextView kemu, pingfen, price, jigou;

        ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image_jpkcitem);
            kemu = (TextView) view.findViewById(R.id.kemu_jpkcitem);
            pingfen = (TextView) view.findViewById(R.id.pingfen_jpkcitem);
            price = (TextView) view.findViewById(R.id.price_jpkcitem);
            jigou = (TextView) view.findViewById(R.id.jigou_jpkcitem);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a freshly inflated view gets a new holder; a reused view already carries its holder
        // as its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jingpinkechengitem, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is rewritten on each bind, so a recycled cell shows only the current course.
        QuanbukechengJson.RowsBean json = list.get(position);
        ImageLoader.getInstance().displayImage(json.getImageUrl(), holder.image);
        holder.kemu.setText(json.getCourseName());
        // Score and price are built by string concatenation, so a score of 4.5 and a prize of 199
        // show as 4.5分 and ¥199.
        holder.pingfen.setText(json.getCourseScore() + "分");
        holder.price.setText("¥" + json.getCoursePrize());
        // The last view shows the total class hours, so a classHour of 12 becomes 共12课时.
        holder.jigou.setText("共" + json.getClassHour() + "课时");
        return convertView;
    }
}
