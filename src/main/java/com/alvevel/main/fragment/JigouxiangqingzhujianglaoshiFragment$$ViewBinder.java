/*
 * Binds the fragment's pull-to-refresh list field to the view with id lv_rfrsview in its layout,
 * and resets the field to null on unbind, which the fragment's request callbacks test for.
 */
package com.alvevel.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class JigouxiangqingzhujianglaoshiFragment$$ViewBinder<T extends JigouxiangqingzhujianglaoshiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // If the layout has no lv_rfrsview view, findRequiredView fails with the quoted field name.
    View view = (View) finder.findRequiredView(source, R.id.lv_rfrsview, "field 'lvListviewlinear'");
    target.lvListviewlinear = finder.castView(view, R.id.lv_rfrsview, "field 'lvListviewlinear'");
  }

  @Override public void unbind(T target) {
    target.lvListviewlinear = null;
  }
}
