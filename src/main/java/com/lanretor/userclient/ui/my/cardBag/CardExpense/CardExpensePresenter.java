package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

// 用户购买卡包的消费记录P
public class CardExpensePresenter extends BasePresenter<CardExpenseView> {
    /**
     * The next page to request, counting from 1. It is reset by a successful getCardExpenseList
     * and advanced only on code 200. Example: a reload asks for page 1 and leaves 2; load-more
     * then asks for page 2 and leaves 3.
     */
    private int num = 1;

    public CardExpensePresenter(CardExpenseView baseView) {
        attachView(baseView);
    }

    // 卡包消费记录列表
    public void getCardExpenseList(String cardId) {
        // Both pull-to-refresh and onResume ask for page 1. num is reset only when it arrives, so
        // a failed reload keeps the rows shown and the page that follows them.
        mvpView.showLoading();
        addSubscription(apiStores.getCardExpenseList(cardId, 1),
                new Subscriber<CardExpenseBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("我的-卡包消费记录出错了   " + e.toString());
                        // On failure num is unchanged, so the next load-more asks for the page
                        // after the rows still shown.
                        mvpView.hideLoading();
                        mvpView.showMgs("网络出错或服务异常！");
                    }

                    @Override
                    public void onNext(CardExpenseBean cardExpenseBean) {
                        UiUtils.log("我的-卡包消费记录成功----");
                        mvpView.hideLoading();
                        if (200 == cardExpenseBean.getCode()) {
                            // Page 1 arrived, even when it is empty.
                            num = 2;
                            mvpView.getCardExpenseList(cardExpenseBean);
                        } else {
                            // A non-200 code keeps num unchanged and shows the server's info text.
                            mvpView.showMgs("" + cardExpenseBean.getInfo());
                        }
                    }
                });
    }

    // 卡包消费记录列表  加载更多
    public void getMoreCardExpenseList(String cardId) {
        mvpView.showLoading();
        // No reset here. Before any successful first page this still asks for page 1.
        addSubscription(apiStores.getCardExpenseList(cardId, num),
                new Subscriber<CardExpenseBean>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("我的-卡包消费记录出错了   " + e.toString());
                        mvpView.hideLoading();
                        mvpView.showMgs("网络出错或服务异常！");
                    }

                    @Override
                    public void onNext(CardExpenseBean cardExpenseBean) {
                        UiUtils.log("我的-卡包消费记录成功----");
                        mvpView.hideLoading();
                        if (200 == cardExpenseBean.getCode()) {
                            num++;
                            mvpView.getMoreCardExpenseList(cardExpenseBean);
                        } else {
                            mvpView.showMgs("" + cardExpenseBean.getInfo());
                        }
                    }
                });
    }
}
