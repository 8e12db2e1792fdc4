/*
 * Lists shops read-only, showing a rounded logo, name and address for each row, with no click
 * handling. Rows come from an internal list that setData either replaces or extends before
 * redrawing the whole list. Each bind reads one shop by position and fills the holder's three
 * views.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.ui.home.ShopInfo;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LookShopListAdapter extends RecyclerView.Adapter{


    private Context context;

    public LookShopListAdapter(Context context){
        this.context = context;
    }

    /**
     * This is the adapter's own list. It is never reassigned, only cleared and refilled by
     * setData.
     */
    private List<ShopInfo> listdata = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_shop_list, parent, false);
        return new LookShopListAdapter.ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        ShopInfo goods = listdata.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // Appending "" makes a null name or address show as the text "null" instead of throwing.
        vh.shopName.setText(goods.getName() + "");
        vh.shopAddress.setText(goods.getAddress() + "");
        // An empty or missing logo passes an empty path to the loader. Otherwise the logo name is
        // appended to ContentUtil.imagePath, so "a.png" loads from that base followed by "a.png".
        ImageLoadUtil.loadRoundImage(context, StringUtils.isEmpty(goods.getZlogo())?"":ContentUtil.imagePath + goods.getZlogo(), vh.shopImage);

    }


    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }


    /**
     * A false isLoadMore replaces the current shops and a true one appends to them; either way the
     * whole list is redrawn.
     */
    public void setData(List<ShopInfo> listdata, boolean isLoadMore){
        if(!isLoadMore)
            this.listdata.clear();
        this.listdata.addAll(listdata);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shopImage)
        ImageView shopImage;
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.shopAddress)
        TextView shopAddress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
