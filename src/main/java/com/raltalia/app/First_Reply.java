/*
 * Lets the user answer another user with a location, two phone numbers and an email address.
 * onCreate takes the "name" and "udid" extras from the launching Intent, labels the To and From
 * lines from stored names, and wires three buttons: two just close the screen, and the reply
 * button validates input, checks the per-udid send count in Database and starts a Receive_reply
 * thread with a "send_message" request. updateScreen handles the answer: status "1" raises or
 * creates the stored count for that udid, and both the answer and the connection-failure path
 * re-enable the button the click disabled. The click handler calls udid.trim(), so the Intent is
 * expected to carry "udid".
 */
package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.json.IScreenView;
import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.json.UIMessage;
import com.renbeza.maayi.jsonThread.Receive_reply;
import com.renbeza.maayi.storage.Database;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class First_Reply extends Activity implements IScreenView 
{
	EditText phone_reply,phone_later_reply,email_reply,location_reply;
	TextView msg_to,msg_from;
	Button ignore_sender_reply,reply_sender,back_to_lis_sender_detail;
	/**
	 * udid is both the Database key for the send count and the send_to target. user_name_detail is
	 * the From name placed in the outgoing message and stays "" when no name is stored.
	 */
	String sender_name="",udid="",udid_sender="",user_name_detail="";
	SharedPreference_main spMain;
	Database database;
	AlertDialog alert_dialog;
	private ImageView mPrivateImageOne,mPrivateImageTwo,mPrivateIMageThree,mPrivateVideo,mBuisImageOne,mBuisImageTwo,mBuisImageThree,mBuisVideo;
	private Button mBTnBuisImage2,mBTnPrivateImage2,mBTnPrivateImage3,mBtnPrivateVideo,mBtnBuisVideo,mBtnBuisImage3;
 	private Button mBtnPrivateImage,mBtnBuisImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.first_reply);
		// Registered before any request can start, so replies to a send reach this activity's
		// updateScreen.
		UIController.getController().setiScreenView(this);
		 database=new Database(this);
		 msg_to=(TextView)findViewById(R.id.msgto);
		 msg_from=(TextView)findViewById(R.id.msgfrom);
		 
		 location_reply=(EditText)findViewById(R.id.location_reply);
		 phone_reply=(EditText)findViewById(R.id.phone_reply);
		 phone_later_reply=(EditText)findViewById(R.id.phone_later_reply);
		 email_reply=(EditText)findViewById(R.id.email_reply);
		 reply_sender=(Button)findViewById(R.id.reply_sender);
		 ignore_sender_reply=(Button)findViewById(R.id.ignore_sender_reply);
		 back_to_lis_sender_detail=(Button)findViewById(R.id.back_to_list_sender_detail);
		 
		 spMain = new SharedPreference_main(this);
		 Intent intent = getIntent();
		 sender_name=intent.getStringExtra("name");
		 udid=intent.getStringExtra("udid");
		 
		 
		
		 // Both branches print first name, a space, then last name; the second only trims them.
		 // With an empty last name the label ends in a single trailing space.
		 if(spMain.getReceiver_first_name().length()>0)
		 {
			 if(spMain.getReceiver_last_name().length()>0)
			 {
				 msg_to.setText(getResources().getString(R.string.message_to)+":"+"             "+spMain.getReceiver_first_name()+" "+spMain.getReceiver_last_name());
			 }else
			 {
				 msg_to.setText(getResources().getString(R.string.message_to)+":"+"             "+spMain.getReceiver_first_name().trim()+" "+spMain.getReceiver_last_name().trim());
			 }
			 
		 }
		
			// Private names take precedence over business names. If neither first name is set, the
			// From label keeps its layout text and the message carries an empty name field.
			if(spMain.getPrivate_first_name().length()>0)
			{
				if(spMain.getPrivate_Last_name().length()>0)
				{
					msg_from.setText(getResources().getString(R.string.message_from)+":"+"         "+spMain.getPrivate_first_name().trim()+" "+spMain.getPrivate_Last_name().trim());
					user_name_detail=spMain.getPrivate_first_name().trim()+" "+spMain.getPrivate_Last_name().trim();
				}
				else
				{
					msg_from.setText(getResources().getString(R.string.message_from)+":"+"         "+spMain.getPrivate_first_name().trim()+" "+spMain.getPrivate_Last_name().trim());
					user_name_detail=spMain.getPrivate_first_name().trim()+" "+spMain.getPrivate_Last_name().trim();
				}
			}
			else if(spMain.getBuis_First_name().length()>0)
			{
				if(spMain.getBuis_Last_name().length()>0)
				{
					msg_from.setText(getResources().getString(R.string.message_from)+":"+"         "+spMain.getBuis_First_name().trim()+" "+spMain.getBuis_Last_name().trim());
					user_name_detail=spMain.getBuis_First_name().trim()+" "+spMain.getBuis_Last_name().trim();
				}
				else
				{
					// Only the label is padded with several spaces here; user_name_detail still
					// joins with one space, so the sent name has the same form as in the other
					// branches.
					msg_from.setText(getResources().getString(R.string.message_from)+":"+"         "+spMain.getBuis_First_name().trim()+"       "+spMain.getBuis_Last_name().trim());
					user_name_detail=spMain.getBuis_First_name().trim()+" "+spMain.getBuis_Last_name().trim();
				}
			}
		ignore_sender_reply.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				finish();
			}
		});
		
		back_to_lis_sender_detail.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				finish();
			}
		});
		
		reply_sender.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View paramView)
			{
				// Connectivity is checked before any field. With no connection the dialog's OK
				// only closes it and nothing is sent; the checks below run in order and stop at
				// the first failure.
				if(!Datastatic.checkInternetConnection(First_Reply.this))
				{
					AlertDialog _alert = new AlertDialog.Builder(First_Reply.this).create();
					_alert.setTitle(getResources().getString(R.string.network_dialog_header));
					_alert.setMessage(getResources().getString(R.string.network_dialog_message));
					_alert.setButton(getResources().getString(R.string.alert_ok_button),  new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int which) 
						{
							// do nothing
						}
					});
					_alert.show();
				}
				else 
				if(phone_reply.getText().toString().length()>1 && (phone_reply.getText().toString().trim().length()<9 || phone_reply.getText().toString().trim().length()>15))
				{
					 // Reached when phone_reply has more than one character and its trimmed length
					 // is under 9 or over 15. For example, "01234567" (8) is refused and
					 // "012345678" (9) passes. A one-character entry skips every phone check.
					 Toast.makeText(First_Reply.this,""+getResources().getString(R.string.invalid_number), Toast.LENGTH_SHORT).show();
				}
				else
				if(phone_reply.getText().toString().length()>1 && phone_reply.getText().toString().charAt(0)!='0' && phone_reply.getText().toString().charAt(0)!='+')
				{
						// The first character must be '0' or '+', checked on the untrimmed text,
						// so "4912345678" or a leading space is refused.
						Toast.makeText(First_Reply.this,""+getResources().getString(R.string.invalid_number), Toast.LENGTH_SHORT).show();
				}
				else
				if(phone_later_reply.getText().toString().length()>1 &&  phone_later_reply.getText().toString().charAt(0)!='0' && phone_later_reply.getText().toString().charAt(0)!='+')
				{
						// The later phone gets only this first-character test, with no length
						// limit.
						Toast.makeText(First_Reply.this,""+getResources().getString(R.string.invalid_number), Toast.LENGTH_SHORT).show();
				}
				else
				{
					if(email_reply.getText().toString().length()>1)
					{
							if(!email_reply.getText().toString().contains("@"))
							{
								Toast.makeText(First_Reply.this,""+getResources().getString(R.string.invalid_email_id), Toast.LENGTH_SHORT).show();
								return;
							}
							if(!email_reply.getText().toString().contains("."))
							{
								Toast.makeText(First_Reply.this,""+getResources().getString(R.string.invalid_email_id), Toast.LENGTH_SHORT).show();
								return;
							}
							if(email_reply.getText().toString().length()<5)
							{
								Toast.makeText(First_Reply.this,""+getResources().getString(R.string.invalid_email_id), Toast.LENGTH_SHORT).show();
								return;
							}
					}
					{
							// The stored count must be at most 2 to send again. It rises only on a
							// successful reply, and the button stays off until the answer comes, so
							// replies 1–3 go through and the fourth is refused.
							int count=database.getcount(udid.trim());
							if(count>0)
							{
							// The stored count is text and is parsed with Integer.valueOf, so a
							// stored "3" becomes 3 and takes the refusal branch.
							String count_send=database.select_data_send(udid.trim());
							int send_count=Integer.valueOf(count_send);
							if(send_count>2)
							{
								alert(getResources().getString(R.string.max_send),getResources().getString(R.string.information));
								return;
							}
							
							}
							// This format uses dashes and colons but no '/', so the date takes
							// exactly one slash-separated position in the message.
							SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
							Date date = new Date();
							String date_of_msg=dateFormat.format(date);
							
							try
							{
								JSONObject json=new JSONObject();
								// Reply fields joined with '/' into one message
								String message =Datastatic.messageField(location_reply.getText().toString().trim()).concat("/").concat(Datastatic.messageField(phone_reply.getText().toString().trim())).concat("/")
										.concat(Datastatic.messageField(phone_later_reply.getText().toString().trim())).concat("/").concat(Datastatic.messageField(email_reply.getText().toString().trim()))
										.concat("/").concat(Datastatic.messageField(user_name_detail.trim())).concat("/").concat(date_of_msg).concat("/").concat(spMain.getimei().trim().concat("/").concat(spMain.getApp_ID().trim()));
									
			        	        // The field order is location/phone/later
			        	        // phone/email/name/date/imei/app id. Empty fields leave adjacent
			        	        // slashes, as in "Home//0123456789//A B/…". A '/' or ',' typed
			        	        // into a field is escaped, so it shifts no later position.
			        	        json.put("message",message);
								// The request becomes
								// {"send_message":[{"message":…,"device_type":"android","send_to":<udid>}]}.
								json.put("device_type","android");
								json.put("send_to",udid.trim() );
								JSONArray array=new JSONArray();
								array.put(json);
								JSONObject object_sign=new JSONObject();
								object_sign.put("send_message", array);
								Receive_reply reply=new Receive_reply(object_sign.toString());
								// The send count is not changed here. It changes only when
								// updateScreen receives status "1"; the button is off until then.
								reply_sender.setEnabled(false);
								reply.start();
								
							} catch (JSONException e) 
							{
								// Every put that can throw comes before setEnabled(false), so on
								// failure the button stays enabled and no request is started.
								e.printStackTrace();
							}
							
					}	
						
				}
				}
			
		
		
		});
	}
	boolean checkEmailCorrect(String Email) 
	{
		String pttn="[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
		
		Pattern p = Pattern.compile(pttn);
		Matcher m = p.matcher(Email);
		return m.matches();
		
	}
	@Override
	public boolean updateScreen(UIMessage message) {
		boolean what_command = false;
		// Command 2 carries the JSON answer; a status other than "1" shows nothing but still
		// re-enables the button.
		if(message.getCommand() == 2){
			String response="";
			JSONObject json=(JSONObject) message.getScreenData();
			try 
			{
				 response=json.getString("status");
				if(response.equals("1"))
				{
					// An existing row is incremented, for example stored "2" becomes "3", after
					// which the next click is refused. With no row, a new one is inserted with a
					// count of "1".
					int count=database.getcount(udid.trim());
					if(count>0)
					{
					String count_send=database.select_data_send(udid.trim());
					int set_count=Integer.valueOf(count_send)+1;
					database.update_send(udid.trim(),String.valueOf(set_count));
					}
					else
					{
						database.send_data_insert(udid.trim(),"1","0");
					}
					alert(getResources().getString(R.string.message_sent),"STATUS");
				}
				
			}catch (JSONException e) 
			{
				e.printStackTrace();
			}
			what_command = true;
			// The button is re-enabled after any command-2 answer, including one that failed to
			// parse, so the user can try again.
			reply_sender.setEnabled(true);
		}
		else if(message.getCommand() == 3)
		{
			alert(getResources().getString(R.string.connection_dialog_message), getResources().getString(R.string.connection_dialog_header));
			what_command = true;
			// A connection failure also re-enables the button; the count is left unchanged because
			// no success was reported.
			reply_sender.setEnabled(true);
		}
 
 
   // For any other command this returns false and leaves the button's state as it was.
   return what_command;
   
  }
	/**
	 * Shows a one-button dialog; OK has no listener and only closes it.
	 */
	void alert(String message, String header){
		final AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);        
		bld.setTitle(header);
		bld.setNeutralButton("OK", null);        
		bld.create().show();
	}
	
			
}
