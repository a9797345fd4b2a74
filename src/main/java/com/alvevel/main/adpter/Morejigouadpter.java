/*
 * Backs a list of institutions built from MorejigouJson.RowsBean items. Each row shows a logo,
 * name, description, area, distance, score, a collect toggle and a horizontal strip of tags.
 * getView reuses a row's cached ViewHolder and fills the views. It then wires the collect icon: a
 * collectId of 0 means not collected, so a click POSTs an insert and stores the returned id. Any
 * other collectId is sent in a GET delete and then reset to 0. Each success calls
 * notifyDataSetChanged, so the icon is redrawn from collectId.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.alvevel.main.myjson.MorejigouJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Morejigouadpter extends BaseAdapter{
    Context context;
    List<MorejigouJson.RowsBean> list;
    public Morejigouadpter(Context context,List<MorejigouJson.RowsBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        // The count follows the shared list, so changes made to it by the caller show after the
        // next notifyDataSetChanged.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every row; row data is read straight
        // from the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Filled by the generated ViewBinder when constructed; shebeiRyOgnzdetail is the nested tag
     * strip.
     */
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
        @Bind(R.id.pingfen_morejigouitem)
        TextView pingfen_morejigouitem;
        @Bind(R.id.collection_iv_ognzdetail)
        ImageView collectionIvOgnzdetail;
        @Bind(R.id.shebei_ry_ognzdetail)
        RecyclerView shebeiRyOgnzdetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.morejigouitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(list.get(position).getLogo(),viewHolder.organizimagIvOgnzdetail);
        viewHolder.organiznameTvOgnzdetail.setText(list.get(position).getName());
        viewHolder.kechengjieshaoTvOgnzdetail.setText(list.get(position).getDescription());
        viewHolder.diquTvOgnzdetail.setText(list.get(position).getPosition());
        // The pattern always gives two decimals, for example 3.456 becomes "3.46" and 3.4 becomes
        // "3.40", so the text reads "距离3.46km".
        DecimalFormat df = new DecimalFormat("0.00");
        String temp = df.format(list.get(position).getDistance());
        viewHolder.juliTvOgnzdetail.setText("距离" + temp + "km");
        // Concatenating with "" makes the score text rather than passing a number to setText.
        viewHolder.pingfen_morejigouitem.setText(""+list.get(position).getSorce());
        // collectId 0 marks an institution that is not collected; any other value is the
        // collection record id that the delete request sends.
        if (list.get(position).getCollectId() == 0) {
            viewHolder.collectionIvOgnzdetail.setImageResource(R.mipmap.uncollection);
        }else {
            viewHolder.collectionIvOgnzdetail.setImageResource(R.mipmap.collectionico);
        }
       // A final copy of the holder lets the click listener reach the row's icon.
       final ViewHolder holder=viewHolder;
        viewHolder.collectionIvOgnzdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon switches to uncollected on every click before any request; the final
                // icon comes from the redraw after a successful call, or after a delete that cannot
                // reach the server (which redraws it collected).
                holder.collectionIvOgnzdetail.setImageResource(R.mipmap.uncollection);
                // The branch reads collectId at click time, so it reflects any earlier toggle on
                // this row, not the state at bind time.
                if (list.get(position).getCollectId() == 0) {
                    Map<String, String> map=new HashMap<>();
                    map.put("schoolId", "" + list.get(position).getId());
                    RequestData requestData=new RequestData();
                    requestData.requestPost(map,null,null, "http://app.eduportal.example:8080/education-web-app/app/collectSchool/insert",context);
                    requestData.requestResult=new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {

                            ToastUtil.show(context, "收藏成功");
                            // The response body is parsed as the new collection id; a non-numeric
                            // body throws NumberFormatException inside this callback, before the
                            // redraw.
                            list.get(position).setCollectId(Integer.parseInt(object));
                            notifyDataSetChanged();
                        }

                        @Override
                        public void result2(String object) {

                        }
                    };
                }else {
                    RequestData requestData=new RequestData();
                    Map<String, String> map=new HashMap<>();
                    map.put("id", "" + list.get(position ).getCollectId());
                    requestData.requestGet(map,null,null, "http://app.eduportal.example:8080/education-web-app/app/collectSchool/delete",context);
                    requestData.requestResult=new RequestData.RequestResult() {
                        @Override
                        public void result1(String object) {
                            ToastUtil.show(context, "取消收藏成功");
                            list.get(position).setCollectId(0);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void result2(String object) {
                            // 取消失败：按仍在的collectId重画，收藏图标复原
                            notifyDataSetChanged();
                        }
                    };
                }
            }
        });
      // A tag adapter is built on every bind, but it is attached only when the tag list is
      // non-null and non-empty.
      final   Jigoudetailrecyceladpter adpter=new Jigoudetailrecyceladpter(context,list.get(position).getExistTags());
        // One span in horizontal orientation gives a single row of tags that scrolls sideways; the
        // manager is replaced on each bind.
        viewHolder.shebeiRyOgnzdetail.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
       // The adapter is set only for a non-null, non-empty tag list; otherwise it is cleared, so a
       // recycled RecyclerView shows no other institution's tags.
       if (list.get(position).getExistTags() != null && list.get(position ).getExistTags().size() > 0) {
          viewHolder.shebeiRyOgnzdetail.setAdapter(adpter);
       }else {
          viewHolder.shebeiRyOgnzdetail.setAdapter(null);
       }
        // 增加动画
        viewHolder.shebeiRyOgnzdetail.setItemAnimator(new DefaultItemAnimator());

        // The same convertView is returned whether it was inflated or recycled.
        return convertView;
    }
}
