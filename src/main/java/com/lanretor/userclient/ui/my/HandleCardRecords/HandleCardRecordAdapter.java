/*
 * Shows card records in a RecyclerView. Each row is inflated from item_card_record_list, bound
 * through ViewHolder, and filled from the CardRecords at its position. The adapter owns the list
 * and changes it only through setData, which either replaces or appends rows and then redraws
 * everything. Tapping anywhere on a row hands its record to the single listener set with
 * setOnItemClickListener.
 */
package com.lanretor.userclient.ui.my.HandleCardRecords;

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

public class HandleCardRecordAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and is never reassigned here; getListdata hands out this same list object, so
     * changes made through it show up in the adapter.
     */
    private List<CardRecords> listdata = new ArrayList<>();

    private Context context;

    public HandleCardRecordAdapter(Context context) {
        this.context = context;
    }


    /**
     * Must be set before any row is tapped, because the row click calls it with no null check.
     */
    OnItemClickListener mOnitemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_card_record_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CardRecords bean = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Empty fields show as blank text; the amount gets a ￥ prefix only when present, so an
        // amount of "30" reads ￥30 and an empty amount shows nothing.
        viewHolder.cardName.setText(StringUtils.isEmpty(bean.getCardname()) ? "" : bean.getCardname());
        viewHolder.cardInfo.setText(StringUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        viewHolder.cardTime.setText(StringUtils.isEmpty(bean.getPaytime()) ? "" : bean.getPaytime());
        viewHolder.cardMoney.setText(StringUtils.isEmpty(bean.getAmount()) ? "" : "￥" + bean.getAmount());



        // With no logo the loader gets an empty path; otherwise the path is ContentUtil.imagePath
        // followed by the logo value.
        ImageLoadUtil.loadRoundImage(context,
                StringUtils.isEmpty(bean.getZlogo()) ? "" : ContentUtil.imagePath + bean.getZlogo(),
                viewHolder.cardImage);


        // The listener is replaced on every bind and captures the final bean, so a recycled row
        // always reports the record it currently shows.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnitemClickListener = listener;
    }

    //item的点击事件的接口
    public interface OnItemClickListener {
        void onItemClickListener(CardRecords bean);
    }

    /**
     * 设置数据，是否是上拉加载更多
     *
     * @param list   传入的数据
     * @param isLoad 是否是上拉加载更多
     */
    public void setData(List<CardRecords> list, boolean isLoad) {
        // With isLoad false the old rows are dropped first; with true the new page is appended.
        // For example, 10 rows then setData(five rows, true) gives 15, while setData(five rows,
        // false) gives 5. The list must not be null, and the whole list is redrawn either way.
        if (!isLoad) listdata.clear();
        listdata.addAll(list);
        notifyDataSetChanged();
    }


    public List<CardRecords> getListdata() {
        return listdata;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //用于获得控件
        @BindView(R.id.cardImage)
        ImageView cardImage;
        @BindView(R.id.imageLayout)
        RelativeLayout imageLayout;
        @BindView(R.id.cardName)
        TextView cardName;
        @BindView(R.id.cardInfo)
        TextView cardInfo;
        @BindView(R.id.cardTime)
        TextView cardTime;
        @BindView(R.id.leftLayout)
        LinearLayout leftLayout;
        @BindView(R.id.cardMoney)
        TextView cardMoney;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;

        /**
         * Binding fills every annotated field from itemView here, so the fields are ready before
         * onBindViewHolder uses them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            //绑定控件
            ButterKnife.bind(this, itemView);
        }

    }
}
