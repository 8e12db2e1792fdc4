/*
 * Sends the certification and pay-password requests for whichever view is attached, and reports
 * each result back to that view. Each public method shows the view's loading state, then registers
 * an API call through addSubscription with an anonymous Subscriber. On a response, the Subscriber
 * hides loading and passes the entity to the view callback with the same name. On an error, it
 * hides loading and shows a fixed network-error message. Only uploadImage checks the response code
 * itself; the other methods leave that check to the view.
 */
package com.lanretor.userclient.ui.my.certification;

import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.utils.UiUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CertificationPresenter extends BasePresenter<CertificationView> {

    public CertificationPresenter(CertificationView view) {
        // The view must be attached before any request method runs, because every method calls
        // mvpView on its first line.
        attachView(view);
    }

    /**
     * 上传图片
     */
    public void uploadImage(MultipartBody.Part part, RequestBody filename, RequestBody token) {
        // Loading is shown before the request starts; both onNext and onError hide it, so each
        // path that delivers a result or an error clears it.
        mvpView.showLoading();
        addSubscription(apiStores.uploadImage(part, filename, token), new Subscriber<UploadImage>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(UploadImage entity) {
                UiUtils.log("上传图像结果----" + entity.getCode() + "---" + entity.getInfo());
                mvpView.hideLoading();
                // Only code 200 reaches the view's uploadImage callback. Any other code shows the
                // server's info text instead, and the "" + prefix turns a null info into the text
                // "null" rather than throwing.
                if (200 == entity.getCode()) {
                    mvpView.uploadImage(entity);
                } else {
                    // For example, a response with code 500 and info "fail" shows "fail", and the
                    // view never receives the entity.
                    mvpView.showMgs("" + entity.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("上传图像出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 实名认证检测
     */
    public void changeCertifi() {
        mvpView.showLoading();
        // Sends an empty string as its only argument. changeCertifiPas below does the same.
        addSubscription(apiStores.changeCertifi(""), new Subscriber<CertificationBean>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CertificationBean entity) {
                UiUtils.log("实名认证检测结果----" + entity.getCode() + "---" + entity.getInfo());
                mvpView.hideLoading();
                // The entity is forwarded whatever its code, so the view is responsible for
                // telling success from failure.
                mvpView.changeCertifi(entity);
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("实名认证检测出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 是否设置支付密码
     */
    public void changeCertifiPas() {
        mvpView.showLoading();
        addSubscription(apiStores.changeCertifiPas(""), new Subscriber<CertificationBean>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CertificationBean entity) {
                UiUtils.log("是否设置支付密码结果----" + entity.getCode() + "---" + entity.getInfo());
                mvpView.hideLoading();
                mvpView.changeCertifiPas(entity);
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("是否设置支付密码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 实名认证提交
     */
    public void sumbitCertification(String name, String id, String photo) {
        mvpView.showLoading();
        // Uses apiStoresLong instead of apiStores and adds the token that AppRequestInfo holds at
        // the moment of the call, so the request carries whatever token is current then.
        addSubscription(apiStoresLong.sumbitCertification(name, id, photo, AppRequestInfo.getToken()), new Subscriber<CertificationBean>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CertificationBean entity) {
                UiUtils.log("实名认证提交结果----" + entity.getCode() + "---" + entity.getInfo());
                mvpView.hideLoading();
                mvpView.sumbitCertification(entity);
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("实名认证提交出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 提交支付密码
     */
    public void changePayPas(String pas) {
        mvpView.showLoading();
        // The password is sent exactly as given; PassWordActivity calls this only after two
        // identical entries.
        addSubscription(apiStores.changePayPas(pas), new Subscriber<CertificationBean>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(CertificationBean entity) {
                UiUtils.log("提交支付密码结果----" + entity.getCode() + "---" + entity.getInfo());
                mvpView.hideLoading();
                mvpView.changePayPas(entity);
            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("提交支付密码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
