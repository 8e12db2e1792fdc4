/*
 * Loads a card's detail and hands the result to a TransferCardView. getCardDetail subscribes to
 * the API's getCardShopDetail through addSubscription. A reply with code 200 goes to
 * getCardShopDetail; any other code, or an error, goes to showMgs.
 */
package com.lanretor.userclient.ui.cardShop.transferCard;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class TransferCardPresenter extends BasePresenter<TransferCardView> {

    public TransferCardPresenter(TransferCardView baseView) {
        // Attaches the view at once, so mvpView is set before any request is made.
        attachView(baseView);
    }

    /**
     * 转增（卡详情）
     */
    public void getCardDetail(String cid,String status) {
        addSubscription(apiStoresLong.getCardShopDetail(cid,status), new Subscriber<CengCardBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                // Failures are logged and the view is told.
                UiUtils.log("蹭卡详情出错了   " + e.toString());
                // Falls back to toString when the throwable has no message, so the view never
                // receives a null text.
                mvpView.showMgs(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(CengCardBean cengCardBean) {
                UiUtils.log("蹭卡详情成功----");
                if (200 == cengCardBean.getCode()) {
                    mvpView.getCardShopDetail(cengCardBean);
                } else {
                    // Non-200 replies show the server's info; joining with "" turns a null info
                    // into the text "null".
                    mvpView.showMgs(cengCardBean.getInfo() + "");
                }
            }
        });
    }
}
