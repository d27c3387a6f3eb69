/*
 * Chooses which screen opens when the app starts, after checking for Google Play Services and
 * starting GCM registration when no usable registration ID is stored. onCreate gets the stored ID
 * from getRegistrationId and, when that returns the marker "1", calls registerInBackground. Its
 * AsyncTask calls GoogleCloudMessaging.register and saves the result through storeRegistrationId,
 * both into the "Splash" preferences file and into SharedPreference_main as the app ID. A
 * background thread then waits about 3.5 seconds, sets first-run defaults and opens Block_User,
 * Splash, Terms_Condition, Mayi_Code or Home based on flags in SharedPreference_main. If the
 * stored app ID is shorter than five characters and there is no connection, only a dialog appears,
 * and closing it finishes the activity.
 */
package com.raltalia.app;

import android.annotation.SuppressLint;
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
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.renbeza.maayi.json.Datastatic;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class LauncherActivity extends Activity {

	String TAG = "Launcher";
	String SENDER_ID = "YOUR_GCM_PROJECT_ID";
	/**
	 * Keys in the GCM preferences file. The version code is saved next to the ID so
	 * getRegistrationId can drop an ID that was saved by a different build.
	 */
	public static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";

	public static final String EXTRA_MESSAGE = "message";
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	BluetoothAdapter bluetoothAdapter;

	/* Default Registartion For GCM */
	GoogleCloudMessaging gcm;
	AtomicInteger msgId = new AtomicInteger();
	String regid, android_id;
	Context context;

	/**
	 * Hold the parsed splash time and the current time. Only the launch threads write them.
	 */
	Date d1 = null;
	Date d2 = null;

	SharedPreference_main spMain;
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = getApplicationContext();

		// Both filter texts are cleared on every launch, before any routing happens.
		spMain = new SharedPreference_main(LauncherActivity.this);
		spMain.FILTER_TEXT_SHOW("");
		spMain.FILTER_TEXT_SHOW_None("");

		// Check device for Play Services APK. If check succeeds, proceed with
		// GCM registration.
		if (checkPlayServices()) {
			gcm = GoogleCloudMessaging.getInstance(context);
			// getRegistrationId returns "1" instead of an ID when nothing is stored or the app
			// version has changed, and that marker starts a new registration.
			regid = getRegistrationId(context);
			if (regid.equals("1")) {
				registerInBackground();
			}
		} else {
			Toast.makeText(LauncherActivity.this,
					"No valid Google Play Services", Toast.LENGTH_SHORT).show();
			Log.i(TAG, "No valid Google Play Services APK found.");
		}

		// getDefaultAdapter returns null on devices without Bluetooth, which is why both launch
		// threads test for null before disabling it.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// Registration starts above on another thread and may not have stored the app ID yet, so
		// on a first launch this check can still see the old value. Below five characters a
		// network connection is required before routing. Otherwise the same routing runs in the
		// else branch with no network check.
		if (spMain.getApp_ID().length() < 5) {
			if (!Datastatic.checkInternetConnection(LauncherActivity.this)) {

				AlertDialog alert = new AlertDialog.Builder(this).create();
				alert.setTitle("" + this.getResources()
						.getString(R.string.network_dialog_header));
				alert.setMessage("" + this.getResources()
						.getString(R.string.network_dialog_message));

				// Pressing OK only finishes the activity, so no other screen opens on this path.
				alert.setButton(""
						+ this.getResources().getString(R.string.dialog_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								finish();
							}
						});

				alert.show();
			} else {

				// The wait runs off the UI thread so it does not block the screen: 35 sleeps of
				// 100 ms add up to 3.5 seconds. If the thread is interrupted, the catch below only
				// logs, and no screen is opened.
				Thread logotimer = new Thread() {
					@SuppressLint("SimpleDateFormat")
					public void run() {
						try {
							int logotimer = 0;
							while (logotimer < 3500) {
								sleep(100);
								logotimer = logotimer + 100;
							}
							// A launcher that was left in the meantime opens nothing.
							if (isFinishing()) {
								return;
							}
							// Bluetooth is switched off, if the device has it and it is on, on every
							// launch that reaches this point.
							if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
								bluetoothAdapter.disable();
							}

							// An empty first-time value means this is the first launch. It is set
							// to "done" and every private and business filter flag is set to "0",
							// so this block runs only once for a given set of stored preferences.
							if (spMain.getFirsttime_enter_value().length() < 1) {
								spMain.first_time_enter_value_check("done");
								spMain.Private_all_check("0");
								spMain.Private_all_check1("0");
								spMain.Private_all_check2("0");
								spMain.Private_all_check3("0");
								spMain.Private_code_check("0");
								spMain.Private_code_check1("0");
								spMain.Private_code_check2("0");
								spMain.Private_code_check3("0");
								spMain.Private_country_check("0");
								spMain.Private_country_check1("0");
								spMain.Private_country_check2("0");
								spMain.Private_country_check3("0");
								spMain.Private_education_check("0");
								spMain.Private_education_check1("0");
								spMain.Private_education_check2("0");
								spMain.Private_education_check3("0");
								spMain.Private_gender_check("0");
								spMain.Private_gender_check1("0");
								spMain.Private_gender_check2("0");
								spMain.Private_gender_check3("0");
								spMain.Private_music_check("0");
								spMain.Private_music_check1("0");
								spMain.Private_music_check2("0");
								spMain.Private_music_check3("0");
								spMain.Private_sports_check("0");
								spMain.Private_sports_check1("0");
								spMain.Private_sports_check2("0");
								spMain.Private_sports_check3("0");

								spMain.Buis_all_check("0");
								spMain.Buis_all_check1("0");
								spMain.Buis_all_check2("0");
								spMain.Buis_all_check3("0");
								spMain.Buis_country_check("0");
								spMain.Buis_country_check1("0");
								spMain.Buis_country_check2("0");
								spMain.Buis_country_check3("0");
								spMain.Buis_education_check("0");
								spMain.Buis_education_check1("0");
								spMain.Buis_education_check2("0");
								spMain.Buis_education_check3("0");
								spMain.Buis_industry_check("0");
								spMain.Buis_industry_check1("0");
								spMain.Buis_industry_check2("0");
								spMain.Buis_industry_check3("0");
								spMain.Buis_profession_check("0");
								spMain.Buis_profession_check1("0");
								spMain.Buis_profession_check2("0");
								spMain.Buis_profession_check3("0");
							}

							// A block flag of "1" sends the user straight to Block_User, ahead of
							// the splash, terms and code screens.
							if (spMain.getBlock_user_data().length() > 0
									&& spMain.getBlock_user_data()
											.equalsIgnoreCase("1")) {
								Intent i = new Intent(LauncherActivity.this,
										Block_User.class);
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(i);
								finish();
							} else {

								if (spMain.getSplash().length() > 0) {

									// The stored splash time and the current time are formatted
									// and parsed with the same pattern, so the current time loses
									// its milliseconds before the difference is taken.
									String dateStart = spMain.getSplash();

									SimpleDateFormat format = new SimpleDateFormat(
											"yyyy-MM-dd HH:mm:ss");
									Date date = new Date();
									String dateStop = format.format(date);

									try {

										d1 = format.parse(dateStart);
										d2 = format.parse(dateStop);

										long diff = d2.getTime() - d1.getTime();
										long diffSeconds = diff / 1000 % 60;
										long diffMinutes = diff / (60 * 1000)
												% 60;
										long diffHours = diff / (60 * 60 * 1000)
												% 24;
										// The division uses long arithmetic, so diffDays holds
										// whole days. For example, 8 days 3 hours gives 8.0, which
										// is above 7, so Splash opens again and the stored time is
										// reset. 7 days 23 hours gives 7.0, which does not.
										double diffDays = diff
												/ (24 * 60 * 60 * 1000);

										if (diffDays > 7) {
											spMain.Splash(dateStop);
											Intent i = new Intent(
													LauncherActivity.this,
													Splash.class);
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(i);
											finish();
										} else {

											// While the terms value is empty, Terms_Condition
											// opens on each launch and the code counter below
											// stays unchanged.
											if (spMain.getTerms_screen()
													.length() < 1) {
												Intent i = new Intent(
														LauncherActivity.this,
														Terms_Condition.class);
												i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												startActivity(i);
												finish();
											} else if (spMain
													.getMayi_code_page()
													.length() < 1) {
												spMain.MAYI_CODE_PAGE("1");
												Intent i = new Intent(
														LauncherActivity.this,
														Mayi_Code.class);
												i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												startActivity(i);
												finish();
											} else {
												// The stored page value counts launches made after
												// the terms are set: each launch adds one and stores
												// the result. A stored "2" becomes 3 and shows
												// Mayi_Code. A stored "5" becomes 6, which is above
												// 5, so Home opens, and every later launch keeps
												// going to Home. A value that is not a number
												// throws, the catch below logs it, and no screen
												// opens.
												int mayi_code;
												mayi_code = Integer
														.valueOf(spMain
																.getMayi_code_page()) + 1;
												if (mayi_code > 5) {
													spMain.MAYI_CODE_PAGE(String
															.valueOf(mayi_code));
													Intent i = new Intent(
															LauncherActivity.this,
															Home.class);
													i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													startActivity(i);
													finish();
												} else {
													spMain.MAYI_CODE_PAGE(String
															.valueOf(mayi_code));
													Intent i = new Intent(
															LauncherActivity.this,
															Mayi_Code.class);
													i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													startActivity(i);
													finish();
												}
											}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								} else {

									// When no splash time exists yet, the current time is stored
									// and the counter starts at "1". On a later launch within
									// seven days, once the terms value is set, the counter moves
									// to 2 and Mayi_Code opens.
									SimpleDateFormat format = new SimpleDateFormat(
											"yyyy-MM-dd HH:mm:ss");
									Date date = new Date();
									spMain.Splash(format.format(date));
									spMain.MAYI_CODE_PAGE("1");

									Intent i = new Intent(LauncherActivity.this,
											Splash.class);
									i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(i);
									finish();
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				};
				logotimer.start();
			}
		} else {
			// Runs the same wait and routing as the thread above. It is reached when the stored
			// app ID has at least five characters, and it does not check the network.
			Thread logotimer = new Thread() {
				@SuppressLint("SimpleDateFormat")
				public void run() {

					try {
						int logotimer = 0;
						while (logotimer < 3500) {
							sleep(100);
							logotimer = logotimer + 100;
						}
						if (isFinishing()) {
							return;
						}
						if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
							bluetoothAdapter.disable();
						}

						if (spMain.getFirsttime_enter_value().length() < 1) {
							spMain.first_time_enter_value_check("done");
							spMain.Private_all_check("0");
							spMain.Private_all_check1("0");
							spMain.Private_all_check2("0");
							spMain.Private_all_check3("0");
							spMain.Private_code_check("0");
							spMain.Private_code_check1("0");
							spMain.Private_code_check2("0");
							spMain.Private_code_check3("0");
							spMain.Private_country_check("0");
							spMain.Private_country_check1("0");
							spMain.Private_country_check2("0");
							spMain.Private_country_check3("0");
							spMain.Private_education_check("0");
							spMain.Private_education_check1("0");
							spMain.Private_education_check2("0");
							spMain.Private_education_check3("0");
							spMain.Private_gender_check("0");
							spMain.Private_gender_check1("0");
							spMain.Private_gender_check2("0");
							spMain.Private_gender_check3("0");
							spMain.Private_music_check("0");
							spMain.Private_music_check1("0");
							spMain.Private_music_check2("0");
							spMain.Private_music_check3("0");
							spMain.Private_sports_check("0");
							spMain.Private_sports_check1("0");
							spMain.Private_sports_check2("0");
							spMain.Private_sports_check3("0");

							spMain.Buis_all_check("0");
							spMain.Buis_all_check1("0");
							spMain.Buis_all_check2("0");
							spMain.Buis_all_check3("0");
							spMain.Buis_country_check("0");
							spMain.Buis_country_check1("0");
							spMain.Buis_country_check2("0");
							spMain.Buis_country_check3("0");
							spMain.Buis_education_check("0");
							spMain.Buis_education_check1("0");
							spMain.Buis_education_check2("0");
							spMain.Buis_education_check3("0");
							spMain.Buis_industry_check("0");
							spMain.Buis_industry_check1("0");
							spMain.Buis_industry_check2("0");
							spMain.Buis_industry_check3("0");
							spMain.Buis_profession_check("0");
							spMain.Buis_profession_check1("0");
							spMain.Buis_profession_check2("0");
							spMain.Buis_profession_check3("0");
						}

						if (spMain.getBlock_user_data().length() > 0
								&& spMain.getBlock_user_data().equalsIgnoreCase(
										"1")) {
							Intent i = new Intent(LauncherActivity.this,
									Block_User.class);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							finish();
						} else {

							// This routing repeats the first thread branch for branch, so a change
							// to the order of screens must be made in both places.
							if (spMain.getSplash().length() > 0) {

								String dateStart = spMain.getSplash();

								SimpleDateFormat format = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss");
								Date date = new Date();
								String dateStop = format.format(date);

								try {
									d1 = format.parse(dateStart);
									d2 = format.parse(dateStop);

									long diff = d2.getTime() - d1.getTime();
									long diffSeconds = diff / 1000 % 60;
									long diffMinutes = diff / (60 * 1000) % 60;
									long diffHours = diff / (60 * 60 * 1000)
											% 24;
									double diffDays = diff
											/ (24 * 60 * 60 * 1000);

									if (diffDays > 7) {
										spMain.Splash(dateStop);
										Intent i = new Intent(
												LauncherActivity.this,
												Splash.class);
										i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(i);
										finish();
									} else {

										if (spMain.getTerms_screen().length() < 1) {
											Intent i = new Intent(
													LauncherActivity.this,
													Terms_Condition.class);
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(i);
											finish();
										} else if (spMain.getMayi_code_page()
												.length() < 1) {
											spMain.MAYI_CODE_PAGE("1");
											Intent i = new Intent(
													LauncherActivity.this,
													Mayi_Code.class);
											i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
											startActivity(i);
											finish();
										} else {
											int mayi_code;
											mayi_code = Integer.valueOf(spMain
													.getMayi_code_page()) + 1;
											if (mayi_code > 5) {
												spMain.MAYI_CODE_PAGE(String
														.valueOf(mayi_code));
												Intent i = new Intent(
														LauncherActivity.this,
														Home.class);
												i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												startActivity(i);
												finish();
											} else {
												spMain.MAYI_CODE_PAGE(String
														.valueOf(mayi_code));
												Intent i = new Intent(
														LauncherActivity.this,
														Mayi_Code.class);
												i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
												startActivity(i);
												finish();
											}
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {

								SimpleDateFormat format = new SimpleDateFormat(
										"yyyy-MM-dd HH:mm:ss");
								Date date = new Date();
								spMain.Splash(format.format(date));
								spMain.MAYI_CODE_PAGE("1");

								Intent i = new Intent(LauncherActivity.this,
										Splash.class);
								i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(i);
								finish();
							}
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			};
			logotimer.start();
		}
	}

	/**
	 * gcm.register blocks on the network, so it runs in doInBackground. onPostExecute ignores the
	 * result, so after an IOException nothing is stored, getRegistrationId returns "1" again on
	 * the next launch, and registration is retried.
	 */
	protected void registerInBackground() {

		try {
			new AsyncTask<Void, Void, String>() {

				@Override
				protected String doInBackground(Void... params) {
					String msg = "";
					try {
						if (gcm == null) {
							gcm = GoogleCloudMessaging.getInstance(context);
							System.out.print("message" + msg);
						}
						// Because the new ID is stored before returning, later calls to
						// getRegistrationId return it for as long as the version code stays the
						// same.
						regid = gcm.register(SENDER_ID);
						msg = "Device registered, registration ID=" + regid;
						System.out.print("message" + msg);
						// Persist the regID - no need to register again.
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
	 * Saves the ID together with the current version code using a synchronous commit. It then
	 * copies the ID into SharedPreference_main as the app ID, whose length onCreate uses to choose
	 * between the two launch paths.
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
	 * Returns the stored ID, or "1" when none is stored or it was saved under a different version
	 * code. Callers compare the result with "1", not with an empty string, to decide whether to
	 * register.
	 */
	protected String getRegistrationId(Context context) {
		final SharedPreferences prefs = getGCMPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			registrationId = "1";
		} else {
			// Check if app was updated; if so, it must clear the registration
			// ID since the existing regID is not guaranteed to work with the
			// new app version.
			int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION,
					Integer.MIN_VALUE);
			int currentVersion = getAppVersion(context);
			if (registeredVersion != currentVersion) {
				Log.i(TAG, "App version changed.");
				registrationId = "1";
			}
		}
		return registrationId;
	}

	/**
	 * @return Application's version code from the {@code PackageManager}.
	 */
	private int getAppVersion(Context context) {
		// Reads the versionCode of this app's own package. A NameNotFoundException is rethrown as
		// a RuntimeException.
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Both reads and writes use the private preferences file named after Splash's simple name, so
	 * the ID and its version code are kept there, apart from SharedPreference_main.
	 */
	private SharedPreferences getGCMPreferences(Context context) {
		// The registration ID is persisted in shared preferences.
		return getSharedPreferences(Splash.class.getSimpleName(),
				Context.MODE_PRIVATE);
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
		// Play Services is checked again on every resume, so the resolution dialog can appear
		// again. The result is ignored here, but on an unsupported device the check still finishes
		// the activity.
		checkPlayServices();
	}

	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device's system settings.
	 */
	private boolean checkPlayServices() {
		// Any result other than SUCCESS returns false, whether a resolution dialog was shown or
		// the activity was finished.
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
