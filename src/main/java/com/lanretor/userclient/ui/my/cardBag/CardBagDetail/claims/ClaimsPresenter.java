/*
 * Sends claim requests to the server and reports each outcome to the attached ClaimsView. Each
 * public method follows the same path: show loading, then pass the API call and a subscriber to
 * addSubscription. On a reply or an error, loading is hidden, and the result either goes to the
 * matching view callback or becomes a message. mvpView and apiStores come from BasePresenter, and
 * the view is attached once in the constructor. Only onNext and onError do any work; onSubscribe
 * and onComplete are empty.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.certification.UploadImage;
import com.lanretor.userclient.utils.UiUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ClaimsPresenter extends BasePresenter<ClaimsView> {

    public ClaimsPresenter(ClaimsView view) {
        attachView(view);
    }

    /**
     * 上传图片
     */
    public void uploadImage(MultipartBody.Part file, RequestBody type, RequestBody number, final int pos){
        // Both the error path and the reply path below call hideLoading once, which pairs with
        // this call.
        mvpView.showLoading();
        addSubscription(apiStores.uploadImage(file, type, number) ,new Subscriber<UploadImage>() {
            @Override
            public void onComplete() {
            }
            @Override
            public void onSubscribe(Subscription subscription) {
            }
            @Override
            public void onError(Throwable e) {
                UiUtils.log("上传图像出错了   " + e.toString());
                mvpView.hideLoading();
                // Any failure gets the same generic "network error or service exception" text; the
                // cause goes only to the log.
                mvpView.showMgs("网络出错或服务异常！");
            }
            @Override
            public void onNext(UploadImage model) {
                UiUtils.log("头像上传图像结果----" + model.getCode() + "---" + model.getInfo());
                mvpView.hideLoading();
                // Only code 200 counts as success. Any other code shows the server's info text,
                // and the "" + turns a null info into the text "null".
                if(200 == model.getCode()){
                    // pos is passed back unchanged so the view can match the result to the
                    // position the caller gave.
                    mvpView.uploadImage(model, pos);
                }else {
                    mvpView.showMgs("" + model.getInfo());
                }
            }
        });
    }

    /**
     * 保存投诉信息
     */
    public void savaClaimsInfo(String storeId, String complaintTitle, String content, String name, String mobile, String province, String cashNo, String[] complaintFileArr, String storeid, String from) {
        mvpView.showLoading();
        // complaintFileArr and both storeId and storeid are passed to the API unchanged, in this
        // order.
        addSubscription(apiStores.savaClaimsInfo(storeId, complaintTitle, content, name, mobile, province, cashNo, complaintFileArr, storeid, from), new Subscriber<ClaimsBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("投诉保存出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ClaimsBean bean) {
                UiUtils.log("投诉保存结果----" + bean.getCode() + "---" + bean.getInfo());
                mvpView.hideLoading();
                // Unlike the other calls, this reply goes to the view whatever its code, so the
                // view's savaClaimsInfo must check the code itself.
                mvpView.savaClaimsInfo(bean);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }
        });
    }
    /**
     * 投诉列表
     */
    public void getClaimsList(String storeId, String page){
        mvpView.showLoading();
        // page is sent exactly as given; this presenter keeps no paging state, so the caller
        // tracks which page to ask for next.
        addSubscription(apiStores.getClaimsList(storeId,page) ,new Subscriber<ClaimsBean>() {
            @Override
            public void onComplete() {
            }
            @Override
            public void onSubscribe(Subscription subscription) {
            }
            @Override
            public void onError(Throwable e) {
                UiUtils.log("投诉列表出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
            @Override
            public void onNext(ClaimsBean bean) {
                UiUtils.log("投诉列表结果----" + bean.getCode() + "---" + bean.getInfo());
                mvpView.hideLoading();
                if(200 == bean.getCode()){
                    mvpView.getClaimsList(bean);
                }else {
                    mvpView.showMgs("" + bean.getInfo());
                }
            }
        });
    }
    /**
     * 撤销投诉
     */
    public void getCancleClaims(String id) {
        mvpView.showLoading();
        addSubscription(apiStores.getCancleClaims(id), new Subscriber<ClaimsBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("撤销投诉出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ClaimsBean bean) {
                UiUtils.log("撤销投诉结果----" + bean.getCode() + "---" + bean.getInfo());
                mvpView.hideLoading();
                if(200 == bean.getCode()){
                    mvpView.getCancleClaims(bean);
                }else {
                    mvpView.showMgs("" + bean.getInfo());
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
    /**
     * 确认投诉
     */
    public void getSumbitClaims(String id) {
        mvpView.showLoading();
        addSubscription(apiStores.getSumbitClaims(id), new Subscriber<ClaimsBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("确认投诉出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(ClaimsBean bean) {
                UiUtils.log("确认投诉结果----" + bean.getCode() + "---" + bean.getInfo());
                mvpView.hideLoading();
                if(200 == bean.getCode()){
                    // A confirmed claim reports success through the view's getCancleClaims
                    // callback, the same one cancellation uses, so that callback must handle both
                    // replies.
                    mvpView.getCancleClaims(bean);
                }else {
                    mvpView.showMgs("" + bean.getInfo());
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
