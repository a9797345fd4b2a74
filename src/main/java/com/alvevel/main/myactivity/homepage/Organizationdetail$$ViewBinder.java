/*
 * Binds the twenty layout views of the organization detail activity into its fields and sends
 * clicks on five of them to its single onClick method. ButterKnife.bind in the activity's onCreate
 * looks up this class by name and calls bind with the activity as both target and source. For each
 * ID, bind finds the view, casts it to the field's type and stores it. For the collection icon and
 * the four RelativeLayouts it also installs a debouncing click listener. unbind clears the same
 * twenty fields so the activity no longer holds the views through them.
 */
package com.alvevel.main.myactivity.homepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class Organizationdetail$$ViewBinder<T extends com.alvevel.main.myactivity.homepage.Organizationdetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the views in the order the fields are declared. If an ID is missing from the inflated
   * layout, findRequiredView throws and the later fields stay unset, so every ID here must exist
   * in the layout the activity loads.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call below acts on the view
    // found just before it, so a lookup and its listener must stay next to each other.
    View view;
    // The quoted description only feeds the exception message when the view is missing or has the
    // wrong type. It names the field, so a broken layout points straight to it.
    view = finder.findRequiredView(source, R.id.organizimag_iv_ognzdetail, "field 'organizimagIvOgnzdetail'");
    target.organizimagIvOgnzdetail = finder.castView(view, R.id.organizimag_iv_ognzdetail, "field 'organizimagIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.organizname_tv_ognzdetail, "field 'organiznameTvOgnzdetail'");
    target.organiznameTvOgnzdetail = finder.castView(view, R.id.organizname_tv_ognzdetail, "field 'organiznameTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.kechengjieshao_tv_ognzdetail, "field 'kechengjieshaoTvOgnzdetail'");
    target.kechengjieshaoTvOgnzdetail = finder.castView(view, R.id.kechengjieshao_tv_ognzdetail, "field 'kechengjieshaoTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.diqu_tv_ognzdetail, "field 'diquTvOgnzdetail'");
    target.diquTvOgnzdetail = finder.castView(view, R.id.diqu_tv_ognzdetail, "field 'diquTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.juli_tv_ognzdetail, "field 'juliTvOgnzdetail'");
    target.juliTvOgnzdetail = finder.castView(view, R.id.juli_tv_ognzdetail, "field 'juliTvOgnzdetail'");
    // The description also names onClick because this view both fills a field and carries a
    // listener. Renaming either one in the activity means changing this text and the activity's
    // OnClick ID list together.
    view = finder.findRequiredView(source, R.id.collection_iv_ognzdetail, "field 'collectionIvOgnzdetail' and method 'onClick'");
    target.collectionIvOgnzdetail = finder.castView(view, R.id.collection_iv_ognzdetail, "field 'collectionIvOgnzdetail'");
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a fast double tap reaches onClick only once. onClick then tells its five views
    // apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shebei_ry_ognzdetail, "field 'shebeiRyOgnzdetail'");
    target.shebeiRyOgnzdetail = finder.castView(view, R.id.shebei_ry_ognzdetail, "field 'shebeiRyOgnzdetail'");
    view = finder.findRequiredView(source, R.id.jigoujieshao_tv_ognzdetail, "field 'jigoujieshaoTvOgnzdetail'");
    target.jigoujieshaoTvOgnzdetail = finder.castView(view, R.id.jigoujieshao_tv_ognzdetail, "field 'jigoujieshaoTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.jigoujieshao_iv_ognzdetail, "field 'jigoujieshaoIvOgnzdetail'");
    target.jigoujieshaoIvOgnzdetail = finder.castView(view, R.id.jigoujieshao_iv_ognzdetail, "field 'jigoujieshaoIvOgnzdetail'");
    // Same pattern as the collection icon: the field is stored, and a listener forwards to the
    // same onClick, which switches to the first tab's page.
    view = finder.findRequiredView(source, R.id.jigoujieshao_relative_ognzdetail, "field 'jigoujieshaoRelativeOgnzdetail' and method 'onClick'");
    target.jigoujieshaoRelativeOgnzdetail = finder.castView(view, R.id.jigoujieshao_relative_ognzdetail, "field 'jigoujieshaoRelativeOgnzdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quanbukecheng_tv_ognzdetail, "field 'quanbukechengTvOgnzdetail'");
    target.quanbukechengTvOgnzdetail = finder.castView(view, R.id.quanbukecheng_tv_ognzdetail, "field 'quanbukechengTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.quanbukecheng_iv_ognzdetail, "field 'quanbukechengIvOgnzdetail'");
    target.quanbukechengIvOgnzdetail = finder.castView(view, R.id.quanbukecheng_iv_ognzdetail, "field 'quanbukechengIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.quanbukecheng_relative_ognzdetail, "field 'quanbukechengRelativeOgnzdetail' and method 'onClick'");
    target.quanbukechengRelativeOgnzdetail = finder.castView(view, R.id.quanbukecheng_relative_ognzdetail, "field 'quanbukechengRelativeOgnzdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhujianglaoshi_tv_ognzdetail, "field 'zhujianglaoshiTvOgnzdetail'");
    target.zhujianglaoshiTvOgnzdetail = finder.castView(view, R.id.zhujianglaoshi_tv_ognzdetail, "field 'zhujianglaoshiTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.zhujianglaoshi_iv_ognzdetail, "field 'zhujianglaoshiIvOgnzdetail'");
    target.zhujianglaoshiIvOgnzdetail = finder.castView(view, R.id.zhujianglaoshi_iv_ognzdetail, "field 'zhujianglaoshiIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.zhujianglaoshi_relative_ognzdetail, "field 'zhujianglaoshiRelativeOgnzdetail' and method 'onClick'");
    target.zhujianglaoshiRelativeOgnzdetail = finder.castView(view, R.id.zhujianglaoshi_relative_ognzdetail, "field 'zhujianglaoshiRelativeOgnzdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pingjia_tv_ognzdetail, "field 'pingjiaTvOgnzdetail'");
    target.pingjiaTvOgnzdetail = finder.castView(view, R.id.pingjia_tv_ognzdetail, "field 'pingjiaTvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.pingjia_iv_ognzdetail, "field 'pingjiaIvOgnzdetail'");
    target.pingjiaIvOgnzdetail = finder.castView(view, R.id.pingjia_iv_ognzdetail, "field 'pingjiaIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.pingjia_relative_ognzdetail, "field 'pingjiaRelativeOgnzdetail' and method 'onClick'");
    target.pingjiaRelativeOgnzdetail = finder.castView(view, R.id.pingjia_relative_ognzdetail, "field 'pingjiaRelativeOgnzdetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This LinearLayout is the container the activity adds its tab page fragments into, and both
    // initTab and addOrShowFragment target its ID.
    view = finder.findRequiredView(source, R.id.content_ognzdetail, "field 'contentOgnzdetail'");
    target.contentOgnzdetail = finder.castView(view, R.id.content_ognzdetail, "field 'contentOgnzdetail'");
  }

  /**
   * Clears every field set in bind, in the same order. The listeners stay on the views themselves
   * and are released together with the views.
   */
  @Override
  public void unbind(T target) {
    target.organizimagIvOgnzdetail = null;
    target.organiznameTvOgnzdetail = null;
    target.kechengjieshaoTvOgnzdetail = null;
    target.diquTvOgnzdetail = null;
    target.juliTvOgnzdetail = null;
    target.collectionIvOgnzdetail = null;
    target.shebeiRyOgnzdetail = null;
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
    target.contentOgnzdetail = null;
  }
}
