/*
 * Wires SearchresultActivity's layout to its fields for ButterKnife. bind looks up each view id
 * under source, casts the view to the field's declared type and stores it on the target, and
 * unbind nulls the same eleven fields. Five of the views also get a DebouncingOnClickListener that
 * forwards to target.onClick: back, search and the three sort headers. All of them therefore
 * arrive at one switch on the view id. findRequiredView fails when an id is absent from the
 * inflated layout, and any field added to bind needs a matching line in unbind.
 */
package com.alvevel.main.myactivity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SearchresultActivity$$ViewBinder<T extends com.alvevel.main.myactivity.homepage.SearchresultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener call must stay right after the
    // lookup of the view it belongs to.
    View view;
    // The quoted text only describes the field and method, for the error raised when the id cannot
    // be found.
    view = finder.findRequiredView(source, R.id.back_searchresult, "field 'back_searchresult' and method 'onClick'");
    target.back_searchresult = finder.castView(view, R.id.back_searchresult, "field 'back_searchresult'");
    // DebouncingOnClickListener ignores clicks on any debounced view until its re-enable step
    // posted to the main thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.inputet_searchresult, "field 'inputet_searchresult'");
    target.inputet_searchresult = finder.castView(view, R.id.inputet_searchresult, "field 'inputet_searchresult'");
    view = finder.findRequiredView(source, R.id.search_searchresult, "field 'search_searchresult' and method 'onClick'");
    target.search_searchresult = finder.castView(view, R.id.search_searchresult, "field 'search_searchresult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price and distance labels and arrows get no listener of their own; their clicks are
    // taken on the LinearLayouts bound below.
    view = finder.findRequiredView(source, R.id.sort_base_searchresult, "field 'sortBaseSearchresult' and method 'onClick'");
    target.sortBaseSearchresult = finder.castView(view, R.id.sort_base_searchresult, "field 'sortBaseSearchresult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_pricetv_searchresult, "field 'sortPricetvSearchresult'");
    target.sortPricetvSearchresult = finder.castView(view, R.id.sort_pricetv_searchresult, "field 'sortPricetvSearchresult'");
    view = finder.findRequiredView(source, R.id.sort_priceiv_searchresult, "field 'sortPriceivSearchresult'");
    target.sortPriceivSearchresult = finder.castView(view, R.id.sort_priceiv_searchresult, "field 'sortPriceivSearchresult'");
    view = finder.findRequiredView(source, R.id.sort_pricelinear_searchresult, "field 'sortPricelinearSearchresult' and method 'onClick'");
    target.sortPricelinearSearchresult = finder.castView(view, R.id.sort_pricelinear_searchresult, "field 'sortPricelinearSearchresult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_distancetv_searchresult, "field 'sortDistancetvSearchresult'");
    target.sortDistancetvSearchresult = finder.castView(view, R.id.sort_distancetv_searchresult, "field 'sortDistancetvSearchresult'");
    view = finder.findRequiredView(source, R.id.sort_distanceiv_searchresult, "field 'sortDistanceivSearchresult'");
    target.sortDistanceivSearchresult = finder.castView(view, R.id.sort_distanceiv_searchresult, "field 'sortDistanceivSearchresult'");
    // This container's id ends in _classifyscreen, unlike the rest; the activity's field and its
    // onClick case use this same id.
    view = finder.findRequiredView(source, R.id.sort_distancelinear_classifyscreen, "field 'sortDistancelinearClassifyscreen' and method 'onClick'");
    target.sortDistancelinearClassifyscreen = finder.castView(view, R.id.sort_distancelinear_classifyscreen, "field 'sortDistancelinearClassifyscreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup: the pull-to-refresh list, which the activity sets up itself in initview.
    view = finder.findRequiredView(source, R.id.lv_rfrsview_searchresult, "field 'lvRfrsviewSearchresult'");
    target.lvRfrsviewSearchresult = finder.castView(view, R.id.lv_rfrsview_searchresult, "field 'lvRfrsviewSearchresult'");
  }

  /**
   * Nulling the fields drops the activity's references to the views; the listeners set in bind
   * stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.back_searchresult = null;
    target.inputet_searchresult = null;
    target.search_searchresult = null;
    target.sortBaseSearchresult = null;
    target.sortPricetvSearchresult = null;
    target.sortPriceivSearchresult = null;
    target.sortPricelinearSearchresult = null;
    target.sortDistancetvSearchresult = null;
    target.sortDistanceivSearchresult = null;
    target.sortDistancelinearClassifyscreen = null;
    target.lvRfrsviewSearchresult = null;
  }
}
