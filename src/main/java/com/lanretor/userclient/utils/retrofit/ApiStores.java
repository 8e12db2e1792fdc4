/*
 * Declares the app's main server calls as a Retrofit service. Each abstract method stands for one
 * POST to a path under API_SERVER_URL. Retrofit builds the request from the parameter annotations
 * and hands the decoded reply back as an RxJava Observable of a response bean. Every method but
 * uploadImage sends form-encoded fields; uploadImage sends a multipart body with one file part and
 * two text parts named type and token. The interface holds no state beyond its string constants,
 * which Java makes public, static and final.
 */
package com.lanretor.userclient.utils.retrofit;

import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.ui.Guanggao;
import com.lanretor.userclient.ui.UpVesion;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardBean;
import com.lanretor.userclient.ui.home.Home;
import com.lanretor.userclient.ui.home.ShopBean;
import com.lanretor.userclient.ui.home.rich.CardPayBean;
import com.lanretor.userclient.ui.home.rich.ChuZhiKaMoneyBean;
import com.lanretor.userclient.ui.home.seach.SeachBean;
import com.lanretor.userclient.ui.home.shopDetail.ShareShopBean;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayBean;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;
import com.lanretor.userclient.ui.home.shopDetail.moreCoupons.MoreCouponsBean;
import com.lanretor.userclient.ui.home.shopDetail.payCard.PayCardBean;
import com.lanretor.userclient.ui.login.LoginBean;
import com.lanretor.userclient.ui.my.BankCard.BankCard;
import com.lanretor.userclient.ui.my.HandleCardRecords.CardRecords;
import com.lanretor.userclient.ui.my.HandleCardRecords.CardRecordsBean;
import com.lanretor.userclient.ui.my.HouDong.HuoDong;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBag;
import com.lanretor.userclient.ui.my.cardBag.CardBagBean;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims.ClaimsBean;
import com.lanretor.userclient.ui.my.cardBag.CardExpense.CardExpenseBean;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.ui.my.certification.UploadImage;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.ui.my.coupons.CouponsBean;
import com.lanretor.userclient.ui.my.share.ShareBean;
import com.lanretor.userclient.ui.my.share.ShareMoneyBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiStores {


    //基本接口
    // The setting userclient.server, when given, points the app at another server.
    String API_SERVER_URL = System.getProperty("userclient.server", "https://user.example/index.php/");
    String MONEY_BAGLIST_CHOSE_URL = "index/Userdetail/bfilter";
    String MONEY_BAGLIST_URL = "index/Userdetail/bdetail";


    /************************************通用*******************************************/

    /**
     * 获取版本更新
     */
    @FormUrlEncoded
    @POST("index/Index/getversion")
    Observable<UpVesion> getUpVersion(@Field("yy") String type);
    /*************************app***********************/

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("index/Login/login")
    Observable<LoginBean> Login(@Field("phone") String phone,
                                @Field("password") String password
    );

    /**
     * 获取广告和推荐店铺信息
     */
    @FormUrlEncoded
    @POST("Index/index/storerecommend")
    Observable<ShopBean> getHomeShopListo(@Field("longitude") String longitude,
                                         @Field("latitude") String latitude,
                                         @Field("city") String city,
                                          @Field("category") String category,
                                         @Field("page") int page);
    /**
     * 获取banner信息
     */
    @FormUrlEncoded
    @POST("index/Index/index")
    Observable<Home> getbannerInfo(@Field("longitude") String longitude,
                               @Field("latitude") String latitude,
                                   @Field("city") String city);

    /**
     * 检查实名认证状态
     */
    @FormUrlEncoded
    @POST("index/Usercenter/checkauth")
    Observable<CertificationBean> changeCertifi(@Field("type") String ucid);
    /**
     * 检查支付密码设置状态
     */
    @FormUrlEncoded
    @POST("index/Usercenter/getppstatus")
    Observable<CertificationBean> changeCertifiPas(@Field("type") String ucid);
    /**
     * 检查支付密码是否正确
     */
    @FormUrlEncoded
    @POST("index/Usercenter/checkpassword")
    Observable<CertificationBean> payPasDeful(@Field("paypassword") String ucid);
    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("index/Usercenter/setpaypassword")
    Observable<CertificationBean> changePayPas(@Field("paypassword") String password);
    /**
     * 获取对应类型的卡会员
     */
    @FormUrlEncoded
    @POST("index/Usercenter/card")
    Observable<CardBagBean> getCardBagList(@Field("type") String ucid);
    /*********************************************************************************/

    //搜索获取接口

    /**
     * 获取搜索提示
     */
    @FormUrlEncoded
    @POST("index/Index/getrelation")
    Observable<SeachBean> getSeach(@Field("search") String search);

    /**
     * 获取搜索店铺列表
     */
    @FormUrlEncoded
    @POST("index/Index/search")
    Observable<ShopBean> getSeachInfo(@Field("latitude") String latitude,
                                      @Field("longitude") String longitude,
                                      @Field("search") String search,
                                      @Field("page") int page);


    /**
     * 生成店铺二维码
     */
    @FormUrlEncoded
    @POST("index/Store/share")
    Observable<ShareShopBean> getAddShare(@Field("token") String token,
                                          @Field("type") String type,
                                          @Field("sid") String sid);


    /**
     * 获取发现好物轮播图
     */
    @FormUrlEncoded
    @POST("index/Index/ad")
    Observable<BaseData<Guanggao>> getGuanggao(@Field("adpid") String adpid);

    /*****************************************分享赚钱接口************************************************/

    /**
     * 获取邀请码
     */
    @FormUrlEncoded
    @POST("index/Usercenter/getpurl")
    Observable<ShareMoneyBean> getSharaXiaoChenXu(@Field("ucid") String ucid);

    /**
     * 获取邀请图片
     */
    @FormUrlEncoded
    @POST("index/Usercenter/propic")
    Observable<ShareMoneyBean> getSharaImage(@Field("ucid") String ucid);

    /**
     * 获取个人二维码
     */
    @FormUrlEncoded
    @POST("index/Usercenter/getpcode")
    Observable<ShareMoneyBean> getSharaERWEIMA(@Field("ucid") String ucid);

    /**
     * 历史邀请数量 type=1 未注册 type=2已注册
     */
    @FormUrlEncoded
    @POST("index/Usercenter/promotion")
    Observable<ShareBean> getShareHistory(@Field("type") int type, @Field("page") int page);

    /**
     * 获取邀请赚钱数量
     */
    @FormUrlEncoded
    @POST("index/Usercenter/getpamount")
    Observable<ShareMoneyBean> getInvitationMoney(@Field("id") String id);
    /*****************************************卡包***********************************************/

    /**
     * 获取对应类型的卡会员卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/card")
    Observable<CardBagDetail> getCardBagDetail(@Field("ucid") String ucid);
    /**
     * 获取划卡记录
     */
    @FormUrlEncoded
    @POST("index/Userdetail/consum")
    Observable<CardExpenseBean> getCardExpenseList(@Field("ucid") String ucid,
                                                   @Field("page") int page);
    /**
     * 获取增送卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/addrub")
    Observable<CardBagDetail> getSendCengCard(@Field("ucid") String ucid,
                                              @Field("ruleshare") String ruleshare,
                                              @Field("desc") String desc);
    /**
     * 开启增送卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/rub")
    Observable<CardBagDetail> getOpenCengCard(@Field("ucid") String ucid);
    /**
     * 开启倒计时状态
     */
    @FormUrlEncoded
    @POST("index/Userdetail/stoprub")
    Observable<CardBagDetail> getStopCengCard(@Field("ucid") String ucid);

    /**
     * 赠送卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/sendcard")
    Observable<CardBagDetail> zengCard(@Field("ucid") String ucid,
                                              @Field("phone") String phone,
                                              @Field("desc") String desc);

    /*************************************余额账单************************************************/

    /**
     * 账单列表
     */
    @FormUrlEncoded
    @POST("index/Usercenter/balance")
    Observable<BaseData<MoneyBag>> getMoneyBag(
                                       @Field("ucid") String ucid);
    /*************************************申请提现************************************************/

    /**
     * 获取银行卡列表
     */
    @FormUrlEncoded
    @POST("index/Userdetail/banklist")
    Observable<BaseData<List<BankCard>>> getBankCardList(@Field("page") int page);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/delbank")
    Observable<BaseData> getDeleteBankCard(@Field("id") String id);

    /**
     * 设置银行卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/addbank")
    Observable<BaseData> getAddBankCard(@Field("name") String name,
                                        @Field("account") String account);
    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("index/Userdetail/withdraw")
    Observable<BaseData>getWithdrawal(@Field("bankid") String bankid,@Field("amount") float amount);
    /*************************************申述************************************************/
    /**
     * 获取审核列表
     */
    @FormUrlEncoded
    @POST("index/Userdetail/complaintlist")
    Observable<ClaimsBean>getClaimsList(@Field("cid") String cid,@Field("ucid") String ucid);

    /**
     * 添加申诉
     */
    @FormUrlEncoded
    @POST("index/Userdetail/complaintadd")
    Observable<ClaimsBean>savaClaimsInfo(@Field("ucid") String ucid,
                                         @Field("sid") String sid,
                                         @Field("storename") String storename,
                                         @Field("reason") String reason,
                                         @Field("name") String name,
                                         @Field("phone") String phone,
                                         @Field("desc") String desc,
                                         @Field("evidence[]") String[] evidence,
                                         @Field("id") String id,
                                         @Field("addtype") String addtype);

    /**
     * 取消投诉
     */
    @FormUrlEncoded
    @POST("index/Userdetail/back")
    Observable<ClaimsBean>getCancleClaims(@Field("id") String ucid);

    /**
     * 提交投诉
     */
    @FormUrlEncoded
    @POST("index/Userdetail/sure")
    Observable<ClaimsBean>getSumbitClaims(@Field("id") String id);
    /*************************************认证************************************************/
    /**
     * 提交认证
     */
    @FormUrlEncoded
    @POST("index/Usercenter/saveauth")
    Observable<CertificationBean>sumbitCertification(@Field("name") String name,
                                                      @Field("identify") String identify,
                                                      @Field("pic") String pic,
                                                     @Field("token") String token);
    /**
     * 提交商铺支付
     */
    @FormUrlEncoded
    @POST("index/Order/buycard")
    Observable<SumbitPayBean>sumbitPayCard(@Field("amount") String amount,
                                           @Field("payamount") String payamount,
                                           @Field("sid") String sid,
                                           @Field("cid") String cid,
                                           @Field("paytype") String paytype,
                                           @Field("saveid") String saveid,
                                           @Field("saveamount") String saveamount);
    /**
     * 提交商铺支付
     */
    @FormUrlEncoded
    @POST("index/Order/pincard")
    Observable<SumbitPayBean>sumbitPayCard2(@Field("amount") String amount,
                                           @Field("payamount") String payamount,
                                           @Field("sid") String sid,
                                           @Field("cid") String cid,
                                           @Field("paytype") String paytype,
                                            @Field("saveid") String saveid,
                                            @Field("saveamount") String saveamount
    );
    /**
     * 提交增送卡
     */
    @FormUrlEncoded
    @POST("index/Order/rubcard")
    Observable<SumbitPayBean>sumbitPayCard3(@Field("amount") String amount,
                                            @Field("payamount") String payamount,
                                            @Field("sid") String sid,
                                            @Field("ucid") String ucid,
                                            @Field("paytype") String paytype,
                                            @Field("fee") String fee,
                                            @Field("feenum") String feenum
    );/**
     * 提交赠送卡
     */
    @FormUrlEncoded
    @POST("index/Order/transfer")
    Observable<SumbitPayBean>sumbitPayCard4(@Field("amount") String amount,
                                            @Field("payamount") String payamount,
                                            @Field("ctid") String ctid,
                                            @Field("paytype") String paytype
    );
    /**
     * 提交父级用户
     */
    @FormUrlEncoded
    @POST("index/Order/folpincard")
    Observable<SumbitPayBean>sumbitPayCard5(@Field("amount") String amount,
                                            @Field("payamount") String payamount,
                                            @Field("parentid") String parentid,
                                            @Field("paytype") String paytype,
                                            @Field("saveid") String saveid,
                                            @Field("saveamount") String saveamount
    );
    /*************************************新支付接口*********************************************/
    /**
     * 提交商铺支付
     */
    @FormUrlEncoded
    @POST("index/Consum/settle")
    Observable<SumbitPayBean>sumbitPayCard1(@Field("amount") String amount,
                                            @Field("sid") String sid,
                                            @Field("ucid") String ucid,
                                            @Field("ctype") String ctype,
                                            @Field("saveid") String saveid,
                                            @Field("saveamount") String saveamount,
                                            @Field("num") String num
    );
   /**
     * 提交商铺支付
     */
    @FormUrlEncoded
    @POST("index/Consum/settle")
    Observable<SumbitPayBean>sumbitPayCard6(@Field("amount") String amount,
                                            @Field("sid") String sid,
                                            @Field("ucid") String ucid,
                                            @Field("ctype") String ctype,
                                            @Field("saveid") String saveid,
                                            @Field("saveamount") String saveamount,
                                            @Field("num[]") String[] num,
                                            @Field("xmid[]") String[] xmid
    );
    /*************************************得意到卡券记录************************************************/

    /**
     * 获取对应类型的优惠券
     */
    @FormUrlEncoded
    @POST("index/Usercenter/quan")
    Observable<CouponsBean> getCouponsList(@Field("type") String ucid);

    /**
     *   领取优惠券
     */
    @FormUrlEncoded
    @POST("index/Quan/lqquan")
    Observable<ShopDetailBean> getCouponsUser(@Field("storeid") String ucid,
                                                @Field("qid") String qid);

    /**
     *   获取订单列表
     */
    @FormUrlEncoded
    @POST("index/Usercenter/order")
    Observable<CardRecordsBean> getHandleCardRecords(@Field("page") int page);
    /**
     *   获取订单详情
     */
    @FormUrlEncoded
    @POST("index/Userdetail/order")
    Observable<BaseData<CardRecords>> getHandleCardDetai(@Field("oid") String oid);
    /*************************************登陆注册************************************************/
    /**
     * 设置注册
     */
    @FormUrlEncoded
    @POST("index/Login/register")
    Observable<LoginBean>setRegister(@Field("phone") String phone,
                                      @Field("verify") String verify,
                                     @Field("reffer") String reffer,
                                     @Field("password") String password);
    /**
     * 验证验证码是否正确
     */
    @FormUrlEncoded
    @POST("index/Login/registerverify")
    Observable<LoginBean>getRegisterOk(@Field("phone") String phone,
                                      @Field("verify") String verify,
                                       @Field("reffer") String reffer);

    /**
     * 获取注册验证码
     */
    @FormUrlEncoded
    @POST("index/Login/sendsms")
    Observable<LoginBean>sendPhoneCode(@Field("phone") String phone);
    /**
     * 获取找回密码验证码
     */
    @FormUrlEncoded
    @POST("index/Login/findsendsms")
    Observable<LoginBean>sendPasCode(@Field("phone") String phone);
    /**
     * 验证找回密码验证码
     */
    @FormUrlEncoded
    @POST("index/Login/findverify")
    Observable<LoginBean>getPasOk(@Field("phone") String phone,
                                  @Field("verify") String verify);
    /**
     * 提交重新设置密码
     */
    @FormUrlEncoded
    @POST("index/Login/changepassword")
    Observable<LoginBean>setFindPas(@Field("phone") String phone,
                                  @Field("verify") String verify,
                                    @Field("password") String password);

    /*************************************充值卡接口************************************************/
    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("index/Action/list")
    Observable<BaseData<List<HuoDong>>> getHuoDong(@Field("page") int page);

    /**
     * 获取优惠券详情
     */
    @FormUrlEncoded
    @POST("index/Userdetail/quan")
    Observable<BaseData<Coupons>> getCouponsDetail(@Field("id") String id);

    /**
     * 计算购买充值卡优惠券
     */
    @FormUrlEncoded
    @POST("index/Consum/getuserquan")
    Observable<ChuZhiKaMoneyBean> getChuZhiKaMoney(@Field("storeid") String sid,
                                                   @Field("amount") String orderid);

    /**
     * 使用用户信息
     */
    @FormUrlEncoded
    @POST("index/Consum/cardpay")
    Observable<CardPayBean> getUserCardPay(@Field("ucid") String ucid);

    /**
     * 评价订单
     */
    @FormUrlEncoded
    @POST("index/Userdetail/evaluate")
    Observable<BaseData>savaEvaluation(
            @Field("oid") String oid,
            @Field("rate") String rate,
            @Field("comment") String comment);

    /**
     * 上传图片
     */
    @Multipart
    @POST("index/Upload/up")
    Observable<UploadImage> uploadImage(@Part MultipartBody.Part  file,
                                        @Part("type") RequestBody type,
                                        @Part("token") RequestBody token);
    /**
     * 购买卡获取卡信息
     */
    @FormUrlEncoded
    @POST("index/Buy/card")
    Observable<PayCardBean> getPayCardDeatal(@Field("cardid") String cardid,
                               @Field("storeid") String storeid);
    /**
     * 获取商铺详细信息
     */
    @FormUrlEncoded
    @POST("index/Store/index")
    Observable<ShopDetailBean> getShopDetail(@Field("storeid") String storeid);

    /**
     * 获取更多优惠券
     */
    @FormUrlEncoded
    @POST("index/Store/quanlist")
    Observable<MoreCouponsBean> getShopMoreCoupons(@Field("storeid") String storeid);
    /**
     * 获取卡类型
     */
    @FormUrlEncoded
    @POST("index/Market/index")
    Observable<CardBagBean> getCardShopList(@Field("type") String ucid,@Field("page") int page);
    /**
     * 获取卡详情
     */
    @FormUrlEncoded
    @POST("index/Market/detail")
    Observable<CengCardBean> getCardShopDetail(@Field("type") String ucid,@Field("id") String id);

    /**
     * 开启倒计时状态
     */
    @FormUrlEncoded
    @POST("index/Userdetail/stoptransfer")
    Observable<CardBagDetail> getStopTransferCard(@Field("ucid") String ucid);
    /**
     * 设置转让卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/addtransfer")
    Observable<CardBagDetail> getSendTransferCard(@Field("ucid") String ucid,@Field("transferamount") String transferamount,@Field("desc") String desc);
    /**
     * 开启转让卡
     */
    @FormUrlEncoded
    @POST("index/Userdetail/transfer")
    Observable<CardBagDetail> getOpenTransferCard(@Field("ucid") String ucid);
}
