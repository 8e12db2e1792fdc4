/*
 * Shows the user's cards for one store and pays with the selected card. On creation a background
 * OkHttp request posts the token; a 200 reply is parsed into RichPayBean and passed through
 * mHandler to the main thread, where richCardPayView preselects the first card and sets the layout
 * for its type. Tapping another card, typing an amount (type "1") or changing the use count (type
 * "2") updates shared fields such as cardId, cardtype, editMoney, discountMoney, couponMoney and
 * payMoney. Submitting runs in this order: input checks, then certification status, then a
 * trade-password check, then the password dialog. Only a correct password leads to pay(), and the
 * sumbitPayCard callback opens CardPaySucessActivity.
 */
package com.lanretor.userclient.ui.home.rich;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayBean;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.ui.my.certification.CertificationActivity;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.ui.my.certification.PassWordActivity;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.JsonUtilComm;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.utils.pass.PassWordLayout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:富人卡
 */
public class RichPayActivity extends MvpActivity<RichPayPresenter> implements RichPayView, RichCardListAdapter.OnItemClickListener {

    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.shopImage)
    ImageView shopImage;
    @BindView(R.id.cardList)
    RecyclerView cardList;
    @BindView(R.id.moneyLayout)
    LinearLayout moneyLayout;
    @BindView(R.id.remak)
    TextView remak;
    @BindView(R.id.discount_reduction)
    TextView discountReduction;
    @BindView(R.id.dicountLayout)
    LinearLayout dicountLayout;
    @BindView(R.id.btn_jian)
    TextView btnJian;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.btn_num)
    TextView btnNum;
    @BindView(R.id.cardDetailLayout)
    LinearLayout cardDetailLayout;
    @BindView(R.id.cardDetailList)
    RecyclerView cardDetailList;
    @BindView(R.id.editMoney)
    EditText editMoneyText;
    @BindView(R.id.coupons_money)
    TextView couponsMoney;
    @BindView(R.id.actual_xiaofeiPay)
    TextView actualXiaofeiPay;
    @BindView(R.id.sumbitPayment)
    TextView sumbitPayment;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.numLayout)
    LinearLayout numLayout;
    @BindView(R.id.dataLayout)
    RelativeLayout dataLayout;
    @BindView(R.id.myScrollview)
    ScrollView myScrollview;
    /**
     * Password dialog built by showeditPasDialog; payPasDeful only dismisses it and calls pay()
     * while this is non-null.
     */
    private Dialog pasDialog;
    /**
     * Title view inside the latest password dialog; payPasDeful writes the retry message here, so
     * it depends on showeditPasDialog having run first.
     */
    private TextView pastitle;
    private Intent intent;
    private RichCardListAdapter richCardListAdapter;
    private RichCardDetailListAdapter adapter;
    /**
     * Stays 0 until a type "2" card is shown, then starts at 1; pay() sends an empty count while
     * it is 0.
     */
    private int consumeNum = 0;//记数次消费次数
    /**
     * Parsed from the card's remain string for type "2"; an empty or null remain keeps the
     * previous value.
     */
    private int remionNum = 0;//剩余次数
    private String storeid = "";
    private String couponId = "";
    private String cardId = "";
    private String shopNameTitle = "";
    private String cardtype = "";
    /**
     * Raw text of the amount field, passed unchanged to the coupon lookup.
     */
    private String amont = "";//输入储值金额
    /**
     * Read as tenths of the full price: with 8 the user pays 80%, so 100 gives a discount of 20; 0
     * means the discount is not computed.
     */
    private float cardRule = 0;//折扣率
    private float editMoney = 0;//编辑输入金额
    private float discountMoney = 0;//折扣优惠金额
    private float couponMoney = 0;//优惠券金额金额
    /**
     * editMoney minus discountMoney minus couponMoney, set in getChuZhiKaMoney and sent as a
     * string by pay().
     */
    private float payMoney = 0;//实际支付金额
    /**
     * Balance of the selected stored-value card; the typed amount may not exceed it.
     */
    private float remionMoney = 0;//剩余金额
    /**
     * Time of the last accepted submit tap; a tap within FAST_CLICK_DELAY_TIME (500 ms) of it is
     * ignored.
     */
    private long lastClickTime = 0;
    private static final int FAST_CLICK_DELAY_TIME = 500;  //快速点击间隔
    /**
     * The activity is created on the main thread, so this handler runs there; it moves the parsed
     * reply off the OkHttp callback thread so views can be touched. Only what == 1 is handled.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                RichPayBean obj = (RichPayBean) msg.obj;
                richCardPayView(obj);
            }
        }
    };
    /**
     * PIN entry view of the latest password dialog; payPasDeful clears and reopens it after a
     * wrong password.
     */
    private PassWordLayout passLayout;
    /**
     * Card whose package items pay() sends for type "5"; richCardPayView sets it only when the
     * first card is type "5", and every card tap sets it.
     */
    private CardBag cardBag;
    @Override
    protected RichPayPresenter createPresenter() {
        return new RichPayPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_richpay);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.rich_payment));
        // Starts on the empty view; richCardPayView swaps to dataLayout only when the reply has
        // cards.
        noInfoLayout.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
        cardList.setLayoutManager(new LinearLayoutManager(this));
        richCardListAdapter = new RichCardListAdapter(this);
        cardList.setAdapter(richCardListAdapter);
        richCardListAdapter.setOnItemClickListener(this);

        cardDetailList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RichCardDetailListAdapter(this);
        cardDetailList.setAdapter(adapter);
        // The reply reaches the UI later through mHandler, so the watcher below is attached before
        // any card data is shown.
        getRichCardPay();

        editMoneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes the discount from the new text; the coupon and final amount
                // are filled in by getChuZhiKaMoney.
                amont = s.toString();
                if (!StringUtils.isEmpty(amont)) {
                    try {
                        editMoney = Float.parseFloat(amont);
                    } catch (NumberFormatException e) {
                        // Text that is not a number, such as ".", sets both amounts to 0, so
                        // submitting then asks for an amount.
                        editMoney = 0;
                        discountMoney = 0;
                        discountReduction.setText("-" + "\uFFE5" + discountMoney);
                        return;
                    }
                    // An amount within the balance asks the presenter for the best coupon for this
                    // store and amount.
                    if (editMoney <= remionMoney) {
                        mvpPresenter.getChuZhiKaMoney(storeid, amont);
                        if (cardRule > 0) {
                            editMoney = Float.parseFloat(amont);
                            // Rounded to two decimals: 100 with rule 8 gives 100 − 80 = 20.0, and
                            // 33.333 becomes 33.33.
                            discountMoney = Math.round((editMoney - editMoney * cardRule * 0.1f) * 100f) / 100f;
                            discountReduction.setText("-" + "\uFFE5" + discountMoney);
                        }
                    } else {
                        // Clearing the field runs this watcher again with empty text, which resets
                        // editMoney and the discount to 0.
                        editMoneyText.setText("");
                        toastShow("输入金额不能大于剩余金额");
                    }
                } else {
                    // An empty field means nothing to pay, so the discount display returns to
                    // zero.
                    editMoney = 0;
                    discountMoney = 0;
                    discountReduction.setText("-" + "\uFFE5" + discountMoney);
                }
            }
        });


    }




    @OnClick({R.id.relativeBack, R.id.btn_jian, R.id.btn_add, R.id.numLayout, R.id.sumbitPayment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeBack://返回
                finish();
                break;
            case R.id.btn_add://加次数
                // The count cannot grow past remionNum; with remionNum 0 it cannot grow at all.
                if (consumeNum < remionNum) {
                    consumeNum++;
                    btnNum.setText(consumeNum + "次");
                } else {
                    toastShow("不能超过剩余次数");
                }
                break;
            case R.id.btn_jian://减次数
                // The count never drops below 1.
                if (consumeNum <= 1) {
                    consumeNum = 1;
                } else {
                    consumeNum--;
                }
                btnNum.setText(consumeNum + "次");
                break;
            case R.id.sumbitPayment://立即支付
                if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME)
                    return;
                lastClickTime = System.currentTimeMillis();
                // For type "1", editMoney 0 covers both an empty field and text that is not a
                // number, since the watcher sets 0 in both cases.
                if ("1".equals(cardtype)) {
                    if (editMoney == 0) {
                        toastShow("请输入支付金额");
                        return;
                    }
                    if (!(editMoney <= remionMoney)) {
                        toastShow("输入金额不能大于剩余金额");
                        return;
                    }
                } else if ("2".equals(cardtype)) {//计次卡
                    // For type "2", the count is checked again against the remaining uses before
                    // anything is sent.
                    if (consumeNum > remionNum) {
                        toastShow("输入次数不能大于剩余次数");
                        return;
                    }
                }
                // A status other than 0 counts as certified; the presenter's reply arrives in
                // changeCertifiPas, which opens the password dialog or the password setup screen.
                if (AppRequestInfo.getCertificationStatus() != 0) {//已经认证
                    //查询是否设置交易密码
                    mvpPresenter.changeCertifiPas();

                } else {
                    // An uncertified user gets a prompt instead, and no payment starts.
                    showreal();//显示实名认证提示
                }
                break;
        }
    }

    private void showreal() {
        // Only the btn_real button in the prompt opens CertificationActivity; other clicks in the
        // prompt do nothing here.
        showRealName(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.btn_real) {
                    tiaozhaun();

                }

            }
        });
    }


    private void tiaozhaun() {
        intent = new Intent(this, CertificationActivity.class);
        startActivity(intent);
    }

    private void pay(){
        // Type "5" sends two parallel arrays, where index a holds package item a's xmid and its
        // number; with no cardBag nothing is sent.
        if ("5".equals(cardtype)) {//套餐卡
            if (cardBag != null) {
                String[] xmid1 = new String[cardBag.getTaoCanBean().size()];
                for (int a = 0; a < cardBag.getTaoCanBean().size(); a++) {
                    xmid1[a] = cardBag.getTaoCanBean().get(a).getXmid();
                }
                String[] number1 = new String[cardBag.getTaoCanBean().size()];
                for (int a = 0; a < cardBag.getTaoCanBean().size(); a++) {
                    number1[a] = cardBag.getTaoCanBean().get(a).getNumber() + "";
                }
                UiUtils.log("数组   " + xmid1.toString());
                UiUtils.log("数组2   " + number1.toString());

                mvpPresenter.sumbitPayCard6(payMoney + "", storeid, cardId, cardtype, couponId, couponMoney + "", number1, xmid1);
            }
        } else {
            // Other types go through sumbitPayCard1; the use count is sent only when positive,
            // otherwise as an empty string.
            if (consumeNum > 0) {
                mvpPresenter.sumbitPayCard1(payMoney + "", storeid, cardId, cardtype, couponId, couponMoney + "", consumeNum + "");
            } else {
                mvpPresenter.sumbitPayCard1(payMoney + "", storeid, cardId, cardtype, couponId, couponMoney + "", "");
            }
        }

    }

    //获取储值卡最优优惠信息
    @Override
    public void getChuZhiKaMoney(ChuZhiKaMoneyBean bean) {
        // On code 200 a coupon amount sets couponMoney and couponId; couponId is only replaced
        // when an amount is present.
        if (200 == bean.getCode()) {
            if (bean.getCoupons() != null) {
                if (!StringUtils.isEmpty(bean.getCoupons().getAmount())) {
                    couponMoney = Float.parseFloat(bean.getCoupons().getAmount());
                    couponsMoney.setText("-" + "\uFFE5" + couponMoney);
                    couponId = bean.getCoupons().getId() + "";
                } else {
                    couponMoney = 0;
                    couponsMoney.setText("-" + "\uFFE5" + couponMoney);
                }
                // Example: amount 100, discount 20, coupon 5 gives payMoney 75.0, shown with the
                // yuan sign.
                payMoney = Math.round((editMoney - discountMoney - couponMoney) * 100f) / 100f;
                actualXiaofeiPay.setText("\uFFE5" + payMoney);
            } else {
                couponMoney = 0;
                couponsMoney.setText("-" + "\uFFE5" + couponMoney);
                payMoney = Math.round((editMoney - discountMoney - couponMoney) * 100f) / 100f;
                actualXiaofeiPay.setText("\uFFE5" + payMoney);
            }
        } else {
            // Any other code drops the coupon and shows the amount minus the discount.
            couponMoney = 0;
            couponsMoney.setText("-" + "\uFFE5" + couponMoney);
            actualXiaofeiPay.setText("\uFFE5" + (editMoney - discountMoney - couponMoney));
            payMoney = editMoney - discountMoney - couponMoney;
        }
    }

    //富人卡支付
    @Override
    public void sumbitPayCard(SumbitPayBean bean) {
        // Passes the card type and id to the success screen and closes this one, so Back does not
        // return to the paid form.
        intent = new Intent(this, CardPaySucessActivity.class);
        intent.putExtra("cardtype", cardtype);
        intent.putExtra("cardId", cardId);
        startActivity(intent);
        finish();
    }

    @Override
    public void changeCertifiPas(CertificationBean bean) {
        // Code 200 means a trade password exists, so the entry dialog opens; otherwise the user is
        // sent to PassWordActivity to create one.
        if (200 == bean.getCode()) {//已设置交易密码
            showeditPasDialog();
        } else {//未设置交易密码
            startActivity(new Intent(this, PassWordActivity.class));
        }

    }

    @Override
    public void changePayPas(CertificationBean bean) {
        // Code 200 opens the entry dialog; other codes show the server's info text.
        if (200 == bean.getCode()) {
            showeditPasDialog();
        } else {
            toastShow(bean.getInfo()+"");
        }
    }

    @Override
    public void payPasDeful(CertificationBean bean) {
        // Code 200 means the password matched; the dialog closes and pay() sends the submission.
        if (200 == bean.getCode()) {
            if (pasDialog != null) {
                pasDialog.dismiss();
                pay();
            }
        } else {
            // On a wrong password the dialog stays open with a retry title and an emptied,
            // reopened PIN field.
            pastitle.setText("密码错误请重新输入");
            passLayout.removeAllPwd();
            passLayout.openedit();

        }
    }

    @Override
    public void getRichCardPay(RichPayBean bean) {

    }

    //查询用户会员卡
    @Override
    public void getUserCardPay(CardPayBean bean) {

    }

    @Override
    public void showMgs(String mag) {

    }

    //展示富人卡支付信息
    public void richCardPayView(RichPayBean bean) {
        // Fills the store name and logo, then sets the screen for the first card; the logo path is
        // ContentUtil.imagePath plus the store's zlogo, or empty when there is none.
        if (bean != null) {
            storeid = bean.getReturninfo().getStore().getId();
            shopNameTitle = StringUtils.isEmpty(bean.getReturninfo().getStore().getName()) ? "" : bean.getReturninfo().getStore().getName();
            shopName.setText(StringUtils.isEmpty(bean.getReturninfo().getStore().getName()) ? "" : bean.getReturninfo().getStore().getName());
            ImageLoadUtil.loadRoundImage(this,
                    StringUtils.isEmpty(bean.getReturninfo().getStore().getZlogo()) ? "" : ContentUtil.imagePath + bean.getReturninfo().getStore().getZlogo(), shopImage);

            if (bean.getReturninfo().getCard() != null && bean.getReturninfo().getCard().size() > 0) {
                noInfoLayout.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
                //富人卡list
                cardId = bean.getReturninfo().getCard().get(0).getUcid();//默认选中第一张卡
                bean.getReturninfo().getCard().get(0).setChoseType(true);
                cardtype = bean.getReturninfo().getCard().get(0).getCardtype();

                // Each card type shows its own part of the form: amount and discount for "1",
                // count for "2", remark for "3", package list for "5".
                switch (bean.getReturninfo().getCard().get(0).getCardtype()) {
                    case "1"://储值卡
                        moneyLayout.setVisibility(View.VISIBLE);
                        dicountLayout.setVisibility(View.VISIBLE);
                        cardDetailLayout.setVisibility(View.GONE);
                        remak.setVisibility(View.GONE);
                        // An empty or null remain keeps the previous balance.
                        if (bean.getReturninfo().getCard().get(0).getRemain() != null && !"".equals(bean.getReturninfo().getCard().get(0).getRemain())) {
                            remionMoney = Float.parseFloat(bean.getReturninfo().getCard().get(0).getRemain());
                        }
                        cardRule = bean.getReturninfo().getCard().get(0).getCardrule();
                        break;
                    case "2"://计次卡
                        dicountLayout.setVisibility(View.GONE);
                        cardDetailList.setVisibility(View.GONE);
                        remak.setVisibility(View.GONE);
                        moneyLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        numLayout.setVisibility(View.VISIBLE);
                        // A count card starts at one use.
                        consumeNum = 1;
                        btnNum.setText(consumeNum + "次");
                        if (bean.getReturninfo().getCard().get(0).getRemain() != null && !"".equals(bean.getReturninfo().getCard().get(0).getRemain())) {
                            remionNum = Integer.parseInt(bean.getReturninfo().getCard().get(0).getRemain());
                        }
                        break;
                    case "3"://期限卡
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
                    case "5"://套餐卡
                        //套餐卡list
                        dicountLayout.setVisibility(View.GONE);
                        remak.setVisibility(View.GONE);
                        numLayout.setVisibility(View.GONE);
                        moneyLayout.setVisibility(View.GONE);
                        cardDetailLayout.setVisibility(View.VISIBLE);
                        cardDetailList.setVisibility(View.VISIBLE);
                        // Kept so pay() can send this card's package items.
                        cardBag = bean.getReturninfo().getCard().get(0);
                        if (bean.getReturninfo().getCard().get(0).getTaoCanBean() != null && bean.getReturninfo().getCard().get(0).getTaoCanBean().size() > 0) {
                            adapter.setData(bean.getReturninfo().getCard().get(0).getTaoCanBean(), false);
                        }
                        break;
                    default:
                        break;
                }
                // The whole list is bound after the first card is marked chosen.
                richCardListAdapter.setData(bean.getReturninfo().getCard(), false);
            } else {
                // No cards keeps the empty view.
                noInfoLayout.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by RichCardListAdapter when the user taps a card; the tapped card becomes the one
     * pay() uses.
     */
    @Override
    public void onImageChangeClickListener(CardBag cardBag) {
        // Repeats the per-type layout setup of richCardPayView for the tapped card. Amounts
        // already entered are not cleared here; for a stored-value card they are recomputed.
        cardId = cardBag.getUcid();
        cardtype = cardBag.getCardtype();
        // Stored for every type, so a type "5" tap supplies the package items for pay().
        this.cardBag=cardBag;
        switch (cardBag.getCardtype()) {
            case "1"://储值卡
                moneyLayout.setVisibility(View.VISIBLE);
                dicountLayout.setVisibility(View.VISIBLE);
                cardDetailLayout.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                if (cardBag.getRemain() != null && !"".equals(cardBag.getRemain())) {
                    remionMoney = Float.parseFloat(cardBag.getRemain());
                }
                cardRule = cardBag.getCardrule();
                // Clears the old card's discount before recomputing with the new cardRule.
                discountMoney = 0;
                discountReduction.setText("-" + "\uFFE5" + discountMoney);
                // Setting the same text fires afterTextChanged, which checks the amount against
                // the new balance and recomputes the discount and coupon.
                editMoneyText.setText(editMoneyText.getText().toString());
                break;
            case "2"://计次卡
                dicountLayout.setVisibility(View.GONE);
                cardDetailList.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.VISIBLE);
                cardDetailLayout.setVisibility(View.VISIBLE);
                // Switching to a count card resets the count to one use.
                consumeNum = 1;
                btnNum.setText(consumeNum + "次");
                if (cardBag.getRemain() != null && !"".equals(cardBag.getRemain())) {
                    remionNum = Integer.parseInt(cardBag.getRemain());
                }
                break;
            case "3"://期限卡
                dicountLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.GONE);
                remak.setVisibility(View.VISIBLE);
                break;
            case "4"://自定义卡
                dicountLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.GONE);
                break;
            case "5"://套餐卡
                //套餐卡list
                dicountLayout.setVisibility(View.GONE);
                remak.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                moneyLayout.setVisibility(View.GONE);
                cardDetailLayout.setVisibility(View.VISIBLE);
                cardDetailList.setVisibility(View.VISIBLE);
                if (cardBag.getTaoCanBean() != null && cardBag.getTaoCanBean().size() > 0) {
                    adapter.setData(cardBag.getTaoCanBean(), false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the user's cards with the session token and hands a 200 reply to mHandler.
     */
    public void getRichCardPay() {
        UiUtils.log("扫码付款");
        new Thread(new Runnable() {
            @Override
            public void run() {
                //1.获取OkHttpClient对象
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(40, TimeUnit.SECONDS)
                        .readTimeout(40, TimeUnit.SECONDS)
                        .build();

                // The token is the only form field sent.
                FormBody body = new FormBody.Builder()
                        .add("token", AppRequestInfo.getToken())
                        .build();


                Request request = new Request.Builder()
                        .url(AppRequestInfo.getUrlRichHttp())
                        .post(body)
                        .build();

                Call call = client.newCall(request);
                // enqueue runs the callbacks on an OkHttp thread, so they touch no views and hand
                // results to mHandler.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {


                    }


                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body can be read only once, so it is kept in json for both the code
                        // check and the bean parse.
                        final String json = response.body().string();
                        JSONObject object = null;
                        try {
                            UiUtils.log("json ===" + json);
                            object = new JSONObject(json);
                            int code = object.getInt("code");
                            // Only code 200 sends a message; other codes, JSON errors and network
                            // failures leave the empty view showing.
                            if (200 == code) {//请求成功
                                RichPayBean richPayBean = (RichPayBean) JsonUtilComm.jsonToBean(json, RichPayBean.class);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = richPayBean;
                                mHandler.sendMessage(msg);

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();
    }

    /**
     * 密码弹窗
     */

    private void showeditPasDialog() {

        // Each call builds a new dialog and replaces pasDialog, pastitle and passLayout, which
        // payPasDeful then uses.
        pasDialog = new Dialog(this, R.style.DialogStyle);
        View view_pas = LayoutInflater.from(this).inflate(R.layout.setting_pas_dialog, null);
        TextView cancel = (TextView) view_pas.findViewById(R.id.cancel);
        pastitle = (TextView) view_pas.findViewById(R.id.title);
        passLayout = (PassWordLayout) view_pas.findViewById(R.id.passLayout);

        onFocusChange1(true, passLayout);

        passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onFinished(String passWord) {
                Log.e("fx", "密码监听---");
                passLayout.hideKeyBode();
                // Once every digit is entered, the keyboard is hidden and the password goes to the
                // presenter; its verdict arrives in payPasDeful.
                mvpPresenter.payPasDeful(passWord);

            }

            @Override
            public void onChange(String inputtedPsw) {

            }

            @Override
            public void onNull() {

            }

        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no payment is sent.
                pasDialog.dismiss();
            }
        });
        pasDialog.setContentView(view_pas);
        // Touching outside does not close the dialog, so it ends only by Cancel or a correct
        // password.
        pasDialog.setCanceledOnTouchOutside(false);
        pasDialog.show();
        // Applied after show(), once the dialog's window exists.
        dialogFullScreen(pasDialog);
    }
}
