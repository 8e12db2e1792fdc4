/*
 * Runs the shop search screen, switching between saved search history, live keyword suggestions
 * and shop results inside one layout by toggling view visibility. Each non-empty edit asks the
 * presenter for suggestions, which come back through getSeach. Pressing the keyboard search key,
 * tapping a history tag or tapping a suggestion starts a shop query with the coordinates held by
 * the application object, and the results come back through getShopList and getMoreShopList. The
 * history list tabTitle is shared by these paths and is written to and read from SharedPreferences
 * by saveListHistory and LoadListHistory. seachname holds the current query, which pull-to-refresh
 * and load-more reuse.
 */
package com.lanretor.userclient.ui.home.seach;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpActivity;
import com.lanretor.userclient.ui.home.ShopBean;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.ui.home.ShopItemListAdapter;
import com.lanretor.userclient.ui.home.shopDetail.ShopDetailActivity;
import com.lanretor.userclient.utils.UiUtils;
import com.lanretor.userclient.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two overloads of onItemClickListener handle the two adapters: the String form is called for a
 * keyword suggestion and the ShopInfo form for a shop row.
 */
public class SeachActivity extends MvpActivity<SeachPresenter> implements SeachView, ShopItemListAdapter.OnItemClickListener, SeachKeyListAdapter.OnItemClickListener {
    @BindView(R.id.search_img)
    ImageView searchImg;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.btn_search_clean_input)
    RelativeLayout btnSearchCleanInput;
    @BindView(R.id.search_bar)
    RelativeLayout searchBar;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.btn_detele)
    RelativeLayout btnDetele;
    /**
     * Application-wide object that supplies the search coordinates and the user phone number that
     * names the history preferences file.
     */
    private AppRequestInfo appRequestInfo;
    @BindView(R.id.tg_history_seach)
    TagGroup tgHistorySeach;
    @BindView(R.id.historyLayout)
    LinearLayout historyLayout;
    @BindView(R.id.shopList)
    RecyclerView shopList;
    @BindView(R.id.centerLayout)
    RelativeLayout centerLayout;
    private ShopItemListAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;
    @BindView(R.id.shopListLayout)
    RelativeLayout shopListLayout;
    private SeachKeyListAdapter seachKeyListAdapter;
    /**
     * In-memory search history, shown as tags; LoadListHistory refills it from preferences, and
     * new searches are appended and then saved.
     */
    private List<String> tabTitle = new ArrayList<>();
    /**
     * Last query sent for shops; it starts empty, so a refresh before any search sends an empty
     * name.
     */
    private String seachname = "";

    @Override
    protected SeachPresenter createPresenter() {
        return new SeachPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach);
        ButterKnife.bind(this);
        // The cast only works when the manifest's application class is AppRequestInfo; any other
        // class throws ClassCastException here.
        appRequestInfo = (AppRequestInfo) this.getApplicationContext();
        editSearch.setFocusable(true);
        editSearch.setFocusableInTouchMode(true);
        editSearch.setHint(getResources().getString(R.string.search_info));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty change sends a suggestion request and brings up the suggestion
                // list while hiding the results.
                if (s.length() > 0) {
                    btnSearchCleanInput.setVisibility(View.VISIBLE);
                    mvpPresenter.getSeach(s.toString());
                    historyLayout.setVisibility(View.GONE);
                    centerLayout.setVisibility(View.VISIBLE);
                    shopListLayout.setVisibility(View.GONE);
                    swipeTarget.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the text empties the suggestions and reloads the history from
                    // preferences, so the tags show what was last saved.
                    btnSearchCleanInput.setVisibility(View.INVISIBLE);
                    seachKeyListAdapter.clean();
                    historyLayout.setVisibility(View.VISIBLE);
                    centerLayout.setVisibility(View.GONE);
                    swipeTarget.setVisibility(View.GONE);
                    editSearch.setHint(getResources().getString(R.string.search_info));
                    LoadListHistory();
                }
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    seachname = v.getText().toString();
                    // Duplicates are tolerated here because saveListHistory passes the list
                    // through UiUtils.removeDuplicateWithOrder before writing it.
                    tabTitle.add(seachname);
                    saveListHistory();
                    onFocusChange(false, editSearch);
                    historyLayout.setVisibility(View.GONE);
                    centerLayout.setVisibility(View.VISIBLE);
                    shopListLayout.setVisibility(View.VISIBLE);
                    // The coordinates are read at call time, so a later update on the application
                    // object applies to the next query.
                    mvpPresenter.getShopList(appRequestInfo.lationtude, appRequestInfo.lontiontude, seachname);
                    return true;
                } else {
                    return false;
                }
            }
        });

        shopList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopItemListAdapter(this);
        shopList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        seachKeyListAdapter = new SeachKeyListAdapter(this);
        swipeTarget.setAdapter(seachKeyListAdapter);
        seachKeyListAdapter.setOnItemClickListener(this);

        // Must run after appRequestInfo is assigned, because the preferences file name is built
        // from its user phone number.
        LoadListHistory();
        tgHistorySeach.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                // setText fires afterTextChanged synchronously, which requests suggestions and
                // hides shopListLayout; the lines below then show the results area again. The tag
                // is already in history, so it is not saved again.
                editSearch.setText(tag);
                seachname = tag;
                onFocusChange(false, editSearch);
                historyLayout.setVisibility(View.GONE);
                centerLayout.setVisibility(View.VISIBLE);
                shopListLayout.setVisibility(View.VISIBLE);
                mvpPresenter.getShopList(appRequestInfo.lationtude, appRequestInfo.lontiontude, tag);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The spinner is closed after a fixed one-second delay, whether or not the request
                // has finished.
                refreshlayout.finishRefresh(1000);
                mvpPresenter.getShopList(appRequestInfo.lationtude, appRequestInfo.lontiontude, seachname);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The next page arrives in getMoreShopList and is appended to the current rows.
                mvpPresenter.getMoreShopList(appRequestInfo.lationtude, appRequestInfo.lontiontude, seachname);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMgs(String msg) {

    }


    /**
     * Writes the count under EnvironNums and the entries under item_0 through item_(n-1); mode 0
     * is a private file. Stale keys are not removed. For example, after five entries are cleared,
     * EnvironNums becomes 0 while item_0 to item_4 remain, but LoadListHistory reads no entries
     * because it stops at the count.
     */
    private void saveListHistory() {
        String fileName = "EnvironDataList_App" + appRequestInfo.userInfo.getPhone();
        SharedPreferences environDataList = this.getSharedPreferences(
                fileName, 0);
        SharedPreferences.Editor PrefeEditor = environDataList.edit();
        tabTitle = UiUtils.removeDuplicateWithOrder(tabTitle);
        PrefeEditor.putInt("EnvironNums", tabTitle.size());
        for (int i = 0; i < tabTitle.size(); i++) {
            PrefeEditor.putString("item_" + i, tabTitle.get(i));
        }
        // commit writes synchronously on the calling thread, so the next LoadListHistory sees the
        // new values.
        PrefeEditor.commit();
    }

    /**
     * Replaces tabTitle with exactly EnvironNums entries; a missing item key is read as null.
     */
    private void LoadListHistory() {
        tabTitle.clear();
        // The file name must match the one built in saveListHistory, or the history is read from a
        // different file.
        SharedPreferences environDataList = this.getSharedPreferences("EnvironDataList_App" + appRequestInfo.userInfo.getPhone(), 0);
        int num = environDataList.getInt("EnvironNums", 0);
        for (int i = 0; i < num; i++) {
            String item = environDataList.getString("item_" + i, null);
            tabTitle.add(item);
        }
        tgHistorySeach.setTags(tabTitle);
    }

    @OnClick({R.id.btn_search_clean_input, R.id.btn_cancel, R.id.btn_detele})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_clean_input:
                editSearch.setText("");
                seachKeyListAdapter.clean();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_detele:
                // Saving the empty list stores a count of 0, which empties the history for later
                // loads.
                tabTitle.clear();
                saveListHistory();
                tgHistorySeach.setTags();
                break;
        }
    }

    @Override
    public void getSeach(SeachBean seachBean) {
        // A null or empty suggestion list returns early, so the previous suggestions stay on
        // screen.
        if (seachBean.getSeachkey() == null || seachBean.getSeachkey().size() <= 0) {
            return;
        }
        seachKeyListAdapter.setData(seachBean.getSeachkey(), false);
    }

    @Override
    public void getShopList(ShopBean shopBean) {
        // A non-empty page replaces the adapter contents, because the second argument is false. An
        // empty or null page shows the no-results layout instead.
        if (shopBean.getShopInfos() != null && shopBean.getShopInfos().size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            noInfoLayout.setVisibility(View.GONE);
            onFocusChange(false, editSearch);
            adapter.setData(shopBean.getShopInfos(), false, "0");
        } else {
            noInfoLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMoreShopList(ShopBean shopBean) {
        // An empty next page changes nothing, and the rows already shown remain.
        if (shopBean.getShopInfos() != null && shopBean.getShopInfos().size() > 0) {
            adapter.setData(shopBean.getShopInfos(), true, "0");
        }
    }

    @Override
    public void onItemClickListener(String keyword) {
        // A tapped suggestion is saved to history and searched, but the edit box text is left as
        // typed.
        seachname = keyword;
        tabTitle.add(seachname);
        saveListHistory();
        historyLayout.setVisibility(View.GONE);
        centerLayout.setVisibility(View.VISIBLE);
        shopListLayout.setVisibility(View.VISIBLE);
        mvpPresenter.getShopList(appRequestInfo.lationtude, appRequestInfo.lontiontude, keyword);
    }

    @Override
    public void onItemClickListener(ShopInfo shopInfo) {
        Intent intent = new Intent(this, ShopDetailActivity.class);
        // The detail screen receives the shop id under the extra key "storeid".
        intent.putExtra("storeid", shopInfo.getId());
        startActivity(intent);
    }
}
