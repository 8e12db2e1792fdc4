/*
 * Presenter for the card detail screen. It only attaches the view passed to its constructor.
 */
package com.lanretor.userclient.ui.cardShop.cardDetail;

import com.lanretor.userclient.base.presenter.BasePresenter;

public class CardDetailPresenter extends BasePresenter<CardDetailView> {

    public CardDetailPresenter(CardDetailView mvpView) {
        attachView(mvpView);
    }

}
