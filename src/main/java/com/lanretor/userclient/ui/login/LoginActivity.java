/*
 * Login screen: the user enters a phone number and password, and the login button becomes active
 * only while both fields are non-empty. On click the phone is checked, then LoginPresenter sends
 * the request and calls getUserInfo on success. getUserInfo copies the phone, logo, token and
 * certification status into the application object and the "shangxiaoLogin" preferences. It then
 * broadcasts a login-success action and closes the screen. At start-up the same preferences,
 * through the remindType flag that the remember icons toggle, decide whether the last phone number
 * is filled in again.
 */
package com.lanretor.userclient.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.login.register.RegisterActivity;
import com.lanretor.userclient.utils.StringUtils;

public class LoginActivity extends MvpActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.bt_registered)
    TextView btRegistered;
    @BindView(R.id.txtPhone)
    EditText txtPhone;
    @BindView(R.id.txtPwd)
    EditText txtPwd;
    @BindView(R.id.pas_delete)
    RelativeLayout pasDelete;
    @BindView(R.id.chooseNum)
    ImageView chooseNum;
    @BindView(R.id.bt_remindNum)
    LinearLayout btRemindNum;
    @BindView(R.id.forgetPas)
    TextView forgetPas;
    @BindView(R.id.loginButton)
    TextView loginButton;
    @BindView(R.id.lookPas)
    ImageView lookPas;

    /**
     * These mirror the field contents and are updated by the text watchers. phone is also set
     * directly when it is restored from preferences.
     */
    private String phone="";
    private String psw="";
    /**
     * '0' means do not remember the phone; any other value means remember it. The value is saved
     * on every successful login.
     */
    private String remindType="0";//是否记住手机号
    private AppRequestInfo appRequestInfo;
    private Intent intent;
    private SharedPreferences preferences;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        appRequestInfo = (AppRequestInfo) getApplicationContext();

        // With '0' the icon shows not-remembered. With another value and a saved non-empty phone,
        // the icon shows remembered and the number is filled in.
        preferences = getSharedPreferences("shangxiaoLogin", MODE_PRIVATE);
        if(preferences!=null){
            remindType=preferences.getString("remindType","0");
            if(!StringUtils.isEmpty(remindType)){
                if("0".equals(remindType)){
                    chooseNum.setImageResource(R.mipmap.jizhumima);
                }else{
                    String phone = preferences.getString("Phone","");
                    if(!StringUtils.isEmpty(phone)){
                        chooseNum.setImageResource(R.mipmap.jizhumima2);
                        // The watcher is attached further down, so this setText does not update
                        // the phone field; it must be copied by hand here.
                        this.phone=phone;
                        txtPhone.setText(phone);
                    }
                }
            }
        }
        // Tag 0 means the password is hidden and 1 means shown; the lookPas click case flips it.
        lookPas.setTag(0);
        // The button starts disabled. A restored phone alone keeps it disabled until a password is
        // typed.
        loginButton.setBackgroundResource(R.drawable.bg_shape1);
        loginButton.setFocusable(false);
        loginButton.setClickable(false);
        loginButton.setFocusableInTouchMode(false);

        //手机号输入更改事件
        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                phone = editable.toString();
                // Both watchers apply the same rule and read the other field directly. So
                // whichever field changed last, the button is clickable only while both are
                // non-empty.
                if(!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(txtPwd.getText().toString())){
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                }else{
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                }
            }
        });

        //密码输入事件
        txtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                psw=editable.toString();
                if(!StringUtils.isEmpty(txtPhone.getText().toString()) && !StringUtils.isEmpty(psw)){
                    loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                    loginButton.setClickable(true);
                }else{
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                }
            }
        });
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
    public void showMgs(String msg) {
        // Concatenation turns a null message into the text "null" instead of passing null on.
        toastShow(""+msg);
    }

    @OnClick({R.id.bt_registered, R.id.forgetPas, R.id.loginButton, R.id.lookPas,R.id.chooseNumLayout,R.id.chooseNum,R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back://返回
                finish();
                break;
            case R.id.bt_registered://注册账号
                // Registration and password recovery share RegisterActivity, and the uiType extra
                // 0 or 1 selects between them.
                intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("uiType",0);
                startActivity(intent);
                break;
            case R.id.forgetPas://找回密码
                intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("uiType",1);
                startActivity(intent);
                break;
            case R.id.loginButton://登录
                // The presenter is called only after the phone passes requestPhone; the password
                // is sent as typed.
                if(requestPhone()){
                    mvpPresenter.getLogin(phone,psw);
                }
                break;
            case R.id.lookPas://看密码
                // Toggling is ignored while the password is empty. Changing the input type
                // switches between plain text and the password variation.
                if(!StringUtils.isEmpty(txtPwd.getText().toString())){
                    if ((int)lookPas.getTag() == 0){
                        lookPas.setTag(1);
                        lookPas.setImageResource(R.mipmap.yanjing2);
                        txtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    }else{
                        lookPas.setTag(0);
                        lookPas.setImageResource(R.mipmap.yanjing1);
                        txtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
                break;
            // The row toggles the flag only when a phone is entered, while a tap on the icon
            // itself toggles it unconditionally.
            case R.id.chooseNumLayout:
                if(!StringUtils.isEmpty(txtPhone.getText().toString())){
                    if("0".equals(remindType)){
                        remindType="1";
                        chooseNum.setImageResource(R.mipmap.jizhumima2);
                    }else{
                        remindType="0";
                        chooseNum.setImageResource(R.mipmap.jizhumima);
                    }
                }
                break;
            case R.id.chooseNum:
                if("0".equals(remindType)){
                    remindType="1";
                    chooseNum.setImageResource(R.mipmap.jizhumima2);
                }else{
                    remindType="0";
                    chooseNum.setImageResource(R.mipmap.jizhumima);
                }
                break;
        }
    }

    private boolean requestPhone() {
        // Only emptiness and an exact length of 11 characters are checked, not the characters. A
        // 10-character input fails; any 11-character input passes.
        String input=phone.toString();
        // 手机
        if (TextUtils.isEmpty(input)) {
            toastShow("手机号码不能为空");
            return false;
        } else if (input.length() !=11) {
            toastShow("手机号码格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void getUserInfo(LoginBean bean) {
        // bean.getT() is dereferenced for each field, so it must be non-null. Concatenating with
        // "" stores the text "null" for a missing phone, logo or token.
        appRequestInfo.userInfo.setPhone(""+bean.getT().getPhone());
        appRequestInfo.userInfo.setPlogo(""+bean.getT().getPlogo());
        appRequestInfo.setToken(""+bean.getToken());
        appRequestInfo.setCertificationStatus(bean.getT().getIsauth());
        // The phone is saved whatever remindType is; only the flag decides in onCreate whether it
        // is shown next time. commit writes synchronously, before the broadcast goes out.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Phone",""+bean.getT().getPhone());
        editor.putString("Plogo",""+bean.getT().getPlogo());
        editor.putString("Token",""+bean.getToken());
        editor.putString("remindType",""+remindType);
        editor.putInt("Isauth",bean.getT().getIsauth());
        editor.commit();
        Intent intent = new Intent();
        // Receivers must register for this exact action string; no extras are attached.
        intent.setAction("com.lanretor.userclient.login.sucess");
        sendBroadcast(intent);//通知登录成功
        finish();
    }
}
