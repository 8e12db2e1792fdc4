/*
 * Shows the details of a card that two users can buy together, and lets a logged-in user start the
 * purchase. onCreate binds the views, reads the card id and status from the launching intent and
 * sets up the shop list. Each onResume asks CengCardPresenter for the card detail with those two
 * values. The answer arrives in getCardShopDetail, which fills the views and stores the price. A
 * tap on submit then passes the card id and that stored price to the payment screen, or sends the
 * user to login when there is no token.
 */
package com.lanretor.userclient.ui.cardShop.pingCard;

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
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.cardShop.ShopListAdapter;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardBean;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardPresenter;
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardView;
import com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard.SumbitPayCardActivity;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;

/**
 * 拼卡详情
 */
public class PingCardActivity extends MvpActivity<CengCardPresenter> implements CengCardView {
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;

    @BindView(R.id.allMoney)
    TextView allMoney;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.imageLayout)
    LinearLayout imageLayout;
    @BindView(R.id.pin_rule)
    TextView pinRule;
    @BindView(R.id.shopListView)
    RecyclerView shopListView;
    @BindView(R.id.iamge)
    ImageView iamge;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardDenomination)
    TextView cardDenomination;
    @BindView(R.id.cardUserDenomination)
    TextView cardUserDenomination;
    @BindView(R.id.cardDenominationTitle)
    TextView cardDenominationTitle;
    @BindView(R.id.cardUserDenominationTitle)
    TextView cardUserDenominationTitle;

    @BindView(R.id.validity)
    TextView validity;
    @BindView(R.id.consum_discout)
    TextView consumDiscout;
    @BindView(R.id.remak)
    TextView remak;
    @BindView(R.id.payMoney)
    TextView payMoney;
    @BindView(R.id.sumbit_pinCard)
    TextView sumbitPinCard;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    private ShopListAdapter adapter;
    @BindView(R.id.discoutlayout)
    LinearLayout discoutlayout;

    private Intent intent;
    /**
     * The application object cast to AppRequestInfo; this cast fails unless the app's Application
     * class is AppRequestInfo.
     */
    private AppRequestInfo appRequestInfo;


    //请求所需
    private String cid = "";
    /**
     * Both cid and status come from the launching intent's extras and are null if an extra is
     * missing; onResume sends them unchanged with every detail request.
     */
    private String status = "";
    /**
     * Holds the price as last delivered by getCardShopDetail. It stays 0 until a detail response
     * arrives, and whatever it holds is what submit passes as payamount.
     */
    private float payPrice = 0;

    /**
     * Creates the presenter with this activity as its CengCardView, so detail results come back
     * through getCardShopDetail.
     */
    @Override
    protected CengCardPresenter createPresenter() {
        return new CengCardPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in the
        // inflated views and wires the @OnClick handler.
        setContentView(R.layout.activity_ping_card);
        ButterKnife.bind(this);
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        tvTitle.setText(getResources().getString(R.string.ping_card));
        cid = getIntent().getStringExtra("cid");
        status = getIntent().getStringExtra("status");

        shopListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopListAdapter(this);
        shopListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the detail each time the screen comes
        // back, for example after returning from login or payment.
        mvpPresenter.getCardDetail(cid, status);
    }

    /**
     * Receives the rules link, back and submit taps already debounced by the bindings, and
     * dispatches on the view id.
     */
    @OnClick({R.id.pin_rule, R.id.relativeBack, R.id.sumbit_pinCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pin_rule:
                showpinRule(PingCardActivity.this, "1. 售价≥1000元的储值卡，或售价≥1000元且\n" +
                        "卡内包含可用次数为偶数的计次卡支持2人拼卡\n" +
                        "购买，即价格均分，卡内储值金额或次数均分，\n" +
                        "拼卡用户优惠同享，独立用卡，互不干扰。\n\n" +
                        "2. 首个发起拼卡的用户支付成功后48小时内，\n" +
                        "若拼卡成功，该卡即刻生效，若拼卡失败，则\n" +
                        "系统自动退款。\n\n" +
                        "3. 拼卡用户可将该拼卡订单分享给好友，促成\n" +
                        "拼卡。该拼卡信息也会在平台上的卡市中展示，\n" +
                        "平台内用户也可参与拼卡。");
                break;

            case R.id.relativeBack:
                finish();
                break;
            case R.id.sumbit_pinCard:
                // A non-empty token counts as logged in. Otherwise the user goes to LoginActivity
                // and sees freshly loaded detail on return, because onResume requests again.
                if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {

                    intent = new Intent(PingCardActivity.this, SumbitPayCardActivity.class);
                    // Shop id and name are sent empty and no coupon is applied (amount 0, empty
                    // id). Only the card id, the stored price and the purchase type describe the
                    // order.
                    intent.putExtra("shopId", "");
                    intent.putExtra("shopName", "");
                    intent.putExtra("cardId", cid);
                    intent.putExtra("payamount", payPrice);
                    intent.putExtra("activityType", "6");//6：拼卡购买
                    intent.putExtra("couponMoney", 0);
                    intent.putExtra("couponId", "");
                    startActivity(intent);
                } else {
                    intent = new Intent(PingCardActivity.this, LoginActivity.class);
                    startActivity(intent);
                }


                break;
        }
    }

    /**
     * The loading and message callbacks are empty, so this screen shows no progress indicator and
     * no server message.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String mgs) {

    }

    /**
     * Fills the screen from a detail response. A null shop detail leaves every view as it was, and
     * a null or empty shop list leaves the adapter with its previous data.
     */
    @Override
    public void getCardShopDetail(CengCardBean cengCardBean) {
        if (cengCardBean.getShopDetail() != null) {
            if (cengCardBean.getShopDetail().getShopList() != null && (cengCardBean.getShopDetail().getShopList().size() > 0))
                adapter.setData(cengCardBean.getShopDetail().getShopList(), false);

            ImageLoadUtil.loadImageCircle(this, cengCardBean.getShopDetail().getPlogo(), iamge);
            allMoney.setText("￥" + cengCardBean.getShopDetail().getBuyamount());
            cardName.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getName()) ? "" : cengCardBean.getShopDetail().getName());
            validity.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getEndtime()) ? "" : cengCardBean.getShopDetail().getEndtime() + "到期");
            // The stored price is what submit later sends. payMoney shows it as a float, so 1200
            // appears as ￥1200.0.
            payPrice = cengCardBean.getShopDetail().getBuyamount();
            payMoney.setText("￥" + payPrice);


            remak.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getDesc()) ? "" : cengCardBean.getShopDetail().getDesc());
            // Card type picks the benefit rows: "1" is a stored-value card with a discount row,
            // "2" is a count card, and "3" or any other type leaves those rows unchanged.
            switch (cengCardBean.getShopDetail().getCardtype()) {
                case "1":
                    //金额
                    discoutlayout.setVisibility(View.VISIBLE);
                    //打折的
                    consumDiscout.setText(cengCardBean.getShopDetail().getRule() + "折");
                    //用户权益
                    cardUserDenomination.setText("￥" + cengCardBean.getShopDetail().getBuyamount());
                    cardDenomination.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getAmount()) ? "" : "￥" + cengCardBean.getShopDetail().getAmount());
                    break;
                case "2":
                    //次数
                    discoutlayout.setVisibility(View.GONE);
                    cardDenominationTitle.setText("卡片次数");
                    cardUserDenominationTitle.setText("可用次数");

                    cardDenomination.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getRule()) ? "" : cengCardBean.getShopDetail().getRule() + "次");
                    // Each of the two buyers gets half the card's count by integer division. A
                    // rule of "10" shows 10次 and 5次, and "7" shows 7次 and 3次; an empty rule shows
                    // an empty count and 0次.
                    int cardCounts = 0;
                    if (!(StringUtils.isEmpty(cengCardBean.getShopDetail().getRule())))
                        cardCounts = Integer.parseInt(cengCardBean.getShopDetail().getRule()) / 2;
                    cardUserDenomination.setText(cardCounts + "次");
                    break;
                case "3":

                    break;
            }
        }

    }
}
