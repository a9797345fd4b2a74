/*
 * Opens a dialog pinned to the top of the screen that describes one timetable row: day, class
 * time, course, order class, school, student and classroom. The constructor shows the dialog,
 * installs the layout, binds the views and fills them from the given row, and the close icon
 * dismisses it.
 */
package com.alvevel.main.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;
import com.alvevel.main.myjson.KechengbiaoJson;

public class Kechengbiaodialog {
    AlertDialog alertDialog;
    @Bind(R.id.guanbi_kcbdialog)
    ImageView guanbiKcbdialog;
    @Bind(R.id.time_kcbdialog)
    TextView timeKcbdialog;
    @Bind(R.id.time_kcbdritem)
    TextView timeKcbdritem;
    @Bind(R.id.kehu_kcbdritem)
    TextView kehuKcbdritem;
    @Bind(R.id.postion_kcbdritem)
    TextView postionKcbdritem;
    @Bind(R.id.jigou_kcbdritem)
    TextView jigouKcbdritem;
    @Bind(R.id.name_kcbdritem)
    TextView name_kcbdritem;
    @Bind(R.id.jiaoshi_kcbdritem)
    TextView jiaoshi_kcbdritem;

    public Kechengbiaodialog(Context context, KechengbiaoJson.RowsBean list) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // Order matters. Show first so the custom layout replaces the default content, then bind,
        // then fill; binding before setContentView would make the required lookups throw.
        window.setGravity(Gravity.TOP);  //此处可以设置dialog显示的位置
        window.setContentView(R.layout.kechengbiaodialog);  //添加布局
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        ButterKnife.bind(this, window.getDecorView());

        // Each getter result goes straight to setText, so list must be non-null or a
        // NullPointerException is thrown here, after the dialog is already visible.
        timeKcbdialog.setText(list.getDay());
        timeKcbdritem.setText(list.getClass_time());
        kehuKcbdritem.setText(list.getCourse_name());
        postionKcbdritem.setText(list.getOrderclass_name());
        jigouKcbdritem.setText(list.getSchool_name());
        name_kcbdritem.setText(list.getStudent_name());
        jiaoshi_kcbdritem.setText(list.getClassroom_name());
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
