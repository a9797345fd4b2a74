/*
 * Connects the thirteen view fields of ZhifuwanchengActivity to the views of its layout and
 * attaches a click listener on chakankebiao_zfwc that calls the activity's onClick. bind resolves
 * each ID in source through the finder, casts the view to the field's declared type and stores it
 * on the target, one field after another. unbind nulls the same thirteen fields so the activity
 * stops holding its views. Every lookup is required, so the layout must contain every ID with a
 * matching view type, or binding stops at the first failure and leaves later fields unset.
 */
package com.alvevel.main.myactivity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class ZhifuwanchengActivity$$ViewBinder<T extends ZhifuwanchengActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the field, and for chakankebiao_zfwc the method too, so a failure
   * points at the member: findRequiredView throws when the ID is absent from source, and castView
   * throws when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zfztiv_zfwc, "field 'zfztivZfwc'");
    target.zfztivZfwc = finder.castView(view, R.id.zfztiv_zfwc, "field 'zfztivZfwc'");
    view = finder.findRequiredView(source, R.id.zfzttv_zfwc, "field 'zfzttvZfwc'");
    target.zfzttvZfwc = finder.castView(view, R.id.zfzttv_zfwc, "field 'zfzttvZfwc'");
    view = finder.findRequiredView(source, R.id.dingdanhao_zfwc, "field 'dingdanhaoZfwc'");
    target.dingdanhaoZfwc = finder.castView(view, R.id.dingdanhao_zfwc, "field 'dingdanhaoZfwc'");
    view = finder.findRequiredView(source, R.id.zffs_zfwc, "field 'zffsZfwc'");
    target.zffsZfwc = finder.castView(view, R.id.zffs_zfwc, "field 'zffsZfwc'");
    view = finder.findRequiredView(source, R.id.time_zfwc, "field 'timeZfwc'");
    target.timeZfwc = finder.castView(view, R.id.time_zfwc, "field 'timeZfwc'");
    view = finder.findRequiredView(source, R.id.jine_zfwc, "field 'jineZfwc'");
    target.jineZfwc = finder.castView(view, R.id.jine_zfwc, "field 'jineZfwc'");
    view = finder.findRequiredView(source, R.id.kechenganpai_zfwc, "field 'kechenganpaiZfwc'");
    target.kechenganpaiZfwc = finder.castView(view, R.id.kechenganpai_zfwc, "field 'kechenganpaiZfwc'");
    view = finder.findRequiredView(source, R.id.kemu_zfwc, "field 'kemuZfwc'");
    target.kemuZfwc = finder.castView(view, R.id.kemu_zfwc, "field 'kemuZfwc'");
    view = finder.findRequiredView(source, R.id.banji_zfwc, "field 'banjiZfwc'");
    target.banjiZfwc = finder.castView(view, R.id.banji_zfwc, "field 'banjiZfwc'");
    view = finder.findRequiredView(source, R.id.zhujiang_zfwc, "field 'zhujiangZfwc'");
    target.zhujiangZfwc = finder.castView(view, R.id.zhujiang_zfwc, "field 'zhujiangZfwc'");
    view = finder.findRequiredView(source, R.id.jigou_zfwc, "field 'jigouZfwc'");
    target.jigouZfwc = finder.castView(view, R.id.jigou_zfwc, "field 'jigouZfwc'");
    view = finder.findRequiredView(source, R.id.chakankebiao_zfwc, "field 'chakankebiaoZfwc' and method 'onClick'");
    target.chakankebiaoZfwc = finder.castView(view, R.id.chakankebiao_zfwc, "field 'chakankebiaoZfwc'");
    // The listener goes on the same view just stored in chakankebiaoZfwc;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dizhi_zfwc, "field 'dizhiZfwc'");
    target.dizhiZfwc = finder.castView(view, R.id.dizhi_zfwc, "field 'dizhiZfwc'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.zfztivZfwc = null;
    target.zfzttvZfwc = null;
    target.dingdanhaoZfwc = null;
    target.zffsZfwc = null;
    target.timeZfwc = null;
    target.jineZfwc = null;
    target.kechenganpaiZfwc = null;
    target.kemuZfwc = null;
    target.banjiZfwc = null;
    target.zhujiangZfwc = null;
    target.jigouZfwc = null;
    target.chakankebiaoZfwc = null;
    target.dizhiZfwc = null;
  }
}
