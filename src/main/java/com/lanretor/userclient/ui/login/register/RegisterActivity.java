/*
 * Drives one screen that serves both phone-number sign-up and the first step of password recovery,
 * picked by the integer extra "uiType" read at creation. Text watchers copy the phone and code
 * fields into fields and enable the submit button only while both are non-empty. Clicks then
 * validate the input and hand the phone and code to RegisterPresenter. The presenter answers
 * through sendPhoneCode and getRegisterOk, and a 200 reply forwards the entered values to
 * ResetPasActivity. Requesting an SMS code also starts a countdown that reposts itself once a
 * second and keeps the request button disabled until it runs out.
 */
package com.lanretor.userclient.ui.login.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.ContentWebViewActivity;
import com.lanretor.userclient.ui.login.LoginBean;
import com.lanretor.userclient.ui.login.resetpas.ResetPasActivity;
import com.lanretor.userclient.utils.StringUtils;

public class RegisterActivity extends MvpActivity<RegisterPresenter> implements RegisterView {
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
    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtPwd)
    EditText txtCode;
    @BindView(R.id.btnGetSMSCode)
    TextView btnGetSMSCode;
    @BindView(R.id.txtUserPhone)
    EditText txtUserPhone;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.pas_delete)
    RelativeLayout pasDelete;
    @BindView(R.id.userPhoneLayout)
    LinearLayout userPhoneLayout;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.lookPas)
    ImageView lookPas;
    @BindView(R.id.agreementImage)
    ImageView agreementImage;
    @BindView(R.id.agreementLayout)
    RelativeLayout agreementLayout;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.agreementAllLayout)
    LinearLayout agreementAllLayout;
    /**
     * phone is kept in step with txtPhone by its watcher and is what validation and the requests
     * read. reCode and usePhone mirror their fields the same way, but the click paths read txtCode
     * and txtUserPhone directly.
     */
    private String phone = "";
    private String reCode = "";
    private String usePhone = "";
    private AppRequestInfo appRequestInfo;
    /**
     * Any value other than 0 takes the recovery branch, because onCreate and the click handlers
     * only test uiType == 0.
     */
    private int uiType = 0;//0注册 1忘记密码
    private Intent intent;

    // 等待时间
    private static final int WAIT_VERIFICATION_TIME = 50;
    /**
     * Counts down during the SMS wait and is restored to WAIT_VERIFICATION_TIME when a countdown
     * ends, so each new request starts again from 50.
     */
    private int mWaitTimeout = WAIT_VERIFICATION_TIME;
    /**
     * Tracks the agreement tick box. Registration is submitted only while it is true; it starts
     * false and is set false again in register mode.
     */
    private boolean agreementType=false;
    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The application context is cast to AppRequestInfo, so the app's Application object must
        // be of that type or this line throws ClassCastException.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        uiType = getIntent().getIntExtra("uiType", 0);
        // Clearing before adding leaves activityRegister holding only this instance, even if an
        // earlier register screen is still in it.
        if (appRequestInfo.activityRegister.size() > 0) {
            appRequestInfo.activityRegister.clear();
        }
        appRequestInfo.activityRegister.add(this);
        // Register mode shows the referrer field and the agreement row and starts unticked;
        // recovery mode hides both, so only phone and code are entered.
        if (uiType == 0) {
            topTitle.setText(getResources().getText(R.string.register));
            userPhoneLayout.setVisibility(View.VISIBLE);
            agreementAllLayout.setVisibility(View.VISIBLE);
            agreementImage.setBackgroundResource(R.mipmap.weixuanzhong);
            agreementType=false;
        } else {
            topTitle.setText(getResources().getText(R.string.forget_pas1));
            userPhoneLayout.setVisibility(View.GONE);
            agreementAllLayout.setVisibility(View.GONE);
        }
        // The button starts grey and unclickable; the phone and code watchers below are what
        // enable it.
        loginButton.setBackgroundResource(R.drawable.bg_shape1);
        loginButton.setFocusable(false);
        loginButton.setClickable(false);
        loginButton.setFocusableInTouchMode(false);
        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only phone is refreshed from this event; the code side is read straight from
                // txtCode. Typing a phone while the code is empty keeps the button grey,
                // unclickable and labelled "next".
                phone = s.toString();
                if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(txtCode.getText().toString())) {
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                    loginButton.setText(getResources().getString(R.string.submit));
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                    loginButton.setText(getResources().getString(R.string.next));
                }
            }
        });
        txtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher, so whichever of the two fields changes last decides
                // the button's colour, clickability and label.
                reCode = s.toString();
                if (!StringUtils.isEmpty(txtPhone.getText().toString()) && !StringUtils.isEmpty(reCode)) {
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                    loginButton.setText(getResources().getString(R.string.submit));
                } else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                    loginButton.setText(getResources().getString(R.string.next));
                }
            }
        });
        txtUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                usePhone = s.toString();
                // The clear icon is shown only while the referrer field has text.
                if (!StringUtils.isEmpty(usePhone)) {
                    pasDelete.setVisibility(View.VISIBLE);
                } else {
                    pasDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void getRegisterOk(LoginBean loginBean) {
        // Only code 200 moves on; any other code shows the server's message as a toast and leaves
        // the screen as it is.
        if (200 == loginBean.getCode()) {
            // Reusing the launching intent carries its extras, uiType included, into
            // ResetPasActivity along with phone, code and referrer text. In recovery mode the
            // hidden referrer field still supplies its text.
            intent = getIntent();
            intent.putExtra("phone", phone);
            intent.putExtra("verify", txtCode.getText().toString());
            intent.putExtra("reffer", txtUserPhone.getText().toString());
            intent.setClass(this, ResetPasActivity.class);
            startActivity(intent);
        } else {
            toastShow("" + loginBean.getMsg());
        }
    }

    @Override
    public void sendPhoneCode(LoginBean loginBean) {
        // Whatever code comes back, the server message is toasted; the countdown already running
        // is left alone.
        if (205 == loginBean.getCode()) {
            toastShow("" + loginBean.getMsg());
        } else {
            toastShow("" + loginBean.getMsg());
        }
    }

    @OnClick({R.id.relativeBack, R.id.btnGetSMSCode, R.id.loginButton, R.id.pas_delete, R.id.agreementLayout, R.id.agreementImage, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.btnGetSMSCode:
                requestSms();
                break;
            case R.id.loginButton:
                // Submission needs requestPhone to pass. Register mode also needs the agreement
                // ticked and sends the referrer; recovery calls getPasOk with phone and code only.
                if (requestPhone()) {
                    if (uiType == 0) {
                        if(agreementType){
                            mvpPresenter.getRegisterOk(phone, txtCode.getText().toString(), txtUserPhone.getText().toString());
                        }else{
                            toastShow("请阅读并勾选同意用户协议");
                        }
                    } else {
                        mvpPresenter.getPasOk(phone, txtCode.getText().toString());
                    }
                }
                break;
            case R.id.pas_delete:
                if (!StringUtils.isEmpty(txtUserPhone.getText().toString())) {
                    // Setting empty text also fires the referrer watcher, which resets usePhone to
                    // "".
                    txtUserPhone.setText("");
                    txtUserPhone.setHint(getResources().getString(R.string.userphone));
                    pasDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.agreementLayout:
                // This case and the agreementImage case flip the same flag and icon, so tapping
                // either the row or the image toggles the agreement.
                if(agreementType){
                    agreementImage.setBackgroundResource(R.mipmap.weixuanzhong);
                    agreementType=false;
                }else{
                    agreementImage.setBackgroundResource(R.mipmap.xuanzhong);
                    agreementType=true;
                }
                break;
            case R.id.agreementImage:
                if(agreementType){
                    agreementImage.setBackgroundResource(R.mipmap.weixuanzhong);
                    agreementType=false;
                }else{
                    agreementImage.setBackgroundResource(R.mipmap.xuanzhong);
                    agreementType=true;
                }
                break;
            case R.id.agreement:
                // Opens the agreement page in a web view screen, passing its address as the "url"
                // extra.
                intent=new Intent(this,ContentWebViewActivity.class);
                intent.putExtra("url", ContentUtil.agreementPath);
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks in order and stops at the first failure with a toast. Returns true only if phone is
     * non-empty, exactly 11 characters long, and the code field is non-empty. Length is the only
     * format test: a 10-character entry fails with the format toast, and any 11 characters pass.
     */
    private boolean requestPhone() {
        if (StringUtils.isEmpty(phone)) {
            toastShow("手机号码不能为空");
            return false;
        } else if (phone.toString().length() != 11) {
            toastShow("手机号码格式不正确");
            return false;
        } else if (StringUtils.isEmpty(txtCode.getText().toString())) {
            toastShow("验证码不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Applies the same phone checks as requestPhone but needs no code. The countdown starts before
     * the server replies and runs whatever the result.
     */
    private void requestSms() {
        if (TextUtils.isEmpty(phone)) {
            toastShow("手机号码不能为空");
            return;
        } else if (phone.toString().length() != 11) {
            toastShow("手机号码格式不正确");
            return;
        } else {
            // Disabling first means a second tap cannot start another countdown chain while one is
            // running.
            btnGetSMSCode.setEnabled(false);
            updateHintText();
            // Register mode asks for a sign-up code, any other mode for a recovery code.
            if (uiType == 0) {
                mvpPresenter.sendPhoneCode(phone);
            } else {
                mvpPresenter.sendPasCode(phone);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMgs(String response) {

    }

    /**
     * Shows the remaining seconds, then posts a tick on the button's handler one second later.
     * Each tick calls this method again, which posts the next tick.
     */
    private void updateHintText() {
        btnGetSMSCode.setText(String.format("%1$d秒后重新获取", mWaitTimeout));
        btnGetSMSCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The post-decrement tests the old value, so the text shows 50, 49, … 0. On the
                // tick after 0, the test 0 > 0 fails and mWaitTimeout (now -1) is reset to 50. The
                // button comes back about 51 seconds after the tap.
                if (mWaitTimeout-- > 0) {
                    updateHintText();
                } else {
                    mWaitTimeout = WAIT_VERIFICATION_TIME;
                    btnGetSMSCode.setText("发送验证码");
                    btnGetSMSCode.setEnabled(true);
                }
            }
        }, 1000);
    }
}
