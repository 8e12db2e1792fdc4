/*
 * Shows a list of label strings, each in the freeWifi TextView of one row, with no click handling.
 * setData replaces or appends to the single backing list and redraws every row, and
 * onBindViewHolder reads that list by position.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.annotation.SuppressLint;
import android.content.Context;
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

/**
 * 展示商家所拥有的标签
 */
public class CatoryListAdapter extends RecyclerView.Adapter {

    /**
     * The backing list is filled only by setData. It starts empty, so no rows show until setData
     * is called.
     */
    private List<String> listdata = new ArrayList<>();

    private Context context;

    public CatoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_catory_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final String bean = listdata.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The empty-string prefix makes a null entry display as "null".
        viewHolder.freeWifi.setText("" + bean);


    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    /**
     * With 4 labels, setData of 3 labels and isAdd false leaves 3 rows, while isAdd true leaves 7.
     */
    public void setData(List<String> data, boolean isAdd) {
        if (!isAdd) {//   是否添加数据
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.freeWifi)
        TextView freeWifi;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
