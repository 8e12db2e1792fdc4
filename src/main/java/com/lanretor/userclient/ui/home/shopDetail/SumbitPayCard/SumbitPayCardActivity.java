/*
 * Shows a checkout screen for a card order and takes payment through Alipay or WeChat. onCreate
 * reads the order type and amounts from the launching Intent, fills the price labels and derives
 * payamount. The user picks a method (PayType) and submits; getPaySign sends the order to the
 * presenter call that matches activityType. The presenter answers through sumbitPayCard with
 * either a WeChat PayBean or an Alipay order string. Alipay results return through mHandler and
 * WeChat results arrive as a broadcast caught by refreshReceiver; both open PayCardSuccessActivity
 * with payType 1 for success or 0 otherwise.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.utils.ButtonUtils;
import com.lanretor.userclient.utils.PayResult;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Acts as the view for SumbitPayCardPresenter: MvpActivity supplies mvpPresenter from
 * createPresenter, plus the showProgress, hideProgress and toastShow helpers used below.
 */
public class SumbitPayCardActivity extends MvpActivity<SumbitPayCardPresenter> implements SumbitPayCardView {

    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.orderMoney)
    TextView orderMoney;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.chooseZhifubao)
    ImageView chooseZhifubao;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.chooseZhifubaoLayout)
    RelativeLayout chooseZhifubaoLayout;
    @BindView(R.id.chooseWeixin)
    ImageView chooseWeixin;
    @BindView(R.id.chooseWeixinLayout)
    RelativeLayout chooseWeixinLayout;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.discontLayout)
    RelativeLayout discontLayout;
    @BindView(R.id.couponsDiscount)
    TextView couponsDiscount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.image2)
    ImageView image2;
    /**
     * Also sent to the server as the payType parameter. The default 2 matches the Alipay icon that
     * onCreate marks as selected.
     */
    private int PayType = 2;//1微信   2 支付宝
    private String activityType = "";
    private String shopId="";
    private String cardId="";
    private String couponId="";
    /**
     * Taken from the payamount extra, or 0 if it is missing. Depending on activityType it is the
     * price either before or after the coupon.
     */
    private float allamount = 0;
    /**
     * Amount actually charged. It is set only in onCreate and stays 0 for an unrecognised
     * activityType. It is forwarded to PayCardSuccessActivity as the payamount extra.
     */
    private float payamount = 0;
    private float couponMoney = 0;
    /**
     * Read only for activityType 0 and passed straight to the presenter; it never changes the
     * amounts shown.
     */
    private float fee = 0;
    private String shopNameTitle="";
    private String num="";
    private IWXAPI api;
    /**
     * Holds the last Alipay order string returned by the server, which pay hands to the SDK.
     */
    private String singin="";
    /**
     * Tag on the Message that carries the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private AppRequestInfo appRequestInfo;
    private Intent intent;

    @Override
    protected SumbitPayCardPresenter createPresenter() {
        return new SumbitPayCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumbit_paycard);
        ButterKnife.bind(this);
        // The cast works only because the application object is an AppRequestInfo. Clearing before
        // adding leaves this activity as the single entry in activityPayCard.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        if (appRequestInfo.activityPayCard.size() > 0) {
            appRequestInfo.activityPayCard.clear();
        }
        appRequestInfo.activityPayCard.add(this);
        // Created here so the submit button can check isWXAppInstalled; registerApp is called
        // again before each sendReq in weixinpay.
        api = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
        activityType=getIntent().getStringExtra("activityType");
        shopId=getIntent().getStringExtra("shopId") ;
        cardId=getIntent().getStringExtra("cardId") ;
        allamount=getIntent().getFloatExtra("payamount",0);
        shopNameTitle=getIntent().getStringExtra("shopName") ;
        shopName.setText(""+shopNameTitle);
        chooseZhifubao.setBackgroundResource(R.mipmap.xuanzhong);
        chooseWeixin.setBackgroundResource(R.mipmap.weixuanzhong);
        // Types 0, 1, 2 and 5 charge allamount unchanged, while 3, 4 and 6 subtract couponMoney.
        // Example for type 3: allamount 100 and couponMoney 20 show the order as ￥100.0 and the
        // payable amount as 80.0, and set payamount to 80.
        if("0".equals(activityType)){
            discontLayout.setVisibility(View.GONE);
            // fee and num are kept only to be passed to sumbitPayCard3; type 0 hides the discount
            // row even though couponMoney is read.
            couponMoney=getIntent().getFloatExtra("couponMoney",0);
            fee=getIntent().getFloatExtra("fee",0);
            num=getIntent().getStringExtra("num");
            tvTitle.setText("蹭卡");
            money.setText(""+allamount);
            realPay.setText("￥"+allamount);
            orderMoney.setText("￥"+allamount);
            payamount =allamount;
        }else if("1".equals(activityType)){
            discontLayout.setVisibility(View.VISIBLE);
            couponId=getIntent().getStringExtra("couponId");
            couponMoney=getIntent().getFloatExtra("couponMoney",0);
            tvTitle.setText("购卡");
            // For this type allamount already excludes the coupon, so the order total adds it
            // back. With allamount 80 and couponMoney 20 the order shows ￥100.0, while 80 is
            // charged.
            orderMoney.setText("￥"+(allamount+couponMoney));
            money.setText(""+allamount);
            realPay.setText(""+allamount);
            // The discount goes through the up_money string resource, whereas types 3, 4 and 6
            // append the raw float.
            couponsDiscount.setText("-￥"+String.format(getResources().getString(R.string.up_money), couponMoney));
            payamount =allamount;
        }else if("2".equals(activityType)){
            discontLayout.setVisibility(View.VISIBLE);
            couponId=getIntent().getStringExtra("couponId");
            couponMoney=getIntent().getFloatExtra("couponMoney",0);
            tvTitle.setText("2人拼卡订单");
            UiUtils.log("店铺详情购卡----"+allamount+"  --  "+couponMoney);
            orderMoney.setText("￥"+(allamount+couponMoney));
            money.setText(""+allamount);
            realPay.setText(""+allamount);
            couponsDiscount.setText("-￥"+String.format(getResources().getString(R.string.up_money), couponMoney));
            payamount =allamount;
        }else if("3".equals(activityType)){
            discontLayout.setVisibility(View.VISIBLE);
            couponId=getIntent().getStringExtra("couponId");
            couponMoney=getIntent().getFloatExtra("couponMoney",0);
            num=getIntent().getStringExtra("num");
            tvTitle.setText("购卡");
            orderMoney.setText("￥"+allamount);
            // The subtraction is done in float before concatenation, so the label shows the
            // difference, not two joined numbers.
            money.setText(""+(allamount-couponMoney));
            realPay.setText(""+(allamount-couponMoney));
            couponsDiscount.setText("-￥"+couponMoney);
            payamount =(allamount-couponMoney);
        }else if("4".equals(activityType)){
            //用卡付款
            discontLayout.setVisibility(View.VISIBLE);
            num=getIntent().getStringExtra("num");
            couponId=getIntent().getStringExtra("couponId");
            couponMoney=getIntent().getFloatExtra("couponMoney",0);
            tvTitle.setText("用卡付款");
            orderMoney.setText("￥"+allamount);
            money.setText(""+(allamount-couponMoney));
            realPay.setText(""+(allamount-couponMoney));
            couponsDiscount.setText("-￥"+couponMoney);
            payamount =(allamount-couponMoney);
        }else if("5".equals(activityType)){
            //转让
            discontLayout.setVisibility(View.GONE);
            tvTitle.setText("转让");
            //allamount实际就是支付金额
            orderMoney.setText("￥"+allamount);
            money.setText(""+allamount);
            realPay.setText(""+allamount);
            payamount =allamount;
        }else if("6".equals(activityType)){
            discontLayout.setVisibility(View.GONE);
            tvTitle.setText("2人拼卡订单");
            couponId=getIntent().getStringExtra("couponId");
            couponMoney=getIntent().getFloatExtra("couponMoney",0);
            UiUtils.log("卡市  拼卡----"+allamount+"  --  "+couponMoney);
            orderMoney.setText("￥"+allamount);
            money.setText(""+(allamount-couponMoney));
            realPay.setText(""+(allamount-couponMoney));
            couponsDiscount.setText("-￥"+couponMoney);
            // Example: allamount 50 and couponMoney 5 give payamount 45. The discount row is
            // hidden although couponMoney is subtracted.
            payamount =allamount-couponMoney;
        }else{
            tvTitle.setText("购卡");
        }
        // Listens only for the action that carries WeChat results. It is registered here and
        // unregistered in onDestroy, so results are received only while this activity exists.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dsyc.weixin");
        registerReceiver(refreshReceiver, intentFilter);
        // Asks only when at least one of the two permissions is missing; the answer comes back in
        // onRequestPermissionsResult.
        requestPermission();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Each payment row and its icon lead to the same selection, so tapping either one switches
     * PayType and swaps the selected and unselected icons.
     */
    @OnClick({R.id.btn_sumbit, R.id.chooseZhifubaoLayout, R.id.chooseZhifubao, R.id.chooseWeixinLayout, R.id.chooseWeixin, R.id.relativeBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooseZhifubaoLayout:
                PayType=2;
                chooseZhifubao.setBackgroundResource(R.mipmap.xuanzhong);
                chooseWeixin.setBackgroundResource(R.mipmap.weixuanzhong);
                break;
            case R.id.chooseZhifubao:
                PayType=2;
                chooseZhifubao.setBackgroundResource(R.mipmap.xuanzhong);
                chooseWeixin.setBackgroundResource(R.mipmap.weixuanzhong);
                break;
            case R.id.chooseWeixin:
                PayType=1;
                chooseZhifubao.setBackgroundResource(R.mipmap.weixuanzhong);
                chooseWeixin.setBackgroundResource(R.mipmap.xuanzhong);
                break;
            case R.id.chooseWeixinLayout:
                PayType=1;
                chooseZhifubao.setBackgroundResource(R.mipmap.weixuanzhong);
                chooseWeixin.setBackgroundResource(R.mipmap.xuanzhong);
                break;
            case R.id.btn_sumbit:
                // A rapid second tap reported by ButtonUtils is ignored, so a single press does
                // not create two orders. For WeChat, nothing is requested unless the app is
                // installed.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_sumbit)) {
                    if (1 == PayType) {
                        if (!api.isWXAppInstalled()) {
                            toastShow("您还未安装微信客户端,请先安装客户端");
                        } else {
                            getPaySign(PayType);
                        }
                    } else {
                        getPaySign(PayType);
                    }
                }
                break;
            case R.id.relativeBack:
                finish();
                break;
        }
    }

    /**
     * Picks the presenter call by activityType. Amounts are sent as strings built from floats, for
     * example 80f becomes "80.0". Types 3 and 4 share sumbitPayCard1, type 5 passes payamount for
     * both amount arguments, and any type outside 0–6 sends nothing.
     */
    private void getPaySign(int payType) {
        if("0".equals(activityType)){
            mvpPresenter.sumbitPayCard3(""+allamount,""+payamount,shopId,cardId,""+payType,""+fee,num);
        }else if("1".equals(activityType)){
            mvpPresenter.sumbitPayCard(""+allamount,""+payamount,shopId,cardId,""+payType,couponId,""+couponMoney);
        }else if("2".equals(activityType)){
            mvpPresenter.sumbitPayCard2(""+allamount,""+payamount,shopId,cardId,""+payType,couponId,""+couponMoney);
        }else if("3".equals(activityType)){
            //购卡
            mvpPresenter.sumbitPayCard1(""+allamount,""+payamount,shopId,cardId,""+payType,couponId,""+couponMoney,num);
        }else if("4".equals(activityType)){
            //用卡付款
            mvpPresenter.sumbitPayCard1(""+allamount,""+payamount,shopId,cardId,""+payType,couponId,""+couponMoney,num);
        }else if("5".equals(activityType)){
            //转让支付
            mvpPresenter.sumbitPayCard4(""+payamount,""+payamount,cardId,""+payType);
        }else if("6".equals(activityType)){
            //卡市拼卡支付
            mvpPresenter.sumbitPayCard5(""+allamount,""+payamount,cardId,""+payType,couponId,""+couponMoney);
        }
    }

    @Override
    public void showMgs(String msg) {

    }

    /**
     * Branches on the current PayType, which is expected to still equal the value sent in
     * getPaySign. A null PayBean or an empty Alipay string only shows a toast and starts no
     * payment.
     */
    @Override
    public void sumbitPayCard(SumbitPayBean output) {
        if (1 == PayType) {
            if (output.getPayBean() != null) {
                weixinpay(output.getPayBean());
            } else {
                toastShow("获取签名失败");
            }
        } else {
            if(!StringUtils.isEmpty(output.getAlipaySign())){
                singin=output.getAlipaySign();
                pay(singin);
            }else{
                toastShow("获取签名失败");
            }
        }
    }

    /**
     * PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its raw result
     * string is posted to mHandler, which runs on the main thread.
     */
    public void pay(final String order){
        Runnable payRunnable=new Runnable(){
            @Override
            public void run(){
                PayTask alipay=new PayTask(SumbitPayCardActivity.this);
                UiUtils.log("传给支付宝的信息："+order);
                // The true argument lets the SDK show its own loading view while it works.
                String result=alipay.pay(order,true);
                Message msg=new Message();
                msg.what=SDK_PAY_FLAG;
                msg.obj=result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread=new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Request code that links requestPermission to the check in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Missing permissions only trigger a toast; the screen stays usable either way. An empty
        // grantResults array and any -1 (PackageManager.PERMISSION_DENIED) entry produce the same
        // message, shown once because of the early return.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length == 0) {
                toastShow("缺少权限。请在系统设置中授予所需权限");
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    toastShow("缺少权限。请在系统设置中授予所需权限");
                    return;
                }
            }
        }
    }

    /**
     * 微信支付
     */
    private void weixinpay(final PayBean data) {
        // Builds the request from the server-signed PayBean on a worker thread. The ""+
        // concatenation turns null fields into the text "null" instead of throwing. packageValue
        // is the fixed value the WeChat SDK uses for app payments. The outcome is handled in
        // refreshReceiver when the matching broadcast arrives.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PayReq req = new PayReq();
                    req.appId = data.getAppid() + "";//微信开放平台的APPID
                    req.partnerId = data.getPartnerid() + "";//微信支付商户号
                    req.prepayId = data.getPrepayid() + "";
                    req.nonceStr = data.getNoncestr() + "";//随机数
                    req.timeStamp = data.getTimestamp() + "";//时间戳
                    req.packageValue = "Sign=WXPay";
                    req.sign = data.getSign() + "";
                    api.registerApp("wx_app_id_placeholder");
                    api.sendReq(req);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        };
        Thread th = new Thread(runnable);
        th.start();
    }

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and can
     * start activities.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The activity itself is not finished, so returning from the result screen
                        // comes back here.
                        Intent intent = new Intent(SumbitPayCardActivity.this, PayCardSuccessActivity.class);
                        intent.putExtra("activityType", activityType);
                        intent.putExtra("payType", 1);  //1支付成功
                        intent.putExtra("payamount", payamount);  //订单金额
                        startActivity(intent);
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(SumbitPayCardActivity.this, PayCardSuccessActivity.class);
                        intent.putExtra("activityType", activityType);
                        intent.putExtra("payType", 0);
                        intent.putExtra("payamount", payamount);  //订单金额
                        startActivity(intent);
                    }
                    break;
            }
        }

        ;
    };

    /**
     * 微信接收的回调接口
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //微信支付回调
            if (intent.getAction().endsWith("weixin")) {
                // A broadcast without a code extra gets 1, which falls into the final failure
                // branch.
                int code = intent.getIntExtra("code", 1);
                if (code == 0) {
                    //成功
                    Intent intent1 = new Intent(SumbitPayCardActivity.this, PayCardSuccessActivity.class);
                    intent1.putExtra("activityType", activityType);
                    intent1.putExtra("payType", 1);  //1支付成功
                    intent1.putExtra("payamount", payamount);  //订单金额
                    startActivity(intent1);
                } else if (code == -1) {
                    //失败
                    toastShow("支付失败");
                    Intent intent1 = new Intent(SumbitPayCardActivity.this, PayCardSuccessActivity.class);
                    intent1.putExtra("activityType", activityType);
                    intent1.putExtra("payType", 0);
                    intent1.putExtra("payamount", payamount);  //订单金额
                    startActivity(intent1);
                } else if (code == -2) {
                    //取消
                    toastShow("退出支付");
                    Intent intent1 = new Intent(SumbitPayCardActivity.this, PayCardSuccessActivity.class);
                    intent1.putExtra("activityType", activityType);
                    intent1.putExtra("payType", 0);
                    intent1.putExtra("payamount", payamount);  //订单金额
                    startActivity(intent1);
                } else {
                    //失败
                    toastShow("支付失败");
                    Intent intent1 = new Intent(SumbitPayCardActivity.this, PayCardSuccessActivity.class);
                    intent1.putExtra("activityType", activityType);
                    intent1.putExtra("payType", 0);
                    intent1.putExtra("payamount", payamount);  //订单金额
                    startActivity(intent1);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate and must run before the activity is torn down.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
