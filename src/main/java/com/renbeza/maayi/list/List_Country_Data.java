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

/**
 * Country pick-list: the names of the countries.
 * The "tag" extra's length decides which adapter backs the list.
 */
public class List_Country_Data extends Activity {

	// Declare Variables
	ListView list;
	ListViewAdapter adapter;
	EditText editsearch;
	private String[] countryDataArray = {
			"Afghanistan", "Albania", "Algeria", "Andorra", "Angola", "Antigua and Barbuda",
			"Argentina", "Armenia", "Australia", "Austria", "Azerbaijan", "Bahamas", "Bahrain",
			"Bangladesh", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bhutan",
			"Bolivia", "Bosnia and Herzegovina", "Botswana", "Brazil", "Brunei", "Bulgaria",
			"Burkina Faso", "Burundi", "Cambodia", "Cameroon", "Canada", "Cape Verde",
			"Central African Republic", "Chad", "Chile", "China", "Colombia", "Comoros",
			"Congo", "Costa Rica", "Croatia", "Cuba", "Cyprus", "Czech Republic",
			"Democratic Republic of the Congo", "Denmark", "Djibouti", "Dominica",
			"Dominican Republic", "East Timor", "Ecuador", "Egypt", "El Salvador",
			"Equatorial Guinea", "Eritrea", "Estonia", "Eswatini", "Ethiopia", "Fiji",
			"Finland", "France", "Gabon", "Gambia", "Georgia", "Germany", "Ghana", "Greece",
			"Grenada", "Guatemala", "Guinea", "Guinea-Bissau", "Guyana", "Haiti", "Honduras",
			"Hungary", "Iceland", "India", "Indonesia", "Iran", "Iraq", "Ireland", "Israel",
			"Italy", "Ivory Coast", "Jamaica", "Japan", "Jordan", "Kazakhstan", "Kenya",
			"Kiribati", "Kosovo", "Kuwait", "Kyrgyzstan", "Laos", "Latvia", "Lebanon",
			"Lesotho", "Liberia", "Libya", "Liechtenstein", "Lithuania", "Luxembourg",
			"Madagascar", "Malawi", "Malaysia", "Maldives", "Mali", "Malta",
			"Marshall Islands", "Mauritania", "Mauritius", "Mexico", "Micronesia", "Moldova",
			"Monaco", "Mongolia", "Montenegro", "Morocco", "Mozambique", "Myanmar", "Namibia",
			"Nauru", "Nepal", "Netherlands", "New Zealand", "Nicaragua", "Niger", "Nigeria",
			"North Korea", "North Macedonia", "Norway", "Oman", "Pakistan", "Palau",
			"Palestine", "Panama", "Papua New Guinea", "Paraguay", "Peru", "Philippines",
			"Poland", "Portugal", "Qatar", "Romania", "Russia", "Rwanda",
			"Saint Kitts and Nevis", "Saint Lucia", "Saint Vincent and the Grenadines",
			"Samoa", "San Marino", "Sao Tome and Principe", "Saudi Arabia", "Senegal",
			"Serbia", "Seychelles", "Sierra Leone", "Singapore", "Slovakia", "Slovenia",
			"Solomon Islands", "Somalia", "South Africa", "South Korea", "South Sudan",
			"Spain", "Sri Lanka", "Sudan", "Suriname", "Sweden", "Switzerland", "Syria",
			"Taiwan", "Tajikistan", "Tanzania", "Thailand", "Togo", "Tonga",
			"Trinidad and Tobago", "Tunisia", "Turkey", "Turkmenistan", "Tuvalu", "Uganda",
			"Ukraine", "United Arab Emirates", "United Kingdom", "United States", "Uruguay",
			"Uzbekistan", "Vanuatu", "Vatican City", "Venezuela", "Vietnam", "Yemen", "Zambia",
			"Zimbabwe" };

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
		// Both extras come from the launching intent. Callers must supply "tag", and "filter" is
		// stored in each row.
		filter = intent.getStringExtra("filter");
		tag = intent.getStringExtra("tag");
		
		for (int i = 0; i < countryDataArray.length; i++) {

			RowItem wp = new RowItem(countryDataArray[i], filter);

			// Binds all strings into an array
			arraylist.add(wp);
		}

		// Tags longer than two characters use ListViewAdapter. Tags of up to two characters, such
		// as "1" or "12", use ListViewAdapter_Filter.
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
				// This must repeat the same length test as above. Only the adapter created there
				// is non-null, so the two tests have to stay in step.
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
