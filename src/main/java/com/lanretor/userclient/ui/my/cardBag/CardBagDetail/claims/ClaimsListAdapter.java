/*
 * Shows claims as rows of store logo, store name, time and a status label, and hands the tapped
 * claim to a listener. Callers fill the list through setData, which either replaces or appends and
 * then redraws every row. onCreateViewHolder inflates item_claims_list, and onBindViewHolder fills
 * it from the claim at that position. setOnItemClickListener must be called before any row is
 * tapped, because the click handler calls the listener directly.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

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

import java.util.ArrayList;
import java.util.List;

public class ClaimsListAdapter extends RecyclerView.Adapter{

    /**
     * Starts empty and is never replaced, only cleared and appended to; getListdata returns this
     * same list object, not a copy.
     */
    private List<Claims> listdata = new ArrayList<>();
    private Context context;
    OnItemClickListener mOnitemClickListener;
    public ClaimsListAdapter(Context context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_claims_list, parent, false);
        return new ClaimsListAdapter.ViewHolder(view);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Claims bean = listdata.get(position);
        ClaimsListAdapter.ViewHolder holder1 = (ClaimsListAdapter.ViewHolder) holder;
        // A store name or time that StringUtils judges empty is shown as an empty string.
        holder1.shopName.setText(StringUtils.isEmpty(bean.getStorename()) ? "" : bean.getStorename());
        holder1.cardTime.setText(StringUtils.isEmpty(bean.getAddtime()) ? "" : bean.getAddtime());

        // Status 0 reads "under review" in c_333333, while 1 "approved", 2 "rejected" and 3
        // "compensated" all use c_99. Any other value sets nothing, so a recycled row keeps the
        // label and color of the claim it showed before.
        if(bean.getStatus() == 0){
            holder1.cardType.setText("审核中");
            holder1.cardType.setTextColor(context.getResources().getColor(R.color.c_333333));
        }else if(1 == bean.getStatus()){
            holder1.cardType.setText("已通过");
            holder1.cardType.setTextColor(context.getResources().getColor(R.color.c_99));
        }else if(2 == bean.getStatus()){
            holder1.cardType.setText("未通过");
            holder1.cardType.setTextColor(context.getResources().getColor(R.color.c_99));
        }else if(3 == bean.getStatus()){
            holder1.cardType.setText("已赔付");
            holder1.cardType.setTextColor(context.getResources().getColor(R.color.c_99));
        }

        // A logo name is appended to ContentUtil.imagePath; with no logo the loader gets an empty
        // string instead of the bare prefix.
        ImageLoadUtil.loadRoundImage(context, StringUtils.isEmpty(bean.getZlogo()) ? "" : ContentUtil.imagePath + bean.getZlogo(), holder1.shopImage);

        // A new listener is set on every bind, so a recycled row reports the claim it currently
        // shows, not the one it showed first.
        holder1.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnitemClickListener.onItemClickListener(bean);
            }
        });
    }
    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }
    public void setOnItemClickListener(OnItemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClickListener(Claims bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopImage)
        ImageView shopImage;
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.cardTime)
        TextView cardTime;
        @BindView(R.id.leftLayout)
        LinearLayout leftLayout;
        @BindView(R.id.cardType)
        TextView cardType;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * @param list 要添加的数据
     * @param isRefresh 为 false 时先清空已有数据
     */
    public void setData(List<Claims> list, boolean isRefresh){
        // Example: with 10 claims shown, a 5-item list with isRefresh true gives 15 rows, while
        // false gives 5. The list must not be null, since ArrayList.addAll rejects null.
        if(!isRefresh){
            listdata.clear();
        }
        listdata.addAll(list);
        notifyDataSetChanged();
    }
    public List<Claims> getListdata(){
        return this.listdata;
    }
}
