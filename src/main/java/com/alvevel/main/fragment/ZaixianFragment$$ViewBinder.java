/*
 * Wires the lvZaixianfg list into ZaixianFragment: bind finds the required view by its id and
 * casts it into the field, and unbind nulls that field once the fragment's view is destroyed.
 */
package com.alvevel.main.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class ZaixianFragment$$ViewBinder<T extends ZaixianFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_zaixianfg, "field 'lvZaixianfg'");
    target.lvZaixianfg = finder.castView(view, R.id.lv_zaixianfg, "field 'lvZaixianfg'");
  }

  @Override public void unbind(T target) {
    target.lvZaixianfg = null;
  }
}
