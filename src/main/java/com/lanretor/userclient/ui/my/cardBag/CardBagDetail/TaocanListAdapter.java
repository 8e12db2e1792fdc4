/*
 * Shows a card's package items in a RecyclerView, one row per TaoCanBean, each showing the item's
 * name followed by its remaining count. Callers fill the list through setData, which replaces or
 * extends the rows and then redraws them. Rows are inflated from item_cardbag_shop_list, and
 * ButterKnife finds their views.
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

public class TaocanListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TaoCanBean> listdata = new ArrayList<>();


    public TaocanListAdapter(Context ctx) {
        this.context = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cardbag_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows map one to one to listdata positions. The text joins name, remaining count and 次
        // with no spaces, so a name Wash with remain 3 shows Wash3次.
        final TaoCanBean cardBean = listdata.get(position);
        ((ViewHolder) holder).title.setText(cardBean.getName() + cardBean.getRemain() + "次");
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
     * With isShowMili false the rows are replaced; otherwise the new items are appended. For rows
     * [a, b], setData([c], false) leaves [c] and setData([c], true) leaves [a, b, c].
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(List<TaoCanBean> data, boolean isShowMili) {
        if (!isShowMili) {
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClickListener(TaoCanBean taoCanBean);
    }

    OnItemClickListener mOnitemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnitemClickListener = onItemClickListener;
    }
}
