/*
 * Binds Havedialog's close icon and text view from a view hierarchy, hooks the icon to onClick,
 * and clears both fields on unbind.
 */
package com.alvevel.main.myview.mydialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class Havedialog$$ViewBinder<T extends Havedialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guanbi_havedialog, "field 'guanbiHavedialog' and method 'onClick'");
    target.guanbiHavedialog = finder.castView(view, R.id.guanbi_havedialog, "field 'guanbiHavedialog'");
    // ButterKnife's debouncing listener drops taps that arrive before the previous one has been
    // handled, so a quick double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_havedialog, "field 'tvHavedialog'");
    target.tvHavedialog = finder.castView(view, R.id.tv_havedialog, "field 'tvHavedialog'");
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.guanbiHavedialog = null;
    target.tvHavedialog = null;
  }
}
