/*
 * Callback through which the presenter hands a successfully loaded CengCardBean to the screen.
 */
package com.lanretor.userclient.ui.cardShop.cengCard;

import com.lanretor.userclient.base.view.BaseView;

public interface CengCardView extends BaseView {
    void getCardShopDetail(CengCardBean cengCardBean);
}
