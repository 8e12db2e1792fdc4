/*
 * Connects a RegisterActivity to its inflated layout. The constructor looks up each bound view by
 * id and stores it in the matching activity field. For the seven clickable views it also installs
 * a listener that forwards to onViewClicked. Those seven views are kept here so unbind can detach
 * their listeners. unbind then nulls every activity field and may be called only once.
 */
package com.lanretor.userclient.ui.login.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is also how a second unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * This field and the six like it below are kept only so unbind can remove each listener.
   */
  private View relativeBackClickedView;

  private View btnGetSMSCodeClickedView;

  private View loginButtonClickedView;

  private View pasDeleteClickedView;

  private View agreementImageClickedView;

  private View agreementLayoutClickedView;

  private View agreementClickedView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Using the window's decor view searches the activity's whole view tree, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another class; the quoted description is used in that message.
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // Clickable views are found as a plain View first, so the same instance is cast into the field
    // and given the listener. The debouncing listener drops repeat clicks that arrive before the
    // next frame.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onViewClicked'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.relactiveRegistered = Utils.findRequiredViewAsType(source, R.id.relactiveRegistered, "field 'relactiveRegistered'", RelativeLayout.class);
    target.headTop = Utils.findRequiredViewAsType(source, R.id.head_top, "field 'headTop'", RelativeLayout.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    // The txtCode field is filled from the view whose id is txtPwd, matching the activity's
    // @BindView.
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtPwd, "field 'txtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetSMSCode, "field 'btnGetSMSCode' and method 'onViewClicked'");
    target.btnGetSMSCode = Utils.castView(view, R.id.btnGetSMSCode, "field 'btnGetSMSCode'", TextView.class);
    btnGetSMSCodeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUserPhone = Utils.findRequiredViewAsType(source, R.id.txtUserPhone, "field 'txtUserPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pas_delete, "field 'pasDelete' and method 'onViewClicked'");
    target.pasDelete = Utils.castView(view, R.id.pas_delete, "field 'pasDelete'", RelativeLayout.class);
    pasDeleteClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPhoneLayout = Utils.findRequiredViewAsType(source, R.id.userPhoneLayout, "field 'userPhoneLayout'", LinearLayout.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.lookPas = Utils.findRequiredViewAsType(source, R.id.lookPas, "field 'lookPas'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agreementImage, "field 'agreementImage' and method 'onViewClicked'");
    target.agreementImage = Utils.castView(view, R.id.agreementImage, "field 'agreementImage'", ImageView.class);
    agreementImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementLayout, "field 'agreementLayout' and method 'onViewClicked'");
    target.agreementLayout = Utils.castView(view, R.id.agreementLayout, "field 'agreementLayout'", RelativeLayout.class);
    agreementLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreementAllLayout = Utils.findRequiredViewAsType(source, R.id.agreementAllLayout, "field 'agreementAllLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping the views alive after unbinding.
    target.shopIamge = null;
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.txtPhone = null;
    target.txtCode = null;
    target.btnGetSMSCode = null;
    target.txtUserPhone = null;
    target.loginButton = null;
    target.pasDelete = null;
    target.userPhoneLayout = null;
    target.topTitle = null;
    target.lookPas = null;
    target.agreementImage = null;
    target.agreementLayout = null;
    target.agreement = null;
    target.agreementAllLayout = null;

    // Removing the listeners means later clicks no longer call onViewClicked on the activity.
    relativeBackClickedView.setOnClickListener(null);
    relativeBackClickedView = null;
    btnGetSMSCodeClickedView.setOnClickListener(null);
    btnGetSMSCodeClickedView = null;
    loginButtonClickedView.setOnClickListener(null);
    loginButtonClickedView = null;
    pasDeleteClickedView.setOnClickListener(null);
    pasDeleteClickedView = null;
    agreementImageClickedView.setOnClickListener(null);
    agreementImageClickedView = null;
    agreementLayoutClickedView.setOnClickListener(null);
    agreementLayoutClickedView = null;
    agreementClickedView.setOnClickListener(null);
    agreementClickedView = null;
  }
}
