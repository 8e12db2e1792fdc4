/*
 * Declares one Retrofit POST that sends its argument as the form field mchOrderNo to
 * paymentrecord/query and emits the reply as a raw BaseData Observable.
 */
package com.lanretor.userclient.utils.retrofit;

import com.lanretor.userclient.application.BaseData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiPayStores {
    String API_SERVER_URL ="http://203.0.113.1:8765/api/";
    /**
     * 获取支付状态
     */
    @FormUrlEncoded
    @POST("paymentrecord/query")
    Observable<BaseData> getPaySuecces(
            @Field("mchOrderNo") String type
                                                     );



}
