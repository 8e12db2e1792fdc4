/*
 * Lets the user choose a city, either from a fixed tag list or from a one-shot device location fix
 * shown in the city label. Tapping a tag broadcasts the city name under the choosecity action and
 * closes the screen. startLoction builds a fresh LocationService on each resume and on each tap of
 * the label. The listener stores the fix in shared fields, updates the label, then unregisters and
 * stops the service and nulls the field. onPause, onStop and onDestroy run the same teardown, and
 * the null check turns any repeat into a no-op.
 */
package com.lanretor.userclient.ui.home.changeCity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.location.LocationService;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

public class ChangeCityActivity extends BaseActivity {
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
    @BindView(R.id.cityName)
    TextView city;
    @BindView(R.id.btn_tag)
    TagGroup btnTag;
    /**
     * Non-null only while a fix is pending: from startLoction until the first accepted callback or
     * a lifecycle teardown.
     */
    private LocationService locationService;
    /**
     * String forms of the last accepted fix; empty until then. A null city becomes the text "null"
     * here, so the label test reads location.getCity() directly.
     */
    private String latitude = "";
    private String lontitude = "";
    private String cityName = "";
    /**
     * Cleared before filling, so the tag group shows each of the two cities once even if onCreate
     * runs again.
     */
    private List<String> tabTitle = new ArrayList<>();
    private AppRequestInfo appRequestInfo;
    //百度地图接口回调
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and type 167 return before any teardown, so the service stays
            // registered and may call back again.
            if (location == null || location.getLocType() == 167) {
                return;
            }
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            latitude = location.getLatitude() + "";
            lontitude = location.getLongitude() + "";
            cityName = location.getCity() + "";
            Log.e("fx", "cityName==" + latitude + "   " + lontitude + "    " + cityName);
            // An empty or missing city shows the failure text instead of a name.
            if (!StringUtils.isEmpty(location.getCity())) {
                city.setText(cityName + "");
            } else {
                city.setText("定位失败");
            }
            // Stopping after the first accepted result makes location one-shot; tapping the label
            // or resuming starts it again.
            if (locationService != null && mListener != null) {
                //关闭定位,移除上下文以免内存泄漏
                locationService.unregisterListener(mListener);
                locationService.stop();
                locationService = null;
            }
            // The type checks below only log and do not change the label or the fields.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                Log.e("fx", "gps定位成功");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                Log.e("fx", "网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                Log.e("fx", "离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                Log.e("fx", "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                Log.e("fx", "网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                Log.e("fx", "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_city);
        // The cast throws ClassCastException unless the application object is an AppRequestInfo.
        appRequestInfo = (AppRequestInfo) getApplicationContext();
        // Binding must follow setContentView so the views exist, and must precede the tvTitle and
        // btnTag calls below.
        ButterKnife.bind(this);
        tvTitle.setText(getResources().getString(R.string.change_city));
        if (tabTitle.size() > 0) {
            tabTitle.clear();
        }
        tabTitle.add("成都市");
        tabTitle.add("西安市");
        btnTag.setTags(tabTitle);
        // The chosen tag text travels in the "city" extra to whatever receives this action; finish
        // then closes the screen.
        btnTag.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                Intent it = new Intent();
                it.putExtra("city", tag);
                it.setAction("com.lanretor.userclient.choosecity");
                sendBroadcast(it);
                finish();
            }
        });
    }

    /**
     * Back closes the screen; tapping the city label resets it to the pending text and requests a
     * new fix.
     */
    @OnClick({R.id.relativeBack, R.id.cityName})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeBack:
                finish();
                break;
            case R.id.cityName:
                startLoction();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause tears the service down, so each return to this screen starts a new fix and
        // resets the label.
        startLoction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationService != null && mListener != null) {
            //关闭定位,移除上下文以免内存泄漏
            locationService.unregisterListener(mListener);
            locationService.stop();
            locationService = null;
        }
    }

    @Override
    /**
     * onPause时停止定位
     */
    public void onPause() {
        super.onPause();
        // Nulling the field here makes the same checks in onStop and onDestroy skip.
        if (locationService != null && mListener != null) {
            //关闭定位,移除上下文以免内存泄漏
            locationService.unregisterListener(mListener);
            locationService.stop();
            locationService = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationService != null && mListener != null) {
            //关闭定位,移除上下文以免内存泄漏
            locationService.unregisterListener(mListener);
            locationService.stop();
            locationService = null;
        }
    }

    /**
     * 开启定位
     */
    private void startLoction() {
        // The label stays on this pending text until an accepted callback replaces it.
        city.setText("定位中。。。");
        // A new service is built on every call, so any previous one is unregistered and stopped
        // first.
        if (locationService != null) {
            // The old service is released before a new one is built; otherwise it would keep
            // calling the shared listener.
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        locationService = new LocationService(this);
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }
}
