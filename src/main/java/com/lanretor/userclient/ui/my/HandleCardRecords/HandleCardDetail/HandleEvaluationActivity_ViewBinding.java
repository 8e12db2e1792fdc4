/*
 * Binds the views of the evaluation screen to the fields of a HandleEvaluationActivity and routes
 * clicks on two of its layouts to the activity's onViewClicked(View). The constructor looks up
 * each view by id under a root view and assigns it to the activity; a missing id or a view of the
 * wrong type throws. unbind() undoes this: it clears every field and both click listeners, and it
 * refuses a second call. Create it only after the activity's content view is set, or the lookups
 * fail.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class HandleEvaluationActivity_ViewBinding implements Unbinder {
  private HandleEvaluationActivity target;

  /**
   * Kept so unbind() can detach the click listener from the back layout.
   */
  private View view2131296794;

  /**
   * Kept so unbind() can detach the click listener from the registered layout.
   */
  private View view2131296793;

  @UiThread
  public HandleEvaluationActivity_ViewBinding(HandleEvaluationActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandleEvaluationActivity_ViewBinding(final HandleEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Fetched as a plain View first, so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // The debouncing listener drops rapid repeat taps. The clicked view is passed on, so one
    // handler can serve both this layout and relactiveRegistered.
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
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.editInfo, "field 'editInfo'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleEvaluationActivity target = this.target;
    // A second unbind() fails here instead of acting on bindings that are already cleared.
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
    target.editInfo = null;
    target.ratingBar = null;

    // Removing the listener drops the anonymous class's reference to the activity, which nulling
    // the fields alone would leave in place.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
  }
}
