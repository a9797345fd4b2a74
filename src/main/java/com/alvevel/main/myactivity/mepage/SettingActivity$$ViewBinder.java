/*
 * Connects SettingActivity to its layout. Each of the ten annotated fields is looked up by id in
 * source and cast to the field's declared type. The three clickable rows (avatar, gender and
 * birthday) also get a listener that forwards to the activity's single onClick, which tells them
 * apart by view id. unbind sets every one of those fields back to null.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.dalrolio.tools.RoundImageView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners created below can capture it and call
   * target.onClick.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.touxiangiv_setting, "field 'touxiangivSetting'");
    target.touxiangivSetting = finder.castView(view, R.id.touxiangiv_setting, "field 'touxiangivSetting'");
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.touxiangrelative_setting, "field 'touxiangrelativeSetting' and method 'onClick'");
    target.touxiangrelativeSetting = finder.castView(view, R.id.touxiangrelative_setting, "field 'touxiangrelativeSetting'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on the row reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xingming_setting, "field 'xingming_setting'");
    target.xingming_setting = finder.castView(view, R.id.xingming_setting, "field 'xingming_setting'");
    view = finder.findRequiredView(source, R.id.nickname_setting, "field 'nicknameSetting'");
    target.nicknameSetting = finder.castView(view, R.id.nickname_setting, "field 'nicknameSetting'");
    view = finder.findRequiredView(source, R.id.xingbie_setting, "field 'xingbieSetting'");
    target.xingbieSetting = finder.castView(view, R.id.xingbie_setting, "field 'xingbieSetting'");
    view = finder.findRequiredView(source, R.id.xinbielinear_setting, "field 'xinbielinearSetting' and method 'onClick'");
    target.xinbielinearSetting = finder.castView(view, R.id.xinbielinear_setting, "field 'xinbielinearSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shengri_setting, "field 'shengriSetting'");
    target.shengriSetting = finder.castView(view, R.id.shengri_setting, "field 'shengriSetting'");
    view = finder.findRequiredView(source, R.id.shengrilinear_setting, "field 'shengrilinearSetting' and method 'onClick'");
    target.shengrilinearSetting = finder.castView(view, R.id.shengrilinear_setting, "field 'shengrilinearSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shouji_setting, "field 'shoujiSetting'");
    target.shoujiSetting = finder.castView(view, R.id.shouji_setting, "field 'shoujiSetting'");
    view = finder.findRequiredView(source, R.id.email_setting, "field 'emailSetting'");
    target.emailSetting = finder.castView(view, R.id.email_setting, "field 'emailSetting'");
  }

  /**
   * All ten fields are cleared, including the clickable row containers, not just the views that
   * display values.
   */
  @Override public void unbind(T target) {
    target.touxiangivSetting = null;
    target.touxiangrelativeSetting = null;
    target.xingming_setting = null;
    target.nicknameSetting = null;
    target.xingbieSetting = null;
    target.xinbielinearSetting = null;
    target.shengriSetting = null;
    target.shengrilinearSetting = null;
    target.shoujiSetting = null;
    target.emailSetting = null;
  }
}
