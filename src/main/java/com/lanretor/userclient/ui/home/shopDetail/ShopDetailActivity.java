/*
 * Shows one store's detail page. onCreate reads the "storeid" extra, sets up three RecyclerViews
 * and asks the presenter for the store detail and its coupon list. The presenter answers through
 * the ShopDetailView callbacks, which fill the header, phone numbers, hours, tags, coupon badges,
 * membership cards, description and images, and cache data in fields. Click handlers then work
 * from that cached state. Sharing runs from the share dialog to presenter getAddShare, then to the
 * getAddShare callback, then to shareHtml. Actions that need a login send the user to
 * LoginActivity when the token is empty.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.home.shopDetail.bean.ImageBean;
import com.lanretor.userclient.ui.home.shopDetail.bean.ShopDetailBean;
import com.lanretor.userclient.ui.home.shopDetail.moreCoupons.MoreCouponsBean;
import com.lanretor.userclient.ui.home.shopDetail.payCard.PayCardActivity;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.widget.FlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the MVP view for ShopDetailPresenter and as the click listener for card items and
 * coupon items.
 */
public class ShopDetailActivity extends MvpActivity<ShopDetailPresenter> implements ShopDetailView, ShopCardListAdapter.OnItemClickListener, ShopCouponsListAdapter.OnItemClickListener {
    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.shopImage)
    ImageView shopImage;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.callPhone)
    RelativeLayout callPhone;
    @BindView(R.id.timeList)
    RecyclerView timeList;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.hisImage)
    ImageView hisImage;
    @BindView(R.id.coupIcon1)
    TextView coupIcon1;
    @BindView(R.id.coupIcon2)
    TextView coupIcon2;
    @BindView(R.id.lookMore)
    TextView lookMore;
    @BindView(R.id.couponsLayout)
    LinearLayout couponsLayout;
    @BindView(R.id.cardList)
    RecyclerView cardList;
    @BindView(R.id.lookCard)
    TextView lookCard;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.cardLayout)
    LinearLayout cardLayout;
    @BindView(R.id.shopInfo)
    TextView shopInfo;
    @BindView(R.id.shopInfoLayout)
    LinearLayout shopInfoLayout;
    @BindView(R.id.shopImageList)
    RecyclerView shopImageList;
    @BindView(R.id.shopTuiJian)
    LinearLayout shopTuiJian;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    private AppRequestInfo appRequestInfo;
    /**
     * Store id taken from the intent and passed to every presenter request in this class. It stays
     * "" until onCreate assigns it.
     */
    private String storeid = "";
    private Dialog dialog;
    /**
     * Set by shareHtml to the chosen ShareSDK platform and replaced on each share.
     */
    private Platform platform;
    /**
     * Store name copied from a successful detail response. It is passed to PayCardActivity and to
     * the coupon dialog adapter, and stays "" until that response arrives.
     */
    private String shopNameTitle = "";
    private ShopTimeListAdapter shopTimeListAdapter;
    /**
     * Numbers parsed from the detail's mdphone. While it is empty, the call button only shows a
     * toast.
     */
    List<String> phoneList = new ArrayList();

    private ShopCardListAdapter shopCardListAdapter;
    /**
     * Full card list from the detail response. The card adapter shows either its first two entries
     * (getList) or all of them.
     */
    private List<CardBag> cardListData = new ArrayList<>();

    private ShopImageListAdapter shopImageListAdapter;

    private ShopCouponsListAdapter shopCouponsListAdapter;
    /**
     * Replaced by getCouponsList and read each time the coupon dialog opens, so a dialog opened
     * before that response shows the initial empty list.
     */
    private List<Coupons> couponslistData = new ArrayList<>();
    private RecyclerView couponslistview;

    /**
     * Default display width in pixels, handed to ShopCardListAdapter.
     */
    private int width = 0;

    /**
     * Stays null until a successful detail response; the address click does nothing while it is
     * null.
     */
    private ShopInfo shopInfoBean;
    /**
     * Shared by several click paths, each of which overwrites it before starting an activity.
     */
    private Intent intent;
    @Override
    protected ShopDetailPresenter createPresenter() {
        return new ShopDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        // Read before the card adapter is built, because ShopCardListAdapter takes it as a
        // constructor argument.
        width = wm.getDefaultDisplay().getWidth();
        appRequestInfo = (AppRequestInfo) this.getApplicationContext();
        tvTitle.setText(this.getResources().getString(R.string.shop_delete));
        tvRight.setBackgroundResource(R.mipmap.fenxiang2);
        // Must be assigned before the two presenter requests at the end of onCreate, which pass it
        // on.
        storeid = getIntent().getStringExtra("storeid");

        //初始化营业时间
        timeList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is switched off for each list so they don't take part in nested
        // scrolling with the page's container.
        timeList.setNestedScrollingEnabled(false);
        shopTimeListAdapter = new ShopTimeListAdapter(this);
        timeList.setAdapter(shopTimeListAdapter);

        //初始化会员卡
        cardList.setLayoutManager(new GridLayoutManager(this, 2));
        cardList.setNestedScrollingEnabled(false);
        shopCardListAdapter = new ShopCardListAdapter(this, width);
        cardList.setAdapter(shopCardListAdapter);

        // Card taps arrive in onItemClickListener below.
        shopCardListAdapter.setOnItemClickListener(this);
        //初始化店铺图片
        shopImageList.setLayoutManager(new LinearLayoutManager(this));
        shopImageList.setNestedScrollingEnabled(false);
        shopImageListAdapter = new ShopImageListAdapter(this);
        shopImageList.setAdapter(shopImageListAdapter);
        // Two requests go out one after the other. Their results come back through getShopDetail
        // and getCouponsList, which don't depend on each other's order.
        mvpPresenter.getShopDetail(storeid);
        mvpPresenter.getCouponsList(storeid);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        toastShow("" + msg);
    }

    /**
     * A single handler for six views, dispatched on the view id.
     */
    @OnClick({R.id.lookCard, R.id.lookMore, R.id.relativeBack, R.id.shopAddress, R.id.callPhone, R.id.relactiveRegistered})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.relactiveRegistered:
                // The share dialog's button id picks the code sent to the presenter: whect sends 2
                // and whectP sends 1. getAddShare below treats t == 2 as the "Wechat" branch and
                // any other value as "Wechat_core".
                showShare(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.whect:
                                mvpPresenter.getAddShare(AppRequestInfo.getToken(), 2, storeid);
                                break;
                            case R.id.whectP:
                                mvpPresenter.getAddShare(AppRequestInfo.getToken(), 1, storeid);
                                break;
                        }
                    }
                });
                break;
            case R.id.shopAddress:
                // The map opens only after the detail has loaded and only when both lat and lon
                // differ from the empty string.
                if(shopInfoBean!=null){
                    if(!"".equals(shopInfoBean.getLat())&&!"".equals(shopInfoBean.getLon())){
                        intent = new Intent(this,MapActivity.class);
                        intent.putExtra("lat", shopInfoBean.getLat());
                        intent.putExtra("lon", shopInfoBean.getLon());
                        intent.putExtra("shopName", shopInfoBean.getName());
                        intent.putExtra("shopAddress",shopInfoBean.getAddress());
                        // The business-hours list is cast to Serializable so it can travel as an
                        // intent extra.
                        intent.putExtra("shopTime",(Serializable) shopInfoBean.getYytime());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.callPhone:
                if (phoneList.size() > 0) {
                    // Lets the user pick one of the parsed numbers. An empty pick starts nothing;
                    // otherwise ACTION_CALL dials the number directly.
                    showCallPhone(this, phoneList, new InputStrCallBack() {
                        @Override
                        public void backStr(String phone) {
                            if (!StringUtils.isEmpty(phone)) {
                                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // Toast saying the store has set no contact phone.
                    toastShow("该店铺未设置联系电话");
                }

                break;
            case R.id.lookCard:
                // The label text holds the toggle state. "收起" (collapse) means all cards are
                // shown, so the list goes back to the first two and the label is rebuilt with N =
                // size − 2. For example, 5 cards give "查看其他3张会员卡". Any other label expands to the
                // full list and switches the label to "收起".
                if ("收起".equals(lookCard.getText().toString())) {
                    lookCard.setText("查看其他" + (cardListData.size() - 2) + "张会员卡");
                    shopCardListAdapter.setData(getList(), false);
                } else {
                    lookCard.setText("收起");
                    shopCardListAdapter.setData(cardListData, false);
                }
                break;
            case R.id.lookMore:
                couponsGetList();
                break;
        }
    }

    @Override
    public void onItemClickListener(CardBag cardbag) {
        if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
            Intent intent = new Intent(this, PayCardActivity.class);
            intent.putExtra("cardId", cardbag.getId());
            intent.putExtra("shopName", shopNameTitle);
            intent.putExtra("shopId", storeid);
            startActivity(intent);
        } else {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onItemCouponsClickListener(Coupons coupons) {
        if (1 == coupons.getClq()) {
            if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                mvpPresenter.getCouponsUser(storeid, coupons.getId());
            } else {
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        } else {
            toastShow("已领取");
        }
    }

    @Override
    public void getShopDetail(ShopDetailBean shopDetailBean) {
        if (200 == shopDetailBean.getCode() && shopDetailBean.getShopDetail() != null && shopDetailBean.getShopDetail().getShopInfo() != null) {
            shopInfoBean = shopDetailBean.getShopDetail().getShopInfo();
            shopNameTitle = shopDetailBean.getShopDetail().getShopInfo().getName();
            shopName.setText(StringUtils.isEmpty(shopDetailBean.getShopDetail().getShopInfo().getName()) ? "" : shopDetailBean.getShopDetail().getShopInfo().getName());

            shopAddress.setText(StringUtils.isEmpty(shopDetailBean.getShopDetail().getShopInfo().getAddress()) ? "" : shopDetailBean.getShopDetail().getShopInfo().getAddress());
            // The logo URL is ContentUtil.imagePath followed by zlogo, or "" when zlogo is empty.
            ImageLoadUtil.loadRoundImage(this, StringUtils.isEmpty(shopDetailBean.getShopDetail().getShopInfo().getZlogo()) ? "" : ContentUtil.imagePath + shopDetailBean.getShopDetail().getShopInfo().getZlogo(), shopImage);
            // Phone parsing turns full-width commas into ASCII commas and then splits. For
            // example, "111，222" becomes "111,222" and then ["111", "222"]. A value without commas
            // is added whole. A null or empty mdphone leaves phoneList unchanged.
            if (shopDetailBean.getShopDetail().getShopInfo().getMdphone() != null && !"".equals(shopDetailBean.getShopDetail().getShopInfo().getMdphone())) {
                // Cleared first so a repeated response doesn't append to the old numbers.
                if (phoneList.size() > 0) {
                    phoneList.clear();
                }
                UiUtils.log("电话==" + shopDetailBean.getShopDetail().getShopInfo().getMdphone());
                String phone = shopDetailBean.getShopDetail().getShopInfo().getMdphone();
                if (phone.contains("，")) {
                    UiUtils.log("电话vvvv==" + phone);
                    phone = phone.replaceAll("，", ",");
                }
                UiUtils.log("电话qqq==" + phone);
                if (phone.contains(",")) {
                    UiUtils.log("电话aaa==" + phone);
                    phoneList = Arrays.asList(phone.split(","));
                    for (String s : phoneList) {
                        UiUtils.log("phoneList==" + s);
                    }
                } else {
                    phoneList.add(shopDetailBean.getShopDetail().getShopInfo().getMdphone());
                }
            }

            // The hours section is shown only for a non-null, non-empty yytime list.
            if (shopDetailBean.getShopDetail().getShopInfo().getYytime() != null && shopDetailBean.getShopDetail().getShopInfo().getYytime().size() > 0) {
                shopTimeListAdapter.setData(shopDetailBean.getShopDetail().getShopInfo().getYytime(), false);
                timeLayout.setVisibility(View.VISIBLE);
            } else {
                timeLayout.setVisibility(View.GONE);
            }

            if (shopDetailBean.getShopDetail().getShopInfo().getStoretag() != null && shopDetailBean.getShopDetail().getShopInfo().getStoretag().size() > 0) {
                flowlayout.setVisibility(View.VISIBLE);
                // Old tag views are removed before inflating, so a repeated response doesn't
                // duplicate tags. Each tag is inflated with attachToRoot false and then added
                // explicitly.
                flowlayout.removeAllViews();
                for (String s : shopDetailBean.getShopDetail().getShopInfo().getStoretag()) {
                    TextView shopTagTV = (TextView) LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.item_shop_catory_list, flowlayout, false);
                    shopTagTV.setText(s);
                    flowlayout.addView(shopTagTV);
                }
            } else {
                flowlayout.setVisibility(View.GONE);
            }

            // Only the first two coupons become badges (coupIcon1 and coupIcon2); later indexes
            // match neither branch. This code only ever makes the badges visible, never hides
            // them.
            if (shopDetailBean.getShopDetail().getCoupons() != null && shopDetailBean.getShopDetail().getCoupons().size() > 0) {
                for (int i = 0; i < shopDetailBean.getShopDetail().getCoupons().size(); i++) {
                    if (i == 0) {
                        coupIcon1.setVisibility(View.VISIBLE);
                        // Badge text: a minprice above 0 adds the "满{minprice}" prefix. Type "1"
                        // then shows "立减{amount}元"; any other type shows "立享{rule}折".
                        if (shopDetailBean.getShopDetail().getCoupons().get(i).getMinprice() > 0) {
                            if ("1".equals(shopDetailBean.getShopDetail().getCoupons().get(i).getType())) {
                                coupIcon1.setText("满" + shopDetailBean.getShopDetail().getCoupons().get(i).getMinprice() + "立减" + shopDetailBean.getShopDetail().getCoupons().get(i).getAmount() + "元");
                            } else {
                                coupIcon1.setText("满" + shopDetailBean.getShopDetail().getCoupons().get(i).getMinprice() + "立享" + shopDetailBean.getShopDetail().getCoupons().get(i).getRule() + "折");

                            }

                        } else {
                            if ("1".equals(shopDetailBean.getShopDetail().getCoupons().get(i).getType())) {

                                coupIcon1.setText("立减" + shopDetailBean.getShopDetail().getCoupons().get(i).getAmount() + "元");

                            } else {
                                coupIcon1.setText("立享" + shopDetailBean.getShopDetail().getCoupons().get(i).getRule() + "折");
                            }

                        }
                    } else if (i == 1) {
                        // Same text rules as the first badge, applied to the second coupon.
                        coupIcon2.setVisibility(View.VISIBLE);

                        if (shopDetailBean.getShopDetail().getCoupons().get(i).getMinprice() > 0) {
                            if ("1".equals(shopDetailBean.getShopDetail().getCoupons().get(i).getType())) {
                                coupIcon2.setText("满" + shopDetailBean.getShopDetail().getCoupons().get(i).getMinprice() + "立减" + shopDetailBean.getShopDetail().getCoupons().get(i).getAmount() + "元");
                            } else {
                                coupIcon2.setText("满" + shopDetailBean.getShopDetail().getCoupons().get(i).getMinprice() + "立享" + shopDetailBean.getShopDetail().getCoupons().get(i).getRule() + "折");

                            }
                        } else {
                            if ("1".equals(shopDetailBean.getShopDetail().getCoupons().get(i).getType())) {

                                coupIcon2.setText("立减" + shopDetailBean.getShopDetail().getCoupons().get(i).getAmount() + "元");

                            } else {
                                coupIcon2.setText("立享" + shopDetailBean.getShopDetail().getCoupons().get(i).getRule() + "折");

                            }

                        }
                    }

                }
            }

            if (shopDetailBean.getShopDetail().getCardBag() != null && shopDetailBean.getShopDetail().getCardBag().size() > 0) {
                // The old list is cleared and then the field is pointed at the response's list.
                if (cardListData.size() > 0) {
                    cardListData.clear();
                }
                cardListData = shopDetailBean.getShopDetail().getCardBag();

                cardLayout.setVisibility(View.VISIBLE);
                // The first two cards are always shown, so the toggle is needed only from 3 cards
                // up. Its label counts the hidden cards.
                if (cardListData.size() < 3) {
                    lookCard.setVisibility(View.GONE);
                } else {
                    lookCard.setVisibility(View.VISIBLE);
                    lookCard.setText("查看其他" + (cardListData.size() - 2) + "张会员卡");
                }
                // The card list always starts collapsed to at most two cards.
                shopCardListAdapter.setData(getList(), false);

            } else {
                cardLayout.setVisibility(View.GONE);
            }

            // A null, empty or literal "null" description hides the section. Otherwise the text
            // gets a full-width-space indent.
            if (shopDetailBean.getShopDetail().getShopInfo().getDesc() != null && !"".equals(shopDetailBean.getShopDetail().getShopInfo().getDesc()) && !"null".equals(shopDetailBean.getShopDetail().getShopInfo().getDesc())) {
                shopInfoLayout.setVisibility(View.VISIBLE);
                shopInfo.setText("　　" + shopDetailBean.getShopDetail().getShopInfo().getDesc());
            } else {
                shopInfoLayout.setVisibility(View.GONE);
                shopInfo.setText("");
            }

            // Images come from template.info when it has entries. Otherwise jycd1 and jycd2 are
            // each wrapped in an ImageBean with an empty desc when they differ from "". The
            // section shows only when the resulting list is non-empty, and it is hidden when
            // template or info is null.
            if(shopDetailBean.getShopDetail().getShopInfo().getTemplate()!=null){
                if(shopDetailBean.getShopDetail().getShopInfo().getTemplate().getInfo()!=null){
                    List<ImageBean> imageList = new ArrayList<>();
                    if(shopDetailBean.getShopDetail().getShopInfo().getTemplate().getInfo().size()>0){
                        imageList = shopDetailBean.getShopDetail().getShopInfo().getTemplate().getInfo();
                    }else{
                        if(!"".equals(shopDetailBean.getShopDetail().getShopInfo().getJycd1())){
                            ImageBean imageBean = new ImageBean();
                            imageBean.setDesc("");
                            imageBean.setImage(""+shopDetailBean.getShopDetail().getShopInfo().getJycd1());
                            imageList.add(imageBean);
                        }
                        if(!"".equals(shopDetailBean.getShopDetail().getShopInfo().getJycd2())){
                            ImageBean imageBean = new ImageBean();
                            imageBean.setDesc("");
                            imageBean.setImage(""+shopDetailBean.getShopDetail().getShopInfo().getJycd2());
                            imageList.add(imageBean);
                        }
                    }

                    if (imageList.size() > 0) {
                        shopImageListAdapter.setData(imageList, false);
                        shopTuiJian.setVisibility(View.VISIBLE);
                    } else {
                        shopTuiJian.setVisibility(View.GONE);
                    }
                }else{
                    shopTuiJian.setVisibility(View.GONE);
                }

            }else{
                shopTuiJian.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Returns a new list holding the first two cards, the single card, or nothing, so the adapter
     * never receives cardListData itself in collapsed mode.
     */
    private List<CardBag> getList() {
        List<CardBag> listData = new ArrayList<>();
        if (cardListData.size() > 0) {
            if (cardListData.size() > 1) {
                listData.add(cardListData.get(0));
                listData.add(cardListData.get(1));
            } else if (cardListData.size() == 1) {
                listData.add(cardListData.get(0));
            }
        }
        return listData;
    }

    @Override
    public void getCouponsUser(ShopDetailBean shopDetailBean, String id) {
        shopCouponsListAdapter.changeConponsStatus(id);
    }

    @Override
    public void getCouponsList(MoreCouponsBean moreCouponsBean) {
        if (couponslistData.size() > 0) {
            couponslistData.clear();
        }
        couponslistData = moreCouponsBean.getCoupons();

    }

    @Override
    public void getAddShare(ShareShopBean shareShopBean, int t) {
        if (2 == t) {
            shareHtml("Wechat", shareShopBean.getTitle(), shareShopBean.getDesc(), shareShopBean.getInfo(), shareShopBean.getImg().getBig());
        } else {
            shareHtml("Wechat_core", shareShopBean.getTitle(), shareShopBean.getDesc(), shareShopBean.getInfo(), "");
        }
    }

    /**
     * Builds a fresh dialog, view and adapter on every call and replaces shopCouponsListAdapter,
     * so claim results update the latest dialog. Its item listener repeats the activity's claim
     * rules. Only a tap on allLayout closes it, because outside touches are disabled.
     */
    public void couponsGetList() {

        dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_get_coupons, null);
        couponslistview = (RecyclerView) view.findViewById(R.id.listView);
        RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.allLayout);
        couponslistview.setLayoutManager(new LinearLayoutManager(this));
        shopCouponsListAdapter = new ShopCouponsListAdapter(this);
        couponslistview.setAdapter(shopCouponsListAdapter);
        shopCouponsListAdapter.setData(couponslistData, false, shopNameTitle);
        shopCouponsListAdapter.setOnItemClickListener(new ShopCouponsListAdapter.OnItemClickListener() {
            @Override
            public void onItemCouponsClickListener(Coupons coupons) {
                if (1 == coupons.getClq()) {
                    if (!StringUtils.isEmpty(AppRequestInfo.getToken())) {
                        mvpPresenter.getCouponsUser(storeid, coupons.getId());
                    } else {
                        Intent intent = new Intent(ShopDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                } else {
                    toastShow("已领取");
                }
            }
        });

        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Applied after show(), once the dialog window exists.
        dialogFullScreen(dialog);
    }

    /**
     * 分享
     *
     * @param type
     * @param shareTitle
     * @param shareDescription
     * @param url
     */
    public void shareHtml(String type, String shareTitle, String shareDescription, String url, String icon) {
        // "Wechat_core" sends an image share to WechatMoments, using url as the image URL.
        // "Wechat" sends a mini-program share to Wechat, with url as the path and icon as the
        // image.
        Platform.ShareParams sp = new Platform.ShareParams();
        if (type.equals("Wechat_core")) {
            sp.setImageUrl(url);
            sp.setShareType(2);
            sp.setTitle("" + shareTitle);
            sp.setText("" + shareDescription);
            platform = ShareSDK.getPlatform(WechatMoments.NAME);
        } else if (type.equals("Wechat")) {
            sp.setShareType(11);
            sp.setUrl("http://www.shop-share.example");//网址
            sp.setTitle("" + shareTitle);
            sp.setText("" + shareDescription);
            sp.setImageUrl(icon);//网络图片的url
            sp.setWxUserName("WX_MINI_PROGRAM_ID");
            sp.setWxPath("" + url);
            platform = ShareSDK.getPlatform(Wechat.NAME);
        }
        // The listener is attached to the chosen platform before share() is called. Its callbacks
        // only log the outcome.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                System.out.println("-----------平台成功-------");
                Log.e("fx", "平台成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("fx", "平台失败" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                System.out.println("-----------平台取消-------");
                System.out.println("-----------平台取消-------");
            }
        });
        // Sends the share with the parameters built above.
        platform.share(sp);

    }
}
