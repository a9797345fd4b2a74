/*
 * Pops up a centred dialog with a close icon, showing "有" when have is true and "无" otherwise.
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

public class Havedialog {
    AlertDialog alertDialog;
    @Bind(R.id.guanbi_havedialog)
    ImageView guanbiHavedialog;
    @Bind(R.id.tv_havedialog)
    TextView tvHavedialog;
    public Havedialog(Context context, boolean have) {
        alertDialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, and the layout set afterwards replaces it. ButterKnife.bind must follow,
        // because its required lookups throw if the layout's ids are not yet in the decor view.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        window.setContentView(R.layout.havedialog);  //添加布局
        ColorDrawable dw = new ColorDrawable( Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        ButterKnife.bind(this, window.getDecorView());
        if (have==true) {
            tvHavedialog.setText("有");
        } else {
            tvHavedialog.setText("无");
        }
    }
    @OnClick(R.id.guanbi_havedialog)
    public void onClick() {
        alertDialog.dismiss();
    }
    public Dialoginterface dialoginterface;
    public interface Dialoginterface {
        void Dialoginterface1();
    }
}
