/*
 * Looks up the required list view by id in the given source and stores it on the activity, so a
 * missing view fails binding with the field name; unbind clears that reference again.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class ChildlistActivity$$ViewBinder<T extends ChildlistActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_listviewlinear, "field 'lvListviewlinear'");
    target.lvListviewlinear = finder.castView(view, R.id.lv_listviewlinear, "field 'lvListviewlinear'");
  }

  @Override public void unbind(T target) {
    target.lvListviewlinear = null;
  }
}
