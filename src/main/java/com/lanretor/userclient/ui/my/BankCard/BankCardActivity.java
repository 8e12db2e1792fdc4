/*
 * Shows the user's bank cards in a pull-to-refresh list, or an empty-state layout when there are
 * none, and opens the add-card screen. The presenter's getBankCardList fills the list on every
 * onResume and on pull-down; getBankCardMoreList adds more on pull-up. Both report back through
 * the BankCardView callbacks. An integer "type" extra decides what tapping a card does: with 1 the
 * card goes back to the caller as a result and the screen closes, and with any other value the
 * card's detail screen opens.
 */
package com.lanretor.userclient.ui.my.BankCard;

import android.content.Intent;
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

import java.util.List;

public class BankCardActivity extends MvpActivity<BankCardPresenter> implements BankCardView, BankCardAdapter.OnItemClickListener {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BankCardAdapter bankCardAdapter;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;
    private Intent intent;
    /**
     * Stays 0 when the extra is absent; only the value 1 changes what a tap does.
     */
    private int type = 0;

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankcard);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        tvTitle.setText(getResources().getString(R.string.bankCard));

        listView.setLayoutManager(new LinearLayoutManager(this));
        bankCardAdapter = new BankCardAdapter(this);
        listView.setAdapter(bankCardAdapter);

        bankCardAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 1000 ms delay, whether or not the request has
                // finished by then.
                refreshlayout.finishRefresh(1000);
                mvpPresenter.getBankCardList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Like refresh, the load-more indicator closes after 1000 ms no matter when the
                // next page arrives.
                refreshlayout.finishLoadMore(1000);
                mvpPresenter.getBankCardMoreList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, not in onCreate, covers the first display and also reloads the list when
        // the user comes back from the add or detail screens.
        mvpPresenter.getBankCardList();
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
        toastShow(mgs + "");
    }

    @Override
    public void getBankCardList(List<BankCard> bankCard) {
        // An empty result hides the whole refresh layout, so pull-to-refresh cannot be used until
        // the next onResume loads cards again.
        if (bankCard.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noInfoLayout.setVisibility(View.GONE);
            // The second argument is false for a full load and true in the load-more path below.
            bankCardAdapter.setData(bankCard, false);
        } else {
            refreshLayout.setVisibility(View.GONE);
            noInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getBankCardMoreList(List<BankCard> bankCard) {
        // An empty page leaves the current list and the visibility of both layouts unchanged.
        if (bankCard.size() > 0) {
            bankCardAdapter.setData(bankCard, true);
        }
    }

    @Override
    public void getAddBankCard() {

    }

    @OnClick({R.id.relativeBack, R.id.addLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.addLayout:
                // Started without asking for a result, because onResume reloads the list when the
                // user returns.
                intent = new Intent(this,AddBankCardActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClickListener(BankCard bankCard) {
        if (1 == type){
            Intent resultIntent = new Intent();
            resultIntent.putExtra("bankCard", bankCard);
            // The caller receives result code 17 with the chosen card under the "bankCard" key,
            // and must check for that code.
            this.setResult(17,resultIntent);
            finish();
        }else {
            Intent intent = new Intent(this, BankCardDetailActivity.class);
            intent.putExtra("bankCard", bankCard);
            startActivity(intent);
        }
    }
}
