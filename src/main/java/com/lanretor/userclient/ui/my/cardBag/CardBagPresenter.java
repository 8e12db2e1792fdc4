/*
 * Loads the user's card bag list for a CardBagView. It shows the loading state and subscribes to
 * the apiStores list call. On a reply it hides loading and passes a code-200 bean to the view; any
 * other reply shows the server's info, and an error shows a network message.
 */
package com.lanretor.userclient.ui.my.cardBag;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CardBagPresenter extends BasePresenter<CardBagView> {

    public CardBagPresenter(CardBagView mvpView) {
        super();
        attachView(mvpView);
    }

    public void getCardBagList(String userId) {
        mvpView.showLoading();
        Subscriber<CardBagBean> subscriber = new Subscriber<CardBagBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-卡包列表加载出错了   "+e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CardBagBean bean) {
                UiUtils.log("我的-卡包列表加载成功----");
                mvpView.hideLoading();
                // Any code other than 200 goes to showMgs; a null info becomes the text "null"
                // through string concatenation.
                if (200 == bean.getCode()) {
                    mvpView.getCardBagList(bean);
                } else {
                    mvpView.showMgs(bean.getInfo() + "");
                }
            }
        };

        addSubscription(apiStores.getCardBagList(userId), subscriber);
    }
}
