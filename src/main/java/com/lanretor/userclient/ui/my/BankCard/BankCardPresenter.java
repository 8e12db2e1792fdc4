/*
 * Loads, pages, adds and deletes the user's bank cards for a BankCardView. Each public method
 * shows loading, subscribes to one apiStores call, and in onNext or onError hides loading. A
 * response with code 200 goes to the matching view callback, while any other code shows the
 * server's message. The page field is shared between the refresh and load-more paths, so each
 * load-more request depends on the outcome of the previous one.
 */
package com.lanretor.userclient.ui.my.BankCard;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * The page field holds the next page number that getBankCardMoreList will request.
 */
public class BankCardPresenter extends BasePresenter<BankCardView> {
    /**
     * 初始化page
     */
    private int page = 1;

    public BankCardPresenter(BankCardView mvpView) {
        // The view is attached here, so mvpView can be used as soon as the presenter is built.
        attachView(mvpView);
    }



    /**
     * @功能描述 : 银行卡当前页面
     */
    public void getBankCardList() {
        // A refresh always starts from page 1 and, once that page arrives, discards any load-more
        // progress.
        mvpView.showLoading();
        addSubscription(apiStores.getBankCardList(1), new Subscriber<BaseData<List<BankCard>>>() {

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                // Every failure path hides the loading state before showing the message, so the
                // spinner never stays on after an error.
                UiUtils.log("我的-银行卡列表加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData<List<BankCard>> response) {
                UiUtils.log("我的-银行卡列表加载成功----");
                mvpView.hideLoading();
                // Only code 200 counts as success; any other code leaves page unchanged and shows
                // the server's msg text.
                if (200 == response.getCode()) {
                    // For example, a first page with cards leaves page at 2, so the next load-more
                    // asks for page 2; an empty first page leaves it at 1.
                    page = 1;
                    if (response.getList().size() > 0) {
                        ++page;
                    }
                    mvpView.getBankCardList(response.getList());
                } else {
                    mvpView.showMgs("" + response.getMsg());
                }
            }
        });
    }



    /**
     * @功能描述 : 银行卡加载更多
     */
    public void getBankCardMoreList() {
        mvpView.showLoading();
        // Requests whatever page the last successful response left in the field.
        addSubscription(apiStores.getBankCardList(page), new Subscriber<BaseData<List<BankCard>>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-银行卡列表加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData<List<BankCard>> response) {
                UiUtils.log("我的-银行卡列表加载成功----");
                mvpView.hideLoading();
                if (200 == response.getCode()) {
                    // Page advances only when cards came back. After an empty page it stays put,
                    // so the next load-more asks for that same page again.
                    if (response.getList().size() > 0) {
                        ++page;
                    }
                    mvpView.getBankCardMoreList(response.getList());
                } else {
                    mvpView.showMgs("" + response.getMsg());
                }
            }
        });
    }


    /**
     * @功能描述 : 添加银行卡
     * @参数 :  account="" ; bank_code=""
     */
    public void getAddBankCard(String account,String bank_code) {
        mvpView.showLoading();
        // The response body is not read on success; only its code and, on failure, its msg matter.
        addSubscription(apiStores.getAddBankCard(account,bank_code), new Subscriber<BaseData>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-添加银行卡加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData response) {
                UiUtils.log("我的-提价银行卡成功----");
                mvpView.hideLoading();
                // Reports success without any data, and the view decides what to do next.
                if (200 == response.getCode()) {
                    mvpView.getAddBankCard();
                } else {
                    mvpView.showMgs("" + response.getMsg());
                }
            }
        });
    }


    /**
     * @功能描述 : 删除银行卡
     */
    public void getDeleteBankCard(String id) {
        mvpView.showLoading();
        // The id is passed through as given, including an empty string.
        addSubscription(apiStores.getDeleteBankCard(id), new Subscriber<BaseData>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-删除银行卡加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData response) {
                UiUtils.log("我的-删除银行卡成功----");
                mvpView.hideLoading();
                if (200 == response.getCode()) {
                    // Success is reported through the add callback, so a view handles a finished
                    // add and a finished delete the same way.
                    mvpView.getAddBankCard();
                } else {
                    mvpView.showMgs("" + response.getMsg());
                }
            }
        });
    }







}
