/*
 * Shows one store's coupons in a list and lets the user claim one. onCreate reads the "storeid"
 * extra and sets up the RecyclerView with a ShopCouponsListAdapter that reports clicks back to
 * this activity. Each onResume asks the presenter for the list. The presenter answers through
 * getCouponsList or getCouponsUser, and both update the adapter. Claiming needs a login token;
 * without one, the login screen opens instead.
 */
package com.lanretor.userclient.ui.home.shopDetail.moreCoupons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.shopDetail.ShopCouponsListAdapter;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.StringUtils;

public class MoreCouponsActivity extends MvpActivity<MoreCouponsPresenter> implements MoreCouponsView , ShopCouponsListAdapter.OnItemClickListener {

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
    @BindView(R.id.listView)
    RecyclerView listView;



    private ShopCouponsListAdapter shopCouponsListAdapter;
    /**
     * onCreate replaces this with the intent extra, which is null if the caller put no "storeid".
     * That value then goes to both presenter requests as is.
     */
    private String storeid = "";
    //全局信息
    private AppRequestInfo appRequestInfo;

    @Override
    protected MoreCouponsPresenter createPresenter() {
        return new MoreCouponsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_coupons);
        ButterKnife.bind(this);
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        tvTitle.setText(getResources().getString(R.string.coupons));

        storeid = getIntent().getStringExtra("storeid");
        listView.setLayoutManager(new LinearLayoutManager(this));
        shopCouponsListAdapter = new ShopCouponsListAdapter(this);
        listView.setAdapter(shopCouponsListAdapter);
        shopCouponsListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate fetches the list again after the user returns,
        // for instance from the login screen opened by a click.
        mvpPresenter.getCouponsList(storeid);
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
        toastShow(msg + "");
    }

    @OnClick(R.id.relativeBack)
    public void onClick() {
        finish();
    }


    //优惠券列表回调
    @Override
    public void getCouponsList(MoreCouponsBean moreCouponsBean) {
        // A null or empty list leaves the adapter untouched, so whatever it showed before stays on
        // screen.
        if (moreCouponsBean.getCoupons() != null && moreCouponsBean.getCoupons().size() > 0) {
            shopCouponsListAdapter.setData(moreCouponsBean.getCoupons(), false, "门店");
        }
    }

    //领取优惠券回调
    @Override
    public void getCouponsUser(ShopDetailBean shopDetailBean, String couponsId) {
        // Only the adapter's entry for couponsId changes, locally; the response body is not read
        // here.
        shopCouponsListAdapter.changeConponsStatus(couponsId);
    }

    //领取优惠券
    @Override
    public void onItemCouponsClickListener(Coupons coupons) {
        // Only a clq of 1 leads to a claim request; any other value just shows the already-claimed
        // toast.
        if (1 == coupons.getClq()) {
            // The token is read statically from AppRequestInfo. With none, the login screen opens
            // and no request is sent.
            if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                mvpPresenter.getCouponsUser(storeid, coupons.getId());
            } else {
                startActivity(new Intent(MoreCouponsActivity.this, LoginActivity.class));
            }
        } else {
            toastShow("已领取");
        }

    }
}
