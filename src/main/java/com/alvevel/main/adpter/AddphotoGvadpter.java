/*
 * Grid adapter that shows one square thumbnail for each entry of the caller's list, loading each
 * image from its getUrlpath value through the Universal Image Loader singleton. The list is held
 * by reference, so the long-press delete path also changes the caller's list and shrinks getCount;
 * that path removes an entry and then calls notifyDataSetChanged.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alvevel.main.R;
import com.alvevel.main.myjson.addPhotoJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.List;

public class AddphotoGvadpter extends BaseAdapter {
    private Context mContext;
    private List<addPhotoJson> btpath;
    public AddphotoGvadpter(Context context, List<addPhotoJson> btpath) {
        super();
        mContext = context;
        this.btpath = btpath;

    }

    public int getCount() {
        return btpath.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row when it gets one. Sizing runs only when a row is first inflated, while
     * the image and the long-click listener are set again on every call, so a recycled row acts
     * for its new position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemChatPublish itemchatPublish=null;
        if (convertView == null) {
            itemchatPublish=new ItemChatPublish();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_gridview_upload_image,null);
            itemchatPublish.mimage= (ImageView) convertView.findViewById(R.id.publishThumbnails);
            itemchatPublish.UploadDelete= (ImageView) convertView.findViewById(R.id.UploadDelete);
            // mContext must be a BaseActivity, or the cast on the next line throws
            // ClassCastException. That activity's display width sets the thumbnail size.
            DisplayMetrics dm = new DisplayMetrics();
            ((BaseActivity)mContext). getWindowManager().getDefaultDisplay().getMetrics(dm);
            // One fifth of the screen width is used for both sides: a 1080-pixel-wide screen gives
            // 216 by 216 pixels.
            int wight=dm.widthPixels/5;
            ViewGroup.LayoutParams params = itemchatPublish.mimage.getLayoutParams();
            params.width=wight;
            params.height=wight;
            itemchatPublish.mimage.setLayoutParams(params);
            convertView.setTag(itemchatPublish);
        }else{
            itemchatPublish= (ItemChatPublish) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(btpath.get(position).getUrlpath(), itemchatPublish.mimage);
        itemchatPublish.mimage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Dialogtishikuang dialogtishikuang=new Dialogtishikuang(mContext,"确定要删除？");
                dialogtishikuang.dialoginterface=new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                                // position is the one captured when this row was last bound, and
                                // removing it moves every later entry down by one before the
                                // refresh.
                                btpath.remove(position);
                                AddphotoGvadpter.this.notifyDataSetChanged();
                    }
                };
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        return convertView;
    }
    public class ItemChatPublish {
        public ImageView mimage;
        public ImageView UploadDelete;
    }
}
