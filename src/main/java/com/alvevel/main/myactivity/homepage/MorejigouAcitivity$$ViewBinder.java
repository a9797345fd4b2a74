/*
 * Connects the school list screen's fields to its layout views and routes their clicks back to the
 * screen. bind finds each view by id in the given source and casts it into the matching field of
 * the target. It gives the five clickable views (back, search and the three sort headers) a
 * listener that forwards to the target's single onClick, which tells them apart by view id. unbind
 * clears every field that bind set, so bind must run before the screen uses any of them.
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

public class MorejigouAcitivity$$ViewBinder<T extends MorejigouAcitivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when the layout has no view with that id,
   * so each of the eleven ids must exist in the layout the target inflated.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_morejigou, "field 'backMorejigou' and method 'onClick'");
    target.backMorejigou = finder.castView(view, R.id.back_morejigou, "field 'backMorejigou'");
    // The debouncing listener drops clicks that follow the first one until the main thread has run
    // again, so a quick double tap on back or a sort header reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field gets no listener here; the screen watches its text itself.
    view = (View) finder.findRequiredView(source, R.id.inputet_morejigou, "field 'inputetMorejigou'");
    target.inputetMorejigou = finder.castView(view, R.id.inputet_morejigou, "field 'inputetMorejigou'");
    view = (View) finder.findRequiredView(source, R.id.search_morejigou, "field 'searchMorejigou' and method 'onClick'");
    target.searchMorejigou = finder.castView(view, R.id.search_morejigou, "field 'searchMorejigou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sort_base_morejigou, "field 'sortBaseMorejigou' and method 'onClick'");
    target.sortBaseMorejigou = finder.castView(view, R.id.sort_base_morejigou, "field 'sortBaseMorejigou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The price text and arrow are bound without listeners; taps go to the price row bound next,
    // whose handler recolours them and swaps the arrow.
    view = (View) finder.findRequiredView(source, R.id.sort_pricetv_morejigou, "field 'sortPricetvMorejigou'");
    target.sortPricetvMorejigou = finder.castView(view, R.id.sort_pricetv_morejigou, "field 'sortPricetvMorejigou'");
    view = (View) finder.findRequiredView(source, R.id.sort_priceiv_morejigou, "field 'sortPriceivMorejigou'");
    target.sortPriceivMorejigou = finder.castView(view, R.id.sort_priceiv_morejigou, "field 'sortPriceivMorejigou'");
    view = (View) finder.findRequiredView(source, R.id.sort_pricelinear_morejigou, "field 'sortPricelinearMorejigou' and method 'onClick'");
    target.sortPricelinearMorejigou = finder.castView(view, R.id.sort_pricelinear_morejigou, "field 'sortPricelinearMorejigou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sort_distancetv_morejigou, "field 'sortDistancetvMorejigou'");
    target.sortDistancetvMorejigou = finder.castView(view, R.id.sort_distancetv_morejigou, "field 'sortDistancetvMorejigou'");
    view = (View) finder.findRequiredView(source, R.id.sort_distanceiv_morejigou, "field 'sortDistanceivMorejigou'");
    target.sortDistanceivMorejigou = finder.castView(view, R.id.sort_distanceiv_morejigou, "field 'sortDistanceivMorejigou'");
    view = (View) finder.findRequiredView(source, R.id.sort_distancelinear_classifyscreen, "field 'sortDistancelinearClassifyscreen' and method 'onClick'");
    target.sortDistancelinearClassifyscreen = finder.castView(view, R.id.sort_distancelinear_classifyscreen, "field 'sortDistancelinearClassifyscreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lv_rfrsview, "field 'lvRfrsview'");
    target.lvRfrsview = finder.castView(view, R.id.lv_rfrsview, "field 'lvRfrsview'");
  }

  /**
   * Clearing the references lets the screen's views be released; any of these fields read after
   * this is null.
   */
  @Override
  public void unbind(T target) {
    target.backMorejigou = null;
    target.inputetMorejigou = null;
    target.searchMorejigou = null;
    target.sortBaseMorejigou = null;
    target.sortPricetvMorejigou = null;
    target.sortPriceivMorejigou = null;
    target.sortPricelinearMorejigou = null;
    target.sortDistancetvMorejigou = null;
    target.sortDistanceivMorejigou = null;
    target.sortDistancelinearClassifyscreen = null;
    target.lvRfrsview = null;
  }
}
