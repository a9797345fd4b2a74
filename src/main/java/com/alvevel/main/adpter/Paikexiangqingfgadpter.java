/*
 * Shows one row per class order. Each row gets start and end dates, a price shared by all rows, a
 * class name and teacher, enrolled and total counts, a location, and a nested list of time
 * entries. It also gets a button that opens PaikeduibiActivity with that row's order id. getView
 * reuses recycled rows through a ViewHolder kept in the view's tag, and the date views and the
 * nested list are set or cleared on each call. The four-argument constructor's flag decides
 * whether the compare button is active; the three-argument one leaves it enabled.
 */
package com.alvevel.main.adpter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myactivity.kechengbiao.PaikeduibiActivity;
import com.alvevel.main.myjson.KechengdetailJson;
import com.alvevel.main.myview.NoScrollview.NoScrollListView;
import com.dalrolio.tools.DataUtil;

import java.util.List;

public class Paikexiangqingfgadpter extends BaseAdapter {

    Context context;
    /**
     * getCount reads this list's size directly and getView indexes it by position, so it must not
     * be null when the list is shown.
     */
    List<KechengdetailJson.OrderClassesBean> list;
    /**
     * One price string shown on every row, taken from the constructor rather than from the row
     * data.
     */
    String price;

    public Paikexiangqingfgadpter(Context context, List<KechengdetailJson.OrderClassesBean> list, String price) {
        this.context = context;
        this.list = list;
        this.price = price;
    }
    /**
     * Defaults to true, so rows built with the three-argument constructor get the blue, enabled
     * compare button.
     */
    boolean flag=true;
    public Paikexiangqingfgadpter(Context context, List<KechengdetailJson.OrderClassesBean> list, String price,boolean flag) {
        this.context = context;
        this.list = list;
        this.price = price;
        this.flag = flag;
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
        ViewHolder viewHolder;
        // Inflates a new row only when no recycled view is offered. The holder is stored in the
        // tag so later calls reuse its bound views instead of looking them up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.paikexiangqingfgitme, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The first four characters are taken as the year. The whole string is parsed with
        // "yyyy-MM-dd" and shown as "MM/dd". The length check keeps substring(0, 4) from throwing
        // on null or short values, which leave both views empty.
        if(list.get(position).getStartTime()!=null && list.get(position).getStartTime().length()>4){
            String startdate=DataUtil.getDateriqi1(""+DataUtil.date2TimeStamp(list.get(position).getStartTime(),"yyyy-MM-dd"),"MM/dd");
            viewHolder.shijianduanPkxqitem.setText(startdate);
            viewHolder.nianfenPkxqitem.setText("/" + list.get(position).getStartTime().substring(0, 4));
        }else{
            viewHolder.shijianduanPkxqitem.setText("");
            viewHolder.nianfenPkxqitem.setText("");
        }
        // The end time follows the same rule as the start time. A value of exactly four characters
        // counts as missing too, because the test is strictly greater than four.
        if (list.get(position).getEndTime()!=null && list.get(position).getEndTime().length()>4){
            String enddate=DataUtil.getDateriqi1(""+DataUtil.date2TimeStamp(list.get(position).getEndTime(),"yyyy-MM-dd"),"MM/dd");
            viewHolder.endshijianduan_pkxqitem.setText(enddate);
            viewHolder.endnianfen_pkxqitem.setText("/" + list.get(position).getEndTime().substring(0, 4));

        }else{
            viewHolder.endshijianduan_pkxqitem.setText("");
            viewHolder.endnianfen_pkxqitem.setText("");
        }
        viewHolder.pricePkxqitem.setText(price);
        viewHolder.nianjiPkxqitem.setText(list.get(position).getOrderclassName());
        viewHolder.jiangshiPkxqitem.setText(list.get(position).getTeacherName());
        // Enrolled and total counts go into two side-by-side views, and the second is prefixed
        // with a slash so together they read as enrolled/total.
        viewHolder.yibaomingPaikexiangqing.setText(list.get(position).getStudentNum());
        viewHolder.zongrenshuPaikexiangqing.setText("/" + list.get(position).getTotalNum());
        // The flag is the same for all rows. When it is false the button is greyed out and
        // disabled, so the listener attached below does not fire even though it is still set.
        if(flag){
            viewHolder.duibikebiaoPkxqitem.setBackgroundResource(R.drawable.blueuanjiaoquan);
            viewHolder.duibikebiaoPkxqitem.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.duibikebiaoPkxqitem.setEnabled(true);
        }else{
            viewHolder.duibikebiaoPkxqitem.setBackgroundResource(R.drawable.bgyuanjiaoquan);
            viewHolder.duibikebiaoPkxqitem.setTextColor(context.getResources().getColor(R.color.textgary));
            viewHolder.duibikebiaoPkxqitem.setEnabled(false);
        }

        // A new listener is set on every bind, replacing the one from the row's previous position.
        // It captures the final position, so a click opens the comparison screen for this row's
        // order id under the key "id".
        viewHolder.duibikebiaoPkxqitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击对比课表
                Bundle bundle=new Bundle();
                bundle.putInt("id",list.get(position).getOrderClassId());
                Intent intent=new Intent(context, PaikeduibiActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
            // The nested adapter is attached only when the row has at least one time entry;
            // otherwise it is cleared, so a recycled row shows no other class's times.
            Tvadpter tvadpter = new Tvadpter(context, list.get(position).getList());
            if(list.get(position).getList()!=null&&list.get(position).getList().size()>0)
            viewHolder.timePkxqitem.setAdapter(tvadpter);
            else viewHolder.timePkxqitem.setAdapter(null);

        viewHolder.dizhiPkxqitem.setText(list.get(position).getLocal());

        return convertView;
    }



    /**
     * Holds one row's views, filled by ButterKnife.bind through the binder class for this holder.
     * The fields are not private because that binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.classname_pkxqitem)
        TextView classname_pkxqitem;
        @Bind(R.id.nianfen_pkxqitem)
        TextView nianfenPkxqitem;
        @Bind(R.id.shijianduan_pkxqitem)
        TextView shijianduanPkxqitem;
        @Bind(R.id.price_pkxqitem)
        TextView pricePkxqitem;
        @Bind(R.id.nianji_pkxqitem)
        TextView nianjiPkxqitem;
        @Bind(R.id.jiangshi_pkxqitem)
        TextView jiangshiPkxqitem;
        @Bind(R.id.yibaoming_paikexiangqing)
        TextView yibaomingPaikexiangqing;
        @Bind(R.id.zongrenshu_paikexiangqing)
        TextView zongrenshuPaikexiangqing;
        @Bind(R.id.duibikebiao_pkxqitem)
        TextView duibikebiaoPkxqitem;
        /**
         * A NoScrollListView nested inside each row; getView gives it a fresh adapter, or none, on
         * every bind.
         */
        @Bind(R.id.time_pkxqitem)
        NoScrollListView timePkxqitem;
        @Bind(R.id.dizhi_pkxqitem)
        TextView dizhiPkxqitem;
        @Bind(R.id.endshijianduan_pkxqitem)
        TextView endshijianduan_pkxqitem;
        @Bind(R.id.endnianfen_pkxqitem)
        TextView endnianfen_pkxqitem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
