/*
 * Loads one coupon's details for a CouponsDetailView. getCouponsDetail subscribes to the API call
 * for the given id and routes the outcome back to the view. A reply with code 200 is handed to the
 * view whole, any other code shows the server message, and a transport error shows a fixed
 * network-error text. Loading is hidden in both outcomes.
 */
package com.lanretor.userclient.ui.my.coupons.couponsDetail;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.presenter.BasePresenter;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.UiUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class CouponsDetailPresenter extends BasePresenter<CouponsDetailView> {
     public  CouponsDetailPresenter(CouponsDetailView view){attachView(view);}

     public void getCouponsDetail(String id){
         addSubscription(apiStores.getCouponsDetail(id),new Subscriber<BaseData<Coupons>>(){

             @Override
             public void onSubscribe(Subscription s) {

             }

             @Override
             public void onNext(BaseData<Coupons> shopListBeanBaseData) {
                 UiUtils.log("我的-优惠券详情加载成功----");
                 mvpView.hideLoading();
                 if(200== shopListBeanBaseData.getCode()){
                     mvpView.getCouponsDetail(shopListBeanBaseData);
                 }else{
                     // Concatenating with an empty string turns a null message into the text null.
                     mvpView.showMgs(""+shopListBeanBaseData.getMsg());
                 }
             }

             @Override
             public void onError(Throwable t) {
                 UiUtils.log("我的-优惠券详情加载出错了   "+ t.toString());
                 mvpView.hideLoading();
                 mvpView.showMgs("网络出错或服务异常！");
             }

             @Override
             public void onComplete() {

             }
         });
     }


}
