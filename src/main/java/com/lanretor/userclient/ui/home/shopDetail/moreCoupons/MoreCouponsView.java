/*
 * Callbacks the presenter uses to hand successful results to the screen: the coupon list, and a
 * claim response together with the claimed coupon's id.
 */
package com.lanretor.userclient.ui.home.shopDetail.moreCoupons;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;

public interface MoreCouponsView extends BaseView {
    //优惠券列表回调
    void getCouponsList(MoreCouponsBean moreCouponsBean);
    //领取优惠券回调
    void getCouponsUser(ShopDetailBean shopDetailBean,String couponsId);
}
