/*
 * Connects the Login_inputcode screen to its layout for ButterKnife: bind finds each required view
 * by id, casts it to the matching field and stores it, and routes clicks on the back arrow and the
 * submit button to the activity's onClick; unbind clears the same four fields.
 */
package com.alvevel.main.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class Login_inputcode$$ViewBinder<T extends Login_inputcode> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error raised when the id is absent from the layout, so
    // a missing view fails at bind time.
    view = finder.findRequiredView(source, R.id.back_login, "field 'back_login' and method 'onClick'");
    target.back_login = finder.castView(view, R.id.back_login, "field 'back_login'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_inputlg, "field 'phoneInputlg'");
    target.phoneInputlg = finder.castView(view, R.id.phone_inputlg, "field 'phoneInputlg'");
    view = finder.findRequiredView(source, R.id.gpsw_inputlg, "field 'gpswInputlg'");
    target.gpswInputlg = finder.castView(view, R.id.gpsw_inputlg, "field 'gpswInputlg'");
    view = finder.findRequiredView(source, R.id.btn_inputlg, "field 'btnInputlg' and method 'onClick'");
    target.btnInputlg = finder.castView(view, R.id.btn_inputlg, "field 'btnInputlg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.back_login = null;
    target.phoneInputlg = null;
    target.gpswInputlg = null;
    target.btnInputlg = null;
  }
}
