/*
 * Displays a ranked list of invitation records, one row per record with phone, amount and a
 * circular image. The top three positions get a badge image and every later row shows its 1-based
 * rank as text. Data arrives through setData, which replaces or appends to the held list and then
 * redraws every row.
 */
package com.lanretor.userclient.ui.my.share;

import android.annotation.SuppressLint;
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
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：邀请数据的展示
 */

public class InvitationAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Never reassigned: setData changes it in place and getListdata returns this same list, so
     * edits made through that reference show only after the adapter is notified.
     */
    private List<Invitation> listdata = new ArrayList<>();

    public InvitationAdapter(Context context){
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitation_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Invitation data = listdata.get(position);
       ViewHolder viewHolder = (ViewHolder) holder;
        // Appending an empty string turns any value, including null, into text.
        viewHolder.phone.setText(data.getPhone() + "");
        viewHolder.money.setText(data.getAmount() + "");
        ImageLoadUtil.loadChanelImageCircle(context,data.getPlogo(),viewHolder.image);
        // Every branch sets the visibility of both num and numImage because holders are recycled:
        // a holder last used for rank 1 may be rebound to rank 5 and must hide its badge.
        if (position == 0) {
            viewHolder.num.setVisibility(View.GONE);
            viewHolder.numImage.setVisibility(View.VISIBLE);
            viewHolder.numImage.setBackgroundResource(R.mipmap.diyiming);

        } else if (1 == position) {
            viewHolder.num.setVisibility(View.GONE);
            viewHolder.numImage.setVisibility(View.VISIBLE);
            viewHolder.numImage.setBackgroundResource(R.mipmap.dierming);

        } else if (2 == position) {
            viewHolder.num.setVisibility(View.GONE);
            viewHolder.numImage.setVisibility(View.VISIBLE);
            viewHolder.numImage.setBackgroundResource(R.mipmap.disanming);

        } else {
            viewHolder.num.setVisibility(View.VISIBLE);
            viewHolder.numImage.setVisibility(View.GONE);
            // Position is zero-based, so position 3 shows 4.
            viewHolder.num.setText((position + 1) + "");

        }
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.numImage)
        ImageView numImage;
        @BindView(R.id.numLayout)
        RelativeLayout numLayout;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.money)
        TextView money;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * With isUp false the list is cleared first and so replaced; with true the new records are
     * appended after the existing ones.
     */
    public void setData(List<Invitation> addlistdata, boolean isUp) {
        if (!isUp) {
            listdata.clear();
        }
        listdata.addAll(addlistdata);
        this.notifyDataSetChanged();
    }

    public List<Invitation> getListdata() {
        return listdata;
    }
}
