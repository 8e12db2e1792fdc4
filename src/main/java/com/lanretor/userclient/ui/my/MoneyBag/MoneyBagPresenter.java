/*
 * Runs the wallet network calls for any screen attached as a MoneyBagView: fetching the wallet,
 * verifying a payment password and requesting a bank-card withdrawal. Each method shows loading
 * and subscribes to an apiStores request through addSubscription. On an error or a result it hides
 * loading and reports back through the matching view callback. Wallet and withdrawal replies count
 * as success only with code 200, while the password reply is handed to the view for it to check.
 */
package com.lanretor.userclient.ui.my.MoneyBag;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class MoneyBagPresenter extends BasePresenter<MoneyBagView> {

    public MoneyBagPresenter(MoneyBagView mvpView) {
        // The view is attached at construction, so mvpView is set before any request method runs.
        attachView(mvpView);
    }

    /**
     * 获取钱包
     */
    public void getMoneyBag() {
        mvpView.showLoading();
        addSubscription(apiStores.getMoneyBag(""), new Subscriber<BaseData<MoneyBag>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the view gets a generic network or service error message; the
                // exception text goes only to the log.
                UiUtils.log("获取钱包金额出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData<MoneyBag> moneyBagBaseData) {
                UiUtils.log("获取钱包金额结果----" + moneyBagBaseData.getCode()+"---"+moneyBagBaseData.getMsg());
                mvpView.hideLoading();
                // Only code 200 delivers the content. Otherwise the server's message is shown, and
                // the +"" turns a null message into the text "null" rather than passing null.
                if (200 == moneyBagBaseData.getCode()) {
                    mvpView.getMoneyBag(moneyBagBaseData.getContent());
                }else {
                    mvpView.showMgs(moneyBagBaseData.getMsg()+"");
                }
            }
        });
    }


    /**
     * 验证密码
     */
    public void payPasDeful(String payPasswod) {
        mvpView.showLoading();
        addSubscription(apiStores.payPasDeful(payPasswod), new Subscriber<CertificationBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-密码验证加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(CertificationBean certificationBean) {
                UiUtils.log("我的-密码验证提现成功----");
                mvpView.hideLoading();
                // The whole bean is passed on unchecked. WithdrawalActivity treats its code 200 as
                // a correct password.
                mvpView.payPasDeful(certificationBean);
            }
        });
    }

    /**
     * 银行卡提现
     */
    public void getWithdrawal(String bankId , float money) {
        mvpView.showLoading();
        // The raw BaseData type is used because only the code and the message are read from the
        // reply.
        addSubscription(apiStores.getWithdrawal(bankId, money), new Subscriber<BaseData>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Subscription subscription) {

            }

            @Override
            public void onError(Throwable e) {
                UiUtils.log("我的-银行卡提现加载出错了   " + e.toString());
                mvpView.hideLoading();
                mvpView.showMgs("网络出错或服务异常！");
            }

            @Override
            public void onNext(BaseData certificationBean) {
                UiUtils.log("我的-银行卡提现成功----" + certificationBean.getCode());
                mvpView.hideLoading();
                if (200 == certificationBean.getCode()) {
                    // The callback carries no data; WithdrawalActivity simply closes itself when
                    // it arrives.
                    mvpView.getWithdrawal();
                }else {
                    mvpView.showMgs(""+certificationBean.getMsg());
                }

            }
        });
    }


}
