/*
 * Callback contract through which the presenter delivers a successful card detail to the screen.
 */
package com.lanretor.userclient.ui.cardShop.pingCard;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardBean;

public interface PingCardView extends BaseView {

    /**
     * 获取卡详情
     */
    void getCardShopDetail(CengCardBean cengCardBean);

}
