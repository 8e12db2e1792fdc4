/*
 * Loads card records page by page for a HandleCardRecordsView. getHandleCardRecords asks for page
 * 1, and getMoreCardRecordList asks for the page held in num. Both subscribe through
 * addSubscription; on a code of 200 they advance num and pass the result to the matching view
 * callback. Any other code shows the server's info text, and a failed request logs the error and
 * shows a fixed message.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class HandleCardRecordsPresenter extends BasePresenter<HandleCardRecordsView> {

    /**
     * The page number that the next load-more request will ask for.
     */
    private int num = 1;

    public HandleCardRecordsPresenter(HandleCardRecordsView view) {
        attachView(view);
    }

    public void getHandleCardRecords() {
        // The first page is always requested from 1. For example, a refresh asks for page 1 and
        // leaves num at 2, and the next load-more asks for page 2 and leaves num at 3. A failed
        // refresh leaves num where it was.
        addSubscription(apiStores.getHandleCardRecords(1),
                new Subscriber<CardRecordsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("我的-办卡记录列表加载出错了   " + e.toString());
                        mvpView.hideLoading();
                        mvpView.showMgs("网络出错或服务异常！");
                    }

                    @Override
                    public void onNext(CardRecordsBean model) {
                        UiUtils.log("我的-办卡记录列表加载成功----" );
                        mvpView.hideLoading();
                        if (200 == (model.getCode())) {
                            num = 2;
                            mvpView.getCardRecordList(model);
                        } else {
                            // The "" + turns a null info into the text "null" instead of throwing.
                            mvpView.showMgs("" + model.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                    }

                });
    }


    public void getMoreCardRecordList() {
        // num is read when the request is built and raised only in onNext, so it moves on only
        // after a page arrives with code 200.
        addSubscription(apiStores.getHandleCardRecords(num),
                new Subscriber<CardRecordsBean>() {
                    @Override
                    public void onError(Throwable e) {
                        UiUtils.log("我的-办卡记录列表加载出错了   " + e.toString());
                        mvpView.hideLoading();
                        mvpView.showMgs("网络出错或服务异常！");
                    }

                    @Override
                    public void onNext(CardRecordsBean model) {
                        UiUtils.log("我的-办卡记录列表加载成功----" );
                        mvpView.hideLoading();
                        if (200 == (model.getCode())) {
                            // A failed or non-200 page leaves num unchanged, so the next pull-up
                            // asks for the same page again.
                            num++;
                            mvpView.getMoreCardRecordList(model);
                        } else {
                            mvpView.showMgs("" + model.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                    }

                });
    }




}
