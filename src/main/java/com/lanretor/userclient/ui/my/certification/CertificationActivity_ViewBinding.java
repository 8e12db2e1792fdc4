/*
 * Connects CertificationActivity to its layout. The constructor looks up each annotated field's
 * view by id and assigns it. For four views (back, payment settings, photo update, submit) it
 * installs a debouncing listener that forwards to target.onClick, and it keeps those four views so
 * unbind can detach their listeners. unbind then nulls every field, so the activity no longer
 * holds views. Construction must happen after the activity's layout is set, and unbind may run
 * only once.
 */
package com.lanretor.userclient.ui.my.certification;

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

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CertificationActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View relativeBackView;
  private View relactiveRegisteredView;
  private View upDataImageView;
  private View sumbitView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type. The description strings appear only in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // For clickable views, the view is fetched once, cast for the field, and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.relativeBack, "field 'relativeBack' and method 'onClick'");
    target.relativeBack = Utils.castView(view, R.id.relativeBack, "field 'relativeBack'", RelativeLayout.class);
    relativeBackView = view;
    // ButterKnife's debouncing listener uses a flag shared by all bound views to drop further
    // clicks until the current one has been handled. Submit adds its own 500 ms check on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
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
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.useName = Utils.findRequiredViewAsType(source, R.id.useName, "field 'useName'", EditText.class);
    target.idNumTitle = Utils.findRequiredViewAsType(source, R.id.idNumTitle, "field 'idNumTitle'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.idNum, "field 'idNum'", EditText.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.imageNum, "field 'imageNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upDataImage, "field 'upDataImage' and method 'onClick'");
    target.upDataImage = Utils.castView(view, R.id.upDataImage, "field 'upDataImage'", TextView.class);
    upDataImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = Utils.castView(view, R.id.sumbit, "field 'sumbit'", TextView.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopIamge = Utils.findRequiredViewAsType(source, R.id.shopIamge, "field 'shopIamge'", ImageView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    target.imageNum1 = Utils.findRequiredViewAsType(source, R.id.imageNum1, "field 'imageNum1'", ImageView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; any later use of these
    // fields in the activity would meet null.
    target.tvTitle = null;
    target.titleLayout = null;
    target.imageView1 = null;
    target.relativeBack = null;
    target.tvRight = null;
    target.relactiveRegistered = null;
    target.headTop = null;
    target.title = null;
    target.useName = null;
    target.idNumTitle = null;
    target.idNum = null;
    target.imageNum = null;
    target.upDataImage = null;
    target.sumbit = null;
    target.shopIamge = null;
    target.editLayout = null;
    target.imageNum1 = null;
    target.infoLayout = null;

    // The listeners hold the target, so they are removed before the stored views are released.
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    relactiveRegisteredView.setOnClickListener(null);
    relactiveRegisteredView = null;
    upDataImageView.setOnClickListener(null);
    upDataImageView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
  }
}
