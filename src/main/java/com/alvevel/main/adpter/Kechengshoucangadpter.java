/*
 * Backs a list of collected courses, filling each row from a MycollectionkechengJson item and
 * letting the user remove it from the collection. getView inflates a row only when none is
 * recycled, and caches its ViewHolder in the view tag. It then fills the image, course name,
 * school and price. The cancel text opens a confirmation Dialogtishikuang. Its callback sends a
 * GET delete request with the item's id. On success the item is removed from the list the adapter
 * was given, and the list is redrawn.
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
import com.alvevel.main.myjson.MycollectionkechengJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Kechengshoucangadpter extends BaseAdapter{
    Context context;
    List<MycollectionkechengJson> list;
    public Kechengshoucangadpter(Context context,List<MycollectionkechengJson> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getCount() {
        // The row count follows the held list, so an item removed in the success callback
        // disappears once notifyDataSetChanged runs.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position; code needing row data
        // must read the list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Fields are filled by the generated ViewBinder when the holder is built, so they are usable
     * right after construction.
     */
    static class ViewHolder {
        @Bind(R.id.image_kcscitem)
        ImageView imageKcscitem;
        @Bind(R.id.kemu_kcscitem)
        TextView kemuKcscitem;
        @Bind(R.id.jigou_kcscitem)
        TextView jigouKcscitem;
        @Bind(R.id.price_kcscitem)
        TextView priceKcscitem;
        @Bind(R.id.quxiaoshoucang_kcscitem)
        TextView quxiaoshoucangKcscitem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // A null convertView means there is no recycled row; a recycled one already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                   R.layout.kechengshoucangitme, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(list.get(position).getImage_url(),viewHolder.imageKcscitem);
       viewHolder.kemuKcscitem.setText(list.get(position).getCourse_name());
        // The school name is shown after a dash, for example "—" followed by the name.
        viewHolder.jigouKcscitem.setText("—" + list.get(position).getSchool_name());
        // Concatenating with "" turns the price into a String, so setText receives text whatever
        // the getter's numeric type.
        viewHolder.priceKcscitem.setText("" + list.get(position).getCourse_prize());
        // A new listener replaces the old one on every bind, so the captured position always
        // belongs to the row as currently bound.
        viewHolder.quxiaoshoucangKcscitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialogtishikuang dialogtishikuang=new Dialogtishikuang(context,"确定取消收藏");
                dialogtishikuang.dialoginterface=new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        RequestData requestData=new RequestData();
                        Map<String, String> map=new HashMap<>();
                        // The course id is sent as a string parameter, because the request map
                        // holds only strings.
                        map.put("id",""+list.get(position).getId());
                        requestData.requestGet(map,null,null, "http://app.eduportal.example:8080/education-web-app/app/collectCourse/delete",context);
                        requestData.requestResult=new RequestData.RequestResult() {
                            @Override
                            public void result1(String object) {
                                // Removal is by index; after it, later items shift down one place,
                                // and the redraw rebinds their listeners with the new positions.
                                list.remove(position);
                                notifyDataSetChanged();
                                ToastUtil.show(context,"取消收藏成功");
                            }

                            @Override
                            public void result2(String object) {

                            }
                        };
                    }
                };

            }
        });
        return convertView;
    }
}
