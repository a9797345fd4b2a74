/*
 * Binds the calendar screen's five views into the activity's fields by resource id, and clears
 * them again. bind looks up each view, failing if it is absent, and casts it to the field's type;
 * unbind sets every field back to null.
 */
package com.alvevel.main.myactivity.kechengbiao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.haibin.calendarview.CalendarView;

public class Paikerili$$ViewBinder<T extends Paikerili> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id is the text used in the failure message when that
   * view cannot be found or cast.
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

  /**
   * After this runs, any use of these fields before the next bind would hit null.
   */
  @Override public void unbind(T target) {
    target.tvMonthDay = null;
    target.tvYear = null;
    target.tvLunar = null;
    target.rlTool = null;
    target.calendarView = null;
  }
}
