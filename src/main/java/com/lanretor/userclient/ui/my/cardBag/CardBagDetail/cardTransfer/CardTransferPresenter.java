/*
 * Runs the three card-transfer server calls for a CardTransferView: loading the transfer details,
 * publishing a transfer with an amount and remark, and stopping a transfer. Each method shows the
 * view's loading indicator and hands the API call and a subscriber to addSubscription from
 * BasePresenter. The subscriber then hides the indicator and either passes a response with code
 * 200 to the matching view callback or shows an error message. The view must be attached by the
 * constructor before any request method runs, since every step goes through mvpView.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 转让逻辑操作类
 */
public class CardTransferPresenter extends BasePresenter<CardTransferView> {

    /**
     * Attaching here sets mvpView as soon as the presenter exists, so the request methods can call
     * it right away.
     */
    public CardTransferPresenter(CardTransferView view) {
        attachView(view);
    }

    /**
     * 开发转让详情
     */
    public void getOpenTransferCard(String cardId) {
        mvpView.showLoading();// 显示进度条
        addSubscription(apiStores.getOpenTransferCard(cardId), new Subscriber<CardBagDetail>() {
            @Override
            public void onComplete() {
            }

            // Network or parse failures end here; the loading indicator is hidden before the
            // generic message so the screen is not left blocked.
            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-开发转让详情加载出错了   " + e.toString());
                mvpView.hideLoading();// 隐藏进度条
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CardBagDetail retData) {
                UiUtils.log("开发转让详情加载成功----");// 成功返回的数据
                mvpView.hideLoading();// 隐藏进度条
                // A reply that arrives is not yet a success: only code 200 reaches the view
                // callback, and any other code shows the server's info text instead, e.g. a reply
                // with code 401 only shows its info.
                if (200 == retData.getCode()) {
                    mvpView.getOpenTransferCard(retData);
                } else {
                    mvpView.showMgs("" + retData.getInfo());
                }
            }

            @Override
            public void onSubscribe(Subscription s) {

            }
        });

    }

    /**
     * 发布转让
     */
    public void getSendTransferCard(String cardId, String money, String remark) {
        mvpView.showLoading();// 显示进度条
        addSubscription(apiStores.getSendTransferCard(cardId, money, remark), new Subscriber<CardBagDetail>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("发布转让详情加载出错了   " + e.toString());
                mvpView.hideLoading();// 隐藏进度条
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CardBagDetail retData) {
                UiUtils.log("发布转让详情加载成功----");// 成功返回的数据
                mvpView.hideLoading();// 隐藏进度条
                // Same rule as the details request: only code 200 forwards the reply to
                // getSendTransferCard.
                if (200 == retData.getCode()) {
                    mvpView.getSendTransferCard(retData);
                } else {
                    mvpView.showMgs("" + retData.getInfo());
                }

            }

            @Override
            public void onSubscribe(Subscription s) {

            }
        });

    }


    /**
     * 停止转让卡
     */
    public void getStopTransferCard(String cardId) {
        mvpView.showLoading();// 显示进度条
        addSubscription(apiStores.getStopTransferCard(cardId), new Subscriber<CardBagDetail>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("停止转让加载出错了   " + e.toString());
                mvpView.hideLoading();// 隐藏进度条
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CardBagDetail retData) {
                UiUtils.log("停止转让加载成功----");// 成功返回的数据
                mvpView.hideLoading();// 隐藏进度条
                if (200 == retData.getCode()) {
                    mvpView.getStopTransferCard(retData);
                } else {
                    mvpView.showMgs("" + retData.getInfo());
                }

            }

            @Override
            public void onSubscribe(Subscription s) {

            }
        });

    }


}
