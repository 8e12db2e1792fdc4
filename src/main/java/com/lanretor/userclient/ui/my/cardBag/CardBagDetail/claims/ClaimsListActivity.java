/*
 * Shows the complaint records for one card and lets the user open a record or start a new
 * complaint. onCreate reads the "cardBag" extra and sets up the list, and onResume asks the
 * presenter for the records again each time the screen returns to the front. The presenter answers
 * through getClaimsList, which fills the adapter or shows the empty layout and may replace
 * shopList. A new-complaint click and an item click both start ClaimsActivity with ucid, uName, a
 * shop list and a "state" code. The server's shop list is sent when it is non-empty; otherwise the
 * card's own shop list is sent.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetailBean;
import com.lanretor.userclient.ui.my.certification.UploadImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClaimsListActivity extends MvpActivity<ClaimsPresenter>implements ClaimsView, ClaimsListAdapter.OnItemClickListener{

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
    private ClaimsListAdapter claimsListAdapter;
    /**
     * Reused for each launch of ClaimsActivity; a fresh Intent is built every time, so no extras
     * carry over between launches.
     */
    private Intent intent;
    private CardBagDetailBean cardBag;
    /**
     * Starts empty and is replaced only by a non-empty shop list from the server, so the card's
     * own list serves as the fallback until one arrives.
     */
    private List<ShopInfo> shopList=new ArrayList<>();//该卡可使用的门店
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;

    @Override
    protected ClaimsPresenter createPresenter() {
        return new ClaimsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claims_list);
        ButterKnife.bind(this);
        tvTitle.setText("投诉记录");
        tvRight.setText("新增投诉");
        tvRight.setTextColor(getResources().getColor(R.color.c_FFA100));
        // Later code calls this bean's getters in onResume and in both click paths, so whoever
        // starts this screen must pass "cardBag".
        cardBag= (CardBagDetailBean) getIntent().getSerializableExtra("cardBag");
        listView.setLayoutManager(new LinearLayoutManager(this));
        claimsListAdapter=new ClaimsListAdapter(this);
        listView.setAdapter(claimsListAdapter);
        claimsListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not just once in onCreate, so returning from ClaimsActivity
        // after submitting or cancelling shows an up-to-date list.
        mvpPresenter.getClaimsList(cardBag.getCardid(),cardBag.getUcid());

    }


    @OnClick({R.id.relativeBack, R.id.relactiveRegistered})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.relactiveRegistered:
                intent=new Intent(this,ClaimsActivity.class);
                // State 0 is the value sent for a new complaint; item clicks send states 1 to 4
                // instead.
                intent.putExtra("state",0);
                intent.putExtra("ucid",cardBag.getUcid());
                intent.putExtra("uName",cardBag.getCardname());
                // Example: before any server reply shopList is empty, so the card's getShopInfos
                // list is sent; after a reply with shops, the server list is sent.
                if (shopList.size()>0){
                    intent.putExtra("shoplist",(Serializable) shopList);
                }else {
                    intent.putExtra("shoplist",(Serializable)cardBag.getShopInfos());
                }
                startActivity(intent);
                break;
        }
    }

    @Override//投诉列表接口
    public void getClaimsList(ClaimsBean claimsList) {
        // A missing returninfo and an empty or missing record list both lead to the same result:
        // the empty layout is shown and the RecyclerView is hidden.
        if (claimsList.getReturninfo()!=null){
            // A null or empty shop list leaves the previous shopList in place, so one empty reply
            // does not drop shops learned earlier.
            if (claimsList.getReturninfo().getShopList()!=null&&claimsList.getReturninfo().getShopList().size()>0){
                if (shopList.size() > 0) {
                    shopList.clear();
                }
                shopList=claimsList.getReturninfo().getShopList();
            }
            if (claimsList.getReturninfo().getList()!=null && claimsList.getReturninfo().getList().size()>0){
                noInfoLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                claimsListAdapter.setData(claimsList.getReturninfo().getList(),false);
            }else{
                noInfoLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }else {
            noInfoLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCancleClaims(ClaimsBean claimsList) {

    }

    @Override//提交投诉返回
    public void savaClaimsInfo(ClaimsBean s) {

    }


    @Override
    public void showMgs(String msg) {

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
    public void uploadImage(UploadImage UploadImage, int state) {
    }

    /**
     * Opens an existing record: besides the card data it passes the Claims object itself and maps
     * the record status to the state ClaimsActivity receives.
     */
    @Override//点击投诉子项
    public void onItemClickListener(Claims claims) {
        intent=new Intent(this,ClaimsActivity.class);
        intent.putExtra("ucid",cardBag.getUcid());
        intent.putExtra("uName",cardBag.getCardname());
        intent.putExtra("claims",claims);
        if (shopList.size()>0){
            intent.putExtra("shoplist",(Serializable) shopList);
        }else {
            intent.putExtra("shoplist",(Serializable)cardBag.getShopInfos());
        }
        // Mapping: status 0 gives state 1, 1 gives 3, 2 gives 2 and 3 gives 4; for example status
        // 2 opens with state 2. Any other status adds no "state" extra.
        if(claims.getStatus()==0){
            intent.putExtra("state",1);
        }else if (1==claims.getStatus()){
            intent.putExtra("state",3);
        }else if (2==claims.getStatus()){
            intent.putExtra("state",2);
        }else if (3==claims.getStatus()){
            intent.putExtra("state",4);
        }
        startActivity(intent);

    }
}
