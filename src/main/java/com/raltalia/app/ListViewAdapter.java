package com.raltalia.app;

import android.content.Context;

import java.util.List;

/**
 * The pick-list adapter used when the list is opened with a tag longer than two characters. It is
 * ListViewAdapter_Filter under another name.
 */
public class ListViewAdapter extends ListViewAdapter_Filter {

	public ListViewAdapter(Context context, List<RowItem> rows) {
		super(context, rows);
	}
}
