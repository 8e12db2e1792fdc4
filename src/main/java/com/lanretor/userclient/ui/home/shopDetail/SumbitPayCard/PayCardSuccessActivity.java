/*
 * Shows the result screen after a card payment, reading the amount and a payType flag from the
 * launching intent. onCreate adds this activity to the application-wide activityPayCard collection
 * and then sets the views. payType 0 shows the failure status in grey with the retry view; any
 * other value shows the success status in green and hides the retry view. Back, whether from the
 * title-bar view or the hardware key, finishes every registered activity when payType is 1, and
 * only this screen otherwise, so a finished flow can be closed in one step.
 */
package com.lanretor.userclient.ui.home.shopDetail.SumbitPayCard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.KeyEvent;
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

public class PayCardSuccessActivity extends BaseActivity {
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView    tvTitle;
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
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.weiixn)
    ImageView weiixn;
    @BindView(R.id.zhifubao)
    ImageView zhifubao;
    @BindView(R.id.weibo)
    ImageView weibo;
    @BindView(R.id.pinLayout)
    LinearLayout pinLayout;
    @BindView(R.id.suceImage)
    ImageView suceImage;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.aloneTitle)
    TextView aloneTitle;
    @BindView(R.id.aloneLayout)
    LinearLayout aloneLayout;
    @BindView(R.id.payStatus)
    TextView payStatus;
    @BindView(R.id.successLayout)
    LinearLayout successLayout;
    @BindView(R.id.rest_pay)
    TextView restPay;


    /**
     * Application object cast in onCreate; its activityPayCard collection is the list that the
     * back handling walks to close the flow.
     */
    private AppRequestInfo appRequestInfo;
    /**
     * Amount from the "payamount" extra, or 0 when it is absent; it is shown as float text, so
     * 12.5f becomes "12.5".
     */
    private float payamount = 0;
    /**
     * 0 selects the failure layout. 1 shows success and also makes back close all registered
     * activities. Any other non-zero value shows success but back closes only this screen.
     */
    private int payType = 0;
    private String activityType="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycard_success);
        // Must run after setContentView because it looks the views up in the inflated layout;
        // every annotated field is null before this call.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.pay_success));
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        // Registering here lets the back handling of a later payType 1 screen finish this activity
        // together with the others.
        appRequestInfo.activityPayCard.add(this);
        payamount = getIntent().getFloatExtra("payamount", 0);
        payType = getIntent().getIntExtra("payType",0);
        aloneTitle.setText(Html.fromHtml("支付成功!可到“<font color='#FF9034'>我的-卡包</font>”里查看您的会员卡"));
        // Replaces the empty default with null when the intent has no such extra.
        activityType=getIntent().getStringExtra("activityType");

        if (payType == 0) {
            pinLayout.setVisibility(View.GONE);
            money.setVisibility(View.GONE);
            successLayout.setVisibility(View.GONE);
            aloneLayout.setVisibility(View.VISIBLE);
            restPay.setVisibility(View.VISIBLE);
            money.setText(payamount + "");
            payStatus.setText("支付失败");
            suceImage.setBackgroundResource(R.mipmap.weitongguo);
            payStatus.setTextColor(getResources().getColor(R.color.c_666666));
        } else {
            payStatus.setText("支付成功");
            payStatus.setTextColor(getResources().getColor(R.color.c_2ACC2A));
            suceImage.setBackgroundResource(R.mipmap.tongguo);
            pinLayout.setVisibility(View.GONE);
            restPay.setVisibility(View.GONE);
            aloneLayout.setVisibility(View.VISIBLE);
            money.setText(payamount + "");
        }
    }

    @OnClick({R.id.relativeBack, R.id.weiixn, R.id.zhifubao, R.id.weibo, R.id.rest_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack://返回
                if (1 == payType) {
                    // Counts down from size to 1 and finishes index i-1, so the most recently
                    // added activity closes first; with two entries, index 1 closes, then index 0.
                    for (int i = appRequestInfo.activityPayCard.size(); i > 0; i--) {
                        appRequestInfo.activityPayCard.get(i-1).finish();
                    }
                } else {
                    finish();
                }


                break;
            // The retry view is visible only for payType 0 and just returns to the previous
            // screen.
            case R.id.rest_pay:
                finish();
                break;
            // The three sharing icons are bound to this method, but they land here and do nothing.
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == payType) {
                for (int i = appRequestInfo.activityPayCard.size(); i > 0; i--) {
                    appRequestInfo.activityPayCard.get(i-1).finish();
                }
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
