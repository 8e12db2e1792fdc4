/*
 * Hosts the card market as three swipeable pages under a tab indicator. initView builds the title
 * bar, fills a MagicIndicator from CHANNELS, and adds one CardShopChildFragment per tab with a
 * status argument of 1, 2 or 3; each child then loads and shows its own list. The CardShopView
 * callbacks here have empty bodies, so results sent to this fragment's own presenter view are not
 * shown.
 */
package com.lanretor.userclient.ui.cardShop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.MvpFragment;
import com.lanretor.userclient.ui.my.cardBag.CardBagBean;
import com.lanretor.userclient.widget.MyCommonNavigatorAdapter;
import com.lanretor.userclient.widget.MyFragmentPagerAdapter;
import com.lanretor.userclient.widget.ZGViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 卡市场列表
 */
public class CardShopFragment extends MvpFragment<CardShopPresenter> implements CardShopView {

    /**
     * Argument keys for newInstance; the two values are stored in the fragment's arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1 = "";
    private String mParam2 = "";
    Unbinder unbinder;
    private int width = 0;

    /**
     * Indicator titles; their order must match the order of the addTab calls below, since both are
     * matched to the pager by index.
     */
    private static final String[] CHANNELS = new String[]{"蹭卡","转让","拼卡" };
    private List<String> mDataList = Arrays.asList(CHANNELS);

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
    @BindView(R.id.magic_indicator3)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ZGViewPager viewPager;

    private MyFragmentPagerAdapter mAdapter;

    public CardShopFragment() {
        // Required empty public constructor
    }

    @Override
    protected CardShopPresenter createPresenter() {
        return new CardShopPresenter(this);
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CardShopFragment.
     */
    public static CardShopFragment newInstance(String param1, String param2) {
        CardShopFragment fragment = new CardShopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        imageView1.setVisibility(View.INVISIBLE);
        tvTitle.setText(getActivity().getResources().getString(R.string.cardshop));
        // Screen width in pixels from the default display, used only to size the tab padding.
        width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, the tabs keep their own width instead of being stretched to fill
        // the indicator.
        commonNavigator.setAdjustMode(false);
        MyCommonNavigatorAdapter navigatorAdapter = new MyCommonNavigatorAdapter(getActivity(), mDataList, viewPager);
        // Padding scales with screen width; for example, a 1080-pixel screen gives (1080 - 100) /
        // 10 = 98, using integer division.
        navigatorAdapter.setPadding((width - 100) / 10);
        navigatorAdapter.setTextSize(16);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's page changes to the indicator so its highlight follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Uses the child fragment manager, because the pages are nested inside this fragment.
        mAdapter = new MyFragmentPagerAdapter(getActivity(), viewPager, getChildFragmentManager());

        Bundle bundle2 = new Bundle();
        // status 1 makes the child show 蹭卡 rows; 2 and 3 below give 转让 and 拼卡, where 3 falls into
        // the child's default branch.
        bundle2.putInt("status", 1);
        mAdapter.addTab("蹭卡", CardShopChildFragment.class, bundle2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("status", 2);
        mAdapter.addTab("转让", CardShopChildFragment.class, bundle3);

        Bundle bundle = new Bundle();
        bundle.putInt("status", 3);
        mAdapter.addTab("拼卡", CardShopChildFragment.class, bundle);
        viewPager.setAdapter(mAdapter);
        // Opens on the first tab, 蹭卡.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected int getContentResId() {
        // This layout must contain every id bound in CardShopFragment_ViewBinding.
        return R.layout.activity_card_bag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view that is returned, so the fields refer to what is on screen.
        unbinder = ButterKnife.bind(this, view);
        return view;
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; unbinder is set in onCreateView, so that call must have run
        // first.
        unbinder.unbind();
    }

    @Override
    public void getCardShopList(CardBagBean bean) {

    }

    @Override
    public void getMoreCardShopList(CardBagBean bean) {

    }
}
