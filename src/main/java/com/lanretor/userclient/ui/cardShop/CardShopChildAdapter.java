/*
 * Shows a list of CardBag entries as card-market rows in a RecyclerView. The caller feeds rows
 * through setData, which also sets a mode string shared by every row: "1" labels rows as 蹭卡 and
 * shows the remaining balance, "2" labels them as 转让 with the transfer price, and anything else
 * labels them as 拼卡 with the amount. Tapping a row's button hands its CardBag to the listener set
 * by setOnItemClickListener, which must be set before the first tap.
 */
package com.lanretor.userclient.ui.cardShop;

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
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CardShopChildAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows; this is never null, since it starts empty and setData only clears or appends.
     */
    private List<CardBag> listdata = new ArrayList<>();
    private Context context;
    OnItemClickListener mOnitemClickListener;
    /**
     * Display mode for all rows, replaced on every setData call; until then rows fall into the 拼卡
     * branch.
     */
    private  String type = "0";

    public CardShopChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_card_shop_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CardBag bean = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.cardMoney.setTextColor(context.getResources().getColor(R.color.c_FF8724));

        // type decides both the button label and which money field is shown; for example, type "2"
        // with transferamount "50" shows 售价:￥ in a small font followed by 50.
        if("1".equals(type)){
            //蹭卡
            viewHolder.btnCardType.setText(context.getResources().getString(R.string.ceng_card_title));
            // An empty remain leaves the money text blank rather than showing the label alone.
            viewHolder.cardMoney.setText(StringUtils.isEmpty(bean.getRemain()) ? "" : Html.fromHtml("<font color='#FF8724' ><small>" + "剩余:￥" + "</small></font>"
                    + "<font color='#FF8724' >" + bean.getRemain() + "</font>"));
        }else if("2".equals(type)){
            //转让
            viewHolder.btnCardType.setText(context.getResources().getString(R.string.transfer_buy));
            viewHolder.cardMoney.setText(StringUtils.isEmpty(bean.getTransferamount()) ? "" : Html.fromHtml("<font color='#FF8724' ><small>" + "售价:￥" + "</small></font>"
                    + "<font color='#FF8724' >" + bean.getTransferamount() + "</font>"));
        }else{
            //拼卡
            viewHolder.btnCardType.setText(context.getResources().getString(R.string.ping_card));
            viewHolder.cardMoney.setText(StringUtils.isEmpty(bean.getAmount()) ? "" : Html.fromHtml("<font color='#FF8724' ><small>" + "售价:￥" + "</small></font>"
                    + "<font color='#FF8724' >" + bean.getAmount() + "</font>"));
        }

        viewHolder.cardType.setText(StringUtils.isEmpty(bean.getTypename()) ? "" : bean.getTypename());
        viewHolder.cardName.setText(StringUtils.isEmpty(bean.getCardname()) ? "" : bean.getCardname());
        viewHolder.shopName.setText(StringUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // The expiry date gets the suffix 到期 only when a date is present, so a missing date shows
        // nothing.
        viewHolder.cardTime.setText(StringUtils.isEmpty(bean.getEndtime()) ? "" : bean.getEndtime() + "到期");
        // Picks a stock icon from the card type code 1–5; any other code matches no case and loads
        // no image.
        switch (bean.getCardtype()) {

            case "1":
                //cardType: 1:店铺储值卡，2：集点卡，3：限时卡，4：体验卡，5：套餐卡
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

        //点击按钮，查看卡详情
        viewHolder.btnCardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the row's own CardBag, captured as final, to the listener;
                // mOnitemClickListener must be set by this point.
                mOnitemClickListener.onItemClickListener(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.leftLayout)
        LinearLayout leftLayout;
        @BindView(R.id.cardImage)
        ImageView cardImage;
        @BindView(R.id.cardType)
        TextView cardType;
        @BindView(R.id.imageLayout)
        RelativeLayout imageLayout;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.cardName)
        TextView cardName;
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.cardTime)
        TextView cardTime;
        @BindView(R.id.btn_cardType)
        TextView btnCardType;
        @BindView(R.id.cardMoney)
        TextView cardMoney;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are usable once the constructor
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置回调
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnitemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(CardBag bean);
    }

    //type==1 蹭卡 2转让卡 其他拼卡
    public void setData(List<CardBag> list, boolean isLoadMore,String cardType) {
        // A fresh load (isLoadMore false) drops the old rows; a load-more keeps them and appends
        // list after them.
        if (!isLoadMore) {
            listdata.clear();
        }
        // The new type applies to the old rows too, because notifyDataSetChanged rebinds every
        // visible row with it.
        type = cardType;
        listdata.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it do not show until the adapter is
     * notified.
     */
    public List<CardBag> getListdata(){
        return listdata;
    }

}
