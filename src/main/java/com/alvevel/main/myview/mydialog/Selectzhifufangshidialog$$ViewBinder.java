/*
 * Wires the dialog's layout views into the fields of a Selectzhifufangshidialog and sends clicks
 * on its clickable views to that dialog's single onClick(View) method. For each id, bind looks up
 * the required view under source and casts it to the field's type. For each clickable view it also
 * attaches a DebouncingOnClickListener. unbind later clears the view fields. The lookups search
 * the view tree passed as source, so bind has to run after the dialog's content view is set, and
 * the target's onClick tells the sources apart by view id.
 */
package com.alvevel.main.myview.mydialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;

/**
 * Typed to T so one binder serves the dialog and any subclass. It assigns the package-private
 * fields directly, which only works because it sits in the same package.
 */
public class Selectzhifufangshidialog$$ViewBinder<T extends Selectzhifufangshidialog> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view given to ButterKnife.bind. findRequiredView fails, naming the field
     * or method from the description string, when an id is absent, so a layout missing any of
     * these ids breaks dialog construction instead of leaving a field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each listener below is attached to whatever view it holds at
        // that moment.
        View view;
        view = finder.findRequiredView(source, R.id.yingfujine_zffsdialog, "field 'yingfujineZffsdialog'");
        target.yingfujineZffsdialog = finder.castView(view, R.id.yingfujine_zffsdialog, "field 'yingfujineZffsdialog'");
        view = finder.findRequiredView(source, R.id.wxzf_tv_zffsdialog, "field 'wxzfTvZffsdialog'");
        target.wxzfTvZffsdialog = finder.castView(view, R.id.wxzf_tv_zffsdialog, "field 'wxzfTvZffsdialog'");
        view = finder.findRequiredView(source, R.id.wxzf_iv_zffsdialog, "field 'wxzfIvZffsdialog'");
        target.wxzfIvZffsdialog = finder.castView(view, R.id.wxzf_iv_zffsdialog, "field 'wxzfIvZffsdialog'");
        // Row views get both a field and a click listener, and the description names both so a
        // missing id is reported against each use.
        view = finder.findRequiredView(source, R.id.wxzf_relative_zffsdialog, "field 'wxzfRelativeZffsdialog' and method 'onClick'");
        target.wxzfRelativeZffsdialog = finder.castView(view, R.id.wxzf_relative_zffsdialog, "field 'wxzfRelativeZffsdialog'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    // Every listener calls the same target method, which branches on p0.getId().
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.zfbzf_tv_zffsdialog, "field 'zfbzfTvZffsdialog'");
        target.zfbzfTvZffsdialog = finder.castView(view, R.id.zfbzf_tv_zffsdialog, "field 'zfbzfTvZffsdialog'");
        view = finder.findRequiredView(source, R.id.zfbzf_iv_zffsdialog, "field 'zfbzfIvZffsdialog'");
        target.zfbzfIvZffsdialog = finder.castView(view, R.id.zfbzf_iv_zffsdialog, "field 'zfbzfIvZffsdialog'");
        view = finder.findRequiredView(source, R.id.zfbzf_relative_zffsdialog, "field 'zfbzfRelativeZffsdialog' and method 'onClick'");
        target.zfbzfRelativeZffsdialog = finder.castView(view, R.id.zfbzf_relative_zffsdialog, "field 'zfbzfRelativeZffsdialog'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.xjzf_tv_zffsdialog, "field 'xjzfTvZffsdialog'");
        target.xjzfTvZffsdialog = finder.castView(view, R.id.xjzf_tv_zffsdialog, "field 'xjzfTvZffsdialog'");
        view = finder.findRequiredView(source, R.id.xjzf_iv_zffsdialog, "field 'xjzfIvZffsdialog'");
        target.xjzfIvZffsdialog = finder.castView(view, R.id.xjzf_iv_zffsdialog, "field 'xjzfIvZffsdialog'");
        view = finder.findRequiredView(source, R.id.xjzf_relative_zffsdialog, "field 'xjzfRelativeZffsdialog' and method 'onClick'");
        target.xjzfRelativeZffsdialog = finder.castView(view, R.id.xjzf_relative_zffsdialog, "field 'xjzfRelativeZffsdialog'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.quxiao_zfdialog, "field 'quxiaoZfdialog' and method 'onClick'");
        target.quxiaoZfdialog = finder.castView(view, R.id.quxiao_zfdialog, "field 'quxiaoZfdialog'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.queren_zfdialog, "field 'querenZfdialog' and method 'onClick'");
        target.querenZfdialog = finder.castView(view, R.id.queren_zfdialog, "field 'querenZfdialog'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        // The close view has only a click binding and no field, so unbind has nothing of it to
        // clear.
        view = finder.findRequiredView(source, R.id.guanbi_zffsdialog, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
    }

    /**
     * Drops the target's references to the views. The listeners set in bind are not removed and
     * stay on the views. After this, every bound field reads null.
     */
    @Override public void unbind(T target) {
        target.yingfujineZffsdialog = null;
        target.wxzfTvZffsdialog = null;
        target.wxzfIvZffsdialog = null;
        target.wxzfRelativeZffsdialog = null;
        target.zfbzfTvZffsdialog = null;
        target.zfbzfIvZffsdialog = null;
        target.zfbzfRelativeZffsdialog = null;
        target.xjzfTvZffsdialog = null;
        target.xjzfIvZffsdialog = null;
        target.xjzfRelativeZffsdialog = null;
        target.quxiaoZfdialog = null;
        target.querenZfdialog = null;
    }
}
