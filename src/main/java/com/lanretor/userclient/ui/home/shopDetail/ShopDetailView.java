/*
 * Callbacks the presenter uses to deliver successful replies (code 200), two of them together with
 * the coupon id or share status the request was made with.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import com.lanretor.userclient.base.view.BaseView;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;
import com.lanretor.userclient.ui.home.shopDetail.moreCoupons.MoreCouponsBean;

public interface ShopDetailView extends BaseView {

    void getShopDetail(ShopDetailBean info);

    void getCouponsList(MoreCouponsBean info);

    /**
     * couponsId is the id passed to the presenter's claim call.
     */
    void getCouponsUser(ShopDetailBean info, String couponsId);

    /**
     * status is the value the share request was sent with.
     */
    void getAddShare(ShareShopBean info, int status);
}
