/*
 * Binds LoginActivity's annotated fields and click handler to views in its layout. The constructor
 * looks up each id under the given root and fails if a view is missing or of the wrong type. It
 * assigns each view to the activity field, and for clickable ids it installs a debouncing listener
 * that forwards to onViewClicked. Clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every field and can run only once.
 */
package com.lanretor.userclient.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private LoginActivity target;

    /**
     * These references are kept only so unbind can remove the click listeners. chooseNumLayout and
     * bt_back are held only here, because the activity has no fields for them.
     */
    private View btRegisteredView;

    private View chooseNumView;

    private View forgetPasView;

    private View loginButtonView;

    private View lookPasView;

    private View chooseNumLayoutView;

    private View btBackView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is not found, naming
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.bt_registered, "field 'btRegistered' and method 'onViewClicked'");
        target.btRegistered = Utils.castView(view, R.id.bt_registered, "field 'btRegistered'", TextView.class);
        btRegisteredView = view;
        // All seven click listeners pass the clicked view to the same onViewClicked, which
        // switches on its id. The debouncing wrapper ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and type-checked in one call and are not
        // kept here.
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
        target.txtPwd = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtPwd'", EditText.class);
        target.pasDelete = Utils.findRequiredViewAsType(source, R.id.pas_delete, "field 'pasDelete'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.chooseNum, "field 'chooseNum' and method 'onViewClicked'");
        target.chooseNum = Utils.castView(view, R.id.chooseNum, "field 'chooseNum'", ImageView.class);
        chooseNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btRemindNum = Utils.findRequiredViewAsType(source, R.id.bt_remindNum, "field 'btRemindNum'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.forgetPas, "field 'forgetPas' and method 'onViewClicked'");
        target.forgetPas = Utils.castView(view, R.id.forgetPas, "field 'forgetPas'", TextView.class);
        forgetPasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onViewClicked'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", TextView.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lookPas, "field 'lookPas' and method 'onViewClicked'");
        target.lookPas = Utils.castView(view, R.id.lookPas, "field 'lookPas'", ImageView.class);
        lookPasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseNumLayout, "method 'onViewClicked'");
        chooseNumLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity stops referencing views. The listeners are then
        // removed so the views stop referencing the activity through the captured target.
        target.btRegistered = null;
        target.txtPhone = null;
        target.txtPwd = null;
        target.pasDelete = null;
        target.chooseNum = null;
        target.btRemindNum = null;
        target.forgetPas = null;
        target.loginButton = null;
        target.lookPas = null;

        btRegisteredView.setOnClickListener(null);
        btRegisteredView = null;
        chooseNumView.setOnClickListener(null);
        chooseNumView = null;
        forgetPasView.setOnClickListener(null);
        forgetPasView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        lookPasView.setOnClickListener(null);
        lookPasView = null;
        chooseNumLayoutView.setOnClickListener(null);
        chooseNumLayoutView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
    }
}
