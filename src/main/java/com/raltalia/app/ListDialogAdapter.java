package com.raltalia.app;

import android.content.Context;

import java.util.List;

/**
 * The adapter of List_Dialog's prompt titles. It is ListViewAdapter_Filter under another name.
 */
public class ListDialogAdapter extends ListViewAdapter_Filter {

	public ListDialogAdapter(Context context, List<RowItem> rows) {
		super(context, rows);
	}
}
