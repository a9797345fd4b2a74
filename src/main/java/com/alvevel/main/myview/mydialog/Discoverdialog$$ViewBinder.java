/*
 * Connects a Discoverdialog's nine widget fields to views inside a given layout, and disconnects
 * them again. bind looks up each id in the source through the Finder, casts the match to the
 * field's declared type and stores it. unbind sets the same nine fields back to null so the target
 * stops holding the views. bind has to run before any field is read, and unbind only after the
 * target is done with them.
 */
package com.alvevel.main.myview.mydialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Discoverdialog$$ViewBinder<T extends Discoverdialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids makes ButterKnife
   * throw, with the quoted field description in its message. castView fails the same way if the
   * view is of another class. The single local view is reused for every lookup, and the fields are
   * filled in order, so a failure leaves the earlier ones already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.daohang_dialogdiscover, "field 'daohangDialogdiscover'");
    target.daohangDialogdiscover = finder.castView(view, R.id.daohang_dialogdiscover, "field 'daohangDialogdiscover'");
    view = finder.findRequiredView(source, R.id.shebei_ry_dialogdiscover, "field 'shebeiRyDialogdiscover'");
    target.shebeiRyDialogdiscover = finder.castView(view, R.id.shebei_ry_dialogdiscover, "field 'shebeiRyDialogdiscover'");
    view = finder.findRequiredView(source, R.id.dialog_faxian, "field 'dialog_faxian'");
    target.dialog_faxian = finder.castView(view, R.id.dialog_faxian, "field 'dialog_faxian'");
  }

  /**
   * Clearing every reference lets the inflated hierarchy be freed while the Discoverdialog itself
   * is still reachable; reading any field afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.organizimagIvDialogdiscover = null;
    target.organiznameTvDialogdiscover = null;
    target.fenshuTvDialogdiscover = null;
    target.kechengjieshaoTvDialogdiscover = null;
    target.diquTvDialogdiscover = null;
    target.juliTvDialogdiscover = null;
    target.daohangDialogdiscover = null;
    target.shebeiRyDialogdiscover = null;
    target.dialog_faxian = null;
  }
}
