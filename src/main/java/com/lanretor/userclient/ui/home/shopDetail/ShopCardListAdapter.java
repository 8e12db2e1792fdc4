/*
 * Shows a shop's cards in a RecyclerView, with one item_shop_card_list row per CardBag. setData
 * fills listdata and redraws the list. onBindViewHolder sets the texts, resizes the card against
 * the width given at construction, picks an image by card type, and routes row clicks to the
 * listener from setOnItemClickListener. getListdata returns the live list, so changes made through
 * it do not trigger notifyDataSetChanged.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCardListAdapter extends RecyclerView.Adapter {

    private List<CardBag> listdata = new ArrayList<>();
    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    OnItemClickListener mOnitemClickListener;
    private Context context;

    /**
     * Width passed by the caller. Each card is sized 48 less than this width, measured in the
     * units that UiUtils.px2dip converts to.
     */
    private int width = 0;

    public ShopCardListAdapter(Context mcontext, int mwidth) {
        context = mcontext;
        width = mwidth;
    }

    public interface OnItemClickListener {

        void onItemClickListener(CardBag bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_card_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CardBag bean = listdata.get(position);
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.cardType.setText(StringUtils.isEmpty(bean.getTypename()) ? "" : bean.getTypename());
        viewHolder.cardTitle.setText(StringUtils.isEmpty(bean.getCardname()) ? "" : bean.getCardname());
        viewHolder.money.setText(StringUtils.isEmpty(bean.getAmount()) ? "" : bean.getAmount());

        // The width is converted with px2dip, reduced by 48, and converted back with dip2px. For
        // example, a width that converts to 360 gives a card of 312 converted back.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.cardLayout.getLayoutParams();
        params.width = UiUtils.dip2px(context,
                UiUtils.px2dip(context, width) - 48);//dp转换为px
        viewHolder.cardLayout.setLayoutParams(params);

        // Types "1" to "5" each pick a card image, and only type "1" shows the discount text, made
        // of the rule plus a suffix. Any other type has no case, so the image and discount
        // visibility stay as the recycled row left them.
        switch (bean.getType()) {
            case "1":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianpuxiangqingchuzhika, viewHolder.cardImage);
                viewHolder.discout.setText(StringUtils.isEmpty(bean.getRule()) ? "" : bean.getRule() + "折优惠");
                viewHolder.discout.setVisibility(View.VISIBLE);
                break;
            case "2":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianpujicika, viewHolder.cardImage);
                viewHolder.discout.setVisibility(View.GONE);
                break;
            case "3":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianpuxianshika, viewHolder.cardImage);
                viewHolder.discout.setVisibility(View.GONE);
                break;
            case "4":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianputiyanka, viewHolder.cardImage);
                viewHolder.discout.setVisibility(View.GONE);
                break;
            case "5":
                ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianputaocanka, viewHolder.cardImage);
                viewHolder.discout.setVisibility(View.GONE);
                break;
        }

        // A new listener is attached on every bind so that it captures this position's bean and
        // replaces the recycled row's earlier listener.
        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnitemClickListener.onItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnitemClickListener = onItemClickListener;
    }

    /**
     * When isClean is false, the list is cleared before appending, which replaces the contents;
     * when it is true, the items are appended. The items are copied into listdata, so later
     * changes to the passed list are not seen.
     */
    public void setData(List<CardBag> list, boolean isClean) {
        if (!isClean) {
            listdata.clear();
        }
        listdata.addAll(list);
        notifyDataSetChanged();
    }

    public List<CardBag> getListdata() {
        return listdata;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor. purchase is bound, but
     * onBindViewHolder never sets it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardLayout)
        RelativeLayout cardLayout;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.discout)
        TextView discout;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.purchase)
        TextView purchase;
        @BindView(R.id.cardImage)
        ImageView cardImage;
        @BindView(R.id.cardTitle)
        TextView cardTitle;
        @BindView(R.id.cardType)
        TextView cardType;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
