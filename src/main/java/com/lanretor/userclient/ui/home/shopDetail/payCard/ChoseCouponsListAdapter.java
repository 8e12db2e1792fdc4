/*
 * Shows coupons as tappable rows, each with a chosen or unchosen mark and a title built from the
 * coupon's kind. Rows come from an internal list that setData replaces or extends. A tap flips
 * that coupon's chooseType between 1 and 0 and hands the coupon to the registered listener. updata
 * marks as chosen the coupons whose id matches the given one and clears all others. The tap itself
 * never redraws the list, so the new mark appears only after a notify, such as the one in updata.
 */
package com.lanretor.userclient.ui.home.shopDetail.payCard;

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
import com.lanretor.userclient.ui.my.coupons.Coupons;
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoseCouponsListAdapter extends RecyclerView.Adapter{


    private Context context;

    public ChoseCouponsListAdapter(Context context){
        this.context = context;
    }

    /**
     * This is the adapter's own list. It is never swapped out, only cleared and refilled, so the
     * null check in getItemCount never fires.
     */
    private List<Coupons> listdata = new ArrayList<>();


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chose_coupons_list, parent, false);
        return new ChoseCouponsListAdapter.ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        final Coupons bean = listdata.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // chooseType 1 means chosen and shows the filled mark; any other value, including 0, shows
        // the empty mark.
        if(1  == bean.getChooseType()){
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.xuanzhong, vh.image);
        }else{
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.weixuanzhong, vh.image);
        }

        // couType 1 shows only the name. Otherwise a type of "2" shows a rate, so rule 8 gives the
        // name, four spaces, then "8折". Any other type shows an amount the same way, so 5 gives
        // "5元".
        if(1 == bean.getCouType()){
            vh.title.setText(bean.getName());
        }else{
            if("2".equals(bean.getType())){
                vh.title.setText(bean.getQuanname() + "    " + bean.getRule() + "折");
            }else{
                vh.title.setText(bean.getQuanname() +  "    " + bean.getAmount() + "元");
            }
        }

        // The listener captures this position's coupon, and a recycled view gets a fresh listener
        // on every bind.
        vh.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(1 == bean.getChooseType()){
                    bean.setChooseType(0);
                }else{
                    bean.setChooseType(1);
                }
                // There is no null check on the listener, so setOnItemClickListener must be called
                // before the first tap.
                mOnitemClickListener.onItemClickListener(bean);
            }
        });

    }


    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }


    /**
     * When isLoadMore is false the list is replaced; when it is true the new items are appended.
     * The items are copied into the adapter's list, so later changes to the caller's list do not
     * show until setData runs again.
     */
    public void setData(List<Coupons> listdata, boolean isLoadMore){
        if(!isLoadMore)
            this.listdata.clear();
        this.listdata.addAll(listdata);
        notifyDataSetChanged();
    }

    /**
     * Clearing everything first leaves at most the matching ids chosen. If no id matches b's, no
     * coupon stays chosen.
     */
    public void updata(Coupons b) {
        for (int i =0;i<listdata.size();i++){
            listdata.get(i).setChooseType(0);
        }
        for (int i =0;i<listdata.size();i++){
            if(listdata.get(i).getId().equals(b.getId())){
                listdata.get(i).setChooseType(1);
            }

        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This is set only through setOnItemClickListener, and it receives the coupon after its
     * chooseType has been flipped.
     */
    OnItemClickListener mOnitemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnitemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClickListener(Coupons bean);
    }
}
