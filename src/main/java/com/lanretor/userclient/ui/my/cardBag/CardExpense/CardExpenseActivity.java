/*
 * Shows one card's spending records in a list that can be pulled to refresh and scrolled to load
 * more. onCreate reads the card id and type from the intent and sets up the list, its adapter and
 * both refresh listeners. onResume and pull-to-refresh ask the presenter for page 1, and load-more
 * asks it for the next page. The presenter answers through the two CardExpenseView callbacks at
 * the end. The first replaces the adapter's rows or shows the empty state, and the second appends
 * rows.
 */
package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;

// 消费记录
public class CardExpenseActivity extends MvpActivity<CardExpensePresenter> implements CardExpenseView {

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
    @BindView(R.id.swipe_target)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;

    private String cardId = "";
    private String cardType = "";

    private CardExpenseListAdapter adapter;


    @Override
    protected CardExpensePresenter createPresenter() {
        return new CardExpensePresenter(this);
    }

    @Override
    public void showMgs(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_expense);
        ButterKnife.bind(CardExpenseActivity.this);
        tvTitle.setText(getResources().getString(R.string.expense_calendar));

        // getStringExtra returns null when the extra is absent, which replaces the "" default. The
        // type key is spelled "cardtype", in lower case.
        cardId = getIntent().getStringExtra("cardId");
        // cardType is passed to the adapter on every setData call, and the adapter uses it to
        // choose how each row shows its amount.
        cardType = getIntent().getStringExtra("cardtype");
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardExpenseListAdapter(CardExpenseActivity.this);
        listview.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The spinner is closed after 1000 ms whatever happens to the request, so a slow
                // or failed request does not keep it open.
                refreshlayout.finishRefresh(1000);
                mvpPresenter.getCardExpenseList(cardId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The presenter requests its current next-page counter, which is advanced only
                // when a page arrives with code 200.
                mvpPresenter.getMoreCardExpenseList(cardId);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on the first start right after onCreate and again on every return to the
        // screen, so the list is reloaded from page 1 each time.
        mvpPresenter.getCardExpenseList(cardId);
    }

    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getCardExpenseList(CardExpenseBean cardExpenseBean) {
        // A null result and an empty list are both shown as the empty state. The adapter keeps its
        // old rows, and the refresh layout is hidden, so it cannot be pulled again until the next
        // onResume.
        if (cardExpenseBean != null) {
            if (cardExpenseBean.getCardExpenses() != null && cardExpenseBean.getCardExpenses().size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                noInfoLayout.setVisibility(View.GONE);
                adapter.setData(cardExpenseBean.getCardExpenses(), false, cardType);
            } else {
                noInfoLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            noInfoLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMoreCardExpenseList(CardExpenseBean cardExpenseBean) {
        // An empty or null extra page changes nothing on screen. A non-empty page is appended with
        // isLoadMore set to true.
        if (cardExpenseBean != null && cardExpenseBean.getCardExpenses() != null && cardExpenseBean.getCardExpenses().size() > 0) {
            adapter.setData(cardExpenseBean.getCardExpenses(), true, cardType);
        }
    }
}
