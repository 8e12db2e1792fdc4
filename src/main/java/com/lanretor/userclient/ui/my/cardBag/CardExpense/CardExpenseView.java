/*
 * The presenter calls these methods to deliver the first page and each page loaded after it.
 */
package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import com.lanretor.userclient.base.view.BaseView;

/**
 * 描述：用户购买卡包的消费记录V
 */

public interface CardExpenseView extends BaseView {

    void getCardExpenseList(CardExpenseBean cardExpenseBean);

    void getMoreCardExpenseList(CardExpenseBean cardExpenseBean);
}
