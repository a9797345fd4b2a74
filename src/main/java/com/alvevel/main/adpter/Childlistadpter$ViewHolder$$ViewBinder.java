/*
 * Binds the five views of a Childlistadpter row to its holder's fields by resource id, and
 * releases them again. bind looks up each required view in source and casts it to the field's
 * declared type, while unbind sets every field back to null so the holder no longer references the
 * row's views.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Childlistadpter$ViewHolder$$ViewBinder<T extends com.alvevel.main.adpter.Childlistadpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, so a layout lacking any of these ids fails here instead
   * of leaving a null field; the quoted field name only labels that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.touxiangiv_childitem, "field 'touxiangiv_childitem'");
    target.touxiangiv_childitem = finder.castView(view, R.id.touxiangiv_childitem, "field 'touxiangiv_childitem'");
    view = finder.findRequiredView(source, R.id.name_childitem, "field 'nameChilditem'");
    target.nameChilditem = finder.castView(view, R.id.name_childitem, "field 'nameChilditem'");
    view = finder.findRequiredView(source, R.id.bianhao_childitem, "field 'bianhaoChilditem'");
    target.bianhaoChilditem = finder.castView(view, R.id.bianhao_childitem, "field 'bianhaoChilditem'");
    view = finder.findRequiredView(source, R.id.delete_childitem, "field 'deleteChilditem'");
    target.deleteChilditem = finder.castView(view, R.id.delete_childitem, "field 'deleteChilditem'");
    view = finder.findRequiredView(source, R.id.bianji_childitem, "field 'bianjiChilditem'");
    target.bianjiChilditem = finder.castView(view, R.id.bianji_childitem, "field 'bianjiChilditem'");
  }

  /**
   * Clears all five fields in the same order bind assigned them.
   */
  @Override public void unbind(T target) {
    target.touxiangiv_childitem = null;
    target.nameChilditem = null;
    target.bianhaoChilditem = null;
    target.deleteChilditem = null;
    target.bianjiChilditem = null;
  }
}
