/*
 * Binds the activity's views and click handlers. bind looks up each required view in source by its
 * id, casts it, and stores it in the matching field of target. It then attaches debouncing click
 * listeners to three views, and all three forward to the single target.onClick. unbind clears the
 * ten view fields again, so it must run after bind and is the reverse of it.
 */
package com.alvevel.main.myactivity.mepage.pingjia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;

/**
 * T is bounded by the activity so the generated code can write its package-visible view fields and
 * call its onClick directly.
 */
public class PingjiajigouActivity$$ViewBinder<T extends PingjiajigouActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup is only the description ButterKnife puts in its error when
   * a required view is missing or has the wrong type, so a layout lacking any of these ids fails
   * here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView fetches the view by id, then castView converts
    // it to the field's declared type, such as ImageView or RatingBar.
    view = finder.findRequiredView(source, R.id.jiangshitouxiang_pjjg, "field 'jiangshitouxiangPjjg'");
    target.jiangshitouxiangPjjg = finder.castView(view, R.id.jiangshitouxiang_pjjg, "field 'jiangshitouxiangPjjg'");
    view = finder.findRequiredView(source, R.id.ratingstar_pjjg, "field 'ratingstarPjjg'");
    target.ratingstarPjjg = finder.castView(view, R.id.ratingstar_pjjg, "field 'ratingstarPjjg'");
    view = finder.findRequiredView(source, R.id.et_pjjg, "field 'etPjjg'");
    target.etPjjg = finder.castView(view, R.id.et_pjjg, "field 'etPjjg'");
    view = finder.findRequiredView(source, R.id.picgv_pjjg, "field 'picgvPjjg'");
    target.picgvPjjg = finder.castView(view, R.id.picgv_pjjg, "field 'picgvPjjg'");
    view = finder.findRequiredView(source, R.id.vidio_pjjg, "field 'vidioPjjg'");
    target.vidioPjjg = finder.castView(view, R.id.vidio_pjjg, "field 'vidioPjjg'");
    view = finder.findRequiredView(source, R.id.jxzl_star_pjjg, "field 'jxzlStarPjjg'");
    target.jxzlStarPjjg = finder.castView(view, R.id.jxzl_star_pjjg, "field 'jxzlStarPjjg'");
    view = finder.findRequiredView(source, R.id.kcsjap_star_pjjg, "field 'kcsjapStarPjjg'");
    target.kcsjapStarPjjg = finder.castView(view, R.id.kcsjap_star_pjjg, "field 'kcsjapStarPjjg'");
    view = finder.findRequiredView(source, R.id.jiageshoufei_star_pjjg, "field 'jiageshoufeiStarPjjg'");
    target.jiageshoufeiStarPjjg = finder.castView(view, R.id.jiageshoufei_star_pjjg, "field 'jiageshoufeiStarPjjg'");
    view = finder.findRequiredView(source, R.id.xxjhzyghbz_star_pjjg, "field 'xxjhzyghbzStarPjjg'");
    target.xxjhzyghbzStarPjjg = finder.castView(view, R.id.xxjhzyghbz_star_pjjg, "field 'xxjhzyghbzStarPjjg'");
    view = finder.findRequiredView(source, R.id.szll_star_pjjg, "field 'szllStarPjjg'");
    target.szllStarPjjg = finder.castView(view, R.id.szll_star_pjjg, "field 'szllStarPjjg'");
    // These three views have no field; they only receive listeners, and all three call the same
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.addpic_pjjg, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a fast double tap on submit runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.addvdio_pjjg, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_pjjg, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.jiangshitouxiangPjjg = null;
    target.ratingstarPjjg = null;
    target.etPjjg = null;
    target.picgvPjjg = null;
    target.vidioPjjg = null;
    target.jxzlStarPjjg = null;
    target.kcsjapStarPjjg = null;
    target.jiageshoufeiStarPjjg = null;
    target.xxjhzyghbzStarPjjg = null;
    target.szllStarPjjg = null;
  }
}
