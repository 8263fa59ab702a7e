/*
 * Binds the activity's saved businesses to list rows through recycled BusinessViewHolders and
 * loads logos with Picasso. Each row checkbox carries its position as a tag and gets a fresh
 * BusinessCheckListener, so checkbox changes flow into activity.businessIds.
 */
package com.bravelin.classmates.ui.me;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.ui.entity.BusinesDetailEntity;

import java.util.ArrayList;
import java.util.List;

class BusinessCollectionAdapter extends BaseAdapter{

	final MyCollectionActivity activity;
	LayoutInflater inflater;
	List<BusinesDetailEntity>items;
	
	public BusinessCollectionAdapter(MyCollectionActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		items = new ArrayList<>();
		// From here items is the activity's businesses list itself, so changes made through the
		// activity show up after notifyDataSetChanged.
		items = activity.businesses;
		// Each new adapter starts the activity with an empty businessIds selection.
		this.activity.businessIds = new ArrayList<>();
	}
	
	/**
	 * Only swaps the reference; callers must call notifyDataSetChanged for the list to redraw.
	 */
	public void setItems(List<BusinesDetailEntity>items){
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size()>0 && items !=null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusinessViewHolder holder ;
		// A null convertView means there is no recycled row, so the layout is inflated and its
		// views are looked up once; otherwise the holder is read back from the tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.collection_business_lit_item, parent, false);
			holder = new BusinessViewHolder(this);
			holder.logoView = (ImageView)convertView.findViewById(R.id.fmFavoriteAdapterImageTv);
			holder.titleView = (TextView)convertView.findViewById(R.id.fmFavoriteAdapterTitleTv);
			holder.addressView = (TextView)convertView.findViewById(R.id.fmFavoriteAdapterAdressTv);
			holder.telView = (TextView)convertView.findViewById(R.id.fmFavoriteAdapterTelTv);
			holder.checkBox = (CheckBox)convertView.findViewById(R.id.fmMyFavoriteBusStateCheck);
			convertView.setTag(holder);
		}else{
			holder = (BusinessViewHolder)convertView.getTag();
		}
		if(TextUtils.isEmpty(activity.businesses.get(position).getLOGO())){
			// A recycled row may still have a pending Picasso load for another item; cancelling it
			// stops that image from landing here.
			com.squareup.picasso.Picasso.with(activity).cancelRequest(holder.logoView);
			holder.logoView.setImageDrawable(null);
			holder.logoView.setBackgroundResource(R.mipmap.default_image);
		}else{
			com.squareup.picasso.Picasso.with(activity).load(UrlConstants.getImgResourceUrl(activity.businesses.get(position).getLOGO()))
				.fit().placeholder(R.mipmap.default_image).into(holder.logoView);
		}
		holder.titleView.setText(items.get(position).getTITLE());
		holder.addressView.setText(items.get(position).getADDRESS());
		holder.telView.setText(items.get(position).getTEL());
		// The checkbox shows only while editMode is false.
		if(!activity.editMode){
			holder.checkBox.setVisibility(View.VISIBLE);
		}else{
			holder.checkBox.setVisibility(View.GONE);
		}
		holder.checkBox.setTag(position);
		// The listener is set before the checked state is restored, so any change made by
		// setChecked also updates businessIds; for example, position 3 is checked when selectedIds
		// holds "3".
		holder.checkBox.setChecked(false);
		holder.checkBox.setOnCheckedChangeListener(new BusinessCheckListener(this));
		if(activity.selectedIds.contains(position + "")){
			holder.checkBox.setChecked(true);
		}else{
			holder.checkBox.setChecked(false);
		}
		return convertView;
	}

}
