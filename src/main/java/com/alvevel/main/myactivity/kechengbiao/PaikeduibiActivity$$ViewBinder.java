/*
 * Connects the date header labels, the rl_tool container and the CalendarView of
 * PaikeduibiActivity to their layout IDs. bind resolves each ID through the finder, casts it to
 * the field's type and fails on the first missing or mistyped view. unbind nulls the same five
 * fields.
 */
package com.alvevel.main.myactivity.kechengbiao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.haibin.calendarview.CalendarView;

public class PaikeduibiActivity$$ViewBinder<T extends PaikeduibiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * No listeners are attached here; PaikeduibiActivity registers its own on calendarView in
   * initView, which relies on this field being set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay'");
    target.tvMonthDay = finder.castView(view, R.id.tv_month_day, "field 'tvMonthDay'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_lunar, "field 'tvLunar'");
    target.tvLunar = finder.castView(view, R.id.tv_lunar, "field 'tvLunar'");
    view = finder.findRequiredView(source, R.id.rl_tool, "field 'rlTool'");
    target.rlTool = finder.castView(view, R.id.rl_tool, "field 'rlTool'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
  }

  @Override public void unbind(T target) {
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.rlTool = null;
    target.calendarView = null;
  }
}
