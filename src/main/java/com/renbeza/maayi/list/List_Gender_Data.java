/*
 * Offers a searchable choice between Female and Male. The launching Intent supplies a filter value
 * stored in each RowItem and a "tag" extra whose length decides which of two adapters shows and
 * filters the rows. The search box lowercases its text and calls filter on whichever adapter was
 * chosen.
 */
package com.renbeza.maayi.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.raltalia.app.ListViewAdapter;
import com.raltalia.app.ListViewAdapter_Filter;
import com.raltalia.app.R;
import com.raltalia.app.RowItem;

import java.util.ArrayList;
import java.util.Locale;

public class List_Gender_Data extends Activity {

	// Declare Variables
	ListView list;
	ListViewAdapter adapter;
	EditText editsearch;
	String[] dataArray = { "Female", "Male" };

	ArrayList<RowItem> arraylist = new ArrayList<RowItem>();
	private String filter = "";
	private String tag = "1";

	ListViewAdapter_Filter adapter_filter;
	private Button mBtnBackToList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_main);
		mBtnBackToList=(Button)findViewById(R.id.back_to_profile);
		mBtnBackToList.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				
				finish();
			}
		});
		
		
		list = (ListView) findViewById(R.id.listview);

		Intent intent = getIntent();
		// Either extra is null if the caller leaves it out; a null filter just goes into the rows,
		// but a null tag throws at the length check below.
		filter = intent.getStringExtra("filter");
		tag = intent.getStringExtra("tag");
		
		for (int i = 0; i < dataArray.length; i++) {

			RowItem row = new RowItem(dataArray[i], filter);

			// Binds all strings into an array
			arraylist.add(row);
		}

		// Tags longer than two characters, such as "abc", use ListViewAdapter; one- or
		// two-character tags, such as "1", use ListViewAdapter_Filter. Only the chosen field is
		// assigned, and the other stays null.
		if (tag.length() > 2) {
			// Pass results to ListViewAdapter Class
			adapter = new ListViewAdapter(this, arraylist);
			// Binds the Adapter to the ListView
			list.setAdapter(adapter);
		} else {

			adapter_filter = new ListViewAdapter_Filter(this, arraylist);
			list.setAdapter(adapter_filter);
		}

		// Locate the EditText in listview_main.xml
		editsearch = (EditText) findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				String text = editsearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				// Repeats the same test so the call reaches the adapter that was actually created;
				// tag must not change after onCreate.
				if (tag.length() > 2) {
					adapter.filter(text);
				} else {

					adapter_filter.filter(text);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
		});

	}

}
