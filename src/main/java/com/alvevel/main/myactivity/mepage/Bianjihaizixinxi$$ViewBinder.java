/*
 * Connects Bianjihaizixinxi to its layout. bind looks up nine views by id and stores each in the
 * matching activity field, and unbind sets all nine fields back to null. The avatar row, the
 * gender row and the birthday row also get click listeners that pass the clicked view to the
 * activity's onClick, which tells them apart by id.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.dalrolio.tools.RoundImageView;

public class Bianjihaizixinxi$$ViewBinder<T extends Bianjihaizixinxi> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id is reported with both
    // of its uses.
    view = finder.findRequiredView(source, R.id.touxiangrelative_addchild, "field 'touxiangrelative_addchild' and method 'onClick'");
    target.touxiangrelative_addchild = finder.castView(view, R.id.touxiangrelative_addchild, "field 'touxiangrelative_addchild'");
    // DebouncingOnClickListener is ButterKnife's listener that ignores further clicks until the
    // main thread has finished handling the current one, so a quick double tap triggers onClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.touxiangiv_addchild, "field 'touxiangiv_addchild'");
    target.touxiangiv_addchild = finder.castView(view, R.id.touxiangiv_addchild, "field 'touxiangiv_addchild'");
    view = finder.findRequiredView(source, R.id.bianhao_et_addchild, "field 'bianhaoEtAddchild'");
    target.bianhaoEtAddchild = finder.castView(view, R.id.bianhao_et_addchild, "field 'bianhaoEtAddchild'");
    view = finder.findRequiredView(source, R.id.xingming_et_addchild, "field 'xingmingEtAddchild'");
    target.xingmingEtAddchild = finder.castView(view, R.id.xingming_et_addchild, "field 'xingmingEtAddchild'");
    view = finder.findRequiredView(source, R.id.xingbie_tv_addchild, "field 'xingbieTvAddchild'");
    target.xingbieTvAddchild = finder.castView(view, R.id.xingbie_tv_addchild, "field 'xingbieTvAddchild'");
    view = finder.findRequiredView(source, R.id.xingbie_relative_addchild, "field 'xingbieRelativeAddchild' and method 'onClick'");
    target.xingbieRelativeAddchild = finder.castView(view, R.id.xingbie_relative_addchild, "field 'xingbieRelativeAddchild'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.shengri_tv_addchild, "field 'shengriTvAddchild'");
    target.shengriTvAddchild = finder.castView(view, R.id.shengri_tv_addchild, "field 'shengriTvAddchild'");
    view = finder.findRequiredView(source, R.id.shengri_relative_addchild, "field 'shengriRelativeAddchild' and method 'onClick'");
    target.shengriRelativeAddchild = finder.castView(view, R.id.shengri_relative_addchild, "field 'shengriRelativeAddchild'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.xuexiao_et_addchild, "field 'xuexiaoEtAddchild'");
    target.xuexiaoEtAddchild = finder.castView(view, R.id.xuexiao_et_addchild, "field 'xuexiaoEtAddchild'");
  }

  /**
   * Clearing the fields lets the views be released with the layout; any of these fields read after
   * unbind is null.
   */
  @Override public void unbind(T target) {
    target.touxiangrelative_addchild = null;
    target.touxiangiv_addchild = null;
    target.bianhaoEtAddchild = null;
    target.xingmingEtAddchild = null;
    target.xingbieTvAddchild = null;
    target.xingbieRelativeAddchild = null;
    target.shengriTvAddchild = null;
    target.shengriRelativeAddchild = null;
    target.xuexiaoEtAddchild = null;
  }
}
