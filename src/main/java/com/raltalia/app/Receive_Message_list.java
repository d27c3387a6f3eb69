/*
 * Rebuilds the reply list each time the screen resumes. Nine parallel lists are reloaded from
 * Database, one MessageRowItem is built per id, and a new adapter replaces the old one. A row tap
 * sends that row's values from eight of the lists to Reply_Receive_Profile; the dates are only
 * shown.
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

import com.renbeza.maayi.storage.Database;

import java.util.ArrayList;

/**
 * Lists the received replies stored in receive_reply: name, message text (the location column)
 * and date. A tap opens the reply in Reply_Receive_Profile. The rows are read again on every
 * resume.
 */
public class Receive_Message_list extends Activity {
	ListView message_list;
	Button back_message_list;
	Database database;
	/**
	 * These are parallel lists: index i of each belongs to the same stored reply, so the Database
	 * getters must return rows in one shared order.
	 */
	ArrayList<String> id_list, location_list, phone_list, phone_later_list, email_list,
			name_list, date_list, udid_list, read_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.message_list);
		database = new Database(this);
		message_list = (ListView) findViewById(R.id.message_list);
		back_message_list = (Button) findViewById(R.id.back_message_list);
		back_message_list.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Receive_Message_list.this.finish();
			}
		});
		// position is the index into the lists, because the adapter rows were built one per index
		// in the same order.
		message_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Receive_Message_list.this,
						Reply_Receive_Profile.class);
				intent.putExtra("location", location_list.get(position));
				intent.putExtra("phone", phone_list.get(position));
				intent.putExtra("phone_later", phone_later_list.get(position));
				intent.putExtra("email", email_list.get(position));
				intent.putExtra("read_stat", read_list.get(position));
				intent.putExtra("id", id_list.get(position));
				intent.putExtra("name", name_list.get(position));
				intent.putExtra("udid", udid_list.get(position));
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reading in onResume rather than onCreate shows rows added or changed while another
		// screen was on top.
		id_list = database.getReceiveId();
		location_list = database.getReceivelocation();
		phone_list = database.getReceivePhone();
		phone_later_list = database.getReceivePhone_later();
		email_list = database.getReceiveEmail();
		name_list = database.getReceiveName();
		date_list = database.getReceiveDate();
		udid_list = database.getReceiveUDid();
		read_list = database.getReceiveReadStat();
		ArrayList<MessageRowItem> rowItems = new ArrayList<MessageRowItem>();
		// The loop is bounded by id_list, so each other list read here needs at least that many
		// entries.
		for (int i = 0; i < id_list.size(); i++) {
			rowItems.add(new MessageRowItem("", name_list.get(i), "", location_list.get(i),
					date_list.get(i)));
		}
		// A fresh adapter is set on every resume, and the old one and its rows are dropped.
		message_list.setAdapter(new MessageListAdapter(this, R.layout.message_item_list,
				rowItems));
	}
}
