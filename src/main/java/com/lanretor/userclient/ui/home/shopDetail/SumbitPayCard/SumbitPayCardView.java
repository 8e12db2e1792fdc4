/*
 * Screen contract that receives a successful payment-order reply from the presenter.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import com.lanretor.userclient.base.view.BaseView;

public interface SumbitPayCardView extends BaseView {
    void sumbitPayCard(SumbitPayBean bean);
}
