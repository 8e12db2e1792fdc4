/*
 * Shows keyword suggestions as a list of text rows and reports the tapped keyword to one listener.
 * The strings are held in listdata, which setData either replaces or extends and clean empties;
 * each change triggers a full redraw. Every row gets a click handler when it is bound, and that
 * handler looks up its string by the position captured at that time.
 */
package com.lanretor.userclient.ui.home.seach;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class SeachKeyListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> listdata = new ArrayList<>();
    OnItemClickListener mOnitemClickListener;

    public SeachKeyListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seach_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Null or empty entries are shown as blank text instead of being passed to setText.
        holder.seachName.setText(StringUtils.isEmpty(listdata.get(position)) ? "" : listdata.get(position));
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListener must have been called before a row is tapped, because
                // this handler calls the listener with no null check.
                mOnitemClickListener.onItemClickListener(listdata.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnitemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String str);
    }

    /**
     * With isadd false the list is replaced, and with true it is extended. For example, starting
     * from [a, b], setData([c], true) gives [a, b, c], while setData([c], false) gives [c].
     */
    public void setData(List<String> data, boolean isadd) {
        if (!isadd) {
            listdata.clear();
        }
        listdata.addAll(data);
        // A full refresh redraws every row, because the change can be a replacement rather than a
        // plain insert.
        notifyDataSetChanged();
    }

    public void clean() {
        listdata.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seachName)
        TextView seachName;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
