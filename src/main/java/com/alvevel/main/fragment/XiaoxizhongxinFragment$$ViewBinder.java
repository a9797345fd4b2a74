/*
 * Wires the pull-to-refresh list into XiaoxizhongxinFragment: bind finds the required view by its
 * id and casts it into lvRfrsview, and unbind nulls that field so the fragment stops holding the
 * view.
 */
package com.alvevel.main.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XiaoxizhongxinFragment$$ViewBinder<T extends XiaoxizhongxinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_rfrsview, "field 'lvRfrsview'");
    target.lvRfrsview = finder.castView(view, R.id.lv_rfrsview, "field 'lvRfrsview'");
  }

  @Override public void unbind(T target) {
    target.lvRfrsview = null;
  }
}
