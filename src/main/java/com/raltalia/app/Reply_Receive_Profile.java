/*
 * Shows a received meeting reply and lets the user answer it. onCreate fills the screen from
 * intent extras, marks an unread message as read and clears its pending update entry, and shows
 * the user's own name from the private or business profile. Pressing reply validates the phone and
 * email fields, enforces a per-receiver send limit, and builds a slash-joined message sent in JSON
 * by a Receive_reply thread. The result comes back through updateScreen, which this activity
 * receives after registering with UIController. updateScreen re-enables the button and, on
 * success, raises the receiver's stored send count.
 */
package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * updateScreen is the IScreenView callback through which the reply thread's outcome reaches this
 * screen.
 */
public class Reply_Receive_Profile extends Activity implements IScreenView {
	TextView meet_location, meet_phone, meet_later_phone, meet_email;
	EditText location_reply, phone_reply, phone_later_reply, email_reply;
	Button reply_sender, ignore_sender_reply, back_to_lis_sender_detail;
	TextView user_name, stranger_name;
	SharedPreference_main spMain;
	Database database;
	AlertDialog alert_dialog;
	/**
	 * Kept as fields because the call and email click listeners read them after onCreate returns.
	 */
	String phone, phone_later, email;
	/**
	 * udid_receiver comes from the "udid" extra and is both the reply's send_to target and the key
	 * for the database send counts.
	 */
	String udid_sender = "", udid_receiver = "";
	String sender_name = "", user_name_detail = "";
	String id = "", read_stat = "";
	String abc[] = new String[5];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reply_profile);
		spMain = new SharedPreference_main(this);
		// Registering before any send lets Receive_reply's result reach updateScreen on this
		// activity.
		UIController.getController().setiScreenView(this);
		database = new Database(this);
		meet_location = (TextView) findViewById(R.id.meet_location);
		meet_phone = (TextView) findViewById(R.id.meet_phone);
		meet_later_phone = (TextView) findViewById(R.id.meet_later_phone);
		meet_email = (TextView) findViewById(R.id.meet_email);
		location_reply = (EditText) findViewById(R.id.location_reply);
		phone_reply = (EditText) findViewById(R.id.phone_reply);
		phone_later_reply = (EditText) findViewById(R.id.phone_later_reply);
		email_reply = (EditText) findViewById(R.id.email_reply);
		reply_sender = (Button) findViewById(R.id.reply_sender);
		ignore_sender_reply = (Button) findViewById(R.id.ignore_sender_reply);
		back_to_lis_sender_detail = (Button) findViewById(R.id.back_to_list_sender_detail);
		user_name = (TextView) findViewById(R.id.msgto_username);
		stranger_name = (TextView) findViewById(R.id.msgfrom_stranger_name);
		// getStringExtra returns null for a missing extra; read_stat and udid are dereferenced
		// further down, so both extras must be present.
		Intent intent = getIntent();
		String location = intent.getStringExtra("location");
		phone = intent.getStringExtra("phone");
		phone_later = intent.getStringExtra("phone_later");
		email = intent.getStringExtra("email");
		read_stat = intent.getStringExtra("read_stat");
		id = intent.getStringExtra("id");
		String name = intent.getStringExtra("name");
		sender_name = name;
		udid_receiver = intent.getStringExtra("udid");
		meet_location.setText(location);
		meet_phone.setText(phone);
		meet_email.setText(email);
		meet_later_phone.setText(phone_later);
		stranger_name.setText(name);
		meet_phone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// ACTION_CALL dials at once rather than opening the dialer, which Android allows
				// only with the CALL_PHONE permission.
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phone));
				startActivity(callIntent);

			}
		});

		meet_later_phone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phone_later));
				startActivity(callIntent);
			}
		});

		meet_email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);

				// The rfc822 type plus setPackage restrict the send intent to the Gmail app. Where it
				// is not installed, a message says so.
				emailIntent.setType("message/rfc822");
				emailIntent.setPackage("com.google.android.gm");

				if (emailIntent.resolveActivity(getPackageManager()) != null) {
					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "" + email });
					startActivity(Intent.createChooser(emailIntent,
							"For Communicate"));
				} else {
					Toast.makeText(
							Reply_Receive_Profile.this,
							""
									+ getResources().getString(
											R.string.email_not_install),
							Toast.LENGTH_SHORT).show();
				}

			}
		});
		System.out.println("read_stat" + read_stat);

		// Read status "0" marks an unread message, which is set to "1". If the sender has an
		// update-table entry it is removed, and an existing send count is reset to "0", which
		// allows three more replies under the limit checked on send.
		if (read_stat.equalsIgnoreCase("0")) {

			database.update_read_status(id, "1");

			if (database.getcount_in_update_table(udid_receiver.trim()) > 0) {
				System.out.println("update_count check out");
				database.delete_update_table(udid_receiver.trim());
				if (database.getcount(udid_receiver.trim()) > 0) {

					database.update_send(udid_receiver.trim(), "0");
				}
			}

		}

		// Private names take priority over business names. Both inner branches build the same
		// text, so an empty last name leaves a trailing space: " Ana " is shown and "Ana " is
		// stored, trimmed when the message is built. With neither name, user_name_detail stays "".
		if (spMain.getPrivate_first_name().length() > 0) {
			if (spMain.getPrivate_Last_name().length() > 0) {
				user_name.setText(" " + spMain.getPrivate_first_name()
						+ " " + spMain.getPrivate_Last_name());
				user_name_detail = spMain.getPrivate_first_name() + " "
						+ spMain.getPrivate_Last_name();
			} else {

				user_name.setText(" " + spMain.getPrivate_first_name()
						+ " " + spMain.getPrivate_Last_name());
				user_name_detail = spMain.getPrivate_first_name() + " "
						+ spMain.getPrivate_Last_name();
			}
		} else if (spMain.getBuis_First_name().length() > 0) {
			if (spMain.getBuis_Last_name().length() > 0) {
				user_name.setText(spMain.getBuis_First_name() + " "
						+ spMain.getBuis_Last_name());
				user_name_detail = spMain.getBuis_First_name() + " "
						+ spMain.getBuis_Last_name();
			} else {

				user_name.setText(spMain.getBuis_First_name() + " "
						+ spMain.getBuis_Last_name());
				user_name_detail = spMain.getBuis_First_name() + " "
						+ spMain.getBuis_Last_name();
			}
		}
		// Ignoring sends nothing and only closes the screen, the same as the back button.
		ignore_sender_reply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Reply_Receive_Profile.this.finish();

			}
		});
		back_to_lis_sender_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Reply_Receive_Profile.this.finish();
			}
		});
		reply_sender.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The checks run in order; the first that fails shows its message and stops, and
				// only the final else branch sends.
				if (!Datastatic.checkInternetConnection(Reply_Receive_Profile.this)) {
					AlertDialog _alert = new AlertDialog.Builder(
							Reply_Receive_Profile.this).create();
					_alert.setTitle("Network Status");
					_alert.setMessage("You need internet connection for this feature.");
					_alert.setButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}

							});
					_alert.show();

				} else if (phone_reply.getText().toString().length() > 1
						&& isAlpha_all(phone_reply.getText().toString()) == false
						&& (phone_reply.getText().toString().trim().length() < 9 || phone_reply
								.getText().toString().trim().length() > 15)) {
					// Reached when the phone reply is longer than one character, its first
					// character is not a letter, and its trimmed length is outside 9 to 15.
					// "12345" (5) is rejected, while "0123456789" (10) passes this check.
					Toast.makeText(
							Reply_Receive_Profile.this,
							""
									+ getResources().getString(
											R.string.invalid_number),
							Toast.LENGTH_SHORT).show();

				} else if (phone_reply.getText().toString().length() > 1
						&& isAlpha_all(phone_reply.getText().toString()) == false
						&& phone_reply.getText().toString().charAt(0) != '0'
						&& phone_reply.getText().toString().charAt(0) != '+') {
					// Such a phone must also start with '0' or '+', so "4912345678" is rejected
					// here.
					Toast.makeText(
							Reply_Receive_Profile.this,
							""
									+ getResources().getString(
											R.string.invalid_number),
							Toast.LENGTH_SHORT).show();

				}

				else if (phone_later_reply.getText().toString().length() > 1
						&& isAlpha_all(phone_later_reply.getText().toString()) == false
						&& phone_later_reply.getText().toString().charAt(0) != '0'
						&& phone_later_reply.getText().toString().charAt(0) != '+') {
					// The later phone is checked only for its first character, not for its length.
					Toast.makeText(
							Reply_Receive_Profile.this,
							""
									+ getResources().getString(
											R.string.invalid_number),
							Toast.LENGTH_SHORT).show();

				} else {

					if (email_reply.getText().toString().length() > 1
							&& isAlpha_all(email_reply.getText().toString()) == false) {
						if (email_reply.getText().toString().contains("@") == false) {
							Toast.makeText(
									Reply_Receive_Profile.this,
									""
											+ getResources().getString(
													R.string.invalid_email_id),
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (email_reply.getText().toString().contains(".") == false) {
							Toast.makeText(
									Reply_Receive_Profile.this,
									""
											+ getResources().getString(
													R.string.invalid_email_id),
									Toast.LENGTH_SHORT).show();
							return;
						}
						if (email_reply.getText().toString().length() < 7) {
							Toast.makeText(
									Reply_Receive_Profile.this,
									""
											+ getResources().getString(
													R.string.invalid_email_id),
									Toast.LENGTH_SHORT).show();
							return;
						}
					}

					// With no send row for this receiver there is no limit check, and the first
					// successful reply inserts a count of "1".
					if (database.getcount(udid_receiver.trim()) > 0) {
						String count_send = database
								.select_data_send(udid_receiver.trim());
						// count_send must parse as an integer. Stored counts of 0, 1 and 2 allow a
						// send, and a send in flight keeps the button off, so at most three
						// replies succeed until the count is reset.
						if (Integer.valueOf(count_send) > 2) {

							alert(getResources().getString(R.string.max_send),
									getResources().getString(
											R.string.information));
							return;
						}

					}
					// The date uses '-', ':' and a space but no '/', so it adds no separators to
					// the message.
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"MM-dd-yyyy HH:mm:ss");
					Date date = new Date();
					String date_of_msg = dateFormat.format(date);

					JSONObject json = new JSONObject();
					try {

						// Fields are joined with '/' in this order: location, phone, later phone,
						// email, name, date, imei, app id. An empty field leaves adjacent slashes,
						// e.g. "Park//...". A '/' or ',' typed into a field is escaped, so it shifts
						// no later field.
						String message = Datastatic.messageField(location_reply.getText().toString()
								.trim()).concat("/")
								.concat(Datastatic.messageField(phone_reply.getText().toString().trim()))
								.concat("/")
								.concat(Datastatic.messageField(phone_later_reply.getText().toString()
										.trim()))
								.concat("/")
								.concat(Datastatic.messageField(email_reply.getText().toString().trim()))
								.concat("/")
								.concat(Datastatic.messageField(user_name_detail.trim() + ""))
								.concat("/").concat(date_of_msg).concat("/")
								.concat(spMain.getimei().trim()).concat("/")
								.concat(spMain.getApp_ID().trim());

						// The request body becomes {"send_message":[{"message":…, "send_to":udid,
						// "device_type":"android"}]}.
						json.put("message", message);
						json.put("send_to", udid_receiver.trim());
						json.put("device_type", "android");

						JSONArray array = new JSONArray();
						array.put(json);
						JSONObject object_sign = new JSONObject();

						object_sign.put("send_message", array);

						Receive_reply reply = new Receive_reply(object_sign
								.toString());
						// The request runs on its own thread; the outcome arrives in updateScreen
						// as command 2 or 3, and the button is off until then.
						reply_sender.setEnabled(false);
						reply.start();
					} catch (JSONException e) {
						// If a JSONException is thrown before setEnabled(false), the button stays
						// enabled and nothing is sent.
						e.printStackTrace();
					}

				}
			}
		});

	}

	boolean checkEmailCorrect(String Email) {
		String pttn = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
		Pattern p = Pattern.compile(pttn);
		Matcher m = p.matcher(Email);
		return m.matches();
	}

	/**
	 * Returns true only for commands 2 and 3, and both re-enable the reply button. A status other
	 * than "1" stores nothing and shows no alert.
	 */
	@Override
	public boolean updateScreen(
			UIMessage mUiMessage) {
		boolean result = false;

		// command 2: the server answered, command 3: the request failed
		if (mUiMessage.getCommand() == 2) {
			result = true;
			reply_sender.setEnabled(true);
			// The screen data must be a JSONObject; a missing "status" throws JSONException, which
			// is printed, and no alert is shown.
			JSONObject jsonObj = (JSONObject) mUiMessage.getScreenData();
			try {
				if (jsonObj.getString("status").equals("1")) {

					if (database.getcount(udid_receiver.trim()) > 0) {
						String count_send = database
								.select_data_send(udid_receiver.trim());
						// A successful send adds one, so a stored "2" becomes "3", and the next
						// send is then refused by the > 2 check.
						int count = Integer.valueOf(count_send);
						count = count + 1;
						database.update_send(udid_receiver.trim(),
								String.valueOf(count));
					} else {
						database.send_data_insert(udid_receiver.trim(), "1", "0");

					}
					alert(getResources().getString(R.string.message_sent),
							getResources().getString(R.string.status));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (mUiMessage.getCommand() == 3) {
			result = true;
			reply_sender.setEnabled(true);
			alert(getResources().getString(R.string.connection_dialog_message),
					getResources().getString(R.string.connection_dialog_header));
		}
		return result;
	}

	/**
	 * The neutral button has no listener, so pressing it only dismisses the dialog.
	 */
	void alert(String bodyMSg, String title) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(bodyMSg);
		bld.setTitle(title);
		bld.setNeutralButton(
				getResources().getString(R.string.alert_ok_button), null);
		bld.create().show();
	}

	/**
	 * True only when the whole string is one or more ASCII letters; "" and "ab1" give false.
	 */
	public boolean isAlpha(String name) {
		return name.matches("[a-zA-Z]+");
	}

	/**
	 * An empty string returns true, "9abc" returns false and "a123" returns true;
	 * Character.isLetter also accepts non-ASCII letters.
	 */
	public boolean isAlpha_all(String name) {
		char[] chars = name.toCharArray();

		// only the first character is examined
		if (chars.length > 0 && !Character.isLetter(chars[0])) {
			return false;
		}

		return true;
	}
}
