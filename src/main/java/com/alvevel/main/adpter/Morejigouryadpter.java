/*
 * A RecyclerView adapter that shows an institution's tags, one jigouxiangqingrecycleitem per
 * ExistTagsBean, with an image and a name. onCreateViewHolder inflates an item. The ViewHolder
 * finds its views and hides the name text. onBindViewHolder then loads the tag's image and sets
 * its name. A click listener can be stored through setOnItemClickLitener.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.MorejigouJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Morejigouryadpter extends RecyclerView.Adapter<Morejigouryadpter.ViewHolder>
{

	public interface OnItemClickLitener
	{
		void onItemClick(View view, int position);

	}
	private OnItemClickLitener mOnItemClickLitener;
	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
	{
		this.mOnItemClickLitener = mOnItemClickLitener;
	}
	private LayoutInflater mInflater;
	List<MorejigouJson.RowsBean.ExistTagsBean> existTags;
	/**
	 * This constructor leaves existTags null, and getItemCount reads its size; use the
	 * two-argument form before the adapter is attached.
	 */
	public Morejigouryadpter(Context context)
	{
		mInflater = LayoutInflater.from(context);
	}
public Morejigouryadpter(Context context,List<MorejigouJson.RowsBean.ExistTagsBean> existTags){
	mInflater = LayoutInflater.from(context);
	this.existTags=existTags;
}
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		// The item is inflated against the parent with attachToRoot false, so it gets the parent's
		// layout params while the RecyclerView adds it itself.
		ViewHolder holder = new ViewHolder(mInflater.inflate(
                R.layout.jigouxiangqingrecycleitem, viewGroup, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		// The name is set even though the text view is hidden, so it stays invisible unless that
		// visibility is changed.
		holder.jigouitem_tv.setText(existTags.get(position).getTagName());
		ImageLoader.getInstance().displayImage(existTags.get(position).getTagImg(),holder.jigouitem_iv);

	}

	@Override
	public int getItemCount()
	{
		return existTags.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder
	{

		TextView jigouitem_tv;
        ImageView jigouitem_iv;
		LinearLayout jigouitem_ll;
		public ViewHolder(View view)
		{
			super(view);
			jigouitem_tv = (TextView) view.findViewById(R.id.jigouitem_tv);
			// Hiding the name when the holder is created means each tag shows only its image.
			jigouitem_tv.setVisibility(View.GONE);
			jigouitem_iv=(ImageView) view.findViewById(R.id.jigouitem_iv);
			jigouitem_ll=(LinearLayout) view.findViewById(R.id.jigouitem_ll);
		}
	}

}
