/*
 * Shows a list of ShopInfo entries as rows with a logo, name, rating, distance and tag chips, and
 * reports row taps to a listener the caller supplies. setData either replaces or appends the
 * entries and records the status string that decides whether distances are shown. It then redraws
 * every row. Each row holder binds its widgets through ButterKnife when it is created.
 */
package com.lanretor.userclient.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;
import com.lanretor.userclient.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopItemListAdapter extends RecyclerView.Adapter {

    private List<ShopInfo> listdata = new ArrayList<>();

    private Context context;

    private String status = "0";//1 刷新全部   0是刷新附近

    public ShopItemListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, parent, false);
        return new ShopItemListAdapter.ViewHolder(view);
    }


    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ShopInfo bean = listdata.get(position);
        ViewHolder holder = (ViewHolder) viewholder;


        holder.shopName.setText(StringUtils.isEmpty(bean.getName()) ? "" : bean.getName());

        // The logo URL is ContentUtil.imagePath followed by zlogo. An empty zlogo passes "" to the
        // loader instead.
        ImageLoadUtil.loadRoundImage(context, StringUtils.isEmpty(bean.getZlogo()) ? "" : ContentUtil.imagePath + bean.getZlogo(), holder.shopImage);

        holder.score.setText(StringUtils.isEmpty(bean.getRate()) ? "" : (bean.getRate()));
        // The sold count is always blank, whatever salenum holds.
        holder.sold.setText("");
        // Distance shows only when status is "0"; "1" or any other value blanks it. Because status
        // belongs to the adapter, it applies to every row.
        if("0".equals(status)){
            holder.distance.setText(StringUtils.isEmpty(bean.getDistance() ) ?"" :bean.getDistance() );
        }else{
            holder.distance.setText("");
        }

        if (bean.getStoretag() != null && bean.getStoretag().size() > 0) {
            holder.flowlayout.setVisibility(View.VISIBLE);

            // Holders are recycled, so the previous row's chips are removed first; otherwise tags
            // would pile up across binds.
            holder.flowlayout.removeAllViews();

            for (String tagData2 : bean.getStoretag()) {
                // Inflated against flowlayout for its layout params but not attached, then added
                // explicitly.
                TextView textview = (TextView) LayoutInflater.from(context).inflate(R.layout.item_shop_catory_list, holder.flowlayout, false);

                textview.setText(tagData2);
                holder.flowlayout.addView(textview);
            }

        } else {
            // Rows with a null or empty tag list hide the chip area entirely.
            holder.flowlayout.setVisibility(View.GONE);
        }


        // A fresh listener is set on each bind, so a tap reports the bean of the row currently
        // shown, not one from an earlier bind.
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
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

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.shopImage)
        ImageView shopImage;
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.sold)
        TextView sold;
        @BindView(R.id.topLayout)
        LinearLayout topLayout;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.flowlayout)
        FlowLayout flowlayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    OnItemClickListener mOnitemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(ShopInfo bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnitemClickListener = onItemClickListener;
    }


    /**
     * With ismore false the old rows are cleared first; otherwise the new page is appended.
     * Example: setData(p1, false, "0") then setData(p2, true, "1") leaves p1 plus p2, with every
     * distance blank.
     */
    public void setData(List<ShopInfo> listdata, boolean ismore,String status) {
        if (ismore == false) {
            this.listdata.clear();
        }
        this.status = status;
        this.listdata.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it changes what is
     * shown.
     */
    public List<ShopInfo> getListdata() {
        return listdata;
    }
}
