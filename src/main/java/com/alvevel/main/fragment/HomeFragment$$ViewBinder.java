/*
 * Connects a HomeFragment to its inflated layout. bind looks up each required view by resource id
 * and casts it into the matching field of the target. For six ids it also attaches a
 * DebouncingOnClickListener that forwards the click to target.onClick. unbind sets the same
 * fifteen fields back to null, so the fragment no longer holds its views. HomeFragment reaches
 * bind through ButterKnife.bind in onCreateView and unbind through ButterKnife.unbind in
 * onDestroyView; its asynchronous callbacks check those fields for null before touching any view.
 */
package com.alvevel.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dreamlive.upmarqueeview.UPMarqueeView;
import com.alvevel.main.R;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.alvevel.main.myview.NoScrollview.NoScrollListView;
import com.dalrolio.tools.myview.ObservableScrollView;
import com.youth.banner.Banner;

/**
 * The type bound lets this binder fill the fields of HomeFragment or of any subclass, since every
 * assignment goes through the target typed as T.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reference is reused for every lookup. findRequiredView fails when an id is missing
    // from the layout, and the description string tells which field or method needed it.
    View view;
    view = finder.findRequiredView(source, R.id.home_position, "field 'home_position'");
    target.home_position = finder.castView(view, R.id.home_position, "field 'home_position'");
    view = finder.findRequiredView(source, R.id.scollr_tab1, "field 'scollr_tab1'");
    target.scollr_tab1 = finder.castView(view, R.id.scollr_tab1, "field 'scollr_tab1'");
    view = finder.findRequiredView(source, R.id.titlerelative_tab1, "field 'titlerelative_tab1'");
    target.titlerelative_tab1 = finder.castView(view, R.id.titlerelative_tab1, "field 'titlerelative_tab1'");
    // The description names both a field and a method because this view is stored and also given a
    // click listener.
    view = finder.findRequiredView(source, R.id.searche_linear, "field 'searcheLinear' and method 'onClick'");
    target.searcheLinear = finder.castView(view, R.id.searche_linear, "field 'searcheLinear'");
    // DebouncingOnClickListener lets through only one of several clicks that arrive together, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_tv_city, "field 'homeTvCity'");
    target.homeTvCity = finder.castView(view, R.id.home_tv_city, "field 'homeTvCity'");
    view = finder.findRequiredView(source, R.id.home_linear_city, "field 'homeLinearCity' and method 'onClick'");
    target.homeLinearCity = finder.castView(view, R.id.home_linear_city, "field 'homeLinearCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_banner1, "field 'homeBanner1'");
    target.homeBanner1 = finder.castView(view, R.id.home_banner1, "field 'homeBanner1'");
    view = finder.findRequiredView(source, R.id.home_nogv, "field 'homeNogv'");
    target.homeNogv = finder.castView(view, R.id.home_nogv, "field 'homeNogv'");
    view = finder.findRequiredView(source, R.id.home_linear_notice, "field 'homeLinearNotice'");
    target.homeLinearNotice = finder.castView(view, R.id.home_linear_notice, "field 'homeLinearNotice'");
    view = finder.findRequiredView(source, R.id.home_tongzhi, "field 'home_tongzhi'");
    target.home_tongzhi = finder.castView(view, R.id.home_tongzhi, "field 'home_tongzhi'");
    view = finder.findRequiredView(source, R.id.home_morekecheng, "field 'homeMorekecheng' and method 'onClick'");
    target.homeMorekecheng = finder.castView(view, R.id.home_morekecheng, "field 'homeMorekecheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_kecheng_lv, "field 'homeKechengLv'");
    target.homeKechengLv = finder.castView(view, R.id.home_kecheng_lv, "field 'homeKechengLv'");
    view = finder.findRequiredView(source, R.id.home_lijibaoming, "field 'homeLijibaoming' and method 'onClick'");
    target.homeLijibaoming = finder.castView(view, R.id.home_lijibaoming, "field 'homeLijibaoming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_morekejigou, "field 'homeMorekejigou' and method 'onClick'");
    target.homeMorekejigou = finder.castView(view, R.id.home_morekejigou, "field 'homeMorekejigou'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_jigou_lv, "field 'homeJigouLv'");
    target.homeJigouLv = finder.castView(view, R.id.home_jigou_lv, "field 'homeJigouLv'");
    // The contact view only gets a listener and is never stored, so it has no field to set here
    // and nothing to clear in unbind.
    view = finder.findRequiredView(source, R.id.lianxikefu_homefg, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fields assigned in bind; the click listeners set on the views are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.home_position = null;
    target.scollr_tab1 = null;
    target.titlerelative_tab1 = null;
    target.searcheLinear = null;
    target.homeTvCity = null;
    target.homeLinearCity = null;
    target.homeBanner1 = null;
    target.homeNogv = null;
    target.homeLinearNotice = null;
    target.home_tongzhi = null;
    target.homeMorekecheng = null;
    target.homeKechengLv = null;
    target.homeLijibaoming = null;
    target.homeMorekejigou = null;
    target.homeJigouLv = null;
  }
}
