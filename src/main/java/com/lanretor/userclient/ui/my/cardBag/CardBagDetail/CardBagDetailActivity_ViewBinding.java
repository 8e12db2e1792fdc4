/*
 * Binds the views of the card bag detail screen to the fields of CardBagDetailActivity, routes
 * taps on eight of them to its onClick method, and undoes all of this in unbind. The constructor
 * looks up each view in the given source by id, checks its type and stores it on the activity. For
 * each clickable view it also keeps the view in a private field, so unbind can later detach that
 * view's listener. Call unbind at most once after construction: it clears the target reference
 * first, nulls every bound field, then removes each stored listener.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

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
import com.lanretor.userclient.widget.MyScrollView;

/**
 * Unbinder lets the activity release every binding made here through one unbind call.
 */
public class CardBagDetailActivity_ViewBinding implements Unbinder {
    /**
     * Points to the bound activity until unbind runs; a null value marks the bindings as already
     * cleared.
     */
    private CardBagDetailActivity target;

    /**
     * Each of these eight fields keeps one clickable view, set in the constructor, so unbind can
     * remove its click listener without looking the view up again.
     */
    private View view2131296794;
    private View view2131296987;
    private View view2131296756;
    private View view2131297068;
    private View view2131296992;
    private View view2131296418;
    private View view2131296989;
    private View view2131297075;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's content can
     * be found. Call it only after the content view is set, or the required lookups throw.
     */
    @UiThread
    public CardBagDetailActivity_ViewBinding(CardBagDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works from any root view, which must contain every id bound below.
     */
    @UiThread
    public CardBagDetailActivity_ViewBinding(final CardBagDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted string names the field in that error message.
        target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        // Each clickable view goes through the same four steps: it is found as a plain View, cast
        // to its field type, kept in its own field for unbind, and given a listener. The same
        // pattern follows for topTitle, payment, xiaofeiHistor, transferCard, cengCard, tousu and
        // zengCard.
        View view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
        target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
        view2131296794 = view;
        // DebouncingOnClickListener ignores a tap that comes before the previous tap has been
        // handled on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same target.onClick with the tapped view, so the
                // activity has to tell the views apart from that argument.
                target.onClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
        target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
        target.cardTypeName = Utils.findRequiredViewAsType(source, R.id.cardTypeName, "field 'cardTypeName'", TextView.class);
        target.cardTypeNameEng = Utils.findRequiredViewAsType(source, R.id.cardTypeNameEng, "field 'cardTypeNameEng'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
        target.shopListView = Utils.findRequiredViewAsType(source, R.id.shopListView, "field 'shopListView'", RecyclerView.class);
        target.cardMoney = Utils.findRequiredViewAsType(source, R.id.cardMoney, "field 'cardMoney'", TextView.class);
        target.cardListView = Utils.findRequiredViewAsType(source, R.id.cardListView, "field 'cardListView'", RecyclerView.class);
        target.carReminLayout = Utils.findRequiredViewAsType(source, R.id.carReminLayout, "field 'carReminLayout'", LinearLayout.class);
        target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
        target.cardRemake = Utils.findRequiredViewAsType(source, R.id.cardRemake, "field 'cardRemake'", TextView.class);
        // tranLayout and tranLayout1 are bound as TextView, so the layout must declare text views
        // under these ids despite the names.
        target.tranLayout = Utils.findRequiredViewAsType(source, R.id.tranLayout, "field 'tranLayout'", TextView.class);
        target.btnLay = Utils.findRequiredViewAsType(source, R.id.btnLay, "field 'btnLay'", LinearLayout.class);
        // The local view variable is reused, but each clickable view is stored in its own field
        // before the variable is overwritten, which is what lets unbind reach all of them.
        view = Utils.findRequiredView(source, R.id.topTitle, "field 'topTitle' and method 'onClick'");
        target.topTitle = Utils.castView(view, R.id.topTitle, "field 'topTitle'", TextView.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'onClick'");
        target.payment = Utils.castView(view, R.id.payment, "field 'payment'", TextView.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomSheet1 = Utils.findRequiredViewAsType(source, R.id.bottom_sheet1, "field 'bottomSheet1'", RelativeLayout.class);
        target.batterLayout = Utils.findRequiredViewAsType(source, R.id.batterLayout, "field 'batterLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.xiaofeiHistor, "field 'xiaofeiHistor' and method 'onClick'");
        target.xiaofeiHistor = Utils.castView(view, R.id.xiaofeiHistor, "field 'xiaofeiHistor'", RelativeLayout.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.transferCardTitle = Utils.findRequiredViewAsType(source, R.id.transferCardTitle, "field 'transferCardTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.transferCard, "field 'transferCard' and method 'onClick'");
        target.transferCard = Utils.castView(view, R.id.transferCard, "field 'transferCard'", RelativeLayout.class);
        view2131296992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cengCardTitle = Utils.findRequiredViewAsType(source, R.id.cengCardTitle, "field 'cengCardTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cengCard, "field 'cengCard' and method 'onClick'");
        target.cengCard = Utils.castView(view, R.id.cengCard, "field 'cengCard'", RelativeLayout.class);
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tousu, "field 'tousu' and method 'onClick'");
        target.tousu = Utils.castView(view, R.id.tousu, "field 'tousu'", RelativeLayout.class);
        view2131296989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottonlayout = Utils.findRequiredViewAsType(source, R.id.bottonlayout, "field 'bottonlayout'", LinearLayout.class);
        target.tranLayout1 = Utils.findRequiredViewAsType(source, R.id.tranLayout1, "field 'tranLayout1'", TextView.class);
        // The layout must use the app's MyScrollView class here; a plain ScrollView under this id
        // fails the type check.
        target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", MyScrollView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
        target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zengCard, "field 'zengCard' and method 'onClick'");
        target.zengCard = Utils.castView(view, R.id.zengCard, "field 'zengCard'", RelativeLayout.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zengCardTitle = Utils.findRequiredViewAsType(source, R.id.zengCardTitle, "field 'zengCardTitle'", TextView.class);
    }

    /**
     * Copies target to a local and nulls the field before anything else, so a second call hits the
     * null check and throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        CardBagDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be released even if the
        // activity object lives on.
        target.shopIamge = null;
        target.tvTitle = null;
        target.titleLayout = null;
        target.imageView1 = null;
        target.relativeBack = null;
        target.tvRight = null;
        target.relactiveRegistered = null;
        target.headTop = null;
        target.cardImage = null;
        target.cardTypeName = null;
        target.cardTypeNameEng = null;
        target.topLayout = null;
        target.cardName = null;
        target.shopListView = null;
        target.cardMoney = null;
        target.cardListView = null;
        target.carReminLayout = null;
        target.cardTime = null;
        target.cardRemake = null;
        target.tranLayout = null;
        target.btnLay = null;
        target.topTitle = null;
        target.bottomSheet = null;
        target.payment = null;
        target.bottomSheet1 = null;
        target.batterLayout = null;
        target.xiaofeiHistor = null;
        target.transferCardTitle = null;
        target.transferCard = null;
        target.cengCardTitle = null;
        target.cengCard = null;
        target.tousu = null;
        target.bottonlayout = null;
        target.tranLayout1 = null;
        target.myScrollview = null;
        target.bottomLayout = null;
        target.centerLayout = null;
        target.zengCard = null;
        target.zengCardTitle = null;

        // Each anonymous listener holds the activity through the captured target, so removing the
        // listeners drops those references. Nulling the view fields then leaves this binding
        // holding nothing.
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131296992.setOnClickListener(null);
        view2131296992 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
    }
}
