/*
 * Looks up the list view with id lv_pkxqfg in the inflated layout and assigns it to lvPkxqfg,
 * failing if the id is absent. unbind clears that field when the fragment's view is destroyed.
 */
package com.alvevel.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class KechengxiangqingpaikeFragment$$ViewBinder<T extends KechengxiangqingpaikeFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pkxqfg, "field 'lvPkxqfg'");
    target.lvPkxqfg = finder.castView(view, R.id.lv_pkxqfg, "field 'lvPkxqfg'");
  }

  @Override public void unbind(T target) {
    target.lvPkxqfg = null;
  }
}
