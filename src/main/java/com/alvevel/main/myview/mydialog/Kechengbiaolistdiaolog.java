/*
 * Opens a top-aligned dialog listing the timetable rows of one day. The header shows the first
 * row's day, and a ListView shows every row through Kechengbiaodanrilistadpter. Show, set layout,
 * bind, then fill is the required order, and the close icon dismisses the dialog.
 */
package com.alvevel.main.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Kechengbiaodanrilistadpter;
import com.alvevel.main.myjson.KechengbiaoJson;

import java.util.List;

public class Kechengbiaolistdiaolog {
    AlertDialog alertDialog;
    @Bind(R.id.guanbi_kcbdialog)
    ImageView guanbiKcbdialog;
    @Bind( R.id.time_kcbdialog)
    TextView timeKcbdialog;
    @Bind(R.id.lv_kcbdialog)
    ListView lvKcbdialog;
    Kechengbiaodanrilistadpter danrikechengadpter;
  public   Kechengbiaolistdiaolog(Context context, List<KechengbiaoJson.RowsBean> list){
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.TOP);  //此处可以设置dialog显示的位置
        window.setContentView(R.layout.kechengbiaolistdialog);  //添加布局
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        ButterKnife.bind(this, window.getDecorView());
        // The header reads the day from element 0 only, so list must hold at least one row; an
        // empty list throws IndexOutOfBoundsException here, after the dialog is visible. Days of
        // later rows never reach the header.
        timeKcbdialog.setText(list.get(0).getDay());
        danrikechengadpter=new Kechengbiaodanrilistadpter( context,list);
        lvKcbdialog.setAdapter(danrikechengadpter);
  }
    @OnClick(R.id.guanbi_kcbdialog)
    public void onClick() {
        alertDialog.dismiss();
    }
    public Dialoginterface dialoginterface;
    public interface Dialoginterface {
        void Dialoginterface1();
    }
}
