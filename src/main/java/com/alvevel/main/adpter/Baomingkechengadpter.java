/*
 * List adapter for course orders: each row shows an image, course name, score, price, school and a
 * status label whose text and color depend on order_status 1 to 4. On confirm, a long press posts
 * a delete request for status 2, 3 or 4, or a cancel request that sets status 4 for status 1. The
 * success callback then edits the shared list and calls notifyDataSetChanged. A tap opens
 * BaomingKechengxiangqingdetailActivity with the row's id, course id and status.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.mepage.BaomingKechengxiangqingdetailActivity;
import com.alvevel.main.myjson.BaomingkechengJson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.ToastUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Baomingkechengadpter extends BaseAdapter {
    Context context;
    /**
     * This is the caller's list, used by reference, so removals and status changes made here are
     * seen by the caller.
     */
    List<BaomingkechengJson.RowsBean> list;
    public Baomingkechengadpter(Context context, List<BaomingkechengJson.RowsBean> list){
        this.context=context;
        this.list=list;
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
        ViewHolder holder;
        if(convertView==null){
            // Rows are inflated with a null parent, and the holder binds its views through
            // ButterKnife before it is stored as the tag.
            convertView=LayoutInflater.from(context).inflate(R.layout.baomingkechengitem,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
            // context must be a BaseActivity, or the cast below throws ClassCastException.
            DisplayMetrics dm = new DisplayMetrics();
            ((BaseActivity)context). getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is half of the screen width minus 40, and height is three quarters of that
            // width. On a 1080-pixel screen, integer division gives (1080 - 40) / 2 = 520 wide and
            // 520 * 3 / 4 = 390 high.
            int wight=(dm.widthPixels-40)/2;
            ViewGroup.LayoutParams params = holder.imageBmkcitem.getLayoutParams();
            params.width=wight;
            params.height=wight*3/4;
            holder.imageBmkcitem.setLayoutParams(params);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(list.get(position).getImage_url(), holder.imageBmkcitem);
        holder.kemuBmkcitem.setText(list.get(position).getCourse_name());
        // The + "" turns score and money into String text before setText.
        holder.pingfentvBmkcitem.setText(list.get(position).getCourse_score()+"");
        holder.priceBmkcitem.setText(list.get(position).getMoney()+"");
        holder.jigouBmkcitem.setText(list.get(position).getSchoolName());
        //条目不同状态显示不一样的文字和颜色
        switch (list.get(position).getOrder_status()){
            // The switch has no default, so a status outside 1 to 4 keeps whatever text and color
            // a recycled row last showed.
            case 1:
                //待付款
                holder.zhuangtaiBmkcitem.setText("待付款");
                holder.zhuangtaiBmkcitem.setTextColor(context.getResources().getColor(R.color.juse));
                break;
            case 2:
                //去评价
                holder.zhuangtaiBmkcitem.setText("去评价");
                holder.zhuangtaiBmkcitem.setTextColor(context.getResources().getColor(R.color.bluetextbg));
                break;
            case 3:
                //已评价
                holder.zhuangtaiBmkcitem.setText("已评价");
                holder.zhuangtaiBmkcitem.setTextColor(context.getResources().getColor(R.color.textgary));
                break;
            case 4:
                //已取消
                holder.zhuangtaiBmkcitem.setText("已取消");
                holder.zhuangtaiBmkcitem.setTextColor(context.getResources().getColor(R.color.textgary));
                break;
        }
        // The listener is replaced on each bind, so it acts on this row's position and list entry.
        holder.layout_bmkcitem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //已取消和2 3状态下 长按删除
                if(list.get(position).getOrder_status()==2||list.get(position).getOrder_status()==3
                        ||list.get(position).getOrder_status()==4){
                    Dialogtishikuang dialogtishikuang=new Dialogtishikuang(context,"确定要删除吗?");
                    dialogtishikuang.dialoginterface=new Dialogtishikuang.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            //访问删除 成功后移除该条目
                            RequestData requestData=new RequestData();
                            Map<String, String> params = new HashMap<>();
                            // Delete is keyed by order_no, while the cancel request below sends
                            // the row's numeric id as orderId.
                            params.put("order_no",list.get(position).getOrder_no());
                            requestData.requestPost(params, null, null, "http://www.education.example:8080/education-web-app/app/studentOrder/delOrder",context);
                            requestData.requestResult=new RequestData.RequestResult() {
                                @Override
                                public void result1(String object) {
                                    ToastUtil.show(context,"删除成功");
                                    // Removal uses the position captured at bind time, so later
                                    // rows move up by one before the refresh.
                                    list.remove(position);
                                    Baomingkechengadpter.this.notifyDataSetChanged();
                                }
                                @Override
                                public void result2(String object) {

                                }
                            };
                        }
                    };
                }else if(list.get(position).getOrder_status()==1){
                    //待付款的长按 取消
                    Dialogtishikuang dialogtishikuang=new Dialogtishikuang(context,"确定要取消订单吗?");
                    dialogtishikuang.dialoginterface=new Dialogtishikuang.Dialoginterface() {
                        @Override
                        public void Dialoginterface1() {
                            RequestData requestData=new RequestData();
                            Map<String, String> params = new HashMap<>();
                            // Status 4 is the value that case 4 of the switch shows as cancelled.
                            params.put("order_status", "4");
                            params.put("orderId",list.get(position).getId()+"");
                            requestData.requestPost(params, null, null, "http://www.education.example:8080/education-web-app/app/studentOrder/editOrderStatusByNo",context);
                            requestData.requestResult=new RequestData.RequestResult() {
                                @Override
                                public void result1(String object) {

                                    ToastUtil.show(context,"订单取消成功");
                                    // The local entry is set to 4 rather than reloaded, so the row
                                    // redraws with the label and gray color of case 4.
                                    list.get(position).setOrder_status(4);
                                    Baomingkechengadpter.this.notifyDataSetChanged();
                                }
                                @Override
                                public void result2(String object) {

                                }
                            };
                        }
                    };
                }
                // Returning true consumes the long press for every status, so the click listener
                // does not also open the detail screen.
                return true;
            }
        });
        holder.layout_bmkcitem.setOnClickListener(new View.OnClickListener() {
            //报名课程item 点击事件
            @Override
            public void onClick(View v) {
                //根据不同状态存入bundle
                Bundle bundle=new Bundle();
                // The detail screen gets three int extras: id, kechengid holding the course id,
                // and status.
                bundle.putInt("id",list.get(position).getId());
                bundle.putInt("kechengid", list.get(position).getCourse_id());
                //存在int类型表示状态
                bundle.putInt("status", list.get(position).getOrder_status());
                Intent intent=new Intent(context, BaomingKechengxiangqingdetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    static class ViewHolder{
        @Bind(R.id.image_bmkcitem)
        ImageView imageBmkcitem;
        @Bind(R.id.kemu_bmkcitem)
        TextView kemuBmkcitem;
        @Bind(R.id.pingfentv_bmkcitem)
        TextView pingfentvBmkcitem;
        @Bind(R.id.price_bmkcitem)
        TextView priceBmkcitem;
        @Bind(R.id.jigou_bmkcitem)
        TextView jigouBmkcitem;
        @Bind(R.id.zhuangtai_bmkcitem)
        TextView zhuangtaiBmkcitem;
        @Bind(R.id.layout_bmkcitem)
        LinearLayout layout_bmkcitem;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
