/*
 * Lists a shop's coupons in a RecyclerView, one inflated row per Coupons entry, and reports taps
 * on a row's claim button through a listener. setData replaces or extends the list and stores the
 * shop name shown on every row. onBindViewHolder picks the colours, backgrounds and amount text by
 * coupon type, and the threshold text by minimum price. changeConponsStatus marks one coupon as
 * claimed by its id and redraws that row. The click handler calls the listener directly, so
 * setOnItemClickListener must be called before any claim button can be tapped.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCouponsListAdapter extends RecyclerView.Adapter {
    /**
     * 必要属性定义
     */
    private List<Coupons> listdata = new ArrayList<Coupons>();
    /**
     * Shown as the name on every row; each setData call overwrites it.
     */
    private String shopName="";
    private Context context;
    /**
     * Item子项的点击事件
     */
    OnItemClickListener mOnitemClickListener;

    public ShopCouponsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupons_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener created below can pass this coupon to the callback.
        final Coupons bean = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getcoupons.setVisibility(View.VISIBLE);
        viewHolder.couponsName.setText(""+shopName);
        viewHolder.couponType.setText(StringUtils.isEmpty(bean.getTname())?"":bean.getTname());//优惠券type
        viewHolder.couponsInfo.setText(StringUtils.isEmpty(bean.getQuanname())?"":bean.getQuanname());
        // The validity line is blank only when both dates are empty; if just one is empty, the
        // prefix and dash still appear.
        viewHolder.couponsTime.setText(StringUtils.isEmpty(bean.getStarttime()) && StringUtils.isEmpty(bean.getEndtime())?"":"有效期：" + bean.getStarttime() + "-" + bean.getEndtime());
        // A clq of 1 shows the claim prompt; any other value, including the 2 set by
        // changeConponsStatus, shows the claimed text.
        if (1==bean.getClq()){
            viewHolder.getcoupons.setText(context.getResources().getString(R.string.promptly_coupons));
        }else{
            viewHolder.getcoupons.setText("已领取");
        }

        // A type of "1" gets the red style, a currency sign and the amount. Any other type,
        // including null (equals on the literal avoids a null dereference), gets the dark style
        // and the rule text.
        if ("1".equals(bean.getType())) {//代金券
            viewHolder.couponType.setBackgroundColor(context.getResources().getColor(R.color.c_FF3434));
            viewHolder.couponType.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.couponsLimit.setTextColor(context.getResources().getColor(R.color.c_00));
            viewHolder.couponsType.setText("￥");//优惠额度
            viewHolder.couponsMoney.setText(StringUtils.isEmpty(bean.getAmount())?"":bean.getAmount());//优惠额度
            viewHolder.imageLayout.setBackgroundResource(R.mipmap.quan4);
            viewHolder.rightLayput.setBackgroundResource(R.mipmap.quan5);
        } else {//折扣券
            viewHolder.couponsType.setText("折");//优惠额度
            viewHolder.couponType.setBackgroundColor(context.getResources().getColor(R.color.c_373D47));
            viewHolder.couponType.setTextColor(context.getResources().getColor(R.color.c_FFD886));
            viewHolder.couponsLimit.setTextColor(context.getResources().getColor(R.color.c_FFD886));
            viewHolder.couponsMoney.setText(StringUtils.isEmpty(bean.getRule())?"": bean.getRule());//优惠额度
            viewHolder.imageLayout.setBackgroundResource(R.mipmap.quan1);
            viewHolder.rightLayput.setBackgroundResource(R.mipmap.quan2);
        }

        // Example: a minprice of 50 gives "满￥50使用"; zero or less shows the no-threshold text
        // instead.
        if(bean.getMinprice()>0){
            viewHolder.couponsLimit.setText("满￥" + bean.getMinprice() + "使用");
        }else{
            viewHolder.couponsLimit.setText("无门槛");
        }
        // The listener is replaced on every bind, so a recycled holder reports the coupon it shows
        // now.
        viewHolder.getcoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnitemClickListener.onItemCouponsClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return listdata == null ? 0 : listdata.size();
    }

    // 提供set方法
    public void setOnItemClickListener(OnItemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }

    // Item点击接口回调监听
    public interface OnItemClickListener {
        void onItemCouponsClickListener(Coupons coupons);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponsType)
        TextView couponsType;
        @BindView(R.id.couponsMoney)
        TextView couponsMoney;
        @BindView(R.id.couponsLimit)
        TextView couponsLimit;
        @BindView(R.id.imageLayout)
        RelativeLayout imageLayout;
        @BindView(R.id.couponType)
        TextView couponType;
        @BindView(R.id.couponsName)
        TextView couponsName;
        @BindView(R.id.couponsInfo)
        TextView couponsInfo;
        @BindView(R.id.couponsTime)
        TextView couponsTime;
        @BindView(R.id.getcoupons)
        TextView getcoupons;
        @BindView(R.id.leftLayout)
        LinearLayout leftLayout;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.rightLayput)
        RelativeLayout rightLayput;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Linear search by id; only the first match is set to 2, the claimed state, and redrawn. When
     * no id matches, row 0 is redrawn with no data change.
     */
    public void changeConponsStatus(String couponid){
        int changePostion =0;
        for (int i=0;i<listdata.size();i++){
            // couponid must be non-null, because equals is called on it.
            if(couponid.equals(listdata.get(i).getId())){
                listdata.get(i).setClq(2);
                changePostion =i;
                break;
            }
        }
        notifyItemChanged(changePostion);
    }

    /**
     * With isLoadMore false the new page replaces the list; with true it is appended. The whole
     * list is redrawn either way.
     */
    public void setData(List<Coupons> data, boolean isLoadMore,String shopName) {
        if (!isLoadMore) {
            listdata.clear();
        }
        this.shopName = shopName;
        listdata.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Coupons> getListdata(){
        return listdata;
    }
}
