/*
 * Drives the home screen. It reads the shared application object for the city and login token,
 * asks the presenter for home data, and fills three areas from the reply: an auto-scrolling banner
 * carousel with a dot indicator, a flipping advertisement strip, and a category tab bar over a
 * pager of child fragments. When no city is stored, onResume starts a location service. Its
 * listener writes coordinates and city back to the shared object, broadcasts a list refresh, and
 * the service is stopped again on pause, stop and view destruction. A city-choice broadcast
 * overrides the city the same way, and toolbar clicks gate scanning, the card bag and invitations
 * on the login token.
 */
package com.lanretor.userclient.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.zxing.client.android.CaptureActivity2;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.base.MvpFragment;
import com.lanretor.userclient.ui.home.banner.BannerAdapter;
import com.lanretor.userclient.ui.home.banner.BannerIndicator;
import com.lanretor.userclient.ui.home.banner.Banners;
import com.lanretor.userclient.ui.home.banner.SmoothLinearLayoutManager;
import com.lanretor.userclient.ui.home.changeCity.ChangeCityActivity;
import com.lanretor.userclient.ui.home.rich.RichPayActivity;
import com.lanretor.userclient.ui.home.seach.SeachActivity;
import com.lanretor.userclient.ui.location.LocationService;
import com.lanretor.userclient.ui.login.LoginActivity;
import com.lanretor.userclient.ui.my.cardBag.CardBagActivity;
import com.lanretor.userclient.ui.my.share.MyInvitationActivity;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.widget.ConfigureUtil;
import com.lanretor.userclient.widget.MyCommonNavigatorAdapter3;
import com.lanretor.userclient.widget.MyFragmentPagerAdapter;
import com.lanretor.userclient.widget.ZGViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 首页
 */
public class HomePageFragment extends MvpFragment<HomePagePresenter> implements HomePageView {
    /**
     * The annotated fields below are bound in onCreateView and released through the unbinder in
     * onDestroyView.
     */
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.cengCard)
    ImageView cengCard;
    @BindView(R.id.shangquan)
    ImageView shangquan;
    @BindView(R.id.messageLay)
    RelativeLayout messageLay;
    @BindView(R.id.seachLay)
    RelativeLayout seachLay;
    @BindView(R.id.cengCardLayout)
    RelativeLayout cengCardLayout;
    @BindView(R.id.barrLayout)
    RelativeLayout barrLayout;
    @BindView(R.id.myCardBag)
    ImageView myCardBag;
    @BindView(R.id.myCardBagLayout)
    RelativeLayout myCardBagLayout;
    @BindView(R.id.saoma)
    ImageView saoma;
    @BindView(R.id.saomaLayout)
    RelativeLayout saomaLayout;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.indicator)
    BannerIndicator bannerIndicator;
    @BindView(R.id.collapsingToolbar)
    AppBarLayout collapsingToolbar;
    @BindView(R.id.shareMoney)
    ImageView shareMoney;
    @BindView(R.id.shareMoneyLayout)
    RelativeLayout shareMoneyLayout;
    @BindView(R.id.magic_indicator3)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ZGViewPager viewPager;

    /**
     * Request codes: SCAN_REQUEST_CODE is matched in onActivityResult and CAMERA_PERMISSION in
     * onRequestPermissionsResult.
     */
    private static final int SCAN_REQUEST_CODE =100;
    private static final int CAMERA_PERMISSION = 110;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String[] CHANNELS = new String[]{"附近", "丽人", "养生", "娱乐", "附近", "丽人", "养生", "娱乐"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Overwritten from the arguments bundle in onCreate; they stay empty strings when the fragment
     * has no arguments.
     */
    private String mParam1 = "";
    private String mParam2 = "";
    private BannerAdapter adapter;
    private int width = 0;
    /**
     * Coordinates of the latest fix as decimal strings, empty until the location listener
     * succeeds. initView sends them to the presenter before any fix, so that first banner request
     * carries empty coordinates.
     */
    private String latitude = "";
    private String lontitude = "";
    private String cityName = "";
    /**
     * Last city chosen through the choose-city broadcast; changeCityType records that such a
     * choice happened.
     */
    private String cityCahngeName = "";
    /**
     * Shared application object, obtained by casting the application context in initView and null
     * before that. It holds the city name, coordinates, location flag and login token that the
     * handlers here read and write.
     */
    private AppRequestInfo appRequestInfo;
    /**
     * Current banner list, replaced wholesale by each banner response. Its size is the modulus
     * that maps carousel positions to indicator dots.
     */
    private List<Banners> banners = new ArrayList<>();
    private boolean changeCityType = false;
    private boolean changeBack = false;
    private MyFragmentPagerAdapter mAdapter;
    private Intent intent;
    /**
     * Single-thread timer that advances the carousel; created in initView, then shut down and
     * nulled in onDestroyView so it stops posting scrolls.
     */
    private ScheduledExecutorService bannerScheduler;

    Unbinder unbinder;
    //广播接收者，接收选择城市的广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the choose-city action is handled; initView registers the receiver for just
            // that action.
            switch (action) {
                //选择城市之后的修改
                case "com.lanretor.userclient.choosecity":
                    cityCahngeName = intent.getStringExtra("city");
                    // The chosen name goes into the shared object so onResume and later requests
                    // use it. A list-refresh broadcast then lets its listeners reload for the new
                    // city.
                    appRequestInfo.loactionName = cityCahngeName;
                    changeCityType = true;
                    city.setText("" + cityCahngeName);

                    Intent intent1 = new Intent();
                    intent1.setAction("com.lanretor.userclient.updatalistrefresh");
                    getActivity().sendBroadcast(intent1);
                    break;

            }
        }
    };

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter(this);
    }

    /*****
     * 定位结果回调
     *
     *****/
    private LocationClient mLocClient = null;
    private LocationService locationService;
    /**
     * Receives fixes from the service built in startLoction; a fix is acted on only when it is
     * non-null and not a server error.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // The fix has no city: the name already stored is kept, the previously held
                // coordinates are stored, and this service is torn down and a fresh one started so
                // another fix is requested.
                if (StringUtils.isEmpty(location.getCity())) {
                    cityName = appRequestInfo.loactionName;
                    appRequestInfo.lationtude = latitude;
                    appRequestInfo.lontiontude = lontitude;
                    appRequestInfo.loactionName = cityName;
                    city.setText("" + cityName);
                    if (locationService != null && mListener != null) {
                        locationService.unregisterListener(mListener); //注销掉监听
                        locationService.stop(); //停止定位服务
                        locationService = null;
                    }
                    //开始定位
                    startLoction();
                } else {
                    // Coordinates always come from the fix, but the city name comes from it only
                    // when the shared object has none. If the stored name differs from the fix
                    // city, cityName is reset to the stored name; if they match, cityName keeps
                    // its earlier value.
                    latitude = location.getLatitude() + "";
                    lontitude = location.getLongitude() + "";
                    if ("".equals(appRequestInfo.loactionName)) {
                        cityName = location.getCity() + "";
                        appRequestInfo.lationtude = latitude;
                        appRequestInfo.lontiontude = lontitude;
                        appRequestInfo.loactionName = cityName;
                    } else {
                        //获取城市名和商家的城市名不一致的时候
                        if (!location.getCity().equals(appRequestInfo.loactionName)) {
                            cityName = appRequestInfo.loactionName;
                            appRequestInfo.lationtude = latitude;
                            appRequestInfo.lontiontude = lontitude;
                            appRequestInfo.loactionName = cityName;
                        }
                    }
                    // Marks that a location was obtained, shows the city, broadcasts the list
                    // refresh and stops the service, so one successful fix ends the location run.
                    appRequestInfo.losctionType = true;
                    city.setText("" + cityName);
                    UiUtils.log("定位成功----  " + latitude + "  -------  " + lontitude + " ----- " + cityName);

                    Intent intent = new Intent();
                    intent.setAction("com.lanretor.userclient.updatalistrefresh");
                    getActivity().sendBroadcast(intent);
                    if (locationService != null && mListener != null) {
                        //注销掉监听
                        locationService.unregisterListener(mListener);
                        //停止定位服务
                        locationService.stop();
                        locationService = null;
                    }
                }

                // Classifies the fix source for logging only; no state changes here.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    // GPS定位结果
                    Log.e("fx", "gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    // 网络定位结果
                    Log.e("fx", "网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                    // 离线定位结果
                    Log.e("fx", "离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    Log.e("fx", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Log.e("fx", "网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    Log.e("fx", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
            }
        }

    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomePageFragment.
     */
    public static HomePageFragment newInstance(String param1, String param2) {
        // Packs both parameters into the arguments bundle so they survive fragment re-creation and
        // are read back in onCreate.
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public HomePageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView(View view) {
        appRequestInfo = (AppRequestInfo) getActivity().getApplicationContext();
        // The first home-data request goes out here with the coordinates currently held, which are
        // empty strings on a fresh fragment, plus the stored city name.
        mvpPresenter.getbannerInfo(latitude,lontitude,appRequestInfo.loactionName);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanretor.userclient.choosecity");
        //注册广播接收者
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();


        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));


        // Kept in a field because both the scroll listener and the timer ask it for the first
        // visible position.
        layoutManager = new SmoothLinearLayoutManager(
                getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling settles, the first visible position modulo the banner count picks
                // the dot; with 4 banners, position 41 gives dot 1. Exceptions are swallowed so an
                // indicator error cannot break scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && bannerIndicator != null
                        && banners.size() > 0) {
                    try {
                        int p = layoutManager.findFirstVisibleItemPosition();
                        p %= banners.size();
                        bannerIndicator.setPosition(p);
                    } catch (Exception ignored) { }
                }
            }
        });
        // Every 3000 ms, after an initial 3000 ms delay, the timer thread posts the scroll to the
        // view's queue, since a RecyclerView may only be touched on the main thread. The view is
        // checked for null both before posting and when the post runs, because unbinding can null
        // the field in between.
        bannerScheduler = Executors.newScheduledThreadPool(1);
        bannerScheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                final RecyclerView rv = recyclerView;
                if (rv == null) {
                    return;
                }
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null) {
                            // Scrolls to one item past the first visible one, advancing the
                            // carousel by one banner.
                            recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                        }
                    }
                });
            }
        }, 3000, 3000, TimeUnit.MILLISECONDS);
    }

    private SmoothLinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class and keeps the unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored city means neither a fix nor a manual choice yet, so a location run
        // starts and the label shows a placeholder until the listener replies. Otherwise the
        // stored name is shown, which also picks up a city chosen while the fragment was paused.
        if ("".equals(appRequestInfo.loactionName)) {
            UiUtils.log("定位成功22222----  " + latitude + "  -------  " + lontitude + " ----- " + cityName);
            startLoction();
            city.setText("定位中");
        } else {
            UiUtils.log("定位成功11111----  " + latitude + "  -------  " + lontitude + " ----- " + cityName);
            city.setText("" + appRequestInfo.loactionName);
        }
    }


    // 启动定位服务
    private void startLoction() {
        // Each call creates a new service instance held in locationService, and the listener is
        // registered before start. The pause, stop and destroy handlers stop whichever instance is
        // current.
        locationService = new LocationService(getActivity());
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        //start()：启动定位SDK，定位SDK的定位服务运行中，定位结果会自动回调给监听函数
        locationService.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nulling the field after stopping means the same guard in onStop and onDestroyView finds
        // nothing and skips a second stop.
        if (locationService != null && mListener != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            //停止定位服务
            locationService.stop();
            locationService = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationService != null && mListener != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            //停止定位服务
            locationService.stop();
            locationService = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is shut down before the views are unbound; the null checks inside the timer
        // cover ticks that were already queued.
        if (bannerScheduler != null) {
            bannerScheduler.shutdownNow();
            bannerScheduler = null;
        }
        // Balances the registerReceiver in initView; unregistering a receiver that was never
        // registered throws, so this relies on initView having run.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        unbinder.unbind();
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }

        if (locationService != null && mListener != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            //停止定位服务
            locationService.stop();
            locationService = null;
        }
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

    /**
     * Called by the presenter with home data. Each section is rebuilt only when its list is
     * non-empty, so an empty list leaves that section as it was.
     */
    @Override
    public void getbannerInfo(Home home) {
        //设置banner图
        if (home.getBanners()!= null && home.getBanners().size() > 0){
            if (banners.size() > 0){
                banners.clear();
            }
            banners = home.getBanners();
            adapter = new BannerAdapter(getActivity(), banners);
            recyclerView.setAdapter(adapter);
            // attachToRecyclerView throws when an OnFlingListener is already set, so clearing it
            // lets a new snap helper attach when banners arrive again.
            recyclerView.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            // The start position is a multiple of the banner count, so the modulo mapping gives
            // dot 0; with 5 banners it starts at position 50.
            recyclerView.scrollToPosition(10 * (home.getBanners().size()));
            bannerIndicator.setNumber(home.getBanners().size());

        }
        //设置广告
        if (home.getAdvLists() != null && home.getAdvLists().size() > 0){
            // One view is inflated per advertisement and appended to the flipper. The title is
            // rendered as HTML: the type in black, a space, then the title. Views already in the
            // flipper are not removed here.
            for(int i = 0;i < home.getAdvLists().size();i ++) {
                View advView = LayoutInflater.from(getActivity()).inflate(R.layout.view_advertisement, null);
                TextView title = (TextView) advView.findViewById(R.id.advTitle);
                ImageView imageView = (ImageView) advView.findViewById(R.id.advImage);
                title.setText(Html
                        .fromHtml("<font color='#000000'>" + home.getAdvLists().get(i).getTitleType() + "</font>"
                                + " " + home.getAdvLists().get(i).getTitle()));
                // Each image URL is the configured image path with the advertisement's image value
                // appended.
                ImageLoadUtil.loadRoundImage(getActivity(), ContentUtil.imagePath + home.getAdvLists().get(i).getImage(),imageView);
                viewFlipper.addView(advView);
            }
            viewFlipper.startFlipping();
        }
        //商铺区域
        if (home.getCategory() != null && home.getCategory().size() > 0){
            // 集成切换页卡
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            // Adjust mode is off, so tabs keep their own widths; tab text size is 16 and padding
            // is 15 dp converted to pixels.
            commonNavigator.setAdjustMode(false);
            MyCommonNavigatorAdapter3 commonNavigatorAdapter = new MyCommonNavigatorAdapter3(getActivity(), home.getCategory(),viewPager);
            commonNavigatorAdapter.setPadding(ConfigureUtil.dip2px(getActivity(), 15));
            commonNavigatorAdapter.setTextSize(16);
            commonNavigator.setAdapter(commonNavigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            // Binds the indicator to the pager's page changes so the selected tab follows swipes.
            ViewPagerHelper.bind(magicIndicator, viewPager);

            mAdapter = new MyFragmentPagerAdapter(getActivity(), viewPager, getChildFragmentManager());
            for (int i = 0;i < home.getCategory().size();i++){
                // A category without an ID gets "0", so each child fragment receives a non-empty
                // status argument; the category name becomes the tab title.
                if (StringUtils.isEmpty(home.getCategory().get(i).getId())){
                    home.getCategory().get(i).setId("0");
                }

                Bundle bundle = new Bundle();
                bundle.putString("status",""+ home.getCategory().get(i).getId());
                mAdapter.addTab(home.getCategory().get(i).getName(), HomePageChildFragment1.class,bundle);
            }

            // The adapter is set only after every tab is added, then the first category is
            // selected.
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(0);
        }

    }

    @Override
    public void getShopList(ShopBean shopBean) {

    }

    @Override
    public void getMoreShopList(ShopBean shopBean) {

    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Scan, card bag and invitation need a non-empty login token and otherwise open the login
     * screen. The city label, search and cengCardLayout need none.
     */
    @OnClick({R.id.messageLay,R.id.seachLay,R.id.saomaLayout,R.id.myCardBagLayout,
            R.id.cengCardLayout,R.id.shareMoneyLayout,R.id.city})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.saomaLayout:
                //扫码
                if (!StringUtils.isEmpty(appRequestInfo.getToken())){
                    // API levels above 22 grant the camera permission at runtime, so it is checked
                    // and, if missing, requested, and onRequestPermissionsResult resumes the scan.
                    // Older levels start scanning at once.
                    if (Build.VERSION.SDK_INT > 22) {
                        if (ContextCompat.checkSelfPermission(getActivity(),
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA},
                                    CAMERA_PERMISSION);
                        }else{
                            //跳转到扫码界面扫码
                            startScanActivity();
                        }
                    } else {
                        //跳转到扫码界面扫码
                        startScanActivity();
                    }
                }else{
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.myCardBagLayout:
                //判断用户是否登录
                if (!StringUtils.isEmpty(appRequestInfo.getToken())){
                    intent = new Intent(getActivity(), CardBagActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.shareMoneyLayout:
                //判断用户是否登录
                if (!StringUtils.isEmpty(appRequestInfo.getToken())){
                    startActivity(new Intent(getActivity(), MyInvitationActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.cengCardLayout:
                // Sends a broadcast with the cengcarto action instead of opening a screen. This
                // local declaration shadows the intent field for the rest of the switch, which is
                // why the later cases write this.intent.
                Intent intent = new Intent();
                intent.setAction("com.lanretor.userclient.cengcarto");
                getActivity().sendBroadcast(intent);
                break;
            case R.id.city:
                this.intent = new Intent(getActivity(), ChangeCityActivity.class);
                startActivity(this.intent);
                break;
            case R.id.seachLay:
                //跳转到搜索界面
                this.intent = new Intent(getActivity(), SeachActivity.class);
                startActivity(this.intent);
                break;
        }
    }

    /**
     * 打开扫描界面扫描条形码或二维码
     */
    private void startScanActivity() {
        Intent intent = new Intent(getActivity(), CaptureActivity2.class);
        intent.putExtra("use_defualt_isbn_activity", true);//扫描条形码成功后使用系统默认的显示界面，不使用自定义界面
        // Started for a result so the decoded text returns to onActivityResult under
        // SCAN_REQUEST_CODE.
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION:
                // An interrupted request can deliver empty results, so the length is checked
                // before reading the single requested permission. A refusal only shows a toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //跳转到扫码界面扫码
                    startScanActivity();
                } else {
                    Toast.makeText(getActivity(), "请手动打开摄像头权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled; a cancelled scan does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_REQUEST_CODE:   //二维码成功返回
                    String code = data.getStringExtra("CaptureIsbn");
                    // An empty decoded string is ignored without rescanning.
                    if (!TextUtils.isEmpty(code)){
                        //解决加载网页的安全漏洞问题，只加载商家自己的二维码
                        // Merchant codes point at the server, which the setting userclient.server may name.
                        if (code.startsWith(System.getProperty("userclient.server", "https://app.shop.example/index.php/").replaceFirst("/$", ""))){
                            AppRequestInfo.setUrlRichHttp(code);
                            Intent intent = new Intent(getActivity(), RichPayActivity.class);
                            intent.putExtra("activityType",0);
                            startActivity(intent);
                        }else{
                            // A code from any other address shows a toast and reopens the scanner
                            // so the user can try again at once.
                            Toast.makeText(getActivity(), "扫码的地址不对,请重新扫码", Toast.LENGTH_LONG).show();
                            startScanActivity();
                        }
                    }
                    break;

            }
        }
    }
}
