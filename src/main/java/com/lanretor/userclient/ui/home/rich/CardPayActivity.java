/*
 * Drives a stored-card payment screen, from loading the card to sending the payment. onCreate
 * reads the card type and card id from the intent, shows the sections that type needs, and asks
 * the presenter for card data. getUserCardPay fills in the default shop, the card and its
 * remaining balance or count. Typing an amount computes the discount and asks the presenter for
 * coupon and amount data, and getChuZhiKaMoney then sets payMoney. Submitting checks the input and
 * the certification status, then asks for the payment password. A correct password leads to pay(),
 * and sumbitPayCard opens the success screen.
 */
package com.lanretor.userclient.ui.home.rich;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayBean;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.ui.my.certification.CertificationActivity;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.ui.my.certification.PassWordActivity;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.utils.pass.PassWordLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值卡消费界面
 */

public class CardPayActivity extends MvpActivity<RichPayPresenter> implements RichPayView, RichCardListAdapter.OnItemClickListener {
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.cardList)
    RecyclerView cardList;
    @BindView(R.id.shopName)
    TextView shopName;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.moneyLayout)
    LinearLayout moneyLayout;

    @BindView(R.id.numLayout)
    LinearLayout numLayout;

    @BindView(R.id.dicountLayout)
    LinearLayout dicountLayout;

    @BindView(R.id.cardDetailLayout)
    LinearLayout cardDetailLayout;

    @BindView(R.id.cardDetailList)
    RecyclerView cardDetailList;

    @BindView(R.id.btn_num)
    TextView btnNum;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_jian)
    TextView btnJian;
    @BindView(R.id.shopImage)
    ImageView shopImage;
    @BindView(R.id.editMoney)
    EditText editMoneyText;

    @BindView(R.id.remak)
    TextView remak;
    @BindView(R.id.discount_reduction)
    TextView discountReduction;

    @BindView(R.id.coupons_money)
    TextView couponsMoney;
    @BindView(R.id.actual_xiaofeiPay)
    TextView actualXiaofeiPay;

    @BindView(R.id.sumbitPayment)
    TextView sumbitPayment;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    /**
     * Shows the single chosen card; this activity receives its item clicks.
     */
    private RichCardListAdapter richCardListAdapter;
    /**
     * Lists the package items of a type "5" card.
     */
    private RichCardDetailListAdapter adapter;
    /**
     * Number of uses to spend. It starts at 0, type "2" sets it to 1, and pay() sends an empty
     * count while it is 0.
     */
    private int consumeNum = 0;//消费次数
    /**
     * Remaining uses from the server for type "2", the upper bound for consumeNum; it stays 0 if
     * the server gives no remain value.
     */
    private int remionNum = 0;//剩余次数
    /**
     * Replaced by the required intent extra "cardtype"; a switch on a null String throws
     * NullPointerException, so the extra must be present.
     */
    private String cardtype = "0";
    private String storeid = "";//商家id
    private String cardId = "";//卡id
    /**
     * Raw amount text from the input field, sent to the presenter as it was typed.
     */
    private String amont = "";
    private String shopNameTitle = "";
    private String couponId = "";
    /**
     * Discount factor from the card for type "1"; while it is 0 no discount is computed.
     */
    private float cardRule = 0;
    private float editMoney = 0;
    private float discountMoney = 0;
    private float couponMoney = 0;
    /**
     * Remaining balance for type "1"; any input above it is rejected, so with no remain value
     * every positive amount is refused.
     */
    private float remionMoney = 0;
    /**
     * Final amount sent by pay(), set only in getChuZhiKaMoney.
     */
    private float payMoney = 0;
    /**
     * Kept so pay() can build the item arrays for a type "5" card.
     */
    private CardBag cardBag;

    /**
     * Choices for the shop picker, replaced by the server list in getUserCardPay.
     */
    private List<ShopInfo> shopInfos = new ArrayList<>();

    @Override
    protected RichPayPresenter createPresenter() {
        return new RichPayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardpay);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.rich_payment));
        cardtype = getIntent().getStringExtra("cardtype");
        cardId = getIntent().getStringExtra("cardId");
        // Card types other than "1" to "5" keep the layout's default visibility.
        switch (cardtype) {
            case "1":
                moneyLayout.setVisibility(View.VISIBLE);
                dicountLayout.setVisibility(View.VISIBLE);
                cardDetailLayout.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                break;
            case "2":
                dicountLayout.setVisibility(View.GONE);
                cardDetailList.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.VISIBLE);
                // Counted payment starts at one use; btn_jian never lets it drop below one.
                consumeNum = 1;
                btnNum.setText(consumeNum + "次");
                break;
            case "3":
                dicountLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.GONE);
                remak.setVisibility(View.VISIBLE);
                break;
            case "4":
                dicountLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.GONE);
                break;
            case "5":
                dicountLayout.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.VISIBLE);
                break;
        }
        cardList.setLayoutManager(new LinearLayoutManager(this));
        richCardListAdapter = new RichCardListAdapter(this);
        cardList.setAdapter(richCardListAdapter);
        richCardListAdapter.setOnItemClickListener(this);

        cardDetailList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RichCardDetailListAdapter(this);
        cardDetailList.setAdapter(adapter);

        // Asynchronous load; the result arrives in getUserCardPay, which sets remionMoney,
        // remionNum and cardRule.
        mvpPresenter.getUserCardPay(cardId);
        editMoneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. An empty or unparsable amount resets editMoney and
                // discountMoney to 0, and an amount above the balance clears the field.
                amont = s.toString();
                if (!StringUtils.isEmpty(amont)) {
                    try {
                        editMoney = Float.parseFloat(amont);
                    } catch (NumberFormatException e) {
                        editMoney = 0;
                        discountMoney = 0;
                        discountReduction.setText("-￥" + discountMoney);
                        return;
                    }
                    // Only amounts within the remaining balance go to the presenter; equal to the
                    // balance is allowed.
                    if (editMoney<=remionMoney){
                        mvpPresenter.getChuZhiKaMoney(storeid, amont);
                        if (cardRule > 0) {
                            editMoney = Float.parseFloat(amont);
                            // Discount is the amount minus amount × cardRule × 0.1, rounded to
                            // cents. Example: 100 with cardRule 8 gives 100 − 80 = 20.00 off.
                            discountMoney = Math.round((editMoney - editMoney * cardRule * 0.1f) * 100) / 100f;
                            discountReduction.setText("-￥" + discountMoney);
                        }
                    }else {
                        // Clearing the field fires this watcher again with empty text, and the
                        // else branch then resets editMoney and the discount to 0.
                        editMoneyText.setText("");
                        toastShow("输入金额不能大于剩余金额");
                    }
                } else {
                    editMoney = 0;
                    discountMoney = 0;
                    discountReduction.setText("-￥" + discountMoney);
                }

            }
        });
    }

    @OnClick({R.id.btn_add, R.id.btn_jian, R.id.shopName, R.id.sumbitPayment, R.id.relativeBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack://返回
                finish();
                break;
            case R.id.shopName://店铺
                // The picked shop becomes the store for the payment. If an amount is already
                // entered, the coupon and amount query runs again for that store.
                showShopList(this, shopInfos, new BaseActivity.InputShopCallBack() {
                    @Override
                    public void backStr(ShopInfo shopBean) {
                        shopName.setText(StringUtils.isEmpty(shopBean.getName()) ? "" : shopBean.getName());
                        storeid = shopBean.getId();
                        shopNameTitle = shopBean.getName();
                        if (editMoney > 0) {
                            mvpPresenter.getChuZhiKaMoney(storeid, amont);
                        }
                    }
                });
                break;
            case R.id.btn_add:
                // Stops at the remaining use count; for types other than "2" remionNum stays 0, so
                // adding is always refused.
                if (consumeNum>=remionNum){
                    toastShow("不能超过剩余次数");
                }else {
                    consumeNum++;
                    btnNum.setText(consumeNum + "次");
                }
                break;
            case R.id.btn_jian:
                if (consumeNum <= 1) {
                    consumeNum = 1;
                } else {
                    consumeNum--;
                }
                btnNum.setText(consumeNum + "次");
                break;
            case R.id.sumbitPayment://结算
                // Ignores taps less than 500 ms after the previous one; lastClickTime is updated
                // only for taps that get through.
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // Type "1" needs a positive amount within the balance, and type "2" needs a count
                // within the remaining uses; other types skip this check.
                if ("1".equals(cardtype)) {
                    if (editMoney == 0) {
                        toastShow("请输入支付金额");
                        return;
                    } else if (!(editMoney <= remionMoney)) {
                        toastShow("输入金额不能大于剩余金额");
                        return;
                    }
                } else if ("2".equals(cardtype)) {
                    if (consumeNum > remionNum) {
                        toastShow("输入次数不能大于剩余次数");
                        return;
                    }
                }
                // A non-zero certification status goes on to the password check, whose result
                // arrives in changeCertifiPas. Zero offers the certification prompt instead.
                if (AppRequestInfo.getCertificationStatus()!=0){//已实名认证
                    mvpPresenter.changeCertifiPas();
                }else {
                    showreal();
                }

                break;
        }
    }
    private void showreal() {
        // Only the btn_real button in the prompt leads on, to the certification screen.
        showRealName(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_real://去认证
                        tiaozhaun();
                        break;
                }
            }
        });
    }

    private void tiaozhaun() {
        // Reuses the shared intent field.
        intent = new Intent(this, CertificationActivity.class);
        startActivity(intent);
    }


    /**
     * 支付
     */
    private void pay() {
        // Package cards send two parallel arrays, item id and quantity, at the same index for each
        // package entry. Nothing is sent when cardBag is still null.
        if ("5".equals(cardtype)) {//套餐消费
            if (cardBag != null) {


                String[] xmIds = new String[cardBag.getTaoCanBean().size()];
                for (int i = 0; i < cardBag.getTaoCanBean().size(); i++) {
                    xmIds[i] = cardBag.getTaoCanBean().get(i).getXmid();
                }
                String[] num = new String[cardBag.getTaoCanBean().size()];
                for (int a = 0; a < cardBag.getTaoCanBean().size(); a++) {
                    num[a] = cardBag.getTaoCanBean().get(a).getNumber() + "";
                }
                UiUtils.log("数组   " + xmIds.toString());
                UiUtils.log("数组2   " + num.toString());
                mvpPresenter.sumbitPayCard6(payMoney + "", storeid, cardId, cardtype, couponId, couponMoney + "", num, xmIds);
            }

        } else {//其他消费方式
            // The count goes only with a positive consumeNum; types that never set it send an
            // empty count.
            if (consumeNum > 0) {
                mvpPresenter.sumbitPayCard1(payMoney + "", storeid, cardId, cardtype, couponId, couponMoney + "", consumeNum + "");
            } else {
                mvpPresenter.sumbitPayCard1(payMoney + "", storeid, cardId, cardtype, couponId, couponMoney + "", "");
            }
        }
    }


    /**
     * Loading and message callbacks from the view interface do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {

    }


    /**
     * 获取充值卡支付页面信息
     *
     * @param bean
     */
    @Override
    public void getUserCardPay(CardPayBean bean) {
        // The first shop in the response becomes the default store, name and image until the user
        // picks another.
        if (bean.getReturninfo().getShopInfos() != null && bean.getReturninfo().getShopInfos().size() > 0) {
            storeid = bean.getReturninfo().getShopInfos().get(0).getId() + "";
            shopNameTitle = StringUtils.isEmpty(bean.getReturninfo().getShopInfos().get(0).getName()) ? "" : bean.getReturninfo().getShopInfos().get(0).getName();
            shopName.setText(StringUtils.isEmpty(bean.getReturninfo().getShopInfos().get(0).getName()) ? "" : bean.getReturninfo().getShopInfos().get(0).getName());
            // Image names are prefixed with ContentUtil.imagePath; an empty name passes an empty
            // path.
            ImageLoadUtil.loadRoundImage(CardPayActivity.this, StringUtils.isEmpty(bean.getReturninfo().getShopInfos().get(0).getImage()) ? "" : ContentUtil.imagePath + bean.getReturninfo().getShopInfos().get(0).getImage(), shopImage);
            shopInfos = bean.getReturninfo().getShopInfos();
        }
        if (bean.getReturninfo().getCardBag() != null) {
            cardBag = bean.getReturninfo().getCardBag();

            List<CardBag> cardBags = new ArrayList<>();
            // The single card is marked as chosen and shown as a one-item list.
            bean.getReturninfo().getCardBag().setChoseType(true);
            cardBags.add(bean.getReturninfo().getCardBag());
            richCardListAdapter.setData(cardBags, false);
            if ("5".equals(cardtype)) {//套餐卡
                if (bean.getReturninfo().getCardBag().getTaoCanBean() != null && bean.getReturninfo().getCardBag().getTaoCanBean().size() > 0) {
                    adapter.setData(bean.getReturninfo().getCardBag().getTaoCanBean(), false);
                }
            } else if ("1".equals(cardtype)) {
                if (bean.getReturninfo().getCardBag().getRemain() != null && !"".equals(bean.getReturninfo().getCardBag().getRemain())) {
                    // Remain is parsed as a float balance for type "1". The same field is parsed
                    // as an int count for type "2", where a decimal value throws
                    // NumberFormatException.
                    remionMoney = Float.parseFloat(bean.getReturninfo().getCardBag().getRemain());
                }
                cardRule = bean.getReturninfo().getCardBag().getCardrule();
            } else if ("2".equals(cardtype)) {
                if (bean.getReturninfo().getCardBag().getRemain() != null && !"".equals(bean.getReturninfo().getCardBag().getRemain())) {
                    remionNum = Integer.parseInt(bean.getReturninfo().getCardBag().getRemain());
                }
            }
        }

    }

    /**
     * 获取充值卡支付金额
     *
     * @param bean
     */
    @Override
    public void getChuZhiKaMoney(ChuZhiKaMoneyBean bean) {

        // Only a 200 code applies a coupon. Any other code clears the coupon and charges the
        // amount minus the discount.
        if (200 == bean.getCode()) {
            if (bean.getCoupons() != null) {

                // A coupon with no amount counts as 0, and couponId is cleared.
                if (StringUtils.isEmpty(bean.getCoupons().getAmount())) {
                    couponMoney = 0;
                    couponId = "";
                    couponsMoney.setText("-￥" + couponMoney);
                } else {
                    couponMoney = Float.parseFloat(bean.getCoupons().getAmount());
                    couponsMoney.setText("-￥" + couponMoney);
                    couponId = bean.getCoupons().getId() + "";
                }
                // Example: amount 100, discount 20 and coupon 5 give payMoney 75.00, rounded to
                // cents.
                payMoney = Math.round((editMoney - discountMoney - couponMoney) * 100) / 100f;
                actualXiaofeiPay.setText("￥" + payMoney);
            } else {
                couponMoney = 0;
                couponId = "";
                couponsMoney.setText("-￥" + couponMoney);
                payMoney = Math.round((editMoney - discountMoney - couponMoney) * 100) / 100f;
                actualXiaofeiPay.setText("￥" + payMoney);
            }

        } else {
            // Clearing couponId here keeps pay() from sending a coupon left over from an earlier
            // query.
            couponMoney = 0;
            couponId = "";
            couponsMoney.setText("-￥" + couponMoney);
            actualXiaofeiPay.setText("￥" + (editMoney - discountMoney - couponMoney));
            payMoney = editMoney - discountMoney - couponMoney;
        }
    }

    /**
     * 提交充值卡支付金额
     *
     * @param bean
     */
    @Override
    public void sumbitPayCard(SumbitPayBean bean) {
        // The success screen receives the same card type and id. finish() removes this screen so
        // Back does not return to a finished payment.
        intent = new Intent(CardPayActivity.this, CardPaySucessActivity.class);
        intent.putExtra("cardtype", cardtype);
        intent.putExtra("cardId", cardId);
        startActivity(intent);
        finish();
    }


    /**
     * debou防抖
     */
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 500;
    /**
     * Card-list image clicks are not used on this screen.
     */
    @Override
    public void onImageChangeClickListener(CardBag configBean) {

    }

    @Override
    public void getRichCardPay(RichPayBean bean) {

    }

    //************************************ 充值卡支付密码************
    @Override
    public void changeCertifiPas(CertificationBean bean) {
        // A 200 code opens the password dialog; any other code opens PassWordActivity instead.
        if (200 == bean.getCode()) {
            showeditPasDialog();
        } else {
            startActivity(new Intent(this,PassWordActivity.class));
        }
    }
    @Override
    public void changePayPas(CertificationBean bean) {
        // Opens the password dialog on 200, otherwise shows the server's info text.
        if (200 == bean.getCode()) {
            showeditPasDialog();
        } else {
            toastShow("" + bean.getInfo());
        }
    }
    @Override
    public void payPasDeful(CertificationBean bean) {
        // Payment runs only while a password dialog exists. A wrong password keeps the dialog
        // open, clears the digits and reopens input.
        if (200 == bean.getCode()) {//密码正确,支付
            if (pasDialog != null) {
                pasDialog.dismiss();
                pay();
            }
        } else {
            pastitle.setText("密码错误请重新输入");
            passLayout.removeAllPwd();
            passLayout.openedit();
        }
    }
    /**
     * Shared by showeditPasDialog and payPasDeful, so the result callback can update or close the
     * dialog that is showing.
     */
    private Intent intent;
    private Dialog pasDialog;
    private TextView pastitle;
    private PassWordLayout passLayout;
    /**
     * Builds a new dialog on each call. Entering all digits hides the keyboard and sends the
     * password to the presenter, and the result arrives in payPasDeful.
     */
    private void showeditPasDialog() {
        pasDialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.setting_pas_dialog, null);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        pastitle = (TextView) view.findViewById(R.id.title);
        passLayout = (PassWordLayout) view.findViewById(R.id.passLayout);
        onFocusChange1(true,passLayout);
        passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onFinished(String str) {
                Log.e("fx","密码监听");
                passLayout.hideKeyBode();
                mvpPresenter.payPasDeful(str);
            }

            @Override
            public void onChange(String psd) {
            }

            @Override
            public void onNull() {
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pasDialog.dismiss();
            }
        });
        pasDialog.setContentView(view);
        // Touching outside does not close the dialog; only cancel or a correct password does.
        pasDialog.setCanceledOnTouchOutside(false);
        pasDialog.show();
        dialogFullScreen(pasDialog);
    }
}
