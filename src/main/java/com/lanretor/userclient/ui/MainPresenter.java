/*
 * Runs MainActivity's two startup requests and routes their results back through MainView.
 * getUpVesion filters on code 200 before calling the view and otherwise shows the server's info
 * text; getGuanggao forwards every response unchanged and leaves the code check to the view. Both
 * report a failed request through hideLoading and showMgs. The view given to the constructor is
 * attached once and serves as the mvpView for every callback.
 */
package com.lanretor.userclient.ui;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class MainPresenter extends BasePresenter<MainView>{

    public MainPresenter(MainView mvvView) {
        attachView(mvvView);
    }

    /**
     * 获取版本
     */
    public void getUpVesion() {
        addSubscription(apiStores.getUpVersion(""), new Subscriber<UpVesion>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(UpVesion baseData) {
                UiUtils.log("获取版本更新成功----" + baseData.getCode());
                mvpView.hideLoading();
                // A non-200 answer is not passed on as a version record: its info text goes to
                // showMgs, shown as "null" if info is null.
                if (200 == baseData.getCode()) {
                    mvpView.getUpVesion(baseData);
                } else {
                    mvpView.showMgs("" + baseData.getInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                UiUtils.log("获取版本更新出错了   " + t.toString());
                mvpView.hideLoading();
                // The same fixed message is used for any failure, whatever the Throwable.
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取广告图
     */
    public void getGuanggao() {
        addSubscription(apiStores.getGuanggao("1"), new Subscriber<BaseData<Guanggao>>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(BaseData<Guanggao> guanggao) {
                UiUtils.log("获取版本更新成功----" + guanggao.getCode());
                mvpView.hideLoading();
                // No code check here; MainActivity.getGuanggao clears the stored ad settings on
                // anything but 200.
                mvpView.getGuanggao(guanggao);
            }

            @Override
            public void onError(Throwable t) {
                UiUtils.log("获取版本更新出错了   " + t.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
