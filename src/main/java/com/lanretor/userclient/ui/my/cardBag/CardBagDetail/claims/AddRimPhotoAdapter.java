/*
 * Shows photo tiles in which each PhotoBean is either a photo or an add placeholder, each tile
 * sized as a square from the available width. Data arrives through setData, which replaces or
 * appends items and then refreshes every row. Taps on a tile or its delete control go to a
 * listener along with the item and its position. stateType decides whether photos show their
 * delete control.
 */
package com.lanretor.userclient.ui.my.cardBag.CardBagDetail.claims;

import android.content.Context;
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
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.ui.home.PhotoBean;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.widget.ConfigureUtil;

import java.util.ArrayList;
import java.util.List;

public class AddRimPhotoAdapter extends RecyclerView.Adapter {
    private List<PhotoBean> data = new ArrayList<>();
    private Context context;
    /**
     * In pixels, since 30dp is converted to pixels before it is subtracted from this value.
     */
    private int width = 0;
    /**
     * 0 shows the delete control on photos; any other value hides it.
     */
    private int stateType = 0;
    /**
     * The click handlers call this directly, so it must be set before any tile is tapped.
     */
    private OnPhotoItemClickListener onPhotoItemClickListener;

    public AddRimPhotoAdapter(Context context, int width) {
        this.context = context;
        this.width = width;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Type 0 is a real photo; any other type shows the add placeholder with no delete control.
        if (data.get(position).getPhtoType() == 0) {
            if(data.get(position).getPhotoPath().startsWith("/user/complaint/")){
                ImageLoadUtil.loadRoundImage(context, ContentUtil.imagePath+data.get(position).getPhotoPath(), viewHolder.imager);
            }else{
                ImageLoadUtil.loadRoundImage(context, "file://"+data.get(position).getPhotoPath(), viewHolder.imager);
            }
            if (stateType == 0) {
                viewHolder.delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.delete.setVisibility(View.GONE);
            }
        } else {
            viewHolder.delete.setVisibility(View.GONE);
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.tianjiatupian, viewHolder.imager);
        }

        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Side is a quarter of width minus 30dp. With width 1080 and 30dp giving 90 pixels, each
        // side is (1080 - 90) / 4 = 247, because integer division drops the .5.
        params8.width = (width - ConfigureUtil.dip2px(context, 30)) / 4;
        params8.height = (width - ConfigureUtil.dip2px(context, 30)) / 4;
        viewHolder.layout.setLayoutParams(params8);
        // position is captured at bind time; setData refreshes all rows, so the position is
        // rebound after each change made through setData.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoItemClickListener.onDeletePhontoClick(data.get(position), position);
            }
        });
        // The wider delete layout reports the same deletion, which gives a larger tap area than
        // the text alone.
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoItemClickListener.onDeletePhontoClick(data.get(position), position);
            }
        });
        // This also fires for the add placeholder, so the listener must check the item's type to
        // tell viewing from adding.
        viewHolder.imager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoItemClickListener.onLookPhontoClick(data.get(position), position);
            }
        });
    }

    private void upDetele(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<PhotoBean> information, boolean isUp, int stateType) {
        // isUp true appends to the current items; false replaces them.
        if (!isUp) {
            data.clear();
        }
        // Applies to every row, including rows kept when appending.
        this.stateType = stateType;
        data.addAll(information);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imager)
        ImageView imager;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.deleteLayout)
        RelativeLayout deleteLayout;
        @BindView(R.id.delete)
        TextView delete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever items shift.
        return position;
    }


    public void setOnPhotoItemClickListener(OnPhotoItemClickListener onPhotoItemClickListener) {
        this.onPhotoItemClickListener = onPhotoItemClickListener;
    }

    public interface OnPhotoItemClickListener {
        void onDeletePhontoClick(PhotoBean photo, int position);

        void onLookPhontoClick(PhotoBean data, int position);
    }
}
