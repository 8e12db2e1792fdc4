/*
 * Screen shown for a card whose transfer has already started: it inflates its layout, binds views
 * through ButterKnife, titles itself with the transfer string, and routes the back and
 * stop-transfer taps through one click handler. It implements CardTransferView so the
 * CardTransferPresenter it creates can call back into it.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cardTransfer;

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

/**
 * 卡券-转让页面（已经开始转让）
 */
public class CardTransferStopActivity extends MvpActivity<CardTransferPresenter> implements CardTransferView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate; they stay null until then and
     * cannot be private, because the binding class assigns them directly.
     */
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
     * Passing this lets the presenter attach the activity as its view in its constructor.
     */
    @Override
    protected CardTransferPresenter createPresenter() {
        return new CardTransferPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since bind looks up each field's id in the
        // inflated content, and tvTitle can only be used after bind.
        setContentView(R.layout.activity_card_transfer_stop);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.transfer_card));
    }

    /**
     * One handler serves both taps; it tells them apart by view id.
     */
    @OnClick({R.id.relativeBack, R.id.stop_transfer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeBack:// 返回
                // Closing returns to whichever screen started this one.
                finish();// 结束自己
                break;
            case R.id.stop_transfer:// 停止转让
                break;
            default:
                break;
        }
    }


    /**
     * 开发转让详情
     */
    @Override
    public void getOpenTransferCard(CardBagDetail retData) {

    }

    /**
     * 发布转让
     */
    @Override
    public void getSendTransferCard(CardBagDetail retData) {

    }

    /**
     * 停止转让卡
     */
    @Override
    public void getStopTransferCard(CardBagDetail retData) {

    }

    /**
     * 网络出错或服务异常
     *
     * @param errorStr
     */
    @Override
    public void showMgs(String errorStr) {

    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoading() {

    }
}
