package com.alvevel.main.myactivity.mepage;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ShangkejiluActivity$$ViewBinder<T extends ShangkejiluActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_rfrsview, "field 'lvListviewlinear'");
    target.lvListviewlinear = finder.castView(view, R.id.lv_rfrsview, "field 'lvListviewlinear'");
  }

  @Override public void unbind(T target) {
    target.lvListviewlinear = null;
  }
}
