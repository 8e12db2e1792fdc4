/*
 * Shows selectable options as grid cells, each a third of a given width less padding. setData
 * replaces every cell and records pos, a group index that is sent back with each click.
 * onBindViewHolder styles each cell by its select flag and installs a click handler. That handler
 * flips the flag on the bean itself, then passes the bean, pos and the cell position to the
 * registered listener. The listener must be set before any cell is tapped.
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
import com.lanretor.userclient.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoseGriderAdapter extends RecyclerView.Adapter{
    private Context context;
    private Handler handler;
    /**
     * Group index from the latest setData; it reaches the listener as its type argument.
     */
    private int pos;
    private List<ChoseListBean> mDatas = new ArrayList<>();
    /**
     * Total width in pixels shared by the three cells, fixed at construction.
     */
    private int width = 0;
    private List<ChoseListBean> listBeen = new ArrayList<>();

    private String state = "0";

    public ChoseGriderAdapter(Context context,int width){
        this.context = context;
        this.width = width;
    }
    /**
     * Always replaces the whole list; this method has no append mode.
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
        void onChoseGildeItemClickListener(ChoseListBean chooseListBean,int type,int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chose_grild, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ChoseListBean bean = mDatas.get(position);
        viewHolder.shopName.setText(bean.getName());

        // Three cells per row across the available width, minus 16dp of padding
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Integer division truncates: with a width of 1080 and 16dp converting to 48px, each cell
        // is (1080 - 48) / 3 = 344px.
        mParams.width = (width  - UiUtils.dip2px(context,16f))/3;

        // A fresh params object is set on every bind, so a recycled cell never keeps an earlier
        // width.
        viewHolder.layout.setLayoutParams(mParams);
        // Only select 1 counts as chosen; every other value gets the plain, unchecked style.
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
                // The flip changes the bean shared with the caller's list. Nothing here calls
                // notify, so the cell's look changes only when it is bound again.
                if (1 == bean.getSelect()) {
                    bean.setSelect(0);
                }else {
                    bean.setSelect(1);
                }
                // position is the value captured at bind time, not read again at click time.
                mOnItemClickListener.onChoseGildeItemClickListener(bean,pos,position);
            }
        });

    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.choseImage)
        ImageView choseImage;
        @BindView(R.id.alllayout)
        RelativeLayout alllayout;
        @BindView(R.id.layout)
        RelativeLayout layout;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
