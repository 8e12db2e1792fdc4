/*
 * Drives the card-payment screen. It sends each request through apiStores and reports the result
 * to the attached RichPayView. Every public method follows the same pattern: it shows the loading
 * state, passes an API call and an anonymous Subscriber to addSubscription, and in onNext or
 * onError hides loading before it reports a result or a message. The view must be attached, which
 * the constructor does, before any request method runs. Some callbacks check for code 200 before
 * they forward a result; others forward the response as is.
 */
package com.lanretor.userclient.ui.home.rich;

import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayBean;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class RichPayPresenter extends BasePresenter<RichPayView> {
    public RichPayPresenter(RichPayView view) {
        
        // Attaches the view in the constructor, so mvpView is set before any request method can be
        // called.
        attachView(view);
    }
    
    public void getUserCardPay(String id) {
        // Loading is shown before the request starts, and both onNext and onError hide it.
        mvpView.showLoading();
        addSubscription(apiStores.getUserCardPay(id), new Subscriber<CardPayBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("用卡付款加载出错了   " + e.toString());
                // Loading is hidden before the message, so the spinner does not stay up over the
                // error.
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(CardPayBean s) {
                UiUtils.log("用卡付款加载成功----");
                mvpView.hideLoading();
                // Only code 200 counts as success. For example, a response with code 200 reaches
                // view.getUserCardPay, while a response with code 500 shows only its info text.
                if (200 == s.getCode()) {
                    mvpView.getUserCardPay(s);
                } else {
                    // The empty-string concatenation turns a null info into the text "null"
                    // instead of throwing.
                    mvpView.showMgs("" + s.getInfo());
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
    
    //获取储值卡充值金额
    public void getChuZhiKaMoney(String memberId, String brandId) {
        mvpView.showLoading();
        // Unlike getUserCardPay, onNext forwards the bean whatever its code, so the view's
        // getChuZhiKaMoney must check the code itself.
        addSubscription(apiStores.getChuZhiKaMoney(memberId, brandId), new Subscriber<ChuZhiKaMoneyBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("取优惠券信息加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(ChuZhiKaMoneyBean s) {
                UiUtils.log("取优惠券信息加载成功----");
                mvpView.hideLoading();
                mvpView.getChuZhiKaMoney(s);
            }
    
            @Override
            public void onComplete() {
    
            }
    
            @Override
            public void onSubscribe(Subscription subscription) {
    
            }
        });
    }
    
    //用户付款
    public void sumbitPayCard1(String userId, String cardId, String storeId, String actual_xiaofeiPay, String discountReduction, String couponsMoney, String text) {
        // Passes the seven string arguments unchanged to sumbitPayCard1 and logs them first. The
        // amounts stay strings, so any number formatting happens in the caller.
        mvpView.showLoading();
        UiUtils.log("用户付款传入参数   " + userId + " -- " + cardId + " -- " + storeId + " -- " + actual_xiaofeiPay + " -- " + discountReduction + " -- " + couponsMoney + " -- " + text);
        addSubscription(apiStores.sumbitPayCard1(userId, cardId, storeId, actual_xiaofeiPay, discountReduction, couponsMoney, text), new Subscriber<SumbitPayBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("用户付款加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(SumbitPayBean s) {
                UiUtils.log("用户付款加载成功----" + s.getCode());
                mvpView.hideLoading();
                // A response with code 200 goes to view.sumbitPayCard; any other code shows the
                // response's msg text.
                if (200 == s.getCode()) {
                    mvpView.sumbitPayCard(s);
                } else {
                    // Payment responses carry their error text in getMsg, not getInfo as in the
                    // other responses.
                    mvpView.showMgs("" + s.getMsg());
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
    
    //用户付款
    public void sumbitPayCard6(String userId, String cardId, String storeId, String actual_xiaofeiPay, String discountReduction, String couponsMoney, String[] payment, String[] useNum) {
        // Sends the two arrays, payment and useNum, as given, and reports success through the same
        // view.sumbitPayCard as sumbitPayCard1, so the view cannot tell which request produced the
        // result.
        mvpView.showLoading();
        addSubscription(apiStores.sumbitPayCard6(userId, cardId, storeId, actual_xiaofeiPay, discountReduction, couponsMoney, payment, useNum), new Subscriber<SumbitPayBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("用户付款加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(SumbitPayBean s) {
                UiUtils.log("用户付款加载成功----");
                mvpView.hideLoading();
                if (200 == s.getCode()) {
                    mvpView.sumbitPayCard(s);
                } else {
                    mvpView.showMgs("" + s.getMsg());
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
    
    //是否设置支付密码过
    public void changeCertifiPas() {
        // Asks whether a payment password has been set and passes the result to the view without
        // checking its code.
        mvpView.showLoading();
        addSubscription(apiStores.changeCertifiPas(""), new Subscriber<CertificationBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("是否设置支付密码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(CertificationBean s) {
                UiUtils.log("是否设置支付密码结果----" + s.getCode() + "---" + s.getInfo());
                mvpView.hideLoading();
                // The view receives the bean whatever its code and must decide what it means.
                mvpView.changeCertifiPas(s);
            }
    
            @Override
            public void onComplete() {
        
            }
    
            @Override
            public void onSubscribe(Subscription subscription) {
    
            }
        });
    }
    
    //提交支付密码
    public void changePayPas(String payPas) {
        // Submits a new payment password; the view gets the response whatever its code.
        mvpView.showLoading();
        addSubscription(apiStores.changePayPas(payPas), new Subscriber<CertificationBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("提交支付密码出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(CertificationBean s) {
                UiUtils.log("提交支付密码结果----" + s.getCode() + "---" + s.getInfo());
                mvpView.hideLoading();
                mvpView.changePayPas(s);
            }
    
            @Override
            public void onComplete() {
        
            }
    
            @Override
            public void onSubscribe(Subscription subscription) {
    
            }
        });
    }
    
    //验证支付密码是否正确
    public void payPasDeful(String payPas) {
        // Checks the entered payment password; as with the two methods above, the code is not
        // checked here, so the view's payPasDeful decides whether verification passed.
        mvpView.showLoading();
        addSubscription(apiStores.payPasDeful(payPas), new Subscriber<CertificationBean>() {
            @Override
            public void onError(Throwable e) {
                UiUtils.log("验证支付密码是否正确出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }
    
            @Override
            public void onNext(CertificationBean s) {
                UiUtils.log("验证支付密码是否正确结果----" + s.getCode() + "---" + s.getInfo());
                mvpView.hideLoading();
                // Any code reaches the view unchanged, so a failed verification arrives through
                // this same call.
                mvpView.payPasDeful(s);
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
