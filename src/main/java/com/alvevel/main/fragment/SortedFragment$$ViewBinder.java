/*
 * Connects the fragment's annotated fields to the views in its inflated layout, and later detaches
 * them. bind asks the Finder for each id in turn, fails when a required id is absent, and casts
 * the found view to the field's declared type; unbind sets those same thirteen fields back to
 * null. SortedFragment depends on this: its async callbacks treat a null mapView as a sign that
 * the layout is gone, so it destroys the map view before unbind runs.
 */
package com.alvevel.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.alvevel.main.R;

public class SortedFragment$$ViewBinder<T extends SortedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup finishes its cast and assignment before
    // the next id is searched.
    View view;
    // The description string names the target field, so a missing or wrongly typed view is
    // reported against that field.
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.clearluxian, "field 'clearluxian'");
    target.clearluxian = finder.castView(view, R.id.clearluxian, "field 'clearluxian'");
    // view_ is declared as a plain View, so it is assigned directly with no cast step.
    view = finder.findRequiredView(source, R.id.view_, "field 'view_'");
    target.view_ = view;
    view = finder.findRequiredView(source, R.id.organizimag_iv_dialogdiscover, "field 'organizimagIvDialogdiscover'");
    target.organizimagIvDialogdiscover = finder.castView(view, R.id.organizimag_iv_dialogdiscover, "field 'organizimagIvDialogdiscover'");
    view = finder.findRequiredView(source, R.id.organizname_tv_dialogdiscover, "field 'organiznameTvDialogdiscover'");
    target.organiznameTvDialogdiscover = finder.castView(view, R.id.organizname_tv_dialogdiscover, "field 'organiznameTvDialogdiscover'");
    view = finder.findRequiredView(source, R.id.fenshu_tv_dialogdiscover, "field 'fenshuTvDialogdiscover'");
    target.fenshuTvDialogdiscover = finder.castView(view, R.id.fenshu_tv_dialogdiscover, "field 'fenshuTvDialogdiscover'");
    view = finder.findRequiredView(source, R.id.kechengjieshao_tv_dialogdiscover, "field 'kechengjieshaoTvDialogdiscover'");
    target.kechengjieshaoTvDialogdiscover = finder.castView(view, R.id.kechengjieshao_tv_dialogdiscover, "field 'kechengjieshaoTvDialogdiscover'");
    view = finder.findRequiredView(source, R.id.diqu_tv_dialogdiscover, "field 'diquTvDialogdiscover'");
    target.diquTvDialogdiscover = finder.castView(view, R.id.diqu_tv_dialogdiscover, "field 'diquTvDialogdiscover'");
    view = finder.findRequiredView(source, R.id.juli_tv_dialogdiscover, "field 'juliTvDialogdiscover'");
    target.juliTvDialogdiscover = finder.castView(view, R.id.juli_tv_dialogdiscover, "field 'juliTvDialogdiscover'");
    view = finder.findRequiredView(source, R.id.luxian_dialogdiscover, "field 'luxian_dialogdiscover'");
    target.luxian_dialogdiscover = finder.castView(view, R.id.luxian_dialogdiscover, "field 'luxian_dialogdiscover'");
    view = finder.findRequiredView(source, R.id.daohang_dialogdiscover, "field 'daohang_dialogdiscover'");
    target.daohang_dialogdiscover = finder.castView(view, R.id.daohang_dialogdiscover, "field 'daohang_dialogdiscover'");
    view = finder.findRequiredView(source, R.id.shebei_ry_dialogdiscover, "field 'shebeiRyDialogdiscover'");
    target.shebeiRyDialogdiscover = finder.castView(view, R.id.shebei_ry_dialogdiscover, "field 'shebeiRyDialogdiscover'");
    view = finder.findRequiredView(source, R.id.dialog_faxian, "field 'dialog_faxian'");
    target.dialog_faxian = finder.castView(view, R.id.dialog_faxian, "field 'dialog_faxian'");
  }

  @Override
  public void unbind(T target) {
    // Clearing mapView here is what makes the fragment's "view destroyed" checks in getdata,
    // Getclinckdata and onDriveRouteSearched return early.
    target.mapView = null;
    target.clearluxian = null;
    target.view_ = null;
    target.organizimagIvDialogdiscover = null;
    target.organiznameTvDialogdiscover = null;
    target.fenshuTvDialogdiscover = null;
    target.kechengjieshaoTvDialogdiscover = null;
    target.diquTvDialogdiscover = null;
    target.juliTvDialogdiscover = null;
    target.luxian_dialogdiscover = null;
    target.daohang_dialogdiscover = null;
    target.shebeiRyDialogdiscover = null;
    target.dialog_faxian = null;
  }
}
