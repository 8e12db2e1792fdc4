/*
 * Connects the activity's view fields to views found under a root view, and sends clicks on seven
 * views to onViewClicked. Those seven are the back, done, mode switch, month, start, end and
 * delete views, each given a debouncing listener. The one-argument constructor uses the window's
 * decor view as the root. Each clickable view is kept in its own field, so unbind can detach its
 * listener after nulling the activity's fields. Calling unbind a second time throws.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.chooseTime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ChooseTimeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and uses that null to detect a second call.
   */
  private ChooseTimeActivity target;

  /**
   * This and the six fields below keep the clickable views so unbind can remove their listeners;
   * the delete view is kept only here, since the activity has no field for it.
   */
  private View view2131296794;

  private View view2131296793;

  private View view2131296936;

  private View view2131296703;

  private View view2131296918;

  private View view2131296545;

  private View view2131296510;

  @UiThread
  public ChooseTimeActivity_ViewBinding(ChooseTimeActivity target) {
    // Searches the activity window's decor view, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTimeActivity_ViewBinding(final ChooseTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view is not of the class passed last.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // A clickable view is looked up once, cast into the activity's field and remembered here. It
    // then gets a listener that forwards to onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // The debouncing listener drops a click that arrives right after another, so one tap cannot,
    // for example, finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relactiveRegistered, "field 'relactiveRegistered' and method 'onViewClicked'");
    target.relactiveRegistered = Utils.castView(view, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.switchate, "field 'switchate' and method 'onViewClicked'");
    target.switchate = Utils.castView(view, R.id.switchate, "field 'switchate'", TextView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchateLayout = Utils.findRequiredViewAsType(source, R.id.switchateLayout, "field 'switchateLayout'", RelativeLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monthLayout, "field 'monthLayout' and method 'onViewClicked'");
    target.monthLayout = Utils.castView(view, R.id.monthLayout, "field 'monthLayout'", RelativeLayout.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.startLine = Utils.findRequiredViewAsType(source, R.id.startLine, "field 'startLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startLayout, "field 'startLayout' and method 'onViewClicked'");
    target.startLayout = Utils.castView(view, R.id.startLayout, "field 'startLayout'", RelativeLayout.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerText = Utils.findRequiredViewAsType(source, R.id.centerText, "field 'centerText'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.endLine = Utils.findRequiredViewAsType(source, R.id.endLine, "field 'endLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endLayout, "field 'endLayout' and method 'onViewClicked'");
    target.endLayout = Utils.castView(view, R.id.endLayout, "field 'endLayout'", RelativeLayout.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.dayLayout, "field 'dayLayout'", RelativeLayout.class);
    target.mParentlayout = Utils.findRequiredViewAsType(source, R.id.mParentlayout, "field 'mParentlayout'", LinearLayout.class);
    target.mothLine = Utils.findRequiredViewAsType(source, R.id.mothLine, "field 'mothLine'", TextView.class);
    // The delete view is found only to attach the listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTimeActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.switchate = null;
    target.switchateLayout = null;
    target.monthText = null;
    target.monthLayout = null;
    target.startTime = null;
    target.startLine = null;
    target.startLayout = null;
    target.centerText = null;
    target.endTime = null;
    target.endLine = null;
    target.endLayout = null;
    target.dayLayout = null;
    target.mParentlayout = null;
    target.mothLine = null;

    // Removing the listeners releases the activity, which each anonymous listener holds through
    // the captured target.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
