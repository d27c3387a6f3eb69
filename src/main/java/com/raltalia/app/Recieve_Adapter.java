/*
 * Fills a list with Receive_RowItem rows, one inflated receivelist layout per row, reusing
 * recycled views through a tag-stored holder. The constructor loads the friend list from Database
 * once, and getView checks each row's udid against that list. Friend rows get a golden header and
 * a visible philosophy line; other rows are coloured by their filter flag and hide the philosophy
 * line. Every call also decodes the row's Base64 image into its icon.
 */
package com.raltalia.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbeza.maayi.storage.Database;

import java.util.ArrayList;
import java.util.List;

public class Recieve_Adapter extends ArrayAdapter<Receive_RowItem> {
	Database mDatabase;
	/**
	 * Fetched once in the constructor; getView only tests membership and never reloads it.
	 */
	ArrayList<String> mFreindLIst;

	Context context;

	public Recieve_Adapter(Context context, int resourceId,
			List<Receive_RowItem> items) {
		super(context, resourceId, items);
		this.context = context;
		mDatabase=new Database(context);
		mFreindLIst=mDatabase.getFriendList();
	}

	/* private view holder class */
	private class ViewHolder {
		TextView name;
		TextView philosphy;
		TextView education,country;
		ImageView icon;
		RelativeLayout header;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Receive_RowItem rowItem = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder = null;
		// A fresh view gets a new holder; a recycled view reuses the holder already stored in its
		// tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.receivelist, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView
					.findViewById(R.id.receive_first_name);
			holder.education = (TextView) convertView
					.findViewById(R.id.receive_education);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.receive_user);
			holder.country = (TextView) convertView
					.findViewById(R.id.receive_country);
			holder.philosphy = (TextView) convertView
					.findViewById(R.id.receive_philosphy);
			holder.header = (RelativeLayout) convertView
					.findViewById(R.id.header);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		System.out.println("adapter class");
		// With an empty last name only the first name is shown, so "Ana" and "" give "Ana", while
		// "Ana" and "Lee" give "Ana Lee".
		if (rowItem.getLast_name().length() > 0) {
			String full_name = rowItem.getFirst_name().concat(" ")
					.concat(rowItem.getLast_name());
			holder.name.setText(full_name);
		} else {

			holder.name.setText(rowItem.getFirst_name());
		}
		// Both branches set a colour on every call, so a recycled row never keeps the previous
		// row's colour; the friend check below can then override it.
		if (rowItem.getFilterCheck())
			holder.header.setBackgroundColor(Color.BLUE);
		else {
			holder.header.setBackgroundColor(Color.WHITE);
		}
		// A friend row is golden whatever its filter flag is. Visibility is set in both branches
		// so recycled rows stay consistent.
		if (mFreindLIst.contains(rowItem.getUdid())) {
			holder.header.setBackgroundColor(context.getResources().getColor(
					R.color.golden_background));
			holder.philosphy.setVisibility(View.VISIBLE);
			holder.philosphy.setText(rowItem.getPhilosphy());
		} else {
			holder.philosphy.setVisibility(View.GONE);
		}
		
		holder.country.setText(rowItem.getCountry());
		holder.education.setText(rowItem.getEducation());
		// The image is decoded again on every call, recycled rows included; undecodable bytes give
		// a null bitmap and an empty icon.
		byte[] decodedString = Base64.decode(rowItem.getImage_String(),
				Base64.DEFAULT);
		Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,
				decodedString.length);
		holder.icon.setImageBitmap(decodedByte);

		return convertView;
	}
}
