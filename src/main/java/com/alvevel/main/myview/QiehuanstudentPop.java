/*
 * Popup with one row per ChildlistJson, all built once in the constructor inside the layout's
 * linear container. Tapping a row reports its index to the OnAddPopWindow callback and closes the
 * popup; showPopupWindow toggles it under an anchor view.
 */
package com.alvevel.main.myview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.alvevel.main.R;
import com.alvevel.main.myjson.ChildlistJson;

import java.util.List;

/**
 * 切换学生弹出菜单，选中的学生打勾
 */
public class QiehuanstudentPop extends PopupWindow {

    public QiehuanstudentPop(Activity context, List<ChildlistJson> list, final OnAddPopWindow Apw) {
        // The final true makes the popup focusable, so it takes touches and the back key while
        // shown.
        super(LayoutInflater.from(context).inflate(R.layout.qiehuanstudentpop, null),
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        LinearLayout linear = (LinearLayout) getContentView().findViewById(R.id.linear_qhstpop);
        for (int i = 0; i < list.size(); i++) {
            // Inflated against the container without attaching, so the item's layout params apply;
            // it is added by hand at the end of the loop.
            View item = LayoutInflater.from(context).inflate(R.layout.qiehuanstudentpopitem, linear, false);
            ((TextView) item.findViewById(R.id.name_qhstpopitem)).setText(list.get(i).getStudentName());
            item.findViewById(R.id.check_qhstpopitem).setVisibility(list.get(i).isIscheck() ? View.VISIBLE : View.INVISIBLE);
            // A final copy of i gives each listener its own index, since an anonymous class can
            // capture only effectively final locals.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is the position in the list passed in, so the caller must look it
                    // up in that same list.
                    Apw.setOnAddPopWindow(position);
                    dismiss();
                }
            });
            linear.addView(item);
        }
        // 点击外部消失
        this.setOutsideTouchable(true);
        // The popup has a background drawable alongside outside-touchable; on older platform
        // versions an outside touch closes a popup only when it has one.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showPopupWindow(View parent) {
        // A second call while showing closes it, so one button can both open and close the popup.
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    public interface OnAddPopWindow {
        void setOnAddPopWindow(int position);
    }
}
