/*
 * Shows HomeclassfyJson entries as RecyclerView cells, each a title with a divider, and highlights
 * the entries whose isIschecke flag is set. onCreateViewHolder sizes every cell to a quarter of
 * the screen width, with the parent's layout-params width as its height. onBindViewHolder sets the
 * colour, divider visibility and title from the entry. Clicks go to an OnItemClickLitener set from
 * outside; the adapter never changes the flags itself, so the caller has to update them and
 * refresh.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.HomeclassfyJson;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.List;

public class Classifyscreen_selectclassifyadpter extends RecyclerView.Adapter<Classifyscreen_selectclassifyadpter.ViewHolder> {
    private LayoutInflater mInflater;
    List<HomeclassfyJson> list;
    Context context;
    /**
     * Callback that receives the clicked cell's itemView and its adapter position.
     */
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /**
     * Stays null until setOnItemClickLitener is called, and cells bound while it is null get no
     * click listener.
     */
    private OnItemClickLitener mOnItemClickLitener;
    public Classifyscreen_selectclassifyadpter(Context context, List<HomeclassfyJson> list) {
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        holder=new ViewHolder(mInflater.inflate(R.layout.classifyscreen_seconclassitem,parent, false));
        DisplayMetrics displayMetrics=new DisplayMetrics();
        ((BaseActivity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // On a 1080-pixel-wide screen each cell is 1080/4 = 270 pixels wide, so four cells fit
        // across.
        int wight = displayMetrics.widthPixels/4;
        ViewGroup.LayoutParams params=holder.linear_secondclassitem.getLayoutParams();
        params.width=wight;
        // The height is copied from the parent's layout-params width, so the parent needs to
        // declare that width as a pixel size.
        params.height=parent.getLayoutParams().width;
        holder.linear_secondclassitem.setLayoutParams(params);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set the colour and the divider, so a recycled holder never keeps the
        // previous entry's highlight.
        if (list.get(position).isIschecke()){
            holder.title_secondclassitem.setTextColor(mInflater.getContext().getResources().getColor(R.color.bluetextbg));
            holder.div_secondclassitem.setVisibility(View.VISIBLE);
        }else {
            holder.title_secondclassitem.setTextColor(mInflater.getContext().getResources().getColor(R.color.textgary));
            holder.div_secondclassitem.setVisibility(View.GONE);
        }
        holder.title_secondclassitem.setText(list.get(position).getName());
        // The listener sits on the inner LinearLayout but reports holder.itemView to the callback.
        if (mOnItemClickLitener!=null)
        {
            holder.linear_secondclassitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout linear_secondclassitem;
        TextView title_secondclassitem;
        View div_secondclassitem;
        public ViewHolder(View itemView) {
            super(itemView);
            title_secondclassitem= (TextView) itemView.findViewById(R.id.title_secondclassitem);
            div_secondclassitem=itemView.findViewById(R.id.div_secondclassitem);
            linear_secondclassitem= (LinearLayout) itemView.findViewById(R.id.linear_secondclassitem);
        }
    }
}
