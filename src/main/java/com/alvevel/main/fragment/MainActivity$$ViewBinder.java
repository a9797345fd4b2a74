/*
 * Binds the fifteen tab views of the main activity's layout into its fields and connects the five
 * tab containers to its single click handler; unbind clears the same fields. For each field, bind
 * looks the id up in source and then casts the view to the field's type. When a lookup or cast
 * fails, the quoted description names the field that could not be bound.
 */
package com.alvevel.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

/**
 * T is bounded by MainActivity, so the same binder fills those fields on MainActivity or any
 * subclass of it.
 */
public class MainActivity$$ViewBinder<T extends com.alvevel.main.fragment.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. After each container lookup it still holds
    // the container, so the click listener must be attached before the next lookup overwrites it.
    View view;
    // A required lookup fails if source has no view with this id, rather than leaving the field
    // null.
    view = (View) finder.findRequiredView(source, R.id.tab1_iv, "field 'tab1Iv'");
    // castView converts the view to the field's declared type (ImageView, TextView or
    // LinearLayout), so a layout whose view type differs fails here.
    target.tab1Iv = finder.castView(view, R.id.tab1_iv, "field 'tab1Iv'");
    view = (View) finder.findRequiredView(source, R.id.tab1_text, "field 'tab1Text'");
    target.tab1Text = finder.castView(view, R.id.tab1_text, "field 'tab1Text'");
    view = (View) finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    // The debouncing listener drops rapid repeat clicks before forwarding a single tap to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five containers route to the same onClick, which tells the tabs apart by view id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab2_iv, "field 'tab2Iv'");
    target.tab2Iv = finder.castView(view, R.id.tab2_iv, "field 'tab2Iv'");
    view = (View) finder.findRequiredView(source, R.id.tab2_text, "field 'tab2Text'");
    target.tab2Text = finder.castView(view, R.id.tab2_text, "field 'tab2Text'");
    view = (View) finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab3_iv, "field 'tab3Iv'");
    target.tab3Iv = finder.castView(view, R.id.tab3_iv, "field 'tab3Iv'");
    view = (View) finder.findRequiredView(source, R.id.tab3_text, "field 'tab3Text'");
    target.tab3Text = finder.castView(view, R.id.tab3_text, "field 'tab3Text'");
    view = (View) finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab4_iv, "field 'tab4Iv'");
    target.tab4Iv = finder.castView(view, R.id.tab4_iv, "field 'tab4Iv'");
    view = (View) finder.findRequiredView(source, R.id.tab4_text, "field 'tab4Text'");
    target.tab4Text = finder.castView(view, R.id.tab4_text, "field 'tab4Text'");
    view = (View) finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tab5_iv, "field 'tab5Iv'");
    target.tab5Iv = finder.castView(view, R.id.tab5_iv, "field 'tab5Iv'");
    view = (View) finder.findRequiredView(source, R.id.tab5_text, "field 'tab5Text'");
    target.tab5Text = finder.castView(view, R.id.tab5_text, "field 'tab5Text'");
    view = (View) finder.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onClick'");
    target.tab5 = finder.castView(view, R.id.tab5, "field 'tab5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling every bound field lets the activity drop its view references; the click listeners set
   * in bind are left attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tab1Iv = null;
    target.tab1Text = null;
    target.tab1 = null;
    target.tab2Iv = null;
    target.tab2Text = null;
    target.tab2 = null;
    target.tab3Iv = null;
    target.tab3Text = null;
    target.tab3 = null;
    target.tab4Iv = null;
    target.tab4Text = null;
    target.tab4 = null;
    target.tab5Iv = null;
    target.tab5Text = null;
    target.tab5 = null;
  }
}
