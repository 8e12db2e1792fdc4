/*
 * Shows the details of a card offered for transfer and starts payment for it. onCreate reads the
 * card id, status and type from the launching Intent and sets up two lists. Each onResume asks the
 * presenter for the card detail, and the presenter calls back getCardShopDetail. That method fills
 * the text views, stores the transfer price in payPrice and chooses which layouts are visible by
 * card type. Tapping the buy button passes cid and payPrice to the payment screen, or opens login
 * when no token is held.
 */
package com.lanretor.userclient.ui.cardShop.transferCard;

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
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaocanRightListAdapter;
import com.lanretor.userclient.utils.StringUtils;

/**
 * Implements CengCardView so the CengCardPresenter created below can drive the loading indicator
 * and deliver the card detail to getCardShopDetail.
 */
public class TransferCardActivity extends MvpActivity<CengCardPresenter> implements CengCardView {

    @BindView(R.id.shopIamge)
    ImageView shopIamge;

    @BindView(R.id.title)
    TextView title;//返回文字

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    @BindView(R.id.imageView1)
    ImageView imageView1;

    @BindView(R.id.relativeBack) //返回
    RelativeLayout relativeBack;

    @BindView(R.id.tvRight)//右边按钮
    TextView tvRight;

    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;

    @BindView(R.id.head_top)
    RelativeLayout headTop;

    @BindView(R.id.cardName) //卡名
    TextView cardName;

    @BindView(R.id.cardReminTextLayout)
    LinearLayout cardReminTextLayout;

    @BindView(R.id.cardResidue) //剩余
    TextView cardResidue;

    @BindView(R.id.cardTime) //时间
    TextView cardTime;

    @BindView(R.id.discount) //会员折扣
    TextView discount;

    @BindView(R.id.userInfo) //用户信息
    TextView userInfo;

    @BindView(R.id.cengCardRate)
    TextView cengCardRate;

    @BindView(R.id.title2)
    TextView title2;

    @BindView(R.id.shopListView) //支持服务列表
    RecyclerView shopListView;

    @BindView(R.id.allMoneyLayout)
    LinearLayout allMoneyLayout;

    @BindView(R.id.payMoney1) //实际支付
    TextView payMoney1;

    @BindView(R.id.payMoney)
    TextView payMoney;

    @BindView(R.id.sumbit_cengCard) //立即购买
    TextView sumbitCengCard;


    @BindView(R.id.cengCardMoney)
    TextView cengCardMoney;

    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;

    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;

    @BindView(R.id.cardReminLayout)
    RelativeLayout cardReminLayout;

    @BindView(R.id.cardListView) //套餐列表
    RecyclerView cardListView;

    /** 启动页面 */
    private Intent intent;
    private ShopListAdapter adapter;//支持服务列表适配器
    private TaocanRightListAdapter taocanRightListAdapter;//支持套餐列表适配器
    /**
     * Application object cast in onCreate; its token decides in onClick whether the user goes to
     * payment or to login.
     */
    private AppRequestInfo appRequestInfo;

    @Override
    protected CengCardPresenter createPresenter() {
        // Passes this activity as the view, so presenter results arrive in getCardShopDetail,
        // showLoading and hideLoading.
        return new CengCardPresenter(this);
    }

    /**
     * cid and status come from the launching Intent and are sent unchanged on every detail
     * request; cid is also forwarded as cardId to the payment screen.
     */
    private String cid = "";
    private String status = "";
    /**
     * Compared against "1" to "5" in getCardShopDetail; any other value matches no case, so the
     * type-specific layouts keep the visibility onCreate gave them.
     */
    private String cardType="";//卡类型

    private float cardrule=0.0f;//折扣率
    /**
     * Set only from the detail response's transfer amount; it stays 0.0 until the first detail
     * arrives, and whatever it holds at click time is sent as payamount.
     */
    private float payPrice=0.0f; //实际需要支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_card);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        // The cast succeeds only if the application object is an AppRequestInfo; otherwise it
        // throws ClassCastException.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        tvTitle.setText(getResources().getString(R.string.transfer));
        cid = getIntent().getStringExtra("cid");
        status = getIntent().getStringExtra("status");
        cardType=getIntent().getStringExtra("cardType");

        // Both lists use vertical linear layouts; their adapters start empty and are filled with
        // setData when details arrive.
        shopListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopListAdapter(this);
        shopListView.setAdapter(adapter);

        cardListView.setLayoutManager(new LinearLayoutManager(this));
        taocanRightListAdapter = new TaocanRightListAdapter(this);
        cardListView.setAdapter(taocanRightListAdapter);

        // Initial visibility before any data loads: only a stored-value card (type "1") shows the
        // discount row, and getCardShopDetail sets it again per type.
        if ("1".equals(cardType)) { //储值卡
            discountLayout.setVisibility(View.VISIBLE);
        }else {
            discountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once after onCreate, so coming back from payment or login
        // reloads the card detail and price.
        mvpPresenter.getCardDetail(cid, status);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showMgs(String mags) {}

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void getCardShopDetail(CengCardBean cengCardBean) {
        // Without a shop detail object nothing is updated, and earlier values stay on screen.
        if (cengCardBean.getShopDetail() != null) {
            // A missing or empty shop list leaves the adapter's current rows as they are instead
            // of clearing them.
            if (cengCardBean.getShopDetail().getShopList() != null && cengCardBean.getShopDetail().getShopList().size() > 0) {
                adapter.setData(cengCardBean.getShopDetail().getShopList(), false);
            }
            // The type name is appended in brackets, e.g. card name "Gold" with type name "Stored"
            // shows "Gold (Stored)"; an empty card name blanks the whole line.
            cardName.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getCardname()) ? "" :
                    cengCardBean.getShopDetail().getCardname()  +" ("+ cengCardBean.getShopDetail().getTypename()+")");
            // The end time is shown followed by 到期; an empty end time blanks the field.
            cardTime.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getEndtime()) ? "" : cengCardBean.getShopDetail().getEndtime() + "到期");

            // The transfer amount is parsed as a float, e.g. "12.5" gives 12.5, shown as ¥12.5 in
            // both price fields; an empty value gives 0.0.
            if (!StringUtils.isEmpty(cengCardBean.getShopDetail().getTransferamount())){
                payPrice=Float.parseFloat(cengCardBean.getShopDetail().getTransferamount());
            }else {
                payPrice=0.0f;
            }

            userInfo.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getDesc()) ? "" : cengCardBean.getShopDetail().getDesc());
            cengCardRate.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getUctdesc()) ? "" : cengCardBean.getShopDetail().getUctdesc());
            payMoney.setText("\uffe5"+payPrice);
            payMoney1.setText("\uffe5"+payPrice);

            // Types 1 to 4 show the text remainder row (cardReminTextLayout) and type 5 shows the
            // package list (cardReminLayout) instead; only type 1 keeps the discount row.
            switch (cardType){
                case "1"://储值
                    // A stored-value remainder is a money amount, so it gets the full-width
                    // currency sign in front.
                    cardResidue.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getRemain()) ? "" : "\uffe5"+cengCardBean.getShopDetail().getRemain());

                    discountLayout.setVisibility(View.VISIBLE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    cardReminLayout.setVisibility(View.GONE);

                    // The discount is shown as the card rule followed by 折, and the same rule is
                    // kept in cardrule.
                    if (!StringUtils.isEmpty(cengCardBean.getShopDetail().getCardrule() + "")) {//折扣率
                        discount.setText(cengCardBean.getShopDetail().getCardrule()+"折");
                        cardrule=cengCardBean.getShopDetail().getCardrule();
                    }else {
                        discount.setText("");
                    }
                    break;
                case "2"://次卡
                    discountLayout.setVisibility(View.GONE);
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    // For a count card the remainder is a number of uses, e.g. "5" shows as "5次".
                    cardResidue.setText(StringUtils.isEmpty(cengCardBean.getShopDetail().getRemain()) ? "" : cengCardBean.getShopDetail().getRemain()+"次");
                    break;
                // Year and month cards show the remainder row but set no remainder text, so
                // cardResidue keeps its layout default or any earlier text.
                case "3"://年卡
                    discountLayout.setVisibility(View.GONE);
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    break;
                case "4"://月卡
                    discountLayout.setVisibility(View.GONE);
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    break;
                case "5": //套餐卡
                    discountLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.GONE);
                    cardReminLayout.setVisibility(View.VISIBLE);
                    // Package items fill the right-hand list only when present; a missing or empty
                    // list leaves the earlier rows.
                    if (cengCardBean.getShopDetail().getTaoCanBean()!=null&&cengCardBean.getShopDetail().getTaoCanBean().size()>0){
                        taocanRightListAdapter.setData(cengCardBean.getShopDetail().getTaoCanBean(),false);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.relativeBack,R.id.sumbit_cengCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack: //返回
                finish();
                break;

            case R.id.sumbit_cengCard:
                // A non-empty token counts as logged in; otherwise login opens, and on returning
                // onResume reloads the detail.
                if (!StringUtils.isEmpty(appRequestInfo.getToken())) {
                    intent = new Intent(TransferCardActivity.this, SumbitPayCardActivity.class);
                    // Shop id and name are sent empty and the card is identified by cardId;
                    // payamount is put as a float, so the receiver has to read it as a float
                    // extra.
                    intent.putExtra("shopId", "");
                    intent.putExtra("shopName", "");
                    intent.putExtra("cardId", cid);
                    intent.putExtra("payamount", payPrice);
                    intent.putExtra("activityType", "5"); //商品类型固定传5
                    startActivity(intent);
                } else {
                    intent = new Intent(TransferCardActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
