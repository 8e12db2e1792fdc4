package com.lanretor.userclient.ui.cardShop;

import android.content.Context;

import com.lanretor.userclient.ui.home.shopDetail.payCard.LookShopListAdapter;

/**
 * The shops a card is good at.
 */
public class ShopListAdapter extends LookShopListAdapter {
    public ShopListAdapter(Context context) {
        super(context);
    }
}
