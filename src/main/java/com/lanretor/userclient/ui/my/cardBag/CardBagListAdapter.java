/*
 * Feeds CardBag entries to a RecyclerView, one row per card, showing type name, shop name, card
 * name, amount with a yuan sign, end date and an icon chosen by card kind. The fragment fills it
 * through setData, which also sets the tab status deciding whether the failure image shows on each
 * row. A tap on a row passes its CardBag to the listener set with setOnItemClickListener.
 */
package com.lanretor.userclient.ui.my.cardBag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CardBagListAdapter extends RecyclerView.Adapter {

    /**
     * Never reassigned, so getListdata returns the same live list that setData fills.
     */
    private List<CardBag> listdata = new ArrayList<>();
    private Context context;
    /**
     * Tab status from setData; "1" hides the failure image on every row, any other value shows it.
     */
    private String type = "0";

    public CardBagListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the RecyclerView can attach the row
        // itself while the layout's size settings still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_bag_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder1, int i) {
        // Final so the click listener below can capture this row's card.
        final CardBag bean = listdata.get(i);
        ViewHolder viewHolder = (ViewHolder) viewHolder1;
        viewHolder.cardType.setText("" + bean.getTypename());
        viewHolder.ShopName.setText("" + bean.getName());
        viewHolder.cardName.setText("" + bean.getCardname());
        // The yuan sign is rendered in small type ahead of the amount text.
        viewHolder.cardMoney.setText(Html.fromHtml("<font ><small>￥</small></font>" + bean.getCardamount()));
        // With no end time the text is blanked rather than showing the label alone; an end time of
        // 2024-12-31 would show 有效期：2024-12-31.
        viewHolder.cardTime.setText(StringUtils.isEmpty(bean.getEndtime()) ? "" : "有效期：" + bean.getEndtime());
        if ("1".equals(type)) {
            viewHolder.failureImage.setVisibility(View.GONE);
        } else {
            viewHolder.failureImage.setVisibility(View.VISIBLE);
        }
        // Example: cardtype "3" loads the time-limited card icon; a code outside "1" to "5" loads
        // none, leaving whatever image the recycled row already had.
        switch (bean.getCardtype()) {//卡类型 1储值卡 2计次卡 3限时卡 4体验卡 5套餐卡
            case "1":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianpuchuzhika, viewHolder.cardImage);
                break;
            case "2":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianpujicika, viewHolder.cardImage);
                break;
            case "3":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianpuxianshika, viewHolder.cardImage);
                break;
            case "4":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianputiyanka, viewHolder.cardImage);
                break;
            case "5":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianputaocanka, viewHolder.cardImage);
                break;
        }
        // A fresh listener is set on each bind so a recycled row reports its current card;
        // mOnitemClickListener must be set before the first tap.
        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnitemClickListener.onItemClickListener(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns 0 while there are no cards.
        return listdata == null ? 0 : listdata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardImage)
        ImageView cardImage;
        @BindView(R.id.cardType)
        TextView cardType;
        @BindView(R.id.ShopName)
        TextView ShopName;
        @BindView(R.id.imageLayout)
        RelativeLayout imageLayout;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.cardName)
        TextView cardName;
        @BindView(R.id.cardTime)
        TextView cardTime;
        @BindView(R.id.cardMoney)
        TextView cardMoney;
        @BindView(R.id.leftLayout)
        LinearLayout leftLayout;
        @BindView(R.id.failureImage)
        ImageView failureImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    OnItemClickListener mOnitemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnitemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(CardBag cardBag);
    }


    /**
     * With isUpdata false the old rows are cleared first, so passing 3 cards over 5 leaves 3; with
     * true they are appended, leaving 8. The whole list is then redrawn.
     */
    public void setData(List<CardBag> list, boolean isUpdata, String type) {
        if (!isUpdata) {
            listdata.clear();
        }
        this.type = type;
        listdata.addAll(list);
        notifyDataSetChanged();
    }

    public List<CardBag> getListdata() {
        return listdata;
    }
}
