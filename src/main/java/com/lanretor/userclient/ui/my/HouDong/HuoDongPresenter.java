/*
 * Loads the activity list page by page for a HuoDongView and tracks which page comes next.
 * getHuoDong always fetches page 1 and resets the counter, while getHuoDongList fetches page num.
 * Each successful non-empty page advances num by one. Both methods show loading first and end it
 * when a response or an error arrives. On code 200 they hand the list to the matching view
 * callback; otherwise they pass on the server message.
 */
package com.lanretor.userclient.ui.my.HouDong;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.TimeUtil;
import com.lanretor.userclient.utils.UiUtils;

import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class HuoDongPresenter extends BasePresenter<HuoDongView> {

    /**
     * The next page to request. It starts at 1 and grows only when a page returns items.
     */
    private int num = 1;

    public HuoDongPresenter(HuoDongView view) {
        attachView(view);
    }

    public void getHuoDong() {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        addSubscription(apiStores.getHuoDong(1), new Subscriber<BaseData<List<HuoDong>>>() {

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("活动列表刷新出错了   " + e.toString());
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMgs("活动列表刷新出错了");
                }
            }

            @Override
            public void onNext(BaseData<List<HuoDong>> huoDongBaseData) {
                UiUtils.log("活动列表刷新成功-------" + TimeUtil.getNowDate());
                mvpView.hideLoading();
                if (200 == huoDongBaseData.getCode()) {
                    // A successful first load restarts paging: a non-empty first page leaves num
                    // at 2, and an empty one leaves it at 1.
                    num = 1;
                    if (huoDongBaseData.getList().size() > 0) {
                        num++;
                    }
                    mvpView.getHuoDong(huoDongBaseData.getList());
                } else {
                    mvpView.showMgs("" + huoDongBaseData.getMsg());
                }
            }
        });
    }

    public void getHuoDongList() {
        if (mvpView != null) {
            mvpView.showLoading();
        }
        // Uses the counter set by the last load, so after a non-empty first page this asks for
        // page 2.
        addSubscription(apiStores.getHuoDong(num), new Subscriber<BaseData<List<HuoDong>>>() {

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("活动列表刷新出错了   " + e.toString());
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMgs("活动列表刷新出错了");
                }
            }

            @Override
            public void onNext(BaseData<List<HuoDong>> huoDongBaseData) {
                UiUtils.log("活动列表刷新成功-------" + TimeUtil.getNowDate());
                mvpView.hideLoading();
                if (200 == huoDongBaseData.getCode()) {
                    // Only a page with items advances num, so an empty page is requested again on
                    // the next load-more. For example, num 2 with 10 items becomes 3.
                    if (huoDongBaseData.getList().size() > 0) {
                        num++;
                    }
                    mvpView.getHuoDongList(huoDongBaseData.getList());
                } else {
                    mvpView.showMgs("" + huoDongBaseData.getMsg());
                }
            }
        });
    }
}
