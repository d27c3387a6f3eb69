/*
 * Shows the user's own private profile, with every value read from SharedPreference_main and none
 * from the launching intent. onCreate binds the layout's views, makes both buttons close the
 * screen, decodes the stored Base64 picture into the image view, and then copies each stored text
 * field into its TextView. A stored field replaces the layout's own text only when it passes a
 * length check, so short or empty values leave whatever the layout already shows.
 */
package com.raltalia.app;

import android.app.Activity;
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

public class Private_Profile extends Activity {
	TextView first_name,last_name,birth,gender,country;
	TextView code,education,educ_count,sports,music,films,games,activities,philosphy,mobile,email,social;
	/**
	 * Single source of every value shown here; it is created in onCreate before any getter is
	 * read.
	 */
	SharedPreference_main spMain;
	ImageView private_profile_userImage;
	Button edit_private_profile,back_to_profile_list;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects a window feature request once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.personal_detail);
		spMain = new SharedPreference_main(this);
		first_name = (TextView)findViewById(R.id.private_first_name);
		last_name = (TextView)findViewById(R.id.private_last_name);
		birth = (TextView)findViewById(R.id.private_birth);
		gender = (TextView)findViewById(R.id.private_gender);
		code = (TextView)findViewById(R.id.private_code);
		country = (TextView)findViewById(R.id.private_country);
		education = (TextView)findViewById(R.id.private_education);
		educ_count = (TextView)findViewById(R.id.private_educ);
		sports = (TextView)findViewById(R.id.private_sports);
		music = (TextView)findViewById(R.id.private_music);
		films = (TextView)findViewById(R.id.private_films);
		games = (TextView)findViewById(R.id.private_games);
		activities = (TextView)findViewById(R.id.private_activities);
		philosphy = (TextView)findViewById(R.id.private_philosphy);
		mobile = (TextView)findViewById(R.id.private_mobile);
		email = (TextView)findViewById(R.id.private_email);
		social = (TextView)findViewById(R.id.private_social);
		edit_private_profile = (Button)findViewById(R.id.edit_private_profile);
		back_to_profile_list = (Button)findViewById(R.id.back_profile_list);
		private_profile_userImage = (ImageView)findViewById(R.id.private_userView);
		// The edit button only finishes this activity, exactly like the back button; nothing else
		// is started from here.
		edit_private_profile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Private_Profile.this.finish();
			}
		});
		back_to_profile_list.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Private_Profile.this.finish();
			}
		});
		// The picture is stored as Base64 text and is decoded only when it is longer than one
		// character. If the bytes are not an image, decodeByteArray returns null and
		// setImageBitmap(null) leaves the view empty.
		if(spMain.getPrivate_pic().length()>1)
		{
			byte[] decodedString = Base64.decode(spMain.getPrivate_pic(),Base64.DEFAULT);
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			private_profile_userImage.setImageBitmap(decodedByte);
		}
		// Every field from here down uses the same guard: stored text must be longer than one
		// character, so a one-letter value such as "M" is skipped and the layout's text stays.
		if(spMain.getPrivate_activities_name().length()>1)
		{
			activities.setText(spMain.getPrivate_activities_name());
		}
		if(spMain.getPrivate_Birth_name().length()>1)
		{
			birth.setText(spMain.getPrivate_Birth_name());
		}
		// Unlike the other fields, the code uses >= 1, so a single-character code such as "7" is
		// still shown.
		if(spMain.getPrivate_code_name().length()>=1)
		{
			code.setText(spMain.getPrivate_code_name());
		}
		if(spMain.getPrivate_country_name().length()>1)
		{
			country.setText(spMain.getPrivate_country_name());
		}
		if(spMain.getPrivate_Educ_count_Name().length()>1)
		{
			educ_count.setText(spMain.getPrivate_Educ_count_Name());
		}
		if(spMain.getPrivate_education_name().length()>1)
		{
			education.setText(spMain.getPrivate_education_name());
		}
		if(spMain.getPrivate_Email_name().length()>1)
		{
			email.setText(spMain.getPrivate_Email_name());
		}
		if(spMain.getPrivate_films_name().length()>1)
		{
			films.setText(spMain.getPrivate_films_name());
		}
		if(spMain.getPrivate_first_name().length()>1)
		{
			first_name.setText(spMain.getPrivate_first_name());
		}
		if(spMain.getPrivate_games_name().length()>1)
		{
			games.setText(spMain.getPrivate_games_name());
		}
		if(spMain.getPrivate_gender_name().length()>1)
		{
			gender.setText(spMain.getPrivate_gender_name());
		}
		if(spMain.getPrivate_Last_name().length()>1)
		{
			last_name.setText(spMain.getPrivate_Last_name());
		}
		if(spMain.getPrivate_music_name().length()>1)
		{
			music.setText(spMain.getPrivate_music_name());
		}
		if(spMain.getPrivate_Mobile_name().length()>1)
		{
			mobile.setText(spMain.getPrivate_Mobile_name());
		}
		if(spMain.getPrivate_philosphy_name().length()>1)
		{
			philosphy.setText(spMain.getPrivate_philosphy_name());
		}
		if(spMain.getPrivate_Sports_name().length()>1)
		{
			sports.setText(spMain.getPrivate_Sports_name());
		}
		if(spMain.getPrivate_Social_name().length()>1)
		{
			social.setText(spMain.getPrivate_Social_name());
		}
	}

}
