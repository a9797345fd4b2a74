/*
 * Fills each view field of a Paikexiangqingfgadpter.ViewHolder by finding the matching id under
 * the row view and casting it to that field's type. unbind later sets every one of those fields
 * back to null. ButterKnife.bind in the holder's constructor reaches bind, with the inflated row
 * as the source. Each lookup is required, so an id missing from the row layout throws, and the
 * quoted text names the field in the error.
 */
package com.alvevel.main.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.myview.NoScrollview.NoScrollListView;

/**
 * The type bound lets this binder serve the holder or any subclass of it. Each assignment writes
 * straight into the holder's package-visible fields.
 */
public class Paikexiangqingfgadpter$ViewHolder$$ViewBinder<T extends Paikexiangqingfgadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup-and-cast pair handles one field, and thirteen fields are bound. The id and the
    // quoted field name in a pair must stay in step, so a failure message points at the right
    // field. The whole row layout must contain all thirteen ids before getView can set any text.
    view = finder.findRequiredView(source, R.id.classname_pkxqitem, "field 'classname_pkxqitem'");
    target.classname_pkxqitem = finder.castView(view, R.id.classname_pkxqitem, "field 'classname_pkxqitem'");
    view = finder.findRequiredView(source, R.id.nianfen_pkxqitem, "field 'nianfenPkxqitem'");
    target.nianfenPkxqitem = finder.castView(view, R.id.nianfen_pkxqitem, "field 'nianfenPkxqitem'");
    view = finder.findRequiredView(source, R.id.shijianduan_pkxqitem, "field 'shijianduanPkxqitem'");
    target.shijianduanPkxqitem = finder.castView(view, R.id.shijianduan_pkxqitem, "field 'shijianduanPkxqitem'");
    view = finder.findRequiredView(source, R.id.price_pkxqitem, "field 'pricePkxqitem'");
    target.pricePkxqitem = finder.castView(view, R.id.price_pkxqitem, "field 'pricePkxqitem'");
    view = finder.findRequiredView(source, R.id.nianji_pkxqitem, "field 'nianjiPkxqitem'");
    target.nianjiPkxqitem = finder.castView(view, R.id.nianji_pkxqitem, "field 'nianjiPkxqitem'");
    view = finder.findRequiredView(source, R.id.jiangshi_pkxqitem, "field 'jiangshiPkxqitem'");
    target.jiangshiPkxqitem = finder.castView(view, R.id.jiangshi_pkxqitem, "field 'jiangshiPkxqitem'");
    view = finder.findRequiredView(source, R.id.yibaoming_paikexiangqing, "field 'yibaomingPaikexiangqing'");
    target.yibaomingPaikexiangqing = finder.castView(view, R.id.yibaoming_paikexiangqing, "field 'yibaomingPaikexiangqing'");
    view = finder.findRequiredView(source, R.id.zongrenshu_paikexiangqing, "field 'zongrenshuPaikexiangqing'");
    target.zongrenshuPaikexiangqing = finder.castView(view, R.id.zongrenshu_paikexiangqing, "field 'zongrenshuPaikexiangqing'");
    view = finder.findRequiredView(source, R.id.duibikebiao_pkxqitem, "field 'duibikebiaoPkxqitem'");
    target.duibikebiaoPkxqitem = finder.castView(view, R.id.duibikebiao_pkxqitem, "field 'duibikebiaoPkxqitem'");
    view = finder.findRequiredView(source, R.id.time_pkxqitem, "field 'timePkxqitem'");
    target.timePkxqitem = finder.castView(view, R.id.time_pkxqitem, "field 'timePkxqitem'");
    view = finder.findRequiredView(source, R.id.dizhi_pkxqitem, "field 'dizhiPkxqitem'");
    target.dizhiPkxqitem = finder.castView(view, R.id.dizhi_pkxqitem, "field 'dizhiPkxqitem'");
    // The end-date pair mirrors the start-date pair above. It feeds the two end views that getView
    // fills or blanks depending on whether the end time is longer than four characters.
    view = finder.findRequiredView(source, R.id.endshijianduan_pkxqitem, "field 'endshijianduan_pkxqitem'");
    target.endshijianduan_pkxqitem = finder.castView(view, R.id.endshijianduan_pkxqitem, "field 'endshijianduan_pkxqitem'");
    view = finder.findRequiredView(source, R.id.endnianfen_pkxqitem, "field 'endnianfen_pkxqitem'");
    target.endnianfen_pkxqitem = finder.castView(view, R.id.endnianfen_pkxqitem, "field 'endnianfen_pkxqitem'");
  }

  /**
   * Nulls the same thirteen fields that bind assigned, so any field added to bind needs a matching
   * line here to be released.
   */
  @Override
  public void unbind(T target) {
    target.classname_pkxqitem = null;
    target.nianfenPkxqitem = null;
    target.shijianduanPkxqitem = null;
    target.pricePkxqitem = null;
    target.nianjiPkxqitem = null;
    target.jiangshiPkxqitem = null;
    target.yibaomingPaikexiangqing = null;
    target.zongrenshuPaikexiangqing = null;
    target.duibikebiaoPkxqitem = null;
    target.timePkxqitem = null;
    target.dizhiPkxqitem = null;
    target.endshijianduan_pkxqitem = null;
    target.endnianfen_pkxqitem = null;
  }
}
