/*
 * Connects ClassifyscreenActivity to its inflated layout. bind looks up each id in source through
 * the Finder, casts the view to the type of the matching field and stores it on the target. For
 * the clickable ids it also installs a listener that forwards to target.onClick, which tells the
 * views apart by id. unbind clears the same fields again. bind has to run after the layout is set
 * and before any code reads those fields; in ClassifyscreenActivity that is the ButterKnife.bind
 * call in onCreate.
 */
package com.alvevel.main.myactivity.homepage;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvevel.main.R;
import com.alvevel.main.myview.NoScrollview.NoScrollGridView;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

/**
 * Generic over the activity type, so each field assignment type-checks against T. ButterKnife
 * locates this class by the $$ViewBinder suffix on the activity's class name.
 */
public class ClassifyscreenActivity$$ViewBinder<T extends ClassifyscreenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the given description when an id is absent from
   * source, so a layout without one of these ids stops binding at that id rather than leaving a
   * null field. The single view variable is reused for every lookup, so each setOnClickListener
   * call has to follow the lookup it belongs to. target is final because each listener captures
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The description names both the field and the method, so an absent view reports both of its
    // uses in the error.
    view = finder.findRequiredView(source, R.id.title_right_classifyscreen, "field 'titleRightClassifyscreen' and method 'onClick'");
    target.titleRightClassifyscreen = finder.castView(view, R.id.title_right_classifyscreen, "field 'titleRightClassifyscreen'");
    // DebouncingOnClickListener ignores further clicks, on any view using it, until the main
    // thread has run a re-enable step posted after the accepted click. A rapid double tap
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every listener here calls the same onClick, and the activity switches on p0.getId() to
        // decide what the click does.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.secondclassify_classifysecreen, "field 'secondclassifyClassifysecreen'");
    target.secondclassifyClassifysecreen = finder.castView(view, R.id.secondclassify_classifysecreen, "field 'secondclassifyClassifysecreen'");
    // Of the sort header views, only the default-sort text and the price and distance rows take
    // clicks. Their inner TextViews and ImageViews are bound only so onClick can recolor them and
    // swap the arrow icon.
    view = finder.findRequiredView(source, R.id.sort_base_classifyscrenn, "field 'sortBaseClassifyscrenn' and method 'onClick'");
    target.sortBaseClassifyscrenn = finder.castView(view, R.id.sort_base_classifyscrenn, "field 'sortBaseClassifyscrenn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_pricetv_classifyscrenn, "field 'sortPricetvClassifyscrenn'");
    target.sortPricetvClassifyscrenn = finder.castView(view, R.id.sort_pricetv_classifyscrenn, "field 'sortPricetvClassifyscrenn'");
    view = finder.findRequiredView(source, R.id.sort_priceiv_classifyscrenn, "field 'sortPriceivClassifyscrenn'");
    target.sortPriceivClassifyscrenn = finder.castView(view, R.id.sort_priceiv_classifyscrenn, "field 'sortPriceivClassifyscrenn'");
    view = finder.findRequiredView(source, R.id.sort_pricelinear_classifyscrenn, "field 'sortPricelinearClassifyscrenn' and method 'onClick'");
    target.sortPricelinearClassifyscrenn = finder.castView(view, R.id.sort_pricelinear_classifyscrenn, "field 'sortPricelinearClassifyscrenn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sort_distancetv_classifyscrenn, "field 'sortDistancetvClassifyscrenn'");
    target.sortDistancetvClassifyscrenn = finder.castView(view, R.id.sort_distancetv_classifyscrenn, "field 'sortDistancetvClassifyscrenn'");
    view = finder.findRequiredView(source, R.id.sort_distanceiv_classifyscrenn, "field 'sortDistanceivClassifyscrenn'");
    target.sortDistanceivClassifyscrenn = finder.castView(view, R.id.sort_distanceiv_classifyscrenn, "field 'sortDistanceivClassifyscrenn'");
    view = finder.findRequiredView(source, R.id.sort_distancelinear_classifyscreen, "field 'sortDistancelinearClassifyscreen' and method 'onClick'");
    target.sortDistancelinearClassifyscreen = finder.castView(view, R.id.sort_distancelinear_classifyscreen, "field 'sortDistancelinearClassifyscreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The activity declares this field as PullToRefreshGridView, so castView checks that the
    // layout holds that type. A mismatched view type fails here, at bind time, not at first use.
    view = finder.findRequiredView(source, R.id.gv_classifyscreen, "field 'gvClassifyscreen'");
    target.gvClassifyscreen = finder.castView(view, R.id.gv_classifyscreen, "field 'gvClassifyscreen'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.selectshaoxuan_linear, "field 'selectshaoxuan_linear'");
    target.selectshaoxuan_linear = finder.castView(view, R.id.selectshaoxuan_linear, "field 'selectshaoxuan_linear'");
    view = finder.findRequiredView(source, R.id.rightcehua_qiehuanlinear, "field 'rightcehua_qiehuanlinear'");
    target.rightcehua_qiehuanlinear = finder.castView(view, R.id.rightcehua_qiehuanlinear, "field 'rightcehua_qiehuanlinear'");
    view = finder.findRequiredView(source, R.id.rightcehua_fenleigv, "field 'rightcehua_fenleigv'");
    target.rightcehua_fenleigv = finder.castView(view, R.id.rightcehua_fenleigv, "field 'rightcehua_fenleigv'");
    // The id and the field name differ here; the description string carries the field name for
    // error messages.
    view = finder.findRequiredView(source, R.id.rightcehualinear, "field 'rightcehua'");
    target.rightcehua = finder.castView(view, R.id.rightcehualinear, "field 'rightcehua'");
    view = finder.findRequiredView(source, R.id.baselinear_classifyscreen, "field 'baselinearClassifyscreen'");
    target.baselinearClassifyscreen = finder.castView(view, R.id.baselinear_classifyscreen, "field 'baselinearClassifyscreen'");
    // The three area pickers, the score buttons and the drawer's cancel and confirm views all
    // forward to onClick as well.
    view = finder.findRequiredView(source, R.id.selectprovice, "field 'selectprovice' and method 'onClick'");
    target.selectprovice = finder.castView(view, R.id.selectprovice, "field 'selectprovice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectcity, "field 'selectcity' and method 'onClick'");
    target.selectcity = finder.castView(view, R.id.selectcity, "field 'selectcity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectdistrict, "field 'selectdistrict' and method 'onClick'");
    target.selectdistrict = finder.castView(view, R.id.selectdistrict, "field 'selectdistrict'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fen_xiaoyu4fen, "field 'fenXiaoyu4fen' and method 'onClick'");
    target.fenXiaoyu4fen = finder.castView(view, R.id.fen_xiaoyu4fen, "field 'fenXiaoyu4fen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fen_4to6, "field 'fen4to6' and method 'onClick'");
    target.fen4to6 = finder.castView(view, R.id.fen_4to6, "field 'fen4to6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fen_7to10, "field 'fen7to10' and method 'onClick'");
    target.fen7to10 = finder.castView(view, R.id.fen_7to10, "field 'fen7to10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The two EditTexts get no listener; the activity reads their text only when the drawer
    // confirm view is clicked.
    view = finder.findRequiredView(source, R.id.et_zuidijia, "field 'etZuidijia'");
    target.etZuidijia = finder.castView(view, R.id.et_zuidijia, "field 'etZuidijia'");
    view = finder.findRequiredView(source, R.id.et_zuigaojia, "field 'etZuigaojia'");
    target.etZuigaojia = finder.castView(view, R.id.et_zuigaojia, "field 'etZuigaojia'");
    view = finder.findRequiredView(source, R.id.rightcehua_cancel, "field 'rightcehuaCancel' and method 'onClick'");
    target.rightcehuaCancel = finder.castView(view, R.id.rightcehua_cancel, "field 'rightcehuaCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rightcehua_sure, "field 'rightcehuaSure' and method 'onClick'");
    target.rightcehuaSure = finder.castView(view, R.id.rightcehua_sure, "field 'rightcehuaSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ib_back has no field on the target, so the view is used only to attach the listener, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer refers to the views. The click
   * listeners stay set on the views themselves, and any field read after unbind is null.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.titleRightClassifyscreen = null;
    target.secondclassifyClassifysecreen = null;
    target.sortBaseClassifyscrenn = null;
    target.sortPricetvClassifyscrenn = null;
    target.sortPriceivClassifyscrenn = null;
    target.sortPricelinearClassifyscrenn = null;
    target.sortDistancetvClassifyscrenn = null;
    target.sortDistanceivClassifyscrenn = null;
    target.sortDistancelinearClassifyscreen = null;
    target.gvClassifyscreen = null;
    target.drawerLayout = null;
    target.selectshaoxuan_linear = null;
    target.rightcehua_qiehuanlinear = null;
    target.rightcehua_fenleigv = null;
    target.rightcehua = null;
    target.baselinearClassifyscreen = null;
    target.selectprovice = null;
    target.selectcity = null;
    target.selectdistrict = null;
    target.fenXiaoyu4fen = null;
    target.fen4to6 = null;
    target.fen7to10 = null;
    target.etZuidijia = null;
    target.etZuigaojia = null;
    target.rightcehuaCancel = null;
    target.rightcehuaSure = null;
  }
}
