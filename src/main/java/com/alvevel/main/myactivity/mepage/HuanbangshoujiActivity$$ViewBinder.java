/*
 * Wires the activity's two text views, two edit texts and one button to their layout ids, failing
 * with the named field if any id is absent from the source. The code button and the bind text view
 * each get a DebouncingOnClickListener that forwards to the activity's single onClick, which tells
 * them apart by view id. The debounce drops extra clicks that arrive before it re-arms. unbind
 * nulls all five fields.
 */
package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class HuanbangshoujiActivity$$ViewBinder<T extends HuanbangshoujiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuanshoujihao_hbsj, "field 'yuanshoujihaoHbsj'");
    target.yuanshoujihaoHbsj = finder.castView(view, R.id.yuanshoujihao_hbsj, "field 'yuanshoujihaoHbsj'");
    view = finder.findRequiredView(source, R.id.bt_getcode_hbsj, "field 'btGetcodeHbsj' and method 'onClick'");
    target.btGetcodeHbsj = finder.castView(view, R.id.bt_getcode_hbsj, "field 'btGetcodeHbsj'");
    // The same view variable is reused, so this listener goes on the code button found just above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone_hbsj, "field 'etPhoneHbsj'");
    target.etPhoneHbsj = finder.castView(view, R.id.et_phone_hbsj, "field 'etPhoneHbsj'");
    view = finder.findRequiredView(source, R.id.et_yanzhengma_hbsj, "field 'etYanzhengmaHbsj'");
    target.etYanzhengmaHbsj = finder.castView(view, R.id.et_yanzhengma_hbsj, "field 'etYanzhengmaHbsj'");
    view = finder.findRequiredView(source, R.id.bangding_hbsj, "field 'bangdingHbsj' and method 'onClick'");
    target.bangdingHbsj = finder.castView(view, R.id.bangding_hbsj, "field 'bangdingHbsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.yuanshoujihaoHbsj = null;
    target.btGetcodeHbsj = null;
    target.etPhoneHbsj = null;
    target.etYanzhengmaHbsj = null;
    target.bangdingHbsj = null;
  }
}
