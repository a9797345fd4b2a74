/*
 * Binds the four views of a HomeKechengadpter row (title, image, score and kcitemJianjie text) to
 * its holder's fields by resource id, and nulls them on unbind.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class HomeKechengadpter$ViewHolder$$ViewBinder<T extends com.alvevel.main.adpter.HomeKechengadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id instead of returning null, and castView converts each
   * view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.kcitem_title, "field 'kcitemTitle'");
    target.kcitemTitle = finder.castView(view, R.id.kcitem_title, "field 'kcitemTitle'");
    view = finder.findRequiredView(source, R.id.kcitem_iv, "field 'kcitemIv'");
    target.kcitemIv = finder.castView(view, R.id.kcitem_iv, "field 'kcitemIv'");
    view = finder.findRequiredView(source, R.id.pingfen_tv, "field 'pingfenTv'");
    target.pingfenTv = finder.castView(view, R.id.pingfen_tv, "field 'pingfenTv'");
    view = finder.findRequiredView(source, R.id.kcitem_jianjie, "field 'kcitemJianjie'");
    target.kcitemJianjie = finder.castView(view, R.id.kcitem_jianjie, "field 'kcitemJianjie'");
  }

  /**
   * Clears all four fields so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.kcitemTitle = null;
    target.kcitemIv = null;
    target.pingfenTv = null;
    target.kcitemJianjie = null;
  }
}
