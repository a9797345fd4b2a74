/*
 * ButterKnife binder for Spactivty: bind looks up the required image view by id and assigns it to
 * ivSpaactivyt, and unbind sets that field back to null.
 */
package com.alvevel.main.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alvevel.main.R;

public class Spactivty$$ViewBinder<T extends Spactivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_spaactivyt, "field 'ivSpaactivyt'");
    target.ivSpaactivyt = finder.castView(view, R.id.iv_spaactivyt, "field 'ivSpaactivyt'");
  }

  @Override public void unbind(T target) {
    target.ivSpaactivyt = null;
  }
}
