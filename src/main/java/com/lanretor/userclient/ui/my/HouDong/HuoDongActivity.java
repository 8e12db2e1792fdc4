/*
 * Shows a paged list of activities in a RecyclerView inside a ScrollView, with pull-to-refresh and
 * load-more, and opens a tapped entry in WEBActivity. onCreate sets up the list and adapter and
 * asks HuoDongPresenter for the first page. The presenter reports back through getHuoDong, which
 * replaces the list or shows the empty layout, and through getHuoDongList, which appends a further
 * page. The page counter lives in the presenter, so a refresh restarts paging and load-more
 * continues it. Scrolling the page past a small offset tints the header.
 */
package com.lanretor.userclient.ui.my.HouDong;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.WEBActivity;

import java.util.List;

/***
 * 活动列表页面
 * **/

public class HuoDongActivity extends MvpActivity<HuoDongPresenter> implements HuoDongView, HuoDongAdapter.OnItemClickListener {

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;
    @BindView(R.id.myScrollview)
    ScrollView myScrollview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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

    private HuoDongAdapter huoDongAdapter;

    @Override
    protected HuoDongPresenter createPresenter() {
        return new HuoDongPresenter(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        // Binding must come after setContentView so the @BindView fields exist before anything
        // below uses them.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the outer ScrollView does all the scrolling. Making the list
        // not focusable keeps it from taking focus and scrolling the page to it.
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        huoDongAdapter = new HuoDongAdapter(this);
        // The activity itself receives item taps and turns them into web pages.
        huoDongAdapter.setOnItemClickListener(this);
        listView.setAdapter(huoDongAdapter);

        // Loads the first page. The presenter resets its page counter when this request succeeds.
        mvpPresenter.getHuoDong();

        // i1 is the new vertical scroll offset in pixels. At 21 or more the header takes the
        // c_FF3434 color, and at 20 or less it turns transparent. This listener needs API 23,
        // which is why onCreate carries RequiresApi.
        myScrollview.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            Log.e("fx", "hegit===" + i1);
            if (i1 > 20) {
                headTop.setBackgroundColor(getResources().getColor(R.color.c_FF3434));
            } else {
                headTop.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Closes the refresh header after 1000 ms whatever the request outcome, then
                // reloads page one.
                refreshlayout.finishRefresh(1000);
                mvpPresenter.getHuoDong();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Requests the next page number held by the presenter. The results arrive in
                // getHuoDongList.
                mvpPresenter.getHuoDongList();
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
    public void showMgs(String msg) {

    }

    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getHuoDong(List<HuoDong> datas) {
        // An empty first page hides the list and shows the empty layout. The adapter keeps
        // whatever it held before.
        if (datas.size() > 0) {
            noInfoLayout.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            huoDongAdapter.setData(datas, false);
        } else {
            noInfoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getHuoDongList(List<HuoDong> datas) {
        // An empty further page changes nothing, so the list stays as it was.
        if (datas.size() > 0) {
            huoDongAdapter.setData(datas, true);
        }
    }

    @Override
    public void onItemClickListener(HuoDong huoDong) {
        // The query is appended with '?', so the link is expected to carry no query of its own.
        // For example, id 7 and zan 3 give link?token=…&type=1&id=7&zan=3.
        String urlData = huoDong.getLink() + "?token=" + AppRequestInfo.getToken() + "&type=1" + "&id=" + huoDong.getId() + "&zan=" + huoDong.getZan();
        Intent intent = new Intent(this, WEBActivity.class);
        intent.putExtra("url", urlData);
        intent.putExtra("activityType", 1);
        startActivity(intent);
    }
}
