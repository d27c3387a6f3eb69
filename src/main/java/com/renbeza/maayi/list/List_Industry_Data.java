/*
 * Shows a fixed set of industry names as a searchable list on a full-screen screen with no title
 * bar. onCreate reads the "filter" and "tag" extras from the launching Intent, wraps every name
 * with that filter in a RowItem, and gives the resulting list to one of two adapters, chosen by
 * the tag's length. A TextWatcher on the search box then passes each lowercased query to that same
 * adapter. The choice made in onCreate therefore governs both display and search for the
 * activity's lifetime, and the back button only finishes the activity.
 */
package com.renbeza.maayi.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class List_Industry_Data extends Activity {

	ListView list;
	/**
	 * Only one of adapter and adapter_filter is assigned in onCreate and the other stays null, so
	 * any code that uses them must repeat the same tag test.
	 */
	ListViewAdapter adapter;
	ListViewAdapter_Filter adapter_filter;
	EditText editsearch;

	/**
	 * Each entry becomes exactly one RowItem, in array order, so editing or reordering this array
	 * changes the shown list directly.
	 */
	private String[] industryDataArray = new String[] { "Accounting",
			"Airlines/Aviation", "Alternative Dispute Resolution",
			"Alternative Medicine", "Animation", "Apparel & Fashion",
			"Architecture & Planning", "Arts and Crafts", "Automotive",
			"Aviation & Aerospace", "Banking", "Biotechnology",
			"Broadcast Media", "Building Materials",
			"Business Supplies and Equipment", "Capital Markets", "Chemicals",
			"Civic & Social Organization", "Civil Engineering",
			"Commercial Real Estate", "Computer & Network Security",
			"Computer Games", "Computer Hardware", "Computer Networking",
			"Computer Software", "Construction", "Consumer Electronics",
			"Consumer Goods", "Consumer Services", "Cosmetics", "Dairy",
			"Defense & Space", "Design", "Education & Education Management",
			"E-Learning", "Electrical/Electronic Manufacturing",
			"Entertainment", "Environmental Services", "Events Services",
			"Executive Office", "Facilities Services", "Farming",
			"Financial Services", "Fine Art", "Fishery", "Food & Beverages",
			"Food Production", "Fund-Raising", "Furniture",
			"Gambling & Casinos", "Glass, Ceramics & Concrete",
			"Government Administration", "Government Relations",
			"Graphic Design", "Health, Wellness and Fitness",
			"Higher Education", "Hospital & Health Care", "Hospitality",
			"Human Resources", "Import and Export",
			"Individual & Family Services", "Industrial Automation",
			"Information Services", "Information Technology and Services",
			"Insurance", "International Affairs",
			"International Trade and Development", "Internet",
			"Investment Banking", "Investment Management", "Judiciary",
			"Law Enforcement", "Law Practice", "Legal Services",
			"Legislative Office", "Leisure, Travel & Tourism", "Libraries",
			"Logistics and Supply Chain", "Luxury Goods & Jewelry",
			"Machinery", "Management Consulting", "Maritime",
			"Market Research", "Marketing and Advertising",
			"Mechanical or Industrial Engineering", "Media Production",
			"Medical Devices", "Medical Practice", "Mental Health Care",
			"Military", "Mining & Metals", "Motion Pictures and Film",
			"Museums and Institutions", "Music", "Nanotechnology",
			"Newspapers", "Non-Profit Organization Management",
			"Oil & Energy", "Online Media", "Outsourcing/Offshoring",
			"Package/Freight Delivery", "Packaging and Containers",
			"Paper & Forest Products", "Performing Arts", "Pharmaceuticals",
			"Philanthropy", "Photography", "Plastics", "Political Organization",
			"Primary/Secondary Education", "Printing",
			"Professional Training & Coaching", "Program Development",
			"Public Policy", "Public Relations and Communications",
			"Public Safety", "Publishing", "Railroad Manufacture", "Ranching",
			"Real Estate", "Recreational Facilities and Services",
			"Religious Institutions", "Renewables & Environment", "Research",
			"Restaurants", "Retail", "Security and Investigations",
			"Semiconductors", "Shipbuilding", "Sporting Goods", "Sports",
			"Staffing and Recruiting", "Supermarkets", "Telecommunications",
			"Textiles", "Think Tanks", "Tobacco",
			"Translation and Localization", "Transportation/Trucking/Railroad",
			"Utilities", "Venture Capital & Private Equity", "Veterinary",
			"Warehousing", "Wholesale", "Wine and Spirits", "Wireless",
			"Writing and Editing" };

	private Button mBtnBackToList;
	/**
	 * Filled once in onCreate and then passed to whichever adapter is built.
	 */
	ArrayList<RowItem> arraylist = new ArrayList<RowItem>();
	/**
	 * Both defaults last only until onCreate overwrites them with getStringExtra, which gives null
	 * for an absent extra rather than these values.
	 */
	private String filter = "";
	private String tag = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_main);
		mBtnBackToList = (Button) findViewById(R.id.back_to_profile);
		mBtnBackToList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Returns to the calling activity without setting a result.
				finish();
			}
		});
		list = (ListView) findViewById(R.id.listview);

		Intent i = getIntent();
		filter = i.getStringExtra("filter");
		// The tag extra must be present, since tag.length() is read below and again on every text
		// change.
		tag = i.getStringExtra("tag");

		for (int j = 0; j < industryDataArray.length; j++) {
			// Every row pairs one name with the same filter value, for example ("Banking",
			// filter).
			RowItem row = new RowItem(industryDataArray[j], filter);
			arraylist.add(row);
		}

		// A tag longer than two characters selects the plain adapter, otherwise the filter adapter
		if (tag.length() > 2) {
			adapter = new ListViewAdapter(List_Industry_Data.this, arraylist);
			list.setAdapter(adapter);
		} else {
			adapter_filter = new ListViewAdapter_Filter(
					List_Industry_Data.this, arraylist);
			list.setAdapter(adapter_filter);
		}

		editsearch = (EditText) findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// Lowercasing uses the device's default locale, so typing "BANK" passes "bank" to
				// the adapter.
				String text = editsearch.getText().toString().toLowerCase(
						Locale.getDefault());

				// Must match the onCreate test: with tag "1" (length 1) only adapter_filter
				// exists, and with tag "abc" (length 3) only adapter exists.
				if (tag.length() > 2)
					adapter.filter(text);
				else
					adapter_filter.filter(text);
			}

			// Required by TextWatcher and left empty, because filtering happens only once the edit
			// is complete, in afterTextChanged.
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
