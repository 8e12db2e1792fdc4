/*
 * Lists shop images with their descriptions in a RecyclerView. setData replaces the list or
 * appends to it, then redraws all rows. Each bind loads the item's image into a rounded image view
 * from a base path plus its stored name and shows its description text, using an empty string for
 * a missing value.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.ui.home.shopDetail.bean.ImageBean;
import com.lanretor.userclient.utils.ImageLoadUtil;
import com.lanretor.userclient.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopImageListAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is never reassigned, so the null check in getItemCount is never hit.
     */
    private List<ImageBean> listdata = new ArrayList<>();
    private Context context;

    public ShopImageListAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_shop_image_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageBean data = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A missing image name passes an empty address to the loader; otherwise the name is
        // appended to ContentUtil.imagePath, so "a.jpg" becomes imagePath followed by "a.jpg".
        ImageLoadUtil.loadRoundImage18(context, StringUtils.isEmpty(data.getImage()) ? "" : ContentUtil.imagePath + data.getImage(), viewHolder.shopImage);
        // An empty or missing description clears the text, so a reused row shows no stale caption.
        viewHolder.introct.setText(StringUtils.isEmpty(data.getDesc()) ? "" : data.getDesc());
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopImage)
        ImageView shopImage;
        @BindView(R.id.introct)
        TextView introct;

        ViewHolder(View view) {
            super(view);
            // Fills shopImage and introct from the inflated item view; it must run before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * isLoad true appends the new items after the existing ones, and false replaces them; passing
     * a null list makes addAll throw a NullPointerException.
     */
    public void setData(List<ImageBean> list, boolean isLoad) {
        if (!isLoad) listdata.clear();
        listdata.addAll(list);
        // Redraws every row, even when items were only appended.
        notifyDataSetChanged();
    }
}
