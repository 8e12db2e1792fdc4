/*
 * Callbacks a wallet screen implements to receive MoneyBagPresenter results; a screen may leave
 * the ones it doesn't need empty.
 */
package com.lanretor.userclient.ui.my.MoneyBag;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.certification.CertificationBean;

public interface MoneyBagView extends BaseView {

    /**从服务器获取钱包,bank有值则是已经绑定了银行卡
     * */
    void getMoneyBag(MoneyBag moneyBag);

    /**
     * 提现
     */
    void getWithdrawal();

    /**从服务器端验证支付密码
     * */
    void payPasDeful(CertificationBean certificationBean);

}
