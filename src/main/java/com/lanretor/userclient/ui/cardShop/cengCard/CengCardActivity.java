/*
 * Shows the details of a held card and works out what the user pays for 蹭卡, then hands the amounts
 * to the pay screen. The cid, status and cardType extras are read in onCreate, and cardType
 * chooses which layouts are shown; each onResume asks the presenter for the card detail again.
 * getCardShopDetail fills the views and stores the rates (cardrule, ruleshare, the per-use price)
 * in fields. For stored-value cards the amount field's watcher turns those rates into the amounts;
 * for count cards the +/- buttons multiply a per-use price. Submit sends the shared money fields
 * to SumbitPayCardActivity when a token is present, and otherwise opens LoginActivity.
 */
package com.lanretor.userclient.ui.cardShop.cengCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayCardActivity;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 蹭卡
 * 充值卡、计次卡、
 */

public class CengCardActivity extends MvpActivity<CengCardPresenter> implements CengCardView {


    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.head_top)
    RelativeLayout headTop;

    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardTime)
    TextView cardTime;
    @BindView(R.id.userInfo)
    TextView userInfo;  //一些信息提示
    @BindView(R.id.chuZhiCardLayout)
    LinearLayout chuZhiCardLayout;
    @BindView(R.id.numLayout)
    LinearLayout numLayout;
    @BindView(R.id.jiCiCardLayout)
    LinearLayout jiCiCardLayout;
    @BindView(R.id.cardResidue)
    TextView cardResidue;       //卡的余额
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.discount)
    TextView discount;         //折扣
    @BindView(R.id.couponsTitle)
    TextView couponsTitle;        //用卡金额
    @BindView(R.id.coupons)
    TextView coupons;                //用卡金额
    @BindView(R.id.ceng_moneyTitle)
    TextView cengMoneyTitle;
    @BindView(R.id.ceng_money)
    TextView cengMoney;
    @BindView(R.id.consume_moneyTitle)
    TextView consumeMoneyTitle;
    @BindView(R.id.consume_money)
    EditText consumeMoney;      //消费金额
    @BindView(R.id.btn_jian)
    TextView btnJian;
    @BindView(R.id.btn_num)
    TextView btnNum;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.allMoneyLayout)
    LinearLayout allMoneyLayout;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.payMoney1)
    TextView payMoney1;
    @BindView(R.id.yuan1)
    TextView yuan1;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.sumbit_cengCard)
    TextView sumbitCengCard;             //提交订单
    @BindView(R.id.oneMoneyLayout)
    LinearLayout oneMoneyLayout;
    @BindView(R.id.oneMoney)
    TextView oneMoney;   //计次卡的每次金额；
    @BindView(R.id.cengkaMoneyLay)
    LinearLayout cengkaMoneyLay;
    @BindView(R.id.cengCardMoney)
    TextView cengCardMoney;
    @BindView(R.id.cengCardXiaofei)
    TextView cengCardXiaofei;       //蹭卡消费金额；
    @BindView(R.id.cengCardRate)
    TextView cengCardRate;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.yuan2)
    TextView yuan2;
    @BindView(R.id.yuan3)
    TextView yuan3;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;


    /**
     * Set in onCreate from the application object; at submit, its token decides between payment
     * and login.
     */
    private AppRequestInfo appRequestInfo;
    private String cid = "", status = "";      //卡id和卡的状态
    private String cardType = "";     //  1-充值类 2-计次类 3-小时类  4-包月类 5-包年类
    private float cardrule = 0f, ruleshare = 0f;  //折扣，通兑
    private String shopId = "", shopNameTitle = "";      //充值卡蹭卡选择门店
    /**
     * Starts empty and is replaced by the detail's shop list; the shop picker is given whatever
     * this holds at click time.
     */
    private List<ShopInfo> listdata = new ArrayList<>();
    private Intent intent;
    private int consumeNum = 0;  // 蹭卡次数(计次消费次数)
    /**
     * Stays 1 until a count-card detail overwrites it with the per-use fee, so +/- taps made
     * before then total 1 plus oneJiciMoney per use.
     */
    private float ruleshareMoney = 1;      //计次消费单价原价
    private String fee = "";       //蹭卡费用
    private String ucId = "";    //蹭卡id

    /**
     * The watcher, the +/- buttons and submit all share these fields; each derived value is cut to
     * cents with Math.round(x * 100) / 100.
     */
    private float money1 = 0, money2 = 0, money3 = 0, allMoney = 0, oneJiciMoney = 0;         //money1消费金额，money2用卡金额   money3蹭卡金额


    @Override
    protected CengCardPresenter createPresenter() {
        return new CengCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceng_card);
        ButterKnife.bind(this);
        // The cast throws ClassCastException unless the app's application class is AppRequestInfo.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        tvTitle.setText(getResources().getString(R.string.ceng_card_title));    //蹭卡

        // These extras are read once: cid and status are reused on every resume, and cardType also
        // picks the branch in getCardShopDetail.
        cid = getIntent().getStringExtra("cid");
        status = getIntent().getStringExtra("status");
        cardType = getIntent().getStringExtra("cardType");  //  1-充值类 2-计次类 3-小时类  4-包月类 5-包年类
        // Stored-value card: amount input, discount and fee rows; the total and bottom bars wait
        // for the watcher to show them.
        if ("1".equals(cardType)) {
            chuZhiCardLayout.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.VISIBLE);    //折扣
            cengkaMoneyLay.setVisibility(View.VISIBLE);
            jiCiCardLayout.setVisibility(View.GONE);
            oneMoneyLayout.setVisibility(View.GONE);

        } else if ("2".equals(cardType)) {
            jiCiCardLayout.setVisibility(View.VISIBLE);
            oneMoneyLayout.setVisibility(View.VISIBLE);
            chuZhiCardLayout.setVisibility(View.GONE);
            discountLayout.setVisibility(View.GONE);
            cengkaMoneyLay.setVisibility(View.GONE);
            allMoneyLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            btnNum.setText(consumeNum + "次");

        } else {
            jiCiCardLayout.setVisibility(View.GONE);
            oneMoneyLayout.setVisibility(View.GONE);
            cengkaMoneyLay.setVisibility(View.GONE);
            chuZhiCardLayout.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.GONE);
        }

        //金额输入框监听
        consumeMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit; clearing the text hides the total and bottom bars.
                String str = editable.toString();
                if (!StringUtils.isEmpty(str)) {
                    allMoneyLayout.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                    try {
                        // Text that does not parse, such as a lone ".", counts as 0.
                        money1 = Float.parseFloat(String.valueOf(str));
                    } catch (NumberFormatException e) {
                        money1 = 0;
                    }
                    // cardrule is read in tenths, so 100 at 8 gives 100 * 8 * 0.1 = 80.0; at zero
                    // or below, money2 keeps its last value.
                    if (cardrule > 0) {
                        money2 = Math.round(money1 * cardrule * 0.1f * 100) * 1f / 100;
                        coupons.setText("" + money2);
                    }
                    if (ruleshare > 0) {
                        // ruleshare is a percent here, so 100 at 5 gives 100 * 5 * 0.01 = 5.0.
                        money3 = Math.round(money1 * ruleshare * 0.01f * 100) * 1f / 100;
                        cengMoney.setText("" + money3);
                    }
                    // With the numbers above, 80.0 + 5.0 gives 85.0 on both pay labels.
                    allMoney = Math.round((money2 + money3) * 100) * 1f / 100;
                    //实际付款金额
                    payMoney1.setText("￥" + allMoney);
                    payMoney.setText("￥" + allMoney);
                    // Shows the amount minus what is paid, e.g. 100 - 85 = 15.0.
                    cengCardMoney.setText("" + (Math.round((money1 - allMoney) * 100) * 1f / 100));
                } else {
                    allMoneyLayout.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                }
            }
        });


    }

    @OnClick({R.id.relativeBack, R.id.shopName, R.id.btn_add, R.id.sumbit_cengCard, R.id.btn_num, R.id.btn_jian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.shopName:
                // The picked shop replaces the default first shop; its id and name are the ones
                // submit sends.
                showShopList(CengCardActivity.this, listdata, new InputShopCallBack() {
                    @Override
                    public void backStr(ShopInfo info) {
                        shopName.setText(StringUtils.isEmpty(info.getName()) ? "" : info.getName());
                        shopId = info.getId();
                        shopNameTitle = info.getName();
                    }
                });
                break;
            case R.id.btn_add:
                // There is no upper limit and the product is not rounded, e.g. (2 + 33.33) * 2 =
                // 70.66.
                consumeNum = consumeNum + 1;
                allMoney = (ruleshareMoney + oneJiciMoney) * consumeNum;
                payMoney1.setText("￥" + allMoney);
                payMoney.setText("￥" + allMoney);
                btnNum.setText(consumeNum + "次");
                break;
            case R.id.btn_jian:
                // The count never drops below 1, so tapping minus at 0 sets it to 1.
                if (consumeNum <= 1) {
                    consumeNum = 1;
                } else {
                    consumeNum = consumeNum - 1;
                }
                allMoney = (ruleshareMoney + oneJiciMoney) * consumeNum;
                payMoney1.setText("￥" + allMoney);
                payMoney.setText("￥" + allMoney);
                btnNum.setText(consumeNum + "次");
                break;
            case R.id.sumbit_cengCard:     //提交订单
                // With an empty token the user goes to login; coming back runs onResume, which
                // requests the detail again.
                if (!StringUtils.isEmpty(appRequestInfo.getToken())) {
                    //如果在登录状态，跳转确认付款
                    intent = new Intent(CengCardActivity.this, SumbitPayCardActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopNameTitle);
                    intent.putExtra("cardId", ucId);      //用户持卡id
                    // Sends allMoney from whichever path set it last; money3 and money2 change
                    // only in the amount watcher.
                    intent.putExtra("payamount", allMoney);
                    intent.putExtra("activityType", "0");     //0-蹭卡
                    intent.putExtra("fee", money3);
                    intent.putExtra("couponMoney", money2);
                    // consumeNum only grows from 0 or is clamped at 1, so "num" is the count, or 0
                    // when the detail never set it. It goes as text, as the pay screen reads it.
                    if (consumeNum > 0) {
                        intent.putExtra("num", consumeNum + "");
                    } else {
                        intent.putExtra("num", "0");
                    }
                    startActivity(intent);
                } else {
                    //如果未在登录状态，则跳转 登陆界面
                    intent = new Intent(CengCardActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求成功返回数据
     *
     * @param bean
     */
    @Override
    public void getCardShopDetail(CengCardBean bean) {
        // A null detail leaves every view and field unchanged.
        if (bean.getShopDetail() != null) {
            // The first shop becomes the default choice, so submit has a shop even if the picker
            // is never used.
            if (bean.getShopDetail().getShopList() != null && bean.getShopDetail().getShopList().size() > 0) {
                listdata = bean.getShopDetail().getShopList();
                shopId = bean.getShopDetail().getShopList().get(0).getId();
                shopNameTitle = bean.getShopDetail().getShopList().get(0).getName();
                shopName.setText(StringUtils.isEmpty(bean.getShopDetail().getShopList().get(0).getName()) ? "" : bean.getShopDetail().getShopList().get(0).getName());

            }

            // An empty card name gives blank text; otherwise the type name follows in brackets.
            cardName.setText(StringUtils.isEmpty(bean.getShopDetail().getCardname()) ? "" : bean.getShopDetail().getCardname() + " (" + bean.getShopDetail().getTypename() + ")");  //卡名
            cardTime.setText(StringUtils.isEmpty(bean.getShopDetail().getEndtime()) ? "" : bean.getShopDetail().getEndtime() + "到期");   //卡的到期时间
            ucId = bean.getShopDetail().getUcid();      //用户持卡的id
            userInfo.setText(StringUtils.isEmpty(bean.getShopDetail().getDesc()) ? "" : bean.getShopDetail().getDesc());   //卡使用说明

            // cardType must arrive as a non-null extra, because a switch on a null String throws
            // NullPointerException.
            switch (cardType) {    //1-充值类 2-计次类 3-小时类  4-包月类 5-包年类
                case "1"://充值卡
                    cardResidue.setText(StringUtils.isEmpty(bean.getShopDetail().getRemain()) ? "" : "￥" + bean.getShopDetail().getRemain());  //卡的余额
                    discountLayout.setVisibility(View.VISIBLE);
                    // The label shows the raw value with 折, e.g. "8.0折".
                    if (!StringUtils.isEmpty("" + bean.getShopDetail().getCardrule())) {
                        discount.setText(bean.getShopDetail().getCardrule() + "折");
                        cardrule = bean.getShopDetail().getCardrule();
                        // The watcher skips money2 when cardrule is not above 0, so the coupon
                        // text is set to 0 here instead.
                        if (cardrule <= 0) {
                            coupons.setText("0");
                        }
                    } else {
                        discount.setText("");
                    }
                    break;
                case "2"://计次卡
                    discountLayout.setVisibility(View.GONE);
                    if (bean.getShopDetail().getRemain() != null) {
                        cardResidue.setText(bean.getShopDetail().getRemain() + "次");     //剩余次数
                    }

                    //求每次价格
                    if (bean.getShopDetail().getCardamount() != null && !"".equals(bean.getShopDetail().getCardamount())
                            && !StringUtils.isEmpty(bean.getShopDetail().getRemain())) {
                        // Both values must be numeric text or parseFloat throws; 100 over 3
                        // remaining gives 33.333, cut to 33.33 per use.
                        float money = Float.parseFloat(bean.getShopDetail().getCardamount());      //总金额
                        float num = Float.parseFloat(bean.getShopDetail().getRemain());      //剩余次数
                        // Skipping zero avoids a division by zero; oneJiciMoney then keeps its
                        // previous value.
                        if (num > 0) {
                            oneMoney.setText((Math.round((money / num) * 100) * 1f / 100) + "元/次");
                            //一次的金额
                            oneJiciMoney = Math.round((money / num) * 100) * 1f / 100;    //保留2位小数
                        }
                    }


                    //一次的蹭卡费用
                    cengCardXiaofei.setText(bean.getShopDetail().getRuleshare() + "元/次");
                    //一次需要支付金额
                    ruleshareMoney = bean.getShopDetail().getRuleshare();      //蹭卡单价
                    //计算实际所需支付的总金额
                    allMoney = ruleshareMoney + oneJiciMoney;
                    payMoney1.setText("￥" + allMoney);
                    payMoney.setText("￥" + allMoney);
                    // Each detail load resets the count to 1, so a resume discards the count the
                    // user picked.
                    consumeNum = 1;
                    btnNum.setText(consumeNum + "次");
                    break;
                case "3":
                    discountLayout.setVisibility(View.GONE);
                    break;
                case "4":
                    discountLayout.setVisibility(View.GONE);
                    break;
                case "5":
                    discountLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // Runs for every card type once the switch is done, and sets the rate the amount
            // watcher uses for money3.
            if (!StringUtils.isEmpty("" + bean.getShopDetail().getRuleshare())) {
                cengCardRate.setText(bean.getShopDetail().getRuleshare() + "%");
                ruleshare = bean.getShopDetail().getRuleshare();
                UiUtils.log("ruleshare   " + ruleshare);
                if (ruleshare <= 0) {
                    cengMoney.setText("0");
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMgs(String values) {
        toastShow("" + values);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the detail and the count-card
        // total are refreshed each time.
        mvpPresenter.getCardDetail(cid, status);  //获取持卡详情
    }
}
