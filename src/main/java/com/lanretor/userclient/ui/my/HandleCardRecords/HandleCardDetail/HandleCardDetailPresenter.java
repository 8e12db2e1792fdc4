/*
 * Sends the two card-record requests, fetching the record and saving a rating, through apiStores
 * and addSubscription, and reports each result to the attached view. Both reply handlers follow
 * the same path: log, hideLoading, then on code 200 pass the whole BaseData to the view's
 * callback, otherwise show the server's message. A failed request shows a fixed network-error
 * message. Both the detail page and the rating page use this presenter, and each reacts only to
 * the callback it needs.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.HandleCardRecords.CardRecords;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 *功能：我的-办卡详情 Presenter层
 */

public class HandleCardDetailPresenter extends BasePresenter<HandleCardDetailView> {
    /**
     * attachView stores the view as mvpView, which every reply handler below calls.
     */
    public HandleCardDetailPresenter(HandleCardDetailView mvpView) {
        attachView(mvpView);
    }

    /*****************
     *功能:获取办卡详情
     **************/
    public void getHandleCardDetai(String id) {
        // The request takes only the record id; the typed reply carries a single CardRecords in
        // its content.
        addSubscription(apiStores.getHandleCardDetai(id), new Subscriber<BaseData<CardRecords>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                // Covers both network failures and service errors; the view gets a generic
                // message, and the exception text goes only to the log.
                UiUtils.log("我的-办卡详情加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData<CardRecords> listBaseData) {
                UiUtils.log("我的-办卡详情加载成功----");

                mvpView.hideLoading();
                // A reply with any other code, for example 500 with a message, is shown through
                // showMgs and does not reach getCouponsDetail.
                if (200 == listBaseData.getCode()) {
                    mvpView.getCouponsDetail(listBaseData);
                } else {
                    mvpView.showMgs(listBaseData.getMsg() + "");
                }
            }
        });
    }

    /********************
     *功能: 评分保存
     ****************/
    public void savaEvaluation(String id,String evaluation,String content) {
        // The arguments go in the order record id, score as text, and comment text, exactly as
        // HandleEvaluationActivity passes them.
        addSubscription(apiStores.savaEvaluation(id,evaluation,content), new Subscriber<BaseData>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-办卡详情-评分保存出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData baseData) {
                UiUtils.log("我的-办卡详情-评分保存成功----");

                mvpView.hideLoading();
                // Only code 200 reaches the view's savaEvaluation, which on the rating page closes
                // it; any other code shows the server's message and leaves the page open.
                if (200 == baseData.getCode()) {
                    mvpView.savaEvaluation(baseData);
                } else {
                    mvpView.showMgs(baseData.getMsg() + "");
                }

            }
        });
    }


}
