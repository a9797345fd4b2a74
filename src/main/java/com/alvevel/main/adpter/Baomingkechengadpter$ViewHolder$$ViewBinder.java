/*
 * Binds the seven views of a Baomingkechengadpter.ViewHolder. bind finds each required view by its
 * ID in source, casts it to the field's type and stores it in the holder, and unbind sets the same
 * seven fields back to null. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.alvevel.main.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Baomingkechengadpter$ViewHolder$$ViewBinder<T extends Baomingkechengadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument names the target field in the error ButterKnife raises when the view has
    // no such ID, so every ID here must exist in the row layout the holder is built from.
    view = finder.findRequiredView(source, R.id.layout_bmkcitem, "field 'layout_bmkcitem'");
    target.layout_bmkcitem = finder.castView(view, R.id.layout_bmkcitem, "field 'layout_bmkcitem'");
    view = finder.findRequiredView(source, R.id.image_bmkcitem, "field 'imageBmkcitem'");
    target.imageBmkcitem = finder.castView(view, R.id.image_bmkcitem, "field 'imageBmkcitem'");
    view = finder.findRequiredView(source, R.id.kemu_bmkcitem, "field 'kemuBmkcitem'");
    target.kemuBmkcitem = finder.castView(view, R.id.kemu_bmkcitem, "field 'kemuBmkcitem'");
    view = finder.findRequiredView(source, R.id.pingfentv_bmkcitem, "field 'pingfentvBmkcitem'");
    target.pingfentvBmkcitem = finder.castView(view, R.id.pingfentv_bmkcitem, "field 'pingfentvBmkcitem'");
    view = finder.findRequiredView(source, R.id.price_bmkcitem, "field 'priceBmkcitem'");
    target.priceBmkcitem = finder.castView(view, R.id.price_bmkcitem, "field 'priceBmkcitem'");
    view = finder.findRequiredView(source, R.id.jigou_bmkcitem, "field 'jigouBmkcitem'");
    target.jigouBmkcitem = finder.castView(view, R.id.jigou_bmkcitem, "field 'jigouBmkcitem'");
    view = finder.findRequiredView(source, R.id.zhuangtai_bmkcitem, "field 'zhuangtaiBmkcitem'");
    target.zhuangtaiBmkcitem = finder.castView(view, R.id.zhuangtai_bmkcitem, "field 'zhuangtaiBmkcitem'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row views.
   */
  @Override public void unbind(T target) {
    target.layout_bmkcitem = null;
    target.imageBmkcitem = null;
    target.kemuBmkcitem = null;
    target.pingfentvBmkcitem = null;
    target.priceBmkcitem = null;
    target.jigouBmkcitem = null;
    target.zhuangtaiBmkcitem = null;
  }
}
