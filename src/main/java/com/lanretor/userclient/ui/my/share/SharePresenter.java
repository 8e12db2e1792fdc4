/*
 * Runs the share-screen requests: each public method shows the loading indicator, builds a
 * Reactive Streams subscriber and passes it with an apiStores request to addSubscription from
 * BasePresenter. Every subscriber hides the loading indicator on both success and error. On error
 * it logs and shows a fixed network-error message. On a result it forwards the bean to the
 * matching ShareView callback only when its code is 200. The two history methods share the num
 * field as a page cursor, so getShareHistory should run before getShareMoreHistory.
 */
package com.lanretor.userclient.ui.my.share;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SharePresenter extends BasePresenter<ShareView> {
    /**
     * Next page for getShareMoreHistory, starting at 1, so a load-more before any successful
     * refresh asks for page 1. After a refresh it is 2, and each successful load-more adds one: a
     * refresh followed by two load-mores requests pages 1, 2 and 3 and leaves num at 4.
     */
    private int num = 1;

    /**
     * Attaches the view at construction, so mvpView is set before any request method dereferences
     * it.
     */
    public SharePresenter(ShareView mvpView) {
        attachView(mvpView);
    }

    //获取金额
    public void getInvitationMoney() {
        mvpView.showLoading();
        Subscriber<ShareMoneyBean> subscriber = new Subscriber<ShareMoneyBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-推荐获取金额加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShareMoneyBean shareMoneyBean) {
                UiUtils.log("我的-推荐获取金额加载成功----");
                mvpView.hideLoading();
                // Non-200 codes show the server's info text instead of calling the view; the
                // string concatenation turns a null info into the text "null" rather than
                // throwing.
                if (200 == shareMoneyBean.getCode()) {
                    mvpView.getInvitationMoney(shareMoneyBean);
                } else {
                    mvpView.showMgs("" + shareMoneyBean.getInfo());
                }
            }
        };
        addSubscription(apiStores.getInvitationMoney(""), subscriber);
    }

    //获取分享历史列表
    public void getShareHistory(int item) {
        // A refresh always asks for page 1; once it succeeds num is 2, ready for
        // getShareMoreHistory. A failed refresh leaves num where it was.
        mvpView.showLoading();
        Subscriber<ShareBean> subscriber = new Subscriber<ShareBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-推荐获取历史记录加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShareBean shareBean) {
                UiUtils.log("我的-推荐获取历史记录加载成功----");
                mvpView.hideLoading();
                // Unlike the other handlers, a non-200 code here shows no message; the loading
                // indicator is already hidden and num is left unchanged.
                if (200 == shareBean.getCode()) {
                    num = 2;
                    mvpView.getShare(shareBean);
                }
            }
        };
        addSubscription(apiStores.getShareHistory(item, 1), subscriber);
    }

    //更多获取分享历史列表
    public void getShareMoreHistory(int item) {
        mvpView.showLoading();
        Subscriber<ShareBean> subscriber = new Subscriber<ShareBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-推荐获取更多历史记录加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShareBean shareBean) {
                UiUtils.log("我的-推荐获取更多历史记录加载成功----");
                mvpView.hideLoading();
                // Only a 200 response moves the cursor, so a failed or rejected load-more leaves
                // num on the same page and a retry asks for it again.
                if (200 == shareBean.getCode()) {
                   num ++;
                    mvpView.getShareMore(shareBean);
                }
            }
        };
        addSubscription(apiStores.getShareHistory(item, num), subscriber);
    }

    //获取分享的图片
    public void getSharaImage(final String plat) {
        // plat is not sent with the request; the anonymous subscriber captures it (hence final)
        // and hands it back unchanged with the result to the view's getSharaImage.
        mvpView.showLoading();
        Subscriber<ShareMoneyBean> subscriber = new Subscriber<ShareMoneyBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-获取分享的图片加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShareMoneyBean shareMoneyBean) {
                UiUtils.log("我的-获取分享的图片加载成功----");
                mvpView.hideLoading();
                if (200 == shareMoneyBean.getCode()) {
                    UiUtils.log("我的-获取分享的图片地址----" + shareMoneyBean.getInfo());
                    mvpView.getSharaImage(shareMoneyBean,plat);
                } else {
                    mvpView.showMgs("" + shareMoneyBean.getInfo());
                }
            }
        };
        addSubscription(apiStores.getSharaImage(""), subscriber);
    }

    //获取分享的小程序
    public void getSharaXiaoChenXu() {
        mvpView.showLoading();
        Subscriber<ShareMoneyBean> subscriber = new Subscriber<ShareMoneyBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-获取分享的小程序加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShareMoneyBean shareMoneyBean) {
                UiUtils.log("我的-获取分享的小程序加载成功----");
                mvpView.hideLoading();
                if (200 == shareMoneyBean.getCode()) {
                    UiUtils.log("我的-获取分享的小程序地址----" + shareMoneyBean.getInfo());
                    mvpView.getSharaXiaoChenXu(shareMoneyBean);
                } else {
                    mvpView.showMgs("" + shareMoneyBean.getInfo());
                }
            }
        };
        addSubscription(apiStores.getSharaXiaoChenXu(""), subscriber);
    }

    //获取分享的二维码
    public void getSharaERWEIMA() {
        mvpView.showLoading();
        Subscriber<ShareMoneyBean> subscriber = new Subscriber<ShareMoneyBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-获取分享的二维码加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShareMoneyBean shareMoneyBean) {
                UiUtils.log("我的-获取分享的二维码加载成功----");
                mvpView.hideLoading();
                if (200 == shareMoneyBean.getCode()) {
                    UiUtils.log("我的-获取分享的二维码地址----" + shareMoneyBean.getInfo());
                    mvpView.getSharaERWEIMA(shareMoneyBean);
                } else {
                    mvpView.showMgs("" + shareMoneyBean.getInfo());
                }
            }
        };
        addSubscription(apiStores.getSharaERWEIMA(""), subscriber);
    }
}
