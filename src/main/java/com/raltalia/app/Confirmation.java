/*
 * Shows an SMS confirmation layout. Its single button finishes the activity, returning to the
 * screen beneath it on the back stack.
 */
package com.raltalia.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class Confirmation extends Activity {
	Button back_to_list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirmation_of_sms);

		back_to_list = (Button) findViewById(R.id.back_to_profile_list);
		back_to_list.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing is the only action, so no result is set for the caller.
				Confirmation.this.finish();

			}
		});
	}
}
