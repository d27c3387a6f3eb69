package com.raltalia.app;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backs the dialling-code list. Tapping a row stores its title as Country_isd_code and closes the
 * activity; filter() narrows the shown rows by title text.
 */
public class ListViewAdapter_CountryCode extends BaseAdapter {

	Context mContext;
	LayoutInflater inflater;
	private List<RowItem> worldpopulationlist;
	private ArrayList<RowItem> arraylist;

	public ListViewAdapter_CountryCode(Context context, List<RowItem> worldpopulationlist) {
		mContext = context;
		this.worldpopulationlist = worldpopulationlist;
		inflater = LayoutInflater.from(mContext);
		this.arraylist = new ArrayList<RowItem>(worldpopulationlist);
	}

	@Override
	public int getCount() {
		return worldpopulationlist.size();
	}

	@Override
	public RowItem getItem(int position) {
		return worldpopulationlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.listview_item, null);
		}
		((TextView) view.findViewById(R.id.header)).setText(getItem(position).getTitle());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new SharedPreference_main(mContext).Country_isd_code(getItem(position).getTitle());
				((Activity) mContext).finish();
			}
		});
		return view;
	}

	// Filter the list by title
	public void filter(String charText) {
		charText = charText.toLowerCase(Locale.getDefault());
		worldpopulationlist.clear();
		for (RowItem wp : arraylist) {
			if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
				worldpopulationlist.add(wp);
			}
		}
		notifyDataSetChanged();
	}
}
