/*
 * Lets the user set a payment password by typing it twice into a PassWordLayout. The first
 * complete entry is stored in password, the prompt switches from title1 to title3, and the box is
 * cleared for a second entry. If the second entry matches, the keyboard is hidden and the value
 * goes to the presenter's changePayPas; if it does not, the screen returns to the first step. The
 * presenter's changePayPas callback closes the activity only on code 200; the other
 * CertificationView callbacks do nothing here.
 */
package com.lanretor.userclient.ui.my.certification;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.utils.pass.PassWordLayout;

/**
 * 支付密码界面
 */

public class PassWordActivity extends MvpActivity<CertificationPresenter> implements CertificationView {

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
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title3)
    LinearLayout title3;
    @BindView(R.id.passLayout)
    PassWordLayout passLayout;
    @BindView(R.id.fristLayout)
    LinearLayout fristLayout;
    @BindView(R.id.re_big)
    LinearLayout reBig;
    /**
     * Holds the first complete entry while the second is typed. It is empty before the first entry
     * and is reset to empty after a mismatch.
     */
    private String password = "";

    @Override
    protected CertificationPresenter createPresenter() {
        return new CertificationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.setting_pay_pas));
        passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {

            @Override
            public void onNull() {

            }

            @Override
            public void onChange(String password) {

            }

            @Override
            public void onFinished(String password) {
                Log.e("fx", "密码监听---");
                // The visibility of title3 records which step the user is on: visible means a
                // first entry has already been stored. The first completion therefore takes the
                // else branch only if the layout starts with title3 not visible.
                if (title3.getVisibility() == View.VISIBLE) {
                    // For example, a first entry of 123456 followed by 123456 submits the
                    // password, while 123456 followed by 654321 clears everything and asks for the
                    // first entry again.
                    if (PassWordActivity.this.password.equals(password)) {
                        Log.e("fx", "两次密码一致  ---");
                        passLayout.hideKeyBode();
                        mvpPresenter.changePayPas(password);//提交支付密码
                    } else {
                        title3.setVisibility(View.GONE);
                        title1.setVisibility(View.VISIBLE);
                        // Clearing the box, emptying the stored value and reopening input together
                        // put the screen back in its starting state.
                        passLayout.removeAllPwd();
                        PassWordActivity.this.password = "";
                        passLayout.openedit();
                    }
                } else {
                    title3.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.GONE);
                    // The entry is stored before the box is cleared; the comparison on the next
                    // completion depends on this stored value.
                    PassWordActivity.this.password = password;
                    passLayout.removeAllPwd();
                    passLayout.openedit();
                }
            }
        });
        // The layout is clicked and the soft keyboard toggled on creation, so the keyboard appears
        // without a tap from the user.
        passLayout.performClick();
        InputMethodManager imm = (InputMethodManager) passLayout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void uploadImage(UploadImage result) {

    }

    @Override
    public void changeCertifi(CertificationBean bean) {

    }

    @Override
    public void changeCertifiPas(CertificationBean bean) {

    }

    @Override
    public void sumbitCertification(CertificationBean bean) {

    }

    @Override
    public void changePayPas(CertificationBean bean) {
        // Any other code leaves the screen open. Because showMgs is empty here, the user sees no
        // message for that case.
        if (200 == bean.getCode()) {//提交成功
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Loading is mapped onto the progress display from MvpActivity.
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showMgs(String msg) {

    }

    /**
     * Tapping back closes the screen without submitting anything.
     */
    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }
}
