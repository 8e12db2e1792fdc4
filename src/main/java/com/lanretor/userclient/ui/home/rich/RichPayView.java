/*
 * Callbacks the presenter uses to deliver results to the payment screen. Most of them receive
 * response beans whose status code the implementation may still need to check.
 */
package com.lanretor.userclient.ui.home.rich;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayBean;
import com.lanretor.userclient.ui.my.certification.CertificationBean;

public interface RichPayView extends BaseView{
    void getUserCardPay(CardPayBean s);
    
    /**
     * Takes the RichPayBean envelope of store and cards.
     */
    void getRichCardPay(RichPayBean s);
    
    
    //储值卡充值金额
    void getChuZhiKaMoney(ChuZhiKaMoneyBean s);
    
    /**
     * Receives the successful results of both sumbitPayCard1 and sumbitPayCard6.
     */
    void sumbitPayCard(SumbitPayBean s);
    
    void changeCertifiPas(CertificationBean findView);
    
    void changePayPas(CertificationBean findView);
    
    void payPasDeful(CertificationBean mCertificationBean);
}
