/*
 * Collects a cardholder name and a card number, enables the submit button only while both fields
 * hold text, and passes them to the presenter to add a bank card. ButterKnife binds the views and
 * sends back and submit clicks to onViewClicked. The two text watchers apply the same rule to the
 * button's look and clickability. When the presenter reports success through getAddBankCard, the
 * screen shows a toast and closes; the other view callbacks do nothing here.
 */
package com.lanretor.userclient.ui.my.BankCard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.widget.BankCardTextWatcher;

import java.util.List;

public class AddBankCardActivity extends MvpActivity<BankCardPresenter> implements BankCardView {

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
    @BindView(R.id.txtName)
    EditText txtName;
    @BindView(R.id.txtNum)
    EditText txtNum;
    @BindView(R.id.loginButton)
    TextView loginButton;

    @Override
    protected BankCardPresenter createPresenter() {
        // The presenter gets this activity as its view, so its success callback arrives in
        // getAddBankCard below.
        return new BankCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbankcard);
        // Every bound field is null until this runs, so it must come before the title and button
        // setup below.
        ButterKnife.bind(this);
        tvTitle.setText("添加银行卡");
        // The button starts grey and unclickable because both fields are empty at creation.
        // Binding has just attached a click listener, and Android makes a view clickable when a
        // listener is set, so these calls must stay after bind or the button would start enabled.
        loginButton.setBackgroundResource(R.drawable.bg_shape1);
        loginButton.setFocusable(false);
        loginButton.setClickable(false);
        loginButton.setFocusableInTouchMode(false);

        txtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks both fields on every edit of the name. For example, name "A" with an
                // empty number keeps the grey, unclickable state; typing a digit into the number
                // then enables the button through the other watcher.
                if (!StringUtils.isEmpty(s.toString()) && !StringUtils.isEmpty(txtNum.getText().toString())) {
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                }
            }
        });
        txtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as the name watcher, so an edit in either field updates the button.
                if (!StringUtils.isEmpty(s.toString()) && !StringUtils.isEmpty(txtName.getText().toString())) {
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                }
            }
        });
        BankCardTextWatcher.bind(txtNum);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String mgs) {

    }

    @Override
    public void getAddBankCard() {
        // Runs only after the presenter reports success. finish returns to the card list, which
        // reloads in its onResume and so shows the new card.
        toastShow("添加成功");
        finish();
    }

    @Override
    public void getBankCardList(List<BankCard>bankCards) {

    }

    @Override
    public void getBankCardMoreList(List<BankCard> shops) {

    }

    @OnClick({R.id.relativeBack, R.id.loginButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.loginButton:
                // Both fields are checked again at click time, and a prompt names the first
                // missing one, so no request is sent with an empty value.
                if (StringUtils.isEmptyNull(txtName.getText().toString())){
                    toastShow("请输入持卡人姓名");
                    return;
                }
                if (StringUtils.isEmptyNull(txtNum.getText().toString())){
                    toastShow("请输入卡号");
                    return;
                }
                // Every space is stripped from the card number before it is sent; the name is
                // passed exactly as typed.
                mvpPresenter.getAddBankCard(txtName.getText().toString(),txtNum.getText().toString().replace(" ",""));
                break;
        }
    }
}
