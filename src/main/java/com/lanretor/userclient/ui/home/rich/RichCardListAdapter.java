/*
 * Lists CardBag entries as single-select rows. Each row shows an icon and title chosen by card
 * type, plus a radio image that mirrors the bean's choseType flag. Tapping the radio image or the
 * whole row runs changeImage, which marks the tapped card by ucid, clears any other chosen flag,
 * notifies the listener, and rebinds all rows. Because selection lives in the beans, getListdata
 * exposes it to callers.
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
import com.lanretor.userclient.ui.my.cardBag.CardBag;

import java.util.ArrayList;
import java.util.List;

public class RichCardListAdapter extends RecyclerView.Adapter {

    private List<CardBag> listdata = new ArrayList<>();

    private Context context;

    /**
     * Must be set through setOnItemClickListener before any row is tapped, since changeImage calls
     * it without checking.
     */
    OnItemClickListener mOnitemClickListener;

    //设置回调接口
    public interface OnItemClickListener {
        void onImageChangeClickListener(CardBag card);
    }


    public RichCardListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rich_card_list, parent, false);
        return new ViewHolder(vi);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CardBag bean = listdata.get(position);
        ViewHolder vh = (ViewHolder) holder;

        // Codes "1" and "2" append remain with different unit suffixes, "3" shows the end time,
        // "4" shows a fixed note, and "5" shows only the name. Any other code leaves whatever icon
        // and title the recycled holder last had.
        switch (bean.getCardtype()) {
            case "1":
                vh.image.setBackgroundResource(R.mipmap.chuzhika1);
                vh.title.setText(bean.getCardname() + "  剩余" + bean.getRemain() + "元");
                break;
            case "2":
                vh.image.setBackgroundResource(R.mipmap.jicika1);
                vh.title.setText(bean.getCardname() + "  剩余" + bean.getRemain() + "次");
                break;
            case "3":
                vh.image.setBackgroundResource(R.mipmap.xianshika1);
                vh.title.setText(bean.getCardname() + "  " + bean.getEndtime() + "到期");
                break;
            case "4":
                vh.image.setBackgroundResource(R.mipmap.tiyanka1);
                vh.title.setText(bean.getCardname() + "  仅限一次");
                break;
            case "5":
                vh.image.setBackgroundResource(R.mipmap.taocanka1);
                vh.title.setText("" + bean.getCardname());
                break;
        }


        // The radio image is set from the flag on every bind, so a recycled holder shows this
        // bean's state.
        if (bean.isChoseType()) {
            vh.radioCheck.setBackgroundResource(R.mipmap.xuanzhong);
        } else {
            vh.radioCheck.setBackgroundResource(R.mipmap.weixuanzhong);
        }

        vh.radioCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This image reflects the flag from before the tap. The notifyDataSetChanged in
                // changeImage then redraws it from the updated flag.
                if (bean.isChoseType()) {
                    vh.radioCheck.setBackgroundResource(R.mipmap.xuanzhong);
                } else {
                    vh.radioCheck.setBackgroundResource(R.mipmap.weixuanzhong);
                }
                changeImage(bean);
            }
        });

        // Tapping anywhere in this row area has the same effect as tapping the radio image.
        vh.reEditCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Example: with rows A, B (chosen) and C, tapping C marks C, clears B and leaves A alone, and
     * the listener receives C. If several rows share C's ucid, each is marked and the listener
     * fires once per match. Every row's ucid must be non-null, since equals is called on it.
     */
    private void changeImage(CardBag bean) {
        for (int i = 0; i < listdata.size(); i++) {
            if (listdata.get(i).getUcid().equals(bean.getUcid())) {
                listdata.get(i).setChoseType(true);
                mOnitemClickListener.onImageChangeClickListener(bean);
            } else {
                if (listdata.get(i).isChoseType()) {
                    listdata.get(i).setChoseType(false);
                }
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnitemClickListener = listener;
    }


    // 添加数据
    public void setData(List<CardBag> data, boolean addData) {
        // false clears the list first; true keeps existing rows and adds the new ones after them.
        if (!addData) {
            listdata.clear();
        }
        listdata.addAll(data);
        notifyDataSetChanged();
    }

    public List<CardBag> getListdata() {
        return listdata;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio_check)
        ImageView radioCheck;

        @BindView(R.id.re_edit_check)
        RelativeLayout reEditCheck;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.title)
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
