/*
 * Lets PayCardPresenter deliver a loaded PayCardBean to the screen.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import com.lanretor.userclient.base.view.BaseView;

public interface PayCardView extends BaseView{

    void getPayCardDeatal(PayCardBean payCardBean);
}
