/*
 * Connects TeacherdetailActivity's seven view fields to the inflated layout for ButterKnife and
 * nulls them again in unbind. Each id is found under source and cast to its field's type. The two
 * RelativeLayout tabs also get a DebouncingOnClickListener that forwards to target.onClick, where
 * the activity tells them apart by view id. A missing id makes findRequiredView fail, so the
 * layout must hold every id listed here.
 */
package com.alvevel.main.myactivity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class TeacherdetailActivity$$ViewBinder<T extends com.alvevel.main.myactivity.homepage.TeacherdetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lsjs_tv_tcdt, "field 'lsjsTvTcdt'");
    target.lsjsTvTcdt = finder.castView(view, R.id.lsjs_tv_tcdt, "field 'lsjsTvTcdt'");
    view = finder.findRequiredView(source, R.id.lsjs_iv_tcdt, "field 'lsjsIvTcdt'");
    target.lsjsIvTcdt = finder.castView(view, R.id.lsjs_iv_tcdt, "field 'lsjsIvTcdt'");
    // The labels and arrow images get no listener; taps are taken on the enclosing RelativeLayout
    // of each tab.
    view = finder.findRequiredView(source, R.id.lsjs_relative_tcdt, "field 'lsjsRelativeTcdt' and method 'onClick'");
    target.lsjsRelativeTcdt = finder.castView(view, R.id.lsjs_relative_tcdt, "field 'lsjsRelativeTcdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pingjia_tv_tcdt, "field 'pingjiaTvTcdt'");
    target.pingjiaTvTcdt = finder.castView(view, R.id.pingjia_tv_tcdt, "field 'pingjiaTvTcdt'");
    view = finder.findRequiredView(source, R.id.pingjia_iv_tcdt, "field 'pingjiaIvTcdt'");
    target.pingjiaIvTcdt = finder.castView(view, R.id.pingjia_iv_tcdt, "field 'pingjiaIvTcdt'");
    view = finder.findRequiredView(source, R.id.pingjia_relative_tcdt, "field 'pingjiaRelativeTcdt' and method 'onClick'");
    target.pingjiaRelativeTcdt = finder.castView(view, R.id.pingjia_relative_tcdt, "field 'pingjiaRelativeTcdt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contentTcdt is the container the activity adds its fragments to.
    view = finder.findRequiredView(source, R.id.content_tcdt, "field 'contentTcdt'");
    target.contentTcdt = finder.castView(view, R.id.content_tcdt, "field 'contentTcdt'");
  }

  /**
   * Clears the same seven fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.lsjsTvTcdt = null;
    target.lsjsIvTcdt = null;
    target.lsjsRelativeTcdt = null;
    target.pingjiaTvTcdt = null;
    target.pingjiaIvTcdt = null;
    target.pingjiaRelativeTcdt = null;
    target.contentTcdt = null;
  }
}
