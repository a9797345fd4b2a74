/*
 * Shows a centred dialog with a transparent window background that displays a total amount, lets
 * the user highlight one of three option rows, and reports confirmation through a callback. The
 * constructor shows the dialog, sets its layout and binds the annotated fields, so the view fields
 * are usable only once construction finishes. onClick restyles the rows so the tapped one is
 * highlighted and the other two are reset, and records the choice in zhifuflag. The confirm view
 * calls dialoginterface, which the caller must assign before it is tapped, while the cancel and
 * close views dismiss the dialog.
 */
package com.alvevel.main.myview.mydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevel.main.R;

/**
 * 选择支付方式Dialog
 */
public class Selectzhifufangshidialog {

    /**
     * Filled in by the binder during the constructor's ButterKnife.bind call, and null before that
     * and after the binder's unbind.
     */
    @Bind(R.id.yingfujine_zffsdialog)
    TextView yingfujineZffsdialog;
    @Bind(R.id.wxzf_tv_zffsdialog)
    TextView wxzfTvZffsdialog;
    @Bind(R.id.wxzf_iv_zffsdialog)
    ImageView wxzfIvZffsdialog;
    @Bind(R.id.wxzf_relative_zffsdialog)
    RelativeLayout wxzfRelativeZffsdialog;
    @Bind(R.id.zfbzf_tv_zffsdialog)
    TextView zfbzfTvZffsdialog;
    @Bind(R.id.zfbzf_iv_zffsdialog)
    ImageView zfbzfIvZffsdialog;
    @Bind(R.id.zfbzf_relative_zffsdialog)
    RelativeLayout zfbzfRelativeZffsdialog;
    @Bind(R.id.xjzf_tv_zffsdialog)
    TextView xjzfTvZffsdialog;
    @Bind(R.id.xjzf_iv_zffsdialog)
    ImageView xjzfIvZffsdialog;
    @Bind(R.id.xjzf_relative_zffsdialog)
    RelativeLayout xjzfRelativeZffsdialog;
    @Bind(R.id.quxiao_zfdialog)
    TextView quxiaoZfdialog;
    @Bind(R.id.queren_zfdialog)
    TextView querenZfdialog;
    /**
     * Index of the highlighted row: 0 for the wxzf row, 1 for zfbzf, 2 for xjzf. It starts at 2,
     * so a first tap on the xjzf row changes nothing, while a tap on either other row restyles all
     * three and moves the index.
     */
    int zhifuflag = 2;
    /**
     * Kept so each click can read the highlight and grey colours from resources.
     */
    Context context;
    /**
     * The one dialog this object controls; the close and cancel views and Dismiss() all act on it.
     */
    AlertDialog alertDialog;

    /**
     * The dialog is already visible when this returns. Setting dialoginterface afterwards still
     * works, because the callback is read only when the confirm view is clicked.
     */
    public Selectzhifufangshidialog(double zongjine, Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context).create();
        // The window's content is set only after show(), which keeps the layout from being
        // replaced when the AlertDialog builds its own content on first showing.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);//居中显示
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // Replaces the window's default background, so only what the layout itself draws is
        // visible.
        window.setBackgroundDrawable(dw);
        window.setContentView(R.layout.selectzhifufangshi);
        // Must follow setContentView. Before that the ids are not in the decor view and the
        // required-view lookups fail.
        ButterKnife.bind(this, window.getDecorView());
        // Uses Java's default double text, so 12.5 shows as 12.5 and 30 as 30.0, with no rounding
        // or currency format.
        yingfujineZffsdialog.setText(zongjine + "");

    }

    /**
     * One handler for six ids; the binder attaches a listener to each view and passes the clicked
     * view here.
     */
    @OnClick({R.id.guanbi_zffsdialog, R.id.wxzf_relative_zffsdialog, R.id.xjzf_relative_zffsdialog, R.id.zfbzf_relative_zffsdialog, R.id.quxiao_zfdialog, R.id.queren_zfdialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanbi_zffsdialog:
                alertDialog.dismiss();
                break;
            case R.id.wxzf_relative_zffsdialog://微信支付
                // Skips restyling when this row is already the highlighted one. Each branch sets
                // all three rows: the tapped row gets a visible icon, the outlined background and
                // blue text. The other two lose their icon and background and turn grey, so no
                // earlier state is left over.
                if (zhifuflag != 0) {
                    wxzfIvZffsdialog.setVisibility(View.VISIBLE);
                    wxzfRelativeZffsdialog.setBackgroundResource(R.drawable.bluexuxiankuang);
                    wxzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.bluetextbg));
                    //支付宝
                    zfbzfIvZffsdialog.setVisibility(View.GONE);
                    zfbzfRelativeZffsdialog.setBackground(null);
                    zfbzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.textgary));
                    //现金
                    xjzfIvZffsdialog.setVisibility(View.GONE);
                    xjzfRelativeZffsdialog.setBackground(null);
                    xjzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.textgary));
                    // Updated after the views are restyled, so the flag matches what is on screen.
                    zhifuflag = 0;
                }
                break;
            case R.id.zfbzf_relative_zffsdialog: //支付宝支付方式
                if (zhifuflag != 1) {
                    //微信
                    wxzfIvZffsdialog.setVisibility(View.GONE);
                    wxzfRelativeZffsdialog.setBackground(null);
                    wxzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.textgary));
                    //支付宝
                    zfbzfIvZffsdialog.setVisibility(View.VISIBLE);
                    zfbzfRelativeZffsdialog.setBackgroundResource(R.drawable.bluexuxiankuang);
                    zfbzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.bluetextbg));
                    //现金
                    xjzfIvZffsdialog.setVisibility(View.GONE);
                    xjzfRelativeZffsdialog.setBackground(null);
                    xjzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.textgary));
                    zhifuflag = 1;
                }

                break;
            case R.id.xjzf_relative_zffsdialog://现金支付方式
                if (zhifuflag != 2) {
                    //微信
                    wxzfIvZffsdialog.setVisibility(View.GONE);
                    wxzfRelativeZffsdialog.setBackground(null);
                    wxzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.textgary));
                    //支付宝
                    zfbzfIvZffsdialog.setVisibility(View.GONE);
                    zfbzfRelativeZffsdialog.setBackground(null);
                    zfbzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.textgary));
                    //现金
                    xjzfIvZffsdialog.setVisibility(View.VISIBLE);
                    xjzfRelativeZffsdialog.setBackgroundResource(R.drawable.bluexuxiankuang);
                    xjzfTvZffsdialog.setTextColor(context.getResources().getColor(R.color.bluetextbg));
                    zhifuflag = 2;
                }
                break;

            case R.id.quxiao_zfdialog://取消
                alertDialog.dismiss();
                break;
            case R.id.queren_zfdialog://确认
                // Only calls back and leaves the dialog open, so closing it after confirmation is
                // up to the callback or Dismiss(). The chosen row can be read from zhifuflag.
                dialoginterface.Dialoginterface1();
                break;
        }
    }

    /**
     * Assigned by the caller after construction and read on each confirm click.
     */
    public Dialoginterface dialoginterface;

    public interface Dialoginterface {
        void Dialoginterface1();
    }

    /**
     * Lets the caller close the dialog, for example from the confirm callback, since confirming
     * does not dismiss it.
     */
    public void Dismiss() {
        alertDialog.dismiss();
    }


}
