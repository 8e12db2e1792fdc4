/*
 * Looks up each view ClaimsActivity needs in a given view tree, stores it in the matching activity
 * field, and routes clicks on eight of those views to target.onViewClicked. The constructor does
 * all the lookups, casts each view to the type its field expects, and attaches the click
 * listeners. The eight clickable views are also kept in this object's own fields, so unbind can
 * later detach their listeners. Call unbind at most once, after the constructor: it nulls the
 * activity's view fields, removes the listeners and drops the stored views.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ClaimsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind; null afterwards is how unbind detects a second
   * call.
   */
  private ClaimsActivity target;

  /**
   * The View fields below hold the eight clickable views, one per listener, so unbind can clear
   * each listener without looking the view up again.
   */
  private View view2131296794;

  private View view2131296866;

  private View view2131296867;

  private View view2131296880;

  private View view2131296881;

  private View view2131296374;

  private View view2131296361;

  private View view2131296808;

  @UiThread
  public ClaimsActivity_ViewBinding(ClaimsActivity target) {
    // Uses the window's decor view as the search root, so every lookup scans the whole window; the
    // activity's content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsActivity_ViewBinding(final ClaimsActivity target, View source) {
    this.target = target;

    // Reused local for each view that needs both a field assignment and a click listener; it is
    // found once, then cast and stored.
    View view;
    // Required lookups fail at bind time if the id is absent from the tree or the view has another
    // type; the quoted text names the field so the error points at it.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Views that also take a click are found untyped first, because the same View object is cast
    // into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    view2131296794 = view;
    // The listener hands the clicked view to the activity's onViewClicked, so the activity tells
    // the eight sources apart by view id; the debouncing base class filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener, so clicks reach the
        // activity even though this.target is nulled later in unbind.
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopCollapseImage, "field 'shopCollapseImage' and method 'onViewClicked'");
    target.shopCollapseImage = Utils.castView(view, R.id.shopCollapseImage, "field 'shopCollapseImage'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopCollapseLayout, "field 'shopCollapseLayout' and method 'onViewClicked'");
    target.shopCollapseLayout = Utils.castView(view, R.id.shopCollapseLayout, "field 'shopCollapseLayout'", RelativeLayout.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCollapse = Utils.findRequiredViewAsType(source, R.id.shopCollapse, "field 'shopCollapse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopRunImage, "field 'shopRunImage' and method 'onViewClicked'");
    target.shopRunImage = Utils.castView(view, R.id.shopRunImage, "field 'shopRunImage'", ImageView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopRunLayout, "field 'shopRunLayout' and method 'onViewClicked'");
    target.shopRunLayout = Utils.castView(view, R.id.shopRunLayout, "field 'shopRunLayout'", RelativeLayout.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopRun = Utils.findRequiredViewAsType(source, R.id.shopRun, "field 'shopRun'", TextView.class);
    // editReson, contactName and contactPhone are bound as EditText, so the layout must declare
    // editable text fields under these ids or the type check fails.
    target.editReson = Utils.findRequiredViewAsType(source, R.id.editReson, "field 'editReson'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'imageList'", RecyclerView.class);
    target.contactNameTitle = Utils.findRequiredViewAsType(source, R.id.contactNameTitle, "field 'contactNameTitle'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", EditText.class);
    target.contactPhoneTitle = Utils.findRequiredViewAsType(source, R.id.contactPhoneTitle, "field 'contactPhoneTitle'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contactPhone, "field 'contactPhone'", EditText.class);
    // The id is btn_sumbit while the field is btnSumbit; both spellings must stay as they are to
    // match the layout and the activity.
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onViewClicked'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", TextView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.applyStateDes = Utils.findRequiredViewAsType(source, R.id.applyStateDes, "field 'applyStateDes'", TextView.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.firstImage, "field 'firstImage'", TextView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.firstTitle, "field 'firstTitle'", TextView.class);
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.secondImage, "field 'secondImage'", TextView.class);
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.secondTitle, "field 'secondTitle'", TextView.class);
    target.thridImage = Utils.findRequiredViewAsType(source, R.id.thridImage, "field 'thridImage'", TextView.class);
    target.thridTitle = Utils.findRequiredViewAsType(source, R.id.thridTitle, "field 'thridTitle'", TextView.class);
    target.claimAmount = Utils.findRequiredViewAsType(source, R.id.claimAmount, "field 'claimAmount'", TextView.class);
    target.claimAmountDes = Utils.findRequiredViewAsType(source, R.id.claimAmountDes, "field 'claimAmountDes'", TextView.class);
    target.problemLayout = Utils.findRequiredViewAsType(source, R.id.problemLayout, "field 'problemLayout'", LinearLayout.class);
    // Same pattern as the submit button: one lookup feeds the btnCancel field, the stored view
    // kept for unbind and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.applyStateLayout = Utils.findRequiredViewAsType(source, R.id.applyStateLayout, "field 'applyStateLayout'", LinearLayout.class);
    // rightLayout is the last clickable view; its stored reference is cleared last in unbind.
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
    view2131296808 = view;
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
    ClaimsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its link to the activity before clearing fields, so this object no longer
    // refers to the activity once unbind returns.
    this.target = null;

    // Every view field set in the constructor is nulled here; activity code that runs after unbind
    // sees null in these fields and must not use them.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.title = null;
    target.shopName = null;
    target.cardName = null;
    target.shopCollapseImage = null;
    target.shopCollapseLayout = null;
    target.shopCollapse = null;
    target.shopRunImage = null;
    target.shopRunLayout = null;
    target.shopRun = null;
    target.editReson = null;
    target.imageList = null;
    target.contactNameTitle = null;
    target.contactName = null;
    target.contactPhoneTitle = null;
    target.contactPhone = null;
    target.btnSumbit = null;
    target.applyStateDes = null;
    target.firstImage = null;
    target.firstTitle = null;
    target.secondImage = null;
    target.secondTitle = null;
    target.thridImage = null;
    target.thridTitle = null;
    target.claimAmount = null;
    target.claimAmountDes = null;
    target.problemLayout = null;
    target.btnCancel = null;
    target.bottomLayout = null;
    target.applyStateLayout = null;
    target.rightLayout = null;

    // Each stored clickable view loses its listener before its reference is dropped, so a late
    // click can no longer reach onViewClicked on an unbound activity.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296808.setOnClickListener(null);
    view2131296808 = null;
  }
}
