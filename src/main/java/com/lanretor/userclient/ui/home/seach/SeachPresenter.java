/*
 * Loads search suggestions and paged shop results for the search screen and hands them to the
 * attached SeachView. getSeach and getShopList show a loading indicator and hide it on success or
 * error. getMoreShopList only logs failures. The page counter num is shared: getShopList resets it
 * to 1, and each 200 reply from either shop-list call advances it, so getMoreShopList should
 * follow a successful getShopList to ask for the next page.
 */
package com.lanretor.userclient.ui.home.seach;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.home.ShopBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class SeachPresenter extends BasePresenter<SeachView> {


    public SeachPresenter(SeachView mvpView) {
        attachView(mvpView);
    }


    /**
     * 搜索联想词
     */
    public void getSeach(String name) {
        mvpView.showLoading();
        addSubscription(apiStores.getSeach(name), new Subscriber<SeachBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("搜索联想词加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(SeachBean bean) {
                UiUtils.log("搜索联想词加载成功----");
                mvpView.hideLoading();
                // Only code 200 counts as success; any other code shows the server's info text
                // instead of results.
                if (200 == bean.getCode()) {
                    mvpView.getSeach(bean);
                } else {
                    mvpView.showMgs("" + bean.getInfo());
                }

            }
        });
    }

    /**
     * 商品列表  第一次加载
     */
    private int num = 1;

    /**
     * Starts a fresh search by resetting num to 1. After a 200 reply num becomes 2, so the next
     * getMoreShopList asks for page 2.
     */
    public void getShopList(String seachName, String longitude, String latitude) {//首页 经度  纬度
        num = 1;
        mvpView.showLoading();
        UiUtils.log("搜索经纬度   " + longitude + "  --  " + seachName + "  ---  " + latitude + "  --  " + num);

        addSubscription(apiStoresLong.getSeachInfo(seachName, longitude, latitude, num), new Subscriber<ShopBean>() {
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
            public void onNext(ShopBean bean) {
                UiUtils.log("首页底部列表刷新成功----");
                mvpView.hideLoading();
                if (200 == bean.getCode()) {
                    // num advances only on success, so after a failed or non-200 reply a retry
                    // asks for the same page again.
                    num++;
                    mvpView.getShopList(bean);
                } else {
                    mvpView.showMgs("" + bean.getInfo());
                }

            }
        });
    }


    /**
     * 商品列表  加载更多
     *
     * @param longitude
     * @param latitude
     */
    public void getMoreShopList(String seachName, String longitude, String latitude) {

        // Uses the current num without resetting it. After getShopList and one getMoreShopList
        // succeed, num is 3 and this call asks for page 3.
        addSubscription(apiStoresLong.getSeachInfo(seachName, longitude, latitude, num), new Subscriber<ShopBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                // No loading indicator was shown for this request, so a failure hides nothing and
                // shows the user no message.
                UiUtils.log("首页底部列表加载出错了   " + e.toString());
            }

            @Override
            public void onNext(ShopBean bean) {
                UiUtils.log("首页底部列表加载成功----");
                // A non-200 reply is dropped without a message, and num stays where it was.
                if (200 == bean.getCode()) {
                    num++;
                    mvpView.getMoreShopList(bean);
                }

            }
        });
    }
}
