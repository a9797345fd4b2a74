package com.dalrolio.tools;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 弹出窗(内容为传入的TextView)
 */
public class PPWindow extends PopupWindow {
    /**
     * Nothing is shown here; the caller shows it with showAsDropDown or showAtLocation. A touch
     * outside closes it.
     */
    public PPWindow(Activity context, TextView tv) {
        super(context);
        // 设置弹出窗体的View
        this.setContentView(tv);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
