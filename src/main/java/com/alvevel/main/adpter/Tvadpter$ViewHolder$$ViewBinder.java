/*
 * Binds the single text view of a Tvadpter row into its holder's tvTextitem field on bind and
 * clears it on unbind; findRequiredView fails if the row layout lacks that id.
 */
package com.alvevel.main.adpter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alvevel.main.R;

public class Tvadpter$ViewHolder$$ViewBinder<T extends Tvadpter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_textitem, "field 'tvTextitem'");
    target.tvTextitem = finder.castView(view, R.id.tv_textitem, "field 'tvTextitem'");
  }

  @Override
  public void unbind(T target) {
    target.tvTextitem = null;
  }
}
