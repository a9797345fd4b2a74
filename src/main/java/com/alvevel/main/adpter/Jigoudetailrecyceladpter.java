/*
 * RecyclerView adapter that shows one image per ExistTagsBean, loading getTagImg through
 * ImageLoader, and forwards row clicks to an optional OnItemClickLitener given to
 * setOnItemClickLitener. Each bind installs a fresh click listener on the row. That listener reads
 * the field only when a click happens, so a listener set after binding still takes effect.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.JigouxiangqingJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 机构设备图谱：每个标签一格，只显示图片（同 Morejigouryadpter，数据是 JigouxiangqingJson 的标签）
 */
public class Jigoudetailrecyceladpter extends RecyclerView.Adapter<Jigoudetailrecyceladpter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private LayoutInflater mInflater;
    List<JigouxiangqingJson.ExistTagsBean> existTags;

    public Jigoudetailrecyceladpter(Context context, List<JigouxiangqingJson.ExistTagsBean> existTags) {
        mInflater = LayoutInflater.from(context);
        this.existTags = existTags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.jigouxiangqingrecycleitem, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage(existTags.get(position).getTagImg(), holder.jigouitem_iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没设置监听的地方点击不做处理
                if (mOnItemClickLitener != null) {
                    // The position is read from the holder when the click happens, not captured at
                    // bind time, so it matches where the row currently sits in the layout.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return existTags.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView jigouitem_iv;

        public ViewHolder(View view) {
            super(view);
            jigouitem_iv = (ImageView) view.findViewById(R.id.jigouitem_iv);
        }
    }
}
