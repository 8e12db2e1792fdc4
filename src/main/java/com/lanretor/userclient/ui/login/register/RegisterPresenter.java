/*
 * Sends the screen's four requests through subscriptions registered with addSubscription and
 * returns the results to the attached RegisterView. The four requests are the registration SMS
 * code, the registration check, the recovery SMS code and the recovery check. Each subscriber logs
 * the outcome and calls hideLoading. On success it forwards the LoginBean; on failure it passes a
 * fixed network-error message to showMgs. The two code requests share the view's sendPhoneCode
 * callback and the two checks share getRegisterOk, so the view serves both modes with one pair of
 * callbacks.
 */
package com.lanretor.userclient.ui.login.register;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.login.LoginBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public RegisterPresenter(RegisterView registerView) {
        // Attaching in the constructor gives the subscribers below a view to call before any
        // request is made.
        attachView(registerView);
    }

    //手机号发送验证码
    public void sendPhoneCode(String phone) {
        addSubscription(apiStores.sendPhoneCode(phone), new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("发送验证码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(LoginBean loginBean) {
                UiUtils.log("发送验证码成功----" + loginBean.getCode() + "--" + loginBean.getMsg());
                mvpView.hideLoading();
                mvpView.sendPhoneCode(loginBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }
        });
    }

    //注册验证
    public void getRegisterOk(String phone, String password, String refferal) {
        // The registration check goes through apiStoresLong; the other three requests use
        // apiStores. password carries the SMS code the activity reads from txtCode, and refferal
        // carries the referrer field's text.
        addSubscription(apiStoresLong.getRegisterOk(phone, password, refferal), new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("注册验证出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(LoginBean loginBean) {
                UiUtils.log("注册验证成功----" + loginBean.getCode());
                mvpView.hideLoading();
                mvpView.getRegisterOk(loginBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }
        });
    }

    //忘记密码、手机号发送验证码
    public void sendPasCode(String phone) {
        addSubscription(apiStores.sendPasCode(phone), new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("忘记密码发送验证码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(LoginBean loginBean) {
                UiUtils.log("忘记密码发送验证码成功----" + loginBean.getCode());
                mvpView.hideLoading();
                // The recovery code result is reported through sendPhoneCode, as for registration,
                // so the activity shows the server message in either mode.
                mvpView.sendPhoneCode(loginBean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }
        });
    }

    //忘记密码、验证手机号和验证码
    public void getPasOk(String phone, String password) {
        // password here is the SMS verification code; no referrer is sent in recovery.
        addSubscription(apiStores.getPasOk(phone, password), new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("忘记密码验证出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(LoginBean loginBean) {
                UiUtils.log("忘记密码验证成功----" + loginBean.getCode());
                mvpView.hideLoading();
                // Routed into getRegisterOk so that a 200 reply also moves the user to
                // ResetPasActivity.
                mvpView.getRegisterOk(loginBean);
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
