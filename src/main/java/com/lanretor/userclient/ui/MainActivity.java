/*
 * Hosts three fragment pages in a pager that a bottom RadioGroup drives, and on startup asks
 * MainPresenter for a version record and an ad record. onCreate sets things up in order: it binds
 * the views, registers the receiver, requests permissions, sets up the pager and tab listener,
 * creates the download manager, and only then sends both presenter requests. The presenter answers
 * through getUpVesion, which may open the update dialog whose button hands the link to
 * AppDownloadManager, and through getGuanggao, which starts an image download and either stores
 * its settings in the "shangxiaoGuang" preferences or clears them. A broadcast can switch the
 * visible tab to the second page.
 */
package com.lanretor.userclient.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.BaseData;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.cardShop.CardShopFragment;
import com.lanretor.userclient.ui.home.HomePageFragment;
import com.lanretor.userclient.ui.my.MyFragment;
import com.lanretor.userclient.utils.DownLodeUtils;
import com.lanretor.userclient.widget.AppDownloadMP4Manager;
import com.lanretor.userclient.widget.AppDownloadManager;
import com.lanretor.userclient.widget.ZGViewPager;

import java.util.ArrayList;

public class MainActivity extends MvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.main_views_container)
    ZGViewPager mainViewsContainer;
    @BindView(R.id.btn_homePage)
    RadioButton btnHomePage;
    @BindView(R.id.btn_cardShop)
    RadioButton btnCardShop;
    @BindView(R.id.btn_my)
    RadioButton btnMy;
    @BindView(R.id.radios_main_pages_tabs)
    RadioGroup radiosMainPagesTabs;
    @BindView(R.id.dibu)
    LinearLayout dibu;

    public static final String is_open_main_pager = "fristDream";
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private AppDownloadManager mDownloadManager;
    private AppDownloadMP4Manager appDownloadMP4Manager;
    /**
     * Handle to the "shangxiaoGuang" file, set in onCreate before the presenter requests go out;
     * getGuanggao writes to it and isPrefersent clears it.
     */
    private SharedPreferences preferences;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Collects text for permissions that addPermission reports back; it starts as null and is only
     * appended to here.
     */
    private String permissionInfo;

    @Override
    protected void onResume() {
        super.onResume();
        if (mDownloadManager != null) {
            // Lets the download manager pick its work up again each time the activity returns to
            // the foreground; paired with onPause below.
            mDownloadManager.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDownloadManager != null) {
            mDownloadManager.onPause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch carrying a "url" extra opens ContentWebViewActivity on top, but the setup below
        // still runs, so this activity sits under the web page.
        if (getIntent().getStringExtra("url") != null) {
            Intent intent = new Intent(this, ContentWebViewActivity.class);
            intent.putExtra("url", getIntent().getStringExtra("url"));
            startActivity(intent);
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity; only the card-shop action is listened for.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lanretor.userclient.cengcarto");
        registerReceiver(mBroadcastReceiver, filter);

        preferences = getSharedPreferences("shangxiaoGuang",
                MODE_PRIVATE);
        // Manifest.permission.ACCESS_COARSE_LOCATION 粗略定位权限   Manifest.permission.ACCESS_FINE_LOCATION 定位权限
        // Manifest.permission.READ_PHONE_STATE 获取imei码权限

        getPersimmions();
        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mainViewsContainer.setAdapter(mSectionsPagerAdapter);
        // With 3 pages this keeps 3 - 1 = 2 pages on either side alive, so none of the three
        // fragments is torn down when switching tabs.
        mainViewsContainer.setOffscreenPageLimit(mSectionsPagerAdapter.getCount() - 1);
        mainViewsContainer.setNoScroll(true);

        // The listener must be attached before check(), so that the initial check fires it and
        // shows page 0 with the home button highlighted.
        radiosMainPagesTabs.setOnCheckedChangeListener(mOnTabButtonCheckedListener);
        radiosMainPagesTabs.check(R.id.btn_homePage);

        // Created before the presenter requests, so the update dialog's download button and
        // onResume/onPause find a manager.
        mDownloadManager = new AppDownloadManager(this);

        mvpPresenter.getUpVesion();

        mvpPresenter.getGuanggao();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getUpVesion(UpVesion upvesion) {
        // Opens the update dialog only when the server version is strictly above 2.1: for example,
        // 2.2 opens it and 2.0 does nothing.
        if (upvesion.getVersion() > Float.parseFloat("2.1")) {
            showVesion(upvesion);
        }
    }

    @Override
    public void getGuanggao(BaseData<Guanggao> data) {
        // Only a 200 response whose first image has a non-empty src is acted on. Every other case,
        // including missing content or an empty image list, falls through to isPrefersent and
        // wipes the stored settings.
        if (200 == data.getCode()) {
            if (data.getContent() != null) {
                Guanggao guanggao = data.getContent();
                if (guanggao.getGuanggaoImage() != null && !guanggao.getGuanggaoImage().isEmpty() && guanggao.getGuanggaoImage().get(0) != null && guanggao.getGuanggaoImage().get(0).getSrc() != null && !"".equals(guanggao.getGuanggaoImage().get(0).getSrc())) {
                    // Starts the image download with the ad type, then stores the type, the open
                    // flag and the link URL; a null link is stored as an empty string.
                    DownLodeUtils ids = new DownLodeUtils(MainActivity.this, guanggao.getGuanggaoImage().get(0).getSrc(), guanggao.getType());
                    ids.downmap();
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putInt("gType", guanggao.getType());
                    edit.putInt("gTypeGo", guanggao.getIsopen());
                    if (guanggao.getGuanggaoImage().get(0).getLink() != null) {
                        edit.putString("gUrl", guanggao.getGuanggaoImage().get(0).getLink() + "");
                    } else {
                        edit.putString("gUrl", "");
                    }
                    // commit writes synchronously; its success result is ignored.
                    edit.commit();
                } else {
                    isPrefersent();
                }
            } else {
                isPrefersent();
            }
        } else {
            isPrefersent();
        }
    }

    /**
     * Clears every key in the "shangxiaoGuang" file, not only gType, gTypeGo and gUrl; the null
     * check covers a call before onCreate has assigned preferences.
     */
    private void isPrefersent() {
        if (preferences != null) {
            SharedPreferences.Editor pushEditor = preferences.edit();
            pushEditor.clear();
            pushEditor.commit();
        }
    }

    /**
     * Reacts to the card-shop broadcast by checking that tab, which in turn moves the pager
     * through mOnTabButtonCheckedListener.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.lanretor.userclient.cengcarto":
                    radiosMainPagesTabs.check(R.id.btn_cardShop);
                    break;
            }
        }

    };

    /**
     * 检测权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23, so older devices skip the whole check. Both
        // location permissions are added whenever they are not granted, while storage and phone
        // state go through addPermission.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // 定位粗略位置
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            // requestPermissions is called once with every collected name, and not at all when the
            // list is empty.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Adds the permission to the batch only when it is not granted and no rationale is due. It
        // returns true both when the permission is already granted and when a rationale should be
        // shown; in that case the permission is not requested.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only passes the result on; nothing here reacts to a denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Supplies the three pager fragments: getItem creates a fresh one per position, and
     * FragmentPagerAdapter keeps it for reuse.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment mFragment = null;
            switch (position) {
                case 0://主页
                    mFragment = HomePageFragment.newInstance("0", "");
                    break;
                case 1://商城
                    mFragment = CardShopFragment.newInstance("1", "");
                    break;
                case 2://我的
                    mFragment = MyFragment.newInstance("2", "");
                    break;
            }

            // Positions outside 0..2 give null; getCount keeps the pager from asking for them.
            return mFragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * 点击选项卡按钮监听;
     */
    private RadioGroup.OnCheckedChangeListener mOnTabButtonCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each tab id maps to one pager index (0, 1 or 2) and colours its own button c_FF9191
            // while the other two get c_BE.
            switch (checkedId) {
                case R.id.btn_homePage:
                    mainViewsContainer.setCurrentItem(0);
                    btnHomePage.setTextColor(getResources().getColor(R.color.c_FF9191));
                    btnCardShop.setTextColor(getResources().getColor(R.color.c_BE));
                    btnMy.setTextColor(getResources().getColor(R.color.c_BE));
                    break;
                case R.id.btn_cardShop:
                    mainViewsContainer.setCurrentItem(1);
                    btnHomePage.setTextColor(getResources().getColor(R.color.c_BE));
                    btnCardShop.setTextColor(getResources().getColor(R.color.c_FF9191));
                    btnMy.setTextColor(getResources().getColor(R.color.c_BE));
                    break;
                case R.id.btn_my:
                    mainViewsContainer.setCurrentItem(2);
                    btnHomePage.setTextColor(getResources().getColor(R.color.c_BE));
                    btnCardShop.setTextColor(getResources().getColor(R.color.c_BE));
                    btnMy.setTextColor(getResources().getColor(R.color.c_FF9191));
                    break;
            }
        }
    };

    public void showVesion(final UpVesion version) {
        // Builds the update dialog from vision_popupwindow, showing "V" plus the version number
        // and the description text.
        final Dialog dialog = new Dialog(MainActivity.this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.vision_popupwindow, null);
        TextView vision = (TextView) view.findViewById(R.id.vison);// 版本
        TextView msgupdate = (TextView) view.findViewById(R.id.content);// 提示内容
        TextView updatelater = (TextView) view.findViewById(R.id.upvesion);// 更新
        TextView cancle = (TextView) view.findViewById(R.id.cancle);// 取消
        vision.setText("V" + version.getVersion());
        msgupdate.setText("" + version.getDesc());
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        // The update button closes the dialog before handing the link to the download manager,
        // with the app name as title and "版本更新V" plus the version as description.
        updatelater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                mDownloadManager.downloadApk(version.getLinkUrl(), "商消乐用户端", "版本更新V" + version.getVersion());
            }
        });
        dialog.setContentView(view);
        // Touching outside closes the dialog just as cancel does, so no download starts.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * These BaseView callbacks are empty, so hideLoading and showMgs calls from MainPresenter,
     * including its network error message, show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String info) {

    }

    @Override
    protected void onDestroy() {
        // Matches the registerReceiver call in onCreate, so no broadcast reaches the activity
        // after it is destroyed.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
