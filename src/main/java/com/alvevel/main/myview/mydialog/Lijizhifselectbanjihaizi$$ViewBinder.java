/*
 * Wires the views of the Lijizhifselectbanjihaizi dialog layout to that object's fields. bind
 * finds each of the eight required views by id under the given source and casts it into the
 * matching target field. It also hooks the two clickable views to target.onClick. unbind later
 * nulls every field that bind set, so it only makes sense after bind has run on a layout that
 * already exists.
 */
package com.alvevel.main.myview.mydialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;

public class Lijizhifselectbanjihaizi$$ViewBinder<T extends com.alvevel.main.myview.mydialog.Lijizhifselectbanjihaizi> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so the
   * layout must contain every id listed here; the one local view variable is reused for each
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guanbi_ljzfdialog1, "field 'guanbiLjzfdialog1' and method 'onClick'");
    target.guanbiLjzfdialog1 = finder.castView(view, R.id.guanbi_ljzfdialog1, "field 'guanbiLjzfdialog1'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.kechengimage_ljzfdialog1, "field 'kechengimageLjzfdialog1'");
    target.kechengimageLjzfdialog1 = finder.castView(view, R.id.kechengimage_ljzfdialog1, "field 'kechengimageLjzfdialog1'");
    view = finder.findRequiredView(source, R.id.kemu_ljzfdialog1, "field 'kemuLjzfdialog1'");
    target.kemuLjzfdialog1 = finder.castView(view, R.id.kemu_ljzfdialog1, "field 'kemuLjzfdialog1'");
    view = finder.findRequiredView(source, R.id.jigou_ljzfdialog1, "field 'jigouLjzfdialog1'");
    target.jigouLjzfdialog1 = finder.castView(view, R.id.jigou_ljzfdialog1, "field 'jigouLjzfdialog1'");
    view = finder.findRequiredView(source, R.id.price_ljzfdialog1, "field 'priceLjzfdialog1'");
    target.priceLjzfdialog1 = finder.castView(view, R.id.price_ljzfdialog1, "field 'priceLjzfdialog1'");
    view = finder.findRequiredView(source, R.id.selectbanji_ljzfdialog1, "field 'selectbanjiLjzfdialog1'");
    target.selectbanjiLjzfdialog1 = finder.castView(view, R.id.selectbanji_ljzfdialog1, "field 'selectbanjiLjzfdialog1'");
    view = finder.findRequiredView(source, R.id.selecthaizi_ljzfdialog1, "field 'selecthaiziLjzfdialog1'");
    target.selecthaiziLjzfdialog1 = finder.castView(view, R.id.selecthaizi_ljzfdialog1, "field 'selecthaiziLjzfdialog1'");
    view = finder.findRequiredView(source, R.id.ljzf_ljzfdialog1, "field 'ljzfLjzfdialog1' and method 'onClick'");
    target.ljzfLjzfdialog1 = finder.castView(view, R.id.ljzf_ljzfdialog1, "field 'ljzfLjzfdialog1'");
    // This is the same forwarding as for guanbiLjzfdialog1, so onClick has to tell the two views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clearing the fields stops the target from holding views after teardown; the listeners set in
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.guanbiLjzfdialog1 = null;
    target.kechengimageLjzfdialog1 = null;
    target.kemuLjzfdialog1 = null;
    target.jigouLjzfdialog1 = null;
    target.priceLjzfdialog1 = null;
    target.selectbanjiLjzfdialog1 = null;
    target.selecthaiziLjzfdialog1 = null;
    target.ljzfLjzfdialog1 = null;
  }
}
