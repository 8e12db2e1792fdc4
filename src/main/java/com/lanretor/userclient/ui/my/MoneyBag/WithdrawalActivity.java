/*
 * Lets the user withdraw part or all of the wallet balance to a bank card. It starts with the card
 * and balance passed in by the wallet screen, and it enables the apply button once the amount
 * field holds a number. The user can swap cards through a card list opened for a result. Applying
 * opens a password dialog, and the entered password goes to the presenter for verification. Only a
 * code-200 reply dismisses the dialog and sends the withdrawal request, and that request's success
 * closes the screen.
 */
package com.lanretor.userclient.ui.my.MoneyBag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.my.BankCard.BankCard;
import com.lanretor.userclient.ui.my.BankCard.BankCardActivity;
import com.lanretor.userclient.ui.my.certification.CertificationBean;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.utils.pass.PassWordLayout;

public class WithdrawalActivity extends  MvpActivity<MoneyBagPresenter> implements MoneyBagView{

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
    @BindView(R.id.txtMoney)
    EditText txtMoney;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.bankImage)
    ImageView bankImage;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.loginButton)
    TextView loginButton;

    /**
     * Replaced by the card chosen in the card list; its id is what the withdrawal request sends.
     */
    private BankCard bankCard = null;
    /**
     * Empty means no card is selected, and in that case applying only shows a prompt to choose a
     * card.
     */
    private String bankCardId = "";
    /**
     * Created anew on each apply; payPasDeful checks it for null before dismissing it.
     */
    private Dialog dialog;
    /**
     * Belongs to the current dialog; its digits are cleared and input reopened when the server
     * rejects the password.
     */
    private PassWordLayout passLayout;
    /**
     * Balance handed over by the wallet screen, or 0 when the extra is absent. It is used for the
     * over-balance warning and for the fill-all action.
     */
    private float moneyNum = 0;
    /**
     * Last numeric value parsed from the amount field. The dialog shows it and the withdrawal
     * request sends it.
     */
    private float  payMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        tvTitle.setText("提现");
        // The button starts grey and unclickable until the amount field holds text.
        loginButton.setBackgroundResource(R.drawable.bg_shape1);
        loginButton.setFocusable(false);
        loginButton.setClickable(false);
        loginButton.setFocusableInTouchMode(false);
        bankCard = (BankCard) getIntent().getSerializableExtra("bankCard");
        moneyNum = getIntent().getFloatExtra("moneyNum", 0);
        // Without a passed card, bankCardId stays empty, so applying asks the user to pick a card.
        if (bankCard!=null){
            bankName.setText(bankCard.getBank());
            bankCardId = bankCard.getId();
        }
        // This label also acts as a button: clicking it fills the amount field with the whole
        // balance.
        balance.setText(Html.fromHtml("<font color='#333333'> 钱包余额¥" + moneyNum + "，</font><font color='#FFA100'>全部领取</font>"));
        txtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Empty text disables the button, numeric text enables it,
                // and non-numeric text is replaced.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (UiUtils.isNumeric(s.toString())) {
                        payMoney = Float.parseFloat(s.toString());
                        // With a balance of 100, typing 150 turns the label into a red warning and
                        // typing 80 restores the normal label. The button is enabled in both
                        // cases.
                        if (payMoney > moneyNum) {
                            balance.setText("输入金额超过钱包余额");
                            balance.setTextColor(getResources().getColor(R.color.c_FF3434));
                        } else {
                            balance.setText(Html.fromHtml("<font color='#333333'> 钱包余额¥" + moneyNum + "，</font><font color='#FFA100'>全部领取</font>"));

                        }
                        loginButton.setBackgroundResource(R.drawable.bg_shape2_red);
                        loginButton.setClickable(true);
                    } else {
                        // Text that UiUtils.isNumeric rejects is replaced with "0." and the cursor
                        // moves to its end at index 2. This setText fires the watcher again with
                        // the new text.
                        txtMoney.setText("" + "" + 0 + ".");
                        txtMoney.setSelection((""+0+".").length());
                    }
                }else {
                    loginButton.setBackgroundResource(R.drawable.bg_shape1);
                    loginButton.setClickable(false);
                }
            }
        });

    }

    @Override
    protected MoneyBagPresenter createPresenter() {
        return new MoneyBagPresenter(this);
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


    @Override
    public void getMoneyBag(MoneyBag moneyBag) {

    }

    @Override
    public void getWithdrawal() {
        // Reached only after the server accepts the withdrawal with code 200. The user then
        // returns to the wallet screen, whose onResume reloads the balance.
        finish();
    }

    @Override
    public void payPasDeful(CertificationBean certificationBean) {
        // The dialog is dismissed before the withdrawal request, and the request is sent only
        // while a dialog exists.
        if (200 == certificationBean.getCode()) {
            if (dialog != null) {
                dialog.dismiss();
                mvpPresenter.getWithdrawal(bankCardId, payMoney);
            }
        } else {
            // On a rejected password the dialog stays open, the entered digits are cleared and
            // input reopens for another try.
            toastShow("密码错误请重新输入");
            passLayout.removeAllPwd();
            passLayout.openedit();
        }
    }

    @OnClick({R.id.balance, R.id.loginButton, R.id.bankName, R.id.relativeBack})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.balance://全部
                // Setting the text fires the watcher, which parses the full balance into payMoney
                // and enables the button.
                txtMoney.setText(""+moneyNum);
                txtMoney.setSelection((""+moneyNum).length());
                break;
            case R.id.bankName://银行卡选择
                intent = new Intent(this, BankCardActivity.class);
                intent.putExtra("type", 1);
                // The card list opens with type 1 and request code 16. onActivityResult accepts a
                // card only for that request code together with result code 17.
                startActivityForResult(intent, 16);
                break;
            case R.id.loginButton://申请提现
                // The card is checked first and the amount second, so with no card selected the
                // amount is never checked.
                if (StringUtils.isEmpty(bankCardId)) {
                    toastShow("请选择银行卡");
                } else if (payMoney>0) {
                    showPayPaswprd();
                }else {
                    toastShow("请输入提现金额");
                }
                break;
            case R.id.relativeBack://返回
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result, such as backing out of the list, keeps the
        // current card.
        if (16 == requestCode && 17 == resultCode) {
            bankCard = (BankCard) data.getSerializableExtra("bankCard");
            if (bankCard != null) {
                bankName.setText(bankCard.getBank());
                bankCardId = bankCard.getId();
            }
        }
    }

    /**
     * 密码输入弹窗
     */
    public void showPayPaswprd() {
        // Builds a new dialog and password layout on every call, replacing the references held in
        // the fields.
        dialog = new Dialog(this, R.style.DialogStyle);

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_paypassword, null);
        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.cancel);

        TextView money = (TextView) contentView.findViewById(R.id.money);
        passLayout = (PassWordLayout) contentView.findViewById(R.id.passLayout);
        // Shows the parsed float, so typing 50 displays "50.0".
        money.setText(payMoney + "");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onNull() {
            }

            @Override
            public void onChange(String pwd) {


            }

            @Override
            public void onFinished(String pwd) {
                Log.e("fx", "密码监听---");
                passLayout.hideKeyBode();
                mvpPresenter.payPasDeful(pwd);
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//得到InputMethodManager的实例
                // Toggles the soft keyboard when the dialog appears so the password can be typed
                // right away.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });
        passLayout.performClick();
        dialog.setContentView(contentView);
        // Touches outside the dialog do not close it; only the cancel area or an accepted password
        // does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Applied after show, once the dialog's window exists.
        dialogFullScreen(dialog);


    }
}
