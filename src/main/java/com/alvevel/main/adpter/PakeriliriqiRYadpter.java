/*
 * Lists DateJson days in a RecyclerView, each row showing the day as month/day and its weekday. A
 * row is coloured blue when the item's check flag is set and grey otherwise. The caller supplies
 * the list and may register an OnItemClickLitener. Clicks on a row's RelativeLayout report the
 * item view and its position to that listener. The selection state lives in the DateJson items,
 * not in the adapter, so a change of highlight needs the caller to update the flags and rebind.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.DateJson;
import com.dalrolio.tools.DataUtil;

import java.util.List;

public class PakeriliriqiRYadpter extends RecyclerView.Adapter<PakeriliriqiRYadpter.ViewHolder> {
    /**
     * Wired only into rows bound after it is set. Rows bound while it was null get no click
     * listener until they are rebound.
     */
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Created from the constructor's context, and also the source of that context for the colour
     * lookups in onBindViewHolder.
     */
    private LayoutInflater mInflater;
    List<DateJson> listdate;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public PakeriliriqiRYadpter(Context context, List<DateJson> listdate) {
        mInflater = LayoutInflater.from(context);
        this.listdate = listdate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(mInflater.inflate(
                R.layout.pakeriliriqiitem, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both text colours are set in each branch, so a recycled holder never keeps the colour of
        // its previous item.
        if (listdate.get(position).isIscheck()) {
            holder.date_pkrlitem.setTextColor(mInflater.getContext().getResources().getColor(R.color.bluetextbg));
            holder.xingqi_pkrlitem.setTextColor(mInflater.getContext().getResources().getColor(R.color.bluetextbg));
        } else {
            holder.date_pkrlitem.setTextColor(mInflater.getContext().getResources().getColor(R.color.textgary));
            holder.xingqi_pkrlitem.setTextColor(mInflater.getContext().getResources().getColor(R.color.textgary));
        }
        // Both views read the same day string with the yyyy-MM-dd pattern. One goes through a
        // timestamp and is formatted as MM/dd; the other is turned into a weekday.
        holder.date_pkrlitem.setText(DataUtil.getDateriqi2(""+DataUtil.date2TimeStamp(listdate.get(position).getDay(),"yyyy-MM-dd"),"MM/dd"));
        holder.xingqi_pkrlitem.setText(DataUtil.stringGetWeek(listdate.get(position).getDay(), "yyyy-MM-dd"));
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            holder.relative_pkrlitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, so the caller gets
                    // the index as of the last bind.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }

            });

        }
    }

    @Override
    public int getItemCount() {
        return listdate.size();
    }

    /**
     * Views are looked up once per holder in the constructor. If any of the three ids is absent
     * from pakeriliriqiitem, findViewById gives null and that field stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date_pkrlitem;
        TextView xingqi_pkrlitem;
        RelativeLayout relative_pkrlitem;
        public ViewHolder(View itemView) {
            super(itemView);
            date_pkrlitem = (TextView) itemView.findViewById(R.id.date_pkrlitem);
            xingqi_pkrlitem = (TextView) itemView.findViewById(R.id.xingqi_pkrlitem);
            relative_pkrlitem = (RelativeLayout) itemView.findViewById(R.id.relative_pkrlitem);

        }
    }

    /**
     * The callback carries no item, so the receiver must look up the DateJson by position in its
     * own list.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
