/*
 * Shows a card for sale at a shop, lets the user pick a coupon, and starts checkout either as a
 * single buyer or as a shared (拼卡) purchase. onCreate reads the card id, shop id and shop name
 * from the launching Intent and sets up the package item list. onResume asks the presenter for the
 * card details each time the screen becomes visible, and the presenter answers through
 * getPayCardDeatal. That callback fills the views, stores the base single and shared prices,
 * caches the shop and coupon lists, and preselects the first coupon. Coupon choice rewrites the
 * price TextViews, and the purchase clicks parse those texts back into payMoney before handing
 * amounts and the coupon id to SumbitPayCardActivity.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayCardActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaocanRightNumListAdapter;
import com.lanretor.userclient.ui.my.certification.CertificationActivity;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PayCardView so the presenter created in createPresenter can push loading state and
 * card details back into this screen.
 */
public class PayCardActivity extends MvpActivity<PayCardPresenter> implements PayCardView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.zhaungshi)
    ImageView zhaungshi;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.validity)
    TextView validity;
    @BindView(R.id.user_info)
    TextView userInfo;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.discountLayout)
    RelativeLayout discountLayout;
    @BindView(R.id.ruleTitle)
    TextView ruleTitle;
    @BindView(R.id.user_discount)
    TextView userDiscount;
    @BindView(R.id.projectlist)
    LinearLayout projectlist;
    @BindView(R.id.ulitemList)
    RecyclerView ulitemList;
    @BindView(R.id.lookShopList)
    TextView lookShopList;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.chooseCoupon)
    TextView chooseCoupon;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.loneAllLayout)
    RelativeLayout loneAllLayout;
    @BindView(R.id.aloneMoney1)
    TextView aloneMoney1;
    @BindView(R.id.pin_rule)
    TextView pinRule;
    @BindView(R.id.pingUserNum)
    TextView pingUserNum;
    @BindView(R.id.pinMoney)
    TextView pinMoney;
    @BindView(R.id.pinAllLayout)
    LinearLayout pinAllLayout;
    @BindView(R.id.pinLayout)
    RelativeLayout pinLayout;
    @BindView(R.id.promptly_payCard)
    TextView promptlyPayCard;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.aloneLayout)
    RelativeLayout aloneLayout;
    @BindView(R.id.aloneMoney)
    TextView aloneMoney;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    /**
     * The card id, shop id and shop name come from the launching Intent and are forwarded
     * unchanged to checkout.
     */
    private String cardId = "";
    private Intent intent;
    private String shopId = "";
    private String shopNameTitle = "";
    private TaocanRightNumListAdapter adapter;
    /**
     * The id of the selected coupon, or empty when none is applied; sent to checkout with every
     * purchase.
     */
    private String couponId = "";
    /**
     * The fixed reduction of the coupon preselected in getPayCardDeatal; the chooser callback does
     * not update it.
     */
    private float couponMoney = 0;
    /**
     * The single-buyer price before any coupon; every coupon recalculation starts from it, and
     * checkout's couponMoney is this minus payMoney.
     */
    private float oldAloneyMoney = 0;
    /**
     * The shared-purchase price before any coupon, set to 0 when the card offers no shared option.
     */
    private float oldPinMoney = 0;
    private List<ShopInfo> listdata = new ArrayList<>();
    private List<Coupons> listCoupons = new ArrayList<>();
    private String couponType = "";
    /**
     * The discount rate of the preselected coupon in tenths, so 8.5 means the price is multiplied
     * by 0.85.
     */
    private float cadRule = 0;
    /**
     * The last price parsed from a price label; when the clicked label is empty, the value from an
     * earlier click is sent again.
     */
    private float payMoney = 0;

    @Override
    protected PayCardPresenter createPresenter() {
        return new PayCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_card);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.purchase));
        // getStringExtra returns null when an extra is missing, and the shop name label would then
        // show the text null.
        cardId = getIntent().getStringExtra("cardId");
        shopId = getIntent().getStringExtra("shopId");
        shopNameTitle = getIntent().getStringExtra("shopName");

        ulitemList.setLayoutManager(new LinearLayoutManager(this));
        // Stops the list from taking part in nested scrolling, so it does not scroll on its own
        // inside the page.
        ulitemList.setNestedScrollingEnabled(false);
        adapter = new TaocanRightNumListAdapter(this);
        ulitemList.setAdapter(adapter);

        shopName.setText("" + shopNameTitle);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from checkout or certification, so the
        // details are reloaded and the coupon choice resets to the first coupon.
        mvpPresenter.getPayCardDeatal(cardId, shopId);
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
     * One handler serves all bound clicks; the switch picks the action by view id, and an id with
     * no case does nothing.
     */
    @OnClick({2131296794, 2131296312, 2131296765, 2131296776, 2131296767, 2131296677, 2131296681, 2131296439})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeBack:
                // Hands a fixed result code back to the caller before closing.
                setResult(161);
                finish();
                break;
            case R.id.pin_rule:
                // A fixed, multi-paragraph rules text for the shared purchase, shown in a dialog.
                String str = "1. 售价≥1000元的储值卡，或售价≥1000元且\n卡内包含可用次数为偶数的计次卡支持2人拼卡\n购买，即价格均分，卡内储值金额或次数均分，\n拼卡用户优惠同享，独立用卡，互不干扰。\n\n2. 首个发起拼卡的用户支付成功后48小时内，\n若拼卡成功，该卡即刻生效，若拼卡失败，则\n系统自动退款。\n\n3. 拼卡用户可将该拼卡订单分享给好友，促成\n拼卡。该拼卡信息也会在平台上的卡市中展示，\n平台内用户也可参与拼卡。";
                showpinRule(this, str);
                break;
            case R.id.pinLayout://拼卡
                // Status 0 blocks the purchase and opens the real-name prompt instead; any other
                // status goes on to checkout.
                if (AppRequestInfo.getCertificationStatus() != 0) {
                    if (!"".equals(pinMoney.getText().toString())) {
                        // The label holds formatted text, so a decimal comma is turned into a
                        // point before parseFloat reads it.
                        payMoney = Float.parseFloat(pinMoney.getText().toString().replace(',', '.'));
                    }
                    // 1 单独购买 2 拼卡购买
                    intent = new Intent(this, SumbitPayCardActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopNameTitle);
                    intent.putExtra("cardId", cardId);
                    intent.putExtra("payamount", payMoney);
                    // The coupon saving is the base shared price minus what will be paid, for
                    // example 500 - 450 gives 50.
                    intent.putExtra("couponMoney", oldPinMoney - payMoney);
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("activityType", "2");
                    startActivity(intent);
                } else {//调转认证
                    showreal();
                }
                break;
            // This button and aloneLayout send the same extras, but this one reads aloneMoney1
            // while aloneLayout reads aloneMoney.
            case R.id.promptly_payCard:// 单独购买(立即购买)
                if (AppRequestInfo.getCertificationStatus() != 0) {
                    if (!"".equals(aloneMoney1.getText().toString())) {
                        payMoney = Float.parseFloat(aloneMoney1.getText().toString().replace(',', '.'));
                    }
                    // 1 单独购买 2 拼卡购买
                    intent = new Intent(this, SumbitPayCardActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopNameTitle);
                    intent.putExtra("cardId", cardId);
                    intent.putExtra("payamount", payMoney);
                    intent.putExtra("couponMoney", oldAloneyMoney - payMoney);
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("activityType", "1");
                    startActivity(intent);
                } else {//调转认证
                    showreal();
                }
                break;
            case R.id.aloneLayout:// 单独购买
                if (AppRequestInfo.getCertificationStatus() != 0) {
                    if (!"".equals(aloneMoney.getText().toString())) {
                        payMoney = Float.parseFloat(aloneMoney.getText().toString().replace(',', '.'));
                    }
                    // 1 单独购买 2 拼卡购买
                    intent = new Intent(this, SumbitPayCardActivity.class);
                    intent.putExtra("shopId", shopId);
                    intent.putExtra("shopName", shopNameTitle);
                    intent.putExtra("cardId", cardId);
                    intent.putExtra("payamount", payMoney);
                    intent.putExtra("couponMoney", oldAloneyMoney - payMoney);
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("activityType", "1");
                    startActivity(intent);
                } else {//调转认证
                    showreal();
                }
                break;
            case R.id.lookShopList:// 查看适用门店
                // The shop list dialog opens only after getPayCardDeatal has filled listdata.
                if (listdata.size() > 0) {
                    lookShopList(this, listdata);
                }
                break;

            case R.id.chooseCoupon://选择优惠卷
                // The chooser opens only when coupons were loaded; the list then also holds the
                // extra no-coupon entry added in getPayCardDeatal.
                if (listCoupons.size() > 0) {
                    choseCouponsList(this, listCoupons,
                            new BaseActivity.CouponsCallBack() {
                                @Override
                                public void backCoupons(String id, float amount, float couType, int type) {
                                    // An empty id or "-1", the id of the no-coupon entry, means no
                                    // coupon, and all three prices fall back to their base values.
                                    if (!"".equals(id) && !"-1".equals(id)) {
                                        couponId = id + "";
                                        if (2 == couType) {
                                            // A couType of 2 treats amount as a rate in tenths,
                                            // rounded to two decimals: base 200 with amount 8.5
                                            // gives 200 × 8.5 × 0.1 = 170, and round(17000) / 100
                                            // = 170.0.
                                            aloneMoney.setText("" + String.format(getResources().getString(R.string.up_money), Math.round(oldAloneyMoney * amount * 0.1F * 100) / 100f));
                                            aloneMoney1.setText("" + String.format(getResources().getString(R.string.up_money), Math.round(oldAloneyMoney * amount * 0.1F * 100) / 100f));
                                            pinMoney.setText("" + String.format(getResources().getString(R.string.up_money), Math.round(oldPinMoney * amount * 0.1F * 100) / 100f));
                                            chooseCoupon.setText("优惠  " + amount + "折");
                                        } else {
                                            // Any other couType subtracts amount as a fixed
                                            // reduction, for example 1000 - 50 shows 950.
                                            aloneMoney.setText("" + String.format(getResources().getString(R.string.up_money), oldAloneyMoney - amount));
                                            aloneMoney1.setText("" + String.format(getResources().getString(R.string.up_money), oldAloneyMoney - amount));
                                            pinMoney.setText("" + String.format(getResources().getString(R.string.up_money), oldPinMoney - amount));
                                            chooseCoupon.setText("优惠  " + amount + "元");
                                        }
                                        chooseCoupon.setTextColor(getResources().getColor(R.color.c_FF8724));
                                    } else {
                                        // Clearing couponId makes checkout receive an empty coupon
                                        // id, and the base prices are shown as plain floats
                                        // without the money format.
                                        couponId = "";
                                        chooseCoupon.setText("不使用优惠券");
                                        chooseCoupon.setTextColor(getResources().getColor(R.color.c_666666));
                                        aloneMoney.setText("" + oldAloneyMoney);
                                        aloneMoney1.setText("" + oldAloneyMoney);
                                        pinMoney.setText("" + oldPinMoney);
                                    }
                                }
                            });
                }
                break;
        }

    }

    private void showreal() {
        // Only a click on the dialog's btn_real button opens certification; other clicks passed to
        // this listener are ignored.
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
        intent = new Intent(PayCardActivity.this, CertificationActivity.class);
        startActivity(intent);
    }


    @Override
    public void getPayCardDeatal(PayCardBean bean) {
        // When the response carries no card, none of the views or fields change.
        if (bean.getPayCard() != null) {
            // When a shared option exists, the shared layout replaces the single-only layout and
            // the rule link is shown.
            if (bean.getPayCard().getPingCard() != null) {//pinRule:规则
                pinAllLayout.setVisibility(View.VISIBLE);
                loneAllLayout.setVisibility(View.GONE);
                pinRule.setVisibility(View.VISIBLE);
                pinMoney.setText("" + bean.getPayCard().getPingCard().getPrice());
                // In this branch aloneMoney1 shows the shared price, while aloneMoney shows the
                // card's single price.
                aloneMoney1.setText("" + bean.getPayCard().getPingCard().getPrice());
                aloneMoney.setText("" + bean.getPayCard().getAmount());
                oldAloneyMoney = bean.getPayCard().getAmount();
                oldPinMoney = bean.getPayCard().getPingCard().getPrice();
            } else {
                loneAllLayout.setVisibility(View.VISIBLE);
                pinAllLayout.setVisibility(View.GONE);
                pinRule.setVisibility(View.GONE);
                aloneMoney.setText("" + bean.getPayCard().getAmount());
                aloneMoney1.setText("" + bean.getPayCard().getAmount());
                oldAloneyMoney = bean.getPayCard().getAmount();
                // With no shared option the base shared price is 0, so a coupon recalculation on
                // pinMoney starts from zero.
                oldPinMoney = 0;
            }

            cardType.setText(StringUtils.isEmpty(bean.getPayCard().getName()) ? "" : bean.getPayCard().getName());
            cardName.setText(StringUtils.isEmpty(bean.getPayCard().getCardname()) ? "" : bean.getPayCard().getCardname());
            price.setText(StringUtils.isEmpty("" + bean.getPayCard().getAmount()) ? "" : "" + bean.getPayCard().getAmount());
            validity.setText(StringUtils.isEmpty("" + bean.getPayCard().getLastday()) ? "" : bean.getPayCard().getLastday() + "天");

            // The description is shown only when it is not null, not empty and not the literal
            // text "null"; otherwise the label is cleared.
            if (bean.getPayCard().getDesc() != null && !"".equals(bean.getPayCard().getDesc()) && !"null".equals(bean.getPayCard().getDesc())) {
                userInfo.setText(StringUtils.isEmpty("" + bean.getPayCard().getDesc()) ? "" : "" + bean.getPayCard().getDesc());
            } else {
                userInfo.setText("");
            }
            // The card type decides which detail rows appear: "1" shows a discount rule with "折"
            // and the old price, "2" shows a use count with "次", "3" and "4" hide both rows, and
            // "5" shows the package item list.
            switch (bean.getPayCard().getType()) {
                case "1":
                    projectlist.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.VISIBLE);
                    leftLayout.setVisibility(View.VISIBLE);
                    ruleTitle.setText("可享折扣");
                    userDiscount.setText(StringUtils.isEmpty("" + bean.getPayCard().getRule()) ? "" : bean.getPayCard().getRule() + "折");
                    oldPrice.setText("" + bean.getPayCard().getPrice());

                    break;
                case "2":
                    projectlist.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.INVISIBLE);
                    discountLayout.setVisibility(View.VISIBLE);
                    ruleTitle.setText("可用次数");
                    userDiscount.setText(StringUtils.isEmpty("" + bean.getPayCard().getRule()) ? "" : bean.getPayCard().getRule() + "次");
                    break;
                case "3":
                    projectlist.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.INVISIBLE);
                    break;
                case "4":
                    projectlist.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.INVISIBLE);
                    break;
                case "5":
                    projectlist.setVisibility(View.VISIBLE);
                    discountLayout.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.INVISIBLE);
                    // The adapter gets items only when the package list is non-empty; otherwise it
                    // keeps its earlier contents.
                    if (bean.getPayCard().getTaoCanBean() != null && bean.getPayCard().getTaoCanBean().size() > 0)
                        adapter.setData(bean.getPayCard().getTaoCanBean(), false);
                    break;
                default:
                    projectlist.setVisibility(View.GONE);
                    discountLayout.setVisibility(View.GONE);
                    leftLayout.setVisibility(View.INVISIBLE);
                    break;
            }
            // The cached shop list is replaced only when the response has shops, so an empty
            // response leaves the previous list in place.
            if (bean.getPayCard().getShopInfos() != null && bean.getPayCard().getShopInfos().size() > 0) {
                if (listdata.size() > 0)
                    listdata.clear();
                listdata.addAll(bean.getPayCard().getShopInfos());
            }

            if (bean.getPayCard().getQuan() != null && bean.getPayCard().getQuan().size() > 0) {
                if (listCoupons.size() > 0)
                    listCoupons.clear();
                listCoupons.addAll(bean.getPayCard().getQuan());
                // A synthetic entry with id "-1" is appended last, so the chooser always offers a
                // no-coupon option after the real coupons.
                Coupons c = new Coupons();
                c.setName("不使用优惠券");
                c.setId("-1");
                c.setCouType(1);
                listCoupons.add(c);
                if (listCoupons.size() > 0) {
                    // The first server coupon is marked as chosen and applied straight away, so
                    // prices open with the best-placed coupon already deducted.
                    listCoupons.get(0).setChooseType(1);
                    couponId = listCoupons.get(0).getId();
                    couponType = listCoupons.get(0).getType();

                    if ("2".equals(listCoupons.get(0).getType())) {//类型（1满减，2折扣）
                        if (!StringUtils.isEmpty(listCoupons.get(0).getRule())) {
                            // The rule is read as a rate in tenths; an empty rule gives 0, which
                            // would show every price as 0.
                            cadRule = Float.parseFloat(listCoupons.get(0).getRule());
                        } else {
                            cadRule = 0;
                        }
                        // Same rounding as in the chooser: base 120 with rule 8.5 gives 120 × 8.5
                        // × 0.1 = 102, shown as 102.0.
                        aloneMoney.setText("" + String.format(getResources().getString(R.string.up_money), Math.round(oldAloneyMoney * cadRule * 0.1F * 100) / 100f));
                        aloneMoney1.setText("" + String.format(getResources().getString(R.string.up_money), Math.round(oldAloneyMoney * cadRule * 0.1F * 100) / 100f));
                        pinMoney.setText("" + String.format(getResources().getString(R.string.up_money), Math.round(oldPinMoney * cadRule * 0.1F * 100) / 100f));
                        chooseCoupon.setText("优惠  " + listCoupons.get(0).getRule() + "折");
                    } else {
                        if (!StringUtils.isEmpty(listCoupons.get(0).getAmount())) {
                            // An empty amount counts as 0, so the prices stay at their base values
                            // while the coupon label shows 0.
                            couponMoney = Float.parseFloat(listCoupons.get(0).getAmount());
                        } else {
                            couponMoney = 0;
                        }
                        aloneMoney.setText("" + String.format(getResources().getString(R.string.up_money), oldAloneyMoney - couponMoney));
                        aloneMoney1.setText("" + String.format(getResources().getString(R.string.up_money), oldAloneyMoney - couponMoney));
                        pinMoney.setText("" + String.format(getResources().getString(R.string.up_money), oldPinMoney - couponMoney));
                        chooseCoupon.setText("优惠  " + couponMoney + "元");
                    }

                }
                chooseCoupon.setTextColor(getResources().getColor(R.color.c_FF8724));
            } else {
                // With no coupons, the coupon and saving are reset and the base prices are shown
                // unformatted.
                couponId = "";
                couponMoney = 0;
                chooseCoupon.setText("暂无优惠");
                chooseCoupon.setTextColor(getResources().getColor(R.color.c_666666));
                aloneMoney.setText("" + oldAloneyMoney);
                aloneMoney1.setText("" + oldAloneyMoney);
                pinMoney.setText("" + oldPinMoney);
            }

        }
    }

    /**
     * Messages from the presenter are accepted but not shown.
     */
    @Override
    public void showMgs(String msg) {
    }
}
