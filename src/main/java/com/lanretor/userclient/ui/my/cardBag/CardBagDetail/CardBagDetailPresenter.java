/*
 * Loads a card's detail and sends a gift-card request for the detail screen, both through
 * apiStores and addSubscription inherited from BasePresenter. Each call first shows loading. On a
 * response it hides loading, then either hands the CardBagDetail to the view when the code is 200
 * or shows the server's info text. On any error it hides loading and shows a fixed network
 * message.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CardBagDetailPresenter extends BasePresenter<CardBagDetailView> {

    /**
     * Attaches the view at construction, so it is in place before either request method is called.
     */
    public CardBagDetailPresenter(CardBagDetailView view) {
        attachView(view);
    }

    //卡包详情
    public void getCardBagDetail(String cardid) {
        mvpView.showLoading();
        addSubscription(apiStores.getCardBagDetail(cardid),
                new Subscriber<CardBagDetail>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("我的-卡包详情加载出错了   " + e.toString());
                        // Every path through onNext and onError calls hideLoading before reporting
                        // anything.
                        mvpView.hideLoading();
                        mvpView.showMgs("网络出错或服务异常！");
                    }

                    @Override
                    public void onNext(CardBagDetail listFreeust) {
                        UiUtils.log("我的-卡包详情加载成功----");
                        mvpView.hideLoading();
                        // Only code 200 counts as success. Any other code, for example 500, goes
                        // to showMgs with getInfo(), and the empty-string prefix turns a null info
                        // into the text "null" instead of throwing.
                        if (200 == listFreeust.getCode()) {
                            mvpView.getCardBagDetail(listFreeust);
                        } else {
                            mvpView.showMgs("" + listFreeust.getInfo());
                        }
                    }
                });
    }

    //赠送卡
    public void getZengCard(String mobile, String ucids, String cardtype) {
        // Passes mobile, ucids and cardtype unchanged to zengCard. The reply is parsed as
        // CardBagDetail, and only its code and info are checked here before it goes to the view.
        mvpView.showLoading();
        addSubscription(apiStores.zengCard(mobile,ucids,cardtype),
                new Subscriber<CardBagDetail>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("我的-赠卡加载出错了   " + e.toString());
                        mvpView.hideLoading();
                        mvpView.showMgs("网络出错或服务异常！");
                    }

                    @Override
                    public void onNext(CardBagDetail listFreeust) {
                        UiUtils.log("我的-赠卡加载成功----");
                        mvpView.hideLoading();
                        if (200 == listFreeust.getCode()) {
                            mvpView.getZengCard(listFreeust);
                        } else {
                            mvpView.showMgs("" + listFreeust.getInfo());
                        }
                    }
                });
    }
}
