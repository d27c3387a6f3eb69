/*
 * Lists received profiles taken from Home's static parallel lists, where index i in every list
 * describes the same profile. A tapped row opens a detail screen whose extras are copied from
 * those lists at the same index. Type "private" opens Receive_Private_Detail and type "buis" opens
 * Receiv_Buis_Detail. The back button finishes the activity.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;

import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.ArrayList;
import java.util.List;

public class DisplayMore extends Activity {
	ListView list_receiver_profile;
	Button back_to_list;
	Recieve_Adapter adapter;
	List<Receive_RowItem> rowItems;
	private Boolean private_imag = true;
	SharedPreference_main spMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dispmore);

		list_receiver_profile = (ListView) findViewById(R.id.list_receive);

		back_to_list = (Button) findViewById(R.id.back_to_list);

		// One row per received profile, in the order of Home's lists.
		rowItems = new ArrayList<Receive_RowItem>();
		// The loop runs to type_array's size, so every other list read here needs at least that
		// many entries. If type_array has 3 entries but image_array has 2, get(2) throws
		// IndexOutOfBoundsException and onCreate fails.
		for (int i = 0; i < Home.type_array.size(); i++)
			rowItems.add(new Receive_RowItem(Home.image_array.get(i), Home.first_name_array.get(i), Home.last_name_array.get(i),
					Home.education_array.get(i), Home.country_array.get(i), Home.philosphy_array.get(i), Home.udid_array.get(i)));

		// The adapter receives rowItems itself, so the list shows the rows in the order they were
		// built, and that order matches Home's lists.
		adapter = new Recieve_Adapter(this, R.layout.receivelist, rowItems);

		list_receiver_profile.setAdapter(adapter);

		list_receiver_profile.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Because the rows follow Home's order, the clicked position indexes Home's lists
				// directly. The match ignores case, so "Private" also counts. A type that is
				// neither "private" nor "buis" makes the click do nothing.
				if (Home.type_array.get(position).equalsIgnoreCase("private")) {
					// Each value is put under a string key, and Receive_Private_Detail has to use
					// these same keys to read it.
					Intent privateInt = new Intent(DisplayMore.this,
							Receive_Private_Detail.class);
					privateInt.putExtra("first_name",
							Home.first_name_array.get(position));
					privateInt.putExtra("last_name",
							Home.last_name_array.get(position));
					privateInt.putExtra("birth",
							Home.birth_array.get(position));
					privateInt.putExtra("gender",
							Home.gender_array.get(position));
					privateInt.putExtra("code", Home.code_array
							.get(position));
					privateInt.putExtra("country", Home.country_array
							.get(position));
					privateInt.putExtra("education",
							Home.education_array.get(position));
					privateInt.putExtra("educ_count",
							Home.educ_count_array.get(position));
					privateInt.putExtra("sports", Home.sports_array
							.get(position));
					privateInt.putExtra("music", Home.music_array
							.get(position));
					privateInt.putExtra("films", Home.films_array
							.get(position));
					privateInt.putExtra("games", Home.games_array
							.get(position));
					privateInt.putExtra("activities",
							Home.activity_array.get(position));
					privateInt.putExtra("philosphy",
							Home.philosphy_array.get(position));
					privateInt.putExtra("mobile", Home.mobile_array
							.get(position));
					privateInt.putExtra("email", Home.email_array
							.get(position));
					privateInt.putExtra("social", Home.social_array
							.get(position));
					privateInt.putExtra("udid", Home.udid_array
							.get(position));	
					privateInt.putExtra("imei", Home.imei_array
							.get(position));	
					privateInt.putExtra("image", Home.image_array
							.get(position));

					startActivity(privateInt);

				} else if (Home.type_array.get(position)
						.equalsIgnoreCase("buis")) {

					// Business profiles send a different set of fields from private ones. They add
					// industry, profession, places of work, a second education count, website and
					// connect_with. They leave out birth, gender, code and the hobby lists.
					Intent buisInt = new Intent(DisplayMore.this,
							Receiv_Buis_Detail.class);

					buisInt.putExtra("first_name",
							Home.first_name_array.get(position));
					buisInt.putExtra("last_name",
							Home.last_name_array.get(position));
					buisInt.putExtra("industry",
							Home.industry_array.get(position));
					buisInt.putExtra("profession",
							Home.profession_array.get(position));
					buisInt.putExtra("place_of_work",
							Home.place_of_work_array.get(position));
					buisInt.putExtra("country",
							Home.country_array.get(position));
					buisInt.putExtra("past_work",
							Home.past_work_array.get(position));
					buisInt.putExtra("educ_count",
							Home.educ_count_array.get(position));
					buisInt.putExtra("educ_count_1",
							Home.educ_count_1_array.get(position));
					buisInt.putExtra("website",
							Home.website_arraay.get(position));
					buisInt.putExtra("mobile",
							Home.mobile_array.get(position));
					buisInt.putExtra("email",
							Home.email_array.get(position));
					buisInt.putExtra("social",
							Home.social_array.get(position));
					buisInt.putExtra("philosphy",
							Home.philosphy_array.get(position));
					// Home.connect_with is indexed by the same position as the other lists, so it
					// also needs an entry for every clicked row.
					buisInt.putExtra("connect_with",
							Home.connect_with.get(position));

					buisInt.putExtra("image",
							Home.image_array.get(position));
					buisInt.putExtra("udid", Home.udid_array
							.get(position));	
					buisInt.putExtra("imei", Home.imei_array
							.get(position));	

					startActivity(buisInt);

				}

			}
		});
		// Finishing returns to the screen that started this one, and Home's lists are not changed.
		back_to_list.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DisplayMore.this.finish();
			}
		});

	}
}
