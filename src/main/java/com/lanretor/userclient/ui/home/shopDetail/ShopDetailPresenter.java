/*
 * Drives the shop detail screen's four server calls: loading the shop's details, its coupon list,
 * claiming a coupon and recording a share. Each call shows the view's loading state, hands an api
 * request and a Subscriber to addSubscription, then hides loading on either result or error. The
 * first three forward a response only when its code is 200 and otherwise show the server's info
 * text; a failed request only logs the error and shows a fixed network-error message. The share
 * call is the only one that checks for a missing view, and it drops a non-200 response without any
 * message.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;
import com.lanretor.userclient.ui.home.shopDetail.moreCoupons.MoreCouponsBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView> {

    public ShopDetailPresenter(ShopDetailView mView) {
        // The view is attached at construction, so the presenter is tied to one view from the
        // start.
        this.attachView(mView);
    }

    public void getShopDetail(String id) {
        mvpView.showLoading();
        addSubscription(apiStores.getShopDetail(id), new Subscriber<ShopDetailBean>() {

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception is only logged; the user sees the fixed message, never the error
                // details.
                UiUtils.log("店铺详情加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShopDetailBean info) {
                UiUtils.log("店铺详情加载成功----");
                mvpView.hideLoading();

                // 200 is the only success code; any other code, such as 500, takes the else
                // branch.
                if (200 == info.getCode()) {
                    mvpView.getShopDetail(info);
                } else {
                    // The empty-string prefix turns a null info into the text "null" instead of
                    // throwing.
                    mvpView.showMgs("" + info.getInfo());
                }
            }
        });
    }

    public void getCouponsList(String id) {
        mvpView.showLoading();
        UiUtils.log("店铺详情优惠券加载id==  " + id);
        addSubscription(apiStores.getShopMoreCoupons(id), new Subscriber<MoreCouponsBean>() {

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("店铺详情优惠券加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(MoreCouponsBean info) {
                UiUtils.log("店铺详情优惠券加载成功----");
                mvpView.hideLoading();

                if (200 == info.getCode()) {
                    mvpView.getCouponsList(info);
                } else {
                    mvpView.showMgs("" + info.getInfo());
                }
            }
        });
    }

    /**
     * id is final because the anonymous subscriber captures it and hands it back to the view, so
     * the view knows which coupon the reply is for.
     */
    public void getCouponsUser(String shopId, final String id) {
        mvpView.showLoading();
        // The claim reply is read as a ShopDetailBean, and only its code and info are checked
        // here.
        addSubscription(apiStores.getCouponsUser(shopId, id), new Subscriber<ShopDetailBean>() {

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("领取优惠券加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShopDetailBean info) {
                UiUtils.log("领取优惠券加载成功----");
                mvpView.hideLoading();

                if (200 == info.getCode()) {
                    mvpView.getCouponsUser(info, id);
                } else {
                    mvpView.showMgs("" + info.getInfo());
                }
            }
        });
    }

    /**
     * status is sent as a string, so 1 becomes "1", and it is passed back unchanged with the
     * reply.
     */
    public void getAddShare(String shopId, final int status, String type) {
        // When no view is attached, the request is never sent and nothing is shown.
        if (mvpView != null) {
            mvpView.showLoading();
            addSubscription(apiStores.getAddShare(shopId, status + "", type), new Subscriber<ShareShopBean>() {

                @Override
                public void onSubscribe(Subscription subscription) {

                }

                @Override
                public void onComplete() {

                }

                // Unlike the other calls, this error is not logged.
                @Override
                public void onError(Throwable e) {
                    mvpView.hideLoading();
                    mvpView.showMgs("网络出错或服务异常！");
                }

                @Override
                public void onNext(ShareShopBean info) {
                    UiUtils.log("获取分享加载成功----" + info.getCode());
                    // A non-200 reply is ignored silently; loading is hidden below in both cases,
                    // after the view has been called.
                    if (200 == info.getCode()) {
                        mvpView.getAddShare(info, status);
                    }
                    mvpView.hideLoading();
                }
            });
        }
    }
}
