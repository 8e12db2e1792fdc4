/*
 * Fetches a paged list from the server and shows it in a RecyclerView, filtered by a date range
 * and by options picked in a collapsible filter panel. onCreate sets the range to the current
 * month, starts an OkHttp request for the filter options, and loads the first page through
 * NetRequestUtil. The shared listener then renders each page. The fields page, upData, startTime
 * and endTime are shared by every path. Pull-to-refresh, the submit button and a returned date
 * pick all reset page to 1 and upData to 0 before calling getDataList, while load-more keeps the
 * current page.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.BaseActivity;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose.ChoseAdapter;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose.ChoseSava;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.chooseTime.ChooseTimeActivity;
import com.lanretor.userclient.utils.NetRequestUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.TimeUtil;
import com.lanretor.userclient.utils.retrofit.ApiStores;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xutils.common.util.KeyValue;

public class MoneyBagListActivity extends BaseActivity {
    //------------------------------------------- by Butter Knife ---------------------------------------------------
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
    @BindView(R.id.swipe_target)
    RecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listLayout)
    RelativeLayout listLayout;
    @BindView(R.id.choseList)
    RecyclerView choseList;
    @BindView(R.id.choseLayout)
    RelativeLayout choseLayout;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.defulLayout)
    RelativeLayout defulLayout;
    @BindView(R.id.resetChose)
    TextView resetChose;
    @BindView(R.id.sumbit)
    TextView sumbit;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.mothLayout)
    RelativeLayout mothLayout;
    //------------------------------------------- Variable ---------------------------------------------------
    private MoneyBagListAdapter orderListAdapter;
    private ChoseAdapter orderChoseAdapter;
    /**
     * Set to 1 while the filter panel is showing. The right title-bar button toggles it, and
     * submit sets it back to 0.
     */
    private int chooseType = 0; //0:订单列表  1：订单筛选
    /**
     * Screen width in pixels, read once in onCreate and passed only to ChoseAdapter.
     */
    private int width = 0;
    /**
     * Next page number to request. Only the listener advances it, and only after a non-empty page
     * arrives, so a load-more that returns nothing asks for the same page again next time.
     */
    int page = 1;
    /**
     * 0 means a fresh load and 1 means load-more. The listener reads it only when a response list
     * is empty, to decide whether to show the empty-state layout.
     */
    private int upData = 0;  //刷新标识

    /**
     * Sent as the startdate and enddate parameters. They start as the first and last day of the
     * current month, and onActivityResult replaces them.
     */
    private String startTime="";
    private String endTime="";
    private String monthTime="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneybage_list);
        ButterKnife.bind(this);
        tvTitle.setText("资金明细");
        tvRight.setText("筛选");
        titleInfo.setText("暂无信息");
        tvRight.setTextColor(getResources().getColor(R.color.c_00));
        // The default display width is taken here, before the filter adapter is built, because
        // ChoseAdapter's constructor needs it.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        listView.setLayoutManager(new LinearLayoutManager(this));
        orderListAdapter = new MoneyBagListAdapter(this);
        listView.setAdapter(orderListAdapter);

        choseList.setLayoutManager(new LinearLayoutManager(this));
        orderChoseAdapter = new ChoseAdapter(this, width);
        choseList.setAdapter(orderChoseAdapter);

        startTime=TimeUtil.getMonthFirstDay();
        endTime = TimeUtil.getMonthLastDay();
        monthTime = TimeUtil.getStringNowMoth();

        month.setText(""+monthTime);

        // getChoseList is asynchronous, so the getDataList call right after it sends whatever
        // options the filter adapter holds at that moment.
        upData = 0;
        getChoseList();
        getDataList();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed after a fixed 1000 ms delay, whether or not the
                // request has finished.
                refreshLayout.finishRefresh(1000);
                page = 1;
                upData = 0;
                getDataList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not reset here: the listener already moved it past the last page that
                // arrived, so this requests the following page.
                refreshLayout.finishLoadMore(1000);
                upData = 1;
                getDataList();
            }
        });
    }

    /**
     * Posts only the token to the filter-options endpoint. On code 200 it fills the filter
     * adapter, and on any other code it toasts the server's info text.
     */
    private void getChoseList() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder formBuild = new FormBody.Builder();
        formBuild.add("token" , AppRequestInfo.getToken());

        client.newCall(new Request.Builder().url(ApiStores.API_SERVER_URL + ApiStores.MONEY_BAGLIST_CHOSE_URL).post(formBuild.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String data = response.body().string();
                Log.e("fx", "获取筛选条件 Json---->" + data);
                MoneyBageListAllBean allBean = JSON.parseObject(data, MoneyBageListAllBean.class);
                if (allBean.getCode() == 200) {
                    // Options are set only while the adapter is empty, so a later response cannot
                    // replace options the user has already selected.
                    if (orderChoseAdapter.getData().size() <= 0) {
                        orderChoseAdapter.setData(allBean.getSelectinfo());
                    }
                } else {
                    toastShow("" + allBean.getInfo());
                }
            }
        });
    }


    /**
     * Builds form parameters: page, token and the date range, then one entry per selected option
     * id. An option counts as selected when getSelect() is 1. Example: a group whose postname is
     * "type" with ids "3" and "5" selected adds type[]=3 and type[]=5. Groups with nothing
     * selected add no entry.
     */
    private void getDataList() {
        List<KeyValue> values = new ArrayList<>();
        //请求参数
        values.add(new KeyValue("page","" + page));
        values.add(new KeyValue("token" , AppRequestInfo.getToken()));
        values.add(new KeyValue("startdate" , startTime));
        values.add(new KeyValue("enddate" , endTime));
        if (orderChoseAdapter.getData().size() > 0) {
            List<ChoseSava> choses = new ArrayList<>();
            for (int i = 0; i < orderChoseAdapter.getData().size(); i++) {
                List<String> isChoses = new ArrayList<>();
                for (int k = 0; k < orderChoseAdapter.getData().get(i).getOptions().size(); k++) {
                    if (1 == orderChoseAdapter.getData().get(i).getOptions().get(k).getSelect()) {
                        isChoses.add(orderChoseAdapter.getData().get(i).getOptions().get(k).getId());
                    }
                }
                if (isChoses.size() > 0) {
                    ChoseSava savaBean = new ChoseSava();
                    savaBean.setName(orderChoseAdapter.getData().get(i).getPostname());
                    savaBean.setList(isChoses);
                    choses.add(savaBean);
                }
            }
            for (int i = 0; i < choses.size(); i++) {
                // The "[]" suffix plus one repeated key per id sends the selections of a group as
                // an array field.
                String key = choses.get(i).getName() + "[]";
                String values2[] = new String[choses.get(i).getList().size()];
                for (int k = 0; k < choses.get(i).getList().size(); k++) {
                    values2[k] =   choses.get(i).getList().get(k);
                    values.add(new KeyValue("" + key ,  choses.get(i).getList().get(k)));
                }
            }
        }

        // The result arrives in listener below, which updates the adapter and the page counter.
        NetRequestUtil.httpRequest(this, ApiStores.API_SERVER_URL + ApiStores.MONEY_BAGLIST_URL, values, listener);
    }

    /**
     * Handles list responses. Any code other than 200 only shows a toast and leaves the page
     * counter unchanged.
     */
    NetRequestUtil.OnAuthSuccessListener listener = new NetRequestUtil.OnAuthSuccessListener() {
        @Override
        public void onFailure() {
            Log.e("fx","数据111==");
        }

        @Override
        public void onSuccess(String data) {
            Log.e("fx","数据=="+data);
            MoneyBageListAllBean allBean = JSON.parseObject(data, MoneyBageListAllBean.class);
            if (allBean.getCode() == 200) {
                if (allBean.getList().size() > 0) {
                    defulLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Page 1 replaces the adapter contents (append flag false), and later pages
                    // append. Example: after a refresh page is 1, so the data replaces the list
                    // and page becomes 2. The next load-more then requests page 2, appends it, and
                    // page becomes 3.
                    if (1 == page) {
                        orderListAdapter.setData(allBean.getList(), false);
                        page++;
                    } else {
                        page++;
                        orderListAdapter.setData(allBean.getList(), true);
                    }
                } else {
                    // An empty fresh load clears the list and swaps in defulLayout. An empty
                    // load-more keeps the existing rows visible.
                    if (upData == 0) {
                        orderListAdapter.setData(allBean.getList(), false);
                        defulLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    } else {
                        defulLayout.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                toastShow("" + allBean.getInfo());
            }
        }
    };

    /**
     * Handles the result of ChooseTimeActivity (request 10, result 11). A missing "type" extra
     * defaults to 1, which means a single month. Any other type means an explicit start and end
     * date.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10 == requestCode && 11 == resultCode) {
            if (1 == data.getIntExtra("type", 1)) {
                monthTime =  data.getStringExtra("monthTime");
                // monthTime is expected as year-dash-month. startMoth gets the part before the
                // dash and endMoth the part after it, and TimeUtil.getLastDateOfMonth(startMoth,
                // endMoth) gives the day that ends the range. If monthTime is empty, both stay 0.
                startTime = monthTime + "-01";
                int  startMoth = 0;
                int endMoth = 0;
                if (!StringUtils.isEmpty(monthTime)) {
                    startMoth = Integer.parseInt(monthTime.substring(0, monthTime.indexOf("-")));

                    String moth = monthTime.substring(monthTime.indexOf("-") + 1, monthTime.length());
                    // Strips a leading zero before parsing. For example, a month part of "07"
                    // becomes "7", so endMoth is 7.
                    if (moth.startsWith("0")) moth = moth.replace("0","");
                    endMoth = Integer.parseInt(moth);
                }
                endTime = monthTime + "-" + TimeUtil.getLastDateOfMonth(startMoth,endMoth);
                month.setText(""+monthTime);
            } else {
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                // If both dates are present and start is later than end, the two extras are read
                // again in swapped order, so the request always runs from the earlier date to the
                // later one.
                if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime) && TimeUtil.strToDateTimeFormat(startTime) > TimeUtil.strToDateTimeFormat(endTime)) {
                    startTime = data.getStringExtra("endTime");
                    endTime = data.getStringExtra("startTime");
                }
                month.setText(startTime + "\n" + endTime);
            }
            // Any new range restarts paging from page 1 as a fresh load, so an empty result shows
            // the empty-state layout.
            page = 1;
            upData = 0;
            getDataList();
        }
    }

    //------------------------------------------ 点击事件 --------------------------------------------------
    @OnClick({R.id.relativeBack, R.id.relactiveRegistered, R.id.resetChose, R.id.sumbit,R.id.month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 10 must match the check in onActivityResult, or the picked range is
            // ignored.
            case R.id.month:
                Intent intent=new Intent(MoneyBagListActivity.this, ChooseTimeActivity.class);
                startActivityForResult(intent,10);
                break;
            // Toggles the filter panel and the title texts between the two chooseType states.
            case R.id.relactiveRegistered:
                if (chooseType == 0) {
                    tvRight.setText("收起");
                    tvTitle.setText("订单筛选");
                    chooseType = 1;
                    choseLayout.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setText("筛选");
                    tvTitle.setText("订单列表");
                    chooseType = 0;
                    choseLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.relativeBack:
                finish();
                break;
            case R.id.resetChose:
                // Only clears selections in the adapter. The list is not re-fetched until submit
                // is pressed.
                orderChoseAdapter.resertData();
                break;
            // Reloads from page 1 using the current panel selections, then closes the panel in the
            // same way as the toggle.
            case R.id.sumbit:
                page = 1;
                upData = 0;
                getDataList();
                tvRight.setText("筛选");
                tvTitle.setText("订单列表");
                chooseType = 0;
                choseLayout.setVisibility(View.GONE);
                break;
        }
    }
}
