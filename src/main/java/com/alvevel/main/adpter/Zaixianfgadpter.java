/*
 * Lists organizations as ListView rows, each showing a logo, name, description, position text and
 * a horizontal strip built from getExistList. getView reuses the ViewHolder tagged on a recycled
 * row, then on every call builds a fresh Jigoudetailrecyceladpter for the row's items and attaches
 * it with a new layout manager. Tapping an item in the strip opens a Havedialog given that item's
 * isIshave flag.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ZaixianJson;
import com.alvevel.main.myview.mydialog.Havedialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Zaixianfgadpter extends BaseAdapter {
    Context context;
    List<ZaixianJson> list;

    public Zaixianfgadpter(Context context, List<ZaixianJson> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zaixianfgitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new adapter and layout manager on every call replace whatever a recycled row's
        // RecyclerView held, so the strip always lists the items of the current position and never
        // those of the row the view last showed.
        final Jigoudetailrecyceladpter adpter = new Jigoudetailrecyceladpter(context, list.get(position).getExistList());
        // One span with HORIZONTAL orientation lays the items out in a single line that scrolls
        // sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        viewHolder.recycleZxfgitem.setLayoutManager(manager);
        viewHolder.recycleZxfgitem.setAdapter(adpter);
        //单击事件
        adpter.setOnItemClickLitener(new Jigoudetailrecyceladpter.OnItemClickLitener() {
            // position is final and captured here, so ps indexes the existing list of the
            // organization this listener was made for. The listener is replaced together with the
            // adapter the next time this row view is filled.
            @Override
            public void onItemClick(View view, int ps) {
                new Havedialog(context, list.get(position).getExistList().get(ps).isIshave());
            }
        });
        ImageLoader.getInstance().displayImage(list.get(position).getLogo(), viewHolder.organizimagIvOgnzdetail);
        viewHolder.organiznameTvOgnzdetail.setText(list.get(position).getName());
        viewHolder.kechengjieshaoTvOgnzdetail.setText(list.get(position).getDescription());
        viewHolder.diquTvOgnzdetail.setText(list.get(position).getPosition());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.organizimag_iv_ognzdetail)
        ImageView organizimagIvOgnzdetail;
        @Bind(R.id.organizname_tv_ognzdetail)
        TextView organiznameTvOgnzdetail;
        @Bind(R.id.kechengjieshao_tv_ognzdetail)
        TextView kechengjieshaoTvOgnzdetail;
        @Bind(R.id.diqu_tv_ognzdetail)
        TextView diquTvOgnzdetail;
        @Bind(R.id.juli_tv_ognzdetail)
        TextView juliTvOgnzdetail;
        @Bind(R.id.collection_iv_ognzdetail)
        ImageView collectionIvOgnzdetail;
        @Bind(R.id.recycle_zxfgitem)
        RecyclerView recycleZxfgitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
