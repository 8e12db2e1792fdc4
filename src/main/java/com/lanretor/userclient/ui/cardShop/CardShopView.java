/*
 * Callbacks the card shop presenter uses to deliver a refreshed list or a further page.
 */
package com.lanretor.userclient.ui.cardShop;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.cardBag.CardBagBean;

public interface CardShopView extends BaseView {

	void getCardShopList(CardBagBean dataBeanBase);
	void getMoreCardShopList(CardBagBean dataBeanBase);

}
