/*
 * Screen for sharing a card for commission: on every resume it asks CengCardPresenter for the
 * card's current state. getOpenCengCard fills in the card type, remaining balance and hint, then
 * picks publish or stop mode from the returned card id. The openType field carries that mode to
 * the click handler, which only publishes in publish mode and only after a rate has been entered.
 * A successful publish or stop broadcasts a fixed action and closes the screen.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.cengcard;

import android.content.Intent;
import android.os.Bundle;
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
import com.lanretor.userclient.utils.StringUtils;

/**
 * 卡券-分享提成页面
 */
public class CengCardActivity extends MvpActivity<CengCardPresenter> implements CengCardView {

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
    @BindView(R.id.card_type)
    TextView cardType;
    @BindView(R.id.residue_price)
    TextView residuePrice;
    @BindView(R.id.user_discount)
    TextView userDiscount;
    @BindView(R.id.title)
    TextView title;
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

    /**
     * Read from the cardId intent extra in onCreate; getStringExtra returns null when the extra is
     * absent, and that value is passed to every request unchanged.
     */
    private String cardId = "";// 卡id
    /**
     * Set only by getOpenCengCard; it stays 0 until the first reply arrives, so an early tap on
     * publish is treated as a publish.
     */
    private int openType = 0;// 0：发布提成   1：停止提成

    @Override
    protected CengCardPresenter createPresenter() {
        return new CengCardPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceng_card_open);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.ceng_card));
        // Read after bind so that onResume, which runs next, already has the id for its request.
        cardId = getIntent().getStringExtra("cardId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the mode and fields current when the user comes back to
        // this screen.
        mvpPresenter.getOpenCengCard(cardId);
    }

    @OnClick({R.id.relativeBack, R.id.relactiveRegistered, R.id.stop_transfer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeBack:// 返回
                finish();// 结束自己
                break;
            // The rate is checked only for emptiness; e.g. "5" is sent as typed together with the
            // remark, while an empty field shows a toast and sends nothing. In stop mode the tap
            // is ignored.
            case R.id.relactiveRegistered:// 发布
                if (openType == 0) {//0：发布提成   1：停止提成
                    if(StringUtils.isEmpty(editMoney.getText().toString())){
                        toastShow("请先填写费率");
                    }else {
                        mvpPresenter.getSendCengCard(cardId, editMoney.getText().toString(), remark.getText().toString());
                    }
                }
                break;
            // Sent without checking openType; the button is only made visible in stop mode.
            case R.id.stop_transfer:// 停止提成
                mvpPresenter.getStopCengCard(cardId);
                break;
            default:
                break;
        }
    }

    /**
     * 开出卡展示
     */
    @Override
    public void getOpenCengCard(CardBagDetail retData) {
        // A reply without a card bag leaves the screen and openType as they were.
        if (retData.getCardBag() != null) {
            // Each known type sets its label, remaining value and rate hint; only type 1 shows a
            // discount, e.g. cardrule 8 gives "8折". Any other type leaves these views untouched.
            switch (retData.getCardBag().getCardtype()) {
                case "1":// 储值卡
                    cardType.setText("储值卡");
                    userDiscount.setText(retData.getCardBag().getCardrule() + "折");
                    // An empty remain shows nothing; otherwise the currency sign is prefixed, e.g.
                    // remain 120 shows "￥120". Type 2 instead appends 次, so 5 shows "5次".
                    residuePrice.setText(StringUtils.isEmpty(retData.getCardBag().getRemain()) ? "" : "￥" + retData.getCardBag().getRemain());// 剩余金额
                    editMoney.setHint(getResources().getString(R.string.please_ceng_card_rate));
                    break;
                case "2":// 计次卡
                    cardType.setText("计次卡");
                    residuePrice.setText(StringUtils.isEmpty(retData.getCardBag().getRemain()) ? "" : retData.getCardBag().getRemain() + "次");// 剩余次数
                    editMoney.setHint("请输入您蹭卡小费 元/次");
                    break;
                case "3":// 限时卡
                    cardType.setText("限时卡");
                    residuePrice.setText(StringUtils.isEmpty(retData.getCardBag().getRemain()) ? "" : retData.getCardBag().getRemain());// 剩余金额
                    editMoney.setHint(getResources().getString(R.string.please_ceng_card_rate));
                    break;
                case "4":// 体验卡
                    cardType.setText("体验卡");
                    residuePrice.setText(StringUtils.isEmpty(retData.getCardBag().getRemain()) ? "" : retData.getCardBag().getRemain());// 剩余金额
                    editMoney.setHint(getResources().getString(R.string.please_ceng_card_rate));
                    break;
                case "5":// 套餐卡
                    cardType.setText("套餐卡");
                    residuePrice.setText(StringUtils.isEmpty(retData.getCardBag().getRemain()) ? "" : retData.getCardBag().getRemain());// 剩余金额
                    editMoney.setHint(getResources().getString(R.string.please_ceng_card_rate));
                    break;
                default:
                    break;
            }
            // The card bag id selects the mode: a positive number, e.g. "12", means commission is
            // already published, so stop mode is entered; null, empty, zero or negative ids give
            // publish mode. A non-empty id must be a decimal integer, as parseInt throws
            // NumberFormatException otherwise.
            if (retData.getCardBag().getId() != null) {
                if (!"".equals(retData.getCardBag().getId())) {
                    if (Integer.parseInt(retData.getCardBag().getId()) > 0) {
                        tvTitle.setText(getResources().getString(R.string.ceng_card1));
                        openType = 1;//0：发布提成   1：停止提成
                        tvRight.setText("");
                        editlayout.setVisibility(View.GONE);
                        stopTransfer.setVisibility(View.VISIBLE);
                        // In stop mode the rate field becomes a read-only display of the current
                        // ruleshare with a percent sign.
                        editMoney.setFocusable(false);
                        editMoney.clearFocus();
                        editMoney.setText(StringUtils.isEmpty(retData.getCardBag().getRuleshare()+"") ? "" : retData.getCardBag().getRuleshare() + "%");
                        remark1.setText(StringUtils.isEmpty(retData.getCardBag().getDesc()+"") ? "" : retData.getCardBag().getDesc());
                    } else {
                        openType = 0;//0：发布提成   1：停止提成
                        tvRight.setText("发布");
                        stopTransfer.setVisibility(View.GONE);
                        tvTitle.setText(getResources().getString(R.string.ceng_card));
                    }
                } else {
                    openType = 0;//0：发布提成   1：停止提成
                    tvRight.setText("发布");
                    stopTransfer.setVisibility(View.GONE);
                    tvTitle.setText(getResources().getString(R.string.ceng_card));
                }
            } else {
                // Unlike the other publish branches, this one leaves tvTitle unchanged.
                openType = 0;//0：发布提成   1：停止提成
                tvRight.setText("发布");
                stopTransfer.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 发布提成
     */
    @Override
    public void getSendCengCard(CardBagDetail retData) {
        // The reply body is not used; the broadcast with this action lets any receiver registered
        // for it react before this screen closes.
        Intent intent = new Intent();
        intent.setAction("com.lanretor.userclient.cengka");
        sendBroadcast(intent);//发送广播
        finish();// 结束自己
    }

    /**
     * 停止提成
     */
    @Override
    public void getStopCengCard(CardBagDetail retData) {
        // Stopping ends the same way as publishing, with the same broadcast action.
        Intent intent = new Intent();
        intent.setAction("com.lanretor.userclient.cengka");
        sendBroadcast(intent);//发送广播
        finish();// 结束自己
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
