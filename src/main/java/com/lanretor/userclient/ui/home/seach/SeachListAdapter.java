/*
 * Shows Seach items as rows of names in a RecyclerView and reports a tapped row's item to a
 * listener. setData replaces or extends the one backing list and redraws, clean empties it, and
 * onBindViewHolder reads that same list by position. A listener must be set through
 * setOnItemClickListener before any row is tapped, since the click handler calls it directly.
 */
package com.lanretor.userclient.ui.home.seach;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SeachListAdapter extends RecyclerView.Adapter {

    /**
     * The single backing list for binding, counting and getListdata; it is cleared and refilled in
     * place rather than replaced.
     */
    private ArrayList<Seach> listdata = new ArrayList<>();

    private Context context;

    public SeachListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seach_list, parent, false);
        return new SeachListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Seach bean = listdata.get(position);
        SeachListAdapter.ViewHolder viewHolder = (SeachListAdapter.ViewHolder) holder;

        // Names that StringUtils.isEmpty rejects show as an empty string, so a recycled row does
        // not keep the previous row's text.
        viewHolder.seachName.setText(StringUtils.isEmpty(bean.getName()) ? "" : bean.getName());

        //列表项  外边布局
        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bean is the item captured at bind time, so the tap reports the item this row was
                // last bound to.
                mOnitemClickListener.onItemClickListener(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    /**
     * 列表项   ---    点击事件
     */
    OnItemClickListener mOnitemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnitemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(Seach item);
    }

    /**
     * With 10 rows, setData of 5 items and isAdd false leaves 5 rows, while isAdd true leaves 15.
     * A null data list makes addAll throw.
     */
    public void setData(List<Seach> data, boolean isAdd) {
        if (!isAdd) {//   是否添加数据
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();
    }

    public void clean() {
        listdata.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it appear only after the adapter is
     * notified.
     */
    public ArrayList<Seach>  getListdata() {
        return listdata;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.seachName)
        TextView seachName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
