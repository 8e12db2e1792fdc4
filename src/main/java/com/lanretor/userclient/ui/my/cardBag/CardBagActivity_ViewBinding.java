/*
 * Wires CardBagActivity's bound view fields and its back-button click to the views of its inflated
 * layout, and clears them again. The constructor looks up each id under the source view, stores
 * the typed view into the activity's field and attaches the click handler; unbind reverses this
 * and may run only once.
 */
package com.lanretor.userclient.ui.my.cardBag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.ZGViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CardBagActivity_ViewBinding implements Unbinder {
  private CardBagActivity target;

  private View relativeBackView;

  @UiThread
  public CardBagActivity_ViewBinding(CardBagActivity target) {
    // Uses the activity window's decor view as the search root, so ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardBagActivity_ViewBinding(final CardBagActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given type, so every
    // bound id must exist in the activity layout.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    View view;
    // The back view is looked up once and used both for the field and for the click listener; it
    // is kept in relativeBackView so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // Rapid repeat taps are dropped by the debouncing listener, so onViewClicked does not run
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator3, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ZGViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBagActivity target = this.target;
    // Calling unbind a second time fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released independently of the activity
    // object.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // The listener holds the target activity, so it is detached before the stored view reference
    // is cleared.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
  }
}
