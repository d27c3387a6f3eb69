/*
 * Screen for ending the user's distribution role. The end button first checks for a connection,
 * then asks for confirmation. Confirming builds a terminate_distributer request from the stored
 * user id and starts a Receive_reply thread with it. Because onCreate registers this activity with
 * UIController, replies are handled in updateScreen: command 2 carries the server status and
 * command 3 a connection failure. On status "1" the stored distribution flag becomes "0", and the
 * success dialog closes the screen when acknowledged.
 */
package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.json.IScreenView;
import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.json.UIMessage;
import com.renbeza.maayi.jsonThread.Receive_reply;
import com.renbeza.maayi.storage.SharedPreference_main;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Termination_Distribution extends Activity implements IScreenView{

	Button end_distribution;
	private ProgressDialog mProgressDialog;
	SharedPreference_main spMain;
	AlertDialog alert_dialog;
	Button back_to_profile;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.termination_distribution);
		spMain=new SharedPreference_main(this);
		// Registers this activity as the screen that UIController passes reply messages to.
		UIController.getController().setiScreenView(this); 
		end_distribution=(Button)findViewById(R.id.enddistribution);
		
		back_to_profile=(Button)findViewById(R.id.back_to_profile);
		end_distribution.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Offline devices get only a network dialog, so no request is built or sent
				// without a connection.
				if(Datastatic.checkInternetConnection(Termination_Distribution.this)==false)
				{
					AlertDialog _alert=new AlertDialog.Builder(Termination_Distribution.this).create();
					_alert.setTitle(getResources().getString(R.string.network_dialog_header));
					_alert.setMessage(getResources().getString(R.string.network_dialog_message));
					_alert.setButton(getResources().getString(R.string.alert_ok_button),new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					_alert.show();
				}
				else{
				showDialog();
				}
			}
		});
		back_to_profile.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * The request is sent only from the positive button; the negative button's empty handler just
	 * lets the dialog close.
	 */
	protected AlertDialog showDialog() {
			
		AlertDialog.Builder builder = new AlertDialog.Builder(Termination_Distribution.this);
        builder.setMessage(R.string.termination_dialog)
               .setPositiveButton(R.string.termination_ok, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                	   
                	   // Wraps the stored user id in a one-element array under
                	   // "terminate_distributer", giving a body of the form
                	   // {"terminate_distributer":[{"user_id": ...}]} with the id in place of the
                	   // dots.
                	   JSONObject json=new JSONObject();
                	   try {
                		   json.put("user_id", spMain.getUser_id());
                		   JSONArray json_array=new JSONArray();
                		   json_array.put(json);
                		   JSONObject object_sign=new JSONObject();
                		   object_sign.put("terminate_distributer", json_array);
                		   System.out.println("json"+object_sign);
                		   Receive_reply reply=new Receive_reply(object_sign.toString());
                		   // Receive_reply is started as its own thread, so the click returns at
                		   // once and the outcome is handled later in updateScreen.
                		   reply.start();
					} catch (JSONException e) {
						e.printStackTrace();
					}
                	   
                   }
               })
               .setNegativeButton(R.string.termination_cancel, new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {
                       
                   }
               });
         builder.show();
        return builder.create();
    }

	@Override
	public boolean updateScreen(UIMessage message) {
		boolean bReturn=true;
		if(mProgressDialog != null && mProgressDialog.isShowing())
			mProgressDialog.dismiss();
		// Command 2 holds the server's JSON reply; only status "1" or "0" shows a dialog, and any
		// other status shows nothing.
		if(message.getCommand()==2)
		{
			JSONObject json=(JSONObject) message.getScreenData();
			try {
				String status=json.getString("status");
				if(status.equals("1"))
				{
					// The flag is saved as "0" before the dialog appears, so it holds even if the
					// screen is left without pressing OK; the OK handler writes it again and
					// closes the screen.
					spMain.End_Distribution("0");
					alert_dialog=new AlertDialog.Builder(Termination_Distribution.this, AlertDialog.THEME_HOLO_LIGHT).create();
					alert_dialog.setTitle(""+getResources().getString(R.string.status));
					alert_dialog.setMessage(getString(R.string.termination_success_dialog));
					alert_dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation;
					alert_dialog.setIcon(R.drawable.alert);
					// Not cancelable, so only OK can close this dialog and trigger finish.
					alert_dialog.setCancelable(false);
					alert_dialog.setButton(""+getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							spMain.End_Distribution("0");
							finish();
							alert_dialog.dismiss();
						}
					 });
					alert_dialog.show();
					// The message view is looked up after show(), because the dialog creates its
					// views when it is first shown.
					TextView textView = (TextView) alert_dialog.findViewById(android.R.id.message);
					textView.setTextSize(15.0f);
					
				}if(status.equals("0"))
				
				{
					// Status "0" shows the error_app_distribution message; its OK only closes the
					// dialog and the screen stays open for another try.
					System.out.println("timbaktu");
					alert_dialog=new AlertDialog.Builder(Termination_Distribution.this, AlertDialog.THEME_HOLO_LIGHT).create();
					alert_dialog.setTitle(""+getResources().getString(R.string.status));
					alert_dialog.setMessage(""+ getResources().getString(R.string.error_app_distribution));
					alert_dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation;
					alert_dialog.setIcon(R.drawable.alert);
					alert_dialog.setCancelable(false);
					alert_dialog.setButton(""+getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							alert_dialog.dismiss();
						}
					 });
					alert_dialog.show();
					TextView textView = (TextView) alert_dialog.findViewById(android.R.id.message);
					textView.setTextSize(15.0f);
				}}
				
			 catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		else if(message.getCommand()==3)
		{
			// Command 3 reports a failed connection with a plain titled alert.
			alert(getResources().getString(R.string.connection_dialog_message),
					getResources().getString(R.string.connection_dialog_header));
		}
		else
		bReturn=false;
		// Returns false only for commands other than 2 and 3.
		return bReturn;
	}
	/**
	 * The neutral button has no listener, so pressing it only dismisses the alert.
	 */
	void alert( String message,String header)
	{
		
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setTitle(header);
		bld.setNeutralButton(getResources().getString(R.string.alert_ok_button), null);
		bld.create().show();

	}
}
