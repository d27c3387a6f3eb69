/*
 * Edits one saved set of business-profile filters, picked by a slot name, and writes each change
 * straight into SharedPreference_main as it happens. onCreate works out the slot from the "filter"
 * extra or from storage. It then fills the eleven text fields and the check icons from that slot's
 * keys and attaches the listeners, and onResume repeats the same fill each time the screen returns
 * to the front. The listeners branch on the shared check_filter_click field across four slot
 * names, so each slot reads and writes its own keys. Tapping a field opens a List_* picker, clear
 * icons blank one field, and check icons flip a stored "1"/"0" flag that a boolean field mirrors.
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

import com.renbeza.maayi.list.List_Country_Data;
import com.renbeza.maayi.list.List_Education_Data;
import com.renbeza.maayi.list.List_Industry_Data;
import com.renbeza.maayi.list.List_Profession_Data;
import com.renbeza.maayi.storage.SharedPreference_main;

/**
 * An Activity whose state lives entirely in the fields below. onCreate assigns the view fields
 * before any listener is attached and before onResume runs, and both of those read the fields
 * without checking for null.
 */
public class Filter_Buis_Profile extends Activity {

	/**
	 * Storage wrapper shared by onCreate, onResume and most listeners. Each getter and setter pair
	 * names one stored value, keyed by slot and field, such as Buis_outgoing_zone2_profession3 or
	 * Buis_education_check1.
	 */
	SharedPreference_main spMain;
	/**
	 * clear_all_fields resets the current slot's texts and flags, and back_to_profile_list only
	 * calls finish(). Both are attached in onCreate after the restore step.
	 */
	Button save_filter_buis_profile,clear_all_fields,back_to_profile_list;
	/**
	 * Eleven text fields in three groups: country and education on their own, industry with
	 * industry1 to industry3, and profession with profession1 to profession4. Each field has its
	 * own stored text per slot, and tapping a field starts the matching List_* activity.
	 */
	EditText country,education,industry,industry1,industry2,industry3,
	         profession,profession1,profession2,profession3,profession4;
	/**
	 * Each *_check icon shows either the checked or the unchecked drawable. The four industry
	 * icons share one flag, and so do the five profession icons. Each *_clear icon blanks one
	 * field. check_all has a flag of its own that is separate from the group flags.
	 */
	ImageView country_check,country_clear,education_check,education_clear,
	          industry1_check,industry1_clear,industry2_check,industry2_clear,
	          industry3_check,industry3_clear,industry_check,industry_clear,
	          profession1_check,profession1_clear,profession2_check,profession2_clear,
	          profession3_check,profession3_clear,profession4_check,profession4_clear,
	          profession_check,profession_clear,check_all;
	
	/**
	 * Header labels. onCreate fills them twice, and the second pass, from storage, is the text
	 * that stays on screen.
	 */
	TextView title_header,zone;
	/**
	 * Name of the current slot, read by every slot branch in onCreate, onResume and the listeners.
	 * onCreate overwrites the initial "1" unconditionally. Only four values are acted on:
	 * incoming_buis_zone_1, incoming_buis_zone_2, outgoing_buis_zone_1 and outgoing_buis_zone_2,
	 * compared ignoring case.
	 */
	private String check_filter_click = "1";
	
	/**
	 * In-memory mirrors of the stored check flags for the current slot. The click handlers test
	 * these booleans, not storage, to decide whether to check or uncheck, so they must stay in
	 * step with the icons. onCreate and onResume set them to true when the stored flag is "1".
	 */
	private boolean country_test = false;
	private boolean education_test = false; 
	private boolean industry_test = false;
	private boolean profession_test = false;
	/**
	 * Mirror of the check_all icon. It is kept apart from the four group flags, and toggling
	 * check_all changes neither the group icons nor their booleans.
	 */
	private boolean check_test = false;

	/**
	 * Builds the screen in a fixed order: resolve the slot, look up the views, restore the slot's
	 * stored texts and flags, then attach the listeners. The restore must come before the
	 * TextWatchers are registered. Here setText runs with no watcher attached, so loading the
	 * values does not write them back to storage.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features have to be requested before setContentView adds content, or the
		// framework throws. This call removes the default title bar so that only the layout's own
		// header shows.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.filter_buis_profile);
		
		// Created before the slot is resolved, because the slot itself may have to be read back
		// from storage a few lines below.
		spMain = new SharedPreference_main(Filter_Buis_Profile.this);
		
		Intent intent = getIntent();
		// The launching screen passes the slot name in the "filter" extra. It replaces the default
		// "1" before the length test that follows.
		check_filter_click =intent.getStringExtra("filter");
		
		// a short filter value such as "1" names no slot: reuse the stored one
		if(check_filter_click.length()>2){
			// A full slot name is remembered so that a later launch with a short extra can find it
			// again. Example: "incoming_buis_zone_1" has 20 characters, which is more than 2, so
			// it is stored and kept as the current slot.
			spMain.Filter(check_filter_click);
		}
		else{
			// Example: an extra of "1" has length 1, so the slot becomes whatever full name a
			// previous launch stored. If that stored value matches none of the four slot names, no
			// restore branch runs and the slot-dependent listeners do nothing.
			check_filter_click = spMain.getFilter();
		}
		
		// Header labels for the filter title and the zone.
		title_header = (TextView)findViewById(R.id.header_buis);
	    zone = (TextView)findViewById(R.id.zone_buis);
		
		// Every id looked up from here on must exist in the filter_buis_profile layout. Listeners
		// are attached to these views without null checks, so a missing id makes the matching
		// setOnClickListener or addTextChangedListener call throw.
		save_filter_buis_profile = (Button)findViewById(R.id.save_filter_buis_profile);
		clear_all_fields = (Button)findViewById(R.id.clear_all_fields_filter_buis);
		back_to_profile_list = (Button)findViewById(R.id.back_to_profile_list_buis);
		
		// Field lookups, in the order industry then industry1 to industry3 and profession then
		// profession1 to profession4. The watchers and the clear-all step follow the same order.
		country = (EditText)findViewById(R.id.country_buis);
		education = (EditText)findViewById(R.id.education_buis);
		industry = (EditText)findViewById(R.id.industry_buis);
		industry1 = (EditText)findViewById(R.id.industry1_buis);
		industry2 = (EditText)findViewById(R.id.industry2_buis);
		industry3 = (EditText)findViewById(R.id.industry3_buis);
		profession = (EditText)findViewById(R.id.profession_buis);
		profession1 = (EditText)findViewById(R.id.profession1_buis);
		profession2 = (EditText)findViewById(R.id.profession2_buis);
		profession3 = (EditText)findViewById(R.id.profession3_buis);
		profession4 = (EditText)findViewById(R.id.profession4_buis);
		
		// Icon lookups. The ids follow two patterns, check_industry1_buis for check icons and
		// industry_clear1_buis for clear icons, so check the layout when adding a field.
		country_check = (ImageView)findViewById(R.id.check_country_buis);
		country_clear = (ImageView)findViewById(R.id.country_clear_buis);
		education_check = (ImageView)findViewById(R.id.check_education_buis);
		education_clear = (ImageView)findViewById(R.id.education_clear_buis);
		industry1_check = (ImageView)findViewById(R.id.check_industry1_buis);
		industry1_clear = (ImageView)findViewById(R.id.industry_clear1_buis);
		industry2_check = (ImageView)findViewById(R.id.check_industry2_buis);
		industry2_clear = (ImageView)findViewById(R.id.industry_clear2_buis);
		industry3_check = (ImageView)findViewById(R.id.check_industry3_buis);
		industry3_clear = (ImageView)findViewById(R.id.industry_clear3_buis);
		industry_check = (ImageView)findViewById(R.id.check_industry_buis);
		industry_clear = (ImageView)findViewById(R.id.industry_clear_buis);
		profession1_check = (ImageView)findViewById(R.id.check_profession1_buis);
		profession1_clear = (ImageView)findViewById(R.id.profession_clear1_buis);
		profession2_check = (ImageView)findViewById(R.id.check_profession2_buis);
		profession2_clear = (ImageView)findViewById(R.id.profession_clear2_buis);
		profession3_check = (ImageView)findViewById(R.id.check_profession3_buis);
		profession3_clear = (ImageView)findViewById(R.id.profession_clear3_buis);
		profession4_check = (ImageView)findViewById(R.id.check_profession4_buis);
		profession4_clear = (ImageView)findViewById(R.id.profession_clear4_buis);
		profession_check = (ImageView)findViewById(R.id.check_profession_buis);
		profession_clear = (ImageView)findViewById(R.id.profession_clear_buis);
		check_all = (ImageView)findViewById(R.id.check_all_buis);
		
		// The extras fill the header first, but the next two calls overwrite both labels from
		// storage. The extras therefore never stay visible by the time the screen is drawn.
		title_header.setText(intent.getStringExtra("title"));
		zone.setText(intent.getStringExtra("zone"));
		
		// The stored title and zone are set last, so they are what the header shows.
		title_header.setText(spMain.getFilter_title());
		    zone.setText(spMain.getFilter_zone());
		
		      // Restore for the first incoming slot. Its text keys contain zone1, and its check
		      // flags use the unsuffixed keys such as getBuis_country_check. The other three slots
		      // repeat this block with their own keys, and onResume repeats all four.
		      if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
		    	  
		    	  // Text is copied only when it is longer than one character, so an empty stored
		    	  // value leaves the field as the layout inflated it. A one-character value is
		    	  // skipped as well. Example: "IN" has length 2 and is shown; "" and "A" are not.
		    	  if(spMain.getBuis_incoming_zone1_country().length()>1) {
		    		  
		    		  country.setText(spMain.getBuis_incoming_zone1_country());
		    		  
		    	  }
		    	  
              if(spMain.getBuis_incoming_zone1_education().length()>1) {
		    		  
		    		  education.setText(spMain.getBuis_incoming_zone1_education());
		    		  
		    	  }
              
              // The main industry text and industry1 to industry3 are restored from four separate
              // keys. Their shared check flag below does not tie the texts together.
              if(spMain.getBuis_incoming_zone1_industry().length()>1) {
		    		  
		    		  industry.setText(spMain.getBuis_incoming_zone1_industry());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_industry1().length()>1) {
		    		  
		    		  industry1.setText(spMain.getBuis_incoming_zone1_industry1());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_industry2().length()>1) {
		    		  
		    		  industry2.setText(spMain.getBuis_incoming_zone1_industry2());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_industry3().length()>1) {
		    		  
		    		  industry3.setText(spMain.getBuis_incoming_zone1_industry3());
		    		  
		    	  }
              
              // The profession text and profession1 to profession4 come from five separate keys,
              // restored in field order.
              if(spMain.getBuis_incoming_zone1_profession().length()>1) {
		    		  
		    		  profession.setText(spMain.getBuis_incoming_zone1_profession());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_profession1().length()>1) {
		    		  
		    		  profession1.setText(spMain.getBuis_incoming_zone1_profession1());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_profession2().length()>1) {
		    		  
		    		  profession2.setText(spMain.getBuis_incoming_zone1_profession2());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_profession3().length()>1) {
		    		  
		    		  profession3.setText(spMain.getBuis_incoming_zone1_profession3());
		    		  
		    	  }
              
              if(spMain.getBuis_incoming_zone1_profession4().length()>1) {
		    		  
		    		  profession4.setText(spMain.getBuis_incoming_zone1_profession4());
		    		  
		    	  }
              
              // A flag counts as set only when it is non-empty and equals "1" ignoring case. Any
              // other value, "0" included, leaves the icon at its layout default and check_test
              // false.
              if(spMain.getBuis_all_check().length()>0 && spMain.getBuis_all_check().equalsIgnoreCase("1")) {
		    		  
		    		  check_all.setImageResource(R.drawable.checked);
		    		  check_test = true;
		    		  
		    	  }
              
              // The country flag drives only the country icon and country_test; education below
              // works the same way with its own key.
              if(spMain.getBuis_country_check().length()>0 &&  spMain.getBuis_country_check().equalsIgnoreCase("1")) {
		    		  
		    		  country_check.setImageResource(R.drawable.checked);
		    		  country_test = true;
		    		  
		    	  }
              
              if(spMain.getBuis_education_check().length()>0 &&  spMain.getBuis_education_check().equalsIgnoreCase("1")) {
		    		  
		    		  education_check.setImageResource(R.drawable.checked);
		    		  education_test = true;
		    		  
		    	  }
              
              // One stored industry flag checks all four industry icons at once, because industry
              // and industry1 to industry3 share industry_test. Setting them together keeps them
              // in agreement when the screen opens.
              if(spMain.getBuis_industry_check().length()>0 && spMain.getBuis_industry_check().equalsIgnoreCase("1")) {
		    		  
		    		  industry_check.setImageResource(R.drawable.checked);
		    		  industry1_check.setImageResource(R.drawable.checked);
		    		  industry2_check.setImageResource(R.drawable.checked);
		    		  industry3_check.setImageResource(R.drawable.checked);
		    		  
		    		  industry_test = true;
		    		  
		    	  }
              
              // Same grouping for professions: one stored flag checks all five profession icons
              // and sets profession_test.
              if(spMain.getBuis_profession_check().length()>0 &&  spMain.getBuis_profession_check().equalsIgnoreCase("1")) {
		    		  
		    		  profession_check.setImageResource(R.drawable.checked);
		    		  profession1_check.setImageResource(R.drawable.checked);
		    		  profession2_check.setImageResource(R.drawable.checked);
		    		  profession3_check.setImageResource(R.drawable.checked);
		    		  profession4_check.setImageResource(R.drawable.checked);
		    		  
		    		  profession_test = true;
		    		  
		    	  }
		    	  
		      }
		         else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
		        	  
		        	  // Second incoming slot. The texts use the zone2 keys, and every check flag
		        	  // uses the keys ending in 1, for example getBuis_country_check1 and
		        	  // getBuis_all_check1.
		        	  if(spMain.getBuis_incoming_zone2_country().length()>1) {
			    		  
			    		  country.setText(spMain.getBuis_incoming_zone2_country());
			    		  
			    	  }
			    	  
	              if(spMain.getBuis_incoming_zone2_education().length()>1) {
			    		  
			    		  education.setText(spMain.getBuis_incoming_zone2_education());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_industry().length()>1) {
			    		  
			    		  industry.setText(spMain.getBuis_incoming_zone2_industry());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_industry1().length()>1) {
			    		  
			    		  industry1.setText(spMain.getBuis_incoming_zone2_industry1());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_industry2().length()>1) {
			    		  
			    		  industry2.setText(spMain.getBuis_incoming_zone2_industry2());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_industry3().length()>1) {
			    		  
			    		  industry3.setText(spMain.getBuis_incoming_zone2_industry3());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_profession().length()>1) {
			    		  
			    		  profession.setText(spMain.getBuis_incoming_zone2_profession());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_profession1().length()>1) {
			    		  
			    		  profession1.setText(spMain.getBuis_incoming_zone2_profession1());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_profession2().length()>1) {
			    		  
			    		  profession2.setText(spMain.getBuis_incoming_zone2_profession2());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_profession3().length()>1) {
			    		  
			    		  profession3.setText(spMain.getBuis_incoming_zone2_profession3());
			    		  
			    	  }
	              
	              if(spMain.getBuis_incoming_zone2_profession4().length()>1) {
			    		  
			    		  profession4.setText(spMain.getBuis_incoming_zone2_profession4());
			    		  
			    	  }
	              
	              // check_all for this slot reads Buis_all_check1. The same one-suffix pattern
	              // runs through the flags below.
	              if(spMain.getBuis_all_check1().length()>0 && spMain.getBuis_all_check1().equalsIgnoreCase("1")) {
			    		  
			    		  check_all.setImageResource(R.drawable.checked);
			    		  check_test = true;
			    		  
			    	  }
	              
	              if(spMain.getBuis_country_check1().length()>0 &&  spMain.getBuis_country_check1().equalsIgnoreCase("1")) {
			    		  
			    		  country_check.setImageResource(R.drawable.checked);
			    		  country_test = true;
			    		  
			    	  }
	              
	              if(spMain.getBuis_education_check1().length()>0 &&  spMain.getBuis_education_check1().equalsIgnoreCase("1")) {
			    		  
			    		  education_check.setImageResource(R.drawable.checked);
			    		  education_test = true;
			    		  
			    	  }
	              
	              if(spMain.getBuis_industry_check1().length()>0 && spMain.getBuis_industry_check1().equalsIgnoreCase("1")) {
			    		  
			    		  industry_check.setImageResource(R.drawable.checked);
			    		  industry1_check.setImageResource(R.drawable.checked);
			    		  industry2_check.setImageResource(R.drawable.checked);
			    		  industry3_check.setImageResource(R.drawable.checked);
			    		  
			    		  industry_test = true;
			    		  
			    	  }
	              
	              if(spMain.getBuis_profession_check1().length()>0 &&  spMain.getBuis_profession_check1().equalsIgnoreCase("1")) {
			    		  
			    		  profession_check.setImageResource(R.drawable.checked);
			    		  profession1_check.setImageResource(R.drawable.checked);
			    		  profession2_check.setImageResource(R.drawable.checked);
			    		  profession3_check.setImageResource(R.drawable.checked);
			    		  profession4_check.setImageResource(R.drawable.checked);
			    		  
			    		  profession_test = true;
			    		  
			    	  }
		        	  
		         }
		         else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
			   	  
			   	  // First outgoing slot. The texts use the outgoing zone1 keys, and every check
			   	  // flag uses the keys ending in 2, such as getBuis_industry_check2.
			   	  if(spMain.getBuis_outgoing_zone1_country().length()>1) {
		    		  
		    		  country.setText(spMain.getBuis_outgoing_zone1_country());
		    		  
		    	  }
		    	  
            if(spMain.getBuis_outgoing_zone1_education().length()>1) {
  		    		  
  		    		  education.setText(spMain.getBuis_outgoing_zone1_education());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry().length()>1) {
  		    		  
  		    		  industry.setText(spMain.getBuis_outgoing_zone1_industry());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry1().length()>1) {
  		    		  
  		    		  industry1.setText(spMain.getBuis_outgoing_zone1_industry1());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry2().length()>1) {
  		    		  
  		    		  industry2.setText(spMain.getBuis_outgoing_zone1_industry2());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry3().length()>1) {
  		    		  
  		    		  industry3.setText(spMain.getBuis_outgoing_zone1_industry3());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession().length()>1) {
  		    		  
  		    		  profession.setText(spMain.getBuis_outgoing_zone1_profession());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession1().length()>1) {
  		    		  
  		    		  profession1.setText(spMain.getBuis_outgoing_zone1_profession1());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession2().length()>1) {
  		    		  
  		    		  profession2.setText(spMain.getBuis_outgoing_zone1_profession2());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession3().length()>1) {
  		    		  
  		    		  profession3.setText(spMain.getBuis_outgoing_zone1_profession3());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession4().length()>1) {
  		    		  
  		    		  profession4.setText(spMain.getBuis_outgoing_zone1_profession4());
  		    		  
  		    	  }
            
            // check_all for this slot reads Buis_all_check2, following the suffix-2 pattern of
            // this slot.
            if(spMain.getBuis_all_check2().length()>0 && spMain.getBuis_all_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  check_all.setImageResource(R.drawable.checked);
  		    		  check_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_country_check2().length()>0 &&  spMain.getBuis_country_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  country_check.setImageResource(R.drawable.checked);
  		    		  country_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_education_check2().length()>0 &&  spMain.getBuis_education_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  education_check.setImageResource(R.drawable.checked);
  		    		  education_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_industry_check2().length()>0 && spMain.getBuis_industry_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  industry_check.setImageResource(R.drawable.checked);
  		    		  industry1_check.setImageResource(R.drawable.checked);
  		    		  industry2_check.setImageResource(R.drawable.checked);
  		    		  industry3_check.setImageResource(R.drawable.checked);
  		    		  
  		    		  industry_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_profession_check2().length()>0 &&  spMain.getBuis_profession_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  profession_check.setImageResource(R.drawable.checked);
  		    		  profession1_check.setImageResource(R.drawable.checked);
  		    		  profession2_check.setImageResource(R.drawable.checked);
  		    		  profession3_check.setImageResource(R.drawable.checked);
  		    		  profession4_check.setImageResource(R.drawable.checked);
  		    		  
  		    		  profession_test = true;
  		    		  
  		    	  }
			   	  
			   }
		         else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
			        	  
		        	  // Second outgoing slot. The texts use the outgoing zone2 keys, and every
		        	  // check flag uses the keys ending in 3, such as getBuis_profession_check3.
		        	  if(spMain.getBuis_outgoing_zone2_country().length()>1) {
				    		  
				    		  country.setText(spMain.getBuis_outgoing_zone2_country());
				    		  
				    	  }
				    	  
		              if(spMain.getBuis_outgoing_zone2_education().length()>1) {
				    		  
				    		  education.setText(spMain.getBuis_outgoing_zone2_education());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry().length()>1) {
				    		  
				    		  industry.setText(spMain.getBuis_outgoing_zone2_industry());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry1().length()>1) {
				    		  
				    		  industry1.setText(spMain.getBuis_outgoing_zone2_industry1());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry2().length()>1) {
				    		  
				    		  industry2.setText(spMain.getBuis_outgoing_zone2_industry2());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry3().length()>1) {
				    		  
				    		  industry3.setText(spMain.getBuis_outgoing_zone2_industry3());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession().length()>1) {
				    		  
				    		  profession.setText(spMain.getBuis_outgoing_zone2_profession());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession1().length()>1) {
				    		  
				    		  profession1.setText(spMain.getBuis_outgoing_zone2_profession1());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession2().length()>1) {
				    		  
				    		  profession2.setText(spMain.getBuis_outgoing_zone2_profession2());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession3().length()>1) {
				    		  
				    		  profession3.setText(spMain.getBuis_outgoing_zone2_profession3());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession4().length()>1) {
				    		  
				    		  profession4.setText(spMain.getBuis_outgoing_zone2_profession4());
				    		  
				    	  }
		              
		              // check_all for this slot reads Buis_all_check3. The group flags that follow
		              // use the same suffix.
		              if(spMain.getBuis_all_check3().length()>0 && spMain.getBuis_all_check3().equalsIgnoreCase("1")) {
				    		  
				    		  check_all.setImageResource(R.drawable.checked);
				    		  check_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_country_check3().length()>0 &&  spMain.getBuis_country_check3().equalsIgnoreCase("1")) {
				    		  
				    		  country_check.setImageResource(R.drawable.checked);
				    		  country_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_education_check3().length()>0 &&  spMain.getBuis_education_check3().equalsIgnoreCase("1")) {
				    		  
				    		  education_check.setImageResource(R.drawable.checked);
				    		  education_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_industry_check3().length()>0 && spMain.getBuis_industry_check3().equalsIgnoreCase("1")) {
				    		  
				    		  industry_check.setImageResource(R.drawable.checked);
				    		  industry1_check.setImageResource(R.drawable.checked);
				    		  industry2_check.setImageResource(R.drawable.checked);
				    		  industry3_check.setImageResource(R.drawable.checked);
				    		  
				    		  industry_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_profession_check3().length()>0 &&  spMain.getBuis_profession_check3().equalsIgnoreCase("1")) {
				    		  
				    		  profession_check.setImageResource(R.drawable.checked);
				    		  profession1_check.setImageResource(R.drawable.checked);
				    		  profession2_check.setImageResource(R.drawable.checked);
				    		  profession3_check.setImageResource(R.drawable.checked);
				    		  profession4_check.setImageResource(R.drawable.checked);
				    		  
				    		  profession_test = true;
				    		  
				    	  }
			        	  
			         }
		
		save_filter_buis_profile.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
			}
		});
		
		// Watchers are attached only after the restore above, so the values loaded in onCreate are
		// not written back. From here on, each change to country, typed or set by code, is stored
		// under the current slot's country key.
		country.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			// Runs after every change, including setText calls from the clear buttons and from
			// onResume, and stores the whole current text, so an emptied field stores "". If the
			// slot name matches none of the four, nothing is saved.
			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_country(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_country(s.toString());
					
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_country(s.toString());
					
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_country(s.toString());
					
				}
				
			}
			
		});
		
		// Write-through for education. The key depends on check_filter_click as read at the moment
		// of the edit, and onCreate sets that field before any edit can happen.
		education.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_education(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_education(s.toString());
					
				}
				
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_education(s.toString());
					
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_education(s.toString());
					
				}
				
			}
			
		});
		
		// Write-through for the main industry field. industry1 to industry3 have their own
		// watchers and keys, so the four industry texts are stored independently even though their
		// check icons share one flag.
		industry.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry(s.toString());
					
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_industry(s.toString());
					
				}
				
			}
			
		});
		
		// Write-through for industry1, keyed by slot like the others. Example: in the
		// outgoing_buis_zone_2 slot, text typed here goes to Buis_outgoing_zone2_industry1.
		industry1.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry1(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry1(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry1(s.toString());
				}
			   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
						
						spMain.Buis_outgoing_zone2_industry1(s.toString());
						
					}
				
			}
			
		});
		
	 // Write-through for industry2, with the same four-way slot dispatch and no write for an
	 // unknown slot.
	 industry2.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry2(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry2(s.toString());
					
				}
				
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry2(s.toString());
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_industry2(s.toString());
				}
				
			}
			
		});
		
	 // Write-through for industry3, with the same four-way slot dispatch as the other industry
	 // fields.
	 industry3.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry3(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry3(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry3(s.toString());
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_industry3(s.toString());
				}
				
			}
			
		});
	 
	 // Write-through for the main profession field. Its text is stored apart from profession1 to
	 // profession4.
	 profession.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession(s.toString());
				}
				 else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession(s.toString());
				}
				
			}
			
		});
	 
	 // Write-through for profession1. Example: in the incoming_buis_zone_1 slot it writes
	 // Buis_incoming_zone1_profession1.
	 profession1.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession1(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession1(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession1(s.toString());
				}
			 else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession1(s.toString());
				}
				
			}
			
		});
	 
	 // Write-through for profession2, with the same dispatch on check_filter_click.
	 profession2.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession2(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession2(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession2(s.toString());
				}
				 else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession2(s.toString());
				}
				
			}
			
		});
	 
	 // Write-through for profession3, with the same dispatch on check_filter_click.
	 profession3.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession3(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession3(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession3(s.toString());
				}
				 else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession3(s.toString());
				}
				
			}
			
		});
	 
	 // Write-through for profession4, the last of the eleven field watchers.
	 profession4.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}

			public void afterTextChanged(Editable s) {
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession4(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession4(s.toString());
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession4(s.toString());
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession4(s.toString());
				}
				
			}
			
		});
	 
	 // Resets only the current slot; the other three slots keep their stored texts and flags.
	 // Fields, icons and booleans are reset first and storage afterwards, so the screen and
	 // storage agree once the handler returns.
	 clear_all_fields.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View v) {
			
				// Each setText("") also fires that field's watcher, which already stores "" for
				// this slot. The explicit writes further down store "" again to the same keys.
				country.setText("");
			    education.setText("");
				industry.setText("");
				industry1.setText("");
				industry2.setText("");
				industry3.setText("");
				profession.setText("");
				profession1.setText("");
				profession2.setText("");
				profession3.setText("");
				profession4.setText("");
				
				// All twelve check icons, check_all included, go back to the unchecked drawable.
				country_check.setImageResource(R.drawable.unchecked);
				education_check.setImageResource(R.drawable.unchecked);
				industry_check.setImageResource(R.drawable.unchecked);
				industry1_check.setImageResource(R.drawable.unchecked);
				industry2_check.setImageResource(R.drawable.unchecked);
				industry3_check.setImageResource(R.drawable.unchecked);
				profession_check.setImageResource(R.drawable.unchecked);
				profession1_check.setImageResource(R.drawable.unchecked);
				profession2_check.setImageResource(R.drawable.unchecked);
				profession3_check.setImageResource(R.drawable.unchecked);
				profession4_check.setImageResource(R.drawable.unchecked);
			    check_all.setImageResource(R.drawable.unchecked);
			    
			    // The booleans must be reset together with the icons. A stale true would make the
			    // next tap on an icon uncheck it and store "0" when the user expects it to turn
			    // checked.
			    country_test = false;
			    education_test = false;
			    industry_test = false;
			    profession_test = false;
			    check_test = false;
			    
			    // check_all's stored flag becomes "0" for this slot. The key suffix is none, 1, 2
			    // or 3 for incoming zone 1, incoming zone 2, outgoing zone 1 and outgoing zone 2.
			    if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_all_check("0");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_all_check1("0");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_all_check2("0");
					
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_all_check3("0");
					
				}
			    
			    // The four group flags of this slot become "0", matching the booleans reset above.
			    if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_country_check("0");
					spMain.Buis_education_check("0");
					spMain.Buis_industry_check("0");
					spMain.Buis_profession_check("0");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_country_check1("0");
					spMain.Buis_education_check1("0");
					spMain.Buis_industry_check1("0");
					spMain.Buis_profession_check1("0");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_country_check2("0");
					spMain.Buis_education_check2("0");
					spMain.Buis_industry_check2("0");
					spMain.Buis_profession_check2("0");
					
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_country_check3("0");
					spMain.Buis_education_check3("0");
					spMain.Buis_industry_check3("0");
					spMain.Buis_profession_check3("0");
					
				}
			    
			    // The stored texts of this slot are set to "", one block per field, covering all
			    // eleven fields in field order.
			    if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_country("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_country("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_country("");
					
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_country("");
					
				}
			
			if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_education("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_education("");
					
				}
				
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_education("");
					
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_education("");
					
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry("");
					
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_industry("");
					
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry1("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry1("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry1("");
				}
			   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
						
						spMain.Buis_outgoing_zone2_industry1("");
						
					}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry2("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry2("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry2("");
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_industry2("");
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_industry3("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_industry3("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_industry3("");
				}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_industry3("");
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession("");
				}
			 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession("");
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession1("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession1("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession1("");
				}
			 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession1("");
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession2("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession2("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession2("");
				}
			 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession2("");
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession3("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession3("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession3("");
				}
			 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession3("");
				}
			
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_incoming_zone1_profession4("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_incoming_zone2_profession4("");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_outgoing_zone1_profession4("");
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_outgoing_zone2_profession4("");
				}
				
			}
		 
	 });
	 
	 // Closes the screen. The back button writes nothing, because every edit and toggle has
	 // already been written to storage when it happened.
	 back_to_profile_list.setOnClickListener(new OnClickListener(){

		@Override
		public void onClick(View v) {
			
			finish();
			
		}
		 
	 });
	 
	 // Starts List_Country_Data with a "filter" extra that names both the field and the slot, such
	 // as country_incoming_buis_zone1, plus "tag" set to "1". For an unknown slot the intent is
	 // built but never started.
	 country.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {

			   // The intent is built before the branch, so each branch only adds its extras. The
			   // extra values write zone1 and zone2 without the underscore that the slot names
			   // have before the digit.
			   Intent _int = new Intent(Filter_Buis_Profile.this,List_Country_Data.class);
			   if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
				   _int.putExtra("filter","country_incoming_buis_zone1");
				   _int.putExtra("tag","1");
				   startActivity(_int);
			   }
			   else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
				   _int.putExtra("filter","country_incoming_buis_zone2");
				   _int.putExtra("tag","1");
				   startActivity(_int);
			   }
			   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
				   _int.putExtra("filter","country_outgoing_buis_zone1");
				   _int.putExtra("tag","1");
				   startActivity(_int);
			   }
			   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
				   _int.putExtra("filter","country_outgoing_buis_zone2");
				   _int.putExtra("tag","1");
				   startActivity(_int);
			   }
			   
		}
	});
	 
	 // Toggles the country flag for the current slot. country_test decides the direction, then the
	 // icon and the stored value follow: false becomes true with "1" stored, and true becomes
	 // false with "0" stored.
	 country_check.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Shows a long toast from the filter_toast_none string only while the stored marker is
			// empty. Writing the non-empty "testing" marker first keeps later taps on the country,
			// education, industry or profession icons from showing it again.
			if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
		    	  
		    	  spMain.FILTER_TEXT_SHOW_None("testing");
		    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();   
		    	  }
			
			// Example: a first tap with nothing stored finds country_test false, so the icon turns
			// checked. In the incoming_buis_zone_2 slot this writes Buis_country_check1("1").
			if(country_test==false) {
				country_test=true;
				country_check.setImageResource(R.drawable.checked);
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_country_check("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_country_check1("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_country_check2("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_country_check3("1");
					
				}
				
			}
			else {
				// Unchecking mirrors the branch above: the icon shows unchecked and "0" goes to
				// the same slot's country flag key.
				if(country_test==true) {
					country_test=false;
					country_check.setImageResource(R.drawable.unchecked);
					
					if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
						
						spMain.Buis_country_check("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
						
						spMain.Buis_country_check1("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
						
						spMain.Buis_country_check2("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
						
						spMain.Buis_country_check3("0");
						
					}
					
				}
			}
			
		}
	});
	 
	 // Clears only the country text and leaves the country check flag as it is. The setText also
	 // fires the watcher, which stores "", so the direct write below stores the same value.
	 country_clear.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			country.setText("");
			
			if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
				
				spMain.Buis_incoming_zone1_country("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
				
				spMain.Buis_incoming_zone2_country("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
				
				spMain.Buis_outgoing_zone1_country("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
				
				spMain.Buis_outgoing_zone2_country("");
				
			}
			
		}
	});
	 
	 // Starts List_Education_Data with a filter extra such as education_outgoing_buis_zone1 and
	 // tag "1". Nothing starts for an unknown slot.
	 education.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {

			   Intent _int = new Intent(Filter_Buis_Profile.this,List_Education_Data.class);
              if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
			   _int.putExtra("filter","education_incoming_buis_zone1");
			   _int.putExtra("tag","1");
			   startActivity(_int);
			  }
              else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
			   _int.putExtra("filter","education_incoming_buis_zone2");
			   _int.putExtra("tag","1");
			   startActivity(_int);
		    }
              else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
			   _int.putExtra("filter","education_outgoing_buis_zone1");
			   _int.putExtra("tag","1");
			   startActivity(_int);
		    }
              else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
			   _int.putExtra("filter","education_outgoing_buis_zone2");
			   _int.putExtra("tag","1");
			   startActivity(_int);
		    }
              
		}
	});
	 
	 // Education toggle with the same rule as country: education_test decides the direction, the
	 // icon and the stored Buis_education_check value for the slot follow, and the shared one-time
	 // toast may show first.
	 education_check.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
		  if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
	    	  
	    	  spMain.FILTER_TEXT_SHOW_None("testing");
	    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();   
	    	  }
			
			// Example: in the outgoing_buis_zone_2 slot, a tap with education_test false checks
			// the icon and writes Buis_education_check3("1").
			if(education_test==false) {
				education_test=true;
				education_check.setImageResource(R.drawable.checked);
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_education_check("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_education_check1("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_education_check2("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_education_check3("1");
					
				}
				
			}
			else {
				if(education_test==true) {
					education_test=false;
					education_check.setImageResource(R.drawable.unchecked);
					
					if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
						
						spMain.Buis_education_check("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
						
						spMain.Buis_education_check1("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
						
						spMain.Buis_education_check2("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
						
						spMain.Buis_education_check3("0");
						
					}
					
				}
			}
			
		}
	});
	 
	 // Blanks the education text for this slot and leaves its check flag alone.
	 education_clear.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			education.setText("");
			
			if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
				
				spMain.Buis_incoming_zone1_education("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
				
				spMain.Buis_incoming_zone2_education("");
				
			}
			
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
				
				spMain.Buis_outgoing_zone1_education("");
				
		}
		else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
				
				spMain.Buis_outgoing_zone2_education("");
				
			}
			
		}
	});
	 
	 // All four industry fields open the same List_Industry_Data screen, and only the filter extra
	 // tells them apart. Here it is industry_ followed by the slot, for example
	 // industry_incoming_buis_zone2.
	 industry.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View v) {

			   Intent _int = new Intent(Filter_Buis_Profile.this,List_Industry_Data.class);
			   if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
				   _int.putExtra("filter","industry_incoming_buis_zone1");
				   _int.putExtra("tag","1");
				   startActivity(_int);
				   
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					_int.putExtra("filter","industry_incoming_buis_zone2");
				    _int.putExtra("tag","1");
				    startActivity(_int);
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					_int.putExtra("filter","industry_outgoing_buis_zone1");
				    _int.putExtra("tag","1");
				    startActivity(_int);
				    }
			   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
				   _int.putExtra("filter","industry_outgoing_buis_zone2");
				   _int.putExtra("tag","1");
				   startActivity(_int);
					
				}
			}
	});
			 
	// Group toggle: this icon and the industry1 to industry3 icons share industry_test and one
	// stored flag per slot, so a tap on any of the four flips all four icons together.
	industry_check.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
		    	  
		    	  spMain.FILTER_TEXT_SHOW_None("testing");
		    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
		    	  
		      }
			
			// Example: with industry_test false in the outgoing_buis_zone_1 slot, all four icons
			// turn checked and Buis_industry_check2("1") is written. A second tap on any of them
			// writes "0".
			if(industry_test==false) {
				industry_test=true;
				industry_check.setImageResource(R.drawable.checked);
				industry1_check.setImageResource(R.drawable.checked);
				industry2_check.setImageResource(R.drawable.checked);
				industry3_check.setImageResource(R.drawable.checked);
				
				if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
					
					spMain.Buis_industry_check("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
					
					spMain.Buis_industry_check1("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
					
					spMain.Buis_industry_check2("1");
					
				}
				else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
					
					spMain.Buis_industry_check3("1");
					
				}
				
			}
			else {
				if(industry_test==true) {
					industry_test=false;
					industry_check.setImageResource(R.drawable.unchecked);
					industry1_check.setImageResource(R.drawable.unchecked);
					industry2_check.setImageResource(R.drawable.unchecked);
					industry3_check.setImageResource(R.drawable.unchecked);
					
					if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
						
						spMain.Buis_industry_check("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
						
						spMain.Buis_industry_check1("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
						
						spMain.Buis_industry_check2("0");
						
					}
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
						
						spMain.Buis_industry_check3("0");
						
					}
					
				}
			}
			
		}
	});
			 
	// Clears only the main industry text; industry1 to industry3 keep their text.
	industry_clear.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			industry.setText("");
			
			if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
				
				spMain.Buis_incoming_zone1_industry("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
				
				spMain.Buis_incoming_zone2_industry("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
				
				spMain.Buis_outgoing_zone1_industry("");
				
			}
			else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
				
				spMain.Buis_outgoing_zone2_industry("");
				
			}
			
		}
	});
		 
		 // Opens List_Industry_Data with a filter of industry1_ plus the slot, for example
		 // industry1_outgoing_buis_zone2, so the list screen can tell which industry field asked.
		 industry1.setOnClickListener(new OnClickListener() {
			 
			 @Override
				public void onClick(View v) {
					
					   Intent _int = new Intent(Filter_Buis_Profile.this,List_Industry_Data.class);
					   if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
							
						   _int.putExtra("filter","industry1_incoming_buis_zone1");
						   _int.putExtra("tag","1");
						   startActivity(_int);
						   
						}
						else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
							
							_int.putExtra("filter","industry1_incoming_buis_zone2");
						    _int.putExtra("tag","1");
						    startActivity(_int);
							
						}
						else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
							
							_int.putExtra("filter","industry1_outgoing_buis_zone1");
						    _int.putExtra("tag","1");
						    startActivity(_int);
						    }
					   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
							
						   _int.putExtra("filter","industry1_outgoing_buis_zone2");
						   _int.putExtra("tag","1");
						   startActivity(_int);
							
						}
					}
			});
					 
			// Same shared industry toggle as industry_check. A tap here reads and flips
			// industry_test and updates all four icons and the single stored flag.
			industry1_check.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
				    	  
				    	  spMain.FILTER_TEXT_SHOW_None("testing");
				    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
				    	  
				      }
					
					if(industry_test==false) {
						industry_test=true;
						industry_check.setImageResource(R.drawable.checked);
						industry1_check.setImageResource(R.drawable.checked);
						industry2_check.setImageResource(R.drawable.checked);
						industry3_check.setImageResource(R.drawable.checked);
						
						if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
							
							spMain.Buis_industry_check("1");
							
						}
						else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
							
							spMain.Buis_industry_check1("1");
							
						}
						else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
							
							spMain.Buis_industry_check2("1");
							
						}
						else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
							
							spMain.Buis_industry_check3("1");
							
						}
						
					}
					else {
						if(industry_test==true) {
							industry_test=false;
							industry_check.setImageResource(R.drawable.unchecked);
							industry1_check.setImageResource(R.drawable.unchecked);
							industry2_check.setImageResource(R.drawable.unchecked);
							industry3_check.setImageResource(R.drawable.unchecked);
							
							if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
								
								spMain.Buis_industry_check("0");
								
							}
							else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
								
								spMain.Buis_industry_check1("0");
								
							}
							else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
								
								spMain.Buis_industry_check2("0");
								
							}
							else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
								
								spMain.Buis_industry_check3("0");
								
							}
							
						}
					}
					
				}
			});
					 
			// Blanks industry1 for this slot. The shared industry flag and the other industry
			// texts stay as they are.
			industry1_clear.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					industry1.setText("");
					
					if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
						
						spMain.Buis_incoming_zone1_industry1("");
						
					}
					else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
						
						spMain.Buis_incoming_zone2_industry1("");
						
					}
					
					else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
						
						spMain.Buis_outgoing_zone1_industry1("");
				}
			 else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
						
				 spMain.Buis_outgoing_zone2_industry1("");
						
					}
					
				}
			});
			 
			 // industry2 version of the list launch, with a filter of industry2_ plus the slot.
			 industry2.setOnClickListener(new OnClickListener() {
				 
				 @Override
					public void onClick(View v) {
						
						   Intent _int = new Intent(Filter_Buis_Profile.this,List_Industry_Data.class);
						   if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
								
							   _int.putExtra("filter","industry2_incoming_buis_zone1");
							   _int.putExtra("tag","1");
							   startActivity(_int);
							   
							}
							else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
								
								_int.putExtra("filter","industry2_incoming_buis_zone2");
							    _int.putExtra("tag","1");
							    startActivity(_int);
								
							}
							else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
								
								_int.putExtra("filter","industry2_outgoing_buis_zone1");
							    _int.putExtra("tag","1");
							    startActivity(_int);
							    }
						   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
								
							   _int.putExtra("filter","industry2_outgoing_buis_zone2");
							   _int.putExtra("tag","1");
							   startActivity(_int);
								
							}
						}
				});
						 
				// Third copy of the shared industry toggle. The four copies must stay identical,
				// or the icons and industry_test would end up in different states depending on
				// which icon was tapped.
				industry2_check.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
					    	  
					    	  spMain.FILTER_TEXT_SHOW_None("testing");
					    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
					    	  
					      }
						
						if(industry_test==false) {
							industry_test=true;
							industry_check.setImageResource(R.drawable.checked);
							industry1_check.setImageResource(R.drawable.checked);
							industry2_check.setImageResource(R.drawable.checked);
							industry3_check.setImageResource(R.drawable.checked);
							
							if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
								
								spMain.Buis_industry_check("1");
								
							}
							else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
								
								spMain.Buis_industry_check1("1");
								
							}
							else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
								
								spMain.Buis_industry_check2("1");
								
							}
							else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
								
								spMain.Buis_industry_check3("1");
								
							}
							
						}
						else {
							if(industry_test==true) {
								industry_test=false;
								industry_check.setImageResource(R.drawable.unchecked);
								industry1_check.setImageResource(R.drawable.unchecked);
								industry2_check.setImageResource(R.drawable.unchecked);
								industry3_check.setImageResource(R.drawable.unchecked);
								
								if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									spMain.Buis_industry_check("0");
									
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									spMain.Buis_industry_check1("0");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									spMain.Buis_industry_check2("0");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
									spMain.Buis_industry_check3("0");
									
								}
								
							}
						}
						
					}
				});
						 
				// Blanks industry2 for this slot only.
				industry2_clear.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						industry2.setText("");
						
						if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
							
							spMain.Buis_incoming_zone1_industry2("");
							
						}
						else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
							
							spMain.Buis_incoming_zone2_industry2("");
							
						}
						else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
							
							spMain.Buis_outgoing_zone1_industry2("");
						}
						else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
							
							spMain.Buis_outgoing_zone2_industry2("");
						}
						
					}
				});
				 
				 // industry3 version of the list launch, with a filter of industry3_ plus the
				 // slot.
				 industry3.setOnClickListener(new OnClickListener() {
					 
					 @Override
						public void onClick(View v) {
							
							   Intent _int = new Intent(Filter_Buis_Profile.this,List_Industry_Data.class);
							   if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
								   _int.putExtra("filter","industry3_incoming_buis_zone1");
								   _int.putExtra("tag","1");
								   startActivity(_int);
								   
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									_int.putExtra("filter","industry3_incoming_buis_zone2");
								    _int.putExtra("tag","1");
								    startActivity(_int);
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									_int.putExtra("filter","industry3_outgoing_buis_zone1");
								    _int.putExtra("tag","1");
								    startActivity(_int);
								    }
							   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
								   _int.putExtra("filter","industry3_outgoing_buis_zone2");
								   _int.putExtra("tag","1");
								   startActivity(_int);
									
								}
							}
					});
							 
					// Fourth copy of the shared industry toggle; tapping it has the same effect as
					// tapping industry_check.
					industry3_check.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
						    	  
						    	  spMain.FILTER_TEXT_SHOW_None("testing");
						    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
						    	  
						      }
							
							if(industry_test==false) {
								industry_test=true;
								industry_check.setImageResource(R.drawable.checked);
								industry1_check.setImageResource(R.drawable.checked);
								industry2_check.setImageResource(R.drawable.checked);
								industry3_check.setImageResource(R.drawable.checked);
								
								if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									spMain.Buis_industry_check("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									spMain.Buis_industry_check1("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									spMain.Buis_industry_check2("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
									spMain.Buis_industry_check3("1");
									
								}
								
							}
							else {
								if(industry_test==true) {
									industry_test=false;
									industry_check.setImageResource(R.drawable.unchecked);
									industry1_check.setImageResource(R.drawable.unchecked);
									industry2_check.setImageResource(R.drawable.unchecked);
									industry3_check.setImageResource(R.drawable.unchecked);
									
									if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
										
										spMain.Buis_industry_check("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										spMain.Buis_industry_check1("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										spMain.Buis_industry_check2("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
										spMain.Buis_industry_check3("0");
										
									}
									
								}
							}
							
						}
					});
							 
					// Blanks industry3 for this slot only; the watcher also stores "".
					industry3_clear.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							industry3.setText("");
							
							if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
								
								spMain.Buis_incoming_zone1_industry3("");
								
							}
							else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
								
								spMain.Buis_incoming_zone2_industry3("");
								
							}
							else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
								
								spMain.Buis_outgoing_zone1_industry3("");
							}
						else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
								
								spMain.Buis_outgoing_zone2_industry3("");
							}
							
						}
					});
					 
					 // Opens List_Profession_Data with a filter of profession_ plus the slot. The
					 // four numbered profession fields use the same screen with their own
					 // prefixes.
					 profession.setOnClickListener(new OnClickListener() {
						 
						 @Override
							public void onClick(View v) {
								
								  Intent _int = new Intent(Filter_Buis_Profile.this,List_Profession_Data.class);
								 if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									   _int.putExtra("filter","profession_incoming_buis_zone1");
									   _int.putExtra("tag","1");
									   startActivity(_int);
									   
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										_int.putExtra("filter","profession_incoming_buis_zone2");
									    _int.putExtra("tag","1");
									    startActivity(_int);
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										_int.putExtra("filter","profession_outgoing_buis_zone1");
									    _int.putExtra("tag","1");
									    startActivity(_int);
									    }
								   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
									   _int.putExtra("filter","profession_outgoing_buis_zone2");
									   _int.putExtra("tag","1");
									   startActivity(_int);
										
									}
							}
					});
								 
					// Group toggle for the five profession icons, using profession_test and one
					// stored flag per slot. The key suffix is none, 1, 2 or 3 in slot order.
					profession_check.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
						    	  
						    	  spMain.FILTER_TEXT_SHOW_None("testing");
						    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
						    	  
						      }
							
							// Example: with profession_test false in the incoming_buis_zone_1
							// slot, all five icons turn checked and Buis_profession_check("1") is
							// written.
							if(profession_test==false) {
								profession_test=true;
								profession_check.setImageResource(R.drawable.checked);
								profession1_check.setImageResource(R.drawable.checked);
								profession2_check.setImageResource(R.drawable.checked);
								profession3_check.setImageResource(R.drawable.checked);
								profession4_check.setImageResource(R.drawable.checked);
								
								if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									spMain.Buis_profession_check("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									spMain.Buis_profession_check1("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									spMain.Buis_profession_check2("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
									spMain.Buis_profession_check3("1");
									
								}
								
							}
							else {
								// Unchecking turns every profession icon to unchecked and stores
								// "0" under the same slot key.
								if(profession_test==true) {
									profession_test=false;
									profession_check.setImageResource(R.drawable.unchecked);
									profession1_check.setImageResource(R.drawable.unchecked);
									profession2_check.setImageResource(R.drawable.unchecked);
									profession3_check.setImageResource(R.drawable.unchecked);
									profession3_check.setImageResource(R.drawable.unchecked);
									profession4_check.setImageResource(R.drawable.unchecked);
									
									if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
										
										spMain.Buis_profession_check("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										spMain.Buis_profession_check1("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										spMain.Buis_profession_check2("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
										spMain.Buis_profession_check3("0");
										
									}
									
								}
							}
							
						}
					});
								 
						// Blanks the main profession text; profession1 to profession4 keep theirs.
						profession_clear.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								profession.setText("");
								
								if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									spMain.Buis_incoming_zone1_profession("");
									
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									spMain.Buis_incoming_zone2_profession("");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									spMain.Buis_outgoing_zone1_profession("");
								}
							 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
									spMain.Buis_outgoing_zone2_profession("");
								}
								
							}
						});
						 
						 // profession1 version of the list launch, with a filter of profession1_
						 // plus the slot.
						 profession1.setOnClickListener(new OnClickListener() {
							 
							 @Override
								public void onClick(View v) {
									
									  Intent _int = new Intent(Filter_Buis_Profile.this,List_Profession_Data.class);
									 if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
										
										   _int.putExtra("filter","profession1_incoming_buis_zone1");
										   _int.putExtra("tag","1");
										   startActivity(_int);
										   
										}
										else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
											
											_int.putExtra("filter","profession1_incoming_buis_zone2");
										    _int.putExtra("tag","1");
										    startActivity(_int);
											
										}
										else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
											
											_int.putExtra("filter","profession1_outgoing_buis_zone1");
										    _int.putExtra("tag","1");
										    startActivity(_int);
										    }
									   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
											
										   _int.putExtra("filter","profession1_outgoing_buis_zone2");
										   _int.putExtra("tag","1");
										   startActivity(_int);
											
										}
								}
						});
									 
				// Same shared profession toggle, reached from profession1's icon; it reads and
				// flips profession_test.
				profession1_check.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
							    	  
							    	  spMain.FILTER_TEXT_SHOW_None("testing");
							    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
							    	  
							      }
								
								if(profession_test==false) {
									profession_test=true;
									profession_check.setImageResource(R.drawable.checked);
									profession1_check.setImageResource(R.drawable.checked);
									profession2_check.setImageResource(R.drawable.checked);
									profession3_check.setImageResource(R.drawable.checked);
									profession4_check.setImageResource(R.drawable.checked);
									
									if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
										
										spMain.Buis_profession_check("1");
										
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										spMain.Buis_profession_check1("1");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										spMain.Buis_profession_check2("1");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
										spMain.Buis_profession_check3("1");
										
									}
									
								}
								else {
									if(profession_test==true) {
										profession_test=false;
										profession_check.setImageResource(R.drawable.unchecked);
										profession1_check.setImageResource(R.drawable.unchecked);
										profession2_check.setImageResource(R.drawable.unchecked);
										profession3_check.setImageResource(R.drawable.unchecked);
										profession3_check.setImageResource(R.drawable.unchecked);
										profession4_check.setImageResource(R.drawable.unchecked);
										
										if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
											
											spMain.Buis_profession_check("0");
											
										}
										else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
											
											spMain.Buis_profession_check1("0");
											
										}
										else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
											
											spMain.Buis_profession_check2("0");
											
										}
										else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
											
											spMain.Buis_profession_check3("0");
											
										}
										
									}
								}
								
							}
						});
									 
					// Blanks profession1 for this slot only.
					profession1_clear.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									
									profession1.setText("");
									
									if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
										
										spMain.Buis_incoming_zone1_profession1("");
										
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										spMain.Buis_incoming_zone2_profession1("");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										spMain.Buis_outgoing_zone1_profession1("");
									}
								 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
										spMain.Buis_outgoing_zone2_profession1("");
									}
								}
							}); 
								 
								 // profession2 version of the list launch, with a filter of
								 // profession2_ plus the slot.
								 profession2.setOnClickListener(new OnClickListener() {
									 
									 @Override
										public void onClick(View v) {
											
											  Intent _int = new Intent(Filter_Buis_Profile.this,List_Profession_Data.class);
											 if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
												
												   _int.putExtra("filter","profession2_incoming_buis_zone1");
												   _int.putExtra("tag","1");
												   startActivity(_int);
												   
												}
												else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
													
													_int.putExtra("filter","profession2_incoming_buis_zone2");
												    _int.putExtra("tag","1");
												    startActivity(_int);
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
													
													_int.putExtra("filter","profession2_outgoing_buis_zone1");
												    _int.putExtra("tag","1");
												    startActivity(_int);
												    }
											   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
													
												   _int.putExtra("filter","profession2_outgoing_buis_zone2");
												   _int.putExtra("tag","1");
												   startActivity(_int);
													
												}
										}
								});
											 
					// Same shared profession toggle, reached from profession2's icon.
					profession2_check.setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											
											if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
										    	  
										    	  spMain.FILTER_TEXT_SHOW_None("testing");
										    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
										    	  
										      }
											
											if(profession_test==false) {
												profession_test=true;
												profession_check.setImageResource(R.drawable.checked);
												profession1_check.setImageResource(R.drawable.checked);
												profession2_check.setImageResource(R.drawable.checked);
												profession3_check.setImageResource(R.drawable.checked);
												profession4_check.setImageResource(R.drawable.checked);
												
												if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
													
													spMain.Buis_profession_check("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
													
													spMain.Buis_profession_check1("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
													
													spMain.Buis_profession_check2("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
													
													spMain.Buis_profession_check3("1");
													
												}
												
											}
											else {
												if(profession_test==true) {
													profession_test=false;
													profession_check.setImageResource(R.drawable.unchecked);
													profession1_check.setImageResource(R.drawable.unchecked);
													profession2_check.setImageResource(R.drawable.unchecked);
													profession3_check.setImageResource(R.drawable.unchecked);
													profession3_check.setImageResource(R.drawable.unchecked);
													profession4_check.setImageResource(R.drawable.unchecked);
													
													if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
														
														spMain.Buis_profession_check("0");
														
													}
													else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
														
														spMain.Buis_profession_check1("0");
														
													}
													else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
														
														spMain.Buis_profession_check2("0");
														
													}
													else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
														
														spMain.Buis_profession_check3("0");
														
													}
													
												}
											}
											
										}
									});
											 
								// Blanks profession2 for this slot only.
								profession2_clear.setOnClickListener(new OnClickListener() {
											
											@Override
											public void onClick(View v) {
												
												profession2.setText("");
												
												if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
													
													spMain.Buis_incoming_zone1_profession2("");
													
												}
												else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
													
													spMain.Buis_incoming_zone2_profession2("");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
													
													spMain.Buis_outgoing_zone1_profession2("");
												}
											 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
													
													spMain.Buis_outgoing_zone2_profession2("");
												}
											}
										});
					 
					 // profession3 version of the list launch, with a filter of profession3_ plus
					 // the slot.
					 profession3.setOnClickListener(new OnClickListener() {
						 
						 @Override
							public void onClick(View v) {
								
								  Intent _int = new Intent(Filter_Buis_Profile.this,List_Profession_Data.class);
								 if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									   _int.putExtra("filter","profession3_incoming_buis_zone1");
									   _int.putExtra("tag","1");
									   startActivity(_int);
									   
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										_int.putExtra("filter","profession3_incoming_buis_zone2");
									    _int.putExtra("tag","1");
									    startActivity(_int);
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										_int.putExtra("filter","profession3_outgoing_buis_zone1");
									    _int.putExtra("tag","1");
									    startActivity(_int);
									    }
								   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
									   _int.putExtra("filter","profession3_outgoing_buis_zone2");
									   _int.putExtra("tag","1");
									   startActivity(_int);
										
									}
							}
					});
								 
					// Same shared profession toggle, reached from profession3's icon.
					profession3_check.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
						    	  
						    	  spMain.FILTER_TEXT_SHOW_None("testing");
						    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
						    	  
						      }
							
							if(profession_test==false) {
								profession_test=true;
								profession_check.setImageResource(R.drawable.checked);
								profession1_check.setImageResource(R.drawable.checked);
								profession2_check.setImageResource(R.drawable.checked);
								profession3_check.setImageResource(R.drawable.checked);
								profession4_check.setImageResource(R.drawable.checked);
								
								if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									spMain.Buis_profession_check("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									spMain.Buis_profession_check1("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									spMain.Buis_profession_check2("1");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
									spMain.Buis_profession_check3("1");
									
								}
								
							}
							else {
								if(profession_test==true) {
									profession_test=false;
									profession_check.setImageResource(R.drawable.unchecked);
									profession1_check.setImageResource(R.drawable.unchecked);
									profession2_check.setImageResource(R.drawable.unchecked);
									profession3_check.setImageResource(R.drawable.unchecked);
									profession3_check.setImageResource(R.drawable.unchecked);
									profession4_check.setImageResource(R.drawable.unchecked);
									
									if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
										
										spMain.Buis_profession_check("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
										
										spMain.Buis_profession_check1("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
										
										spMain.Buis_profession_check2("0");
										
									}
									else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
										
										spMain.Buis_profession_check3("0");
										
									}
									
								}
							}
							
						}
					});
								 
				// Blanks profession3 for this slot only.
				profession3_clear.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								profession3.setText("");
								
								if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
									
									spMain.Buis_incoming_zone1_profession3("");
									
								}
								else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
									
									spMain.Buis_incoming_zone2_profession3("");
									
								}
								else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
									
									spMain.Buis_outgoing_zone1_profession3("");
								}
							 else  if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
									
									spMain.Buis_outgoing_zone2_profession3("");
								}
							}
						}); 
							 
							 // profession4 version of the list launch, with a filter of
							 // profession4_ plus the slot.
							 profession4.setOnClickListener(new OnClickListener() {
								 
								 @Override
									public void onClick(View v) {
										
										  Intent _int = new Intent(Filter_Buis_Profile.this,List_Profession_Data.class);
										 if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
											
											   _int.putExtra("filter","profession4_incoming_buis_zone1");
											   _int.putExtra("tag","1");
											   startActivity(_int);
											   
											}
											else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
												
												_int.putExtra("filter","profession4_incoming_buis_zone2");
											    _int.putExtra("tag","1");
											    startActivity(_int);
												
											}
											else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
												
												_int.putExtra("filter","profession4_outgoing_buis_zone1");
											    _int.putExtra("tag","1");
											    startActivity(_int);
											    }
										   else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
												
											   _int.putExtra("filter","profession4_outgoing_buis_zone2");
											   _int.putExtra("tag","1");
											   startActivity(_int);
												
											}
									}
							});
										 
							// Last copy of the shared profession toggle, reached from
							// profession4's icon.
							profession4_check.setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View v) {
											
											if(spMain.getFILTER_TEXT_SHOW_None().length()<1) {
										    	  
										    	  spMain.FILTER_TEXT_SHOW_None("testing");
										    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast_none), Toast.LENGTH_LONG).show();
										    	  
										      }
											
											if(profession_test==false) {
												profession_test=true;
												profession_check.setImageResource(R.drawable.checked);
												profession1_check.setImageResource(R.drawable.checked);
												profession2_check.setImageResource(R.drawable.checked);
												profession3_check.setImageResource(R.drawable.checked);
												profession4_check.setImageResource(R.drawable.checked);
												
												if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
													
													spMain.Buis_profession_check("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
													
													spMain.Buis_profession_check1("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
													
													spMain.Buis_profession_check2("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
													
													spMain.Buis_profession_check3("1");
													
												}
												
											}
											else {
												if(profession_test==true) {
													profession_test=false;
													profession_check.setImageResource(R.drawable.unchecked);
													profession1_check.setImageResource(R.drawable.unchecked);
													profession2_check.setImageResource(R.drawable.unchecked);
													profession3_check.setImageResource(R.drawable.unchecked);
													profession3_check.setImageResource(R.drawable.unchecked);
													profession4_check.setImageResource(R.drawable.unchecked);
													
													if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
														
														spMain.Buis_profession_check("0");
														
													}
													else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
														
														spMain.Buis_profession_check1("0");
														
													}
													else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
														
														spMain.Buis_profession_check2("0");
														
													}
													else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
														
														spMain.Buis_profession_check3("0");
														
													}
													
												}
											}
											
										}
									});
											 
								// Blanks profession4 for this slot only.
								profession4_clear.setOnClickListener(new OnClickListener() {
											
											@Override
											public void onClick(View v) {
												
												profession4.setText("");
												
												if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
													
													spMain.Buis_incoming_zone1_profession4("");
													
												}
												else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
													
													spMain.Buis_incoming_zone2_profession4("");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
													
													spMain.Buis_outgoing_zone1_profession4("");
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
													
													spMain.Buis_outgoing_zone2_profession4("");
												}
												
											}
										});
													 
								// Toggles check_all on its own flag, check_test. Unlike the group
								// icons it changes no other icon, and it writes the Buis_all_check
								// key for the slot.
								check_all.setOnClickListener(new OnClickListener() {
													
													@Override
													public void onClick(View v) {
														
														if (check_test==false) {
															check_test=true;
													 
													 // A separate one-time toast from the filter_toast
													 // string, guarded by its own stored marker, so it
													 // can still show once after the group icons' toast
													 // has already appeared. It shows only when check_all
													 // is being turned on.
													 if(spMain.getFILTER_TEXT_SHOW().length()<1) {
										    	  
										    	  spMain.FILTER_TEXT_SHOW("testing");
										    	  Toast.makeText(Filter_Buis_Profile.this, getResources().getString(R.string.filter_toast), Toast.LENGTH_LONG).show();
										    	  
										      }
										
										      // Example: in the outgoing_buis_zone_1 slot, turning
										      // check_all on writes Buis_all_check2("1").
										      check_all.setImageResource(R.drawable.checked);
										     
										      if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
													
													spMain.Buis_all_check("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
													
													spMain.Buis_all_check1("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
													
													spMain.Buis_all_check2("1");
													
												}
												else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
													
													spMain.Buis_all_check3("1");
													
												}
										   
										}else {
										// Turning check_all off shows no toast. The icon goes
										// unchecked and "0" is stored for the slot.
										if(check_test==true) {
											check_test=false;
											check_all.setImageResource(R.drawable.unchecked);
											
											if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
												
												spMain.Buis_all_check("0");
												
											}
											else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
												
												spMain.Buis_all_check1("0");
												
											}
											else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
												
												spMain.Buis_all_check2("0");
												
											}
											else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
												
												spMain.Buis_all_check3("0");
												
											}
											
										}
									}
										
										}
								});
		
	}

	/**
	 * Runs after onCreate and again each time the screen returns to the front, for example when a
	 * List_* activity started above closes. It reloads the slot's texts and flags from storage so
	 * that values written to those keys in the meantime show up.
	 */
	@Override
	public synchronized void onResume() {
		// Calls through to Activity first, as the framework requires of onResume overrides.
		super.onResume();
		
		// Unlike the restore in onCreate, this one runs with the watchers attached. Each setText
		// here fires afterTextChanged, which writes the same text back to the key it was just read
		// from.
		if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_1")) {
	    	  
	    	  // Same length rule as in onCreate: only text longer than one character is copied. A
	    	  // value cleared to "" elsewhere therefore does not blank a field that already shows
	    	  // text.
	    	  if(spMain.getBuis_incoming_zone1_country().length()>1) {
	    		  
	    		  country.setText(spMain.getBuis_incoming_zone1_country());
	    		  
	    	  }
	    	  
        if(spMain.getBuis_incoming_zone1_education().length()>1) {
	    		  
	    		  education.setText(spMain.getBuis_incoming_zone1_education());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_industry().length()>1) {
	    		  
	    		  industry.setText(spMain.getBuis_incoming_zone1_industry());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_industry1().length()>1) {
	    		  
	    		  industry1.setText(spMain.getBuis_incoming_zone1_industry1());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_industry2().length()>1) {
	    		  
	    		  industry2.setText(spMain.getBuis_incoming_zone1_industry2());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_industry3().length()>1) {
	    		  
	    		  industry3.setText(spMain.getBuis_incoming_zone1_industry3());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_profession().length()>1) {
	    		  
	    		  profession.setText(spMain.getBuis_incoming_zone1_profession());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_profession1().length()>1) {
	    		  
	    		  profession1.setText(spMain.getBuis_incoming_zone1_profession1());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_profession2().length()>1) {
	    		  
	    		  profession2.setText(spMain.getBuis_incoming_zone1_profession2());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_profession3().length()>1) {
	    		  
	    		  profession3.setText(spMain.getBuis_incoming_zone1_profession3());
	    		  
	    	  }
        
        if(spMain.getBuis_incoming_zone1_profession4().length()>1) {
	    		  
	    		  profession4.setText(spMain.getBuis_incoming_zone1_profession4());
	    		  
	    	  }
        
        // Flags are only raised here. A stored "1" sets the icon and the boolean to checked, while
        // any other value leaves both as they were before the screen was paused.
        if(spMain.getBuis_all_check().length()>0 && spMain.getBuis_all_check().equalsIgnoreCase("1")) {
	    		  
	    		  check_all.setImageResource(R.drawable.checked);
	    		  check_test = true;
	    		  
	    	  }
        
        if(spMain.getBuis_country_check().length()>0 &&  spMain.getBuis_country_check().equalsIgnoreCase("1")) {
	    		  
	    		  country_check.setImageResource(R.drawable.checked);
	    		  country_test = true;
	    		  
	    	  }
        
        if(spMain.getBuis_education_check().length()>0 &&  spMain.getBuis_education_check().equalsIgnoreCase("1")) {
	    		  
	    		  education_check.setImageResource(R.drawable.checked);
	    		  education_test = true;
	    		  
	    	  }
        
        // The single industry flag again checks all four industry icons together.
        if(spMain.getBuis_industry_check().length()>0 && spMain.getBuis_industry_check().equalsIgnoreCase("1")) {
	    		  
	    		  industry_check.setImageResource(R.drawable.checked);
	    		  industry1_check.setImageResource(R.drawable.checked);
	    		  industry2_check.setImageResource(R.drawable.checked);
	    		  industry3_check.setImageResource(R.drawable.checked);
	    		  
	    		  industry_test = true;
	    		  
	    	  }
        
        if(spMain.getBuis_profession_check().length()>0 &&  spMain.getBuis_profession_check().equalsIgnoreCase("1")) {
	    		  
	    		  profession_check.setImageResource(R.drawable.checked);
	    		  profession1_check.setImageResource(R.drawable.checked);
	    		  profession2_check.setImageResource(R.drawable.checked);
	    		  profession3_check.setImageResource(R.drawable.checked);
	    		  profession4_check.setImageResource(R.drawable.checked);
	    		  
	    		  profession_test = true;
	    		  
	    	  }
	    	  
	      }
	         else if(check_filter_click.equalsIgnoreCase("incoming_buis_zone_2")) {
	        	  
	        	  // Second incoming slot reload, using the zone2 text keys and the check keys
	        	  // ending in 1, as in onCreate.
	        	  if(spMain.getBuis_incoming_zone2_country().length()>1) {
		    		  
		    		  country.setText(spMain.getBuis_incoming_zone2_country());
		    		  
		    	  }
		    	  
             if(spMain.getBuis_incoming_zone2_education().length()>1) {
		    		  
		    		  education.setText(spMain.getBuis_incoming_zone2_education());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_industry().length()>1) {
		    		  
		    		  industry.setText(spMain.getBuis_incoming_zone2_industry());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_industry1().length()>1) {
		    		  
		    		  industry1.setText(spMain.getBuis_incoming_zone2_industry1());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_industry2().length()>1) {
		    		  
		    		  industry2.setText(spMain.getBuis_incoming_zone2_industry2());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_industry3().length()>1) {
		    		  
		    		  industry3.setText(spMain.getBuis_incoming_zone2_industry3());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_profession().length()>1) {
		    		  
		    		  profession.setText(spMain.getBuis_incoming_zone2_profession());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_profession1().length()>1) {
		    		  
		    		  profession1.setText(spMain.getBuis_incoming_zone2_profession1());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_profession2().length()>1) {
		    		  
		    		  profession2.setText(spMain.getBuis_incoming_zone2_profession2());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_profession3().length()>1) {
		    		  
		    		  profession3.setText(spMain.getBuis_incoming_zone2_profession3());
		    		  
		    	  }
             
             if(spMain.getBuis_incoming_zone2_profession4().length()>1) {
		    		  
		    		  profession4.setText(spMain.getBuis_incoming_zone2_profession4());
		    		  
		    	  }
             
             // Reads Buis_all_check1, the check_all key of the second incoming slot.
             if(spMain.getBuis_all_check1().length()>0 && spMain.getBuis_all_check1().equalsIgnoreCase("1")) {
		    		  
		    		  check_all.setImageResource(R.drawable.checked);
		    		  check_test = true;
		    		  
		    	  }
             
             if(spMain.getBuis_country_check1().length()>0 &&  spMain.getBuis_country_check1().equalsIgnoreCase("1")) {
		    		  
		    		  country_check.setImageResource(R.drawable.checked);
		    		  country_test = true;
		    		  
		    	  }
             
             if(spMain.getBuis_education_check1().length()>0 &&  spMain.getBuis_education_check1().equalsIgnoreCase("1")) {
		    		  
		    		  education_check.setImageResource(R.drawable.checked);
		    		  education_test = true;
		    		  
		    	  }
             
             if(spMain.getBuis_industry_check1().length()>0 && spMain.getBuis_industry_check1().equalsIgnoreCase("1")) {
		    		  
		    		  industry_check.setImageResource(R.drawable.checked);
		    		  industry1_check.setImageResource(R.drawable.checked);
		    		  industry2_check.setImageResource(R.drawable.checked);
		    		  industry3_check.setImageResource(R.drawable.checked);
		    		  
		    		  industry_test = true;
		    		  
		    	  }
             
             if(spMain.getBuis_profession_check1().length()>0 &&  spMain.getBuis_profession_check1().equalsIgnoreCase("1")) {
		    		  
		    		  profession_check.setImageResource(R.drawable.checked);
		    		  profession1_check.setImageResource(R.drawable.checked);
		    		  profession2_check.setImageResource(R.drawable.checked);
		    		  profession3_check.setImageResource(R.drawable.checked);
		    		  profession4_check.setImageResource(R.drawable.checked);
		    		  
		    		  profession_test = true;
		    		  
		    	  }
	        	  
	         }
		      else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_1")) {
			   	  
			   	  // First outgoing slot reload, using the outgoing zone1 text keys and the check
			   	  // keys ending in 2.
			   	  if(spMain.getBuis_outgoing_zone1_country().length()>1) {
		    		  
		    		  country.setText(spMain.getBuis_outgoing_zone1_country());
		    		  
		    	  }
		    	  
            if(spMain.getBuis_outgoing_zone1_education().length()>1) {
  		    		  
  		    		  education.setText(spMain.getBuis_outgoing_zone1_education());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry().length()>1) {
  		    		  
  		    		  industry.setText(spMain.getBuis_outgoing_zone1_industry());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry1().length()>1) {
  		    		  
  		    		  industry1.setText(spMain.getBuis_outgoing_zone1_industry1());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry2().length()>1) {
  		    		  
  		    		  industry2.setText(spMain.getBuis_outgoing_zone1_industry2());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_industry3().length()>1) {
  		    		  
  		    		  industry3.setText(spMain.getBuis_outgoing_zone1_industry3());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession().length()>1) {
  		    		  
  		    		  profession.setText(spMain.getBuis_outgoing_zone1_profession());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession1().length()>1) {
  		    		  
  		    		  profession1.setText(spMain.getBuis_outgoing_zone1_profession1());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession2().length()>1) {
  		    		  
  		    		  profession2.setText(spMain.getBuis_outgoing_zone1_profession2());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession3().length()>1) {
  		    		  
  		    		  profession3.setText(spMain.getBuis_outgoing_zone1_profession3());
  		    		  
  		    	  }
            
            if(spMain.getBuis_outgoing_zone1_profession4().length()>1) {
  		    		  
  		    		  profession4.setText(spMain.getBuis_outgoing_zone1_profession4());
  		    		  
  		    	  }
            
            // Reads Buis_all_check2, the check_all key of the first outgoing slot.
            if(spMain.getBuis_all_check2().length()>0 && spMain.getBuis_all_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  check_all.setImageResource(R.drawable.checked);
  		    		  check_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_country_check2().length()>0 &&  spMain.getBuis_country_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  country_check.setImageResource(R.drawable.checked);
  		    		  country_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_education_check2().length()>0 &&  spMain.getBuis_education_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  education_check.setImageResource(R.drawable.checked);
  		    		  education_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_industry_check2().length()>0 && spMain.getBuis_industry_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  industry_check.setImageResource(R.drawable.checked);
  		    		  industry1_check.setImageResource(R.drawable.checked);
  		    		  industry2_check.setImageResource(R.drawable.checked);
  		    		  industry3_check.setImageResource(R.drawable.checked);
  		    		  
  		    		  industry_test = true;
  		    		  
  		    	  }
            
            if(spMain.getBuis_profession_check2().length()>0 &&  spMain.getBuis_profession_check2().equalsIgnoreCase("1")) {
  		    		  
  		    		  profession_check.setImageResource(R.drawable.checked);
  		    		  profession1_check.setImageResource(R.drawable.checked);
  		    		  profession2_check.setImageResource(R.drawable.checked);
  		    		  profession3_check.setImageResource(R.drawable.checked);
  		    		  profession4_check.setImageResource(R.drawable.checked);
  		    		  
  		    		  profession_test = true;
  		    		  
  		    	  }
			   	  
			   }
		         else if(check_filter_click.equalsIgnoreCase("outgoing_buis_zone_2")) {
			        	  
		        	  // Second outgoing slot reload, using the outgoing zone2 text keys and the
		        	  // check keys ending in 3.
		        	  if(spMain.getBuis_outgoing_zone2_country().length()>1) {
				    		  
				    		  country.setText(spMain.getBuis_outgoing_zone2_country());
				    		  
				    	  }
				    	  
		              if(spMain.getBuis_outgoing_zone2_education().length()>1) {
				    		  
				    		  education.setText(spMain.getBuis_outgoing_zone2_education());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry().length()>1) {
				    		  
				    		  industry.setText(spMain.getBuis_outgoing_zone2_industry());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry1().length()>1) {
				    		  
				    		  industry1.setText(spMain.getBuis_outgoing_zone2_industry1());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry2().length()>1) {
				    		  
				    		  industry2.setText(spMain.getBuis_outgoing_zone2_industry2());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_industry3().length()>1) {
				    		  
				    		  industry3.setText(spMain.getBuis_outgoing_zone2_industry3());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession().length()>1) {
				    		  
				    		  profession.setText(spMain.getBuis_outgoing_zone2_profession());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession1().length()>1) {
				    		  
				    		  profession1.setText(spMain.getBuis_outgoing_zone2_profession1());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession2().length()>1) {
				    		  
				    		  profession2.setText(spMain.getBuis_outgoing_zone2_profession2());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession3().length()>1) {
				    		  
				    		  profession3.setText(spMain.getBuis_outgoing_zone2_profession3());
				    		  
				    	  }
		              
		              if(spMain.getBuis_outgoing_zone2_profession4().length()>1) {
				    		  
				    		  profession4.setText(spMain.getBuis_outgoing_zone2_profession4());
				    		  
				    	  }
		              
		              // Reads Buis_all_check3. Like the other flags here, it is only ever raised,
		              // never cleared.
		              if(spMain.getBuis_all_check3().length()>0 && spMain.getBuis_all_check3().equalsIgnoreCase("1")) {
				    		  
				    		  check_all.setImageResource(R.drawable.checked);
				    		  check_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_country_check3().length()>0 &&  spMain.getBuis_country_check3().equalsIgnoreCase("1")) {
				    		  
				    		  country_check.setImageResource(R.drawable.checked);
				    		  country_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_education_check3().length()>0 &&  spMain.getBuis_education_check3().equalsIgnoreCase("1")) {
				    		  
				    		  education_check.setImageResource(R.drawable.checked);
				    		  education_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_industry_check3().length()>0 && spMain.getBuis_industry_check3().equalsIgnoreCase("1")) {
				    		  
				    		  industry_check.setImageResource(R.drawable.checked);
				    		  industry1_check.setImageResource(R.drawable.checked);
				    		  industry2_check.setImageResource(R.drawable.checked);
				    		  industry3_check.setImageResource(R.drawable.checked);
				    		  
				    		  industry_test = true;
				    		  
				    	  }
		              
		              if(spMain.getBuis_profession_check3().length()>0 &&  spMain.getBuis_profession_check3().equalsIgnoreCase("1")) {
				    		  
				    		  profession_check.setImageResource(R.drawable.checked);
				    		  profession1_check.setImageResource(R.drawable.checked);
				    		  profession2_check.setImageResource(R.drawable.checked);
				    		  profession3_check.setImageResource(R.drawable.checked);
				    		  profession4_check.setImageResource(R.drawable.checked);
				    		  
				    		  profession_test = true;
				    		  
				    	  }
			        	  
			         }
		
	}

}
