/*
 * Shows a list of CardBag records. setData either replaces the list or appends to it, and it also
 * stores the card type. onBindViewHolder uses that type to fill each row's amount field. Type "5"
 * shows a nested package list. Type "1" shows the amount, "2" the count and "3" the fixed text
 * "1次". Any other type shows "已体验". For types "1" and "2", the carType label is visible only when
 * the record's own type is "1".
 */
package com.lanretor.userclient.ui.my.cardBag.CardExpense;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.my.cardBag.CardBag;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaocanListAdapter;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CardExpenseListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Created once here and never reassigned, so the list is never null and getListdata always
     * returns this same list.
     */
    private List<CardBag> listdata = new ArrayList<>();
    private String cardType = "";

    public CardExpenseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_expense_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CardBag bean = listdata.get(position);

        ((ViewHolder) holder).shopName.setText(StringUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        ((ViewHolder) holder).shopTime.setText(StringUtils.isEmpty(bean.getAddtime()) ? "" : bean.getAddtime());

        // Each bind creates a new layout manager and TaocanListAdapter. The nested list stays
        // empty when the record has no packages.
        if ("5".equals(cardType)) {
            ((ViewHolder) holder).shopUnit.setText("");
            ((ViewHolder) holder).cardlist.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).carType.setVisibility(View.GONE);
            ((ViewHolder) holder).cardlist.setLayoutManager(new LinearLayoutManager(context));
            TaocanListAdapter adapter = new TaocanListAdapter(context);
            ((ViewHolder) holder).cardlist.setAdapter(adapter);
            if (bean.getTaoCanBean() != null && bean.getTaoCanBean().size() > 0) {
                adapter.setData(bean.getTaoCanBean(),false);
            }
        } else if ("1".equals(cardType)) {
            ((ViewHolder) holder).cardlist.setVisibility(View.GONE);
            ((ViewHolder) holder).shopUnit.setText("" + bean.getAmount());
            // Every branch sets carType's visibility explicitly, because a recycled row may still
            // carry the visibility left by an earlier record.
            if ("1".equals(bean.getType())){
                ((ViewHolder) holder).carType.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).carType.setVisibility(View.GONE);
            }
        } else if ("2".equals(cardType)) {
            ((ViewHolder) holder).cardlist.setVisibility(View.GONE);
            ((ViewHolder) holder).shopUnit.setText("" + bean.getNum());
            if ("1".equals(bean.getType())){
                ((ViewHolder) holder).carType.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).carType.setVisibility(View.GONE);
            }
        }else if ("3".equals(cardType)) {
            ((ViewHolder) holder).cardlist.setVisibility(View.GONE);
            ((ViewHolder) holder).carType.setVisibility(View.GONE);
            ((ViewHolder) holder).shopUnit.setText("1次");
        } else {
            ((ViewHolder) holder).cardlist.setVisibility(View.GONE);
            ((ViewHolder) holder).carType.setVisibility(View.GONE);
            ((ViewHolder) holder).shopUnit.setText("已体验");
        }
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }


    /**
     * The new cardType applies to every row, including rows already in the list. data must not be
     * null. Example: with 10 rows, setData of 5 rows with isLoadMore true gives 15 rows; with
     * isLoadMore false it gives 5.
     */
    public void setData(List<CardBag> data,boolean isLoadMore, String cardtype) {
        if (!isLoadMore) {
            listdata.clear();
        }
        cardType = cardtype;
        listdata.addAll(data);
        // Rebinds every row, so a type change also reaches rows that were already shown.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it appear after the next
     * notify.
     */
    public List<CardBag> getListdata() {
        return listdata;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.shopTime)
        TextView shopTime;
        @BindView(R.id.shopUnit)
        TextView shopUnit;
        @BindView(R.id.carType)
        TextView carType;
        @BindView(R.id.cardlist)
        RecyclerView cardlist;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
