/*
 * Connects the evaluation activity to its inflated layout: bind looks up ten views by id and
 * stores them in the activity's fields, then sends clicks on three more views to the activity's
 * single onClick. unbind later clears those ten fields. bind must run before the activity touches
 * any bound field, which is why the activity calls ButterKnife.bind right after super.onCreate.
 */
package com.alvevel.main.myactivity.mepage.pingjia;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class KechengpingjiaActivity$$ViewBinder<T extends KechengpingjiaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field in that error. castView then casts to the field's declared type, so a layout view
    // of another class fails here rather than later.
    view = finder.findRequiredView(source, R.id.image_pjkc, "field 'imagePjkc'");
    target.imagePjkc = finder.castView(view, R.id.image_pjkc, "field 'imagePjkc'");
    view = finder.findRequiredView(source, R.id.ratingstar_pjkc, "field 'ratingstarPjkc'");
    target.ratingstarPjkc = finder.castView(view, R.id.ratingstar_pjkc, "field 'ratingstarPjkc'");
    view = finder.findRequiredView(source, R.id.et_pjkc, "field 'etPjkc'");
    target.etPjkc = finder.castView(view, R.id.et_pjkc, "field 'etPjkc'");
    view = finder.findRequiredView(source, R.id.picgv_pjkc, "field 'picgvPjkc'");
    target.picgvPjkc = finder.castView(view, R.id.picgv_pjkc, "field 'picgvPjkc'");
    view = finder.findRequiredView(source, R.id.vidio_pjkc, "field 'vidioPjkc'");
    target.vidioPjkc = finder.castView(view, R.id.vidio_pjkc, "field 'vidioPjkc'");
    view = finder.findRequiredView(source, R.id.kcdgap_star_pjkc, "field 'kcdgapStarPjkc'");
    target.kcdgapStarPjkc = finder.castView(view, R.id.kcdgap_star_pjkc, "field 'kcdgapStarPjkc'");
    view = finder.findRequiredView(source, R.id.nycd_star_pjkc, "field 'nycdStarPjkc'");
    target.nycdStarPjkc = finder.castView(view, R.id.nycd_star_pjkc, "field 'nycdStarPjkc'");
    view = finder.findRequiredView(source, R.id.kchdqk_star_pjkc, "field 'kchdqkStarPjkc'");
    target.kchdqkStarPjkc = finder.castView(view, R.id.kchdqk_star_pjkc, "field 'kchdqkStarPjkc'");
    view = finder.findRequiredView(source, R.id.xxfw_star_pjkc, "field 'xxfwStarPjkc'");
    target.xxfwStarPjkc = finder.castView(view, R.id.xxfw_star_pjkc, "field 'xxfwStarPjkc'");
    view = finder.findRequiredView(source, R.id.llysjjhd_star_pjkc, "field 'llysjjhdStarPjkc'");
    target.llysjjhdStarPjkc = finder.castView(view, R.id.llysjjhd_star_pjkc, "field 'llysjjhdStarPjkc'");
    // The add-photo, add-video and submit views share one handler, and the activity tells them
    // apart by view id. DebouncingOnClickListener ignores a click that arrives right after
    // another, so a quick double tap on submit does not open the next step twice.
    view = finder.findRequiredView(source, R.id.addpic_pjkc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addvdio_pjkc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_pjkc, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten view fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.imagePjkc = null;
    target.ratingstarPjkc = null;
    target.etPjkc = null;
    target.picgvPjkc = null;
    target.vidioPjkc = null;
    target.kcdgapStarPjkc = null;
    target.nycdStarPjkc = null;
    target.kchdqkStarPjkc = null;
    target.xxfwStarPjkc = null;
    target.llysjjhdStarPjkc = null;
  }
}
