/*
 * Shows a shop's position on an embedded Baidu map and hands navigation off to an external map
 * app. onCreate reads the shop's coordinates, name, address and opening times from the launching
 * Intent and fills the header views. It then calls initMap, which builds the MapView and places a
 * marker on the parsed coordinates. The submit button opens a chooser through showChoiceNap. Each
 * choice either opens that map app's store page or builds a URI from latt, lont, the address and
 * the user's position held in AppRequestInfo, and starts it.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.home.shopDetail.bean.TimeData;
import com.lanretor.userclient.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {

    @BindView(R.id.head_top)
    RelativeLayout headTop;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.relativeBack)
    RelativeLayout relativeBack;

    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.relactiveRegistered)
    RelativeLayout relactiveRegistered;
    @BindView(R.id.shopIamge)
    ImageView shopIamge;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.mapLayout)
    RelativeLayout mapLayout;
    @BindView(R.id.shopTime)
    TextView shopTime;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;

    /**
     * Created in code by initMap rather than bound from the layout, so it stays null until
     * onCreate reaches initMap.
     */
    MapView bmapView;
    BaiduMap mBaiduMap;

    /**
     * The application object, cast in onCreate. Its lationtude and lontiontude strings are the
     * start point for the openBaiduMap and openTengXunMap routes.
     */
    private AppRequestInfo appRequestInfo;

    /**
     * Raw coordinate strings from the Intent. After onCreate, only latt and lont, which are parsed
     * from them, are used.
     */
    private String lat = "";
    private String lon = "";
    private String name = "";
    private String address = "";
    /**
     * Parsed shop coordinates. They stay 0 when the extra is empty or the text "null", which puts
     * both the marker and the route destination at 0,0.
     */
    private double latt = 0;
    private double lont = 0;
    private List<TimeData> yytime = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        tvTitle.setText("店铺地址");
        // This cast requires the app's Application class to be AppRequestInfo; any other class
        // throws ClassCastException here.
        appRequestInfo = (AppRequestInfo) getApplicationContext();

        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        name = getIntent().getStringExtra("shopName");
        address = getIntent().getStringExtra("shopAddress");
        // The extra must hold a List of TimeData, because its size is read a few lines below.
        yytime = (List<TimeData>) getIntent().getSerializableExtra("shopTime");

        // Only values other than the empty string and the literal text "null" are parsed. A
        // non-numeric value makes Double.valueOf throw NumberFormatException.
        if (!("".equals(lat)) && !("null".equals(lat))) {
            latt = Double.valueOf(lat).doubleValue();
        }
        if (!("".equals(lon)) && !("null".equals(lon))) {
            lont = Double.valueOf(lon).doubleValue();
        }
        // Concatenating with an empty string shows a missing name as the text "null" instead of
        // passing null to setText.
        shopName.setText("" + name);
        shopAddress.setText("" + address);
        String inTime = "";
        // Each entry is written as day, two spaces, time, with six spaces between entries. For
        // example, two entries give "Mon  9-18      Sat  10-16". With no entries, the view is
        // hidden instead.
        if (yytime.size() > 0) {
            for (int i = 0; i < yytime.size(); i++) {
                if (i == 0) {
                    inTime = yytime.get(i).getDay() + "  " + yytime.get(i).getTime();
                } else {
                    inTime = inTime + "      " + yytime.get(i).getDay() + "  " + yytime.get(i).getTime();
                }
            }
            shopTime.setText("" + inTime);
        } else {
            shopTime.setVisibility(View.GONE);
        }
        // Runs last so that the marker and the map centre use the coordinates parsed above.
        initMap();
    }

    private void initMap() {
        //不展示地图中的缩放控件
        BaiduMapOptions mapOptions = new BaiduMapOptions();
        mapOptions.zoomControlsEnabled(false);
        mapOptions.scaleControlEnabled(false);
        // The options take effect only because they are passed to the MapView constructor. The
        // view is then added to fill mapLayout.
        bmapView = new MapView(this, mapOptions);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , RelativeLayout.LayoutParams.MATCH_PARENT);
        mapLayout.addView(bmapView, params);
        //获取地图实例
        mBaiduMap = bmapView.getMap();
        //改为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //店铺坐标
        LatLng target = new LatLng(latt, lont);

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(target);

        // Two separate updates are applied: this one moves the centre to the shop, and the next
        // sets zoom level 16.
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //定义地图状态
        MapStatus mMapStatus = new MapStatus.Builder()
                .zoom(16)
                .build();
//定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
//改变地图状态
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.dingwei);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(target)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    /**
     * Back closes the activity; submit opens the map-app chooser. The listener given to
     * showChoiceNap switches on the id of the option view that was chosen.
     */
    @OnClick({R.id.relativeBack, R.id.btn_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativeBack:
                MapActivity.this.finish();
                break;
            case R.id.btn_sumbit:
                showChoiceNap(MapActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.baiduMap:
                                // All three options follow the same pattern. If the package is not
                                // installed, a market: URI opens its store page; otherwise the
                                // navigation intent is built and started. Only name and address
                                // are passed, and the coordinates come from the fields.
                                if (!isInstallPackage("com.baidu.BaiduMap")) {  // com.baidu.BaiduMap 百度地图客户端的包路径
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id=com.baidu.BaiduMap"));
                                    startActivity(intent);
                                    Log.e("GasStation", "没有安装百度地图客户端");
                                } else {
                                    openBaiduMap(name, address);
                                }
                                break;

                            case R.id.gaodeMap:
                                if (!isInstallPackage("com.autonavi.minimap")) {// com.autonavi.minimap 高德地图客户端安装后的包路径
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id=com.autonavi.minimap"));
                                    startActivity(intent);
                                    Log.e("GasStation", "没有安装高德地图客户端");
                                } else {
                                    openGaoDeMap(name, address);
                                }
                                break;
                            case R.id.tengxunMap:
                                if (!isInstallPackage("com.tencent.map")) {  // com.tencent.map 腾讯地图 包路径
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id=com.tencent.map"));
                                    startActivity(intent);
                                    Log.e("GasStation", "没有安装腾讯地图客户端");
                                } else {
                                    openTengXunMap(name, address);
                                }
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 用百度地图导航
     */
    private void openBaiduMap(String poiName, String poiAddress) {
        // The URI's origin is the user's position from AppRequestInfo and its destination is
        // latt,lont, both written without conversion, with driving mode. Any exception, such as a
        // URI parse error or no app to handle it, is printed and ignored, so the screen stays
        // open.
        try {
            StringBuilder loc = new StringBuilder();
            loc.append("intent://map/direction?origin=latlng:");
            loc.append(appRequestInfo.lationtude);
            loc.append(",");
            loc.append(appRequestInfo.lontiontude);
            loc.append("|name:");
            loc.append("我的位置");

            loc.append("&destination=latlng:");
            loc.append(latt);
            loc.append(",");
            loc.append(lont);
            loc.append("|name:");
            // Encoding stops characters such as & or | in the address from splitting the query.
            loc.append(Uri.encode(poiAddress));
            loc.append("&mode=driving");
            loc.append("&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            UiUtils.log("百度=" + loc.toString());
            Intent intent = Intent.getIntent(loc.toString());
            startActivity(intent); //启动调用
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 用高德地图导航
     */
    private void openGaoDeMap(String poiName, String poiAddress) {
        try {
            // Converts the shop's point before building the URI. The arguments go in as (lon,
            // lat), and the result comes back as [lat, lon], so doubles[0] goes to lat and
            // doubles[1] to lon.
            double[] doubles = bdToGaoDe(lont, latt);
            Uri loc = Uri.parse("androidamap://viewMap?sourceApplication=XX&poiname="
                    + Uri.encode(poiAddress) + "&lat=" + doubles[0] + "&lon=" + doubles[1] + "&dev=0");
            UiUtils.log("高德="+loc.toString());
            Intent intent = Intent.getIntent(loc.toString());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a Tencent driving route from the user's position to the shop, both in GCJ-02 from bdToGaoDe,
     * passing coord_type 1 and policy 0.
     */
    private void openTengXunMap(String poiName, String poiAddress) {
        try {
            double[] doubles = bdToGaoDe(lont, latt);

            StringBuilder loc = new StringBuilder();
            // The user's position strings are parsed here. A null or non-numeric value throws, the
            // catch below handles it, and no route is started.
            double[] doubles1 = bdToGaoDe(Double.parseDouble(appRequestInfo.lontiontude), Double.parseDouble(appRequestInfo.lationtude));
            double latmy = doubles1[0];
            double lonmy = doubles1[1];

            loc.append("qqmap://map/routeplan?type=drive");
            loc.append("&from=我的位置");
            loc.append("&fromcoord=" + latmy + "," + lonmy);
            loc.append("&tocoord=" + doubles[0] + "," + doubles[1]);
            loc.append("&to=终点");
            loc.append("&coord_type=1");
            loc.append("&policy=0");
            UiUtils.log("腾讯=" + loc.toString());
            Intent intent = Intent.getIntentOld(loc.toString());
            startActivity(intent); //启动调用
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     * 即 百度 转 谷歌、高德
     */
    private double[] bdToGaoDe(double bd_lon, double bd_lat) {
        // Shifts the input by fixed offsets, converts it to polar form (z, theta) with small sine
        // and cosine corrections, and converts back to Cartesian. The arguments are (lon, lat) and
        // the result is [lat, lon].
        double gg_lat;
        double gg_lon;
        double x_pi = 52.35987755982988;
        double x = bd_lat - 0.0059;
        double y = bd_lon - 0.0065;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gg_lat = z * Math.cos(theta);
        gg_lon = z * Math.sin(theta);
        double[] loc = new double[2];
        loc[0] = gg_lat;
        loc[1] = gg_lon;
        UiUtils.log("高德地图=" + gg_lat + "地方=" + gg_lon);
        return loc;
    }

    /**
     * Performs the same computation as bdToGaoDe, but as a static method, without logging, and
     * returning [lon, lat]: the reverse of bdToGaoDe's order. Callers must not mix the two.
     */
    public static double[] map_bd2hx(double bd_lon, double bd_lat) {
        double gg_lat;
        double gg_lon;
        double x_pi = 52.35987755982988;
        double x = bd_lat - 0.0059;
        double y = bd_lon - 0.0065;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gg_lat = z * Math.cos(theta);
        gg_lon = z * Math.sin(theta);
        double[] loc = new double[2];
        loc[0] = gg_lon;
        loc[1] = gg_lat;
        return loc;
    }

    /**
     * An app counts as installed when the package manager knows its package.
     */
    private boolean isInstallPackage(String packageName) {
        try {
            // Flag 0 requests no extra package data; only whether the lookup throws matters.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
