/*
 * Shows a shop's opening times in a RecyclerView, one text row per entry. setData replaces or
 * extends the list and redraws it, and each row joins the entry's day and time into one line.
 */
package com.lanretor.userclient.ui.home.shopDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretor.userclient.R;
import com.lanretor.userclient.ui.home.shopDetail.bean.TimeData;

import java.util.ArrayList;
import java.util.List;

public class ShopTimeListAdapter extends RecyclerView.Adapter{
	/**
	 * Never reassigned after this point, so the list is always non-null.
	 */
	private List<TimeData> listdata = new ArrayList<>();
	private Context context;

	public ShopTimeListAdapter(Context mContext){
		this.context = mContext;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.item_shop_time_list,parent,false);
		return new ViewHolder(view);
	}

	@SuppressLint("StringFormatMatches")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position){
		TimeData data = listdata.get(position);
		ViewHolder viewHolder = (ViewHolder)holder;

		// The day and time are joined with three spaces, so "Mon" and "9:00-18:00" show as "Mon
		// 9:00-18:00"; a null part prints as "null".
		viewHolder.shopTime.setText(data.getDay() + "   " + data.getTime());
	}

	@Override
	public int getItemCount(){
		return listdata == null ? 0 : listdata.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.shopTime)
		TextView shopTime;

		ViewHolder(View view){
			super(view);
			// Fills shopTime from the inflated item view before any row is bound.
			ButterKnife.bind(this,view);
		}
	}

	/**
	 * isLoad false clears the old entries first, so the list is replaced; true appends. A null
	 * list makes addAll throw a NullPointerException.
	 */
	public void setData(List<TimeData> list,boolean isLoad){
		if (!isLoad) listdata.clear();
		listdata.addAll(list);
		notifyDataSetChanged();
	}
}
