/*
 * Connects the fragment's pull-to-refresh grid field to the view with id gv_refresh in the
 * inflated layout, and clears that field again on unbind.
 */
package com.alvevel.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class JigouxiangqingquanbukechengFragment$$ViewBinder<T extends JigouxiangqingquanbukechengFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // If the layout has no gv_refresh view, findRequiredView fails and names the quoted field.
    View view = (View) finder.findRequiredView(source, R.id.gv_refresh, "field 'gv_gvlinear'");
    target.gv_gvlinear = finder.castView(view, R.id.gv_refresh, "field 'gv_gvlinear'");
  }

  @Override public void unbind(T target) {
    target.gv_gvlinear = null;
  }
}
