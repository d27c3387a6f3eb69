/*
 * Runs a first-start registration screen that takes an optional distribution code and an optional
 * mobile number. It builds a JSON request and hands it to Receive_reply, then handles the server's
 * answer in updateScreen. onCreate stores the device identifiers and the install time converted to
 * UTC, registers this activity with UIController, and wires three listeners. The country field
 * opens List_Country_Code. Skip asks for confirmation and then registers without a code or number.
 * Send validates the fields before sending. A success answer stores user and distributor data in
 * SharedPreference_main and opens Home; an error answer shows the server's message.
 */
package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.json.IScreenView;
import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.json.UIMessage;
import com.renbeza.maayi.jsonThread.Receive_reply;
import com.renbeza.maayi.list.List_Country_Code;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Mayi_Code extends Activity implements IScreenView {

	private static final String TAG = "Mayi_code";
	private static final boolean D = true;
	Button send, skip_this_step;
	EditText donation_code, mobile, inapp_country_code;
	SharedPreference_main spMain;
	AlertDialog alert_dialog;
	private ProgressDialog mProgressDialog;
	/**
	 * date_of_installing is the local wall-clock time as text; date_of_installing_UTC is the same
	 * instant written in UTC, and only the UTC one is sent in either request.
	 */
	String android_id, date_of_installing,date_of_installing_UTC;
	SimpleDateFormat lv_formatter, lv_parser;
	String lv_dateFormateInUTC = "";
	Date lv_localDate = null;
	String lv_localTimeZone = "";
	// get imei number
	String imei_number = "";
	/**
	 * The entered code with hyphens and spaces removed; it is refilled on each send whose code
	 * field is longer than two characters.
	 */
	String _donation_string = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mayi_inapp);

		// Makes this activity the IScreenView that UIController notifies, which is how server
		// replies reach updateScreen.
		UIController.getController().setiScreenView(this);

		spMain = new SharedPreference_main(Mayi_Code.this);

		// imei_number
		TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		// The device ID is saved to preferences and sent as "imei" in both the send and the skip
		// request.
		imei_number = mngr.getDeviceId();
		spMain.imei(imei_number);

		donation_code = (EditText) findViewById(R.id.inapp_coupon);
		mobile = (EditText) findViewById(R.id.inapp_mobile);
		send = (Button) findViewById(R.id.send);
		inapp_country_code = (EditText) findViewById(R.id.inapp_country_code);
		skip_this_step = (Button) findViewById(R.id.skip);

		android_id = Settings.Secure.getString(this.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// Times extract from device
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		// The install time is taken when onCreate runs, so each new instance of this activity
		// records a new time.
		date_of_installing = dateFormat.format(date);

		// getting device current time zone
		Calendar cal = Calendar.getInstance();
		TimeZone tz = cal.getTimeZone();
		Log.d("Time zone", "=" + tz.getDisplayName() + tz);

		// getting time zone
		lv_localTimeZone = tz.getID();

		lv_parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// Parsing the local text back with the device zone gives the true instant, so the UTC
		// formatter below shifts it correctly; for example, 14:00:00 on a UTC+2 device becomes
		// 12:00:00.
		lv_parser.setTimeZone(TimeZone.getTimeZone(tz.getID()));
		try {
			lv_localDate = lv_parser.parse(date_of_installing);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		// setting date formate in UTC
		lv_formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		lv_formatter.setTimeZone(TimeZone.getTimeZone(lv_localTimeZone));
		// The later setTimeZone call replaces the earlier one, so the formatter writes in UTC.
		lv_formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		lv_dateFormateInUTC = lv_formatter.format(lv_localDate);
		date_of_installing_UTC = lv_dateFormateInUTC;

		inapp_country_code.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the country picker; onResume copies the chosen ISD code into this field
				// when the user comes back.
				startActivity(new Intent(Mayi_Code.this,
						List_Country_Code.class));
			   
			}
		});

		/** * Skip This Step////// */
		skip_this_step.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no connection, only an information dialog appears and nothing is sent.
				if (!Datastatic.checkInternetConnection(Mayi_Code.this)) {
					AlertDialog _alert = new AlertDialog.Builder(
							Mayi_Code.this).create();
					_alert.setTitle(""
							+ getResources().getString(
									R.string.network_dialog_header));
					_alert.setMessage(""
							+ getResources().getString(
									R.string.network_dialog_message));
					_alert.setButton(""
							+ getString(R.string.dialog_ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					// Showing Alert Message
					_alert.show();
				} else {

					// Registration without code or number happens only if the user confirms in
					// this dialog.
					showDialog();
				}

			}
		});

		/** * Send Button Click Functionality fired to Send the Information////// */
		send.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String mobile_with_code = "";
				// Checks run in a fixed order (connection, both fields empty, number without
				// country code, number format, then code format), and the first failure shows an
				// alert and sends nothing.
				if (!Datastatic.checkInternetConnection(Mayi_Code.this)) {
					AlertDialog _alert = new AlertDialog.Builder(
							Mayi_Code.this).create();
					_alert.setTitle(""
							+ getResources().getString(
									R.string.network_dialog_header));
					_alert.setMessage(""
							+ getResources().getString(
									R.string.network_dialog_message));
					_alert.setButton(""
							+ getString(R.string.dialog_ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					// Showing Alert Message
					_alert.show();
				}

				/*
				 * Check The Distribution Code and The Mobile Number
				 */
				else if (donation_code.getText().toString().length() < 1
						&& mobile.getText().toString().length() < 1) {

					// This fires only when both fields are empty; filling either one is enough to
					// continue.
					alert(getResources().getString(R.string.mandatory_field),
							"" + getResources().getString(R.string.information));
				}

				/*
				 * Check The Mobile number if Entered then Country Code also not
				 * allowed to be empty
				 */
				else if (mobile.getText().toString().length() > 1
						&& inapp_country_code.getText().toString().length() < 1) {

					alert(getResources().getString(
							R.string.enter_country_code_number),
							"" + getResources().getString(R.string.information));
				}

				else {
					// Numbers under 5 or over 15 characters, or starting with '0', are rejected
					// before any progress dialog appears; for example, "0712345" gives
					// invalid_mobile.
					if (mobile.getText().toString().length() > 1) {
						if (mobile.getText().toString().length() < 5) {
							alert(getResources()
									.getString(R.string.invalid_number),
									""
											+ getResources().getString(
													R.string.information));
							return;
						} else if (mobile.getText().toString().length() > 15) {
							alert(getResources()
									.getString(R.string.invalid_number),
									""
											+ getResources().getString(
													R.string.information));
							return;
						} else if (mobile.getText().toString().charAt(0) == '0') {
							alert(getResources()
									.getString(R.string.invalid_mobile),
									""
											+ getResources().getString(
													R.string.invalid_number_header));
							return;
						}
					}

					if (mobile.getText().toString().length() > 1
							&& inapp_country_code.getText().toString().length() > 0) {

						// The stored ISD text is split on spaces and its last token, or its last
						// two tokens when there are more than two, becomes the prefix; for tokens
						// "a b c" with number 5551234 the result is "bc5551234".
						String[] tokens = spMain.getCountry_isd_code().split(" ");

						if (tokens.length > 2) {
							mobile_with_code = tokens[tokens.length - 2]
									.concat(tokens[tokens.length - 1])
									.concat(mobile.getText().toString());

						}

						else {
							mobile_with_code = tokens[tokens.length - 1]
									.concat(mobile.getText().toString());

						}
					}

					// Spaces are removed first. More than nine characters once hyphens are also
					// removed is rejected, and any letter in a code longer than one character is
					// rejected too (isAlpha_all is true for it). For example, "123-456-789" passes
					// and "12a" fails.
					String test_code = donation_code
							.getText()
							.toString()
							.replaceAll(" ", "");

					// Distribution Code Validation
					if(test_code.replaceAll("-", "").trim().length() > 9)
						{
						alert(getResources().getString(R.string.invalid_coupon),
								""+getResources().getString(R.string.information));
						}
					else if(test_code.trim().length() > 1 && isAlpha_all(test_code))
						{
						alert(getResources().getString(R.string.invalid_coupon),
								""+getResources().getString(R.string.information));
						}
					
					
					else {

						// Unlike the skip path, this progress dialog can be cancelled by the user.
						mProgressDialog = new ProgressDialog(Mayi_Code.this);
						mProgressDialog.setTitle(getResources().getString(
								R.string.please_wait));
						mProgressDialog.setMessage(getResources().getString(
								R.string.please_wait));
						mProgressDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
						mProgressDialog.setCancelable(true);
						mProgressDialog.show();

						JSONObject json = new JSONObject();

						try {
							// A code of two characters or fewer is not sent at all; a longer one
							// is stripped of hyphens and spaces, then padded by
							// make_distributer_promotion_code.
							if (donation_code.getText().toString().length() > 2) {
								_donation_string = "";
								if (donation_code.getText().toString().contains("-")) {
									_donation_string = donation_code.getText()
											.toString().replaceAll("-", "");
								}

								else {
									_donation_string = donation_code.getText()
											.toString();
								}
								
								_donation_string = _donation_string.replaceAll(" ", "");

								make_distributer_promotion_code(_donation_string);
								System.out.println("systemcode"+
										make_distributer_promotion_code(_donation_string));
								// The server gets the padded, grouped form; for example, "4567" is
								// sent as "000-004-567".
								json.put("promotion_code",
										make_distributer_promotion_code(_donation_string));

								// The padded form is also kept locally as the main user's
								// distributor code.
								spMain.distributor_code_main_user(make_distributer_promotion_code(_donation_string));
							}

							// Past the checks above such a number always has a country code, so
							// mobile_with_code is set whenever this is true.
							if (mobile.getText().toString().length() > 1) {
								json.put("mobile_number", mobile_with_code);
							}

							// The payload shape is {"initial_registration":[{promotion_code?,
							// mobile_number?, udid, imei, date_of_installing}]}.
							json.put("udid", spMain.getApp_ID());
							json.put("imei", imei_number);
							json.put("date_of_installing", date_of_installing_UTC);

							JSONArray array = new JSONArray();
							array.put(json);
							JSONObject object_sign = new JSONObject();

							object_sign.put("initial_registration", array);

							Receive_reply reply = new Receive_reply(object_sign.toString());
							// start() returns at once; the progress dialog stays up until
							// updateScreen receives a message.
							reply.start();
						} catch (JSONException e) {
							e.printStackTrace();
						}

					} // Distribution Check End
				}
			}
		});
	}// create

	/**
	 * Shows a yes/no prompt. Yes sends a registration holding only udid, imei and the UTC install
	 * time, behind a progress dialog that cannot be cancelled. No just closes the prompt.
	 */
	protected AlertDialog showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Add the buttons
		builder.setMessage(R.string.inapp_dialog_msg)
				.setPositiveButton(R.string.dialog_yes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								mProgressDialog = new ProgressDialog(
										Mayi_Code.this);
								mProgressDialog.setTitle(getResources()
										.getString(R.string.please_wait));
								mProgressDialog.setMessage(getResources()
										.getString(R.string.please_wait));
								mProgressDialog
										.getWindow()
										.getAttributes().windowAnimations = R.style.DialogAnimation;
								mProgressDialog.setCancelable(false);
								mProgressDialog.show();

								JSONObject json = new JSONObject();

								try {

									json.put("udid", spMain.getApp_ID());
									json.put("imei", imei_number);
									json.put("date_of_installing",
											date_of_installing_UTC);

									JSONArray array = new JSONArray();
									array.put(json);
									JSONObject object_sign = new JSONObject();

									object_sign.put("initial_registration",
											array);

									Receive_reply reply = new Receive_reply(object_sign.toString());
									reply.start();
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}
						})
				.setNegativeButton(R.string.dialog_No,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
		builder.show();
		// Returns a second dialog from the same builder; it is never shown.
		return builder.create();
	}

	@Override
	public boolean updateScreen(UIMessage message) {

		// The progress dialog closes on every message, including commands this method does not
		// handle.
		if ((mProgressDialog != null) && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

		// command 2: data received from the server
		if (message.getCommand() == 2) {
			JSONObject json = (JSONObject) message.getScreenData();
			try {
				// Only "1" (success) and "0" (error) are acted on; any other status does nothing
				// but still returns true.
				String status = json.getString("status");

				if (status.equals("1")) {

					// Distributer Code and Mobile Info and Entered Button is
					// clicked
					if (mobile.getText().toString().length() > 2
							|| donation_code.getText().toString().length() > 2) {
						// Marks the code page as done only if the user entered a code or number; a
						// skipped registration leaves it as it was.
						spMain.MAYI_CODE_PAGE("5");
					}

					// Fetching User Id From Server
					try {
						// Each optional key is read in its own try block, so a missing key skips
						// only that field and the later fields are still stored.
						String user_id = json.getString("user_id");
						spMain.User_Id(user_id);
						
						
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					
					try
					{
						String distributer_promotion_code = json.getString("distributer_promotion_code");
						spMain.Distribution_code_logic(distributer_promotion_code);
					}

					catch(Exception e)
					{
						e.printStackTrace();
					}
						try
						{
							// The raw referrer_id stored here is overwritten in padded form at the
							// "distributer" step when that object is present.
							spMain.distributor_code_main_user(json.getString("referrer_id"));
						}
					
					catch(Exception e)
					{
						e.printStackTrace();
					}

					try {
						// If "distributer" is missing, or any key inside it is missing, the rest
						// of this block is skipped, and the fields already stored keep their new
						// values.
						JSONObject _json_return = json.getJSONObject("distributer");
						
						// The distributor's id fills the user id only when none was stored before.
						if(spMain.getUser_id().length() < 1)
						{
							spMain.User_Id(_json_return.getString("id"));
						}
						// referrer_id goes through Integer.parseInt; a non-numeric value throws,
						// and the catch below then skips every field after it.
						spMain.distributor_code_main_user(make_distributer_promotion_code(_json_return.getString("referrer_id")));
						

						String active = _json_return.getString("active");
						spMain.Distribution_code_logic(_json_return.getString("distributer_promotion_code"));

						spMain.Distribution_date_of_installing(_json_return.getString("date_of_installing"));
						spMain.Distribution_date_of_reg(_json_return.getString("date_of_registration"));
						spMain.Distribution_email(_json_return.getString("email"));
						spMain.Distribution_Firstname(_json_return.getString("firstname"));
						spMain.Distribution_last_name(_json_return.getString("lastname"));
						spMain.Distribution_number(_json_return.getString("mobile"));
						spMain.Distribution_paypal(_json_return.getString("paypal_email"));
						spMain.Distribution_udid(_json_return.getString("udid"));
						// This overwrites the user id stored above with the distributor's id.
						spMain.User_Id(_json_return.getString("id"));

						// The end-of-distribution flag changes only for "1" or "0"; any other
						// value keeps the stored flag.
						if (active.equalsIgnoreCase("1")) {
							spMain.End_Distribution("1");
						}
						else if (active.equalsIgnoreCase("0")) {
							spMain.End_Distribution("0");
						}

					} catch (Exception e1) {
						e1.printStackTrace();
					}
					
				    Intent intent = new Intent(Mayi_Code.this, Home.class);   
				    // CLEAR_TOP plus finish() removes this screen, so Back from Home does not
				    // return here.
				    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            startActivity(intent);  
				    
					
					Mayi_Code.this.finish();

				}

				if (status.equals("0")) {
					// A status "0" reply shows the server's error text in a dialog that only its
					// OK button can close.
					String error = json.getString("error");

					alert_dialog = new AlertDialog.Builder(Mayi_Code.this, AlertDialog.THEME_HOLO_LIGHT).create();
					alert_dialog.setTitle(""+getResources().getString(R.string.information));
					alert_dialog.setMessage("" + error);
					alert_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
					alert_dialog.setIcon(R.drawable.alert);
					alert_dialog.setCancelable(false);

					alert_dialog.setButton(""+getResources().getString(R.string.dialog_ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									alert_dialog.dismiss();
								}
							});
					// Showing Alert Message
					alert_dialog.show();
					// The message view is looked up after show() because AlertDialog builds its
					// views only when shown; the text is then resized to 15.
					TextView msg = (TextView) alert_dialog.findViewById(android.R.id.message);
					msg.setTextSize(15);
				}
				return true;
			} catch (JSONException e) {
				e.printStackTrace();
				// A reply without "status", or with a non-object in the wrong place, is still
				// reported as handled.
				return true;
			}
		}
		// command 3: unable to connect
		else if (message.getCommand() == 3){
			alert(""+getResources().getString(R.string.connection_dialog_message),""+getResources().getString(R.string.connection_dialog_header));
			return true;
		}
		// Returning false tells the caller that this screen did not handle the command.
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (D)
			Log.e(TAG, "++ ON START ++");

	}

	@Override
	public synchronized void onResume() {
		super.onResume();
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Each time the screen resumes, a stored ISD code replaces the country field, so a pick
		// made on List_Country_Code shows up here; an empty stored value leaves the field alone.
		if (spMain.getCountry_isd_code().length() >= 1) {
			inapp_country_code.setText(spMain.getCountry_isd_code());
		}
	}

	@Override
	public synchronized void onPause() {
		super.onPause();
		if (D)
			Log.e(TAG, "- ON PAUSE -");

	}

	@Override
	public void onStop() {
		super.onStop();
		if (D)
			Log.e(TAG, "-- ON STOP --");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (D)
			Log.e(TAG, "--- ON DESTROY ---");

	}

	/**
	 * Parses the text as an int and zero-pads it to nine digits, then joins three groups of three
	 * with hyphens; for example, "4567" becomes "000004567" and then "000-004-567". Non-numeric
	 * text or a value beyond the int range throws NumberFormatException. A ten-digit value loses
	 * its last digit to the substrings.
	 */
	public String make_distributer_promotion_code(String num) {
		String nine_digit = String.format("%09d", Integer.parseInt(num));
		String first_three_digit = nine_digit.substring(0, 3);
		String middle_three_digit = nine_digit.substring(3, 6);
		String last_three_digit = nine_digit.substring(6, 9);

		return first_three_digit + "-" + middle_three_digit + "-"
				+ last_three_digit;

	}
	/**
	 * Returns true only for a non-empty string made entirely of ASCII letters.
	 */
	public boolean isAlpha(String name) {
	    return name.matches("[a-zA-Z]+");
	}
	/**
	 * Returns true for an empty string, and for a string with a letter anywhere in it.
	 */
	public boolean isAlpha_all(String name) {
	    // false only for a non-empty string without any letter
	    if (name.length() > 0 && name.chars().noneMatch(Character::isLetter)) {
	        return false;
	    }

	    return true;
	}
	/**
	 * Shows a simple dialog whose one neutral button just closes it.
	 */
	void alert(String message,String header) {
			AlertDialog.Builder bld = new AlertDialog.Builder(Mayi_Code.this);
			bld.setMessage(message);
			bld.setTitle(header);
			bld.setNeutralButton(getResources().getString(R.string.alert_ok_button), null);
			Log.d(TAG, "Showing alert dialog: " + message);
			bld.create().show();
			return;
		}
	
}
