/*
 * Connects the search screen's text field, history list and two buttons to its layout, and
 * forwards clicks on the search and delete buttons to the screen's onClick, which tells them apart
 * by id. Each view is found by id in the source and cast into the target's field, and a missing id
 * fails with the quoted description. unbind nulls the four fields.
 */
package com.alvevel.main.myactivity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.alvevel.main.myview.NoScrollview.NoScrollListView;

public class SearchAvtivity$$ViewBinder<T extends SearchAvtivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.searchbt_search, "field 'searchbtSearch' and method 'onClick'");
    target.searchbtSearch = finder.castView(view, R.id.searchbt_search, "field 'searchbtSearch'");
    // Debounced, so a rapid second tap on search opens the results screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.lv_search, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv_search, "field 'lvSearch'");
    view = (View) finder.findRequiredView(source, R.id.delete_search, "field 'deleteSearch' and method 'onClick'");
    target.deleteSearch = finder.castView(view, R.id.delete_search, "field 'deleteSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchbtSearch = null;
    target.etSearch = null;
    target.lvSearch = null;
    target.deleteSearch = null;
  }
}
