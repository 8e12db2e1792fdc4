/*
 * Shows a list of RichCard items as rows in which a tap marks one card, by id, as chosen, much
 * like a radio group. Data enters through setData, which either replaces the list or appends to
 * it. A tap on a row's check image or its surrounding layout calls changeImage. changeImage sets
 * the flags, reports the tapped card to the registered listener and redraws all rows. The chosen
 * state lives on the RichCard objects themselves, so getListdata exposes it to callers.
 */
package com.lanretor.userclient.ui.home.rich;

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

import java.util.ArrayList;
import java.util.List;

public class CardPayListAdapter extends RecyclerView.Adapter {

    /**
     * Initialised here and only changed in place by clear and addAll, so within this class it is
     * never null.
     */
    private List<RichCard> listdata = new ArrayList<>();
    private Context context;

    /**
     * Must be set through setOnItemClickListener before any row is tapped, since changeImage calls
     * it without a check.
     */
    OnItemClickListener mOnitemClickListener;

    public CardPayListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rich_card_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RichCard bean = listdata.get(position);
        final ViewHolder vh = (ViewHolder) holder;
        // Appending an empty string turns a null name into the text "null" instead of throwing.
        vh.title.setText(bean.getName() + "");

        // The icon is set from the card's flag on every bind. Rows are recycled, so both branches
        // must set a background.
        if (bean.isChoseType()) {
            vh.radioCheck.setBackgroundResource(R.mipmap.xuanzhong);
        } else {
            vh.radioCheck.setBackgroundResource(R.mipmap.weixuanzhong);
        }
        // The handler first repaints from the still-unchanged flag. changeImage then updates the
        // flags, and notifyDataSetChanged rebinds the rows, which draws the new state.
        vh.radioCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isChoseType()) {
                    vh.radioCheck.setBackgroundResource(R.mipmap.xuanzhong);
                } else {
                    vh.radioCheck.setBackgroundResource(R.mipmap.weixuanzhong);
                }
                changeImage(bean);
            }
        });

        // Tapping anywhere on the surrounding layout behaves the same as tapping the check image.
        vh.reEditCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isChoseType()) {
                    vh.radioCheck.setBackgroundResource(R.mipmap.xuanzhong);
                } else {
                    vh.radioCheck.setBackgroundResource(R.mipmap.weixuanzhong);
                }
                changeImage(bean);
            }
        });
    }

    /**
     * Matches by getId().equals. For ids A, B, C with B chosen, tapping C sets C true and B false,
     * leaves A false, and calls the listener once with C. If ids are duplicated, each match is set
     * chosen and the listener fires once per match, always with the tapped card.
     */
    private void changeImage(RichCard card) {
        for (int i = 0; i < listdata.size(); i++) {
            if (listdata.get(i).getId().equals(card.getId())) {
                listdata.get(i).setChoseType(true);
                mOnitemClickListener.onImageChangeClickListener(card);
            } else {
                if (listdata.get(i).isChoseType()) {
                    listdata.get(i).setChoseType(false);
                }
            }
        }
        // Redraws every row, since any of them may have changed its icon.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }

    public interface OnItemClickListener {
        public void onImageChangeClickListener(RichCard card);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.radio_check)
        ImageView radioCheck;
        @BindView(R.id.re_edit_check)
        RelativeLayout reEditCheck;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * When isLoadMore is false the list is cleared first, so the new items replace the old ones;
     * otherwise they are appended after the existing items. addAll copies the element references,
     * so later changes to the list object passed in do not reach the adapter.
     */
    public void setData(List<RichCard> list, boolean isLoadMore) {
        if (!isLoadMore) {
            listdata.clear();
        }
        listdata.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changes made through it do not show on screen until a notify
     * call.
     */
    public List<RichCard> getListdata() {
        return listdata;
    }
}
