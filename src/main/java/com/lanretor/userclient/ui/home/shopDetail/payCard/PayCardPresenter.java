/*
 * Loads a store's card purchase details and hands them to a PayCardView. The constructor attaches
 * the view. getPayCardDeatal subscribes to the apiStores request through addSubscription and hides
 * the loading indicator on either outcome. It passes the bean on only when its code is 200, and
 * otherwise shows a message.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class PayCardPresenter extends BasePresenter<PayCardView> {
    public PayCardPresenter(PayCardView basePayCardView) {
        attachView(basePayCardView);
    }

    public void getPayCardDeatal(String storeId, String goodsLottery_id) {
        UiUtils.log("购卡详情页传入参数   "+storeId+"-------"+goodsLottery_id);
        addSubscription(apiStores.getPayCardDeatal(storeId,goodsLottery_id), new Subscriber<PayCardBean>() {
            @Override
            public void onError(Throwable e) {
                // Network or server failures show a fixed message; the exception text only goes to
                // the log.
                UiUtils.log("购卡详情页面加载出错了   "+e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(PayCardBean payCardBean) {
                UiUtils.log("购卡详情页面加载成功----");
                mvpView.hideLoading();
                // Any code other than 200 shows the bean's info text instead; a null info is shown
                // as the text null.
                if (200==payCardBean.getCode()){
                    mvpView.getPayCardDeatal(payCardBean);
                }else {
                    mvpView.showMgs(""+payCardBean.getInfo());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }
        });
    }
}
