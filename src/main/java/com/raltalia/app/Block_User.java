/*
 * Shows a blocking screen whose only action is a button that opens an email chooser. The email has
 * its subject, body and support recipient filled in. The body carries the app ID read from shared
 * preferences. If no activity can take the email, a toast shows the email_not_install string
 * instead. The back button is overridden to do nothing.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.renbeza.maayi.storage.SharedPreference_main;

public class Block_User extends Activity {
	SharedPreference_main spMain;
	Button contact_admin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.block);
		// The app ID is read inside the click handler, so the body gets whatever value is stored
		// at the moment of the click.
		spMain = new SharedPreference_main(this);
		contact_admin = (Button) findViewById(R.id.contact_admin);
		contact_admin.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("message/rfc822");

				String text_line = "\n\n" + "My reference number is "
						+ spMain.getApp_ID()
						+ "\n\nMy comments (optional):";

				// Limiting the intent to one package means resolveActivity below returns null when
				// that package is absent, which sends control to the toast branch.
				emailIntent.setPackage("com.google.android.gm");

				// Extras are added and the chooser started only when an installed activity accepts
				// this intent.
				if (emailIntent.resolveActivity(getPackageManager()) != null) {
					emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							"UNBLOCKING REQUEST FOR MAYI");
					emailIntent.putExtra(Intent.EXTRA_TEXT,
							text_line);
					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "support@helpdesk.example" });
					startActivity(Intent.createChooser(emailIntent, "For Unblock"));
				} else {
					Toast.makeText(
							Block_User.this,
							""
									+ Block_User.this.getResources()
											.getString(R.string.email_not_install),
							Toast.LENGTH_SHORT).show();
				}
				
			}
		});
	}

	// Blocked users cannot leave this screen with the back button
	@Override
	public void onBackPressed() {
	}

}
