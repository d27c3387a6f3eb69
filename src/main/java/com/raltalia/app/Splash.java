/*
 * Launch screen that sets up device identity and push registration, then sends the user to the
 * next screen. onCreate stores the ANDROID_ID as the app id if none is kept. When that id is short
 * and the device is offline, it stops at a network dialog. Otherwise it checks Play services and
 * registers with GCM in the background when no valid registration is stored. On API 14 and later
 * it also turns Bluetooth off and starts a nine-second timer thread that picks Terms_Condition,
 * Mayi_Code or Home from counters in SharedPreference_main. Replies handed over by UIController
 * reach updateScreen, where command 4 may rebuild local data from a profile list before both
 * commands 4 and 5 route to Terms_Condition, Block_User or Home.
 */
package com.raltalia.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.json.IScreenView;
import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.json.UIMessage;
import com.renbeza.maayi.storage.Database;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends Activity implements IScreenView {

	ProgressBar _progress;
	SharedPreference_main spMain;
	/**
	 * Set by the block and unblock messages in a command-4 reply; when true, updateScreen routes
	 * to Block_User instead of Home.
	 */
	Boolean block=false;
	/**
	 * Reset to true for each profile message and cleared for the block and unblock messages, so
	 * those two are not split into fields.
	 */
	Boolean input=true;
	String location="",phone="",phone_later="",email="",udid="";
	Database database;
	
	ArrayList<String> msg_data=new ArrayList<String>();
	int check_length=0;
	AtomicInteger msgId =new AtomicInteger();
	public static final String EXTRA_MESSAGE = "message";
	public static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";
	private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	String regid,TAG = "Launcher",android_id;
	String SENDER_ID = "YOUR_PROJECT_ID";
	GoogleCloudMessaging gcm;
	Context context;
	SharedPreferences prefs;
	BluetoothAdapter bluetoothAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		// Makes this activity the IScreenView that UIController passes UIMessage results to, which
		// is how updateScreen receives server replies.
		UIController.getController().setiScreenView(this); 

		spMain= new SharedPreference_main(this);
		database = new Database(this);
		_progress=(ProgressBar)findViewById(R.id.progressbar);

		// On first run the app id is empty, so the device's ANDROID_ID is stored; a later GCM
		// registration overwrites it in storeRegistrationId.
		if(spMain.getApp_ID().length()<1)
		{
			android_id=Settings.Secure.getString(getContentResolver(),
					Settings.Secure.ANDROID_ID); 
			spMain.APP_ID(android_id);
		}
		context=getApplicationContext();
		// A short app id with no connection shows only this dialog: no timer starts and nothing
		// routes onward, and the OK handler does nothing beyond the dialog closing.
		if(spMain.getApp_ID().length()<5&&Datastatic.checkInternetConnection(this)==false)
		{
			AlertDialog _alert=new AlertDialog.Builder(this).create();
			_alert.setTitle(getResources().getString(R.string.network_dialog_header));
			_alert.setMessage(getResources().getString(R.string.network_dialog_message));
			_alert.setButton(getResources().getString(R.string.dialog_ok),new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			_alert.show();
		}
		else{
			if (checkPlayServices()) { 
				gcm=GoogleCloudMessaging.getInstance(context); 
				// getRegistrationId returns "1" when no id is stored or it was saved under another
				// versionCode, and only then is a new registration started.
				regid=getRegistrationId(context);
				if(regid.equals("1")) {
					if(regid.equals("1"))
					{
						registerInBackground();
					}
				} 
			} else { 
				Toast.makeText(this, "No valid Google Play Services",
						Toast.LENGTH_SHORT) 
						.show(); 
				Log.i(TAG, "No valid Google Play Services APK found."); 
			}
			// Below API 14 only a toast appears and no timer thread starts, so routing can then
			// happen only through updateScreen.
			if(Build.VERSION.SDK_INT<14)
			{
				Toast.makeText(this,""+ getResources().getString(R.string.application_check),
						Toast.LENGTH_LONG).show();
			}
			else{
				
			// Turns Bluetooth off only when the device has an adapter and it is on; a null adapter
			// is left alone.
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
				bluetoothAdapter.disable();
			}
			UIController.getController().setiScreenView(this); 

			Thread logotimer=new Thread(){
				public void run()
				{
					try
					{
						int logotimer=0;
						// Sleeps in 100 ms steps until 9000 ms have passed, so routing happens
						// about nine seconds after launch; an interrupt jumps to the catch and
						// opens nothing.
						while(logotimer<9000)
						{
							sleep(100);
							logotimer=logotimer+100;
						}
						_progress.setProgress(logotimer);
						// A splash screen that was left, or that a server reply already routed
						// away, opens nothing more.
						if(Splash.this.isFinishing())
							return;

						// An empty first-time flag means a fresh install: the flag is set to "1"
						// and Terms_Condition opens.
						if(spMain.getFirst_time().length()<1)
						{
							spMain.First_time("1");

							Intent i = new Intent(Splash.this, Terms_Condition.class);

							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

							startActivity(i);
							Splash.this.finish();
						}
						else if(spMain.getMayi_code_page().length()<1)
						{
							// When no code-page counter is stored yet, it starts at "1" and
							// Mayi_Code opens.
							spMain.MAYI_CODE_PAGE("1");
							Intent i = new Intent(Splash.this, Mayi_Code.class);

							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

							startActivity(i);
							Splash.this.finish();
						}
						else
						{
							// The code page is shown on the first five launches, then the app opens Home directly
							int count=Integer.valueOf(spMain.getMayi_code_page());
							// The stored counter must parse as an integer. Worked: stored "4"
							// becomes 5, which is not over 5, so Mayi_Code opens again; stored "5"
							// becomes 6 and Home opens, and the counter then grows by one on each
							// later launch.
							count=count+1;
							if(count>5)
							{
								spMain.MAYI_CODE_PAGE(String.valueOf(count));
								Intent i = new Intent(Splash.this, Home.class);

								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

								startActivity(i);
								Splash.this.finish();
							}
							else{
								spMain.MAYI_CODE_PAGE(String.valueOf(count));
								Intent i = new Intent(Splash.this, Mayi_Code.class);

								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

								startActivity(i);
								Splash.this.finish();
							}
						}
					} 
					catch(InterruptedException interruptedexception) 
					{
						interruptedexception.printStackTrace();
					} 
				}
			};
			logotimer.start();
			}}
	}

	@Override
	public boolean updateScreen(UIMessage message) { 
		// Command 4 carries a JSON reply whose "profile" array is applied below; whatever happens
		// during parsing, including a caught JSONException, the routing after the try still runs.
		if(message.getCommand()==4)
		{
			JSONObject json=(JSONObject) message.getScreenData();
			System.out.println("json"+json);
			try {


				String status=json.getString("status");

				if(status.equalsIgnoreCase("1"))
				{

					JSONArray json_array =json.getJSONArray("profile");

					// Profiles are processed only when a last id is already stored. The array's
					// final element is treated as the newest, and an empty array makes
					// getJSONObject(-1) throw a JSONException that is caught below.
					if(spMain.getLast_id().length()>0)
					{
						JSONObject newest_profile=json_array.getJSONObject(json_array.length()-1);
						String newest_id=newest_profile.getString("id");

						// Both ids must be numeric strings. Worked: stored 40 and newest 35 skips
						// the rebuild; stored 40 and newest 40 or 41 calls database.onUpgrade()
						// and walks every profile.
						if(Integer.valueOf(spMain.getLast_id())>Integer.valueOf(newest_id))
							System.out.println("break by chance");
						else
						{
							database.onUpgrade();
							System.out.println("delete data");

							for(int i=0;i<json_array.length();i++)
							{
								System.out.println("length"+spMain.getLast_id());
								input=true;
								JSONObject _json=json_array.getJSONObject(i);
								String msg=_json.getString("message");
								// The id of the final array entry is saved as the last id for the
								// next reply's comparison.
								if(i==json_array.length()-1)
								{
									System.out.println("lets rock do it");
									String id=_json.getString("id");
									spMain.Last_id(id);
								}
								// These two exact messages (case ignored) only toggle block, so
								// the last one in the array decides the routing.
								if(msg.equalsIgnoreCase("You have been blocked"))
								{
									block=true;
									 input=false;
									 System.out.println("blocked");
								}
								if(msg.equalsIgnoreCase("You are unblocked"))
								{
									block=false;
									 input=false;
									System.out.println("unblocked");
								}


								if(input)
								{
									// Underscores are turned into spaces before splitting on
									// dashes, and at least six parts are needed. Worked:
									// "12-555_0100-0-Red_Team-50-yes" gives user id 12, phone "555
									// 0100", phone later 0, team "Red Team", money 50 and checkin
									// yes.
									msg = msg.replaceAll("_", " ");
									System.out.println(Arrays.toString(msg.split("-")));

									String fields[]=msg.split("-");
									msg_data=new ArrayList<String>();
									for(String element:fields)
									{
										System.out.println("lets check element"+ element);
										msg_data.add(element);
									}
									String msg_id=_json.getString("id");
									String date=_json.getString("date");

									String user_id=msg_data.get(0); 	String phone=msg_data.get(1);
									String phone_later=msg_data.get(2); 
									String team_name=msg_data.get(3); 
									String money=msg_data.get(4);
									String checkin=msg_data.get(5);

									System.out.println("insert");



								}
							}

						}
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// A missing first-time flag wins over block, so a fresh install still sees
			// Terms_Condition first; block keeps its earlier value when the reply held no block
			// message.
			if(spMain.getFirst_time().length()<1)
			{
				Intent i = new Intent(Splash.this, Terms_Condition.class);
			
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(i);
				finish();
			}
			else if(block==true)
			{
				Intent i = new Intent(Splash.this, Block_User.class);


				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
				startActivity(i);
				finish();
			}
			else{
				Intent i = new Intent(Splash.this, Home.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
				startActivity(i);
				finish();
			}

		}
		else if(message.getCommand()==5)
		{

			// After a slow-connection toast, command 5 routes with the same three-way choice as
			// command 4, using block as last set.
			Toast.makeText(this, ""+getResources().getString(R.string.slow_internet_connection), Toast.LENGTH_SHORT).show();
			System.out.println("failed");

			if(spMain.getFirst_time().length()<1)
			{

				Intent i = new Intent(Splash.this, Terms_Condition.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(i);
				finish();
			}
			else if(block==true)
			{

				Intent i = new Intent(Splash.this, Block_User.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(i);
				finish();
			}
			else{

				Intent i = new Intent(Splash.this, Home.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				startActivity(i);
				finish();
			}
		}
		else
		{
			// Any other command is reported as unhandled with false; commands 4 and 5 return true.
			return false;
		}



		return true;
	}



	/**
	 * gcm.register waits on the network, so it runs in an AsyncTask. Success stores the id; an
	 * IOException only becomes the result text, nothing is stored, and getRegistrationId keeps
	 * returning "1".
	 */
	protected void registerInBackground() { 
		try {
			new AsyncTask<Void, Void, String>() {

				@Override
				protected String doInBackground(Void... params) { 
					String msg = "";
					System.out.print("message"+msg); 
					try {

						if(gcm == null){
							gcm=GoogleCloudMessaging.getInstance(context); 
							System.out.print("message"+msg); 
						}
						regid = gcm.register(SENDER_ID); 
						msg="Device registered, registration ID=" + regid;
						storeRegistrationId(context, regid); 
					} catch (IOException ex) { 
						msg = "Error :" + ex.getMessage();  
					} 
					return msg; 
				}

				@Override
				protected void onPostExecute(String msg) {
				}
			}.execute(null, null, null);
		} catch (Exception e) {  
			e.printStackTrace(); 
		}
	}

	/**
	 * Saves the id with the current versionCode so getRegistrationId can discard it after an app
	 * update, and copies it into SharedPreference_main as the app id.
	 */
	protected void storeRegistrationId(Context context, String regid) { 
		final SharedPreferences prefs = getGCMPreferences(context);
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PROPERTY_REG_ID, regid);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.commit();
		spMain.APP_ID(regid);
	}

	/**
	 * Returns "1" instead of an id when none is stored or it was saved under a different
	 * versionCode; the Integer.MIN_VALUE default stands for no stored version.
	 */
	protected String getRegistrationId(Context context) { 

		final SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			return "1"; 
		} 
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		if (registeredVersion != currentVersion) {
			Log.i(TAG, "App version changed.");
			return "1"; 
		} 
		return registrationId;
	}



	/**
	 * Reads this package's versionCode, and rethrows a NameNotFoundException for its own package
	 * as an unchecked exception.
	 */
	private int getAppVersion(Context context) { 
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Registration data lives in a private preferences file named after this class, kept apart
	 * from SharedPreference_main.
	 */
	private SharedPreferences getGCMPreferences(Context context) { 
		return getSharedPreferences(Splash.class.getSimpleName(),Context.MODE_PRIVATE);
	}


	@Override
	protected void onStart() { 

		super.onStart();
	}

	@Override
	protected void onStop() { 

		super.onStop();
	}

	@Override
	protected void onResume() { 
		super.onResume();
		// Runs the check on every resume, so an unfixable device finishes the splash and a
		// recoverable error shows its dialog again.
		checkPlayServices();
	}

	/*
	 * Checks whether the device supports Google Play services. If the error
	 * is recoverable a dialog is shown, otherwise it is logged and the
	 * activity finishes.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.i(TAG, "This device is not supported.");
				finish();
			}
			return false;
		}
		return true;
	}
}
