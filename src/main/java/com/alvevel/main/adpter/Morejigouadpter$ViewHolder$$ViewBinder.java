/*
 * Binds the eight views of an institution row into a Morejigouadpter.ViewHolder, and clears them
 * again. bind runs when the ViewHolder constructor calls ButterKnife.bind on the inflated
 * morejigouitem row. It finds each view by id, then casts it to the declared field type:
 * ImageView, TextView or RecyclerView. unbind sets the same eight fields back to null, so the
 * holder keeps no reference to a discarded row.
 */
package com.alvevel.main.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Morejigouadpter$ViewHolder$$ViewBinder<T extends Morejigouadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, naming the quoted field, so each of these
    // ids must be present in the row layout.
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
    view = finder.findRequiredView(source, R.id.pingfen_morejigouitem, "field 'pingfen_morejigouitem'");
    target.pingfen_morejigouitem = finder.castView(view, R.id.pingfen_morejigouitem, "field 'pingfen_morejigouitem'");
    view = finder.findRequiredView(source, R.id.collection_iv_ognzdetail, "field 'collectionIvOgnzdetail'");
    target.collectionIvOgnzdetail = finder.castView(view, R.id.collection_iv_ognzdetail, "field 'collectionIvOgnzdetail'");
    // The tag strip is cast to RecyclerView; the layout element with this id must be a
    // RecyclerView, or the cast fails.
    view = finder.findRequiredView(source, R.id.shebei_ry_ognzdetail, "field 'shebeiRyOgnzdetail'");
    target.shebeiRyOgnzdetail = finder.castView(view, R.id.shebei_ry_ognzdetail, "field 'shebeiRyOgnzdetail'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here; keep both lists in step when views are added or
    // removed.
    target.organizimagIvOgnzdetail = null;
    target.organiznameTvOgnzdetail = null;
    target.kechengjieshaoTvOgnzdetail = null;
    target.diquTvOgnzdetail = null;
    target.juliTvOgnzdetail = null;
    target.pingfen_morejigouitem = null;
    target.collectionIvOgnzdetail = null;
    target.shebeiRyOgnzdetail = null;
  }
}
