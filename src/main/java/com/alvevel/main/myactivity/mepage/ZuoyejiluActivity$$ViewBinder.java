/*
 * Puts the PullToRefreshListView found under R.id.lv_rfrsview into the activity's lvRfrsview
 * field, failing if that view is missing, and sets the field back to null on unbind.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZuoyejiluActivity$$ViewBinder<T extends ZuoyejiluActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_rfrsview, "field 'lvRfrsview'");
    target.lvRfrsview = finder.castView(view, R.id.lv_rfrsview, "field 'lvRfrsview'");
  }

  @Override
  public void unbind(T target) {
    target.lvRfrsview = null;
  }
}
