/*
 * Callback contract a presenter uses to hand a loaded card detail to its screen, alongside the
 * BaseView methods.
 */
package com.lanretor.userclient.ui.cardShop.transferCard;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardBean;

public interface TransferCardView extends BaseView{
    /** 获取卡详情 */
    void getCardShopDetail(CengCardBean cengCardBean);

}
