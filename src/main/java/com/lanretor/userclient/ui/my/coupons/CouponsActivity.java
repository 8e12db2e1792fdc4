/*
 * Lists the user's coupons. onCreate sets up the title, the back button and a vertical list backed
 * by ShopCouponsListAdapter, and onResume asks CouponsPresenter for type "1". The presenter calls
 * getCouponsList only on code 200. It routes loading and messages through the three view callbacks
 * here.
 */
package com.lanretor.userclient.ui.my.coupons;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.shopDetail.ShopCouponsListAdapter;
import com.lanretor.userclient.ui.my.coupons.couponsDetail.CouponsDetailActivity;

/**
 * 我的优惠券: the user's usable coupons; a tap opens one.
 */
public class CouponsActivity extends MvpActivity<CouponsPresenter> implements CouponsView, ShopCouponsListAdapter.OnItemClickListener {
    private ShopCouponsListAdapter adapter;

    @Override
    protected CouponsPresenter createPresenter() {
        // The presenter attaches this activity as its view in its constructor.
        return new CouponsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_coupons);
        ((TextView) findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.my_coupons));
        findViewById(R.id.relativeBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView listView = (RecyclerView) findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopCouponsListAdapter(this);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so coming back from the detail
        // screen reloads the list.
        mvpPresenter.getCouponsList("1");
    }

    @Override
    public void getCouponsList(CouponsBean couponsBean) {
        // A null coupon list leaves whatever the adapter showed before; only a list that is
        // present replaces it.
        if (couponsBean.getCoupons() != null) {
            adapter.setData(couponsBean.getCoupons(), false, "我的优惠券");
        }
    }

    @Override
    public void onItemCouponsClickListener(Coupons coupons) {
        // Passes the coupon id as an extra named "id" to the detail screen.
        startActivity(new Intent(this, CouponsDetailActivity.class).putExtra("id", coupons.getId()));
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
        toastShow(msg);
    }
}
