/*
 * Shows a title-less terms screen with two buttons: agreeing records a value through the
 * SharedPreference_main helper built in onCreate, then opens Mayi_Code and closes this screen,
 * while the other button only opens the terms page through an ACTION_VIEW intent.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

import com.renbeza.maayi.storage.SharedPreference_main;

public class Terms_Condition extends Activity
{
	Button i_agree,view_terms;
	SharedPreference_main spmain;
	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.terms);
		
		i_agree = (Button)findViewById(R.id.agree);
		view_terms=(Button)findViewById(R.id.terms);
		
		spmain=new SharedPreference_main(Terms_Condition.this);
		// Runs on every creation of this screen, before either button can be pressed, whether or
		// not the user ever agrees.
		spmain.First_time("first_time");
		
		
			
		i_agree.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				
		spmain.terms_screen("abc");
				
				Intent i=new Intent(Terms_Condition.this,Mayi_Code.class);
				// CLEAR_TOP together with finish() keeps this screen off the stack under
				// Mayi_Code, so Back does not return here.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	
				
			}
		});
		view_terms.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// This screen stays open under the viewer and nothing is recorded, so the user
				// comes back here to agree.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-site.example/phone/terms-of-service.html"));
				startActivity(browserIntent);
			}
		});
		
	
	}
}
