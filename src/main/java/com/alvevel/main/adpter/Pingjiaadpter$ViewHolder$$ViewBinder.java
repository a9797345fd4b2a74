/*
 * Binds the six views of a Pingjiaadpter.ViewHolder: one ImageView and five TextViews. Each id is
 * found under the row view as a required view and cast to its field's type. ButterKnife.bind in
 * the holder constructor reaches bind, and unbind resets the same six fields to null.
 */
package com.alvevel.main.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Pingjiaadpter$ViewHolder$$ViewBinder<T extends Pingjiaadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id throws with the quoted field name, so the row layout the adapter inflates must
    // hold all six ids.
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

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets, and the two lists must be kept in step.
    target.imageBmkcitem = null;
    target.kemuBmkcitem = null;
    target.pingfentvBmkcitem = null;
    target.priceBmkcitem = null;
    target.jigouBmkcitem = null;
    target.zhuangtaiBmkcitem = null;
  }
}
