/*
 * Shows the user's credit summary and lets them pass on their distribution code. onCreate wires
 * the views, registers the activity with UIController and starts a Receive_reply thread with a
 * "get_credit" request for the stored user id. The answer arrives later in updateScreen, which
 * fills the total, the activity bonus, the distributor count and up to five level rows. The share,
 * SMS and email buttons send the same invitation text built from the stored distribution code.
 * onResume refreshes the country-code field from the stored ISD code, so a value stored while
 * another screen such as List_Country_Code was in front shows on return.
 */
package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renbeza.maayi.json.IScreenView;
import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.json.UIMessage;
import com.renbeza.maayi.jsonThread.Receive_reply;
import com.renbeza.maayi.list.List_Country_Code;
import com.renbeza.maayi.storage.SharedPreference_main;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Distributors_Area extends Activity implements IScreenView 

{
	private static final String TAG = "Distributors_Area";
	/**
	 * When true, the lifecycle methods below write their Log.e trace lines; when false they log
	 * nothing.
	 */
	private static final boolean D = true;
	/**
	 * updateScreen writes each entry's "level" value into the levelN_inapp field and its "credit"
	 * value into levelN_credit; bonus_in_usd gets "activity_credit" and reg_user gets
	 * "distributor".
	 */
	EditText bonus_in_usd,reg_user,level1_credit,level1_inapp,level2_credit,level2_inapp,level3_credit,level3_inapp,level4_credit,level4_inapp,level5_credit,level5_inapp,distribution_country_code,mobile;
	Button sms,email,share_via_app,back_to_profile,ref_terms,termination_of_distribution;
	SharedPreference_main spMain;
	TextView price,totalcredit,my_code;
	AlertDialog alert_dialog;
	private ProgressDialog mProgressDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.distribution_area);
		// Registration comes before the request thread is started further down, so it is already
		// in place when the reply reaches updateScreen.
		UIController.getController().setiScreenView(this);
		// Must exist before the request below reads getUser_id and before any listener reads the
		// distribution code.
		spMain=new SharedPreference_main(this);
		sms=(Button)findViewById(R.id.sms);
		level1_credit=(EditText)findViewById(R.id.level1credit);
		level1_inapp=(EditText)findViewById(R.id.level1_inapp);
		level2_credit=(EditText)findViewById(R.id.level2credit);
		level2_inapp=(EditText)findViewById(R.id.level2_inapp);
		level3_credit=(EditText)findViewById(R.id.level3credit);
		level3_inapp=(EditText)findViewById(R.id.level3_inapp);
		level4_credit=(EditText)findViewById(R.id.level4credit);
		level4_inapp=(EditText)findViewById(R.id.level4_inapp);
		level5_credit=(EditText)findViewById(R.id.level5credit);
		level5_inapp=(EditText)findViewById(R.id.level5_inapp);
		reg_user=(EditText)findViewById(R.id.reg_user_no);
		bonus_in_usd=(EditText)findViewById(R.id.activity_bonus_credit);
		totalcredit=(TextView)findViewById(R.id.total_credit);
		distribution_country_code=(EditText)findViewById(R.id.distribution_country_code);
		share_via_app=(Button)findViewById(R.id.share);
		email=(Button)findViewById(R.id.email);
		back_to_profile=(Button)findViewById(R.id.back_to_profile);
		ref_terms=(Button)findViewById(R.id.terms_and_condn);
		termination_of_distribution=(Button)findViewById(R.id.termination);
		mobile=(EditText)findViewById(R.id.distributor_mobile);
		my_code=(TextView)findViewById(R.id.my_code_number);
		try 
		{
			// Builds {"get_credit":[{"user_id":<stored id>}]}, a one-element array wrapped under
			// the command key.
			JSONObject json=new JSONObject();
			json.put("user_id", spMain.getUser_id());
			JSONArray credit=new JSONArray();
			credit.put(json);
			JSONObject object_sign=new JSONObject();
			object_sign.put("get_credit", credit);
			// The request runs on its own thread and onCreate does not wait for it. The credit
			// fields keep their layout text until updateScreen fills them.
			Receive_reply reply=new Receive_reply(object_sign.toString());
			reply.start();
			
		} catch (JSONException e) 
		{
			// If building the JSON fails, no request is sent and the credit fields stay unfilled;
			// only a stack trace is printed.
			e.printStackTrace();
		}
		
	
		distribution_country_code.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				startActivity(new Intent(Distributors_Area.this,List_Country_Code.class));
					
			}
		});
		
		// The code is shown only when it is longer than one character; an empty or one-character
		// value leaves the layout's text in place.
		if(spMain.getDistribution_code_logic().length()>1)
		{  
			my_code.setText(spMain.getDistribution_code_logic());
			
		}
		share_via_app.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				// A plain-text ACTION_SEND sent through a chooser lets the user pick any app that
				// accepts shared text.
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The SMS and email buttons repeat this body (email with mail_text), so a wording
				// change must be made in all three places.
				String shareBody = getResources().getString(R.string.sms_text)+"\n\nPlease have a look at: https://www.promo-app.example.\n\nYou can enter this donation code "+spMain.getDistribution_code_logic()+" when starting the app.";
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "MAY I invite you");
				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
		sms.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{	
				// If no app handles the mms-sms type, startActivity throws and the catch below
				// shows the sms_failed toast instead of crashing the screen.
				try
				{
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				String shareBody = getResources().getString(R.string.sms_text)+"\n\nPlease have a look at: https://www.promo-app.example.\n\nYou can enter this donation code "+spMain.getDistribution_code_logic()+" when starting the app.";
				sendIntent.putExtra("sms_body",shareBody ); 
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
				}catch(Exception e)
				{
					Toast.makeText(getApplicationContext(),""+getResources().getString(R.string.sms_failed), Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
		});
		email.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{

				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("message/rfc822");

				String text_line=getResources().getString(R.string.mail_text)+"\n\nPlease have a look at: https://www.promo-app.example.\n\nYou can enter this donation code "+spMain.getDistribution_code_logic()+" when starting the app.";
				// setPackage limits the intent to com.android.email. resolveActivity then checks
				// that this app can take it, so other mail apps are never offered even though a
				// chooser is used.
				emailIntent.setPackage("com.android.email");

				if (emailIntent.resolveActivity(getPackageManager()) != null) 
				{
				    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MAY I invite you");
				    emailIntent.putExtra(Intent.EXTRA_TEXT, text_line);
					startActivity(Intent.createChooser(emailIntent, "Share with"));
				} else 
				{
					Toast.makeText(Distributors_Area.this,""+getResources().getString(R.string.email_not_install), Toast.LENGTH_SHORT).show();
				}
			}
		});
		back_to_profile.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				finish();
			}
		});
		ref_terms.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				// The terms page opens in whichever app handles the http URL; nothing is returned
				// to this screen.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.promo-app.example/phone/terms-of-service-of-promotion.html"));
				startActivity(browserIntent);
				
			}
		});
		
		termination_of_distribution.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View paramView)
			{
				
				startActivity(new Intent(Distributors_Area.this,Termination_Distribution.class));
				// finish removes this screen, so pressing back in Termination_Distribution does
				// not return here.
				finish();
			}
		});
		
	}
	@Override
	public boolean updateScreen(UIMessage message) 
	{
		if((mProgressDialog!=null) && (mProgressDialog.isShowing()))
		{
			mProgressDialog.dismiss();
		}
		boolean handled = false;
		// Command 2 carries the reply as a JSONObject in getScreenData. Command 3 shows the
		// connection dialog. Any other command returns false.
		if(message.getCommand() == 2){
			
			
			JSONObject data=(JSONObject) message.getScreenData();
			
			try 
			{
				// Only status "1" fills the fields; "0" or any other value leaves them as they
				// are. A missing key throws, and the catch stops filling midway. For example, with
				// "total_credit" present but "activity_credit" absent, the total is shown while
				// the bonus, the count and the level rows stay unchanged.
				String status=data.getString("status");
				if(status.equals("1"))
				{
					String total_credit=data.getString("total_credit");
					totalcredit.setText(total_credit);
					String activity_credit=data.getString("activity_credit");
					bonus_in_usd.setText(activity_credit);
					String distributor=data.getString("distributor");
					reg_user.setText(distributor);
					
					// The first five entries fill the level rows in order
					JSONArray level_credits;{
					level_credits = data.getJSONArray("level_credit");
					// With fewer than five entries, the rows past the last entry keep their
					// previous text; entries after index 4 are read but not shown.
					for(int j=0;j<level_credits.length();j++)
		        	{
						JSONObject json  = (JSONObject) level_credits.get(j);
						
						if(j==0)
						{
							String _level=json.getString("level");
							String _credit=json.getString("credit");
							level1_inapp.setText(_level);
							level1_credit.setText(_credit);
							
							
						}
						if(j==1)
						{
							String _level=json.getString("level");
							String _credit=json.getString("credit");
							level2_inapp.setText(_level);
							level2_credit.setText(_credit);
							
						}
						if(j==2)
						{
							String _level=json.getString("level");
							String _credit=json.getString("credit");
							level3_inapp.setText(_level);
							level3_credit.setText(_credit);
							
						}
						if(j==3)
						{
							String _level=json.getString("level");
							String _credit=json.getString("credit");
							level4_inapp.setText(_level);
							level4_credit.setText(_credit);
							
						}
						if(j==4)
						{
							String _level=json.getString("level");
							String _credit=json.getString("credit");
							level5_inapp.setText(_level);
							level5_credit.setText(_credit);
							
						}
						
		        	}
					}
				}
				if(status.equals("0"))
				{
				}
			}
			catch (JSONException e) 
			{

				e.printStackTrace();
			}
			
		    
			// Set even when parsing failed, so a malformed command-2 reply still counts as
			// handled.
			handled = true;
		}
		else if(message.getCommand() == 3){
			alert(getResources().getString(R.string.connection_dialog_message), getResources().getString(R.string.connection_dialog_header));
			
			handled = true;
		}

		return handled;
		
	}

	
	
	@Override
	public void onStart() 
	{
		super.onStart();
		if(D)Log.e(TAG, "++ ON START ++");
	}
	@Override
	public synchronized void onResume() 
	{
		super.onResume();
		// Reapplied on every resume so the keyboard stays hidden when the screen comes back, even
		// though it is full of EditTexts.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The field is overwritten only when a non-empty code is stored, so an empty preference
		// leaves whatever the field already holds.
		if(spMain.getCountry_isd_code().length()>=1)
		{
			distribution_country_code.setText(spMain.getCountry_isd_code());
		}
		
	}
	@Override
	public synchronized void onPause() 
	{
		super.onPause();
		if(D)Log.e(TAG, "- ON PAUSE -");
	}
	@Override
	public void onStop() 
	{
		super.onStop();
		if(D)Log.e(TAG, "-- ON STOP --");
	}
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		if(D)Log.e(TAG, "--- ON DESTROY ---");
	}
	
	/**
	 * Shows a one-button dialog; the null listener means OK only closes it.
	 */
	void alert(String message, String header){
		final AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);        
		bld.setTitle(header);
		bld.setNeutralButton("OK", null);        
		bld.create().show();
	}

}
