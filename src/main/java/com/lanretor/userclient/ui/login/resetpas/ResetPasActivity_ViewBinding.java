/*
 * Connects ResetPasActivity's annotated fields to the views in its layout and forwards clicks on
 * the back area, the delete area and the submit button to onViewClicked. The constructor looks up
 * each id in the source view and checks its type. It keeps the three clickable views so that
 * unbind can later detach their listeners and clear every bound field on the activity.
 */
package com.lanretor.userclient.ui.login.resetpas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class ResetPasActivity_ViewBinding implements Unbinder {
    private ResetPasActivity target;

    private View relativeBackView;
    private View pasDeleteView;
    private View loginButtonView;

    @UiThread
    public ResetPasActivity_ViewBinding(ResetPasActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole content set
        // by setContentView; this must therefore run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasActivity_ViewBinding(final ResetPasActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the layout or the view is not of the expected type.
        target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        // A view that is both a field and a click source is looked up once, cast for the field and
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
        target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
        relativeBackView = view;
        // DebouncingOnClickListener drops further clicks arriving in the same frame, so a double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
        target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
        target.firstPwd = Utils.findRequiredViewAsType(source, R.id.firstPwd, "field 'firstPwd'", EditText.class);
        target.sencondPwd = Utils.findRequiredViewAsType(source, R.id.sencondPwd, "field 'sencondPwd'", EditText.class);
        target.lookPas = Utils.findRequiredViewAsType(source, R.id.lookPas, "field 'lookPas'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pas_delete, "field 'pasDelete' and method 'onViewClicked'");
        target.pasDelete = Utils.castView(view, R.id.pas_delete, "field 'pasDelete'", RelativeLayout.class);
        pasDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onViewClicked'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        loginButtonView = view;
        // Setting this listener marks the button clickable; the activity disables it again after
        // binding.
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
        // Clearing target first makes a second unbind throw instead of touching an activity that
        // has already been released.
        ResetPasActivity target = this.target;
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
        target.topTitle = null;
        target.firstPwd = null;
        target.sencondPwd = null;
        target.lookPas = null;
        target.pasDelete = null;
        target.loginButton = null;

        // Listeners are removed so the views stop holding references back to the activity through
        // the click callbacks.
        relativeBackView.setOnClickListener(null);
        relativeBackView = null;
        pasDeleteView.setOnClickListener(null);
        pasDeleteView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
