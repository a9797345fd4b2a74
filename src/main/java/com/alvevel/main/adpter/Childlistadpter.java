/*
 * Feeds a list view with rows for ChildlistJson entries, each showing a head image, a student name
 * and a bracelet number, plus delete and edit icons. getView inflates R.layout.childitem only for
 * a fresh row, caches a ViewHolder in the row's tag, then fills it from the entry at the given
 * position. The edit icon starts Bianjihaizixinxi with the entry's id. The delete icon builds a
 * Dialogtishikuang whose callback sends the id through RequestData and, in result1, removes the
 * entry from the shared list and refreshes the view.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.mepage.Bianjihaizixinxi;
import com.alvevel.main.myjson.ChildlistJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.RoundImageView;
import com.dalrolio.tools.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Childlistadpter extends BaseAdapter{
    Context context;
    /**
     * Held by reference, not copied, so removals made in the delete callback also change the
     * caller's list.
     */
    List<ChildlistJson> list;
    public Childlistadpter(Context context, List<ChildlistJson> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem and getItemId carry no data (null and 0); getView reads list.get(position) directly
     * instead.
     */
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
       ViewHolder viewHolder;
        // A recycled convertView reuses the holder stored in its tag, so the tag has to be set
        // every time a row is inflated.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.childitem,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else
            viewHolder= (ViewHolder) convertView.getTag();

        // Every field is rewritten on each call, because a recycled row still shows the data of
        // its previous position.
        ImageLoader.getInstance().displayImage(list.get(position).getHeadImg(),viewHolder.touxiangiv_childitem);
        viewHolder.nameChilditem.setText(list.get(position).getStudentName());
        viewHolder.bianhaoChilditem.setText(list.get(position).getBraceletNum());
        // The listener captures position as final, and rebinding the row replaces it with a
        // listener for the new position.
        viewHolder.deleteChilditem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogtishikuang dialogtishikuang=new Dialogtishikuang(context,"确定移除信息");
                dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                    @Override
                    public void Dialoginterface1() {
                        Map<String,String>map=new HashMap<>();
                        // The entry's id is the only request parameter.
                        map.put("id",list.get(position).getId());
                        RequestData requestData=new RequestData();
                        requestData.requestGet(map,null,null, "http://edu-server.example:8080/education-web-app/app/student/delete",context);
                        requestData.requestResult = new RequestData.RequestResult() {
                            @Override
                            public void result1(String object) {
                                ToastUtil.show(context,"移除成功");
                                // Removes by the position captured when the row was bound;
                                // notifyDataSetChanged then makes getCount and getView reflect the
                                // shorter list.
                                list.remove(position);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void result2(String object) {

                            }
                        };
                    }
                };
            }
        });
        viewHolder.bianjiChilditem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, Bianjihaizixinxi.class);
                // Passes the entry's id under the extra key "id", the same key the delete request
                // sends.
                intent.putExtra("id",list.get(position).getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Fields are package-private so the ViewBinder in the same package can assign and clear them.
     */
    static

    class ViewHolder {
        @Bind(R.id.touxiangiv_childitem)
        RoundImageView touxiangiv_childitem;
        @Bind(R.id.name_childitem)
        TextView nameChilditem;
        @Bind(R.id.bianhao_childitem)
        TextView bianhaoChilditem;
        @Bind(R.id.delete_childitem)
        ImageView deleteChilditem;
        @Bind(R.id.bianji_childitem)
        ImageView bianjiChilditem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
