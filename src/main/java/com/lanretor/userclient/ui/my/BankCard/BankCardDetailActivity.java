/*
 * Shows one bank card, passed in the Intent extra "bankCard", and lets the user remove it.
 * onCreate fills the header and card views from that extra and keeps the card's id. The jiechu
 * button opens a choice dialog, and choosing choosePhoto asks BankCardPresenter to delete the card
 * by that id. A successful delete arrives through getAddBankCard, which closes the screen; the
 * list callbacks are left empty here.
 */
package com.lanretor.userclient.ui.my.BankCard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.util.List;

public class BankCardDetailActivity extends MvpActivity<BankCardPresenter> implements BankCardView {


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
    @BindView(R.id.bankCardImage)
    ImageView bankCardImage;
    @BindView(R.id.bankCardName)
    TextView bankCardName;
    @BindView(R.id.bankCardType)
    TextView bankCardType;
    @BindView(R.id.bankCardNum)
    TextView bankCardNum;
    @BindView(R.id.jiechu)
    TextView jiechu;
    @BindView(R.id.bigImage)
    ImageView bigImage;


    private BankCard bean;
    /**
     * Holds the id of the card to delete. It stays empty when the Intent carries no card, and that
     * empty id is what a delete would then send.
     */
    private String bankId="";

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard_detail);
        // Binding must follow setContentView, because the views are found in the layout that call
        // installs.
        ButterKnife.bind(this);

        tvTitle.setText(getResources().getString(R.string.bankCard));


        // When the extra is missing, the card views keep their layout defaults and only the title
        // is set.
        bean = (BankCard) getIntent().getSerializableExtra("bankCard");
        if (bean != null) {
            bankId = bean.getId();
            bankCardName.setText("" + bean.getBank());
            bankCardType.setText("");
            ImageLoadUtil.loadRoundImageRaduia(this, ContentUtil.imagePath + "/user/bank/" + bean.getBankcode() + "_big.png", bigImage,5);
            ImageLoadUtil.loadImageCircleNoDeful(this, ContentUtil.imagePath + "/user/bank/" + bean.getBankcode() + "_small.png", bankCardImage);
            // Uses the same masking as the list rows: a non-empty account shows as **** **** ****
            // followed by its last four characters.
            if (!"".endsWith(bean.getAccount())) {
                String s = "**** **** ****" + bean.getAccount().substring(bean.getAccount().length() - 4, bean.getAccount().length());
                bankCardNum.setText("" + s);
            } else {
                bankCardNum.setText("");
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Both the back area and the jiechu button share this handler, which tells them apart by view
     * id.
     */
    @OnClick({R.id.relativeBack, R.id.jiechu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;

            case R.id.jiechu:

                // The delete request is sent only from inside the dialog's listener, so opening
                // the dialog changes nothing until an option is picked.
                showChooseCardJieChu(BankCardDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Any other option in the dialog falls through without effect.
                            case R.id.choosePhoto:
                                mvpPresenter.getDeleteBankCard(bankId);
                                break;
                        }
                    }
                });

                break;
        }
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

        toastShow(""+msg);
    }

    /**
     * Left empty because this screen shows a single card and never requests the list.
     */
    @Override
    public void getBankCardList(List<BankCard> list) {

    }

    /**
     * The presenter calls this after a successful delete as well as after a successful add, so a
     * delete closes the detail screen.
     */
    @Override
    public void getAddBankCard() {

        finish();

    }

    @Override
    public void getBankCardMoreList(List<BankCard> list) {

    }
}
