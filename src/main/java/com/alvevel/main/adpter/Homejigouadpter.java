/*
 * Presents HomeschoolJson entries in a RecyclerView as cards with a logo, a name and a score.
 * onCreateViewHolder inflates R.layout.homejigouitem and looks up the views once per holder.
 * onBindViewHolder fills them from the entry at the position and, when an OnItemClickLitener has
 * been set, reports taps on the card or the title with the holder's itemView and position.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.HomeschoolJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Homejigouadpter extends RecyclerView.Adapter<Homejigouadpter.ViewHolder> {
    List<HomeschoolJson> list;
    private LayoutInflater mInflater;
    /**
     * Has to be set before cells are bound, because binding attaches click listeners only while it
     * is non-null.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);


    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Only the inflater is kept from the context; images are loaded through ImageLoader's global
     * instance.
     */
    public Homejigouadpter(Context context, List<HomeschoolJson> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public Homejigouadpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        holder = new ViewHolder(mInflater.inflate(R.layout.homejigouitem, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getSorce gets an empty-string prefix so that a numeric score is shown as text.
        holder.jgitemPingfen.setText("" + list.get(position).getSorce());
        ImageLoader.getInstance().displayImage(list.get(position).getLogo(), holder.image_jgitem);
        holder.jgitemTitle.setText(list.get(position).getName());
        if (mOnItemClickLitener != null) {
            // The card and the title get the same handler, so a tap on either reports the same
            // position.
            holder.jgitemRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
            holder.jgitemTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView jgitemPingfen, jgitemTitle;
        CardView jgitemRelative;
        ImageView image_jgitem;

        public ViewHolder(View itemView) {
            super(itemView);
            jgitemPingfen = (TextView) itemView.findViewById(R.id.jgitem_pingfen);
            jgitemRelative = (CardView) itemView.findViewById(R.id.jgitem_relative);
            jgitemTitle = (TextView) itemView.findViewById(R.id.jgitem_title);
            image_jgitem = (ImageView) itemView.findViewById(R.id.image_jgitem);
        }
    }
}
