/*
 * Edits one of four stored private-profile filter sets (incoming or outgoing, zone 1 or 2) on a
 * single screen. onCreate picks the active set from the "filter" intent extra or from spMain,
 * fills the thirteen text fields and twelve check images from that set, and then attaches
 * listeners. Text watchers, clear buttons and check toggles write each change straight into
 * spMain, and tapping a field opens a list screen with a key naming the field and the set.
 * onResume reads the same stored values again. Every listener branches on check_filter_click, so
 * the four set names must match exactly, ignoring case, everywhere.
 */
package com.raltalia.app;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renbeza.maayi.list.List_Code_Data;
import com.renbeza.maayi.list.List_Country_Data;
import com.renbeza.maayi.list.List_Education_Data;
import com.renbeza.maayi.list.List_Gender_Data;
import com.renbeza.maayi.list.List_Music_Data;
import com.renbeza.maayi.list.List_Sports_Data;
import com.renbeza.maayi.list.List_Years_Data;
import com.renbeza.maayi.storage.SharedPreference_main;

/**
 * Screen whose widgets and toggle flags are instance fields, so the anonymous listeners built in
 * onCreate and the refresh in onResume all read and change one shared state. There is no save step
 * on exit: each listener writes its change into spMain when it happens, so the stored filter set
 * is always as current as the last edit.
 */
public class Filter_Private_Profile extends Activity {

	/**
	 * title_header and zone are filled from spMain in onCreate; nothing else in the class writes
	 * to them after that.
	 */
	TextView title_header, zone;
	/**
	 * The save button is looked up but gets no listener here, so tapping it does nothing from this
	 * class; the other two buttons close the screen and clear the whole set.
	 */
	Button save_filter_private_profile, back_to_profile_list,
			clear_all_fields;

	/**
	 * Thirteen text fields, each paired with one clear image and one text watcher, and each tied
	 * to one stored value per filter set. Tapping a field opens a list screen instead of relying
	 * on typing alone.
	 */
	EditText gender, min_age, max_age, country, code, education, music, music1,
			music2, sport, sport1, sport2, sport3;

	/**
	 * The *_clear images each blank one field; the *_check images mark a category. music_check,
	 * music_check_1 and music_check_2 act as one toggle, and so do the four sports_check images:
	 * tapping any one of a group flips every image in it.
	 */
	ImageView check_all, min_age_clear, max_age_clear, gender_clear,
			country_clear, code_clear, education_clear, music_clear,
			sports_clear, music_1_clear, music_2_clear, sports_1_clear,
			sports_2_clear, sports_3_clear, gender_check, country_check,
			code_check, education_check, music_check, music_check_1,
			music_check_2, sports_check, sports_check_1, sports_check_2,
			sports_check_3;

	/**
	 * In-memory mirrors of the stored check values: true means the matching image shows
	 * R.drawable.checked and the store holds "1". The click handlers use these flags, not the
	 * stored value, to decide which way to toggle, so they must stay in step with the images.
	 */
	private boolean gender_test = false, country_test = false,
			education_test = false, check_test = false, code_test = false,
			music_test = false, sports_test = false;

	/**
	 * Single store handle shared by every listener. It is created before any of them run, and all
	 * reads and writes of the filter set go through it.
	 */
	SharedPreference_main spMain;

	/**
	 * Name of the active filter set, one of "incoming_private_zone_1", "incoming_private_zone_2",
	 * "outgoing_private_zone_1" or "outgoing_private_zone_2". Any other value makes every per-set
	 * ladder below fall through, so nothing is restored, stored or opened. The initial "1" is
	 * replaced in onCreate before any listener can read it.
	 */
	private String check_filter_click = "1";

	/**
	 * Builds the screen in a fixed order: choose the filter set, look up the views, restore stored
	 * values, and only then attach watchers and click listeners. Because the watchers are attached
	 * after the restore, the setText calls during the restore do not write the same values back
	 * into the store.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, because the platform
		// rejects feature requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.filter_private_profile);

		// The store is created first because the next step may already write the chosen filter
		// name into it.
		spMain = new SharedPreference_main(Filter_Private_Profile.this);

		Intent intent = getIntent();
		// The caller passes the filter set name under the "filter" key. The length test below then
		// decides whether that value is used as it is or replaced by the one remembered earlier.
		check_filter_click = intent.getStringExtra("filter");

		// A name longer than two characters is taken as a real set name and remembered through
		// spMain.Filter. Anything of two characters or fewer falls back to the stored name. For
		// example, "incoming_private_zone_2" (23 characters) is stored and used, while an extra of
		// "1" (1 character) makes the screen reopen the set saved on an earlier visit.
		if (check_filter_click.length() > 2) {
			spMain.Filter(check_filter_click);
		} else {
			// The fallback value becomes the active set for every listener below, so a stored name
			// that matches none of the four set names leaves the screen inert.
			check_filter_click = spMain.getFilter();
		}

		// Twelve check images and thirteen clear images are looked up. The R.id names differ from
		// some field names, for example sport_clear1 for sports_1_clear and check_music1 for
		// music_check_1.
		check_all = (ImageView) findViewById(R.id.check_all);
		min_age_clear = (ImageView) findViewById(R.id.min_age_clear);
		max_age_clear = (ImageView) findViewById(R.id.max_age_clear);
		gender_clear = (ImageView) findViewById(R.id.gender_clear);
		country_clear = (ImageView) findViewById(R.id.country_clear);
		code_clear = (ImageView) findViewById(R.id.code_clear);
		education_clear = (ImageView) findViewById(R.id.education_clear);
		music_clear = (ImageView) findViewById(R.id.music_clear);
		music_1_clear = (ImageView) findViewById(R.id.music_clear1);
		music_2_clear = (ImageView) findViewById(R.id.music_clear2);
		sports_clear = (ImageView) findViewById(R.id.sport_clear);
		sports_1_clear = (ImageView) findViewById(R.id.sport_clear1);
		sports_2_clear = (ImageView) findViewById(R.id.sport_clear2);
		sports_3_clear = (ImageView) findViewById(R.id.sport_clear3);
		gender_check = (ImageView) findViewById(R.id.check_gender);
		country_check = (ImageView) findViewById(R.id.check_country);
		code_check = (ImageView) findViewById(R.id.check_code);
		education_check = (ImageView) findViewById(R.id.check_education);
		music_check = (ImageView) findViewById(R.id.check_music);
		music_check_1 = (ImageView) findViewById(R.id.check_music1);
		music_check_2 = (ImageView) findViewById(R.id.check_music2);
		sports_check = (ImageView) findViewById(R.id.check_sport);
		sports_check_1 = (ImageView) findViewById(R.id.check_sport1);
		sports_check_2 = (ImageView) findViewById(R.id.check_sport2);
		sports_check_3 = (ImageView) findViewById(R.id.check_sport3);

		// Header texts come from the layout and are filled just below.
		title_header = (TextView) findViewById(R.id.header);
		zone = (TextView) findViewById(R.id.zone);

		// clear_all_fields is bound to the layout id clear_all_fields_filter.
		save_filter_private_profile = (Button) findViewById(R.id.save_filter_private_profile);
		clear_all_fields = (Button) findViewById(R.id.clear_all_fields_filter);
		back_to_profile_list = (Button) findViewById(R.id.back_to_profile_list);

		// Each EditText is both the display for a stored value and, through its click listener
		// further down, the button that opens the matching list screen.
		min_age = (EditText) findViewById(R.id.min_age);
		max_age = (EditText) findViewById(R.id.max_age);
		gender = (EditText) findViewById(R.id.gender);
		country = (EditText) findViewById(R.id.country);
		education = (EditText) findViewById(R.id.education);
		music = (EditText) findViewById(R.id.music);
		music1 = (EditText) findViewById(R.id.music1);
		music2 = (EditText) findViewById(R.id.music2);
		sport = (EditText) findViewById(R.id.sport);
		sport1 = (EditText) findViewById(R.id.sport1);
		sport2 = (EditText) findViewById(R.id.sport2);
		sport3 = (EditText) findViewById(R.id.sport3);
		code = (EditText) findViewById(R.id.code);

		// The intent's "title" and "zone" extras are shown first. The two calls that follow
		// overwrite them with the stored title and zone, so what the user ends up seeing comes
		// from spMain.
		title_header.setText(intent.getStringExtra("title"));
		zone.setText(intent.getStringExtra("zone"));

		// The stored header values are shown whatever the active set is; unlike the fields below,
		// they are not branched per set.
		title_header.setText(spMain.getFilter_title());
		zone.setText(spMain.getFilter_zone());

		// Restore incoming_private_zone_1
		if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

			
			 // Stored texts are copied into the fields only when they are longer than one
			 // character. For example, a stored max age of "25" (length 2) is shown, but a
			 // one-character value such as "9" is skipped and the field keeps its layout default.
			 // An empty stored value also leaves the field untouched.
			 if (spMain.getPrivate_incoming_zone1_age_max().length() > 1) {
			 max_age.setText(spMain.getPrivate_incoming_zone1_age_max()); }
			 if (spMain.getPrivate_incoming_zone1_age_min().length() > 1) {
			 min_age.setText(spMain.getPrivate_incoming_zone1_age_min()); }
			 if (spMain.getPrivate_incoming_zone1_gender().length() > 1) {
			 gender.setText(spMain.getPrivate_incoming_zone1_gender()); }
			 // The code field is the one exception to the length rule: it needs only one
			 // character, so a stored code of "1" is shown even though it would be skipped for any
			 // other field.
			 if (spMain.getPrivate_incoming_zone1_code().length() > 0) {
			 code.setText(spMain.getPrivate_incoming_zone1_code()); }
			 if (spMain.getPrivate_incoming_zone1_country().length() > 1) {
			 country.setText(spMain.getPrivate_incoming_zone1_country()); }
			 if (spMain.getPrivate_incoming_zone1_education().length() > 1) {
			 education.setText(spMain.getPrivate_incoming_zone1_education());
			 } if (spMain.getPrivate_incoming_zone1_music().length() > 1) {
			 music.setText(spMain.getPrivate_incoming_zone1_music()); } if
			 (spMain.getPrivate_incoming_zone1_music1().length() > 1) {
			 music1.setText(spMain.getPrivate_incoming_zone1_music1()); } if
			 (spMain.getPrivate_incoming_zone1_music2().length() > 1) {
			 music2.setText(spMain.getPrivate_incoming_zone1_music2()); } if
			 (spMain.getPrivate_incoming_zone1_sports().length() > 1) {
			 sport.setText(spMain.getPrivate_incoming_zone1_sports()); } if
			 (spMain.getPrivate_incoming_zone1_sports1().length() > 1) {
			 sport1.setText(spMain.getPrivate_incoming_zone1_sports1()); } if
			 (spMain.getPrivate_incoming_zone1_sports2().length() > 1) {
			 sport2.setText(spMain.getPrivate_incoming_zone1_sports2()); } if
			 (spMain.getPrivate_incoming_zone1_sports3().length() > 1) {
			 sport3.setText(spMain.getPrivate_incoming_zone1_sports3()); }
			 

			// A check is restored only when the stored value is exactly "1", ignoring case. "0",
			// empty or any other text leaves the image and flag as they are. In this branch the
			// unsuffixed getters (getPrivate_all_check and the others) hold incoming zone 1's
			// check state.
			if (spMain.getPrivate_all_check().length() > 0
					&& spMain.getPrivate_all_check().equalsIgnoreCase("1")) {
				check_all.setImageResource(R.drawable.checked);
				check_test = true;
			}

			// The gender, code, country and education checks restore one image and one flag each,
			// using the same "1" rule.
			if (spMain.getPrivate_gender_check().length() > 0
					&& spMain.getPrivate_gender_check().equalsIgnoreCase("1")) {
				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;
			}

			if (spMain.getPrivate_code_check().length() > 0
					&& spMain.getPrivate_code_check().equalsIgnoreCase("1")) {
				code_check.setImageResource(R.drawable.checked);
				code_test = true;
			}

			if (spMain.getPrivate_country_check().length() > 0
					&& spMain.getPrivate_country_check().equalsIgnoreCase("1")) {
				country_check.setImageResource(R.drawable.checked);
				country_test = true;
			}

			if (spMain.getPrivate_education_check().length() > 0
					&& spMain.getPrivate_education_check().equalsIgnoreCase("1")) {
				education_check.setImageResource(R.drawable.checked);
				education_test = true;
			}

			// One stored music check drives all three music images and the single music_test flag,
			// so the three cannot be restored to different states.
			if (spMain.getPrivate_music_check().length() > 0
					&& spMain.getPrivate_music_check().equalsIgnoreCase("1")) {
				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;
			}

			// The four sports images likewise share one stored value and the sports_test flag.
			if (spMain.getPrivate_sports_check().length() > 0
					&& spMain.getPrivate_sports_check().equalsIgnoreCase("1")) {
				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;
			}

		} else if (check_filter_click.equalsIgnoreCase("incoming_private_zone_2")) {

			// For incoming zone 2 the check getters carry the suffix 1. Checks are restored before
			// the texts here, the reverse of the zone 1 branch; the two groups touch different
			// widgets, so the order does not change the result.
			if (spMain.getPrivate_all_check1().length() > 0
					&& spMain.getPrivate_all_check1().equalsIgnoreCase("1")) {

				check_all.setImageResource(R.drawable.checked);
				check_test = true;

			}

			if (spMain.getPrivate_gender_check1().length() > 0
					&& spMain.getPrivate_gender_check1().equalsIgnoreCase("1")) {

				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;

			}

			if (spMain.getPrivate_code_check1().length() > 0
					&& spMain.getPrivate_code_check1().equalsIgnoreCase("1")) {

				code_check.setImageResource(R.drawable.checked);
				code_test = true;

			}

			if (spMain.getPrivate_country_check1().length() > 0
					&& spMain.getPrivate_country_check1().equalsIgnoreCase("1")) {

				country_check.setImageResource(R.drawable.checked);
				country_test = true;

			}

			if (spMain.getPrivate_education_check1().length() > 0
					&& spMain.getPrivate_education_check1().equalsIgnoreCase(
							"1")) {

				education_check.setImageResource(R.drawable.checked);
				education_test = true;

			}

			if (spMain.getPrivate_music_check1().length() > 0
					&& spMain.getPrivate_music_check1().equalsIgnoreCase("1")) {

				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;

			}

			if (spMain.getPrivate_sports_check1().length() > 0
					&& spMain.getPrivate_sports_check1().equalsIgnoreCase("1")) {

				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;

			}
			
			 // Incoming zone 2 texts, with the same rules as zone 1: more than one character for
			 // most fields, at least one for code.
			 if (spMain.getPrivate_incoming_zone2_age_max().length() > 1) {
				 max_age.setText(spMain.getPrivate_incoming_zone2_age_max()); }
				 if (spMain.getPrivate_incoming_zone2_age_min().length() > 1) {
				 min_age.setText(spMain.getPrivate_incoming_zone2_age_min()); }
				 if (spMain.getPrivate_incoming_zone2_gender().length() > 1) {
				 gender.setText(spMain.getPrivate_incoming_zone2_gender()); }
				 if (spMain.getPrivate_incoming_zone2_code().length() > 0) {
				 code.setText(spMain.getPrivate_incoming_zone2_code()); }
				 if (spMain.getPrivate_incoming_zone2_country().length() > 1) {
				 country.setText(spMain.getPrivate_incoming_zone2_country()); }
				 if (spMain.getPrivate_incoming_zone2_education().length() > 1) {
				 education.setText(spMain.getPrivate_incoming_zone2_education());
				 } if (spMain.getPrivate_incoming_zone2_music().length() > 1) {
				 music.setText(spMain.getPrivate_incoming_zone2_music()); } if
				 (spMain.getPrivate_incoming_zone2_music1().length() > 1) {
				 music1.setText(spMain.getPrivate_incoming_zone2_music1()); } if
				 (spMain.getPrivate_incoming_zone2_music2().length() > 1) {
				 music2.setText(spMain.getPrivate_incoming_zone2_music2()); } if
				 (spMain.getPrivate_incoming_zone2_sports().length() > 1) {
				 sport.setText(spMain.getPrivate_incoming_zone2_sports()); } if
				 (spMain.getPrivate_incoming_zone2_sports1().length() > 1) {
				 sport1.setText(spMain.getPrivate_incoming_zone2_sports1()); } if
				 (spMain.getPrivate_incoming_zone2_sports2().length() > 1) {
				 sport2.setText(spMain.getPrivate_incoming_zone2_sports2()); } if
				 (spMain.getPrivate_incoming_zone2_sports3().length() > 1) {
				 sport3.setText(spMain.getPrivate_incoming_zone2_sports3()); }

		} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

			// For outgoing zone 1 the check getters carry the suffix 2. The four sets map to no
			// suffix, 1, 2 and 3 in the order incoming 1, incoming 2, outgoing 1, outgoing 2, and
			// the toggle and clear handlers below follow the same mapping.
			if (spMain.getPrivate_all_check2().length() > 0
					&& spMain.getPrivate_all_check2().equalsIgnoreCase("1")) {

				check_all.setImageResource(R.drawable.checked);
				check_test = true;

			}

			if (spMain.getPrivate_gender_check2().length() > 0
					&& spMain.getPrivate_gender_check2().equalsIgnoreCase("1")) {

				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;

			}

			if (spMain.getPrivate_code_check2().length() > 0
					&& spMain.getPrivate_code_check2().equalsIgnoreCase("1")) {

				code_check.setImageResource(R.drawable.checked);
				code_test = true;

			}

			if (spMain.getPrivate_country_check2().length() > 0
					&& spMain.getPrivate_country_check2().equalsIgnoreCase("1")) {

				country_check.setImageResource(R.drawable.checked);
				country_test = true;

			}

			if (spMain.getPrivate_education_check2().length() > 0
					&& spMain.getPrivate_education_check2().equalsIgnoreCase(
							"1")) {

				education_check.setImageResource(R.drawable.checked);
				education_test = true;

			}

			if (spMain.getPrivate_music_check2().length() > 0
					&& spMain.getPrivate_music_check2().equalsIgnoreCase("1")) {

				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;

			}

			if (spMain.getPrivate_sports_check2().length() > 0
					&& spMain.getPrivate_sports_check2().equalsIgnoreCase("1")) {

				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;

			}
			
			 // Outgoing zone 1 texts come from the getPrivate_outgoing_zone1_* getters under the
			 // same length rules.
			 if (spMain.getPrivate_outgoing_zone1_age_max().length() > 1) {
			 max_age.setText(spMain.getPrivate_outgoing_zone1_age_max()); }
			 if (spMain.getPrivate_outgoing_zone1_age_min().length() > 1) {
			 min_age.setText(spMain.getPrivate_outgoing_zone1_age_min()); }
			 if (spMain.getPrivate_outgoing_zone1_gender().length() > 1) {
			 gender.setText(spMain.getPrivate_outgoing_zone1_gender()); }
			 if(spMain.getPrivate_outgoing_zone1_code().length() > 0){
			 code.setText(spMain.getPrivate_outgoing_zone1_code()); }
			 if (spMain.getPrivate_outgoing_zone1_country().length() > 1) {
			 country.setText(spMain.getPrivate_outgoing_zone1_country()); }
			 if (spMain.getPrivate_outgoing_zone1_education().length() > 1) {
			 education.setText(spMain.getPrivate_outgoing_zone1_education());
			 } if (spMain.getPrivate_outgoing_zone1_music().length() > 1) {
			 music.setText(spMain.getPrivate_outgoing_zone1_music()); } if
			 (spMain.getPrivate_outgoing_zone1_music1().length() > 1) {
			 music1.setText(spMain.getPrivate_outgoing_zone1_music1()); } if
			 (spMain.getPrivate_outgoing_zone1_music2().length() > 1) {
			 music2.setText(spMain.getPrivate_outgoing_zone1_music2()); } if
			 (spMain.getPrivate_outgoing_zone1_sports().length() > 1) {
			 sport.setText(spMain.getPrivate_outgoing_zone1_sports()); } if
			 (spMain.getPrivate_outgoing_zone1_sports1().length() > 1) {
			 sport1.setText(spMain.getPrivate_outgoing_zone1_sports1()); } if
			 (spMain.getPrivate_outgoing_zone1_sports2().length() > 1) {
			 sport2.setText(spMain.getPrivate_outgoing_zone1_sports2()); } if
			 (spMain.getPrivate_outgoing_zone1_sports3().length() > 1) {
			 sport3.setText(spMain.getPrivate_outgoing_zone1_sports3()); } 
			

		} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_2")) {

			// For outgoing zone 2 the check getters carry the suffix 3.
			if (spMain.getPrivate_all_check3().length() > 0
					&& spMain.getPrivate_all_check3().equalsIgnoreCase("1")) {

				check_all.setImageResource(R.drawable.checked);
				check_test = true;

			}

			if (spMain.getPrivate_gender_check3().length() > 0
					&& spMain.getPrivate_gender_check3().equalsIgnoreCase("1")) {

				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;

			}

			if (spMain.getPrivate_code_check3().length() > 0
					&& spMain.getPrivate_code_check3().equalsIgnoreCase("1")) {

				code_check.setImageResource(R.drawable.checked);
				code_test = true;

			}

			if (spMain.getPrivate_country_check3().length() > 0
					&& spMain.getPrivate_country_check3().equalsIgnoreCase("1")) {

				country_check.setImageResource(R.drawable.checked);
				country_test = true;

			}

			if (spMain.getPrivate_education_check3().length() > 0
					&& spMain.getPrivate_education_check3().equalsIgnoreCase(
							"1")) {

				education_check.setImageResource(R.drawable.checked);
				education_test = true;

			}

			if (spMain.getPrivate_music_check3().length() > 0
					&& spMain.getPrivate_music_check3().equalsIgnoreCase("1")) {

				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;

			}

			if (spMain.getPrivate_sports_check3().length() > 0
					&& spMain.getPrivate_sports_check3().equalsIgnoreCase("1")) {

				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;

			}
			
			 // Outgoing zone 2 texts. This is the last branch; a set name matching none of the
			 // four leaves every field and image at its layout default.
			 if (spMain.getPrivate_outgoing_zone2_age_max().length() > 1) {
			 max_age.setText(spMain.getPrivate_outgoing_zone2_age_max()); }
			 if (spMain.getPrivate_outgoing_zone2_age_min().length() > 1) {
			 min_age.setText(spMain.getPrivate_outgoing_zone2_age_min()); }
			 if (spMain.getPrivate_outgoing_zone2_gender().length() > 1) {
			 gender.setText(spMain.getPrivate_outgoing_zone2_gender()); }
			 if (spMain.getPrivate_outgoing_zone2_code().length() > 0) {
			 code.setText(spMain.getPrivate_outgoing_zone2_code()); }
			 if (spMain.getPrivate_outgoing_zone2_country().length() > 1) {
			 country.setText(spMain.getPrivate_outgoing_zone2_country()); }
			 if (spMain.getPrivate_outgoing_zone2_education().length() > 1) {
			 education.setText(spMain.getPrivate_outgoing_zone2_education());
			 } if (spMain.getPrivate_outgoing_zone2_music().length() > 1) {
			 music.setText(spMain.getPrivate_outgoing_zone2_music()); } if
			 (spMain.getPrivate_outgoing_zone2_music1().length() > 1) {
			 music1.setText(spMain.getPrivate_outgoing_zone2_music1()); } if
			 (spMain.getPrivate_outgoing_zone2_music2().length() > 1) {
			 music2.setText(spMain.getPrivate_outgoing_zone2_music2()); } if
			 (spMain.getPrivate_outgoing_zone2_sports().length() > 1) {
			 sport.setText(spMain.getPrivate_outgoing_zone2_sports()); } if
			 (spMain.getPrivate_outgoing_zone2_sports1().length() > 1) {
			 sport1.setText(spMain.getPrivate_outgoing_zone2_sports1()); } if
			 (spMain.getPrivate_outgoing_zone2_sports2().length() > 1) {
			 sport2.setText(spMain.getPrivate_outgoing_zone2_sports2()); } if
			 (spMain.getPrivate_outgoing_zone2_sports3().length() > 1) {
			 sport3.setText(spMain.getPrivate_outgoing_zone2_sports3()); } 
			 
		}

		// Closes the screen without any save step. Nothing is lost, because every edit, clear and
		// toggle was already written to spMain when it happened.
		back_to_profile_list.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		// Clear All Fields

		clear_all_fields.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Blanking each field also fires its text watcher once the watchers are attached,
				// and the watcher writes "" for that field into the active set. The explicit
				// writes further down store "" as well, so the stored set ends up empty either
				// way.
				min_age.setText("");
				max_age.setText("");
				gender.setText("");
				code.setText("");
				country.setText("");
				education.setText("");
				music.setText("");
				music1.setText("");
				music2.setText("");
				sport.setText("");
				sport1.setText("");
				sport2.setText("");
				sport3.setText("");

				// The images and the in-memory flags are switched off here. The matching stored
				// flags are set to "0" in the chain just below.
				gender_check.setImageResource(R.drawable.unchecked);
				code_check.setImageResource(R.drawable.unchecked);
				country_check.setImageResource(R.drawable.unchecked);
				education_check.setImageResource(R.drawable.unchecked);
				music_check.setImageResource(R.drawable.unchecked);
				music_check_1.setImageResource(R.drawable.unchecked);
				music_check_2.setImageResource(R.drawable.unchecked);
				sports_check.setImageResource(R.drawable.unchecked);
				sports_check_1.setImageResource(R.drawable.unchecked);
				sports_check_2.setImageResource(R.drawable.unchecked);
				sports_check_3.setImageResource(R.drawable.unchecked);
				check_all.setImageResource(R.drawable.unchecked);
				// All seven flags are reset together, so the next tap on any check image turns it
				// on rather than off.
				gender_test = country_test = education_test = check_test = code_test = music_test = sports_test = false;

				// Stored check values for the active set are set to "0", not to an empty string.
				// The restore code treats both the same, since only "1" turns a box on.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					spMain.Private_gender_check("0");
					spMain.Private_code_check("0");
					spMain.Private_country_check("0");
					spMain.Private_education_check("0");
					spMain.Private_music_check("0");
					spMain.Private_all_check("0");
					spMain.Private_sports_check("0");

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					spMain.Private_all_check1("0");
					spMain.Private_gender_check1("0");
					spMain.Private_code_check1("0");
					spMain.Private_country_check1("0");
					spMain.Private_education_check1("0");
					spMain.Private_music_check1("0");
					spMain.Private_sports_check1("0");

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					spMain.Private_gender_check2("0");
					spMain.Private_code_check2("0");
					spMain.Private_country_check2("0");
					spMain.Private_education_check2("0");
					spMain.Private_music_check2("0");
					spMain.Private_all_check2("0");
					spMain.Private_sports_check2("0");

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_2")) {

					spMain.Private_gender_check3("0");
					spMain.Private_code_check3("0");
					spMain.Private_country_check3("0");
					spMain.Private_education_check3("0");
					spMain.Private_music_check3("0");
					spMain.Private_all_check3("0");
					spMain.Private_sports_check3("0");

				}

				// Each stored text of the active set is emptied, one per-set ladder per field. If
				// check_filter_click matches none of the four names, every ladder falls through
				// and only the on-screen fields are cleared.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_age_max("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_age_max("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_age_max("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_age_max("");
				}

				// Stored minimum age for the active set is emptied.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_age_min("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_age_min("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_age_min("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_age_min("");
				}

				// Stored gender for the active set is emptied.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_gender("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_gender("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_gender("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_gender("");
				}

				// Stored code for the active set is emptied.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_code("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_code("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_code("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_code("");
				}

				// Stored country for the active set is emptied.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_country("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_country("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_country("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_country("");
				}

				// Stored education for the active set is emptied.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_education("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_education("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_education("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_education("");
				}

				// The three music values are emptied one ladder at a time, music first, then
				// music1 and music2.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music("");
				}

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music1("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music1("");
				}

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music2("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music2("");
				}

				// The four sports values are emptied in order sports, sports1, sports2 and
				// sports3, matching the sport, sport1, sport2 and sport3 fields.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports("");
				}

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports1("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports1("");
				}

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports2("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports2("");
				}

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports3("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports3("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports3("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports3("");
				}

			}
		});

		// Clear Field Functions

		min_age_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clearing the field already makes its watcher store "". The ladder below stores
				// "" again directly, so the stored minimum age is empty even if the text was
				// already blank.
				min_age.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_age_min("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_age_min("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_age_min("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_age_min("");
				}

			}
		});

		// Same pattern for maximum age: blank the field, then empty the active set's stored max
		// age.
		max_age_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				max_age.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_age_max("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_age_max("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_age_max("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_age_max("");
				}

			}
		});

		// Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
		// left empty.
		min_age.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Each change, whether typed, set by a clear button or set during a restore in
				// onResume, is written at once as the active set's minimum age. There is no range
				// or number check, so any text, including "", is stored as given.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_age_min(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_age_min(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_age_min(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_age_min(s.toString());
				}

			}
		});

		// Mirrors the min_age watcher for the maximum age. No check compares it with the minimum,
		// so a max smaller than the min is stored as typed.
		max_age.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_age_max(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_age_max(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_age_max(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_age_max(s.toString());
				}

			}
		});

		// Stores the gender text for the active set on every change.
		gender.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_gender(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_gender(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_gender(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_gender(s.toString());
				}

			}
		});

		// Stores the code text for the active set on every change. The restore code shows even a
		// one-character code.
		code.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_code(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_code(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_code(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_code(s.toString());
				}

			}
		});

		// Stores the country text for the active set on every change.
		country.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_country(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_country(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_country(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_country(s.toString());
				}

			}
		});

		// Stores the education text for the active set on every change.
		education.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_education(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_education(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_education(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_education(s.toString());
				}

			}
		});

		// Stores the first music field on every change; music1 and music2 have watchers of their
		// own below.
		music.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music(s.toString());
				}

			}
		});

		// Stores the music1 text under the active set's music1 slot.
		music1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music1(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music1(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music1(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music1(s.toString());
				}

			}
		});

		// Stores the music2 text under the active set's music2 slot.
		music2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music2(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music2(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music2(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music2(s.toString());
				}

			}
		});

		// The sport field maps to the *_sports slot; sport1 to sport3 map to sports1 to sports3 in
		// the watchers below.
		sport.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports(s.toString());
				}

			}
		});

		// Stores the sport1 text under the active set's sports1 slot.
		sport1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports1(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports1(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports1(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports1(s.toString());
				}

			}
		});

		// Stores the sport2 text under the active set's sports2 slot.
		sport2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports2(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports2(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports2(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports2(s.toString());
				}

			}
		});

		// Stores the sport3 text under the active set's sports3 slot.
		sport3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports3(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports3(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports3(s.toString());
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports3(s.toString());
				}

			}
		});

		// Each clear image below follows one shape: blank its own field, then write "" into the
		// same slot of the active set. A field's clear image changes no other field or check.
		gender_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				gender.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_gender("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_gender("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_gender("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_gender("");
				}

			}
		});

		// Clears country and its stored value for the active set.
		country_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				country.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_country("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_country("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_country("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_country("");
				}

			}
		});

		// Clears code and its stored value. An empty code is then not restored, since the restore
		// needs at least one character.
		code_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				code.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_code("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_code("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_code("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_code("");
				}

			}
		});

		// Clears education and its stored value for the active set.
		education_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				education.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_education("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_education("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_education("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_education("");
				}

			}
		});

		// Clears only music1; music and music2 keep their values.
		music_1_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				music1.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music1("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music1("");
				}

			}
		});

		// Clears only music2.
		music_2_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				music2.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music2("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music2("");
				}

			}
		});

		// Clears only the first music field.
		music_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				music.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_music("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_music("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_music("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_music("");
				}

			}
		});

		// Clears only sport1, stored under sports1.
		sports_1_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sport1.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports1("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports1("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports1("");
				}

			}
		});

		// Clears only sport2, stored under sports2.
		sports_2_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sport2.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports2("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports2("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports2("");
				}

			}
		});

		// Clears only sport3, stored under sports3.
		sports_3_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sport3.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports3("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports3("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports3("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports3("");
				}

			}
		});

		// Clears only the first sport field, stored under sports.
		sports_clear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sport.setText("");

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
					spMain.Private_incoming_zone1_sports("");
				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {
					spMain.Private_incoming_zone2_sports("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_1")) {
					spMain.Private_outgoing_zone1_sports("");
				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {
					spMain.Private_outgoing_zone2_sports("");
				}

			}
		});

		// Gender Select

		gender_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Shows a hint toast the first time any single-category check is tapped. While the
				// stored marker is empty the toast is shown and the marker is set to a non-empty
				// value, so as long as the getter reads it back, later taps skip the toast. The
				// marker is separate from the one used by check_all.
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				// The in-memory flag, not the stored value, decides the direction. If the flag is
				// false the box turns on and "1" is stored for the active set; otherwise it turns
				// off and "0" is stored.
				if (gender_test != true) {

					gender_test = true;
					gender_check.setImageResource(R.drawable.checked);
					// Gender check keys by set: unsuffixed for incoming zone 1, 1 for incoming
					// zone 2, 2 for outgoing zone 1 and 3 for outgoing zone 2. The same mapping is
					// used for every check below.
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_gender_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_gender_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_gender_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_gender_check3("1");
					}

				} else if (gender_test == true) {

					// Turning off stores "0", which the restore code reads the same as an unset
					// value.
					gender_test = false;
					gender_check.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_gender_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_gender_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_gender_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_gender_check3("0");
					}

				}

			}
		});

		// Country Select

		country_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same one-time hint check as for gender, sharing its marker, so a toast already
				// shown from any category is not shown again here.
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				// Toggles the country flag and image and stores "1" or "0" under the active set's
				// country check key.
				if (country_test != true) {

					country_test = true;
					country_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_country_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_country_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_country_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_country_check3("1");
					}

				} else if (country_test == true) {

					country_test = false;
					country_check.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_country_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_country_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_country_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_country_check3("0");
					}

				}

			}
		});

		// Code Select

		code_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shares the same one-time hint marker.
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				// Toggles the code flag and image and stores "1" or "0" under the active set's
				// code check key.
				if (code_test != true) {

					code_test = true;
					code_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_code_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_code_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_code_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_code_check3("1");
					}

				} else if (code_test == true) {

					code_test = false;
					code_check.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_code_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_code_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_code_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_code_check3("0");
					}

				}

			}
		});

		// Education Select

		education_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shares the same one-time hint marker.
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				// Toggles the education flag and image and stores "1" or "0" under the active
				// set's education check key.
				if (education_test != true) {

					education_test = true;
					education_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_education_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_education_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_education_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_education_check3("1");
					}

				} else if (education_test == true) {

					education_test = false;
					education_check.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_education_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_education_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_education_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_education_check3("0");
					}

				}

			}
		});

		// Music Select

		music_check_2.setOnClickListener(new OnClickListener() {

			// This and the next two listeners have identical bodies, so tapping any of the three
			// music images has the same effect: all three images flip together and one music check
			// value is stored.
			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				// Because music_test is shared, a tap on music_check_2 after one on music_check
				// turns the group off again. Two taps on any mix of the three images return the
				// group to its earlier state.
				if (music_test != true) {

					music_test = true;
					music_check.setImageResource(R.drawable.checked);
					music_check_1.setImageResource(R.drawable.checked);
					music_check_2.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_music_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_music_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_music_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_music_check3("1");
					}

				} else if (music_test == true) {

					music_test = false;
					music_check.setImageResource(R.drawable.unchecked);
					music_check_1.setImageResource(R.drawable.unchecked);
					music_check_2.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_music_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_music_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_music_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_music_check3("0");
					}

				}

			}
		});

		// Identical to the music_check_2 handler; attached to the second music image.
		music_check_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				if (music_test != true) {

					music_test = true;
					music_check.setImageResource(R.drawable.checked);
					music_check_1.setImageResource(R.drawable.checked);
					music_check_2.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_music_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_music_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_music_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_music_check3("1");
					}

				} else if (music_test == true) {

					music_test = false;
					music_check.setImageResource(R.drawable.unchecked);
					music_check_1.setImageResource(R.drawable.unchecked);
					music_check_2.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_music_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_music_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_music_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_music_check3("0");
					}

				}

			}
		});

		// Identical again; attached to the first music image. Changing one of the three bodies
		// alone would let the images drift out of step with music_test.
		music_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				if (music_test != true) {

					music_test = true;
					music_check.setImageResource(R.drawable.checked);
					music_check_1.setImageResource(R.drawable.checked);
					music_check_2.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_music_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_music_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_music_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_music_check3("1");
					}

				} else if (music_test == true) {

					music_test = false;
					music_check.setImageResource(R.drawable.unchecked);
					music_check_1.setImageResource(R.drawable.unchecked);
					music_check_2.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_music_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_music_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_music_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_music_check3("0");
					}

				}

			}
		});

		// Sports Select

		sports_check_3.setOnClickListener(new OnClickListener() {

			// This and the next three listeners share one body, so any of the four sports images
			// flips all four and stores a single sports check value per set.
			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				if (sports_test != true) {

					// When turning on, the numbered images are set before sports_check; when
					// turning off, sports_check goes first. Each is set before the method returns,
					// so the order has no visible effect.
					sports_test = true;

					sports_check_1.setImageResource(R.drawable.checked);
					sports_check_2.setImageResource(R.drawable.checked);
					sports_check_3.setImageResource(R.drawable.checked);
					sports_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("1");
					}

				} else if (sports_test == true) {

					sports_test = false;
					sports_check.setImageResource(R.drawable.unchecked);
					sports_check_1.setImageResource(R.drawable.unchecked);
					sports_check_2.setImageResource(R.drawable.unchecked);
					sports_check_3.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("0");
					}

				}

			}
		});

		// Same body as the sports_check_3 handler, attached to sports_check_2.
		sports_check_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				if (sports_test != true) {

					sports_test = true;

					sports_check_1.setImageResource(R.drawable.checked);
					sports_check_2.setImageResource(R.drawable.checked);
					sports_check_3.setImageResource(R.drawable.checked);
					sports_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("1");
					}

				} else if (sports_test == true) {

					sports_test = false;
					sports_check.setImageResource(R.drawable.unchecked);
					sports_check_1.setImageResource(R.drawable.unchecked);
					sports_check_2.setImageResource(R.drawable.unchecked);
					sports_check_3.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("0");
					}

				}

			}
		});

		// Same body, attached to sports_check_1.
		sports_check_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				if (sports_test != true) {

					sports_test = true;

					sports_check_1.setImageResource(R.drawable.checked);
					sports_check_2.setImageResource(R.drawable.checked);
					sports_check_3.setImageResource(R.drawable.checked);
					sports_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("1");
					}

				} else if (sports_test == true) {

					sports_test = false;
					sports_check.setImageResource(R.drawable.unchecked);
					sports_check_1.setImageResource(R.drawable.unchecked);
					sports_check_2.setImageResource(R.drawable.unchecked);
					sports_check_3.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("0");
					}

				}

			}
		});

		// Same body, attached to sports_check; the four copies must be kept identical so the
		// images match sports_test.
		sports_check.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (spMain.getFILTER_TEXT_SHOW_None().length() < 1) {
					spMain.FILTER_TEXT_SHOW_None("testing");
					Toast.makeText(
							Filter_Private_Profile.this,
							getResources().getString(R.string.filter_toast_none),
							Toast.LENGTH_LONG).show();
				}

				if (sports_test != true) {

					sports_test = true;

					sports_check_1.setImageResource(R.drawable.checked);
					sports_check_2.setImageResource(R.drawable.checked);
					sports_check_3.setImageResource(R.drawable.checked);
					sports_check.setImageResource(R.drawable.checked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("1");
					}

				} else if (sports_test == true) {

					sports_test = false;
					sports_check.setImageResource(R.drawable.unchecked);
					sports_check_1.setImageResource(R.drawable.unchecked);
					sports_check_2.setImageResource(R.drawable.unchecked);
					sports_check_3.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_sports_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_sports_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_sports_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_sports_check3("0");
					}

				}

			}
		});

		// Call List Activity

		min_age.setOnClickListener(new OnClickListener() {

			// Opens a list screen for minimum age. The "filter" extra names the field and the set,
			// and "tag" is always "1". The Intent is built before the set is checked, so for an
			// unknown set name it is built and then dropped without starting anything.
			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Years_Data.class);

				// The set name "incoming_private_zone_1" becomes the key suffix
				// "incoming_private_zone1", without the underscore before the digit. The same
				// rewrite is used for every field key below.
				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "min_age_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "min_age_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "min_age_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "min_age_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Maximum age also uses List_Years_Data, told apart from the minimum by the "max_age_"
		// prefix of the key.
		max_age.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Years_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "max_age_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "max_age_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "max_age_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "max_age_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Opens List_Gender_Data with a "gender_" key for the active set.
		gender.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Gender_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "gender_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "gender_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "gender_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "gender_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Opens List_Country_Data with a "country_" key for the active set.
		country.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Country_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "country_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "country_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "country_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "country_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}
			}
		});

		// Opens List_Code_Data with a "code_" key for the active set.
		code.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Code_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "code_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "code_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "code_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "code_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Opens List_Education_Data with an "education_" key for the active set.
		education.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Education_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "education_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "education_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "education_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "education_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}
			}
		});

		// The three music fields share List_Music_Data and differ only by key prefix: "music1_"
		// here, "music2_" and "music_" below.
		music1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Music_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "music1_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "music1_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "music1_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "music1_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Opens List_Music_Data with the "music2_" prefix.
		music2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Music_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "music2_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "music2_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "music2_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "music2_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Opens List_Music_Data with the "music_" prefix for the first music field.
		music.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Music_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "music_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "music_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "music_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "music_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Sports keys are spelled "sports", not "sport" like the fields: sport3 sends the
		// "sports3_" prefix to List_Sports_Data.
		sport3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Sports_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "sports3_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "sports3_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "sports3_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "sports3_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// sport2 sends the "sports2_" prefix.
		sport2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Sports_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "sports2_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "sports2_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "sports2_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "sports2_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// sport1 sends the "sports1_" prefix.
		sport1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Sports_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "sports1_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "sports1_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "sports1_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "sports1_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// The first sport field sends the "sports_" prefix.
		sport.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent _int = new Intent(Filter_Private_Profile.this,
						List_Sports_Data.class);

				if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

					_int.putExtra("filter", "sports_incoming_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("incoming_private_zone_2")) {

					_int.putExtra("filter", "sports_incoming_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

					_int.putExtra("filter", "sports_outgoing_private_zone1");
					_int.putExtra("tag", "1");
					startActivity(_int);

				} else if (check_filter_click
						.equalsIgnoreCase("outgoing_private_zone_2")) {

					_int.putExtra("filter", "sports_outgoing_private_zone2");
					_int.putExtra("tag", "1");
					startActivity(_int);

				}

			}
		});

		// Select ALL

		check_all.setOnClickListener(new OnClickListener() {

			// The overall check only flips its own image, flag and stored value; it does not
			// change the per-category images or flags.
			@Override
			public void onClick(View v) {

				if (check_test != true) {
					check_test = true;
					// The hint toast here appears only when turning the box on, and it uses its
					// own marker and text resource, so it is shown once on its own, apart from the
					// category hint.
					if (spMain.getFILTER_TEXT_SHOW().length() < 1) {
						spMain.FILTER_TEXT_SHOW("testing");
						Toast.makeText(
								Filter_Private_Profile.this,
								getResources().getString(R.string.filter_toast),
								Toast.LENGTH_LONG).show();
					}

					check_all.setImageResource(R.drawable.checked);
					// Overall check keys follow the same suffix mapping as the category checks:
					// none, 1, 2, 3.
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_all_check("1");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_all_check1("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_all_check2("1");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_all_check3("1");
					}

				} else if (check_test == true) {

					// Turning off stores "0" for the active set's overall check.
					check_test = false;
					check_all.setImageResource(R.drawable.unchecked);
					if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {
						spMain.Private_all_check("0");
					} else if (check_filter_click
							.equalsIgnoreCase("incoming_private_zone_2")) {
						spMain.Private_all_check1("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_1")) {
						spMain.Private_all_check2("0");
					} else if (check_filter_click
							.equalsIgnoreCase("outgoing_private_zone_2")) {
						spMain.Private_all_check3("0");
					}

				}

			}
		});
	}

	/**
	 * Runs after onCreate and each time the screen comes back to the front, so a value stored
	 * while another screen was showing appears in its field on return. By now the watchers are
	 * attached, so each setText here also writes the same value back through the field's watcher.
	 */
	@Override
	public synchronized void onResume() {
		super.onResume();

		// Texts are restored before checks for incoming zone 1, with the same length rules as
		// onCreate. A stored value that became empty or one character long leaves the field's
		// current text on screen instead of blanking it.
		if (check_filter_click.equalsIgnoreCase("incoming_private_zone_1")) {

			// A max age of "30" is shown; an empty stored value keeps whatever the field already
			// holds.
			if (spMain.getPrivate_incoming_zone1_age_max().length() > 1) {

				max_age.setText(spMain.getPrivate_incoming_zone1_age_max());

			}

			if (spMain.getPrivate_incoming_zone1_age_min().length() > 1) {

				min_age.setText(spMain.getPrivate_incoming_zone1_age_min());

			}

			if (spMain.getPrivate_incoming_zone1_gender().length() > 1) {
				gender.setText(spMain.getPrivate_incoming_zone1_gender());
			}

			// Code again needs only one character, so a stored "7" is shown.
			if (spMain.getPrivate_incoming_zone1_code().length() > 0) {
				code.setText(spMain.getPrivate_incoming_zone1_code());
			}

			if (spMain.getPrivate_incoming_zone1_country().length() > 1) {
				country.setText(spMain.getPrivate_incoming_zone1_country());
			}

			if (spMain.getPrivate_incoming_zone1_education().length() > 1) {
				education.setText(spMain.getPrivate_incoming_zone1_education());
			}

			if (spMain.getPrivate_incoming_zone1_music().length() > 1) {
				music.setText(spMain.getPrivate_incoming_zone1_music());
			}

			if (spMain.getPrivate_incoming_zone1_music1().length() > 1) {
				music1.setText(spMain.getPrivate_incoming_zone1_music1());
			}

			if (spMain.getPrivate_incoming_zone1_music2().length() > 1) {
				music2.setText(spMain.getPrivate_incoming_zone1_music2());
			}

			if (spMain.getPrivate_incoming_zone1_sports().length() > 1) {
				sport.setText(spMain.getPrivate_incoming_zone1_sports());
			}

			if (spMain.getPrivate_incoming_zone1_sports1().length() > 1) {
				sport1.setText(spMain.getPrivate_incoming_zone1_sports1());
			}

			if (spMain.getPrivate_incoming_zone1_sports2().length() > 1) {
				sport2.setText(spMain.getPrivate_incoming_zone1_sports2());
			}

			if (spMain.getPrivate_incoming_zone1_sports3().length() > 1) {
				sport3.setText(spMain.getPrivate_incoming_zone1_sports3());
			}

			// Checks here can only turn on. A stored "0" leaves an already-checked image and its
			// true flag unchanged, so a box stays checked if its stored value was turned off
			// elsewhere during this visit.
			if (spMain.getPrivate_all_check().length() > 0
					&& spMain.getPrivate_all_check().equalsIgnoreCase("1")) {
				check_all.setImageResource(R.drawable.checked);
				check_test = true;
			}

			if (spMain.getPrivate_gender_check().length() > 0
					&& spMain.getPrivate_gender_check().equalsIgnoreCase("1")) {
				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;
			}

			if (spMain.getPrivate_code_check().length() > 0
					&& spMain.getPrivate_code_check().equalsIgnoreCase("1")) {
				code_check.setImageResource(R.drawable.checked);
				code_test = true;
			}

			if (spMain.getPrivate_country_check().length() > 0
					&& spMain.getPrivate_country_check().equalsIgnoreCase("1")) {
				country_check.setImageResource(R.drawable.checked);
				country_test = true;
			}

			if (spMain.getPrivate_education_check().length() > 0
					&& spMain.getPrivate_education_check().equalsIgnoreCase("1")) {
				education_check.setImageResource(R.drawable.checked);
				education_test = true;
			}

			// The music group is restored as one unit from one stored value.
			if (spMain.getPrivate_music_check().length() > 0
					&& spMain.getPrivate_music_check().equalsIgnoreCase("1")) {
				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;
			}

			if (spMain.getPrivate_sports_check().length() > 0
					&& spMain.getPrivate_sports_check().equalsIgnoreCase("1")) {
				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;
			}

		} else if (check_filter_click.equalsIgnoreCase("incoming_private_zone_2")) {

			// Incoming zone 2 restores checks first, from the suffix-1 getters, under the same
			// turn-on-only rule.
			if (spMain.getPrivate_all_check1().length() > 0
					&& spMain.getPrivate_all_check1().equalsIgnoreCase("1")) {
				check_all.setImageResource(R.drawable.checked);
				check_test = true;
			}

			if (spMain.getPrivate_gender_check1().length() > 0
					&& spMain.getPrivate_gender_check1().equalsIgnoreCase("1")) {
				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;
			}

			if (spMain.getPrivate_code_check1().length() > 0
					&& spMain.getPrivate_code_check1().equalsIgnoreCase("1")) {
				code_check.setImageResource(R.drawable.checked);
				code_test = true;
			}

			if (spMain.getPrivate_country_check1().length() > 0
					&& spMain.getPrivate_country_check1().equalsIgnoreCase("1")) {
				country_check.setImageResource(R.drawable.checked);
				country_test = true;
			}

			if (spMain.getPrivate_education_check1().length() > 0
					&& spMain.getPrivate_education_check1().equalsIgnoreCase(
							"1")) {
				education_check.setImageResource(R.drawable.checked);
				education_test = true;
			}

			if (spMain.getPrivate_music_check1().length() > 0
					&& spMain.getPrivate_music_check1().equalsIgnoreCase("1")) {
				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;
			}

			if (spMain.getPrivate_sports_check1().length() > 0
					&& spMain.getPrivate_sports_check1().equalsIgnoreCase("1")) {
				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;
			}


			// Incoming zone 2 texts, same length rules: more than one character, code at least
			// one.
			if (spMain.getPrivate_incoming_zone2_age_max().length() > 1) {

				max_age.setText(spMain.getPrivate_incoming_zone2_age_max());

			}

			if (spMain.getPrivate_incoming_zone2_age_min().length() > 1) {

				min_age.setText(spMain.getPrivate_incoming_zone2_age_min());

			}

			if (spMain.getPrivate_incoming_zone2_gender().length() > 1) {
				gender.setText(spMain.getPrivate_incoming_zone2_gender());
			}

			if (spMain.getPrivate_incoming_zone2_code().length() > 0) {
				code.setText(spMain.getPrivate_incoming_zone2_code());
			}

			if (spMain.getPrivate_incoming_zone2_country().length() > 1) {
				country.setText(spMain.getPrivate_incoming_zone2_country());
			}

			if (spMain.getPrivate_incoming_zone2_education().length() > 1) {
				education.setText(spMain.getPrivate_incoming_zone2_education());
			}

			if (spMain.getPrivate_incoming_zone2_music().length() > 1) {
				music.setText(spMain.getPrivate_incoming_zone2_music());
			}

			if (spMain.getPrivate_incoming_zone2_music1().length() > 1) {
				music1.setText(spMain.getPrivate_incoming_zone2_music1());
			}

			if (spMain.getPrivate_incoming_zone2_music2().length() > 1) {
				music2.setText(spMain.getPrivate_incoming_zone2_music2());
			}

			if (spMain.getPrivate_incoming_zone2_sports().length() > 1) {
				sport.setText(spMain.getPrivate_incoming_zone2_sports());
			}

			if (spMain.getPrivate_incoming_zone2_sports1().length() > 1) {
				sport1.setText(spMain.getPrivate_incoming_zone2_sports1());
			}

			if (spMain.getPrivate_incoming_zone2_sports2().length() > 1) {
				sport2.setText(spMain.getPrivate_incoming_zone2_sports2());
			}

			if (spMain.getPrivate_incoming_zone2_sports3().length() > 1) {
				sport3.setText(spMain.getPrivate_incoming_zone2_sports3());
			}

		} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_1")) {

			// Outgoing zone 1 checks from the suffix-2 getters, turn-on only.
			if (spMain.getPrivate_all_check2().length() > 0
					&& spMain.getPrivate_all_check2().equalsIgnoreCase("1")) {
				check_all.setImageResource(R.drawable.checked);
				check_test = true;
			}

			if (spMain.getPrivate_gender_check2().length() > 0
					&& spMain.getPrivate_gender_check2().equalsIgnoreCase("1")) {
				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;
			}

			if (spMain.getPrivate_code_check2().length() > 0
					&& spMain.getPrivate_code_check2().equalsIgnoreCase("1")) {
				code_check.setImageResource(R.drawable.checked);
				code_test = true;
			}

			if (spMain.getPrivate_country_check2().length() > 0
					&& spMain.getPrivate_country_check2().equalsIgnoreCase("1")) {
				country_check.setImageResource(R.drawable.checked);
				country_test = true;
			}

			if (spMain.getPrivate_education_check2().length() > 0
					&& spMain.getPrivate_education_check2().equalsIgnoreCase(
							"1")) {
				education_check.setImageResource(R.drawable.checked);
				education_test = true;
			}

			if (spMain.getPrivate_music_check2().length() > 0
					&& spMain.getPrivate_music_check2().equalsIgnoreCase("1")) {
				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;
			}

			if (spMain.getPrivate_sports_check2().length() > 0
					&& spMain.getPrivate_sports_check2().equalsIgnoreCase("1")) {
				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;
			}


			// Outgoing zone 1 texts from the getPrivate_outgoing_zone1_* getters.
			if (spMain.getPrivate_outgoing_zone1_age_max().length() > 1) {

				max_age.setText(spMain.getPrivate_outgoing_zone1_age_max());

			}

			if (spMain.getPrivate_outgoing_zone1_age_min().length() > 1) {

				min_age.setText(spMain.getPrivate_outgoing_zone1_age_min());

			}

			if (spMain.getPrivate_outgoing_zone1_gender().length() > 1) {
				gender.setText(spMain.getPrivate_outgoing_zone1_gender());
			}

			if (spMain.getPrivate_outgoing_zone1_code().length() > 0) {
				code.setText(spMain.getPrivate_outgoing_zone1_code());
			}

			if (spMain.getPrivate_outgoing_zone1_country().length() > 1) {
				country.setText(spMain.getPrivate_outgoing_zone1_country());
			}

			if (spMain.getPrivate_outgoing_zone1_education().length() > 1) {
				education.setText(spMain.getPrivate_outgoing_zone1_education());
			}

			if (spMain.getPrivate_outgoing_zone1_music().length() > 1) {
				music.setText(spMain.getPrivate_outgoing_zone1_music());
			}

			if (spMain.getPrivate_outgoing_zone1_music1().length() > 1) {
				music1.setText(spMain.getPrivate_outgoing_zone1_music1());
			}

			if (spMain.getPrivate_outgoing_zone1_music2().length() > 1) {
				music2.setText(spMain.getPrivate_outgoing_zone1_music2());
			}

			if (spMain.getPrivate_outgoing_zone1_sports().length() > 1) {
				sport.setText(spMain.getPrivate_outgoing_zone1_sports());
			}

			if (spMain.getPrivate_outgoing_zone1_sports1().length() > 1) {
				sport1.setText(spMain.getPrivate_outgoing_zone1_sports1());
			}

			if (spMain.getPrivate_outgoing_zone1_sports2().length() > 1) {
				sport2.setText(spMain.getPrivate_outgoing_zone1_sports2());
			}

			if (spMain.getPrivate_outgoing_zone1_sports3().length() > 1) {
				sport3.setText(spMain.getPrivate_outgoing_zone1_sports3());
			}

		} else if (check_filter_click.equalsIgnoreCase("outgoing_private_zone_2")) {

			// Outgoing zone 2 checks from the suffix-3 getters, turn-on only.
			if (spMain.getPrivate_all_check3().length() > 0
					&& spMain.getPrivate_all_check3().equalsIgnoreCase("1")) {
				check_all.setImageResource(R.drawable.checked);
				check_test = true;
			}

			if (spMain.getPrivate_gender_check3().length() > 0
					&& spMain.getPrivate_gender_check3().equalsIgnoreCase("1")) {
				gender_check.setImageResource(R.drawable.checked);
				gender_test = true;
			}

			if (spMain.getPrivate_code_check3().length() > 0
					&& spMain.getPrivate_code_check3().equalsIgnoreCase("1")) {
				code_check.setImageResource(R.drawable.checked);
				code_test = true;
			}

			if (spMain.getPrivate_country_check3().length() > 0
					&& spMain.getPrivate_country_check3().equalsIgnoreCase("1")) {
				country_check.setImageResource(R.drawable.checked);
				country_test = true;
			}

			if (spMain.getPrivate_education_check3().length() > 0
					&& spMain.getPrivate_education_check3().equalsIgnoreCase(
							"1")) {
				education_check.setImageResource(R.drawable.checked);
				education_test = true;
			}

			if (spMain.getPrivate_music_check3().length() > 0
					&& spMain.getPrivate_music_check3().equalsIgnoreCase("1")) {
				music_check.setImageResource(R.drawable.checked);
				music_check_1.setImageResource(R.drawable.checked);
				music_check_2.setImageResource(R.drawable.checked);
				music_test = true;
			}

			if (spMain.getPrivate_sports_check3().length() > 0
					&& spMain.getPrivate_sports_check3().equalsIgnoreCase("1")) {
				sports_check.setImageResource(R.drawable.checked);
				sports_check_1.setImageResource(R.drawable.checked);
				sports_check_2.setImageResource(R.drawable.checked);
				sports_check_3.setImageResource(R.drawable.checked);
				sports_test = true;
			}


			// Outgoing zone 2 texts. An unknown set name skips all four branches, so this refresh
			// then changes nothing.
			if (spMain.getPrivate_outgoing_zone2_age_max().length() > 1) {

				max_age.setText(spMain.getPrivate_outgoing_zone2_age_max());

			}

			if (spMain.getPrivate_outgoing_zone2_age_min().length() > 1) {

				min_age.setText(spMain.getPrivate_outgoing_zone2_age_min());

			}

			if (spMain.getPrivate_outgoing_zone2_gender().length() > 1) {
				gender.setText(spMain.getPrivate_outgoing_zone2_gender());
			}

			if (spMain.getPrivate_outgoing_zone2_code().length() > 0) {
				code.setText(spMain.getPrivate_outgoing_zone2_code());
			}

			if (spMain.getPrivate_outgoing_zone2_country().length() > 1) {
				country.setText(spMain.getPrivate_outgoing_zone2_country());
			}

			if (spMain.getPrivate_outgoing_zone2_education().length() > 1) {
				education.setText(spMain.getPrivate_outgoing_zone2_education());
			}

			if (spMain.getPrivate_outgoing_zone2_music().length() > 1) {
				music.setText(spMain.getPrivate_outgoing_zone2_music());
			}

			if (spMain.getPrivate_outgoing_zone2_music1().length() > 1) {
				music1.setText(spMain.getPrivate_outgoing_zone2_music1());
			}

			if (spMain.getPrivate_outgoing_zone2_music2().length() > 1) {
				music2.setText(spMain.getPrivate_outgoing_zone2_music2());
			}

			if (spMain.getPrivate_outgoing_zone2_sports().length() > 1) {
				sport.setText(spMain.getPrivate_outgoing_zone2_sports());
			}

			if (spMain.getPrivate_outgoing_zone2_sports1().length() > 1) {
				sport1.setText(spMain.getPrivate_outgoing_zone2_sports1());
			}

			if (spMain.getPrivate_outgoing_zone2_sports2().length() > 1) {
				sport2.setText(spMain.getPrivate_outgoing_zone2_sports2());
			}

			if (spMain.getPrivate_outgoing_zone2_sports3().length() > 1) {
				sport3.setText(spMain.getPrivate_outgoing_zone2_sports3());
			}
		}

	}

}
