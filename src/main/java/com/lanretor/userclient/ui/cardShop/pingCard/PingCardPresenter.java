/*
 * Fetches a card's detail and forwards it to PingCardView. A response with code 200 goes to
 * getCardShopDetail, any other code sends its info text to showMgs, and a failed request is only
 * logged.
 */
package com.lanretor.userclient.ui.cardShop.pingCard;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class PingCardPresenter extends BasePresenter<PingCardView> {
    /**
     * Attaches the view during construction, so mvpView is set before any request can call back.
     */
    public PingCardPresenter(PingCardView mvpView) {
        attachView(mvpView);
    }

    /**
     * 拼卡详情数据请求
     */
    public void getCardDetail(String cid, String status) {
        addSubscription(apiStoresLong.getCardShopDetail(cid, status), new Subscriber<CengCardBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("蹭卡详情出错了   " + e.toString());
            }

            @Override
            public void onNext(CengCardBean cengCardBean) {
                UiUtils.log("蹭卡详情成功----");
                if (200 == (cengCardBean.getCode())) {
                    mvpView.getCardShopDetail(cengCardBean);

                } else {
                    // The info is concatenated with an empty string, so a null info reaches
                    // showMgs as the text "null".
                    mvpView.showMgs(cengCardBean.getInfo() + "");
                }
            }
        });
    }

}
