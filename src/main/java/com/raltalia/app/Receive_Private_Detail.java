/*
 * Fills a read-only private profile screen from the string extras of its starting intent, one
 * TextView per key, and shows a Base64 picture when the image extra is longer than one character.
 * The reply button stores the person's first and last name in preferences and starts First_Reply
 * with the first name and the udid from the same intent; back finishes. Nothing read here is kept
 * beyond the views and the intent.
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
 * Shows the private profile of a person in the area, as DisplayMore sends it in the extras, and
 * opens First_Reply to answer that person.
 */
public class Receive_Private_Detail extends Activity {
	/**
	 * These are seventeen text fields. code, birth and gender get their strings as sent, with no
	 * formatting or parsing.
	 */
	TextView first_name, last_name, birth, gender, code, country, education, educ_count, sports,
			music, films, games, activities, philosphy, mobile, email, social;
	ImageView userImage;
	Button reply, back;
	SharedPreference_main spMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.receive_private_detail);
		// This is set before the reply listener exists, since that listener writes through it.
		spMain = new SharedPreference_main(this);
		first_name = (TextView) findViewById(R.id.receive_private_first_name);
		last_name = (TextView) findViewById(R.id.receive_private_last_name);
		birth = (TextView) findViewById(R.id.receive_private_birth);
		gender = (TextView) findViewById(R.id.receive_private_gender);
		code = (TextView) findViewById(R.id.receive_private_code);
		country = (TextView) findViewById(R.id.receive_private_country);
		education = (TextView) findViewById(R.id.receive_private_education);
		educ_count = (TextView) findViewById(R.id.receive_private_educ);
		sports = (TextView) findViewById(R.id.receive_private_sports);
		music = (TextView) findViewById(R.id.receive_private_music);
		films = (TextView) findViewById(R.id.receive_private_films);
		games = (TextView) findViewById(R.id.receive_private_games);
		activities = (TextView) findViewById(R.id.receive_private_activities);
		philosphy = (TextView) findViewById(R.id.receive_private_philosphy);
		mobile = (TextView) findViewById(R.id.receive_private_mobile);
		email = (TextView) findViewById(R.id.receive_private_email);
		social = (TextView) findViewById(R.id.receive_private_social);
		userImage = (ImageView) findViewById(R.id.receive_private_userView);
		reply = (Button) findViewById(R.id.receive_private_reply);
		back = (Button) findViewById(R.id.receive_private_back);

		// It is kept final for the listeners, and the reply button reads first_name, last_name and
		// udid from it again when tapped.
		final Intent intent = getIntent();
		first_name.setText(intent.getStringExtra("first_name"));
		last_name.setText(intent.getStringExtra("last_name"));
		birth.setText(intent.getStringExtra("birth"));
		gender.setText(intent.getStringExtra("gender"));
		code.setText(intent.getStringExtra("code"));
		country.setText(intent.getStringExtra("country"));
		education.setText(intent.getStringExtra("education"));
		educ_count.setText(intent.getStringExtra("educ_count"));
		// Every value goes to setText unchanged; a missing key gives null, which is shown as empty
		// text.
		sports.setText(intent.getStringExtra("sports"));
		music.setText(intent.getStringExtra("music"));
		films.setText(intent.getStringExtra("films"));
		games.setText(intent.getStringExtra("games"));
		activities.setText(intent.getStringExtra("activities"));
		philosphy.setText(intent.getStringExtra("philosphy"));
		mobile.setText(intent.getStringExtra("mobile"));
		email.setText(intent.getStringExtra("email"));
		social.setText(intent.getStringExtra("social"));
		// The picture comes as Base64 text; a length of 0 or 1 keeps the layout's image.
		String image = intent.getStringExtra("image");
		if (image.length() > 1) {
			byte[] decodedString = Base64.decode(image, Base64.DEFAULT);
			// If the decoded bytes are not an image, decodeByteArray gives null and
			// setImageBitmap(null) leaves the view blank rather than showing the layout's picture.
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			userImage.setImageBitmap(decodedByte);
		}

		reply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// First_Reply shows the receiver's name from these two settings.
				spMain.Receiver_first_name(intent.getStringExtra("first_name"));
				// Both names are written before startActivity is called, ahead of First_Reply
				// starting.
				spMain.Receiver_last_name(intent.getStringExtra("last_name"));
				Intent replyInt = new Intent(Receive_Private_Detail.this, First_Reply.class);
				// The "name" extra is the first name only.
				replyInt.putExtra("name", intent.getStringExtra("first_name"));
				replyInt.putExtra("udid", intent.getStringExtra("udid"));
				startActivity(replyInt);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing returns to whichever screen started this one.
				Receive_Private_Detail.this.finish();
			}
		});
	}
}
