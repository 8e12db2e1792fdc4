/*
 * Wires CardTransferActivity to its layout. The constructor finds each annotated view in the
 * source view and assigns it to the matching activity field. For the back, publish and stop views
 * it also installs click listeners that forward to the activity's onClick. unbind reverses this,
 * nulling the fields and detaching those three listeners, and it may run only once.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CardTransferActivity_ViewBinding implements Unbinder {
  private CardTransferActivity target;

  /**
   * The three clickable views are kept here, apart from the activity fields, so that unbind can
   * remove their listeners after those fields have been nulled.
   */
  private View relativeBackView;

  private View relactiveRegisteredView;

  private View stopTransferView;

  @UiThread
  public CardTransferActivity_ViewBinding(CardTransferActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardTransferActivity_ViewBinding(final CardTransferActivity target, View source) {
    this.target = target;

    View view;
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the plain View is needed for the listener and for relativeBackView. The description
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until a post to the main thread
    // enables it again, so a quick double tap runs onClick only once. doClick passes the clicked
    // view on, and onClick switches on its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // Follows the same pattern as the back view; the publish and stop views share onClick, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.relactiveRegistered, "field 'relactiveRegistered' and method 'onClick'");
    target.relactiveRegistered = Utils.castView(view, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    relactiveRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.withPrice = Utils.findRequiredViewAsType(source, R.id.with_price, "field 'withPrice'", TextView.class);
    target.residuePrice = Utils.findRequiredViewAsType(source, R.id.residue_price, "field 'residuePrice'", TextView.class);
    target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.editlayout = Utils.findRequiredViewAsType(source, R.id.editlayout, "field 'editlayout'", RelativeLayout.class);
    target.remark1 = Utils.findRequiredViewAsType(source, R.id.remark1, "field 'remark1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stop_transfer, "field 'stopTransfer' and method 'onClick'");
    target.stopTransfer = Utils.castView(view, R.id.stop_transfer, "field 'stopTransfer'", TextView.class);
    stopTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cardListView = Utils.findRequiredViewAsType(source, R.id.cardListView, "field 'cardListView'", RecyclerView.class);
    target.cardReminLayout = Utils.findRequiredViewAsType(source, R.id.cardReminLayout, "field 'cardReminLayout'", RelativeLayout.class);
    target.cardReminTextLayout = Utils.findRequiredViewAsType(source, R.id.cardReminTextLayout, "field 'cardReminTextLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTransferActivity target = this.target;
    // Calling unbind a second time throws here, because the first call nulled target.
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
    target.withPrice = null;
    target.residuePrice = null;
    target.validity = null;
    target.title1 = null;
    target.editMoney = null;
    target.remark = null;
    target.editlayout = null;
    target.remark1 = null;
    target.stopTransfer = null;
    target.title = null;
    target.cardListView = null;
    target.cardReminLayout = null;
    target.cardReminTextLayout = null;

    // Listeners are detached through the stored views, since the activity's matching fields were
    // nulled above. Afterwards the views no longer hold listeners that refer back to the activity.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    relactiveRegisteredView.setOnClickListener(null);
    relactiveRegisteredView = null;
    stopTransferView.setOnClickListener(null);
    stopTransferView = null;
  }
}
