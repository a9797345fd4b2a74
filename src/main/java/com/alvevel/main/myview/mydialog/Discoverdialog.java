/*
 * Shows a drop-down popup with one map entry's details from a ClinckmarkDateJson: logo, name,
 * score, description, area, distance and a horizontal list of tags. The constructor inflates the
 * layout, configures the window, fills the views and wires two clicks. The navigation text reports
 * back through the OnAddPopWindow callback, and a tap on the dialog_faxian container opens
 * Organizationdetail for the entry's id. showPopupWindow then toggles the popup under an anchor
 * view.
 */
package com.alvevel.main.myview.mydialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Jigoudetailrecyceladpter;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myjson.ClinckmarkDateJson;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Discoverdialog extends PopupWindow {
    private View conentView;
    @Bind(R.id.organizimag_iv_dialogdiscover)
    ImageView organizimagIvDialogdiscover;
    @Bind(R.id.organizname_tv_dialogdiscover)
    TextView organiznameTvDialogdiscover;
    @Bind(R.id.fenshu_tv_dialogdiscover)
    TextView fenshuTvDialogdiscover;
    @Bind(R.id.kechengjieshao_tv_dialogdiscover)
    TextView kechengjieshaoTvDialogdiscover;
    @Bind(R.id.diqu_tv_dialogdiscover)
    TextView diquTvDialogdiscover;
    @Bind(R.id.juli_tv_dialogdiscover)
    TextView juliTvDialogdiscover;
    @Bind(R.id.daohang_dialogdiscover)
    TextView daohangDialogdiscover;
    @Bind(R.id.shebei_ry_dialogdiscover)
    RecyclerView shebeiRyDialogdiscover;
    @Bind(R.id.dialog_faxian)
    LinearLayout dialog_faxian;
    /**
     * All content is read from json once, here, so showing another entry needs a new instance. Apw
     * is called without a null check when the navigation text is tapped.
     */
    public Discoverdialog(final Activity context, final ClinckmarkDateJson json, Discoverdialog.OnAddPopWindow Apw) {
        mApw=Apw;
        LayoutInflater   inflater = (LayoutInflater) context
                .getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        conentView = inflater.inflate( R.layout.dialogdiscover, null );

        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView( conentView );
        // 设置弹出窗体的宽
        this.setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
        // 设置弹出窗体的高
        this.setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
        // 设置弹出窗体不获取焦点
        this.setFocusable( false );
        // The popup does not take input focus, so the screen beneath keeps receiving keys, while
        // touches outside the popup are reported to it.
        this.setOutsideTouchable( true);
        // 刷新状态
        this.update();
        // 设置弹出窗体动画效果
        this.setAnimationStyle( R.style.AnimationPreview );
         ButterKnife.bind(conentView);

        organizimagIvDialogdiscover=(ImageView)conentView.findViewById(R.id.organizimag_iv_dialogdiscover);
        organiznameTvDialogdiscover=(TextView)conentView.findViewById(R.id.organizname_tv_dialogdiscover);
        fenshuTvDialogdiscover=(TextView)conentView.findViewById( R.id.fenshu_tv_dialogdiscover);
        kechengjieshaoTvDialogdiscover=(TextView)conentView.findViewById(R.id.kechengjieshao_tv_dialogdiscover);
        diquTvDialogdiscover=(TextView)conentView.findViewById(R.id.diqu_tv_dialogdiscover);
        juliTvDialogdiscover=(TextView)conentView.findViewById( R.id.juli_tv_dialogdiscover);
        daohangDialogdiscover=(TextView)conentView.findViewById(R.id.daohang_dialogdiscover);
        shebeiRyDialogdiscover=(RecyclerView)conentView.findViewById(R.id.shebei_ry_dialogdiscover);
        dialog_faxian=(LinearLayout)conentView.findViewById(R.id.dialog_faxian);

        ImageLoader.getInstance().displayImage(json.getLogo(),organizimagIvDialogdiscover);
        organiznameTvDialogdiscover.setText(json.getName());
        // Appending an empty string turns the score into text; if the score is an int, passing it
        // straight to setText would pick the resource-id overload instead.
        fenshuTvDialogdiscover.setText(json.getSorce()+"");
        kechengjieshaoTvDialogdiscover.setText( json.getContent() );
        diquTvDialogdiscover.setText(json.getPosition());
        // The distance is shown as received plus a km suffix, e.g. 3.5 becomes "3.5km"; no
        // rounding happens here.
        juliTvDialogdiscover.setText(json.getDistance()+"km");

        shebeiRyDialogdiscover.setLayoutManager(new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.HORIZONTAL));
        Jigoudetailrecyceladpter adpter=new Jigoudetailrecyceladpter(context,json.getExistTags());
        shebeiRyDialogdiscover.setAdapter(adpter);
        daohangDialogdiscover.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApw.setOnAddPopWindow(0);
            }
        } );
        dialog_faxian.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context,Organizationdetail.class);
                // The id is printed to a string and parsed back as a long, so it must print as a
                // plain decimal integer, or NumberFormatException is thrown inside the click
                // handler.
                intent.putExtra("id",Long.parseLong(json.getId()+""));
                context.startActivity(intent);
            }
        } );
    }

    /**
     * Toggles: a hidden popup is shown below parent, shifted 80 pixels left, and a visible one is
     * dismissed, so two calls in a row close it again.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, -80, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Declared after the constructor but initialised first, since Java runs field initialisers
     * before the constructor body, so the value set from Apw is kept.
     */
    Discoverdialog.OnAddPopWindow  mApw = null;
    public interface OnAddPopWindow {
        void setOnAddPopWindow(int n);
    }
}
