/*
 * Shows the user's card records in a pull-to-refresh list and opens a detail screen for a tapped
 * record. onCreate binds the views and attaches the adapter and row listener. It also wires
 * pull-down to the presenter's first-page request and pull-up to its next-page request. onResume
 * reloads the first page each time the screen comes back. The presenter answers through
 * getCardRecordList or getMoreCardRecordList, which replace or append rows; an empty first page
 * swaps the list for the no-data layout.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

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
import com.lanretor.userclient.ui.my.HandleCardRecords.HandleCardDetail.HandleCardDetailActivity;

/**
 * 办卡记录
 */
public class HandleCardRecordsActivity extends MvpActivity<HandleCardRecordsPresenter> implements HandleCardRecordsView, HandleCardRecordAdapter.OnItemClickListener {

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
    /**
     * The RecyclerView carries the id swipe_target, though the field is named listview.
     */
    @BindView(R.id.swipe_target)
    RecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;


    private HandleCardRecordAdapter adapter;

    @Override
    protected HandleCardRecordsPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the two
        // list callbacks below.
        return new HandleCardRecordsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handle_card_expense);
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.card_record));
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HandleCardRecordAdapter(this);
        listview.setAdapter(adapter);
        // The activity itself is the row listener; see onItemClickListener at the end.
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is told to close after 1000 ms, independent of when the request
                // returns.
                refreshLayout.finishRefresh(1000);
                mvpPresenter.getHandleCardRecords();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                mvpPresenter.getMoreCardRecordList();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first show and again on every return, so coming back from the
        // detail screen fetches page 1 again and, on success, resets the presenter's page counter.
        mvpPresenter.getHandleCardRecords();
    }

    /**
     * Loading state and messages are not shown on this screen; the presenter's calls to these
     * three methods do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {

    }

    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getCardRecordList(CardRecordsBean bean) {

        // A null or empty first page shows noInfoLayout and hides the list, leaving the adapter's
        // rows as they were; otherwise the rows are replaced.
        if (bean.getCardRecords() != null && bean.getCardRecords().size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noInfoLayout.setVisibility(View.GONE);
            adapter.setData(bean.getCardRecords(), false);
        } else {
            noInfoLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMoreCardRecordList(CardRecordsBean bean) {
        // An empty next page changes nothing, so the list keeps its current rows.
        if (bean.getCardRecords() != null && bean.getCardRecords().size() > 0) {
            adapter.setData(bean.getCardRecords(), true);
        }
    }

    @Override
    public void onItemClickListener(CardRecords bean) {

        // The detail screen receives the record's oid under the key "id", plus name, card name and
        // amount as string extras.
        Intent intent = new Intent(HandleCardRecordsActivity.this, HandleCardDetailActivity.class);
        intent.putExtra("id", bean.getOid());
        intent.putExtra("name", bean.getName());
        intent.putExtra("cardname",bean.getCardname());
        intent.putExtra("amount",bean.getAmount());
        startActivity(intent);
    }
}
