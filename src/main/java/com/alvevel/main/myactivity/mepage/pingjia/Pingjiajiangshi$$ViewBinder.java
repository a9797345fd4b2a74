/*
 * Connects Pingjiajiangshi's view fields and click handler to its inflated layout through
 * ButterKnife's Finder. bind looks up each required view by id in source and casts it into the
 * matching field of target. It gives the picture, video and submit buttons a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the ten view fields
 * again. bind must run before the activity touches any of those fields, which its onCreate ensures
 * by calling ButterKnife.bind first.
 */
package com.alvevel.main.myactivity.mepage.pingjia;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class Pingjiajiangshi$$ViewBinder<T extends com.alvevel.main.myactivity.mepage.pingjia.Pingjiajiangshi> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id names the field or method the view is for. It
   * appears in the exception findRequiredView throws when an id is missing from the layout, so a
   * layout change that drops one of these ids fails here, at bind time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jiangshitouxiang_pjjs, "field 'jiangshitouxiangPjjs'");
    target.jiangshitouxiangPjjs = finder.castView(view, R.id.jiangshitouxiang_pjjs, "field 'jiangshitouxiangPjjs'");
    view = finder.findRequiredView(source, R.id.ratingstar_pjjs, "field 'ratingstarPjjs'");
    target.ratingstarPjjs = finder.castView(view, R.id.ratingstar_pjjs, "field 'ratingstarPjjs'");
    view = finder.findRequiredView(source, R.id.et_pjjs, "field 'etPjjs'");
    target.etPjjs = finder.castView(view, R.id.et_pjjs, "field 'etPjjs'");
    view = finder.findRequiredView(source, R.id.picgv_pjjs, "field 'picgvPjjs'");
    target.picgvPjjs = finder.castView(view, R.id.picgv_pjjs, "field 'picgvPjjs'");
    view = finder.findRequiredView(source, R.id.vidio_pjjs, "field 'vidioPjjs'");
    target.vidioPjjs = finder.castView(view, R.id.vidio_pjjs, "field 'vidioPjjs'");
    view = finder.findRequiredView(source, R.id.jhjxzs_star_pjjs, "field 'jhjxzsStarPjjs'");
    target.jhjxzsStarPjjs = finder.castView(view, R.id.jhjxzs_star_pjjs, "field 'jhjxzsStarPjjs'");
    view = finder.findRequiredView(source, R.id.jxtd_star_pjjs, "field 'jxtdStarPjjs'");
    target.jxtdStarPjjs = finder.castView(view, R.id.jxtd_star_pjjs, "field 'jxtdStarPjjs'");
    view = finder.findRequiredView(source, R.id.jxkynl_star_pjjs, "field 'jxkynlStarPjjs'");
    target.jxkynlStarPjjs = finder.castView(view, R.id.jxkynl_star_pjjs, "field 'jxkynlStarPjjs'");
    view = finder.findRequiredView(source, R.id.bknl_star_pjjs, "field 'bknlStarPjjs'");
    target.bknlStarPjjs = finder.castView(view, R.id.bknl_star_pjjs, "field 'bknlStarPjjs'");
    view = finder.findRequiredView(source, R.id.jxzzglnl_star_pjjs, "field 'jxzzglnlStarPjjs'");
    target.jxzzglnlStarPjjs = finder.castView(view, R.id.jxzzglnl_star_pjjs, "field 'jxzzglnlStarPjjs'");
    // The three clickable views are not stored in fields. Each gets its own
    // DebouncingOnClickListener, which ignores clicks fired right after one is handled. The
    // clicked view is passed on so that onClick can tell the buttons apart by id.
    view = finder.findRequiredView(source, R.id.addpic_pjjs, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.addvdio_pjjs, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_pjjs, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the ten bound fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.jiangshitouxiangPjjs = null;
    target.ratingstarPjjs = null;
    target.etPjjs = null;
    target.picgvPjjs = null;
    target.vidioPjjs = null;
    target.jhjxzsStarPjjs = null;
    target.jxtdStarPjjs = null;
    target.jxkynlStarPjjs = null;
    target.bknlStarPjjs = null;
    target.jxzzglnlStarPjjs = null;
  }
}
