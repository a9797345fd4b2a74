/*
 * Binds the five views of a collected-course row into a Kechengshoucangadpter.ViewHolder, and
 * clears them again. The ViewHolder constructor triggers bind through ButterKnife.bind. bind looks
 * up each view by resource id inside the row and casts it to the field's type. unbind nulls the
 * same five fields, so the holder stops referring to the row's views.
 */
package com.alvevel.main.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Kechengshoucangadpter$ViewHolder$$ViewBinder<T extends Kechengshoucangadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the row, so
    // every id here must exist in kechengshoucangitme.
    view = finder.findRequiredView(source, R.id.image_kcscitem, "field 'imageKcscitem'");
    target.imageKcscitem = finder.castView(view, R.id.image_kcscitem, "field 'imageKcscitem'");
    view = finder.findRequiredView(source, R.id.kemu_kcscitem, "field 'kemuKcscitem'");
    target.kemuKcscitem = finder.castView(view, R.id.kemu_kcscitem, "field 'kemuKcscitem'");
    view = finder.findRequiredView(source, R.id.jigou_kcscitem, "field 'jigouKcscitem'");
    target.jigouKcscitem = finder.castView(view, R.id.jigou_kcscitem, "field 'jigouKcscitem'");
    view = finder.findRequiredView(source, R.id.price_kcscitem, "field 'priceKcscitem'");
    target.priceKcscitem = finder.castView(view, R.id.price_kcscitem, "field 'priceKcscitem'");
    view = finder.findRequiredView(source, R.id.quxiaoshoucang_kcscitem, "field 'quxiaoshoucangKcscitem'");
    target.quxiaoshoucangKcscitem = finder.castView(view, R.id.quxiaoshoucang_kcscitem, "field 'quxiaoshoucangKcscitem'");
  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set that bind assigned; a field added to one method must
    // be added to the other.
    target.imageKcscitem = null;
    target.kemuKcscitem = null;
    target.jigouKcscitem = null;
    target.priceKcscitem = null;
    target.quxiaoshoucangKcscitem = null;
  }
}
