/*
 * Shows a menu popup inflated from add_popup_dialog with four rows. Tapping a row reports a fixed
 * string code through the OnAddPopWindow callback given to the constructor, then closes the popup.
 * The callback is stored before any listener is attached, and every row handler calls it without a
 * null check, so a null callback fails on the first tap. showPopupWindow acts as a toggle: it
 * opens the popup near the top-right of the parent window, or closes it if it is already open.
 */
package com.dalrolio.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalrolio.R;

/**
 * 加号弹出菜单(选择添加好友栏目或其他)
 */
public class AddPopWindow extends PopupWindow {

    private View conentView;

    public AddPopWindow(Activity context, OnAddPopWindow Apw) {
        mApw = Apw;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.add_popup_dialog, null);
        context.getWindowManager().getDefaultDisplay().getHeight();
        context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with setFocusable, this lets a tap outside the popup close it. The background
        // drawable set below is what older platform versions need for that outside tap to
        // register.
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimationPreview);


        LinearLayout popup_tianjiahaoyou = (LinearLayout)conentView.findViewById(R.id.popup_tianjiahaoyou);
        LinearLayout popup_jiekuanshenqing = (LinearLayout)conentView.findViewById(R.id.popup_jiekuanshenqing);
        LinearLayout popup_xiaozhanghsenqing = (LinearLayout)conentView.findViewById(R.id.popup_xiaozhanghsenqing);

        LinearLayout popup_yanqishenqing = (LinearLayout)conentView.findViewById(R.id.popup_yanqishenqing);

        // Rows map to codes in layout order: this row sends "0" and the next three send "1", "2"
        // and "3". The callback runs before dismiss, so the caller gets the code while the popup
        // is still open.
        popup_tianjiahaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApw.setOnAddPopWindow("0");
                dismiss();

            }
        });
        popup_jiekuanshenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApw.setOnAddPopWindow("1");
                dismiss();
            }
        });

        popup_xiaozhanghsenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApw.setOnAddPopWindow("2");
                dismiss();
            }
        });

        popup_yanqishenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApw.setOnAddPopWindow("3");
                dismiss();
            }
        });
    }

    /**
     * Because of the RIGHT|TOP gravity, the offsets 80 and 170 are pixels measured from the right
     * and top edges.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 在右上角显示popupwindow
            this.showAtLocation(parent, Gravity.RIGHT| Gravity.TOP,
                    80, 170);
        } else {
            this.dismiss();
        }
    }
    OnAddPopWindow mApw=null;

    public interface OnAddPopWindow{
        public void setOnAddPopWindow(String s);
    }
}
