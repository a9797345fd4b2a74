/*
 * Fills a list with ten rows of fixed course text, score, price and institution on the
 * baomingkechengitem layout. Rows are reused through a ViewHolder kept in the view's tag. No data
 * list is held, so every row is identical except the status view. Position 0 shows its status
 * label in blue, and every other position shows a second label in grey.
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

public class Pingjiaadpter extends BaseAdapter {

    Context context;

    public Pingjiaadpter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at ten with no data behind it, so the list always shows ten rows.
        return 10;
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
        // Inflates only when no recycled view is supplied; otherwise it reuses the holder taken
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.baomingkechengitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.imageBmkcitem.setImageResource(R.mipmap.kechengflag );
        viewHolder.kemuBmkcitem.setText("高三数学");
        viewHolder.pingfentvBmkcitem.setText("8.9");
        viewHolder.priceBmkcitem.setText("320");
        viewHolder.jigouBmkcitem.setText("优胜教育");
        // Both branches set the text and the colour, so a recycled first row does not carry its
        // blue status into another position.
        if(position==0) {
            viewHolder.zhuangtaiBmkcitem.setText("去评价");
            viewHolder.zhuangtaiBmkcitem.setTextColor(context.getResources().getColor(R.color.bluetextbg));
        }else{
            viewHolder.zhuangtaiBmkcitem.setText("已评价");
            viewHolder.zhuangtaiBmkcitem.setTextColor(context.getResources().getColor(R.color.textgary));
        }
        return convertView;
    }

    /**
     * Holder for one row's six views, bound by ButterKnife through the matching binder class,
     * which assigns these non-private fields directly.
     */
    static class ViewHolder {
        @Bind(R.id.image_bmkcitem)
        ImageView imageBmkcitem;
        @Bind(R.id.kemu_bmkcitem)
        TextView kemuBmkcitem;
        @Bind(R.id.pingfentv_bmkcitem)
        TextView pingfentvBmkcitem;
        @Bind(R.id.price_bmkcitem)
        TextView priceBmkcitem;
        @Bind(R.id.jigou_bmkcitem)
        TextView jigouBmkcitem;
        @Bind(R.id.zhuangtai_bmkcitem)
        TextView zhuangtaiBmkcitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
