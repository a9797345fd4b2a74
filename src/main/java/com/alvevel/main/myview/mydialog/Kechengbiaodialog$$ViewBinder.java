/*
 * Binds the eight view fields of a Kechengbiaodialog from a view hierarchy, hooks the close icon's
 * click to the dialog's onClick, and clears the eight fields on unbind. Every id is required, so
 * bind must run only after the dialog's layout is in the hierarchy it searches.
 */
package com.alvevel.main.myview.mydialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class Kechengbiaodialog$$ViewBinder<T extends Kechengbiaodialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing close icon reports that
    // both bindings failed. Clicks go through ButterKnife's debouncing listener, which drops taps
    // arriving before the previous one has been handled.
    view = finder.findRequiredView(source, R.id.guanbi_kcbdialog, "field 'guanbiKcbdialog' and method 'onClick'");
    target.guanbiKcbdialog = finder.castView(view, R.id.guanbi_kcbdialog, "field 'guanbiKcbdialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // The remaining seven lookups are plain field bindings. A missing id, or a view that is not a
    // TextView, throws before the later fields are set.
    view = finder.findRequiredView(source, R.id.time_kcbdialog, "field 'timeKcbdialog'");
    target.timeKcbdialog = finder.castView(view, R.id.time_kcbdialog, "field 'timeKcbdialog'");
    view = finder.findRequiredView(source, R.id.time_kcbdritem, "field 'timeKcbdritem'");
    target.timeKcbdritem = finder.castView(view, R.id.time_kcbdritem, "field 'timeKcbdritem'");
    view = finder.findRequiredView(source, R.id.kehu_kcbdritem, "field 'kehuKcbdritem'");
    target.kehuKcbdritem = finder.castView(view, R.id.kehu_kcbdritem, "field 'kehuKcbdritem'");
    view = finder.findRequiredView(source, R.id.postion_kcbdritem, "field 'postionKcbdritem'");
    target.postionKcbdritem = finder.castView(view, R.id.postion_kcbdritem, "field 'postionKcbdritem'");
    view = finder.findRequiredView(source, R.id.jigou_kcbdritem, "field 'jigouKcbdritem'");
    target.jigouKcbdritem = finder.castView(view, R.id.jigou_kcbdritem, "field 'jigouKcbdritem'");
    view = finder.findRequiredView(source, R.id.name_kcbdritem, "field 'name_kcbdritem'");
    target.name_kcbdritem = finder.castView(view, R.id.name_kcbdritem, "field 'name_kcbdritem'");
    view = finder.findRequiredView(source, R.id.jiaoshi_kcbdritem, "field 'jiaoshi_kcbdritem'");
    target.jiaoshi_kcbdritem = finder.castView(view, R.id.jiaoshi_kcbdritem, "field 'jiaoshi_kcbdritem'");
  }

  @Override public void unbind(T target) {
    target.guanbiKcbdialog = null;
    target.timeKcbdialog = null;
    target.timeKcbdritem = null;
    target.kehuKcbdritem = null;
    target.postionKcbdritem = null;
    target.jigouKcbdritem = null;
    target.name_kcbdritem = null;
    target.jiaoshi_kcbdritem = null;
  }
}
