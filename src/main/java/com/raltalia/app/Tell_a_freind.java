/*
 * Builds an invitation from a string resource, a fixed web address and, when stored, the user's
 * donation code, then hands it to another app. Share goes through a text/plain chooser, and SMS
 * opens a messaging app with the body filled in. Email is limited to one mail package and checked
 * before launch. A fourth button closes the screen.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.renbeza.maayi.storage.SharedPreference_main;

/**
 * Lets the user invite others by generic share, SMS or email, with much the same text in each.
 */
public class Tell_a_freind extends Activity{

	Button email,sms,share;
	SharedPreference_main spMain;
	Button back_to_profile;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tell_a_friend);
		spMain=new SharedPreference_main(this);

		sms=(Button)findViewById(R.id.sms);
		email=(Button)findViewById(R.id.email);
		share=(Button)findViewById(R.id.share);
		
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_SEND with text/plain inside a chooser lets the user pick any app that
				// accepts plain text; apps that support a subject also receive the fixed subject
				// line.
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "";
				// The donation code is appended only when a distributor code is stored. The same
				// text (with mail_text for email) is built in all three handlers, so keep them in step.
				if(spMain.getdistributor_code_main_user().length()>0){
					shareBody = getResources().getString(R.string.sms_text)+"\n\nPlease have a look at: https://www.sharing-portal.example.\n\nYou can enter this donation code "+spMain.getdistributor_code_main_user()+" when starting the app.";
				}
				else{
					shareBody = getResources().getString(R.string.sms_text)+"\n\nPlease have a look at: https://www.sharing-portal.example.\n";
				}
				
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "MAY I invite you");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));
			}
		});
		back_to_profile=(Button)findViewById(R.id.back_to_profile);
		sms.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					// ACTION_VIEW with the mms-sms MIME type and the "sms_body" extra opens a
					// messaging app with the text filled in. If no app can handle it,
					// startActivity throws and the catch shows the sms_failed toast.
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					String shareBody = "";
					if(spMain.getdistributor_code_main_user().length()>0){
						shareBody = getResources().getString(R.string.sms_text)+"\n\nPlease have a look at: https://www.sharing-portal.example.\n\nYou can enter this donation code "+spMain.getdistributor_code_main_user()+" when starting the app.";
					}
					else{
						shareBody = getResources().getString(R.string.sms_text)+"\n\nPlease have a look at: https://www.sharing-portal.example.\n";
					}
			        
			        sendIntent.putExtra("sms_body", shareBody); 
			        sendIntent.setType("vnd.android-dir/mms-sms");
			        startActivity(sendIntent);       
				}
				catch(Exception e)
				{

					Toast.makeText(getApplicationContext(), ""+ getResources().getString(R.string.sms_failed), Toast.LENGTH_LONG).show();
					e.printStackTrace();
				}
			}
		});
		email.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				// message/rfc822 marks the content as an email, and this body starts from
				// mail_text instead of sms_text.
				emailIntent.setType("message/rfc822");
				String shareBody = "";
				if(spMain.getdistributor_code_main_user().length()>0){
					shareBody = getResources().getString(R.string.mail_text)+"\n\nPlease have a look at: https://www.sharing-portal.example.\n\nYou can enter this donation code "+spMain.getdistributor_code_main_user()+" when starting the app.";
				}
				else{
					shareBody = getResources().getString(R.string.mail_text)+"\n\nPlease have a look at: https://www.sharing-portal.example.\n";
				}
				
				// setPackage limits matching to the com.android.email app. resolveActivity returns
				// null when that app is absent, which shows email_not_install instead of letting
				// startActivity throw.
				emailIntent.setPackage("com.android.email");
				if (emailIntent.resolveActivity(getPackageManager()) != null) {
				    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MAY I invite you");
				    emailIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				    startActivity(Intent.createChooser(emailIntent, "Share with"));
				} else {
				    Toast.makeText(Tell_a_freind.this, ""+ getResources().getString(R.string.email_not_install), Toast.LENGTH_SHORT).show();
				}

			}
		});
		back_to_profile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only closes this screen, returning to whichever activity started it.
				finish();
			}
		});
	}
}
