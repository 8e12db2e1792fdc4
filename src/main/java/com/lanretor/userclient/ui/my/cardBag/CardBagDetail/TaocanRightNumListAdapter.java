package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import android.content.Context;

/**
 * The items of a package card on sale, with their counts.
 */
public class TaocanRightNumListAdapter extends TaocanRightListAdapter {
    public TaocanRightNumListAdapter(Context context) {
        super(context);
    }
}
