package com.lanretor.userclient.ui.my.coupons;

import com.lanretor.userclient.base.view.BaseView;

/**
 * Callbacks from CouponsPresenter, for replies with code 200.
 */
public interface CouponsView extends BaseView {
    //我的优惠券列表回调
    void getCouponsList(CouponsBean couponsBean);
}
