/*
 * Callback that the coupon detail presenter uses to hand the view a successful server response.
 */
package com.lanretor.userclient.ui.my.coupons.couponsDetail;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.my.coupons.Coupons;

public interface CouponsDetailView extends BaseView {
    void getCouponsDetail(BaseData<Coupons> data);
}
