/*
 * Receives successful card-detail and gift-card responses from the presenter, alongside BaseView's
 * loading and message callbacks.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import com.lanretor.userclient.base.view.BaseView;

public interface CardBagDetailView extends BaseView {

    void getCardBagDetail(CardBagDetail listFreeust);

    void getZengCard(CardBagDetail listFreeust);

}
