/*
 * Shows a message dialog with the given text and two buttons from the constructor. Confirm calls
 * dialoginterface and then dismisses, and cancel only dismisses. dialoginterface must be set
 * before confirm is tapped.
 */
package com.alvevel.main.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alvevel.main.R;

/**
 * 提示框
 */

public class Tishikuang {
    AlertDialog alertDialog;

    public Tishikuang(Context context, String DDH) {
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(dw);
        // Taps outside the dialog are ignored so a button has to be chosen; the back key is not
        // blocked by this.
        alertDialog.setCanceledOnTouchOutside(false);
        window.setContentView(R.layout.tishikuang);
        //初始化此对话框控件
        TextView conten_tsk = (TextView) window.findViewById(R.id.content_tsk);
        conten_tsk.setText(DDH);

        window.findViewById(R.id.confirm_tsk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                dialoginterface.Dialoginterface1();
                alertDialog.dismiss();
            }
        });
        window.findViewById(R.id.cancel_tsk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1();
    }

}
