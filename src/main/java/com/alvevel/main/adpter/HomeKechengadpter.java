/*
 * Lists HomejingpinkechenglistJson entries as rows showing a course name, an image, a score and a
 * school name. getView inflates R.layout.home_kechengitem for a new row, sizes its image once from
 * the screen width and stores the ViewHolder in the tag. Recycled rows keep that size and only
 * have their text and image refreshed. The context must be a BaseActivity, because it is cast to
 * one to read the display.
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
import com.alvevel.main.myjson.HomejingpinkechenglistJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.List;

public class HomeKechengadpter extends BaseAdapter{
    List<HomejingpinkechenglistJson> kechenglist;
    Context context;
    public HomeKechengadpter(Context context, List<HomejingpinkechenglistJson> kechenglist) {
        this.kechenglist = kechenglist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return kechenglist.size();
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
        ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.home_kechengitem,null);
            viewHolder=new ViewHolder(convertView);
            // Sizing happens only on inflation, because a recycled row already carries these
            // params. The image spans the screen width minus 40 pixels at a 4:3 ratio, so a
            // 720-pixel screen gives 680 by 510.
            DisplayMetrics displayMetrics=new DisplayMetrics();
            ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int wight=displayMetrics.widthPixels-40;
            ViewGroup.LayoutParams  layoutParams=viewHolder.kcitemIv.getLayoutParams();
            layoutParams.width=wight;
            layoutParams.height=wight*3/4;
            viewHolder.kcitemIv.setLayoutParams(layoutParams);
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
            // These lines run for both new and recycled rows despite their indentation, because
            // the else covers only the getTag line.
            viewHolder.kcitemTitle.setText(kechenglist.get(position).getCourseName());
            ImageLoader.getInstance().displayImage(kechenglist.get(position).getImageUrl(),viewHolder.kcitemIv);
            // The empty-string prefix turns the score into text instead of passing a number to
            // setText.
            viewHolder.pingfenTv.setText(""+kechenglist.get(position).getCourseScore());
            viewHolder.kcitemJianjie.setText(kechenglist.get(position).getSchName());
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.kcitem_title)
        TextView kcitemTitle;
        @Bind(R.id.kcitem_iv)
        ImageView kcitemIv;
        @Bind(R.id.pingfen_tv)
        TextView pingfenTv;
        @Bind(R.id.kcitem_jianjie)
        TextView kcitemJianjie;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
