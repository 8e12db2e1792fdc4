/*
 * Shows a list of wallet entries in a RecyclerView. setData fills or extends the backing list,
 * onCreateViewHolder inflates one row layout, and onBindViewHolder writes the note, time and
 * signed, coloured amount of the entry at that position into the row. Each row keeps its views in
 * ViewHolder, which ButterKnife binds once when the row is created.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;

import java.util.ArrayList;
import java.util.List;

public class MoneyBagListAdapter extends RecyclerView.Adapter{
    private Context context;
    private Handler handler;
    /**
     * Backing list for every row. addAll stores references, so it holds the same bean objects the
     * caller passed in, not copies.
     */
    private List<MoneyBageListBean> mDatas = new ArrayList<>();
    private List<MoneyBageListBean> listBeen = new ArrayList<>();

    private String state = "0";

    public MoneyBagListAdapter(Context context){
        this.context = context;
    }
    /**
     * With isLoadMore false the list is replaced, otherwise appended: 10 rows shown plus a
     * load-more page of 10 gives 20 rows. In both cases every row is redrawn.
     */
    public void setData(List<MoneyBageListBean> listBeen, boolean isLoadMore){
        if (!isLoadMore) {
            mDatas.clear();
        }
        mDatas.addAll(listBeen);

        notifyDataSetChanged();
    }
    public void setHandler(Handler handler){
        this.handler = handler;

    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClickListener(MoneyBageListBean moneyBageListBean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_bag_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position comes from RecyclerView and stays within getItemCount, so the get cannot run
        // past the list.
        final MoneyBageListBean bean = mDatas.get(position);

        viewHolder.cardName.setText(bean.getNote());
        // Concatenating with an empty string turns the time value into text, whatever its type.
        viewHolder.cardTime.setText(""+bean.getAddtime());
        // Type 1 marks money coming in: an amount of 5 shows as +5. Any other type, including 0,
        // shows as -5 in the second colour.
        if (1 == bean.getType()) {
            viewHolder.cardMoey.setText("+" + bean.getAmount());
            viewHolder.cardMoey.setTextColor(context.getResources().getColor(R.color.c_FFA100));
        }else {
            viewHolder.cardMoey.setText("-" + bean.getAmount());
            viewHolder.cardMoey.setTextColor(context.getResources().getColor(R.color.c_333333));
        }

    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cardMoey)
        TextView cardMoey;
        @BindView(R.id.cardTime)
        TextView cardTime;
        @BindView(R.id.cardName)
        TextView cardName;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
