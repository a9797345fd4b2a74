/*
 * Attaches each view of the fragment's inflated layout to the matching field of a MeFragment and
 * installs click listeners that all forward to its single onClick method. bind works through the
 * ids in a fixed sequence, reusing one local variable: find the view by id, cast and store it when
 * a field exists, then set a listener when a click method was declared. unbind only nulls the
 * fields. MeFragment calls it from onDestroyView, and its request callbacks test nameMe for null
 * to detect that state.
 */
package com.alvevel.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.dalrolio.tools.RoundImageView;

/**
 * The bound T extends MeFragment lets this binder also fill subclasses, because it only touches
 * fields and the onClick method that MeFragment declares.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder resolves ids against it. An id
   * missing from the layout makes findRequiredView throw, with the quoted description naming the
   * field or method in the error. A layout change that drops one of these ids therefore fails at
   * bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is consumed by the cast and listener lines
    // right after it, before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.kcblistfg_tv_title, "field 'kcblistfgTvTitle'");
    target.kcblistfgTvTitle = finder.castView(view, R.id.kcblistfg_tv_title, "field 'kcblistfgTvTitle'");
    // settingMe is both a field and a click target, so the same view gets stored and receives a
    // listener.
    view = finder.findRequiredView(source, R.id.setting_me, "field 'settingMe' and method 'onClick'");
    target.settingMe = finder.castView(view, R.id.setting_me, "field 'settingMe'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar view goes through the same onClick. The branch there starts the permission and
    // image-picker flow instead of opening a screen.
    view = finder.findRequiredView(source, R.id.ico_me, "field 'icoMe' and method 'onClick'");
    target.icoMe = finder.castView(view, R.id.ico_me, "field 'icoMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_me, "field 'nameMe'");
    target.nameMe = finder.castView(view, R.id.name_me, "field 'nameMe'");
    view = finder.findRequiredView(source, R.id.phone_me, "field 'phoneMe'");
    target.phoneMe = finder.castView(view, R.id.phone_me, "field 'phoneMe'");
    view = finder.findRequiredView(source, R.id.xiugai_me, "field 'xiugai_me' and method 'onClick'");
    target.xiugai_me = finder.castView(view, R.id.xiugai_me, "field 'xiugai_me'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kechengshoucang_tv_me, "field 'kechengshoucangTvMe'");
    target.kechengshoucangTvMe = finder.castView(view, R.id.kechengshoucang_tv_me, "field 'kechengshoucangTvMe'");
    view = finder.findRequiredView(source, R.id.kechengshoucang_linear_me, "field 'kechengshoucangLinearMe' and method 'onClick'");
    target.kechengshoucangLinearMe = finder.castView(view, R.id.kechengshoucang_linear_me, "field 'kechengshoucangLinearMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jigoushoucang_tv_me, "field 'jigoushoucangTvMe'");
    target.jigoushoucangTvMe = finder.castView(view, R.id.jigoushoucang_tv_me, "field 'jigoushoucangTvMe'");
    view = finder.findRequiredView(source, R.id.jigoushoucang_linear_me, "field 'jigoushoucangLinearMe' and method 'onClick'");
    target.jigoushoucangLinearMe = finder.castView(view, R.id.jigoushoucang_linear_me, "field 'jigoushoucangLinearMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoxizhongxin_tv_me, "field 'xiaoxizhongxinTvMe'");
    target.xiaoxizhongxinTvMe = finder.castView(view, R.id.xiaoxizhongxin_tv_me, "field 'xiaoxizhongxinTvMe'");
    // weiduxiaoxiTvMe is bound but gets no listener. MeFragment only sets its text and toggles its
    // visibility.
    view = finder.findRequiredView(source, R.id.weiduxiaoxi_tv_me, "field 'weiduxiaoxiTvMe'");
    target.weiduxiaoxiTvMe = finder.castView(view, R.id.weiduxiaoxi_tv_me, "field 'weiduxiaoxiTvMe'");
    view = finder.findRequiredView(source, R.id.xiaoxizhongxin_linear_me, "field 'xiaoxizhongxinLinearMe' and method 'onClick'");
    target.xiaoxizhongxinLinearMe = finder.castView(view, R.id.xiaoxizhongxin_linear_me, "field 'xiaoxizhongxinLinearMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_tab4, "field 'version_tab4'");
    target.version_tab4 = finder.castView(view, R.id.version_tab4, "field 'version_tab4'");
    // These remaining ids have a listener but no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tuichu_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chilemsg_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baomingkecheng_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shangkejilu_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoyejilu_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pingjia_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jianchabanben_me, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fourteen fields assigned in bind. Listeners set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.kcblistfgTvTitle = null;
    target.settingMe = null;
    target.icoMe = null;
    target.nameMe = null;
    target.phoneMe = null;
    target.xiugai_me = null;
    target.kechengshoucangTvMe = null;
    target.kechengshoucangLinearMe = null;
    target.jigoushoucangTvMe = null;
    target.jigoushoucangLinearMe = null;
    target.xiaoxizhongxinTvMe = null;
    target.weiduxiaoxiTvMe = null;
    target.xiaoxizhongxinLinearMe = null;
    target.version_tab4 = null;
  }
}
