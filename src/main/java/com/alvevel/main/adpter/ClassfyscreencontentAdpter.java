/*
 * Renders MorekechenglistJson.RowsBean entries as rows showing an image, a course name, a score, a
 * price, a school name and a distance. getView reuses a tagged ViewHolder when a row is recycled,
 * sizes the image from the current screen width, and fills the text fields from the entry at that
 * position. The context passed in must be a BaseActivity, because it is cast to one to read the
 * display metrics.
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
import com.alvevel.main.myjson.MorekechenglistJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.activity.BaseActivity;

import java.text.DecimalFormat;
import java.util.List;

public class ClassfyscreencontentAdpter  extends BaseAdapter{
    Context context;
    List<MorekechenglistJson.RowsBean> list;
    public ClassfyscreencontentAdpter(Context context, List<MorekechenglistJson.RowsBean> list) {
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
        ViewHolder viewHolder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.classsifyscreen_contentitem,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();
        // The image is resized on every call, not only on inflation: its width is half of the
        // screen width minus 40 pixels, and its height is three quarters of that. On a 1080-pixel
        // screen this gives (1080-40)/2 = 520 pixels wide and 520*3/4 = 390 pixels high.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int wight=(displayMetrics.widthPixels-40)/2;
        ViewGroup.LayoutParams params=viewHolder.imageCsyscreenitem.getLayoutParams();
        params.width=wight;
        params.height=wight*3/4;
        viewHolder.imageCsyscreenitem.setLayoutParams(params);
        ImageLoader.getInstance().displayImage(list.get(position).getImageUrl(),viewHolder.imageCsyscreenitem);
        viewHolder.kemuCsyscreenitem.setText(list.get(position).getCourseName());
        // Prefixing with an empty string turns score and price into text; a bare int passed to
        // setText would be taken as a string resource id.
        viewHolder.pingfentvCsyscreenitem.setText(""+list.get(position).getCourseScore());
        viewHolder.priceCsyscreenitem.setText(""+list.get(position).getCoursePrize());
        viewHolder.jigouCsyscreenitem.setText(list.get(position).getSchoolName());
        // The distance always gets exactly two decimals and a km suffix, so 3.456 shows as 3.46km
        // and 2 shows as 2.00km.
        DecimalFormat df = new DecimalFormat("0.00");
        String temp=df.format(list.get(position).getDistance());
        viewHolder.keshiCsyscreenitem.setText(temp+"km");
        return convertView;
    }


    static

    class ViewHolder {
        @Bind(R.id.image_csyscreenitem)
        ImageView imageCsyscreenitem;
        @Bind(R.id.kemu_csyscreenitem)
        TextView kemuCsyscreenitem;
        @Bind(R.id.pingfentv_csyscreenitem)
        TextView pingfentvCsyscreenitem;
        @Bind(R.id.price_csyscreenitem)
        TextView priceCsyscreenitem;
        @Bind(R.id.jigou_csyscreenitem)
        TextView jigouCsyscreenitem;
        @Bind(R.id.keshi_csyscreenitem)
        TextView keshiCsyscreenitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
