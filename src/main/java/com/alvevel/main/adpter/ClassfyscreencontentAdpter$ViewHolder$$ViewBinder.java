/*
 * Binds the six views of a ClassfyscreencontentAdpter row to its holder's fields by resource id,
 * and releases them again. bind finds each required view in source and casts it to the field's
 * declared type, and unbind sets every field to null.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class ClassfyscreencontentAdpter$ViewHolder$$ViewBinder<T extends com.alvevel.main.adpter.ClassfyscreencontentAdpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run one field at a time through findRequiredView, so a layout missing any id stops at
   * that field; the quoted name only labels the error. The cast target comes from each field's
   * declared type, for example ImageView for imageCsyscreenitem.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_csyscreenitem, "field 'imageCsyscreenitem'");
    target.imageCsyscreenitem = finder.castView(view, R.id.image_csyscreenitem, "field 'imageCsyscreenitem'");
    view = finder.findRequiredView(source, R.id.kemu_csyscreenitem, "field 'kemuCsyscreenitem'");
    target.kemuCsyscreenitem = finder.castView(view, R.id.kemu_csyscreenitem, "field 'kemuCsyscreenitem'");
    view = finder.findRequiredView(source, R.id.pingfentv_csyscreenitem, "field 'pingfentvCsyscreenitem'");
    target.pingfentvCsyscreenitem = finder.castView(view, R.id.pingfentv_csyscreenitem, "field 'pingfentvCsyscreenitem'");
    view = finder.findRequiredView(source, R.id.price_csyscreenitem, "field 'priceCsyscreenitem'");
    target.priceCsyscreenitem = finder.castView(view, R.id.price_csyscreenitem, "field 'priceCsyscreenitem'");
    view = finder.findRequiredView(source, R.id.jigou_csyscreenitem, "field 'jigouCsyscreenitem'");
    target.jigouCsyscreenitem = finder.castView(view, R.id.jigou_csyscreenitem, "field 'jigouCsyscreenitem'");
    view = finder.findRequiredView(source, R.id.keshi_csyscreenitem, "field 'keshiCsyscreenitem'");
    target.keshiCsyscreenitem = finder.castView(view, R.id.keshi_csyscreenitem, "field 'keshiCsyscreenitem'");
  }

  /**
   * Nulls all six fields so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.imageCsyscreenitem = null;
    target.kemuCsyscreenitem = null;
    target.pingfentvCsyscreenitem = null;
    target.priceCsyscreenitem = null;
    target.jigouCsyscreenitem = null;
    target.keshiCsyscreenitem = null;
  }
}
