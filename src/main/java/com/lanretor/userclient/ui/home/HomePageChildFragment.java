/*
 * Fragment that shows a vertical shop list, loaded through HomePagePresenter from the location
 * kept in the AppRequestInfo application object plus a status filter. Full loads come from
 * onResume, from becoming visible, and from the refresh and city-choice broadcasts. These results
 * replace the list and scroll it to the top. Load-more comes from pull-up or a broadcast, and its
 * results are appended. A broadcast receiver is registered in initView and removed in
 * onDestroyView. Tapping a shop opens its detail screen.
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
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpFragment;
import com.lanretor.userclient.ui.home.shopDetail.ShopDetailActivity;
import com.lanretor.userclient.utils.UiUtils;

public class  HomePageChildFragment extends MvpFragment<HomePagePresenter> implements HomePageView, ShopItemListAdapter.OnItemClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.listview)
    RecyclerView listview;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AppRequestInfo appRequestInfo;
    private ShopItemListAdapter adapter;
    /**
     * Status filter sent with every request and handed to the adapter. It stays "0" until onResume
     * copies the "status" argument.
     */
    private String status = "0";
    /**
     * Becomes true only once the views are bound in onCreateView. setUserVisibleHint checks it so
     * that a visibility change arriving before the view exists starts no load.
     */
    private boolean isPrepared = false;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_home_page_child;
    }

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    public static HomePageChildFragment newInstance(String param1, String param2) {
        HomePageChildFragment fragment = new HomePageChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The application object carries the longitude, latitude and location name used by every
        // request below.
        appRequestInfo = (AppRequestInfo) getActivity().getApplicationContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanretor.userclient.updatalist.loadmore");
        intentFilter.addAction("com.lanretor.userclient.updatalistrefresh");
        intentFilter.addAction("com.lanretor.userclient.choosecity");
        // Each registration here is paired with the unregister in onDestroyView. Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopItemListAdapter(getActivity());
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed after a fixed 1000 ms delay, however long the request
                // takes.
                refreshLayout.finishLoadMore(1000);
                mvpPresenter.getMoreShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife can only bind after the base class has inflated the layout, and isPrepared
        // is raised only after binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        isPrepared = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        // The receiver is dropped first, so no broadcast can reach the presenter or list while the
        // view is being torn down.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
        // Clears the bound view references so the destroyed view hierarchy is not kept alive.
        unbinder.unbind();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The filter admits only these three actions, so each delivered intent matches exactly
            // one case.
            switch (action) {
                case "com.lanretor.userclient.updatalist.loadmore":
                    mvpPresenter.getMoreShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
                    break;
                case "com.lanretor.userclient.updatalistrefresh":
                    mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
                    break;
                case "com.lanretor.userclient.choosecity":
                    String city = intent.getStringExtra("city");
                    // The chosen city is used for this one request only.
                    // appRequestInfo.loactionName is not changed, so later refreshes go back to
                    // the stored name.
                    mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, city, status);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read again on every resume, so a changed argument takes effect on the next reload.
            status = bundle.getString("status") + "";
        }
        UiUtils.log("获取   " + status);
        // Every resume reloads the first page, for example after returning from the shop detail
        // screen.
        mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
    }

    @Override
    public void getbannerInfo(Home home) {

    }

    @Override
    public void getShopList(ShopBean shopBean) {
        // A null or empty result leaves the current list untouched instead of clearing it.
        if (shopBean != null && shopBean.getShopInfos() != null && shopBean.getShopInfos().size() > 0) {
            // The flag is false here for a full reload and true in getMoreShopList, where results
            // are appended.
            adapter.setData(shopBean.getShopInfos(), false, status);
            listview.scrollToPosition(0);
        }
    }

    @Override
    public void getMoreShopList(ShopBean shopBean) {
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
        // The shop id is passed under the "storeid" extra for ShopDetailActivity.
        intent.putExtra("storeid", shopInfo.getId());
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果Fragment可见，并且控件有初始化，就进行数据获取
        if (isPrepared && isVisibleToUser) {
            mvpPresenter.getShopList(appRequestInfo.lontiontude, appRequestInfo.lationtude, appRequestInfo.loactionName, status);
        }

    }
}
