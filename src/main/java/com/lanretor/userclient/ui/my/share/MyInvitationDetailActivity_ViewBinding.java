/*
 * Connects MyInvitationDetailActivity's annotated fields to views in its layout and routes taps on
 * five of them to its onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. The five clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after the activity's fields are cleared. unbind
 * clears both sets of references and can succeed only once.
 */
package com.lanretor.userclient.ui.my.share;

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

public class MyInvitationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private MyInvitationDetailActivity target;

  /**
   * This field and the four like it below hold the clickable views independently of the activity's
   * fields, which unbind nulls before removing listeners.
   */
  private View viewRelativeBack;

  private View viewShareWeixin;

  private View viewShareWeixinfride;

  private View viewShareQq;

  private View viewShareRich;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public MyInvitationDetailActivity_ViewBinding(MyInvitationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent from
   * source or the view has the wrong type. Clickable views are first found as plain View, so the
   * same object can be saved for unbind and then cast for the activity's field.
   */
  @UiThread
  public MyInvitationDetailActivity_ViewBinding(final MyInvitationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    viewRelativeBack = view;
    // After one click, the debouncing listener ignores further clicks on all such listeners until
    // a re-enable posted to the main thread has run, so a rapid double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id to choose the action.
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_weixin, "field 'shareWeixin' and method 'onViewClicked'");
    target.shareWeixin = Utils.castView(view, R.id.share_weixin, "field 'shareWeixin'", LinearLayout.class);
    viewShareWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixinfride, "field 'shareWeixinfride' and method 'onViewClicked'");
    target.shareWeixinfride = Utils.castView(view, R.id.share_weixinfride, "field 'shareWeixinfride'", LinearLayout.class);
    viewShareWeixinfride = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    viewShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rich, "field 'shareRich' and method 'onViewClicked'");
    target.shareRich = Utils.castView(view, R.id.share_rich, "field 'shareRich'", LinearLayout.class);
    viewShareRich = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click binding; they are plain typed lookups.
    target.fristTitle = Utils.findRequiredViewAsType(source, R.id.fristTitle, "field 'fristTitle'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.secondTitle, "field 'secondTitle'", TextView.class);
    target.thrideTitle = Utils.findRequiredViewAsType(source, R.id.thrideTitle, "field 'thrideTitle'", TextView.class);
    target.foureTitle = Utils.findRequiredViewAsType(source, R.id.foureTitle, "field 'foureTitle'", TextView.class);
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.topImageView, "field 'topImageView'", RelativeLayout.class);
  }

  /**
   * Nulls every view field so the activity no longer holds them, then removes each click listener
   * so the views stop referring to the activity through the anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInvitationDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is used for the resets that follow.
    this.target = null;

    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.shareWeixin = null;
    target.shareWeixinfride = null;
    target.shareQq = null;
    target.shareRich = null;
    target.fristTitle = null;
    target.secondTitle = null;
    target.thrideTitle = null;
    target.foureTitle = null;
    target.topImageView = null;

    // Listeners are removed through the saved views because the activity's matching fields were
    // already set to null above.
    viewRelativeBack.setOnClickListener(null);
    viewRelativeBack = null;
    viewShareWeixin.setOnClickListener(null);
    viewShareWeixin = null;
    viewShareWeixinfride.setOnClickListener(null);
    viewShareWeixinfride = null;
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareRich.setOnClickListener(null);
    viewShareRich = null;
  }
}
