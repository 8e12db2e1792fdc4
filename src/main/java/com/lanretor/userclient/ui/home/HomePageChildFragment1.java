/*
 * Fragment that shows a shop list fed by HomePagePresenter, using the location in the
 * AppRequestInfo application object and a status filter. Status is read from the arguments, and
 * the first load starts once in initView rather than on every resume. Pull-down refresh and the
 * refresh and city-choice broadcasts replace the list. Pull-up and the load-more broadcast append
 * to it. The receiver registered in initView is removed in onDestroyView, and tapping a shop opens
 * its detail screen.
 */
package com.lanretor.userclient.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpFragment;
import com.lanretor.userclient.ui.home.shopDetail.ShopDetailActivity;
import com.lanretor.userclient.utils.UiUtils;

public class HomePageChildFragment1 extends MvpFragment<HomePagePresenter> implements HomePageView, ShopItemListAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Unbinder unbinder;
    /**
     * Sent with every request and passed to the adapter. It stays "0" unless the arguments carry a
     * "status" entry when initView runs.
     */
    private String status = "0";
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopItemListAdapter adapter;
    private AppRequestInfo appRequestInfo;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_home_page_child1;
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    public static HomePageChildFragment1 newInstance(String param1, String param2) {
        HomePageChildFragment1 fragment = new HomePageChildFragment1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        appRequestInfo = (AppRequestInfo) getActivity().getApplicationContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanretor.userclient.updatalist.loadmore");
        intentFilter.addAction("com.lanretor.userclient.updatalistrefresh");
        intentFilter.addAction("com.lanretor.userclient.choosecity");
        // Paired with the unregister in onDestroyView. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopItemListAdapter(getActivity());
        // Turning off nested scrolling lets an enclosing scrolling parent handle the fling instead
        // of the list.
        listview.setNestedScrollingEnabled(false);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed after a fixed 1000 ms delay, independent of when the reload
                // returns.
                refreshLayout.finishRefresh(1000);
                mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is likewise closed after 1000 ms, whatever the request outcome.
                refreshLayout.finishLoadMore(1000);
                mvpPresenter.getMoreShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Must be set before the load below, because the initial request and the adapter both
            // use status.
            status = bundle.getString("status") + "";
        }
        UiUtils.log("获取   " + status);
        // The only automatic first load. Unlike HomePageChildFragment, resuming does not fetch the
        // list again.
        mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by the base class, and initView uses the bound list and
        // refresh layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Here super.onDestroyView runs before the receiver is removed, so the receiver stays
        // registered for the duration of that call.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        // Releases the bound view references so the old hierarchy can be collected.
        unbinder.unbind();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Only the three filtered actions arrive, so exactly one case runs per broadcast.
            switch (action) {
                case "com.lanretor.userclient.updatalist.loadmore":
                    mvpPresenter.getMoreShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
                    break;
                case "com.lanretor.userclient.updatalistrefresh":
                    mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
                    break;
                case "com.lanretor.userclient.choosecity":
                    String city = intent.getStringExtra("city");
                    // The picked city is applied to this request only. The stored loactionName is
                    // kept, so later refreshes use it again.
                    mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, city, status);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getbannerInfo(Home home) {

    }

    @Override
    public void getShopList(ShopBean shopBean) {
        // A null or empty response keeps the list as it is. Unlike the other fragment, the list is
        // not scrolled back to the top.
        if (shopBean != null && shopBean.getShopInfos() != null && shopBean.getShopInfos().size() > 0) {
            adapter.setData(shopBean.getShopInfos(), false, status);
        }
    }

    @Override
    public void getMoreShopList(ShopBean shopBean) {
        // Appended because the flag is true, versus false for the full reload in getShopList.
        if (shopBean != null && shopBean.getShopInfos() != null && shopBean.getShopInfos().size() > 0) {
            adapter.setData(shopBean.getShopInfos(), true, status);
        }
    }

    @Override
    public void showMgs(String msg) {

    }

    @Override
    public void onItemClickListener(ShopInfo shopInfo) {
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        // The shop id is handed to ShopDetailActivity under the "storeid" extra.
        intent.putExtra("storeid", shopInfo.getId());
        startActivity(intent);
    }
}
