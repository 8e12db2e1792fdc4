/*
 * Fetches home-page banner data and a paged shop list and hands the results to the attached
 * HomePageView. Each request is registered through the inherited addSubscription: banners go
 * through apiStores and shop pages through apiStoresLong. The num field links the two list calls.
 * getShopList loads page 1 and on success sets num to the next page; getMoreShopList requests page
 * num and advances it after each successful page.
 */
package com.lanretor.userclient.ui.home;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.TimeUtil;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class HomePagePresenter extends BasePresenter<HomePageView> {

    /**
     * Page that the next load-more asks for. It starts at 1, so a load-more issued before any
     * successful refresh requests page 1.
     */
    private int num = 1;

    public HomePagePresenter(HomePageView view) {
        attachView(view);
    }

    public void getbannerInfo(String version, String citycode, String appVer) {

        addSubscription(apiStores.getbannerInfo(version, citycode, appVer), new Subscriber<Home>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {

                // A failure only hides the loading state and shows a generic message; the error
                // text goes to the log.
                UiUtils.log("首页banner出错了   " + e.toString());

                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(Home response) {
                UiUtils.log("首页banner成功----");
                mvpView.hideLoading();
                mvpView.getbannerInfo(response);

            }
        });

    }

    public void getShopList(String version, String longitude, String latitude, String category) {

        // A refresh always restarts at page 1. The load-more position is discarded only when that
        // page arrives, so a failed refresh keeps the page after the rows still shown.

        UiUtils.log("首页底部列表category----  " + category + "  -------  " + num + "  ---  " + latitude);

        if (mvpView != null) {
            mvpView.showLoading();
        }
        addSubscription(apiStoresLong.getHomeShopListo(version, longitude, latitude, category, 1), new Subscriber<ShopBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {

                UiUtils.log("首页底部列表刷新出错了   " + e.toString());

                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ShopBean response) {
                UiUtils.log("首页底部列表刷新成功-------" + TimeUtil.getNowDate());

                mvpView.hideLoading();

                // Only code 200 counts as success. Any other code shows the server's info text and
                // leaves num unchanged.
                if (200 == response.getCode()) {

                    // Page 1 has just been shown, so load-more continues at 2. Example: a refresh
                    // followed by two load-mores fetches pages 1, 2 and 3 and leaves num at 4.
                    num = 2;

                    mvpView.getShopList(response);
                } else {
                    mvpView.showMgs(response.getInfo() + "");
                }
            }
        });

    }



    public void getMoreShopList(String version, String longitude, String latitude, String category) {


        UiUtils.log("首页底部列表加载更多category----  " + category + "  -------  " + num + "---" + TimeUtil.getNowDate());

        addSubscription(apiStoresLong.getHomeShopListo(version, longitude, latitude, category, num), new Subscriber<ShopBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {

                // A failed load-more is only logged. num stays the same, so the next attempt asks
                // for the same page.
                UiUtils.log("首页底部列表加载出错了   " + e.toString());
            }

            @Override
            public void onNext(ShopBean response) {
                UiUtils.log("首页底部列表加载成功-------" + TimeUtil.getNowDate());


                // A non-200 reply is dropped silently and does not advance num either.
                if (200 == response.getCode()) {

                    num++;
                    mvpView.getMoreShopList(response);
                }
            }
        });

    }


}
