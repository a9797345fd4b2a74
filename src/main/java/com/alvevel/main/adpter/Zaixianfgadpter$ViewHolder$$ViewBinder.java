/*
 * Copies views from an inflated organization row into the seven fields of
 * Zaixianfgadpter.ViewHolder, including the RecyclerView that holds the row's horizontal strip.
 * ButterKnife.bind in the holder's constructor reaches bind here with the row view as source, and
 * unbind clears the same fields.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alvevel.main.R;

public class Zaixianfgadpter$ViewHolder$$ViewBinder<T extends Zaixianfgadpter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds a view by id and casts it to the field's type. findRequiredView
    // raises an error naming the quoted field when the layout has no view with that id.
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
    view = finder.findRequiredView(source, R.id.collection_iv_ognzdetail, "field 'collectionIvOgnzdetail'");
    target.collectionIvOgnzdetail = finder.castView(view, R.id.collection_iv_ognzdetail, "field 'collectionIvOgnzdetail'");
    view = finder.findRequiredView(source, R.id.recycle_zxfgitem, "field 'recycleZxfgitem'");
    target.recycleZxfgitem = finder.castView(view, R.id.recycle_zxfgitem, "field 'recycleZxfgitem'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the row views, the RecyclerView and its adapter from the
    // holder.
    target.organizimagIvOgnzdetail = null;
    target.organiznameTvOgnzdetail = null;
    target.kechengjieshaoTvOgnzdetail = null;
    target.diquTvOgnzdetail = null;
    target.juliTvOgnzdetail = null;
    target.collectionIvOgnzdetail = null;
    target.recycleZxfgitem = null;
  }
}
