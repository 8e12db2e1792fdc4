/*
 * Binds VideoViewActivity's video view, cover image and skip text to views found by id, and
 * forwards clicks on the skip text to onViewClicked. The clicked view is also kept in
 * view7f0902bf, so unbind can remove its listener as well as clearing the fields.
 */
package com.lanretor.userclient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;
import com.lanretor.userclient.widget.FullScreenVideoView;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  private View view7f0902bf;

  @UiThread
  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", FullScreenVideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // findRequiredView followed by castView lets the same view both fill tiaoguo and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo' and method 'onViewClicked'");
    target.tiaoguo = Utils.castView(view, R.id.tiaoguo, "field 'tiaoguo'", TextView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewActivity target = this.target;
    // Throws on a second unbind; afterwards the listener is removed so the skip view no longer
    // refers back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.imageView = null;
    target.tiaoguo = null;

    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
  }
}
