/*
 * Shows the user's bank cards in a RecyclerView, with one row per card. setData either replaces or
 * extends the backing list and redraws it. onBindViewHolder fills each row with the bank name, two
 * bank images built from the card's bank code, and a masked account number. A tap on a row passes
 * that row's BankCard to the listener given to setOnItemClickListener, which must be set before
 * any row is tapped.
 */
package com.lanretor.userclient.ui.my.BankCard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.application.ContentUtil;
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter {

    /**
     * Stays null until setOnItemClickListener is called; each row's click handler reads it at tap
     * time.
     */
    OnItemClickListener mOnitemClickListener;

    /**
     * Starts out empty rather than null, so getItemCount returns 0 before the first setData call.
     */
    private List<BankCard> listdata = new ArrayList<>();
    private Context context;

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_card, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BankCard bean = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bankCardName.setText("" + bean.getBank());
        viewHolder.bankCardType.setText("");
        // Both image URLs follow the pattern base path plus /user/bank/ plus the bank code, with a
        // _big or _small suffix; the large one gets rounded corners of radius 5.
        ImageLoadUtil.loadRoundImageRaduia(context, ContentUtil.imagePath + "/user/bank/" + bean.getBankcode() + "_big.png", viewHolder.bigImage,5);
        ImageLoadUtil.loadImageCircleNoDeful(context, ContentUtil.imagePath + "/user/bank/" + bean.getBankcode() + "_small.png", viewHolder.bankCardImage);
        // The test is true only for a non-empty account. For example, the account 6222020012345678
        // keeps its last four digits and shows as **** **** ****5678.
        if (!"".endsWith(bean.getAccount())) {
            String s = "**** **** ****" + bean.getAccount().substring(bean.getAccount().length() - 4, bean.getAccount().length());
            viewHolder.bankCardNum.setText("" + s);
        } else {
            viewHolder.bankCardNum.setText("");
        }

        // A new listener is set on each bind, so a recycled row always reports the card it
        // currently shows.
        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mOnitemClickListener.onItemClickListener(bean);
            }
        });


    }


    @Override
    public int getItemCount() {
        // The null check is defensive, since the field is initialized and never reassigned.
        return listdata == null ? 0 : listdata.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bankCardImage)
        ImageView bankCardImage;
        @BindView(R.id.bankCardName)
        TextView bankCardName;
        @BindView(R.id.bankCardType)
        TextView bankCardType;
        @BindView(R.id.bankCardNum)
        TextView bankCardNum;
        @BindView(R.id.allLayout)
        LinearLayout allLayout;
        @BindView(R.id.bigImage)
        ImageView bigImage;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the row's fields by id from the inflated item view; see
            // BankCardAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }

    /**
     * With isMore false the list is replaced, as on a refresh; with it true the new page is
     * appended. Either way the whole list is redrawn.
     */
    public void setData(List<BankCard> list, boolean isMore) {
        if (!isMore) {
            listdata.clear();
        }
        listdata.addAll(list);
        notifyDataSetChanged();
    }

    public List<BankCard> getListdata() {
        return listdata;
    }

    public interface OnItemClickListener {
        void onItemClickListener(BankCard bean);

    }
}
