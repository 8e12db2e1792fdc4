/*
 * Shows one tab of the card bag: on each resume it reads the status number from its arguments and
 * asks the presenter for that card list. The presenter answers through the CardBagView methods to
 * show or hide progress, toast a message or deliver the list. getCardBagList either hands the
 * cards to CardBagListAdapter or swaps in the empty-state layout. Tapping a row opens
 * CardBagDetailActivity with the card's type, ucid and this tab's status.
 */
package com.lanretor.userclient.ui.my.cardBag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.AppRequestInfo;
import com.lanretor.userclient.base.MvpFragment;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.CardBagDetailActivity;

/*
 * 我的 卡包
 * */
public class CardBagFragment extends MvpFragment<CardBagPresenter> implements CardBagView, CardBagListAdapter.OnItemClickListener {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.noInfoLayout)
    RelativeLayout noInfoLayout;
    Unbinder unbinder;
    private AppRequestInfo appRequestInfo;
    /**
     * Tab status as a string; stays "1" when the fragment has no arguments.
     */
    private String status = "1";

    @BindView(R.id.swipe_target)
    RecyclerView listview;
    private CardBagListAdapter cardBagListAdapter;

    @Override
    protected CardBagPresenter createPresenter() {
        return new CardBagPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refetches the list each time the tab resumes, such
        // as after coming back from the detail screen; arguments holding status 2 give the string
        // "2", and getInt yields 0 if the key is absent.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            status = bundle.getInt("status") + "";
        }
        mvpPresenter.getCardBagList(status);

    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_card_user;
    }

    @Override
    protected void initView(View view) {
        // Requires the application object to be an AppRequestInfo, otherwise the cast throws.
        appRequestInfo = (AppRequestInfo) getActivity().getApplicationContext();
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        cardBagListAdapter = new CardBagListAdapter(getActivity());
        listview.setAdapter(cardBagListAdapter);
        // Row taps call back into onItemClickListener below, so the listener must be set before
        // the user can tap a row.
        cardBagListAdapter.setOnItemClickListener(this);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView.
        unbinder.unbind();
    }


    @Override
    public void onItemClickListener(CardBag cardBag) {
        Intent intent = new Intent(this.getActivity(), CardBagDetailActivity.class);
        // The detail screen gets the card kind code under "type", the card's ucid under "cardId"
        // and this tab's status string under "status".
        intent.putExtra("type",cardBag.getCardtype());
        intent.putExtra("cardId", cardBag.getUcid());
        intent.putExtra("status", status);
        startActivity(intent);
    }


    @Override
    public void getCardBagList(CardBagBean cardBagBean) {
        // A null or empty list shows the empty-state layout; the adapter keeps its previous rows
        // in that case, but the list is hidden.
        if (cardBagBean.getCardBagList() != null && cardBagBean.getCardBagList().size() > 0) {
            noInfoLayout.setVisibility(View.GONE);
            listview.setVisibility(View.VISIBLE);
            // Passing false makes the adapter replace its rows instead of appending, so a repeated
            // resume does not duplicate cards.
            cardBagListAdapter.setData(cardBagBean.getCardBagList(), false, status);
        } else {
            noInfoLayout.setVisibility(View.VISIBLE);
            listview.setVisibility(View.GONE);
        }
    }
}
