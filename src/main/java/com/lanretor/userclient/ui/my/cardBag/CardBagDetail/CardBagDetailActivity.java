/*
 * Shows one card from the user's card bag. onCreate reads the card id, status and type from the
 * launching intent and sets up the two list adapters, and each onResume asks the presenter for the
 * detail, which comes back through getCardBagDetail. That callback fills the header, picks the
 * card image and relabels the action buttons by card type, and it overwrites type, cardId, market
 * and cardBag, which the click handler reads later. The click handler picks what several buttons
 * do by comparing their current label text, so the labels set in getCardBagDetail decide whether a
 * button opens the transfer, claims or gift flow. The gift dialog sends a request through the
 * presenter, and getZengCard closes both the dialog and the screen when the reply arrives.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.rich.CardPayActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer.CardTransferActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard.CengCardActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims.ClaimsListActivity;
import com.lanretor.userclient.ui.my.cardBag.CardExpense.CardExpenseActivity;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.widget.ConfigureUtil;
import com.lanretor.userclient.widget.MyScrollView;

public class CardBagDetailActivity extends MvpActivity<CardBagDetailPresenter> implements CardBagDetailView {
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.batterLayout)
    RelativeLayout batterLayout;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.cardImage)
    ImageView cardImage;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.bottomLayout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottonlayout)
    LinearLayout bottonlayout;
    @BindView(R.id.carReminLayout)
    LinearLayout carReminLayout;
    @BindView(R.id.tranLayout)
    TextView tranLayout;
    @BindView(R.id.tranLayout1)
    TextView tranLayout1;
    @BindView(R.id.centerLayout)
    RelativeLayout centerLayout;
    @BindView(R.id.myScrollview)
    MyScrollView myScrollview;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.payment)
    TextView payment;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.bottom_sheet1)
    RelativeLayout bottomSheet1;
    @BindView(R.id.btnLay)
    LinearLayout btnLay;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tousu)
    RelativeLayout tousu;
    @BindView(R.id.transferCard)
    RelativeLayout transferCard;
    @BindView(R.id.cengCard)
    RelativeLayout cengCard;
    @BindView(R.id.xiaofeiHistor)
    RelativeLayout xiaofeiHistor;
    @BindView(R.id.transferCardTitle)
    TextView transferCardTitle;
    @BindView(R.id.cengCardTitle)
    TextView cengCardTitle;
    @BindView(R.id.zengCard)
    RelativeLayout zengCard;
    @BindView(R.id.zengCardTitle)
    TextView zengCardTitle;

    /**
     * Shared by the click cases that start other screens; the payment case builds its own local
     * intent instead.
     */
    private Intent intent;
    /**
     * Card type code, handled as "1" to "5" in getCardBagDetail; it starts from the intent extra,
     * is replaced by the server's cardtype after a load, and is passed on to the payment and
     * expense screens.
     */
    private String type = "0";
    /**
     * Starts as the intent's cardId and is replaced by the server's ucid, or an empty string,
     * after each load; later reloads and every outgoing request use this value.
     */
    private String cardId = "";
    /**
     * Only "1" lets payment go ahead; "2" hides the transfer, cengCard and claims buttons in
     * onCreate.
     */
    private String status = "1";
    /**
     * Screen height in pixels, read in onCreate and used to size the spacer views.
     */
    private int height = 0;
    private BottomSheetBehavior behavior;
    /**
     * Newest gift dialog; each zengCardDialog call replaces it, so getZengCard dismisses only the
     * latest one.
     */
    private Dialog dialog;
    @BindView(R.id.cardTypeNameEng)
    TextView cardTypeNameEng;
    @BindView(R.id.cardTypeName)
    TextView cardTypeName;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardRemake)
    TextView cardRemake;
    @BindView(R.id.shopListView)
    RecyclerView shopListView;
    @BindView(R.id.cardListView)
    RecyclerView cardListView;
    @BindView(R.id.cardMoney)
    TextView cardMoney;
    @BindView(R.id.cardTime)
    TextView cardTime;
    private CardBagShopListAdapter adapter;
    private int width;
    private TaocanListAdapter taocanListAdapter;
    /**
     * Market flag from the server; a value of 1 blocks payment and the CengCardActivity flow with
     * a toast.
     */
    private int market = 0;
    /**
     * Last loaded card bean, handed whole to the claims screen; it stays null until a load returns
     * a card.
     */
    private CardBagDetailBean cardBag;

    @Override
    protected CardBagDetailPresenter createPresenter() {
        return new CardBagDetailPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag_detail);
        ButterKnife.bind(this);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();

        tvTitle.setText(getResources().getString(R.string.customer_detail));
        // Missing extras leave these null; a null status fails both the "1" payment check and the
        // "2" check below.
        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        cardId = getIntent().getStringExtra("cardId");

        shopListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardBagShopListAdapter(this);
        shopListView.setAdapter(adapter);

        cardListView.setLayoutManager(new LinearLayoutManager(this));
        taocanListAdapter = new TaocanListAdapter(this);
        cardListView.setAdapter(taocanListAdapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tranLayout.getLayoutParams();
        // Spacer heights are the screen height minus a fixed dp offset. For example, if the screen
        // is 1920 px tall and dip2px turns 295 dp into 885 px, tranLayout gets 1035 px;
        // tranLayout1 subtracts 510 dp instead.
        layoutParams.height = height - ConfigureUtil.dip2px(this, 295);
        layoutParams.width = width;
        tranLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tranLayout1.getLayoutParams();
        layoutParams1.height = height - ConfigureUtil.dip2px(this, 510);
        layoutParams1.width = width;
        tranLayout1.setLayoutParams(layoutParams1);

        // Swap between the two bottom bars depending on the scroll position
        myScrollview.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                UiUtils.log("滑动距离----" + x + "----" + y + "  --  " + height + " ---- " + bottomLayout.getHeight());
                // The two thresholds form a dead band. If bottomLayout is 800 px tall, y = 50
                // shows bottomSheet, y = 650 shows bottomSheet1, and y = 300 keeps whichever bar
                // is already showing.
                if (y < 100) {
                    bottomSheet.setVisibility(View.VISIBLE);
                    bottomSheet1.setVisibility(View.GONE);
                } else if (y > (bottomLayout.getHeight() - 200)) {
                    bottomSheet.setVisibility(View.GONE);
                    bottomSheet1.setVisibility(View.VISIBLE);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the hidden buttons' space, so the remaining buttons
        // don't shift.
        if ("2".equals(status)) {
            transferCard.setVisibility(View.INVISIBLE);
            cengCard.setVisibility(View.INVISIBLE);
            tousu.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the card after returning from payment, transfer or
        // other screens; after the first load, cardId holds the server's ucid.
        mvpPresenter.getCardBagDetail(cardId);
    }

    /**
     * Left empty, so messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMgs(String message) {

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
    public void getCardBagDetail(CardBagDetail bagDetail) {
        // A response without a card bag leaves the screen unchanged.
        if (bagDetail.getCardBag() != null) {
            cardBag = bagDetail.getCardBag();
            type = bagDetail.getCardBag().getCardtype();
            // Each case sets the labels, the image and which parts are visible. A cardtype not
            // listed here changes none of these, but the common fields below still update.
            switch (bagDetail.getCardBag().getCardtype()) {
                case "1":
                    cardTypeNameEng.setText("STORED VALUE CARD");
                    cardTypeName.setText("储值卡");
                    // The unit suffix is added only when remain has a value, so an empty remain
                    // shows a blank field; the timing card below uses the "次" suffix.
                    cardMoney.setText(StringUtils.isEmpty(bagDetail.getCardBag().getRemain()) ? "" : bagDetail.getCardBag().getRemain() + "元");
                    ImageLoadUtil.loadImageDefuleAdd(this, R.mipmap.xiangqingchuzhika, cardImage);
                    cardListView.setVisibility(View.GONE);
                    break;
                case "2":
                    cardTypeNameEng.setText("TIMING CARD");
                    cardTypeName.setText("计次卡");
                    ImageLoadUtil.loadImageDefuleAdd(this, R.mipmap.xiangqingjicika, cardImage);
                    cardMoney.setText(StringUtils.isEmpty(bagDetail.getCardBag().getRemain()) ? "" : bagDetail.getCardBag().getRemain() + "次");
                    cardListView.setVisibility(View.GONE);
                    break;
                case "3":
                    cardTypeNameEng.setText("TIME LIMIT CARD");
                    cardTypeName.setText("限时卡");
                    ImageLoadUtil.loadImageDefuleAdd(this, R.mipmap.xiangqingxianshika, cardImage);
                    // Time-limit cards relabel transferCard as gift and cengCard as claims, and
                    // hide zengCard and tousu, so onClick routes those two buttons by their new
                    // text.
                    transferCardTitle.setText("赠卡");
                    cengCardTitle.setText("投诉理赔");
                    zengCard.setVisibility(View.INVISIBLE);
                    tousu.setVisibility(View.INVISIBLE);
                    cardListView.setVisibility(View.GONE);
                    carReminLayout.setVisibility(View.GONE);
                    break;
                case "4":
                    cardTypeNameEng.setText("EXPERIENCE CARD");
                    // Uses the same relabeling and hiding as case "3".
                    cardTypeName.setText("体验卡");
                    ImageLoadUtil.loadImageDefuleAdd(this, R.mipmap.xiangqingtiyanka, cardImage);
                    transferCardTitle.setText("赠卡");
                    cengCardTitle.setText("投诉理赔");
                    zengCard.setVisibility(View.INVISIBLE);
                    tousu.setVisibility(View.INVISIBLE);
                    cardListView.setVisibility(View.GONE);
                    carReminLayout.setVisibility(View.GONE);
                    break;
                case "5":
                    cardTypeNameEng.setText("SET MENU CARD");
                    cardTypeName.setText("套餐卡");
                    ImageLoadUtil.loadImageDefuleAdd(this, R.mipmap.xiangqingtaocanka, cardImage);
                    // Set menu cards keep transferCard's label, move gift to cengCard and claims
                    // to zengCard, and show the package list in place of the amount.
                    cengCardTitle.setText("赠卡");
                    zengCardTitle.setText("投诉理赔");
                    tousu.setVisibility(View.INVISIBLE);
                    cardListView.setVisibility(View.VISIBLE);
                    cardMoney.setVisibility(View.GONE);
                    // The list is set only when it is non-empty, so an empty or null list leaves
                    // the adapter's earlier data in place.
                    if (bagDetail.getCardBag().getTaoCanBean() != null && bagDetail.getCardBag().getTaoCanBean().size() > 0) {
                        taocanListAdapter.setData(bagDetail.getCardBag().getTaoCanBean(), false);
                    }
                    break;
            }

            market = bagDetail.getCardBag().getMarket();
            // From here on, reloads, payment, transfer and gift requests use the server's ucid.
            cardId = StringUtils.isEmpty(bagDetail.getCardBag().getUcid()) ? "" : bagDetail.getCardBag().getUcid();
            cardName.setText(StringUtils.isEmpty(bagDetail.getCardBag().getCardname()) ? "" : bagDetail.getCardBag().getCardname());
            cardTime.setText(StringUtils.isEmpty(bagDetail.getCardBag().getEndtime()) ? "" : bagDetail.getCardBag().getEndtime() + "到期");
            cardRemake.setText(StringUtils.isEmpty(bagDetail.getCardBag().getDesc()) ? "" : bagDetail.getCardBag().getDesc());
            if (bagDetail.getCardBag().getShopInfos() != null && bagDetail.getCardBag().getShopInfos().size() > 0) {
                adapter.setData(bagDetail.getCardBag().getShopInfos(), false);
            }


        }
    }

    @Override
    public void getZengCard(CardBagDetail bagDetail) {
        // The dialog is null if the gift dialog was never opened, so it is checked before the
        // screen closes.
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    @OnClick({R.id.topTitle, R.id.payment, R.id.relativeBack, R.id.tousu, R.id.transferCard, R.id.cengCard, R.id.xiaofeiHistor,
            R.id.zengCard})
    public void onClick(View view) {
        // Cases that depend on the card type test the button's current label, set in
        // getCardBagDetail, rather than the type itself.
        switch (view.getId()) {
            case R.id.topTitle:
                myScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.payment:
                // Payment needs status "1" and a market value other than 1; market 1 shows a toast
                // and breaks out before the payment screen starts.
                if ("1".equals(status)) {
                    if (1 == market) {
                        toastShow("该卡处于转让中，不能进行消费");
                        break;
                    }
                    Intent intent = new Intent(this, CardPayActivity.class);
                    intent.putExtra("cardtype", type);
                    intent.putExtra("cardId", cardId);
                    startActivity(intent);
                } else {
                    toastShow("此卡已失效");
                }
                break;
            case R.id.relativeBack:
                finish();
                break;
            case R.id.tousu:
                this.intent = new Intent(this, ClaimsListActivity.class);
                this.intent.putExtra("cardBag", cardBag);
                startActivity(this.intent);
                break;
            case R.id.transferCard:
                // The transfer label opens the transfer screen and the gift label opens the
                // dialog; any other label opens the claims list.
                if ("卡转让".equals(transferCardTitle.getText())) {
                    this.intent = new Intent(this, CardTransferActivity.class);
                    this.intent.putExtra("cardId", cardId);
                    startActivity(this.intent);
                } else if ("赠卡".equals(transferCardTitle.getText())) {
                    zengCardDialog();
                } else {
                    this.intent = new Intent(this, ClaimsListActivity.class);
                    this.intent.putExtra("cardBag", cardBag);
                    startActivity(this.intent);
                }
                break;
            case R.id.cengCard:
                // As with payment, market 1 blocks this flow before the screen starts.
                if ("开放蹭卡".equals(cengCardTitle.getText())) {
                    if (1 == market) {
                        toastShow("该卡处于转让中，不能开放蹭卡");
                        break;
                    }
                    this.intent = new Intent(this, CengCardActivity.class);
                    this.intent.putExtra("cardId", cardId);
                    startActivity(this.intent);
                } else if ("赠卡".equals(cengCardTitle.getText())) {
                    zengCardDialog();
                } else {
                    this.intent = new Intent(this, ClaimsListActivity.class);
                    this.intent.putExtra("cardBag", cardBag);
                    startActivity(this.intent);
                }
                break;
            case R.id.xiaofeiHistor:
                this.intent = new Intent(this, CardExpenseActivity.class);
                // The values passed here come from the last completed load, or from the intent
                // extras if no load has finished.
                this.intent.putExtra("cardtype", type);
                this.intent.putExtra("cardId", cardId);
                startActivity(this.intent);
                break;
            case R.id.zengCard:
                if ("赠卡".equals(zengCardTitle.getText())) {
                    zengCardDialog();
                } else {
                    this.intent = new Intent(this, ClaimsListActivity.class);
                    this.intent.putExtra("cardBag", cardBag);
                    startActivity(this.intent);
                }
                break;
        }
    }

    /**
     * 赠卡
     */
    private void zengCardDialog() {
        // A new dialog is built on each call; the field keeps it so the cancel button and
        // getZengCard can dismiss it.
        dialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.zeng_card_dialog, null);

        final EditText zengPhone = (EditText) inflate.findViewById(R.id.zengPhone);
        final EditText zengTitle = (EditText) inflate.findViewById(R.id.zengTitle);
        final TextView dialogView = (TextView) inflate.findViewById(R.id.zengCardDialog);

        ((TextView) inflate.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone prompts for the number, and any length other than 11 characters
                // reports a bad format; for example, a 10-digit number is rejected. Otherwise the
                // gift request goes out with cardId, the phone and the message text.
                if ("".equals(zengPhone.getText().toString())) {
                    toastShow("请输入收卡人的电话号码");
                } else if (zengPhone.getText().toString().length() != 11) {
                    toastShow("手机号码格式不正确");
                } else {
                    // The dialog stays open while the request runs; getZengCard dismisses it when
                    // the presenter answers.
                    mvpPresenter.getZengCard(cardId, zengPhone.getText().toString(), zengTitle.getText().toString());
                }
            }
        });

        dialog.setContentView(inflate);
        // Taps outside the dialog don't close it; only the cancel button or getZengCard does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialogFullScreen(dialog);
    }
}
