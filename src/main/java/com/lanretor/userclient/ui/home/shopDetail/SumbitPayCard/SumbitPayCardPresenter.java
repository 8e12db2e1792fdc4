/*
 * Sends payment-order requests for the pay-card screen and reports the result to the attached
 * SumbitPayCardView. Each of the six public methods shows the loading indicator and subscribes
 * through addSubscription to one apiStores call made with its arguments. All six handle the reply
 * the same way. On an error they hide loading and show a fixed network message; on a reply with
 * code 200 they pass the bean to the view's sumbitPayCard, and otherwise they show the server's
 * msg. The constructor calls attachView, and the callbacks reach the view as mvpView.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SumbitPayCardPresenter extends BasePresenter<SumbitPayCardView> {

    public SumbitPayCardPresenter(SumbitPayCardView view) {
        super();
        // The view is attached during construction, so requests can be issued as soon as the
        // presenter exists.
        attachView(view);
    }


    /**
     * All seven strings are passed unchanged to apiStores.sumbitPayCard in the same order; nothing
     * is checked or converted here.
     */
    public void sumbitPayCard(String user_id, String xcx_id, String thrid_id, String shop_id, String suid, String price,String business_type) {
        // Both onError and onNext hide this indicator again before doing anything else.
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard (user_id, xcx_id, thrid_id, shop_id, suid, price,business_type), new Subscriber<SumbitPayBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                // Logs the throwable's toString and shows a fixed message, so the specific cause
                // appears only in the log.
                UiUtils.log("支付下单加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SumbitPayBean banner) {
                UiUtils.log("支付下单加载成功----");
                mvpView.hideLoading();
                // Only code 200 counts as success; for example, a reply with code 500 and msg "x"
                // skips the view callback and shows "x".
                if (200 == banner.getCode()) {
                    mvpView.sumbitPayCard(banner);
                }else {
                    // Concatenating with an empty string turns a null msg into the text "null"
                    // instead of throwing.
                    mvpView.showMgs(""+banner.getMsg());
                }
            }
        });
    }


    /**
     * Same flow as sumbitPayCard, but calls sumbitPayCard2 with order_nu as the last argument;
     * success reaches the same view callback, so the view cannot tell which request produced the
     * bean.
     */
    public void sumbitPayCard2(String user_id, String xcx_id, String thrid_id, String shop_id, String suid, String price,String order_nu) {
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard2 (user_id, xcx_id, thrid_id, shop_id, suid, price,order_nu), new Subscriber<SumbitPayBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("支付下单加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SumbitPayBean banner) {
                UiUtils.log("支付下单加载成功----");
                mvpView.hideLoading();
                if (200 == banner.getCode()) {
                    mvpView.sumbitPayCard(banner);
                }else {
                    mvpView.showMgs(""+banner.getMsg());
                }
            }
        });
    }



    /**
     * Handles the reply the same way as the other methods, against apiStores.sumbitPayCard1.
     */
    public void sumbitPayCard1(String user_id,String serial, String xcx_id, String thrid_id, String shop_id, String suid, String price,String business_type) {
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard1 (user_id,xcx_id, thrid_id, shop_id, suid, price,business_type), new Subscriber<SumbitPayBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("支付下单加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SumbitPayBean banner) {
                UiUtils.log("支付下单加载成功----");
                mvpView.hideLoading();
                if (200 == banner.getCode()) {
                    mvpView.sumbitPayCard(banner);
                }else {
                    mvpView.showMgs(""+banner.getMsg());
                }
            }
        });
    }

    /**
     * Same flow again, with number as the last argument passed to sumbitPayCard3.
     */
    public void sumbitPayCard3(String user_id, String xcx_id, String thrid_id, String shop_id, String suid, String price,String number) {
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard3 (user_id, xcx_id, thrid_id, shop_id, suid, price,number), new Subscriber<SumbitPayBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("支付下单加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SumbitPayBean banner) {
                UiUtils.log("支付下单加载成功----");
                mvpView.hideLoading();
                if (200 == banner.getCode()) {
                    mvpView.sumbitPayCard(banner);
                }else {
                    mvpView.showMgs(""+banner.getMsg());
                }
            }
        });
    }


    /**
     * Takes only four values and forwards them in the order user_id, serial, business_type, price,
     * which differs from the parameter layout of the other methods.
     */
    public void sumbitPayCard4(String user_id, String serial, String business_type, String price) {
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard4 (user_id,serial, business_type, price), new Subscriber<SumbitPayBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("支付下单加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SumbitPayBean banner) {
                UiUtils.log("支付下单加载成功----");
                mvpView.hideLoading();
                if (200 == banner.getCode()) {
                    mvpView.sumbitPayCard(banner);
                }else {
                    mvpView.showMgs(""+banner.getMsg());
                }
            }
        });
    }


    /**
     * Sends six values with no trailing type, order or number argument, then handles the reply
     * exactly like the other methods.
     */
    public void sumbitPayCard5(String user_id, String xcx_id, String thrid_id, String shop_id, String suid, String price) {
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard5 (user_id, xcx_id, thrid_id, shop_id, suid, price), new Subscriber<SumbitPayBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("支付下单加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SumbitPayBean banner) {
                UiUtils.log("支付下单加载成功----");
                mvpView.hideLoading();
                if (200 == banner.getCode()) {
                    mvpView.sumbitPayCard(banner);
                }else {
                    mvpView.showMgs(""+banner.getMsg());
                }
            }
        });
    }
}
