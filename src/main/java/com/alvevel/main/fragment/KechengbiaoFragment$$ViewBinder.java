/*
 * Binds the fields of KechengbiaoFragment to views looked up by resource id in its inflated
 * layout, and routes clicks on two of those views to the fragment's onClick. bind runs once per
 * inflated view. unbind nulls each field that bind set, and the fragment calls it from
 * onDestroyView through ButterKnife.unbind. The description strings are only text for the error
 * that findRequiredView raises when an id is missing from the layout.
 */
package com.alvevel.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class KechengbiaoFragment$$ViewBinder<T extends KechengbiaoFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that the fragment inflated. Each lookup is required, so a layout
   * without one of these ids fails here, before any field is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.danrikechenglinear, "field 'danrikechenglinear'");
    target.danrikechenglinear = finder.castView(view, R.id.danrikechenglinear, "field 'danrikechenglinear'");
    view = finder.findRequiredView(source, R.id.kcblistfg_tv_title, "field 'kcblistfgTvTitle'");
    target.kcblistfgTvTitle = finder.castView(view, R.id.kcblistfg_tv_title, "field 'kcblistfgTvTitle'");
    view = finder.findRequiredView(source, R.id.qiehuan_righttv, "field 'qiehuan_righttv'");
    target.qiehuan_righttv = finder.castView(view, R.id.qiehuan_righttv, "field 'qiehuan_righttv'");
    view = finder.findRequiredView(source, R.id.kcblistfg_rightiv, "field 'kcblistfgRightiv'");
    target.kcblistfgRightiv = finder.castView(view, R.id.kcblistfg_rightiv, "field 'kcblistfgRightiv'");
    view = finder.findRequiredView(source, R.id.kcblistfg_righttv, "field 'kcblistfgRighttv'");
    target.kcblistfgRighttv = finder.castView(view, R.id.kcblistfg_righttv, "field 'kcblistfgRighttv'");
    // The description names both the field and the onClick method because this view also gets a
    // listener below.
    view = finder.findRequiredView(source, R.id.kcblistfg_backlinear, "field 'kcblistfgBacklinear' and method 'onClick'");
    target.kcblistfgBacklinear = finder.castView(view, R.id.kcblistfg_backlinear, "field 'kcblistfgBacklinear'");
    // Both listeners pass the clicked view to the same target.onClick, which tells them apart by
    // view id. The debouncing listener collapses rapid repeated clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.danrilechengrelative, "field 'danrilechengrelative'");
    target.danrilechengrelative = finder.castView(view, R.id.danrilechengrelative, "field 'danrilechengrelative'");
    view = finder.findRequiredView(source, R.id.pakerililinaer_kcblistfg, "field 'pakerililinaerKcblistfg' and method 'onClick'");
    target.pakerililinaerKcblistfg = finder.castView(view, R.id.pakerililinaer_kcblistfg, "field 'pakerililinaerKcblistfg'");
    // Same forwarding as the back view. It reaches the branch in onClick that opens the Paikerili
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycle_kcblistfg, "field 'recycleKcblistfg'");
    target.recycleKcblistfg = finder.castView(view, R.id.recycle_kcblistfg, "field 'recycleKcblistfg'");
    view = finder.findRequiredView(source, R.id.liebiaotitlelinear, "field 'liebiaotitlelinear'");
    target.liebiaotitlelinear = finder.castView(view, R.id.liebiaotitlelinear, "field 'liebiaotitlelinear'");
    view = finder.findRequiredView(source, R.id.lv_kcblistfg, "field 'lvKcblistfg'");
    target.lvKcblistfg = finder.castView(view, R.id.lv_kcblistfg, "field 'lvKcblistfg'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, which are discarded with
   * the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.danrikechenglinear = null;
    target.kcblistfgTvTitle = null;
    target.qiehuan_righttv = null;
    target.kcblistfgRightiv = null;
    target.kcblistfgRighttv = null;
    target.kcblistfgBacklinear = null;
    target.danrilechengrelative = null;
    target.pakerililinaerKcblistfg = null;
    target.recycleKcblistfg = null;
    target.liebiaotitlelinear = null;
    target.lvKcblistfg = null;
  }
}
