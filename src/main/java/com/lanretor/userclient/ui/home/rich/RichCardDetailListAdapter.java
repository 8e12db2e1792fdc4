/*
 * Shows TaoCanBean items as rows, each with a title carrying its remaining count and a minus/plus
 * stepper. The stepper keeps the bean's number between 0 and its remain value. Counts are written
 * straight into the beans, so getListdata hands callers the same list holding the user's choices.
 * setData replaces or appends items, and every count change rebinds all rows through
 * notifyDataSetChanged.
 */
package com.lanretor.userclient.ui.home.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.my.cardBag.CardBagDetail.TaoCanBean;
import com.lanretor.userclient.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class RichCardDetailListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty so setData can clear and addAll without creating a list first.
     */
    private List<TaoCanBean> listdata = new ArrayList<>();

    private Context context;

    OnItemClickListener mOnitemClickListener;

    //设置回调接口
    public interface OnItemClickListener {
        void onImageChangeClickListener(TaoCanBean taoCanBean);
    }


    public RichCardDetailListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupons_detail_list, parent, false);
        return new ViewHolder(vi);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The click listeners below capture this bean and holder, and each rebind replaces them,
        // so a click always edits the item bound most recently.
        TaoCanBean bean = listdata.get(position);
        ViewHolder vh = (ViewHolder) holder;

        vh.title.setText(bean.getName() + " （" + bean.getRemain() + "次)");


        vh.btnNum.setText(bean.getNumber() + "次");

        vh.btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus never goes below zero: a number of 3 becomes 2, and a number of 0 stays 0.
                if (bean.getNumber() <= 0) {
                    bean.setNumber(0);
                } else {
                    bean.setNumber(bean.getNumber() - 1);
                }

                vh.btnNum.setText(bean.getNumber() + "次");
                changeNum();
            }
        });

        vh.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops at remain: with remain 5, a number of 4 becomes 5, and at 5 only the
                // toast appears and nothing changes.
                if (bean.getNumber() >= bean.getRemain()) {

                    Toast.makeText(context,"已达到最大次数了",Toast.LENGTH_SHORT).show();
                } else {
                    bean.setNumber(bean.getNumber() + 1);
                    vh.btnNum.setText(bean.getNumber() + "次");
                    changeNum();
                }

            }
        });


    }

    /**
     * The clicked row's text was already set directly; this redraws every row from the updated
     * beans.
     */
    private void changeNum() {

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
    public void setData(List<TaoCanBean> data, boolean addData) {
        // Passing false replaces the contents and true appends them. data must be non-null because
        // its size is logged and its items are added.
        if (!addData) {
            listdata.clear();
        }
        UiUtils.log("获取套餐卡项目列表adapter----"+data.size());
        listdata.addAll(data);
        notifyDataSetChanged();
    }

    public List<TaoCanBean> getListdata() {
        return listdata;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.btn_jian)
        TextView btnJian;

        @BindView(R.id.btn_num)
        TextView btnNum;

        @BindView(R.id.btn_add)
        TextView btnAdd;

        @BindView(R.id.numLayout)
        LinearLayout numLayout;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
