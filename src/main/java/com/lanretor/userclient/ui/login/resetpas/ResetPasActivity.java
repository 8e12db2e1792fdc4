/*
 * Screen where the user types a new password twice, used both to finish registration and to reset
 * a forgotten password, chosen by the uiType extra. The phone, verification code and referral code
 * arrive as intent extras from earlier screens. Two text watchers keep the submit button disabled
 * until both fields hold text, and a click compares the entries and calls the presenter's register
 * or find-password request. Both requests report back through setRegister, which on code 200 waits
 * two seconds and then finishes every activity in the application's activityRegister list,
 * including this one.
 */
package com.lanretor.userclient.ui.login.resetpas;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.login.LoginBean;
import com.lanretor.userclient.utils.StringUtils;

public class ResetPasActivity extends MvpActivity<ResetPasPresenter> implements ResetPasView {
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.firstPwd)
    EditText firstPwd;
    @BindView(R.id.sencondPwd)
    EditText sencondPwd;
    @BindView(R.id.lookPas)
    ImageView lookPas;
    @BindView(R.id.pas_delete)
    RelativeLayout pasDelete;
    @BindView(R.id.loginButton)
    Button loginButton;
    private AppRequestInfo appRequestInfo;
    private SharedPreferences preferences;
    private int uiType = 0; //0表示注册界面    1表示找回密码界面
    /**
     * Latest text of each password field, kept in step by the text watchers and compared on
     * submit; both start empty.
     */
    private String fristPasWord = "";
    private String secondPasWord = "";
    private String phone = ""; //要修改的手机号
    private String verify = ""; //要修改的手机验证码
    private String reffer = ""; //邀请人的推广号
    private Intent intent;

    @Override
    protected ResetPasPresenter createPresenter() {
        return new ResetPasPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        // Views and click listeners are bound here, before the button is made unclickable below,
        // because attaching a click listener makes a view clickable again.
        ButterKnife.bind(this);
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        appRequestInfo.activityRegister.add(this);  //登记到注册流程的Activity列表，完成后统一关闭
        preferences = getSharedPreferences("shangxiaoLogin", MODE_PRIVATE);
        // A missing uiType extra defaults to 0 (registration); a missing phone, verify or reffer
        // extra leaves that field null rather than its empty initial value.
        uiType = getIntent().getIntExtra("uiType", 0);
        phone = getIntent().getStringExtra("phone");
        verify = getIntent().getStringExtra("verify");
        reffer = getIntent().getStringExtra("reffer");
        if (uiType == 0) {
            topTitle.setText(getResources().getText(R.string.setting_pas));
        } else {
            topTitle.setText(getResources().getText(R.string.reset_pas));
        }
        // The button starts grey and inert while both fields are empty; the watchers below switch
        // it to the red enabled style with the submit label once both hold text, and back to the
        // next label when either empties.
        loginButton.setBackgroundResource(R.drawable.bg_shape1);
        loginButton.setFocusable(false);
        loginButton.setFocusableInTouchMode(false);
        loginButton.setClickable(false);
        firstPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fristPasWord = s.toString();
                // The other field is read straight from its view, so the check sees its current
                // text even if that field's watcher has not fired yet.
                if (StringUtils.isEmpty(fristPasWord) || StringUtils.isEmpty(sencondPwd.getText().toString())) {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                    loginButton.setText(getResources().getString(R.string.next));
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                    loginButton.setText(getResources().getString(R.string.submit));
                }
            }
        });
        sencondPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                secondPasWord = s.toString();
                if (StringUtils.isEmpty(firstPwd.getText().toString()) || StringUtils.isEmpty(secondPasWord)) {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                    loginButton.setText(getResources().getString(R.string.next));
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                    loginButton.setText(getResources().getString(R.string.submit));
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String message) {

    }

    @OnClick({R.id.relativeBack, R.id.pas_delete, R.id.loginButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.pas_delete:
                break;
            case R.id.loginButton:
                // This is only reached when the button is clickable, so both entries are
                // non-empty. Matching entries pick the request by uiType; for example, uiType 1
                // sends phone, code and password to setFindPas and leaves out the referral code.
                if (secondPasWord.equals(fristPasWord)) {
                    //开始请求服务器
                    if (uiType == 0) {  //注册请求
                        mvpPresenter.setRegister(phone, verify, reffer, secondPasWord);
                    } else {  //找回密码
                        mvpPresenter.setFindPas(phone, verify, secondPasWord);
                    }
                } else {
                    toastShow("两次输入的密码不一致");
                }
                break;
        }
    }

    @Override
    public void setRegister(LoginBean data) {
        // Both the register and find-password results land here; only code 200 closes the flow,
        // and any other code just shows the server message and leaves the user on this screen.
        if (200 == (data.getCode())) {
            toastShow("" + data.getMsg());
            /********结束前面的Activity*******/
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The size is read once and the list is walked from the end, so with three
                    // registered activities the ones at indices 2, 1 and 0 are finished in that
                    // order, newest first.
                    int activitySize = appRequestInfo.activityRegister.size();
                    for (int i = activitySize; i > 0; i--) {
                        appRequestInfo.activityRegister.get(i - 1).finish();
                    }
                }
            }, 2000);
        } else {
            toastShow("" + data.getMsg());
        }
    }
}
