/*
 * Receives the card bag list that CardBagPresenter loads.
 */
package com.lanretor.userclient.ui.my.cardBag;

import com.lanretor.userclient.base.view.BaseView;

public interface CardBagView extends BaseView {

    void getCardBagList(CardBagBean bean);
}
