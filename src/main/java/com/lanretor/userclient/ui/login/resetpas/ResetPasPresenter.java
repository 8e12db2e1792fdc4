/*
 * Sends the registration and password-reset requests through the inherited apiStores and relays
 * each outcome to the attached ResetPasView. Both methods subscribe in the same way: a response
 * hides loading and goes to setRegister, while a failure is logged, hides loading and sends a
 * fixed network-error message to showMgs.
 */
package com.lanretor.userclient.ui.login.resetpas;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.login.LoginBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 数据交互类
 */
public class ResetPasPresenter extends BasePresenter<ResetPasView> {
    public ResetPasPresenter(ResetPasView resetPasView) {
        // The view must be attached here, since both callbacks use mvpView.
        attachView(resetPasView);
    }

    public void setRegister(String phone, String phoneCode, String reffer, String passWord) {
        // The referral code is passed through unchanged and may be null if the activity received
        // no such extra.
        addSubscription(apiStores.setRegister(phone, phoneCode, reffer, passWord), new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("注册出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(LoginBean data) {
                UiUtils.log("注册成功----" + data.getCode() + "message=" + data.getMsg());
                mvpView.hideLoading();
                mvpView.setRegister(data);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }
        });
    }

    public void setFindPas(String phone, String phoneCode, String passWord) {
        addSubscription(apiStores.setFindPas(phone, phoneCode, passWord), new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("找回密码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(LoginBean data) {
                UiUtils.log("找回密码成功----" + data.getCode());
                mvpView.hideLoading();
                // The reset result reuses setRegister, so the view handles success and failure of
                // both requests the same way.
                mvpView.setRegister(data);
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
