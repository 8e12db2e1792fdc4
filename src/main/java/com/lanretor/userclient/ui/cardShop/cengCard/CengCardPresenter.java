/*
 * Loads card shop detail for the attached CengCardView and reports the outcome to it. Loading is
 * shown before the request and hidden on both success and error. Only a response whose code is 200
 * is passed on as data.
 */
package com.lanretor.userclient.ui.cardShop.cengCard;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 蹭卡的P
 */

public class CengCardPresenter extends BasePresenter<CengCardView> {

    /**
     * The view is attached at construction, so mvpView is set before getCardDetail can use it.
     */
    public CengCardPresenter(CengCardView view) {
        attachView(view);
    }

    public void getCardDetail(String shopid, String cardId) {
        mvpView.showLoading();
        UiUtils.log("蹭卡详情传参   "+shopid+" ---  "+cardId);
        // The API takes cardId first and shopid second, the reverse of this method's parameter
        // order.
        addSubscription(apiStores.getCardShopDetail(cardId, shopid), new Subscriber<CengCardBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Network failures and service failures both reach this path and show the same
                // fixed message.
                UiUtils.log("蹭卡详情出错了   "+e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CengCardBean cardShopBean) {
                UiUtils.log("蹭卡详情成功----");
                mvpView.hideLoading();
                // Any code other than 200 shows the server's info text instead of delivering the
                // bean; hideLoading has already run in either case.
                if (200 == cardShopBean.getCode()) {
                    mvpView.getCardShopDetail(cardShopBean);
                } else {
                    mvpView.showMgs("" + cardShopBean.getInfo());
                }
            }

            @Override
            public void onSubscribe(Subscription s) {
            }
        });
    }
}
