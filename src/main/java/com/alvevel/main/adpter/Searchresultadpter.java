/*
 * Shows course search results as ListView rows. getView inflates the searchresultitem layout only
 * when it is given no row to reuse, keeps a ViewHolder in the row's tag, and refills that holder
 * from list at the given position on every call. Each row shows the course image loaded by URL
 * through ImageLoader, the name, score, price, school, area and a distance line. getCount reads
 * the list passed to the constructor directly, so that list must not be null.
 */
package com.alvevel.main.adpter;

import android.content.Context;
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

import java.text.DecimalFormat;
import java.util.List;

public class Searchresultadpter extends BaseAdapter {
    Context context;
    List<MorekechenglistJson.RowsBean> list;
    public Searchresultadpter(Context context, List<MorekechenglistJson.RowsBean> list) {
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
        // A recycled row already carries the ViewHolder stored in its tag below, so views are
        // looked up only when a row is first inflated.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.searchresultitem,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams params=viewHolder.imageSearchresultitem.getLayoutParams();
        int height=params.height;
       // The width is the image's layout height scaled to 4:3, dividing before multiplying in
       // integers, so a height of 90 gives 120 and a height of 100 gives 33*4 = 132.
       int weight = height/3*4;

        params.height=height;
        params.width=weight;
        viewHolder.imageSearchresultitem.setLayoutParams(params);
        ImageLoader.getInstance().displayImage(list.get(position).getImageUrl(),viewHolder.imageSearchresultitem);
        viewHolder.kemuSearchresultitem.setText(list.get(position).getCourseName());
        // Appending an empty string turns the score and the price into strings for setText.
        viewHolder.pingfentvSearchresultitem.setText(list.get(position).getCourseScore()+"");
        viewHolder.priceSearchresultitem.setText(list.get(position).getCoursePrize()+"");
        viewHolder.jigouSearchresultitem.setText(list.get(position).getSchoolName());
        viewHolder.positionSearchresultitem.setText(list.get(position).getArea());
        // The 0.00 pattern always shows two decimals, so a distance of 3.456 is shown as 3.46 and
        // a distance of 2 as 2.00, between the leading label and the km suffix.
        DecimalFormat df=new DecimalFormat("0.00");
        String temp=df.format(list.get(position).getDistance());
        viewHolder.keshiSearchresultitem.setText("距离"+temp+"km");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.image_searchresultitem)
        ImageView imageSearchresultitem;
        @Bind(R.id.kemu_searchresultitem)
        TextView kemuSearchresultitem;
        @Bind(R.id.pingfentv_searchresultitem)
        TextView pingfentvSearchresultitem;
        @Bind(R.id.jigou_searchresultitem)
        TextView jigouSearchresultitem;
        @Bind(R.id.position_searchresultitem)
        TextView positionSearchresultitem;
        @Bind(R.id.keshi_searchresultitem)
        TextView keshiSearchresultitem;
        @Bind(R.id.price_searchresultitem)
        TextView priceSearchresultitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
