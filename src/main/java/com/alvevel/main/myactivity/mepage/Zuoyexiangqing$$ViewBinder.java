/*
 * Looks up the five views of the detail screen by id, failing if any is missing, and stores each
 * one in the matching field of the target activity, cast to that field's type. unbind sets the
 * same five fields back to null, so the activity no longer holds the views.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Zuoyexiangqing$$ViewBinder<T extends Zuoyexiangqing> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_zyxq, "field 'imageZyxq'");
    target.imageZyxq = finder.castView(view, R.id.image_zyxq, "field 'imageZyxq'");
    view = finder.findRequiredView(source, R.id.kemu_zyjl, "field 'kemuZyjl'");
    target.kemuZyjl = finder.castView(view, R.id.kemu_zyjl, "field 'kemuZyjl'");
    view = finder.findRequiredView(source, R.id.banji_zyjl, "field 'banjiZyjl'");
    target.banjiZyjl = finder.castView(view, R.id.banji_zyjl, "field 'banjiZyjl'");
    view = finder.findRequiredView(source, R.id.time_zyjl, "field 'timeZyjl'");
    target.timeZyjl = finder.castView(view, R.id.time_zyjl, "field 'timeZyjl'");
    view = finder.findRequiredView(source, R.id.zuoyeneirong_zyxq, "field 'zuoyeneirongZyxq'");
    target.zuoyeneirongZyxq = finder.castView(view, R.id.zuoyeneirong_zyxq, "field 'zuoyeneirongZyxq'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields that bind sets, so a newly bound view needs an entry in both methods.
    target.imageZyxq = null;
    target.kemuZyjl = null;
    target.banjiZyjl = null;
    target.timeZyjl = null;
    target.zuoyeneirongZyxq = null;
  }
}
