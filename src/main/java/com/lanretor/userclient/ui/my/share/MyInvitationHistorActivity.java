/*
 * Shows the referral history as two tabs, users (type 0) and merchants (type 1), each with a
 * count, a sum and a paged list. The type field selects the tab and is sent with every presenter
 * request. onResume and tab switches request the first page, pull-to-refresh reloads it, and
 * pull-up asks for more. Replies come back through getShare, which fills the counts, the sum and
 * the list or shows the empty layout, and through getShareMore, which adds items.
 */
package com.lanretor.userclient.ui.my.share;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * 我的推荐记录
 */
public class MyInvitationHistorActivity extends MvpActivity<SharePresenter> implements ShareView{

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
    @BindView(R.id.userImage)
    TextView userImage;
    @BindView(R.id.userNum)
    TextView userNum;
    @BindView(R.id.userMoney)
    TextView userMoney;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.userTitle)
    TextView userTitle;
    @BindView(R.id.UserLayout)
    LinearLayout UserLayout;
    @BindView(R.id.shopImage)
    TextView shopImage;
    @BindView(R.id.shopNum)
    TextView shopNum;
    @BindView(R.id.shopTitle)
    TextView shopTitle;
    @BindView(R.id.shopLayout)
    LinearLayout shopLayout;
    @BindView(R.id.centerLayout)
    LinearLayout centerLayout;
    @BindView(R.id.swipe_target)
    RecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;

    /**
     * type: 0 users, 1 merchants
     */
    private int type = 0;
    /**
     * getShare passes false with a first page and getShareMore passes true with an extra page.
     */
    private InvitationAdapter adapter;
    @Override
    protected SharePresenter createPresenter() {
        return new SharePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invition_history);
        ButterKnife.bind(this);
        tvTitle.setText("推荐记录");
        // The layout manager is set before the adapter so the list can lay out its first items
        // once data arrives.
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvitationAdapter(this);
        listView.setAdapter(adapter);

        // Stops the refresh animation after a fixed 1000 ms delay, however long the reply takes,
        // and reloads the first page for the current tab.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                mvpPresenter.getShareHistory(type);
            }
        });
        // The activity keeps no page number; only type is passed with the request for more items.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                mvpPresenter.getShareMoreHistory(type);
            }
        });
    }

    /**
     * onCreate requests no data, so this is the initial load, and it repeats each time the screen
     * returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mvpPresenter.getShareHistory(type);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMgs(String msg) {

    }

    /**
     * Tapping the tab that is already active does nothing. Example: with type 0, tapping
     * shopLayout sets type to 1, colours the merchant title and count c_00 and the user ones c_99,
     * shows shopImage, hides userImage, then calls getShareHistory(1).
     */
    @OnClick({R.id.relativeBack,R.id.UserLayout, R.id.shopLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                 break;
            case R.id.UserLayout:
                if( 0 != type ) {
                    type = 0;
                    userTitle.setTextColor(getResources().getColor(R.color.c_00));
                    userNum.setTextColor(getResources().getColor(R.color.c_00));
                    userImage.setVisibility(View.VISIBLE);
                    shopTitle.setTextColor(getResources().getColor(R.color.c_99));
                    shopNum.setTextColor(getResources().getColor(R.color.c_99));
                    shopImage.setVisibility(View.GONE);
                    mvpPresenter.getShareHistory(type);
                }
                 break;
            case R.id.shopLayout:
                if( 1 != type) {
                    type = 1;
                    shopTitle.setTextColor(getResources().getColor(R.color.c_00));
                    shopNum.setTextColor(getResources().getColor(R.color.c_00));
                    shopImage.setVisibility(View.VISIBLE);
                    userTitle.setTextColor(getResources().getColor(R.color.c_99));
                    userNum.setTextColor(getResources().getColor(R.color.c_99));
                    userImage.setVisibility(View.GONE);
                    mvpPresenter.getShareHistory(type);
                }
                 break;
            default:
                break;
        }
    }

    /**
     * When share is present, both tab counts are written and userMoney shows the sum for the
     * current type; for example, type 1 shows getSumMerchant. A non-empty list replaces the
     * adapter data and shows the refresh layout. A missing share object or a null or empty list
     * hides the refresh layout and shows noInfoLayout instead.
     */
    @Override
    public void getShare(ShareBean bean) {
        if(bean.getShare() != null){
            userNum.setText("("+bean.getShare().getCountUser()+"人)");
            shopNum.setText("("+bean.getShare().getCountMerchant()+"人)");
            if(type == 0){
                userMoney.setText(""+bean.getShare().getSumUser());
            }else{
                userMoney.setText(""+bean.getShare().getSumMerchant());
            }
            if(bean.getShare().getList() != null && bean.getShare().getList().size() >0){
                refreshLayout.setVisibility(View.VISIBLE);
                noInfoLayout.setVisibility(View.GONE);
                adapter.setData(bean.getShare().getList(),false);
            }else{
                noInfoLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else {
            noInfoLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Appends only a non-empty page; a missing or empty page leaves the list and both layouts as
     * they are.
     */
    @Override
    public void getShareMore(ShareBean bean) {
        if(bean.getShare() != null && bean.getShare().getList() != null && bean.getShare().getList().size() >0){
            adapter.setData(bean.getShare().getList(),true);
        }
    }

    @Override
    public void getInvitationMoney(ShareMoneyBean bean) {

    }

    @Override
    public void getSharaImage(ShareMoneyBean bean, String type) {

    }

    @Override
    public void getSharaXiaoChenXu(ShareMoneyBean bean) {

    }

    @Override
    public void getSharaERWEIMA(ShareMoneyBean bean) {

    }

}
