/*
 * Connects BaomingkechengActivity to its layout. bind looks up the container and the
 * pull-to-refresh grid by id and stores them in the activity's fields. unbind clears both fields
 * so the activity no longer holds those views.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class BaomingkechengActivity$$ViewBinder<T extends BaomingkechengActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // inflated layout, so a renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linear_layout'");
    target.linear_layout = finder.castView(view, R.id.linear_layout, "field 'linear_layout'");
    view = finder.findRequiredView(source, R.id.gv_refresh, "field 'gvRefresh'");
    target.gvRefresh = finder.castView(view, R.id.gv_refresh, "field 'gvRefresh'");
  }

  @Override public void unbind(T target) {
    target.linear_layout = null;
    target.gvRefresh = null;
  }
}
