/*
 * Shows the user's card bag as two swipeable tabs, usable cards and expired cards, each a
 * CardBagFragment told which list to load by a status number in its arguments. onCreate binds the
 * views, sets the title, builds a MagicIndicator tab strip from the two channel labels, ties it to
 * the same ViewPager and then fills the pager. The back button closes the screen.
 */
package com.lanretor.userclient.ui.my.cardBag;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretor.userclient.R;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.widget.MyCommonNavigatorAdapter;
import com.lanretor.userclient.widget.MyFragmentPagerAdapter;
import com.lanretor.userclient.widget.ZGViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//我的-卡包
public class CardBagActivity extends BaseActivity {

    @BindView(R.id.magic_indicator3)
    MagicIndicator magicIndicator;

    /**
     * Tab labels for the indicator; their order must match the addTab order in initViewPager,
     * because tab i of the strip selects page i of the pager.
     */
    private final static String[] CHANNELS = new String[]{"可使用","已失效"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private MyFragmentPagerAdapter mAdapter;

    @BindView(R.id.viewPager)
    ZGViewPager viewPager;
    @BindView(R.id.head_top)
    RelativeLayout headTop;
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
    private int width=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_bag);
        // Must run before any bound field is used, since until then tvTitle, magicIndicator and
        // viewPager are null.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.cardBag));
        // Screen width in pixels of the default display, used only to size the tab padding.
        width = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        MyCommonNavigatorAdapter myCommonNavigatorAdapter=new MyCommonNavigatorAdapter(this,mDataList,viewPager);
        // Example: a 1080-pixel-wide screen gives (1080 - 60) / 8 = 127 by integer division; ind
        // is already 8 here because field initializers run at construction, before onCreate.
        myCommonNavigatorAdapter.setPadding((width-60)/ind);
        myCommonNavigatorAdapter.setTextSize(16);
        commonNavigator.setAdapter(myCommonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the strip's selected tab in step with swipes and page changes of the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        initViewPager();
    }
    /**
     * Divisor for the tab padding computed in onCreate.
     */
    private int ind=8;
    private void initViewPager() {
        mAdapter = new MyFragmentPagerAdapter(this, viewPager, getSupportFragmentManager());
        Bundle bundle = new Bundle();
        // Status 1 marks the usable tab; the fragment turns it into the string "1", which makes
        // the list adapter hide each row's failure image.
        bundle.putInt("status", 1);
        mAdapter.addTab("可使用", CardBagFragment.class, bundle);
        Bundle bundle1 = new Bundle();
        // Status 2 marks the expired tab, so its rows show the failure image.
        bundle1.putInt("status", 2);
        mAdapter.addTab("已失效", CardBagFragment.class, bundle1);
        viewPager.setAdapter(mAdapter);
        // Opens on the usable-cards tab.
        viewPager.setCurrentItem(0);
    }
    @OnClick(R.id.relativeBack)
    public void onViewClicked() {
        finish();
    }

}
