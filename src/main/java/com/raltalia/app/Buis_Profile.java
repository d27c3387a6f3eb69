/*
 * Shows the stored business profile in a form. The business picture is decoded from a Base64
 * string in shared preferences, and each text field is filled from its own preference getter. A
 * view keeps its layout text unless the stored value is longer than one character. Views are
 * looked up once after setContentView, and then the button listeners are set and the values copied
 * in.
 */
package com.raltalia.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbeza.maayi.storage.SharedPreference_main;

public class Buis_Profile extends Activity {
	/**
	 * Each of these views is written at most once from preferences in onCreate, except philosphy,
	 * which is set twice with the same value.
	 */
	TextView first_name, last_name, country, industry, profession,
			place_of_work, past_work, educ_count, educ_count1, philosphy,
			website, mobile, email, social, connect_with;
	ImageView buis_profile_userImage;
	SharedPreference_main spMain;
	Button edit_buis_profile, back_to_profile_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, and findViewById can only find
		// these views after the layout has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		spMain = new SharedPreference_main(this);
		setContentView(R.layout.buissness_detail);
		first_name = (TextView) findViewById(R.id.buis_first_name);
		last_name = (TextView) findViewById(R.id.buis_last_name);
		country = (TextView) findViewById(R.id.buis_country);
		industry = (TextView) findViewById(R.id.buis_industry);
		profession = (TextView) findViewById(R.id.buis_profession);
		place_of_work = (TextView) findViewById(R.id.buis_place);
		past_work = (TextView) findViewById(R.id.buis_past);
		educ_count = (TextView) findViewById(R.id.buis_educ);
		educ_count1 = (TextView) findViewById(R.id.buis_educ1);
		philosphy = (TextView) findViewById(R.id.buis_philosphy);
		website = (TextView) findViewById(R.id.buis_website);
		mobile = (TextView) findViewById(R.id.buis_mobile);
		email = (TextView) findViewById(R.id.buis_mail);
		social = (TextView) findViewById(R.id.buis_social);
		connect_with = (TextView) findViewById(R.id.buis_connect);
		back_to_profile_list = (Button) findViewById(R.id.buis_back_to_profile_list);
		edit_buis_profile = (Button) findViewById(R.id.edit_buis_profile);
		buis_profile_userImage = (ImageView) findViewById(R.id.buis_userView);

		// Both buttons only close this screen, which returns to whichever activity started it.
		edit_buis_profile.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Buis_Profile.this.finish();

			}
		});
		back_to_profile_list.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Buis_Profile.this.finish();

			}
		});

		// A stored picture is a Base64 string. If the bytes are not a decodable image,
		// decodeByteArray returns null and the view shows no bitmap.
		if (spMain.getBuis_pic().length() > 1) {
			byte[] decodedString = Base64.decode(spMain.getBuis_pic(), Base64.DEFAULT);
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,
					decodedString.length);
			buis_profile_userImage.setImageBitmap(decodedByte);
		}

		// The length > 1 test skips both empty and one-character values. For example, "A" leaves
		// the layout text in place, while "Al" is shown.
		if (spMain.getBuis_First_name().length() > 1) {
			first_name.setText(spMain.getBuis_First_name());
		}

		if (spMain.getBuis_Last_name().length() > 1) {
			last_name.setText(spMain.getBuis_Last_name());
		}

		if (spMain.getBuis_Country_name().length() > 1) {
			country.setText(spMain.getBuis_Country_name());
		}

		if (spMain.getBuis_Industry_name().length() > 1) {
			industry.setText(spMain.getBuis_Industry_name());
		}

		if (spMain.getBuis_Profession_name().length() > 1) {
			profession.setText(spMain.getBuis_Profession_name());
		}

		// Any exception from reading or setting this value, such as a null from the getter, is
		// printed, and the view keeps its layout text.
		try {
			if (spMain.getBuis_Place_Work_name().length() > 1) {
				place_of_work.setText(spMain.getBuis_Place_Work_name());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only a NullPointerException is caught here. Any other exception from this block
		// propagates out of onCreate.
		try {
			if (spMain.getBuis_Past_Work_name().length() > 1) {
				past_work.setText(spMain.getBuis_Past_Work_name());
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		if (spMain.getBuis_Educ_Count_name().length() > 1) {
			educ_count.setText(spMain.getBuis_Educ_Count_name());
		}

		if (spMain.getBuis_Educ_count_1_name().length() > 1) {
			educ_count1.setText(spMain.getBuis_Educ_count_1_name());
		}

		if (spMain.getBuis_Philosphy_name().length() > 1) {
			philosphy.setText(spMain.getBuis_Philosphy_name());
		}

		if (spMain.getBuis_website_name().length() > 1) {
			website.setText(spMain.getBuis_website_name());
		}

		if (spMain.getBuis_Mobile_name().length() > 1) {
			mobile.setText(spMain.getBuis_Mobile_name());
		}

		if (spMain.getBuis_Social_name().length() > 1) {
			social.setText(spMain.getBuis_Social_name());
		}

		if (spMain.getBuis_Connect_name().length() > 1) {
			connect_with.setText(spMain.getBuis_Connect_name());
		}

		if (spMain.getBuis_Philosphy_name().length() > 1) {
			philosphy.setText(spMain.getBuis_Philosphy_name());
		}

		// The email field is filled last, but the order does not matter because each block writes
		// a different view.
		if (spMain.getBuis_Email_name().length() > 1) {
			email.setText(spMain.getBuis_Email_name());
		}

	}
}
