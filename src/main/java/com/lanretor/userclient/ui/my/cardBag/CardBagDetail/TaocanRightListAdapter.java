/*
 * Lists a card's package items as tappable rows, one per TaoCanBean, each showing its name and
 * remaining count. setData fills listdata and refreshes the list. On bind, each row's allLayout
 * gets a click handler that passes that row's bean to the listener set through
 * setOnItemClickListener, if one is set. Rows are inflated from item_apply_shop_list.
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

import java.util.ArrayList;
import java.util.List;

public class TaocanRightListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TaoCanBean> listdata = new ArrayList<>();


    public TaocanRightListAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is final so that the click handler below captures this row's item. A fresh
        // handler replaces the old one each time a recycled holder is rebound, so a tap reports
        // the bean at the holder's current position.
        final TaoCanBean cardBean = listdata.get(position);
        ((ViewHolder) holder).title.setText(cardBean.getName() + cardBean.getRemain() + "次");

        ((ViewHolder) holder).allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before setOnItemClickListener, or after it is set to null, are
                // ignored.
                if (mOnitemClickListener != null) {
                    mOnitemClickListener.onItemClickListener(cardBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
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

    /**
     * When isShowMili is false the list is cleared before adding, so it then shows only data. When
     * it is true, data is appended after the current rows.
     */
    public void setData(List<TaoCanBean> data, boolean isShowMili) {
        if (!isShowMili) {
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClickListener(TaoCanBean cardBean);
    }

    OnItemClickListener mOnitemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnitemClickListener = onItemClickListener;
    }
}
