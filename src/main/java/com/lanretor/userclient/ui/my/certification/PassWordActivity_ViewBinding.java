/*
 * Connects PassWordActivity's @BindView fields and its click handler to the views in a given root
 * view. Each id is looked up as a required view, cast to the field's declared type and assigned to
 * the activity. The relativeBack view also gets a listener that calls onViewClicked. unbind clears
 * those fields and the listener again. Lookups need the layout to exist already, which is why
 * ButterKnife.bind comes right after setContentView in onCreate.
 */
package com.lanretor.userclient.ui.my.certification;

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
import com.lanretor.userclient.utils.pass.PassWordLayout;

public class PassWordActivity_ViewBinding implements Unbinder {
    private PassWordActivity target;

    /**
     * Keeps the back view so that unbind can remove its listener after the activity field has been
     * nulled.
     */
    private View view2131296794;

    @UiThread
    public PassWordActivity_ViewBinding(PassWordActivity target) {
        // With only an activity given, lookups start from the window's decor view, which contains
        // the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
        this.target = target;

        // Required lookups fail with an exception naming the field if the id is missing or has the
        // wrong type, instead of leaving the field null.
        target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        // The view is found once and used both for the typed field and for the click listener, so
        // both refer to the same view.
        view2131296794 = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view2131296794, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
        // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap calls
        // finish only once.
        view2131296794.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
        target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", LinearLayout.class);
        target.passLayout = Utils.findRequiredViewAsType(source, R.id.passLayout, "field 'passLayout'", PassWordLayout.class);
        target.fristLayout = Utils.findRequiredViewAsType(source, R.id.fristLayout, "field 'fristLayout'", LinearLayout.class);
        target.reBig = Utils.findRequiredViewAsType(source, R.id.re_big, "field 'reBig'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PassWordActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binding no longer holds the activity even
        // if a later step fails.
        this.target = null;

        target.shopIamge = null;
        target.tvTitle = null;
        target.titleLayout = null;
        target.imageView1 = null;
        target.relativeBack = null;
        target.tvRight = null;
        target.relactiveRegistered = null;
        target.headTop = null;
        target.title1 = null;
        target.title3 = null;
        target.passLayout = null;
        target.fristLayout = null;
        target.reBig = null;

        // The listener captures the activity, so it is removed to stop the view from keeping the
        // activity reachable after unbinding.
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
    }
}
