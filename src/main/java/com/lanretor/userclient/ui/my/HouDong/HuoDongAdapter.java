/*
 * Feeds the activity list into a RecyclerView. Each row shows a rank number, the name with its
 * quan name, the two times and a status badge, and a tap hands the row's HuoDong to an
 * OnItemClickListener. The list lives in listdata: setData either replaces it for a first page or
 * appends to it for further pages, then rebinds every row. Rows are styled by position, with badge
 * images on the first three, and by whether the status is the ended label.
 */
package com.lanretor.userclient.ui.my.HouDong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/***
 *  活动列表Adapter
 * **/

public class HuoDongAdapter extends RecyclerView.Adapter {

    private Context context;
    //记录活动的集合
    private List<HuoDong> listdata = new ArrayList<>();
    /**
     * Set through setOnItemClickListener. Rows call it on tap, so it must be set before the user
     * can tap a row.
     */
    OnItemClickListener mOnitemClickListener;

    public HuoDongAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the RecyclerView's
        // layout params while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hongdong, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HuoDong bean = listdata.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.hongdongName.setText("" + bean.getName());
        // Ranks 1 to 3 get a badge image behind a white number. For example, position 2 loads
        // xuhao3 and shows "3". From position 3 on, the badge is hidden and the number uses c_99.
        if (position == 0) {
            viewHolder.numImage.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.xuhao1, viewHolder.numImage);
            viewHolder.num.setTextColor(context.getResources().getColor(R.color.white));
        } else if (1 == position) {
            viewHolder.numImage.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.xuhao2, viewHolder.numImage);
            viewHolder.num.setTextColor(context.getResources().getColor(R.color.white));
        } else if (2 == position) {
            viewHolder.numImage.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.xuhao3, viewHolder.numImage);
            viewHolder.num.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.numImage.setVisibility(View.GONE);
            viewHolder.num.setTextColor(context.getResources().getColor(R.color.c_99));
        }

        viewHolder.num.setText("" + (position + 1));
        // The ended status colors the badge text and name with c_99 and shows the yijieshu image.
        // Any other status, including null, uses c_FF3434 and the dianzan image.
        if ("已结束".equals(bean.getStatus())) {
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.yijieshu, viewHolder.dianzanImge);
            viewHolder.dianzanType.setTextColor(context.getResources().getColor(R.color.c_99));
            viewHolder.hongdongName.setTextColor(context.getResources().getColor(R.color.c_99));
        } else {
            ImageLoadUtil.loadImageDefuleAdd(context, R.mipmap.dianzan, viewHolder.dianzanImge);
            viewHolder.dianzanType.setTextColor(context.getResources().getColor(R.color.c_FF3434));
            viewHolder.hongdongName.setTextColor(context.getResources().getColor(R.color.c_FF3434));
        }
        viewHolder.dianzanType.setText("" + bean.getStatus());
        viewHolder.hongdongName.setText(bean.getName() + "  " + bean.getQuanname());
        viewHolder.hongdongTime.setText(bean.getAddtime() + "      " + bean.getAtendtime());
        // The divider is hidden only under the last row; with 5 rows that is position 4. Because
        // setData rebinds all rows, this stays correct after an append.
        if (position == listdata.size() - 1) {
            viewHolder.line.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        // Reset on every bind because holders are reused, so a tap always reports the item now
        // shown in that row.
        viewHolder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnitemClickListener.onItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata == null ? 0 : listdata.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnitemClickListener) {
        this.mOnitemClickListener = mOnitemClickListener;
    }

    public void setData(List<HuoDong> data, boolean Tag) {
        // Tag false replaces the list and true appends to it. For example, 10 rows followed by
        // setData(5 more, true) gives 15.
        if (!Tag) {
            listdata.clear();
        }
        listdata.addAll(data);
        // Refreshes every row, which also updates the rank styling and the last-row divider.
        notifyDataSetChanged();
    }

    public List<HuoDong> getListdata() {
        // Returns the adapter's own list, so changes made through it are not shown until a notify
        // call.
        return listdata;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.numImage)
        ImageView numImage;
        @BindView(R.id.allLayout)
        RelativeLayout allLayout;
        @BindView(R.id.numLayout)
        RelativeLayout numLayout;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.dianzanImge)
        ImageView dianzanImge;
        @BindView(R.id.dianzanType)
        TextView dianzanType;
        @BindView(R.id.rightLayout)
        LinearLayout rightLayout;
        @BindView(R.id.hongdongName)
        TextView hongdongName;
        @BindView(R.id.hongdongTime)
        TextView hongdongTime;
        @BindView(R.id.line)
        TextView line;

        ViewHolder(View holder) {
            super(holder);
            ButterKnife.bind(this, holder);
        }
    }

    /**
     * Reports the tapped row's HuoDong to the screen that owns the list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(HuoDong huoDong);
    }
}
