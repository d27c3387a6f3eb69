/*
 * Fills a read-only business profile screen from the string extras of its starting intent, one
 * TextView per key, and decodes a Base64 picture if one is given. The reply button copies the
 * first and last name into preferences and starts First_Reply with the first name and udid taken
 * from the same intent; back only finishes. Extra keys must match the sender's spelling exactly,
 * including philosphy and educ_count_1.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbeza.maayi.storage.SharedPreference_main;

/**
 * Shows the business profile of a person in the area, as DisplayMore sends it in the extras, and
 * opens First_Reply to answer that person.
 */
public class Receiv_Buis_Detail extends Activity {
	/**
	 * educ_count1 is filled from the extra key educ_count_1, not educ_count1.
	 */
	TextView first_name, last_name, industry, profession, place_of_work, country, past_work,
			educ_count, educ_count1, website, mobile, email, social, philosphy, connect_with;
	ImageView userImage;
	Button reply, back;
	SharedPreference_main spMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.receive_buis_detail);
		// This is created here, before the listeners below, because the reply listener uses it.
		spMain = new SharedPreference_main(this);
		first_name = (TextView) findViewById(R.id.receive_buis_first_name);
		last_name = (TextView) findViewById(R.id.receive_buis_last_name);
		industry = (TextView) findViewById(R.id.receive_buis_industry);
		profession = (TextView) findViewById(R.id.receive_buis_profession);
		place_of_work = (TextView) findViewById(R.id.receive_buis_place);
		country = (TextView) findViewById(R.id.receive_buis_country);
		past_work = (TextView) findViewById(R.id.receive_buis_past);
		educ_count = (TextView) findViewById(R.id.receive_buis_educ);
		educ_count1 = (TextView) findViewById(R.id.receive_buis_educ1);
		website = (TextView) findViewById(R.id.receive_buis_website);
		mobile = (TextView) findViewById(R.id.receive_buis_mobile);
		email = (TextView) findViewById(R.id.receive_buis_mail);
		social = (TextView) findViewById(R.id.receive_buis_social);
		philosphy = (TextView) findViewById(R.id.receive_buis_philosphy);
		connect_with = (TextView) findViewById(R.id.receive_buis_connect);
		userImage = (ImageView) findViewById(R.id.receive_buis_userView);
		reply = (Button) findViewById(R.id.receive_buis_reply);
		back = (Button) findViewById(R.id.receive_buis_back);

		// It is final so the listeners can read it. The reply reads the extras again at tap time
		// rather than the TextViews.
		final Intent intent = getIntent();
		// A key the intent lacks yields null, which the TextView shows as empty text.
		first_name.setText(intent.getStringExtra("first_name"));
		last_name.setText(intent.getStringExtra("last_name"));
		industry.setText(intent.getStringExtra("industry"));
		profession.setText(intent.getStringExtra("profession"));
		place_of_work.setText(intent.getStringExtra("place_of_work"));
		country.setText(intent.getStringExtra("country"));
		past_work.setText(intent.getStringExtra("past_work"));
		educ_count.setText(intent.getStringExtra("educ_count"));
		educ_count1.setText(intent.getStringExtra("educ_count_1"));
		website.setText(intent.getStringExtra("website"));
		mobile.setText(intent.getStringExtra("mobile"));
		email.setText(intent.getStringExtra("email"));
		social.setText(intent.getStringExtra("social"));
		philosphy.setText(intent.getStringExtra("philosphy"));
		connect_with.setText(intent.getStringExtra("connect_with"));
		// The picture comes as Base64 text; a length of 0 or 1 keeps the layout's image.
		String image = intent.getStringExtra("image");
		// For example, an image extra of "A" has length 1 and is not decoded.
		if (image.length() > 1) {
			byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
			// decodeByteArray returns null for bytes that are not an image, and
			// setImageBitmap(null) then clears the picture instead of keeping the layout's.
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			userImage.setImageBitmap(decodedByte);
		}

		reply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// First_Reply shows the receiver's name from these two settings.
				spMain.Receiver_first_name(intent.getStringExtra("first_name"));
				spMain.Receiver_last_name(intent.getStringExtra("last_name"));
				Intent replyInt = new Intent(Receiv_Buis_Detail.this, First_Reply.class);
				// Only the first name travels as "name"; the udid extra is forwarded unchanged.
				replyInt.putExtra("name", intent.getStringExtra("first_name"));
				replyInt.putExtra("udid", intent.getStringExtra("udid"));
				startActivity(replyInt);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing returns to the screen that started this one.
				Receiv_Buis_Detail.this.finish();
			}
		});
	}
}
