package com.raltalia.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.List;

/**
 * Backs the dialling-code list. Tapping a row stores its title as Country_isd_code and closes the
 * activity; filter() (inherited) narrows the shown rows by title text.
 */
public class ListViewAdapter_CountryCode extends ListViewAdapter_Filter {

	public ListViewAdapter_CountryCode(Context context, List<RowItem> rows) {
		super(context, rows);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		view = super.getView(position, view, parent);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new SharedPreference_main(mContext).Country_isd_code(getItem(position).getTitle());
				((Activity) mContext).finish();
			}
		});
		return view;
	}
}
