/*
 * Shows a list of strings, one per row, and passes the tapped string to a listener. setData
 * replaces or extends one backing list and redraws, and onBindViewHolder reads rows from it by
 * position. A listener must be registered through setOnItemClickListener before a row is tapped,
 * because the click handler calls it directly.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 商家电话列表
 */
public class CallListAdapter extends RecyclerView.Adapter {

    private List<String> listdata = new ArrayList<>();

    private Context context;

    public CallListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final String bean = listdata.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Prefixing an empty string turns a null entry into the text "null" instead of passing
        // null to setText.
        viewHolder.title.setText("" + bean);


        //列表项
        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bean is the string captured when this row was bound; a recycled holder gets a
                // new listener holding the new string.
                mOnitemClickListener.onItemClickListener(bean);//点击事件
            }
        });


    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }


    //点击事件
    OnItemClickListener mOnitemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnitemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(String string);
    }

    /**
     * isAdd false replaces the rows and true appends to them. With 3 rows, setData of 2 items and
     * isAdd true gives 5. Each call redraws the whole list.
     */
    public void setData(List<String> data, boolean isAdd) {
        if (!isAdd) {//   是否添加数据
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();

    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<String> getListdata() {

        return listdata;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.title)
        TextView title;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
