/*
 * Card detail screen. It inflates its layout, binds the annotated views through ButterKnife and
 * sets the title from a string resource. It also acts as the CardDetailView for its own presenter.
 */
package com.lanretor.userclient.ui.cardShop.cardDetail;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;

public class CardDetailActivity extends MvpActivity<CardDetailPresenter> implements CardDetailView{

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
    @BindView(R.id.shopImage)
    ImageView shopImage;
    @BindView(R.id.cardName)
    TextView cardName;
    @BindView(R.id.cardInfo)
    TextView cardInfo;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardImage)
    RelativeLayout cardImage;

    @Override
    protected CardDetailPresenter createPresenter() {
        // Passes this activity as the view, so the presenter attaches to it.
        return new CardDetailPresenter(CardDetailActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        // Must come after setContentView, because binding looks the ids up in the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.card_detail));

    }

    /**
     * showMgs, showLoading and hideLoading have empty bodies, so calls from the presenter change
     * nothing on screen.
     */
    @Override
    public void showMgs(String s) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Handler for the back layout, wired up by CardDetailActivity_ViewBinding. Its body is empty.
     */
    @OnClick(R.id.relativeBack)
    public void onClick() {
    }
}
