/*
 * Shows one coupon's details. onCreate binds the views, reads the coupon id from the launching
 * Intent, attaches a shop list adapter and asks the presenter to load that id. The presenter calls
 * back into getCouponsDetail with the server response. That callback fills the logo, name, spend
 * threshold, amount, shop list, validity range and description, and writes into the adapter
 * created in onCreate.
 */
package com.lanretor.userclient.ui.my.coupons.couponsDetail;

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
import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.cardShop.ShopListAdapter;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;

/**
 * describe：优惠券详情
 */

public class CouponsDetailActivity extends MvpActivity<CouponsDetailPresenter> implements CouponsDetailView {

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
    @BindView(R.id.shopImage)
    ImageView shopImage;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.couponsLimit)
    TextView couponsLimit;
    @BindView(R.id.couponsMoney)
    TextView couponsMoney;
    @BindView(R.id.xuxian)
    TextView xuxian;
    @BindView(R.id.shopList)
    RecyclerView shopList;
    @BindView(R.id.validity)
    TextView validity;
    @BindView(R.id.using_threshold)
    TextView usingThreshold;
    @BindView(R.id.user_info)
    TextView userInfo;
    /**
     * Coupon id sent to the presenter; getStringExtra returns null when the Intent has no "id"
     * extra, and that null replaces this empty default.
     */
    private  String id="";
    /**
     * Shared between onCreate, which creates and attaches it, and getCouponsDetail, which fills
     * it.
     */
    private ShopListAdapter adapter;
    @Override
    protected CouponsDetailPresenter createPresenter() {
        return new CouponsDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_detail);
        // Binding must come after setContentView, since it looks the views up in the inflated
        // layout, and before any view access below.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.coupons_detail));
        // Switches only this one view to a software layer, so it is drawn without hardware
        // acceleration.
        xuxian.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        id=getIntent().getStringExtra("id");
        shopList.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ShopListAdapter(this);
        shopList.setAdapter(adapter);
        // Sent last so the list and adapter are ready when the response arrives; mvpPresenter
        // comes from the MvpActivity base.
        mvpPresenter.getCouponsDetail(id);
    }


    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getCouponsDetail(BaseData<Coupons> data) {
        // A response without content leaves every view unchanged.
        if(data.getContent()==null){return;}
        Coupons coupons=data.getContent();
        // The logo value is appended to the base path ContentUtil.imagePath and loaded as a
        // circular image.
        ImageLoadUtil.loadImageCircle(this, ContentUtil.imagePath+coupons.getLogo(),shopImage);
        shopName.setText(coupons.getName()==null?"":coupons.getName());
        // Any positive minimum price shows the same threshold text on the card and in the rules
        // section, built by concatenation (a minprice of 50 lands between the two fixed phrases);
        // zero or below shows the no-threshold text in both.
        if(coupons.getMinprice()>0){
            couponsLimit.setText("消费满"+coupons.getMinprice()+"元可用");
            usingThreshold.setText("消费满"+coupons.getMinprice()+"元可用");
        }else{
            couponsLimit.setText("无门槛");
            usingThreshold.setText("无门槛");
        }
        // A null amount clears the field rather than showing null followed by the unit.
        couponsMoney.setText(coupons.getAmount()==null?"": coupons.getAmount() + "元");
        // The adapter is given only a non-empty list; otherwise it is not called.
        if(coupons.getShopInfos()!=null&& coupons.getShopInfos().size() > 0){
            adapter.setData(coupons.getShopInfos(),false);
        }
        // Joins start and end with a fixed separator; Java concatenation renders a null end point
        // as the text null.
        validity.setText(coupons.getStarttime()+" 至 "+coupons.getEndtime());
        userInfo.setText(StringUtils.isEmpty(coupons.getDesc())?"":coupons.getDesc());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String mgs) {

    }
}
