/*
 * Sends the login request and routes its outcome back to the attached LoginView. A response is
 * accepted only when its code is 200, and then the bean goes to getUserInfo. Any other code shows
 * the server's message, and a failed request shows a fixed network-error message. The loading
 * indicator is hidden in both paths.
 */
package com.lanretor.userclient.ui.login;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 登录的p层
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView mvpView) {
        attachView(mvpView);
    }

    //登录
    public void getLogin(String phone,String password){
        addSubscription(apiStores.Login(phone,password),new Subscriber<LoginBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("登录出错了   "+e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
            @Override
            public void onNext(LoginBean bean) {
                UiUtils.log("登录成功----" + bean.getCode());
                mvpView.hideLoading();
                if(200==bean.getCode()){
                    mvpView.getUserInfo(bean);
                }else{
                    mvpView.showMgs(""+bean.getMsg());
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
