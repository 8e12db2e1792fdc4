/*
 * Shows the wallet balance and decides whether a withdrawal may start. Each onResume asks the
 * presenter for the wallet, and the getMoneyBag callback caches the balance, the password flag and
 * the bank card in fields. The withdraw click reads only these cached fields to choose between the
 * withdrawal screen, the password screen, a no-bank-card prompt and a low-balance toast. The other
 * buttons open the fund details list or close the screen.
 */
package com.lanretor.userclient.ui.my.MoneyBag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.my.BankCard.BankCard;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.MoneyBagListActivity;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.ui.my.certification.PassWordActivity;

/**
 * 钱包
 */
public class MoneyBagActivity extends MvpActivity<MoneyBagPresenter> implements MoneyBagView {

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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.tixian)
    TextView tixian;

    /**
     * Reused for every screen launched from here; it carries no state from one click to the next.
     */
    private Intent intent;
    /**
     * Copied from the last wallet response; only the value 1 lets the withdrawal screen open.
     */
    private int issetpay = 0;// 1为已设置密码
    /**
     * Null until a wallet response carries a card with a non-empty uid, and reset to null when a
     * later response lacks one.
     */
    private BankCard bankCard = null;
    /**
     * Balance from the last server response. It starts at 0, so withdrawal is refused until the
     * first response arrives.
     */
    private float moneyNum = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneybag);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.moneyBag));
        tvRight.setText("资金明细");
    }

    @Override
    protected MoneyBagPresenter createPresenter() {
        return new MoneyBagPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than onCreate refreshes the balance and the card after the
        // user returns from the withdrawal or password screens.
        mvpPresenter.getMoneyBag();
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
    public void showMgs(String message) {

    }

    @OnClick({R.id.tixian, R.id.relactiveRegistered, R.id.relativeBack, R.id.chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relactiveRegistered://资金明细
                intent = new Intent(MoneyBagActivity.this, MoneyBagListActivity.class);
                startActivity(intent);
                break;
            case R.id.relativeBack://返回
                finish();
                break;
            case R.id.tixian://提现
                // The checks run in the order balance, card, password. For example, a balance of
                // 50 with a card but issetpay 0 opens the password screen instead of the
                // withdrawal screen.
                if (moneyNum > 0) {
                    if (bankCard != null) {
                        if (1 == issetpay) {
                            intent = new Intent(this, WithdrawalActivity.class);
                            // WithdrawalActivity reads these extras back under the keys "bankCard"
                            // and "moneyNum", so the keys must stay in step.
                            intent.putExtra("bankCard",bankCard);
                            intent.putExtra("moneyNum",moneyNum);
                            startActivity(intent);
                        } else {
                            intent = new Intent(this, PassWordActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        showNoBankCard(this);
                    }
                } else {
                    toastShow("余额不足");
                }
                break;
            case R.id.chongzhi://充值
                break;
        }
    }

    @Override
    public void getMoneyBag(MoneyBag moneyBag) {//获取钱包详情
        moneyNum = moneyBag.getBalance();
        // Concatenating with an empty string prints the float directly, so 12.5f shows as "12.5"
        // and 100f as "100.0".
        money.setText(""+moneyBag.getBalance());
        issetpay = moneyBag.getIssetpay();
        // A card counts as bound only when the object exists and its uid is non-null and
        // non-empty. Otherwise the cached card is cleared so that a removed card is not reused.
        if (moneyBag.getBank() != null && moneyBag.getBank().getUid() != null && !"".equals(moneyBag.getBank().getUid())) {
            bankCard = moneyBag.getBank();
        } else {
            bankCard = null;
        }
    }

    @Override
    public void getWithdrawal() {//提现

    }

    @Override
    public void payPasDeful(CertificationBean certificationBean) {

    }

}
