/*
 * Binds LoginActivity's seven annotated views by id and sends clicks from four of them to its
 * onClick. Each required view is looked up once and cast into its field. Where a click method is
 * declared, the view gets a DebouncingOnClickListener that forwards the clicked view, so onClick
 * can switch on its id. unbind clears every field.
 */
package com.alvevel.main.myactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_login, "field 'back_login' and method 'onClick'");
    target.back_login = finder.castView(view, R.id.back_login, "field 'back_login'");
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself, so a double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_clear, "field 'loginClear' and method 'onClick'");
    target.loginClear = finder.castView(view, R.id.login_clear, "field 'loginClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The input field and the checkbox get no listener; the activity reads their state itself.
    view = finder.findRequiredView(source, R.id.login_et, "field 'loginEt'");
    target.loginEt = finder.castView(view, R.id.login_et, "field 'loginEt'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ck_inputlg, "field 'ck_inputlg'");
    target.ck_inputlg = finder.castView(view, R.id.ck_inputlg, "field 'ck_inputlg'");
    view = finder.findRequiredView(source, R.id.xieyi_inputlg, "field 'xieyi_inputlg' and method 'onClick'");
    target.xieyi_inputlg = finder.castView(view, R.id.xieyi_inputlg, "field 'xieyi_inputlg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This text view is only bound to its field; no click handling is wired for it.
    view = finder.findRequiredView(source, R.id.xieyi_login, "field 'xieyi_login'");
    target.xieyi_login = finder.castView(view, R.id.xieyi_login, "field 'xieyi_login'");
  }

  /**
   * Only the fields are cleared; the listeners set above stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.back_login = null;
    target.loginClear = null;
    target.loginEt = null;
    target.loginBtn = null;
    target.ck_inputlg = null;
    target.xieyi_inputlg = null;
    target.xieyi_login = null;
  }
}
