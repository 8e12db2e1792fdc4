/*
 * Shows the result screen after a card payment and offers three exits. The header back button and
 * rest_back close the screen, while rest_pay opens CardExpenseActivity for the same card and then
 * closes this one. The card id and type are read from the launching intent in onCreate and are
 * passed on only when rest_pay is tapped.
 */
package com.lanretor.userclient.ui.home.rich;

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
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.my.cardBag.CardExpense.CardExpenseActivity;

public class CardPaySucessActivity extends BaseActivity {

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
    @BindView(R.id.suceImage)
    ImageView suceImage;
    @BindView(R.id.payStatus)
    TextView payStatus;
    @BindView(R.id.rest_pay)
    TextView restPay;
    @BindView(R.id.rest_back)
    TextView restBack;
    /**
     * These defaults are overwritten in onCreate, and getStringExtra returns null when an extra is
     * missing, so null may be what gets forwarded.
     */
    private String cardType = "";
    private String cardId = "";
    private Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiy_card_pay_sucess);
        // Binding must follow setContentView, because it searches the window for the annotated
        // ids.
        ButterKnife.bind(this);
        tvTitle.setText("支付成功");
        cardId = getIntent().getStringExtra("cardId");
        cardType = getIntent().getStringExtra("cardtype");
    }

    @OnClick({R.id.relativeBack, R.id.rest_pay, R.id.rest_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.rest_pay:
                // Forwards the same keys it received, cardtype and cardId, so the expense screen
                // gets this payment's card. The finish call afterwards removes the success screen
                // from the back stack.
                intent = new Intent(this, CardExpenseActivity.class);
                intent.putExtra("cardtype", cardType);
                intent.putExtra("cardId", cardId);
                startActivity(intent);
                finish();
                break;
            case R.id.rest_back:
                finish();
                break;
        }
    }
}
