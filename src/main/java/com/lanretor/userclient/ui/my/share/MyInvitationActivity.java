/*
 * Shows the user's invitation page. onCreate binds the views, sets the title and the right-hand
 * header text, and asks the SharePresenter for the invitation amount. The presenter answers
 * through the ShareView callbacks; getInvitationMoney and getShareMore both write into the money
 * text. Clicks on the back button, the right-hand header area or the shop layout go to one
 * handler, which either finishes the activity or opens the history or detail screen.
 */
package com.lanretor.userclient.ui.my.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;

/**
 * describe：我的推荐：也就是  邀请有礼
 */

public class MyInvitationActivity extends MvpActivity<SharePresenter> implements ShareView {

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
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.invitionShopLayout)
    RelativeLayout invitionShopLayout;
    @BindView(R.id.money)
    TextView money;
    /**
     * Reused for each navigation; it is replaced before every startActivity, so nothing carries
     * over between clicks.
     */
    private Intent intent;

    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invition);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.my_tuijian));
        tvRight.setText("推荐记录");
        // Sent after binding, since the callback writes into money.
        mvpPresenter.getInvitationMoney();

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
    @OnClick({R.id.relativeBack, R.id.invitionShopLayout, R.id.relactiveRegistered})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.relativeBack:
                finish();
                break;
            case R.id.relactiveRegistered://推荐记录的界面
                intent=new Intent(MyInvitationActivity.this,MyInvitationHistorActivity.class);
                startActivity(intent);
                break;
            case R.id.invitionShopLayout://当前邀请详情界面
                intent=new Intent(MyInvitationActivity.this,MyInvitationDetailActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareMore(ShareBean bean) {
            money.setText(""+bean.getAmount());
    }

    @Override
    public void getShare(ShareBean bean) {

    }

    @Override
    public void getInvitationMoney(ShareMoneyBean bean) {
        // Shows the info value as text; concatenation renders null as null.
        money.setText("" + bean.getInfo());
    }

    @Override
    public void getSharaERWEIMA(ShareMoneyBean bean) {

    }

    @Override
    public void getSharaXiaoChenXu(ShareMoneyBean bean) {

    }

    @Override
    public void getSharaImage(ShareMoneyBean bean, String name) {

    }
}
