/*
 * Binds the title TextView and the allLayout LinearLayout of one shop-list row to its ViewHolder,
 * and clears them again in unbind. The constructor throws if either id is missing from the row
 * view or has the wrong type. unbind nulls target first, so a second call throws.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretor.userclient.R;

public class CardBagShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CardBagShopListAdapter.ViewHolder target;

    @UiThread
    public CardBagShopListAdapter$ViewHolder_ViewBinding(CardBagShopListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.allLayout = Utils.findRequiredViewAsType(source, R.id.allLayout, "field 'allLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardBagShopListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.allLayout = null;
    }
}
