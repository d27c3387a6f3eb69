/*
 * Shows a searchable list of short "My ..." titles, choosing between two fixed sets by the "tag"
 * extra of the launching Intent. Each title is wrapped in a RowItem carrying that tag and handed
 * to ListDialogAdapter. The search box lowercases its text and passes it to the adapter's filter
 * on each edit, and the back button simply finishes.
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

import com.raltalia.app.ListDialogAdapter;
import com.raltalia.app.R;
import com.raltalia.app.RowItem;

import java.util.ArrayList;
import java.util.Locale;

public class List_Dialog extends Activity 
{

	// Declare Variables
	ListView list;
	ListDialogAdapter adapter;
	EditText editsearch;
	Button mBtnBackToList;
	
	private String[] dialogArray = {
			
			
			"My greatest success", "My dedication\u00a0","My greatest adventure",
			
			"My vision","My work","My role\u00a0","My speech"
			
			};
private String[] dialogArrayList = {
			
			
			"My market-place"
			
			};

	ArrayList<RowItem> arraylist = new ArrayList<RowItem>();
	
	/**
	 * The default "1" is overwritten in onCreate by the Intent extra, which is null if the caller
	 * left it out.
	 */
	private String tag="1";

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_main);
		
		mBtnBackToList = (Button) findViewById(R.id.back_to_profile);
		mBtnBackToList.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v)
			{
			
				finish();
				
			}
		});
	
		// Locate the ListView in listview_main.xml
		list = (ListView) findViewById(R.id.listview);
		
		Intent intent=getIntent();
		tag=intent.getStringExtra("tag");
		// A launch without a "tag" extra fails here with a NullPointerException. The comparison
		// ignores case, so "3" or "7" selects the one-entry list, while "1" or any other value
		// selects the seven titles.
		if((tag.equalsIgnoreCase("3"))||(tag.equalsIgnoreCase("7")))
		{
			for (int i = 0; i < dialogArrayList.length; i++) 
			{

				RowItem row = new RowItem(dialogArrayList[i],tag);

				// Binds all strings into an array
				arraylist.add(row);
			}
		}
		else
		{
			for (int i = 0; i < dialogArray.length; i++) 
			{

				RowItem row = new RowItem(dialogArray[i],tag);

				// Binds all strings into an array
				arraylist.add(row);
			}
		}
			
			

		// Pass results to ListDialogAdapter Class
		adapter = new ListDialogAdapter(this, arraylist);

		// Binds the Adapter to the ListView
		list.setAdapter(adapter);

		// Locate the EditText in listview_main.xml
		editsearch = (EditText) findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
				adapter.filter(text);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
		});

	
	}

}
