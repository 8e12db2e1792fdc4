/*
 * Sends the two coupon requests for the store screen and passes the results to the attached
 * MoreCouponsView. Each method shows the loading indicator, subscribes to an apiStores call
 * through addSubscription, and hides the indicator in onNext or onError. A code of 200 passes the
 * bean on, any other code shows the bean's info text, and errors show a fixed network message.
 */
package com.lanretor.userclient.ui.home.shopDetail.moreCoupons;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

//门店详情优惠券
public class MoreCouponsPresenter extends BasePresenter<MoreCouponsView> {


    /**
     * Attaching in the constructor sets mvpView before any request method can run.
     */
    public MoreCouponsPresenter(MoreCouponsView mvpView) {
        attachView(mvpView);
    }

    //优惠券列表接口
    public void getCouponsList(String storeid) {
        mvpView.showLoading();
        UiUtils.log("店铺详情优惠券加载id==  " +storeid);
        addSubscription(apiStores.getShopMoreCoupons(storeid), new Subscriber<MoreCouponsBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("店铺详情优惠券加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(MoreCouponsBean orderOtherUserBean) {
                UiUtils.log("店铺详情优惠券加载成功----");
                mvpView.hideLoading();
                // Only code 200 counts as success. Appending "" to the info text turns a null info
                // into the text "null" instead of failing.
                if (200 == orderOtherUserBean.getCode()) {
                    mvpView.getCouponsList(orderOtherUserBean);
                } else {
                    mvpView.showMgs(orderOtherUserBean.getInfo() + "");
                }
            }
        });
    }


    //领取优惠券接口
    public void getCouponsUser(String storeid, String couponsId) {
        mvpView.showLoading();
        addSubscription(apiStores.getCouponsUser(storeid, couponsId), new Subscriber<ShopDetailBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("领取优惠券加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShopDetailBean orderOtherUserBean) {
                UiUtils.log("领取优惠券加载成功----");
                mvpView.hideLoading();
                if (200 == orderOtherUserBean.getCode()) {
                    // couponsId comes from the enclosing call, not from the response, so the view
                    // knows which coupon to mark as claimed.
                    mvpView.getCouponsUser(orderOtherUserBean,couponsId);
                } else {
                    mvpView.showMgs(orderOtherUserBean.getInfo() + "");
                }
            }
        });
    }
}
