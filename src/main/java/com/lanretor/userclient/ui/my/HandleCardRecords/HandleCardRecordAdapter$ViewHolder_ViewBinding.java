/*
 * Connects a HandleCardRecordAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each of the eight views by id in the row and stores it in the holder's matching field,
 * and unbind clears them again. A missing id or a view of the wrong class makes the lookup throw,
 * with the field named in the message.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class HandleCardRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private HandleCardRecordAdapter.ViewHolder target;

  @UiThread
  public HandleCardRecordAdapter$ViewHolder_ViewBinding(HandleCardRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", TextView.class);
    target.cardTime = Utils.findRequiredViewAsType(source, R.id.cardTime, "field 'cardTime'", TextView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", LinearLayout.class);
    target.cardMoney = Utils.findRequiredViewAsType(source, R.id.cardMoney, "field 'cardMoney'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandleCardRecordAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImage = null;
    target.imageLayout = null;
    target.cardName = null;
    target.cardInfo = null;
    target.cardTime = null;
    target.leftLayout = null;
    target.cardMoney = null;
    target.allLayout = null;
  }
}
