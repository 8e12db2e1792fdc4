/*
 * Binds the views of a PayCardActivity's layout to its fields and sends clicks on eight of those
 * views to the activity's one onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by resource id under a source view, which is the window's decor view by
 * default, and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener to it. unbind works once per binding: it
 * nulls the activity's view fields, removes the listeners through the kept views and clears them,
 * and a second call throws.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class PayCardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private PayCardActivity target;
    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener after the
     * activity's own fields are nulled.
     */
    private View view2131296794;
    private View view2131296767;
    private View view2131296439;
    private View view2131296681;
    private View view2131296312;
    private View view2131296765;
    private View view2131296776;
    private View view2131296677;

    @UiThread
    public PayCardActivity_ViewBinding(PayCardActivity target) {
        // Searching from the decor view finds any view in the window, but the layout must already
        // be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayCardActivity_ViewBinding(final PayCardActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, between its lookup and attaching its listener.
        View view;
        // The description string only appears in the exception thrown when the id is missing or
        // the view is not of the given class.
        target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        // For clickable views the lookup and the cast are split, so the same View can be cast into
        // the activity's field and also kept here for its listener.
        view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
        target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
        view2131296794 = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onClick with the clicked view, so the activity
                // has to tell them apart by that view, for example by its id.
                target.onClick(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
        target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
        target.zhaungshi = Utils.findRequiredViewAsType(source, R.id.zhaungshi, "field 'zhaungshi'", ImageView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.oldPrice, "field 'oldPrice'", TextView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        // The resource id pin_rule feeds the field pinRule, so renaming either the layout id or
        // the field means changing this lookup as well.
        view = Utils.findRequiredView(source, R.id.pin_rule, "field 'pinRule' and method 'onClick'");
        target.pinRule = Utils.castView(view, R.id.pin_rule, "field 'pinRule'", TextView.class);
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseCoupon, "field 'chooseCoupon' and method 'onClick'");
        target.chooseCoupon = Utils.castView(view, R.id.chooseCoupon, "field 'chooseCoupon'", TextView.class);
        view2131296439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookShopList, "field 'lookShopList' and method 'onClick'");
        target.lookShopList = Utils.castView(view, R.id.lookShopList, "field 'lookShopList'", TextView.class);
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        // The cast class must match the view class in the layout; a mismatch throws during
        // construction.
        target.ulitemList = Utils.findRequiredViewAsType(source, R.id.ulitemList, "field 'ulitemList'", RecyclerView.class);
        target.projectlist = Utils.findRequiredViewAsType(source, R.id.projectlist, "field 'projectlist'", LinearLayout.class);
        target.validity = Utils.findRequiredViewAsType(source, R.id.validity, "field 'validity'", TextView.class);
        target.userDiscount = Utils.findRequiredViewAsType(source, R.id.user_discount, "field 'userDiscount'", TextView.class);
        target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discountLayout, "field 'discountLayout'", RelativeLayout.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
        target.aloneMoney = Utils.findRequiredViewAsType(source, R.id.aloneMoney, "field 'aloneMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aloneLayout, "field 'aloneLayout' and method 'onClick'");
        target.aloneLayout = Utils.castView(view, R.id.aloneLayout, "field 'aloneLayout'", RelativeLayout.class);
        view2131296312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pingUserNum = Utils.findRequiredViewAsType(source, R.id.pingUserNum, "field 'pingUserNum'", TextView.class);
        target.pinMoney = Utils.findRequiredViewAsType(source, R.id.pinMoney, "field 'pinMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pinLayout, "field 'pinLayout' and method 'onClick'");
        target.pinLayout = Utils.castView(view, R.id.pinLayout, "field 'pinLayout'", RelativeLayout.class);
        view2131296765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pinAllLayout = Utils.findRequiredViewAsType(source, R.id.pinAllLayout, "field 'pinAllLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.promptly_payCard, "field 'promptlyPayCard' and method 'onClick'");
        target.promptlyPayCard = Utils.castView(view, R.id.promptly_payCard, "field 'promptlyPayCard'", TextView.class);
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.aloneMoney1 = Utils.findRequiredViewAsType(source, R.id.aloneMoney1, "field 'aloneMoney1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loneAllLayout, "field 'loneAllLayout' and method 'onClick'");
        target.loneAllLayout = Utils.castView(view, R.id.loneAllLayout, "field 'loneAllLayout'", RelativeLayout.class);
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.ruleTitle = Utils.findRequiredViewAsType(source, R.id.ruleTitle, "field 'ruleTitle'", TextView.class);
        // Any failed lookup throws out of the constructor, leaving the fields and listeners bound
        // before it in place.
        target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for the nulling below, while the field is
        // cleared right away so a second call fails.
        PayCardActivity target = this.target;
        // A null target means unbind already ran; the second call throws instead of running the
        // cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected; the activity must not use
        // these fields after unbind.
        target.shopIamge = null;
        target.tvTitle = null;
        target.titleLayout = null;
        target.imageView1 = null;
        target.relativeBack = null;
        target.tvRight = null;
        target.relactiveRegistered = null;
        target.headTop = null;
        target.shopName = null;
        target.zhaungshi = null;
        target.cardName = null;
        target.oldPrice = null;
        target.cardType = null;
        target.line = null;
        target.price = null;
        target.pinRule = null;
        target.chooseCoupon = null;
        target.lookShopList = null;
        target.title1 = null;
        target.ulitemList = null;
        target.projectlist = null;
        target.validity = null;
        target.userDiscount = null;
        target.discountLayout = null;
        target.userInfo = null;
        target.aloneMoney = null;
        target.aloneLayout = null;
        target.pingUserNum = null;
        target.pinMoney = null;
        target.pinLayout = null;
        target.pinAllLayout = null;
        target.promptlyPayCard = null;
        target.aloneMoney1 = null;
        target.loneAllLayout = null;
        target.bottomLayout = null;
        target.ruleTitle = null;
        target.leftLayout = null;

        // Listeners are removed through the kept views, because the activity's fields were just
        // nulled; this also drops each listener's reference to the activity.
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296312.setOnClickListener(null);
        view2131296312 = null;
        view2131296765.setOnClickListener(null);
        view2131296765 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
    }
}
