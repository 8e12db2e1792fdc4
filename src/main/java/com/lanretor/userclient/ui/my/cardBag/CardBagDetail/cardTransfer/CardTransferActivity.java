/*
 * Puts a card up for transfer or withdraws it. onCreate reads cardId from the intent and attaches
 * an empty TaocanRightListAdapter. Each onResume asks the presenter for the card, and
 * getOpenTransferCard fills in prices, validity, the package list and the publish or stop controls
 * from the reply, setting openType as it goes. Clicks send publish or stop requests for the same
 * cardId. When either result arrives, the screen broadcasts a fixed action and closes.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaocanRightListAdapter;
import com.lanretor.userclient.utils.StringUtils;

public class CardTransferActivity extends MvpActivity<CardTransferPresenter> implements CardTransferView {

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
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.with_price)
    TextView withPrice;
    @BindView(R.id.residue_price)
    TextView residuePrice;
    @BindView(R.id.validity)
    TextView validity;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.editMoney)
    EditText editMoney;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.editlayout)
    RelativeLayout editlayout;
    @BindView(R.id.remark1)
    TextView remark1;
    @BindView(R.id.stop_transfer)
    TextView stopTransfer;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cardListView)
    RecyclerView cardListView;
    @BindView(R.id.cardReminLayout)
    RelativeLayout cardReminLayout;
    @BindView(R.id.cardReminTextLayout)
    RelativeLayout cardReminTextLayout;

    /**
     * Shows the package items of a type 5 card; it is filled only from getOpenTransferCard.
     */
    private TaocanRightListAdapter adapter;

    /**
     * onCreate replaces this with the intent's cardId extra, and every presenter call uses it, so
     * a missing extra leaves it null.
     */
    private String cardId = "";

    @Override
    protected CardTransferPresenter createPresenter() {
        return new CardTransferPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_transfer);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.transfer_card));

        cardId = getIntent().getStringExtra("cardId");
        cardListView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaocanRightListAdapter(this);
        cardListView.setAdapter(adapter);
    }

    /**
     * Set only in getOpenTransferCard, from getMarket(). Until the first reply it stays 0, so the
     * publish button can already send a request.
     */
    private int openType = 0;//转让状态  0 未上架，可发布  1 已上架

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on first start, so the card state is
        // reloaded each time the user comes back.
        mvpPresenter.getOpenTransferCard(cardId);
    }

    @Override
    public void showMgs(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.relativeBack, R.id.relactiveRegistered, R.id.stop_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            // Publishing acts only while openType is 0; when the card is already listed, this
            // button does nothing. An empty price stops here with a toast, while an empty remark
            // is sent as it is.
            case R.id.relactiveRegistered://发布
                if (openType == 0) {
                    if (StringUtils.isEmpty(editMoney.getText().toString())) {
                        toastShow("请先填写转让价格");
                        return;
                    }
                    mvpPresenter.getSendTransferCard(cardId, editMoney.getText().toString(), remark.getText().toString());
                }
                break;
            // Sent whatever openType is; getOpenTransferCard makes this button visible only for a
            // listed card.
            case R.id.stop_transfer:
                mvpPresenter.getStopTransferCard(cardId);
                break;
        }
    }

    @Override
    public void getOpenTransferCard(CardBagDetail cardBagDetail) {
        // Nothing changes when the reply has no card bag. The card type decides how the remaining
        // value is shown: remain 50 shows ￥50 for type 1, remain 3 shows 3次 for type 2, and types
        // 3 to 5 show the value bare. An empty remain gives empty text in every case.
        if (cardBagDetail.getCardBag() != null) {
            switch (cardBagDetail.getCardBag().getCardtype()) {
                case "1":
                    residuePrice.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getRemain()) ? "" : "￥" + cardBagDetail.getCardBag().getRemain());
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    residuePrice.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getRemain()) ? "" : cardBagDetail.getCardBag().getRemain() + "次");
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    residuePrice.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getRemain()) ? "" : cardBagDetail.getCardBag().getRemain());
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    residuePrice.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getRemain()) ? "" : cardBagDetail.getCardBag().getRemain());
                    cardReminLayout.setVisibility(View.GONE);
                    cardReminTextLayout.setVisibility(View.VISIBLE);
                    break;
                // Only type 5 shows the package list instead of the remaining text. The adapter is
                // refilled only when the list is non-empty, so an empty list keeps the rows from
                // an earlier load.
                case "5":
                    residuePrice.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getRemain()) ? "" : cardBagDetail.getCardBag().getRemain());
                    cardReminLayout.setVisibility(View.VISIBLE);
                    cardReminTextLayout.setVisibility(View.GONE);
                    if (cardBagDetail.getCardBag().getTaoCanBean() != null && cardBagDetail.getCardBag().getTaoCanBean().size() > 0)
                        adapter.setData(cardBagDetail.getCardBag().getTaoCanBean(), false);
                    break;
            }
            // These lines run for every card type, including types the switch does not match; for
            // those types the remaining text and the layouts stay as they were.
            withPrice.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getCardamount()) ? "" : "￥" + cardBagDetail.getCardBag().getCardamount());
            validity.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getEndtime()) ? "" : cardBagDetail.getCardBag().getEndtime() + "到期");

            // A market value of 1 shows the price read-only from markentinfo, clears the publish
            // label and offers stop. Any other value shows the editor again with the publish
            // label.
            if (1 == cardBagDetail.getCardBag().getMarket()) {
                openType = 1;
                tvRight.setText("");
                stopTransfer.setVisibility(View.VISIBLE);
                editlayout.setVisibility(View.GONE);
                editMoney.setFocusable(false);
                editMoney.clearFocus();

                if (cardBagDetail.getCardBag().getMarkentinfo() != null) {
                    // The transfer amount is joined to an empty string first, so the emptiness
                    // test checks its text form; an amount of 88 shows as ￥88元.
                    editMoney.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getMarkentinfo().getTransferamount() + "") ? "" : "￥" + cardBagDetail.getCardBag().getMarkentinfo().getTransferamount() + "元");
                    remark1.setText(StringUtils.isEmpty(cardBagDetail.getCardBag().getMarkentinfo().getDesc() + "") ? "" : cardBagDetail.getCardBag().getMarkentinfo().getDesc());
                }
            } else {
                openType = 0;
                tvRight.setText("发布");
                stopTransfer.setVisibility(View.GONE);
                editlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getSendTransferCard(CardBagDetail cardBagDetail) {
        // Sends the same fixed action broadcast as getStopTransferCard before finishing, so any
        // receiver registered for that action is told of both outcomes in the same way.
        Intent intent = new Intent();
        intent.setAction("com.lanretor.userclient.cengka");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void getStopTransferCard(CardBagDetail cardBagDetail) {
        Intent intent = new Intent();
        intent.setAction("com.lanretor.userclient.cengka");
        sendBroadcast(intent);
        finish();
    }
}
