/*
 * Copies views from an inflated class-record row into the eight fields of
 * Shangkejiluadpter.ViewHolder. ButterKnife.bind in the holder's constructor reaches bind here
 * with the row view as source, and unbind clears the same eight fields.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alvevel.main.R;

public class Shangkejiluadpter$ViewHolder$$ViewBinder<T extends Shangkejiluadpter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds a view by id under source and casts it to the type of its field.
    // The quoted field name appears in the error findRequiredView raises when the layout lacks
    // that id, so a layout without one of these views fails as soon as a row is bound.
    view = finder.findRequiredView(source, R.id.time_skjlitem, "field 'timeSkjlitem'");
    target.timeSkjlitem = finder.castView(view, R.id.time_skjlitem, "field 'timeSkjlitem'");
    view = finder.findRequiredView(source, R.id.xueshengname_skjlitem, "field 'xueshengnameSkjlitem'");
    target.xueshengnameSkjlitem = finder.castView(view, R.id.xueshengname_skjlitem, "field 'xueshengnameSkjlitem'");
    view = finder.findRequiredView(source, R.id.shangkeshijianduan_skjlitem, "field 'shangkeshijianduanSkjlitem'");
    target.shangkeshijianduanSkjlitem = finder.castView(view, R.id.shangkeshijianduan_skjlitem, "field 'shangkeshijianduanSkjlitem'");
    view = finder.findRequiredView(source, R.id.image_skjlitem, "field 'imageSkjlitem'");
    target.imageSkjlitem = finder.castView(view, R.id.image_skjlitem, "field 'imageSkjlitem'");
    view = finder.findRequiredView(source, R.id.jigou_skjlitem, "field 'jigouSkjlitem'");
    target.jigouSkjlitem = finder.castView(view, R.id.jigou_skjlitem, "field 'jigouSkjlitem'");
    view = finder.findRequiredView(source, R.id.kecheng_skjlitem, "field 'kechengSkjlitem'");
    target.kechengSkjlitem = finder.castView(view, R.id.kecheng_skjlitem, "field 'kechengSkjlitem'");
    view = finder.findRequiredView(source, R.id.keshi_skjlitem, "field 'keshiSkjlitem'");
    target.keshiSkjlitem = finder.castView(view, R.id.keshi_skjlitem, "field 'keshiSkjlitem'");
    view = finder.findRequiredView(source, R.id.jiangshi_skjlitem, "field 'jiangshiSkjlitem'");
    target.jiangshiSkjlitem = finder.castView(view, R.id.jiangshi_skjlitem, "field 'jiangshiSkjlitem'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's hold on the row views once they are unbound.
    target.timeSkjlitem = null;
    target.xueshengnameSkjlitem = null;
    target.shangkeshijianduanSkjlitem = null;
    target.imageSkjlitem = null;
    target.jigouSkjlitem = null;
    target.kechengSkjlitem = null;
    target.keshiSkjlitem = null;
    target.jiangshiSkjlitem = null;
  }
}
