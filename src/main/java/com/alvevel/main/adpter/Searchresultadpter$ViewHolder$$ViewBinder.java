/*
 * Copies views from an inflated search result row into the seven fields of
 * Searchresultadpter.ViewHolder, so the adapter can fill them without looking them up again.
 * ButterKnife.bind, called from the holder's constructor, reaches bind here with the row view as
 * source, and unbind clears the same seven fields.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alvevel.main.R;

public class Searchresultadpter$ViewHolder$$ViewBinder<T extends Searchresultadpter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds a view by id under source and casts it to the field's declared
    // type. The quoted text names the field in the error findRequiredView raises when the row
    // layout lacks that id, so a missing view fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.image_searchresultitem, "field 'imageSearchresultitem'");
    target.imageSearchresultitem = finder.castView(view, R.id.image_searchresultitem, "field 'imageSearchresultitem'");
    view = finder.findRequiredView(source, R.id.kemu_searchresultitem, "field 'kemuSearchresultitem'");
    target.kemuSearchresultitem = finder.castView(view, R.id.kemu_searchresultitem, "field 'kemuSearchresultitem'");
    view = finder.findRequiredView(source, R.id.pingfentv_searchresultitem, "field 'pingfentvSearchresultitem'");
    target.pingfentvSearchresultitem = finder.castView(view, R.id.pingfentv_searchresultitem, "field 'pingfentvSearchresultitem'");
    view = finder.findRequiredView(source, R.id.jigou_searchresultitem, "field 'jigouSearchresultitem'");
    target.jigouSearchresultitem = finder.castView(view, R.id.jigou_searchresultitem, "field 'jigouSearchresultitem'");
    view = finder.findRequiredView(source, R.id.position_searchresultitem, "field 'positionSearchresultitem'");
    target.positionSearchresultitem = finder.castView(view, R.id.position_searchresultitem, "field 'positionSearchresultitem'");
    view = finder.findRequiredView(source, R.id.keshi_searchresultitem, "field 'keshiSearchresultitem'");
    target.keshiSearchresultitem = finder.castView(view, R.id.keshi_searchresultitem, "field 'keshiSearchresultitem'");
    view = finder.findRequiredView(source, R.id.price_searchresultitem, "field 'priceSearchresultitem'");
    target.priceSearchresultitem = finder.castView(view, R.id.price_searchresultitem, "field 'priceSearchresultitem'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the row's views be collected while the holder object is still
    // held.
    target.imageSearchresultitem = null;
    target.kemuSearchresultitem = null;
    target.pingfentvSearchresultitem = null;
    target.jigouSearchresultitem = null;
    target.positionSearchresultitem = null;
    target.keshiSearchresultitem = null;
    target.priceSearchresultitem = null;
  }
}
