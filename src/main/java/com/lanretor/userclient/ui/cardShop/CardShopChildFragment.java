/*
 * Shows one page of the card market, selected by a status code from its arguments, and keeps that
 * page filled from CardShopPresenter. Each onResume and each matching broadcast reloads the first
 * page through getCardShopList, and a pull-up asks for more through getMoreCardShopList. The
 * presenter answers through the CardShopView callbacks at the bottom, which replace or append rows
 * in CardShopChildAdapter. The same status string drives the request, the adapter's row mode and
 * which detail screen a tapped row opens.
 */
package com.lanretor.userclient.ui.cardShop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.lanretor.userclient.ui.cardShop.cengCard.CengCardActivity;
import com.lanretor.userclient.ui.cardShop.pingCard.PingCardActivity;
import com.lanretor.userclient.ui.cardShop.transferCard.TransferCardActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.ui.my.cardBag.CardBagBean;

public class CardShopChildFragment extends MvpFragment<CardShopPresenter> implements CardShopView, CardShopChildAdapter.OnItemClickListener {

    @BindView(R.id.swipe_target)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;

    private AppRequestInfo appRequestInfo;
    private CardShopChildAdapter adapter;
    /**
     * Status code as a string; "1" and "2" pick the 蹭卡 and 转让 pages, and every other value,
     * including this default, is handled as 拼卡.
     */
    private String status = "0";
    private Intent intent;

    @Override
    protected CardShopPresenter createPresenter() {
        return new CardShopPresenter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        if (bundle != null){
            // getInt yields 0 when the key is absent, so a bundle without status gives "0";
            // CardShopFragment passes 1, 2 or 3.
            status = bundle.getInt("status")+"";
        }
        // Reloading on every resume refreshes the page after the user returns from a detail
        // screen.
        mvpPresenter.getCardShopList(status);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the 蹭卡 action is added to the filter in initView, so this is the one case
            // reached.
            switch (action) {
                case "com.lanretor.userclient.cengka":
                    //收到蹭卡广播时刷新数据
                    mvpPresenter.getCardShopList(status);
                    break;
            }
        }
    };

    @Override
    protected void initView(View view) {
        // The receiver is registered on the host activity and unregistered in onDestroyView,
        // so broadcasts arrive while this view exists.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanretor.userclient.cengka");
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        // The application context is cast to AppRequestInfo, so the app must use that Application
        // class.
        appRequestInfo = (AppRequestInfo) getActivity().getApplicationContext();
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CardShopChildAdapter(getActivity());
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after 1000 ms regardless of the request's timing; the
                // new rows arrive later through getCardShopList.
                refreshLayout.finishRefresh(1000);
                mvpPresenter.getCardShopList(status);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Load-more works the same way; the next page is appended through
                // getMoreCardShopList.
                mvpPresenter.getMoreCardShopList(status);
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_card_shop_child;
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
    public void showMgs(String mgs) {
        toastShow("" + mgs);
    }


    @Override
    public void onDestroyView() {
        // Pairs with registerReceiver in initView; without it, the activity would keep delivering
        // broadcasts to this fragment after its views are unbound.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClickListener(CardBag bean) {

        // The target screen follows the page status, not the row, so every row on a page opens the
        // same kind of screen.
        if ("1".equals(status)) {
            //蹭卡 传cid
            intent = new Intent(getActivity(), CengCardActivity.class);
            intent.putExtra("cid", bean.getId());
        }  else if ("2".equals(status)) {
            //转让卡 传cid
            intent = new Intent(getActivity(), TransferCardActivity.class);
            intent.putExtra("cid", bean.getId());
        } else {
            //拼卡 传oid
            intent = new Intent(getActivity(), PingCardActivity.class);
            // The 拼卡 screen gets the row's oid, but under the same extra key cid as the others.
            intent.putExtra("cid", bean.getOid());
        }
        intent.putExtra("status",status);
        intent.putExtra("cardType",bean.getCardtype());
        startActivity(intent);
    }

    @Override
    public void getCardShopList(CardBagBean bean) {
        // A non-empty first page replaces all rows; an empty or null list hides the list and shows
        // noInfoLayout instead.
        if (bean.getCardBagList() != null && bean.getCardBagList().size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noInfoLayout.setVisibility(View.GONE);
            adapter.setData(bean.getCardBagList(), false,status);
        } else {
            noInfoLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMoreCardShopList(CardBagBean bean) {
        // An empty load-more result changes nothing, so the rows already shown stay.
        if (bean.getCardBagList() != null && bean.getCardBagList().size() > 0) {
            adapter.setData(bean.getCardBagList(), true,status);
        }
    }

}
