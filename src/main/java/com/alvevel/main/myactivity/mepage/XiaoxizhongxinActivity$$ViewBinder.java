package com.alvevel.main.myactivity.mepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

public class XiaoxizhongxinActivity$$ViewBinder<T extends XiaoxizhongxinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xiaoxi_tv_xxzx, "field 'xiaoxiTvXxzx'");
    target.xiaoxiTvXxzx = finder.castView(view, R.id.xiaoxi_tv_xxzx, "field 'xiaoxiTvXxzx'");
    view = finder.findRequiredView(source, R.id.xiaoxi_iv_xxzx, "field 'xiaoxiIvXxzx'");
    target.xiaoxiIvXxzx = view;
    view = finder.findRequiredView(source, R.id.xiaoxi_relative_xxzx, "field 'xiaoxiRelativeXxzx' and method 'onClick'");
    target.xiaoxiRelativeXxzx = finder.castView(view, R.id.xiaoxi_relative_xxzx, "field 'xiaoxiRelativeXxzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tongzhi_tv_xxzx, "field 'tongzhiTvXxzx'");
    target.tongzhiTvXxzx = finder.castView(view, R.id.tongzhi_tv_xxzx, "field 'tongzhiTvXxzx'");
    view = finder.findRequiredView(source, R.id.tongzhi_iv_xxzx, "field 'tongzhiIvXxzx'");
    target.tongzhiIvXxzx = view;
    view = finder.findRequiredView(source, R.id.tongzhi_relative_xxzx, "field 'tongzhiRelativeXxzx' and method 'onClick'");
    target.tongzhiRelativeXxzx = finder.castView(view, R.id.tongzhi_relative_xxzx, "field 'tongzhiRelativeXxzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cursor, "field 'cursor'");
    target.cursor = finder.castView(view, R.id.cursor, "field 'cursor'");
    view = finder.findRequiredView(source, R.id.content_xxzx, "field 'contentXxzx'");
    target.contentXxzx = finder.castView(view, R.id.content_xxzx, "field 'contentXxzx'");
  }

  @Override public void unbind(T target) {
    target.xiaoxiTvXxzx = null;
    target.xiaoxiIvXxzx = null;
    target.xiaoxiRelativeXxzx = null;
    target.tongzhiTvXxzx = null;
    target.tongzhiIvXxzx = null;
    target.tongzhiRelativeXxzx = null;
    target.cursor = null;
    target.contentXxzx = null;
  }
}
