/*
 * Declares the callbacks BankCardPresenter uses to report results: the first page of cards, a
 * further page of cards, and a finished add, which is also used for a finished delete.
 */
package com.lanretor.userclient.ui.my.BankCard;

import com.lanretor.userclient.base.view.BaseView;

import java.util.List;

public interface BankCardView extends BaseView {

    /**
     * @功能描述 : 加载银行卡列表成功
     */
    void getBankCardList(List<BankCard> list);


    /**
     * @功能描述 : 添加银行卡成功
     */
    void getAddBankCard();


    /**
     * @功能描述 : 银行卡加载更多
     */
    void getBankCardMoreList(List<BankCard> list);
}
