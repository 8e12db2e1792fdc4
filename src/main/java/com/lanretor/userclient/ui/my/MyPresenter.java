/*
 * Presenter for the profile screen. It uploads a profile image as a multipart request and reports
 * the result to the attached MyView. uploadImage shows loading, subscribes to the upload call, and
 * hides loading when either a response or an error arrives. Code 200 passes the result to the
 * view's uploadImage, any other code shows the server's info text, and an error shows a fixed
 * network-error message.
 */
package com.lanretor.userclient.ui.my;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.certification.UploadImage;
import com.lanretor.userclient.utils.UiUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class MyPresenter extends BasePresenter<MyView> {

    /**
     * The view is attached at construction, so mvpView is already set when uploadImage first uses
     * it.
     */
    public MyPresenter(MyView myView){
        attachView(myView);
    }

    /**
     * 上传图像
     */
    public void uploadImage(MultipartBody.Part part, RequestBody uuid, RequestBody identity){
        mvpView.showLoading();
        addSubscription(apiStores.uploadImage(part,uuid,identity), new Subscriber<UploadImage>(){

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("上传图像出错了   "+ e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                UiUtils.log("头像上传图像结果----" + uploadImage.getCode() + "---" + uploadImage.getInfo());
                mvpView.hideLoading();
                if (200 == uploadImage.getCode()){
                    mvpView.uploadImage(uploadImage);
                }else {
                    mvpView.showMgs(""+uploadImage.getInfo());
                }
            }
        });
    }
}
