/*
 * Sends the three card requests (open, publish, stop) through apiStores and routes each response
 * back to the attached CengCardView. Every request first calls showLoading, and both onNext and
 * onError call hideLoading, so the indicator is cleared on either outcome. A response with code
 * 200 goes to the matching view callback. Any other code shows the info text from the response,
 * and a transport error shows one fixed message. The view is attached in the constructor, so
 * mvpView is set before any request method uses it.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CengCardPresenter extends BasePresenter<CengCardView> {

    /**
     * Attaches the view at construction so the three request methods can call mvpView straight
     * away.
     */
    public CengCardPresenter(CengCardView mvpView) {
        super();
        attachView(mvpView);
    }

    /**
     * 开始蹭卡
     */
    public void getOpenCengCard(String cardId) {
        mvpView.showLoading();
        addSubscription(apiStores.getOpenCengCard(cardId), new Subscriber<CardBagDetail>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CardBagDetail cardBagDetail) {
                UiUtils.log("开发蹭卡详情加载成功----");
                mvpView.hideLoading();
                // Only code 200 counts as success. A reply with, say, code 500 shows its info text
                // instead, and prefixing "" turns a null info into the text null.
                if (200 == cardBagDetail.getCode()) {
                    mvpView.getOpenCengCard(cardBagDetail);
                } else {
                    mvpView.showMgs("" + cardBagDetail.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-开发蹭卡详情加载出错了   " + e.toString());
                // onComplete does nothing, so hiding here is what clears the indicator after a
                // failure.
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 发布蹭卡
     */
    public void getSendCengCard(String cardId, String info, String price) {
        mvpView.showLoading();
        // info and price are passed to the API as the strings given, with no parsing or check
        // here.
        addSubscription(apiStores.getSendCengCard(cardId, info, price), new Subscriber<CardBagDetail>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CardBagDetail cardBagDetail) {
                UiUtils.log("发布蹭卡详情加载成功----");
                mvpView.hideLoading();
                if (200 == cardBagDetail.getCode()) {
                    mvpView.getSendCengCard(cardBagDetail);
                } else {
                    mvpView.showMgs("" + cardBagDetail.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("发布蹭卡详情加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 停止蹭卡
     */
    public void getStopCengCard(String cardId) {
        mvpView.showLoading();
        addSubscription(apiStores.getStopCengCard(cardId), new Subscriber<CardBagDetail>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CardBagDetail cardBagDetail) {
                UiUtils.log("停止蹭卡加载成功----");
                mvpView.hideLoading();
                if (200 == cardBagDetail.getCode()) {
                    mvpView.getStopCengCard(cardBagDetail);
                } else {
                    mvpView.showMgs("" + cardBagDetail.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("停止蹭卡加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
