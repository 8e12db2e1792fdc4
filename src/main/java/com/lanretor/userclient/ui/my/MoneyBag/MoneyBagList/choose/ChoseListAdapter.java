/*
 * Shows selectable options as rows of a list. setData replaces all rows and records pos, a group
 * index returned with each click. onBindViewHolder styles each row by the bean's select flag and
 * attaches a click handler. That handler flips the flag on the bean and then reports the bean, pos
 * and the row position to the registered listener. A listener has to be set before any row is
 * tapped.
 */
package com.lanretor.userclient.ui.my.MoneyBag.MoneyBagList.choose;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;

import java.util.ArrayList;
import java.util.List;

public class ChoseListAdapter extends RecyclerView.Adapter{
    private Context context;
    private Handler handler;
    /**
     * Group index stored by the latest setData; it is handed to the listener as its type argument.
     */
    private int pos;
    /**
     * Holds references to the caller's beans, so select flips made here are visible in the
     * caller's list.
     */
    private List<ChoseListBean> mDatas = new ArrayList<>();
    private List<ChoseListBean> listBeen = new ArrayList<>();

    private String state = "0";

    public ChoseListAdapter(Context context){
        this.context = context;
    }
    /**
     * The whole list is replaced on every call: passing 3 beans after 8 leaves exactly 3 rows.
     */
    public void setData(List<ChoseListBean> listBeen,int pos){
        mDatas.clear();
        mDatas.addAll(listBeen);
        this.pos = pos;
        notifyDataSetChanged();
    }
    public void setHandler(Handler handler){
        this.handler = handler;

    }
    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
    OnChoseItemClickListener mOnItemClickListener;
    public void setOnChoseItemClickListener(OnChoseItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnChoseItemClickListener{
        void onChoseItemClickListener(ChoseListBean chooseListBean,int type,int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chose_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ChoseListBean bean = mDatas.get(position);
        viewHolder.shopName.setText(bean.getName());


        // Only select 1 draws the chosen style with the check image; every other value hides the
        // image and uses the plain style.
        if (1 == bean.getSelect()) {
            viewHolder.alllayout.setBackgroundResource(R.drawable.bg_shape_radius5_fff5f5);
            viewHolder.choseImage.setVisibility(View.VISIBLE);
            viewHolder.shopName.setTextColor(context.getResources().getColor(R.color.c_FF3434));
        }else {
            viewHolder.choseImage.setVisibility(View.GONE);
            viewHolder.alllayout.setBackgroundResource(R.drawable.bg_shape3_f3f3f3_5);
            viewHolder.shopName.setTextColor(context.getResources().getColor(R.color.c_00));
        }

        viewHolder.alllayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: 1 becomes 0, and any other value, such as 0 or 2, becomes 1. No notify
                // follows, so the row's look updates only when it is bound again.
                if (1 == bean.getSelect()) {
                    bean.setSelect(0);
                }else {
                    bean.setSelect(1);
                }
                // position is the index captured when the row was bound, not re-read at click
                // time.
                mOnItemClickListener.onChoseItemClickListener(bean,pos,position);
            }
        });

    }
    /**
     * Holds the row's three views, bound once by ButterKnife when the row is inflated and reused
     * on every later bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.choseImage)
        ImageView choseImage;
        @BindView(R.id.alllayout)
        RelativeLayout alllayout;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
