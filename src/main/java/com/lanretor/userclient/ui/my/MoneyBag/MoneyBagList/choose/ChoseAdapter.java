/*
 * Shows the wallet bill filters as a vertical list of groups, each row holding a three-column grid
 * of its options drawn by a ChoseGriderAdapter. setData replaces the groups on the main thread,
 * resertData sets every option's select flag back to 0, and the grid's click callback redraws that
 * grid. The ChoseListBean objects are shared with the caller's list, so the chosen state read
 * through getData follows the taps.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.MoneyBageListAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bill filters: one row per group with its options in a grid; a tap chooses or clears an
 * option.
 */
public class ChoseAdapter extends RecyclerView.Adapter<ChoseAdapter.ViewHolder> {
    private final Context context;
    /**
     * Passed on unchanged to every ChoseGriderAdapter built in onBindViewHolder.
     */
    private final int width;
    private final List<MoneyBageListAllBean.SelectinfoBean> data = new ArrayList<>();
    /**
     * Bound to the main looper, so setData's work runs on the UI thread whichever thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ChoseAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    public List<MoneyBageListAllBean.SelectinfoBean> getData() {
        // Returns the live list, not a copy; right after setData it still holds the old groups
        // until the posted task runs.
        return data;
    }

    /** May be called off the main thread; the list changes on it. */
    public void setData(final List<MoneyBageListAllBean.SelectinfoBean> groups) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                data.clear();
                // A null argument leaves the list empty instead of failing.
                if (groups != null) data.addAll(groups);
                notifyDataSetChanged();
            }
        });
    }

    /** Clears every chosen option. */
    public void resertData() {
        for (MoneyBageListAllBean.SelectinfoBean group : data) {
            // Only the flags change; the groups and option objects stay the same, and the redraw
            // that follows shows them all unselected.
            for (ChoseListBean option : group.getOptions()) option.setSelect(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chose_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoneyBageListAllBean.SelectinfoBean group = data.get(position);
        holder.title.setText(group.getName());
        // A fresh grid adapter is made on every bind, so a recycled row never keeps another
        // group's options.
        final ChoseGriderAdapter options = new ChoseGriderAdapter(context, width);
        options.setOnChoseItemClickListener(new ChoseGriderAdapter.OnChoseItemClickListener() {
            @Override
            public void onChoseGildeItemClickListener(ChoseListBean chooseListBean, int type, int position) {
                // Redraws only this group's grid and leaves the other rows untouched.
                options.notifyDataSetChanged();
            }
        });
        holder.options.setLayoutManager(new GridLayoutManager(context, 3));
        holder.options.setAdapter(options);
        // The data goes in after the layout manager and adapter are attached, and the group
        // position is passed along with the options.
        options.setData(group.getOptions(), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView options;

        ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            options = (RecyclerView) itemView.findViewById(R.id.gridList);
        }
    }
}
