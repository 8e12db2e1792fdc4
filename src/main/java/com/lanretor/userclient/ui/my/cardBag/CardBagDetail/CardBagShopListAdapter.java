/*
 * Shows the shops where a card can be used as a RecyclerView list, one row per ShopInfo with its
 * name, and reports the ShopInfo of a tapped row to one registered listener. setData replaces or
 * extends the internal list and redraws every row. ButterKnife binds each row's view fields when
 * its ViewHolder is created.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.home.ShopInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡详情 使用门店 列表适配器
 */
public class CardBagShopListAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list and is only cleared or appended to, never reassigned, in this class.
     */
    private List<ShopInfo> listdata = new ArrayList<>();
    private Context context;

    /**
     * Set through setOnItemClickListener. It must be set before any row is tapped, because the
     * click handler calls it without a check.
     */
    OnItemClickListener mOnitemClickListener;

    public CardBagShopListAdapter(Context context) {
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.allLayout)
        LinearLayout allLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardbag_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShopInfo bean = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // The empty-string prefix shows "null" for a shop without a name instead of throwing.
        viewHolder.title.setText("" + bean.getName());

        // A new listener is set on every bind and captures this position's ShopInfo, so a recycled
        // row always reports the shop it currently shows.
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

    /**
     * With append false the list is cleared first. For example, with 3 shops shown, setData with 2
     * shops and append false shows 2, while append true shows 5. notifyDataSetChanged redraws
     * every row in both cases.
     */
    public void setData(List<ShopInfo> data, boolean append) {
        if (!append) {
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }

    /**
     * Delivers the ShopInfo of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClickListener(ShopInfo data);
    }

}
