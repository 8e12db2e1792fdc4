/*
 * Loads the card shop list from apiStoresLong one page at a time, filtered by a status string, and
 * passes each result to a CardShopView. A refresh always asks for page 1, and load-more asks for
 * the page held in num, so the two requests share that one counter. Both requests show the loading
 * indicator first and hide it on any reply or error. A reply with code 200 goes to the view
 * callback that matches the request, and any other code shows the reply's info text.
 */
package com.lanretor.userclient.ui.cardShop;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.cardBag.CardBagBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CardShopPresenter extends BasePresenter<CardShopView> {

    /**
     * Page to request next. It starts at 1, is reset by a successful refresh, and moves forward only
     * after a response with code 200. For example, a refresh loads page 1 and sets num to 2, so
     * the next load-more asks for page 2.
     */
    private int num = 1;

    /**
     * Attaches the view at construction, so mvpView is set before either request can be made.
     */
    public CardShopPresenter(CardShopView mvpView) {
        attachView(mvpView);
    }

    public void getCardShopList(String status) {
        // A refresh always starts from the first page, however far paging has gone. num is reset
        // only when that page arrives.
        if (mvpView != null) {
            mvpView.showLoading();
        }

        // The page argument is fixed at 1 here. The status is passed through unchanged.
        addSubscription(apiStoresLong.getCardShopList(status, 1),

                new Subscriber<CardBagBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("卡市列表刷新出错了   "+e.toString());
                        // num is left as it was, so after a failed refresh a load-more still asks
                        // for the page after the last one that loaded.
                        if (mvpView != null) {
                            mvpView.hideLoading();
                            mvpView.showMgs("网络出错或服务异常！");
                        }
                    }

                    @Override
                    public void onNext(CardBagBean dataBeanBase) {
                        UiUtils.log("卡市列表刷新成功----");

                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                        if (200 == dataBeanBase.getCode()) {
                            // Page 1 has just arrived, so the next page is 2. For example, after
                            // pages 1 to 3 have loaded, num is 4, and a refresh brings it back to
                            // 2.
                            num = 2;
                            if (dataBeanBase != null){
                                mvpView.getCardShopList(dataBeanBase);
                            }
                        } else {
                            // Concatenating "" turns the info value into a String for showMgs.
                            mvpView.showMgs(dataBeanBase.getInfo() + "");
                        }
                    }
                }

        );
    }

    public void getMoreCardShopList(String status) {
        if (mvpView != null) {
            mvpView.showLoading();
        }

        // num is read when the request is made and only changes in onNext. Two load-mores sent
        // before the first one replies therefore ask for the same page.
        addSubscription(apiStoresLong.getCardShopList(status, num),

                new Subscriber<CardBagBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("卡市列表刷新出错了   "+e.toString());
                        if (mvpView != null) {
                            mvpView.hideLoading();
                            mvpView.showMgs("网络出错或服务异常！");
                        }
                    }

                    @Override
                    public void onNext(CardBagBean dataBeanBase) {
                        UiUtils.log("卡市列表刷新成功----");

                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                        if (200 == dataBeanBase.getCode()) {
                            // Moves num past the page just delivered. For example, a successful
                            // reply for page 2 leaves num at 3.
                            num++;
                            if (dataBeanBase != null){
                                // Uses the load-more callback rather than getCardShopList, so the
                                // view can tell extra pages apart from a refresh.
                                mvpView.getMoreCardShopList(dataBeanBase);
                            }
                        } else {
                            mvpView.showMgs(dataBeanBase.getInfo() + "");
                        }
                    }
                }

        );
    }

}
