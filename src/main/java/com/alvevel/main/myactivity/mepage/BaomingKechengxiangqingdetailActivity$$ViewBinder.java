/*
 * Connects the detail screen's view fields to the views in its inflated layout and routes clicks
 * on seven of those views to the activity's onClick. bind looks up each view by resource id, casts
 * it to the field's type and stores it on the target. Views that the activity also lists in
 * @OnClick get a debounced listener that forwards the clicked view, so onClick can switch on its
 * id. unbind clears the same twenty fields, so the activity no longer holds references to views
 * after it is torn down.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

/**
 * Butter Knife finds this binder by the activity's class name plus the $$ViewBinder suffix, so the
 * class name and the generic bound must match the activity exactly.
 */
public class BaomingKechengxiangqingdetailActivity$$ViewBinder<T extends BaomingKechengxiangqingdetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Butter Knife calls this from ButterKnife.bind(this) in the activity's onCreate, so none of
   * these fields may be read before that call returns.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that quotes the description string when the id is
    // missing from the layout, so a renamed or removed view id stops the screen at bind time
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.kechengimg_kcxq, "field 'kechengimgKcxq'");
    target.kechengimgKcxq = finder.castView(view, R.id.kechengimg_kcxq, "field 'kechengimgKcxq'");
    // The description mentions both the field and onClick because this one view supplies the bound
    // field and also carries the click listener set just below.
    view = finder.findRequiredView(source, R.id.collocitionimg_kcxq, "field 'collocitionimgKcxq' and method 'onClick'");
    target.collocitionimgKcxq = finder.castView(view, R.id.collocitionimg_kcxq, "field 'collocitionimgKcxq'");
    // Butter Knife's debouncing listener uses one enabled flag shared by every such listener,
    // which it re-enables on the next main-thread pass. A second tap on any of the seven views in
    // the same pass is dropped, so onClick runs only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener forwards to the same target.onClick, so adding a clickable view means
          // also adding a case for its id in the activity's switch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.kemu_kcxq, "field 'kemuKcxq'");
    target.kemuKcxq = finder.castView(view, R.id.kemu_kcxq, "field 'kemuKcxq'");
    view = finder.findRequiredView(source, R.id.price_kcxq, "field 'priceKcxq'");
    target.priceKcxq = finder.castView(view, R.id.price_kcxq, "field 'priceKcxq'");
    view = finder.findRequiredView(source, R.id.jigou_kcxq, "field 'jigouKcxq' and method 'onClick'");
    target.jigouKcxq = finder.castView(view, R.id.jigou_kcxq, "field 'jigouKcxq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.keshi_kcxq, "field 'keshi_kcxq'");
    target.keshi_kcxq = finder.castView(view, R.id.keshi_kcxq, "field 'keshi_kcxq'");
    view = finder.findRequiredView(source, R.id.jigoujieshao_tv_ognzdetail, "field 'jigoujieshaoTvOgnzdetail'");
    target.jigoujieshaoTvOgnzdetail = finder.castView(view, R.id.jigoujieshao_tv_ognzdetail, "field 'jigoujieshaoTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.jigoujieshao_iv_ognzdetail, "field 'jigoujieshaoIvOgnzdetail'");
    target.jigoujieshaoIvOgnzdetail = finder.castView(view, R.id.jigoujieshao_iv_ognzdetail, "field 'jigoujieshaoIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.jigoujieshao_relative_ognzdetail, "field 'jigoujieshaoRelativeOgnzdetail' and method 'onClick'");
    target.jigoujieshaoRelativeOgnzdetail = finder.castView(view, R.id.jigoujieshao_relative_ognzdetail, "field 'jigoujieshaoRelativeOgnzdetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.quanbukecheng_tv_ognzdetail, "field 'quanbukechengTvOgnzdetail'");
    target.quanbukechengTvOgnzdetail = finder.castView(view, R.id.quanbukecheng_tv_ognzdetail, "field 'quanbukechengTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.quanbukecheng_iv_ognzdetail, "field 'quanbukechengIvOgnzdetail'");
    target.quanbukechengIvOgnzdetail = finder.castView(view, R.id.quanbukecheng_iv_ognzdetail, "field 'quanbukechengIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.quanbukecheng_relative_ognzdetail, "field 'quanbukechengRelativeOgnzdetail' and method 'onClick'");
    target.quanbukechengRelativeOgnzdetail = finder.castView(view, R.id.quanbukecheng_relative_ognzdetail, "field 'quanbukechengRelativeOgnzdetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zhujianglaoshi_tv_ognzdetail, "field 'zhujianglaoshiTvOgnzdetail'");
    target.zhujianglaoshiTvOgnzdetail = finder.castView(view, R.id.zhujianglaoshi_tv_ognzdetail, "field 'zhujianglaoshiTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.zhujianglaoshi_iv_ognzdetail, "field 'zhujianglaoshiIvOgnzdetail'");
    target.zhujianglaoshiIvOgnzdetail = finder.castView(view, R.id.zhujianglaoshi_iv_ognzdetail, "field 'zhujianglaoshiIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.zhujianglaoshi_relative_ognzdetail, "field 'zhujianglaoshiRelativeOgnzdetail' and method 'onClick'");
    target.zhujianglaoshiRelativeOgnzdetail = finder.castView(view, R.id.zhujianglaoshi_relative_ognzdetail, "field 'zhujianglaoshiRelativeOgnzdetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pingjia_tv_ognzdetail, "field 'pingjiaTvOgnzdetail'");
    target.pingjiaTvOgnzdetail = finder.castView(view, R.id.pingjia_tv_ognzdetail, "field 'pingjiaTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.pingjia_iv_ognzdetail, "field 'pingjiaIvOgnzdetail'");
    target.pingjiaIvOgnzdetail = finder.castView(view, R.id.pingjia_iv_ognzdetail, "field 'pingjiaIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.pingjia_relative_ognzdetail, "field 'pingjiaRelativeOgnzdetail' and method 'onClick'");
    target.pingjiaRelativeOgnzdetail = finder.castView(view, R.id.pingjia_relative_ognzdetail, "field 'pingjiaRelativeOgnzdetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This LinearLayout is the container that initTab and addOrShowFragment add the tab fragments
    // to, so its id must stay in step with the fragment transactions.
    view = finder.findRequiredView(source, R.id.content_kcxq, "field 'contentKcxq'");
    target.contentKcxq = finder.castView(view, R.id.content_kcxq, "field 'contentKcxq'");
    // The action button's listener drives the order-status branches in onClick, which pay, review,
    // view the review or sign up.
    view = finder.findRequiredView(source, R.id.lijibaoming_kcxq, "field 'lijibaomingKcxq' and method 'onClick'");
    target.lijibaomingKcxq = finder.castView(view, R.id.lijibaoming_kcxq, "field 'lijibaomingKcxq'");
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
   * Sets exactly the fields that bind assigned back to null. Listeners already attached to the
   * views are not removed here, so anything new bound above also needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.kechengimgKcxq = null;
    target.collocitionimgKcxq = null;
    target.kemuKcxq = null;
    target.priceKcxq = null;
    target.jigouKcxq = null;
    target.keshi_kcxq = null;
    target.jigoujieshaoTvOgnzdetail = null;
    target.jigoujieshaoIvOgnzdetail = null;
    target.jigoujieshaoRelativeOgnzdetail = null;
    target.quanbukechengTvOgnzdetail = null;
    target.quanbukechengIvOgnzdetail = null;
    target.quanbukechengRelativeOgnzdetail = null;
    target.zhujianglaoshiTvOgnzdetail = null;
    target.zhujianglaoshiIvOgnzdetail = null;
    target.zhujianglaoshiRelativeOgnzdetail = null;
    target.pingjiaTvOgnzdetail = null;
    target.pingjiaIvOgnzdetail = null;
    target.pingjiaRelativeOgnzdetail = null;
    target.contentKcxq = null;
    target.lijibaomingKcxq = null;
  }
}
