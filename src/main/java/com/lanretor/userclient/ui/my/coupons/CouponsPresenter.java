/*
 * Loads the user's coupon list for a given type and hands the result to its CouponsView. It shows
 * loading and subscribes to the API call, then hides loading on either outcome. It passes the
 * reply on only when code is 200, and otherwise shows the server's info text.
 */
package com.lanretor.userclient.ui.my.coupons;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

//我的优惠券
public class CouponsPresenter extends BasePresenter<CouponsView> {

    public CouponsPresenter(CouponsView mvpView) {
        attachView(mvpView);
    }

    //我的优惠券列表接口，type 1 可使用
    public void getCouponsList(String type) {
        // Paired with hideLoading in both onError and onNext, so the spinner ends whichever way
        // the call finishes.
        mvpView.showLoading();
        addSubscription(apiStores.getCouponsList(type), new Subscriber<CouponsBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription s) {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的优惠券加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CouponsBean couponsBean) {
                mvpView.hideLoading();
                if (200 == couponsBean.getCode()) {
                    mvpView.getCouponsList(couponsBean);
                } else {
                    // Any code other than 200 shows the server's info text instead of calling the
                    // view's list callback.
                    mvpView.showMgs(couponsBean.getInfo() + "");
                }
            }
        });
    }
}
