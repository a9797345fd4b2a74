/*
 * Binds a Kechengbiaolistdiaolog's close icon, day label and list view from a view hierarchy. It
 * wires the close icon to the dialog's onClick through a debouncing listener and nulls the three
 * fields on unbind.
 */
package com.alvevel.main.myview.mydialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class Kechengbiaolistdiaolog$$ViewBinder<T extends Kechengbiaolistdiaolog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guanbi_kcbdialog, "field 'guanbiKcbdialog' and method 'onClick'");
    target.guanbiKcbdialog = finder.castView(view, R.id.guanbi_kcbdialog, "field 'guanbiKcbdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.time_kcbdialog, "field 'timeKcbdialog'");
    target.timeKcbdialog = finder.castView(view, R.id.time_kcbdialog, "field 'timeKcbdialog'");
    // This binder needs the same close and day ids as the single-row dialog's binder, plus
    // lv_kcbdialog; a missing one throws and leaves the earlier fields set.
    view = finder.findRequiredView(source, R.id.lv_kcbdialog, "field 'lvKcbdialog'");
    target.lvKcbdialog = finder.castView(view, R.id.lv_kcbdialog, "field 'lvKcbdialog'");
  }

  @Override public void unbind(T target) {
    target.guanbiKcbdialog = null;
    target.timeKcbdialog = null;
    target.lvKcbdialog = null;
  }
}
