/*
 * Feeds a grid with one thumbnail per path in the list. getView reuses the recycled ImageView when
 * one is passed in, else builds one that fills the column width at a fixed 120dp height and crops
 * its centre, then hands the loader the path to fill it.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid adapter of the start screen: one thumbnail per saved picture path, shown by the
 * ImageLoader it is handed.
 */
public class SaveGallaryAlbumAdapter extends BaseAdapter {

	Context mContext;
	ArrayList<String> imgList;
	ImageLoader imageLoader;

	public SaveGallaryAlbumAdapter(Context context, ArrayList<String> imgList, ImageLoader imageLoader) {
		mContext = context;
		this.imgList = imgList;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return imgList.size();
	}

	@Override
	public Object getItem(int position) {
		return imgList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView ivThumb = (ImageView) convertView;
		if (ivThumb == null) {
			ivThumb = new ImageView(mContext);
			// Converts 120dp to pixels and truncates. A density of 2.0 gives 240 px, and 1.33
			// gives 159.6, stored as 159.
			int size = (int) (120 * mContext.getResources().getDisplayMetrics().density);
			ivThumb.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
			ivThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		imageLoader.displayImage("file://" + imgList.get(position), ivThumb);
		return ivThumb;
	}
}
