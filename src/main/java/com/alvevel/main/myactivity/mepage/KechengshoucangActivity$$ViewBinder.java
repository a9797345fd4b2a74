/*
 * Binds the required grid view by id onto gvGvlinear, failing with that field name when the source
 * lacks it, and clears the reference again in unbind.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class KechengshoucangActivity$$ViewBinder<T extends KechengshoucangActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_gvlinear, "field 'gvGvlinear'");
    target.gvGvlinear = finder.castView(view, R.id.gv_gvlinear, "field 'gvGvlinear'");
  }

  @Override public void unbind(T target) {
    target.gvGvlinear = null;
  }
}
