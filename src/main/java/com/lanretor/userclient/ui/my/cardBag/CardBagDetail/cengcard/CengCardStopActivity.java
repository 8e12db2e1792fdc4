/*
 * Shows the stop screen for a card from the activity_ceng_card_stop layout, with its title taken
 * from the ceng_card string and a back button that closes the screen. Views are bound through
 * ButterKnife, and the screen is paired with a CardTransferPresenter that receives this activity
 * as its CardTransferView.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetail;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer.CardTransferPresenter;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer.CardTransferView;

public class CengCardStopActivity extends MvpActivity<CardTransferPresenter> implements CardTransferView {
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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.transferMoney)
    TextView transferMoney;
    @BindView(R.id.stop_transfer)
    TextView stopTransfer;

    /**
     * Builds the presenter with this activity as its view, so results from the presenter come back
     * through the CardTransferView methods below.
     */
    @Override
    protected CardTransferPresenter createPresenter() {
        return new CardTransferPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceng_card_stop);
        // Must follow setContentView so the ids resolve, and must come before the next line, which
        // reads tvTitle.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.ceng_card));
    }

    /**
     * Both clickable ids go to one handler, which tells them apart by view id.
     */
    @OnClick({R.id.relativeBack, R.id.stop_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                // Back closes this activity and returns to the screen below it on the stack.
                this.finish();
                break;
            case R.id.stop_transfer:
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {

    }

    @Override
    public void getOpenTransferCard(CardBagDetail cardBagDetail) {

    }

    @Override
    public void getSendTransferCard(CardBagDetail cardBagDetail) {

    }

    @Override
    public void getStopTransferCard(CardBagDetail cardBagDetail) {

    }
}
