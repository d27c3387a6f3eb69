package com.raltalia.app;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.renbeza.maayi.storage.Database;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.ArrayList;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code GcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a
 * partial wake lock for this service while the service does its work. When the
 * service is finished, it calls {@code completeWakefulIntent()} to release the
 * wake lock.
 */

@SuppressLint("SimpleDateFormat")
public class GcmIntentService extends IntentService {

	/**
	 * Every notification from this service uses this one id, so a new one replaces the one before
	 * it in the tray.
	 */
	public static final int NOTIFICATION_ID = 1;

	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;

	SharedPreference_main spMain;

	Handler handler;

	Database database;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// onStartCommand runs on the main thread, so this Handler is bound to the main looper.
		// onHandleIntent runs on a worker thread, and the toast below is posted through this
		// Handler to reach the UI thread.
		handler = new Handler();
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		spMain = new SharedPreference_main(getApplicationContext());

		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) { // has effect of unparcelling Bundle
			/**
			 * Filter messages based on message type. Since it is likely that
			 * GCM will be extended in the future with new message types, just
			 * ignore any message types you're not interested in, or that you
			 * don't recognize.
			 **/
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				sendNotification("Send error: " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				sendNotification("Deleted messages on server: "
						+ extras.toString());
				// If it's a regular GCM message, do some work.
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				// This loop represents the service doing some work.
				for (int i = 0; i < 5; i++) {
					Log.i("TAG",
							"Working... " + (i + 1) + "/5 @ "
									+ SystemClock.elapsedRealtime());
					// Five 5-second sleeps hold the message for about 25 seconds. An interrupt is
					// swallowed, so the loop always finishes all five rounds.
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
					}
				}
				Log.i("TAG", "Completed work @ " + SystemClock.elapsedRealtime());
				// Show a toast on the main thread, then post the notification.
				try {
					// Toast text depends on stored flags: an empty in-app value gives
					// message_detail_inapp; otherwise a block flag of "1" gives
					// message_detail_block, and anything else gives message_detail.
					handler.post(new Runnable() {
						public void run() {
							if (spMain.getInapp_Purchase_app().length() > 0) {
								if (spMain.getBlock_user_data()
										.equalsIgnoreCase("1")) {
									Toast.makeText(
											getApplicationContext(),
											""
													+ getApplicationContext()
															.getResources()
															.getString(
																	R.string.message_detail_block),
											Toast.LENGTH_LONG).show();
								} else {
									Toast.makeText(
											getApplicationContext(),
											""
													+ getApplicationContext()
															.getResources()
															.getString(
																	R.string.message_detail),
											Toast.LENGTH_LONG).show();
								}
							} else {
								Toast.makeText(
										getApplicationContext(),
										""
												+ getApplicationContext()
														.getResources()
														.getString(
																R.string.message_detail_inapp),
										Toast.LENGTH_LONG).show();
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				sendNotification("Received: " + extras.toString());
				Log.i("TAG", "Received: " + extras.toString());
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/**
	 * Despite the name, this parses the text and may store a row, start an activity or post a
	 * notification. The error and deleted paths also pass through the same parsing.
	 */
	@SuppressLint("InlinedApi")
	private void sendNotification(String msg) {
		Log.i("TAG", "Received: " + msg);

		database = new Database(getApplicationContext());

		String message_detail, receive_message_location, receive_message_phone, receive_message_phone_normal, receive_message_email, receive_message_date, receive_message_name, receive_message_device_id, receive_message_device_id_new;

		// The payload is the text after the last "message=", without the "}]" that closes the
		// printed bundle when it is the last entry. With no match, the whole string is used. It is
		// then cut at the first comma; senders escape a comma typed into a field as "%2C".
		// Example: "...message=Hi/1/2/e/Ann/d/x/y, from=..." gives "Hi/1/2/e/Ann/d/x/y".
		String[] tokens = msg.split("message=");
		String message_part = (tokens[tokens.length - 1]).replaceFirst("\\}\\]$", "");
		String[] message_array = message_part.split(",");
		message_detail = (message_array[0]);

		// "terminate" (any case) resets two stored values and reopens the launcher. Nothing is
		// stored in the database.
		if (message_detail.equalsIgnoreCase("terminate")) {

			spMain.MAYI_CODE_PAGE("0");
			spMain.End_Distribution("0");

			Intent i = new Intent(this.getApplicationContext(),
					LauncherActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);

		} else if (message_detail.contains("/")) {

			String[] fields = message_detail.split("/");
			ArrayList<String> msg_data = new ArrayList<String>();
			// Each field is unescaped as Datastatic.messageField escaped it.
			for (String field : fields) {
				msg_data.add(Uri.decode(field));
			}

			// Fewer than eight slash-separated fields are dropped after logging. Fields past the
			// eighth are ignored.
			if (msg_data.size() < 8) {
				Log.i("TAG", "Incomplete message: " + msg_data.size() + " fields");
				return;
			}

			receive_message_location = msg_data.get(0);
			receive_message_phone_normal = msg_data.get(1);
			receive_message_phone = msg_data.get(2);
			receive_message_email = msg_data.get(3);
			receive_message_name = msg_data.get(4);
			receive_message_date = msg_data.get(5);
			receive_message_device_id = msg_data.get(6);
			receive_message_device_id_new = msg_data.get(7);

			// The first field doubles as a control word: "block" and "unblock" (any case) change
			// state, and any other value is treated as message text.
			if (receive_message_location.equalsIgnoreCase("block")) {
				spMain.block_user_detail("1");
				Intent i = new Intent(this.getApplicationContext(),
						Block_User.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			} else if (receive_message_location.equalsIgnoreCase("unblock")) {
				spMain.block_user_detail("0");
				spMain.unblock_alert("1");

				mNotificationManager = (NotificationManager) this
						.getSystemService(Context.NOTIFICATION_SERVICE);
				PendingIntent contentIntent = PendingIntent.getActivity(this,
						0, new Intent(this, LauncherActivity.class), 0);

				NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
						this).setSmallIcon(R.drawable.pushicon)
						.setContentTitle("MAYI")
						.setAutoCancel(true)
						.setDefaults(Notification.DEFAULT_SOUND)
						.setStyle(
								new NotificationCompat.BigTextStyle()
										.bigText(getApplicationContext()
												.getResources()
												.getString(
														R.string.unblock_message_detail)))
						.setContentText(
								getApplicationContext().getResources()
										.getString(
												R.string.unblock_message_detail));

				mBuilder.setContentIntent(contentIntent);
				mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
			} else {

				int receive_id;

				// A stored id of 0 starts the counter at 1; otherwise it is incremented (4 becomes
				// 5). IntentService handles one intent at a time, so this service never runs two
				// increments at once.
				if (spMain.getReceive_id() == 0) {
					spMain.receive_id(1);
					receive_id = 1;
				} else {
					receive_id = spMain.getReceive_id() + 1;
					spMain.receive_id(receive_id);
				}

				String location_new = "0";
				// The full raw text is stored alongside the parsed fields.
				database.receive_insertData(String.valueOf(receive_id), msg,
						receive_message_date, receive_message_location,
						receive_message_phone_normal, receive_message_phone,
						receive_message_email, receive_message_name,
						receive_message_device_id, receive_message_device_id_new,
						location_new);

				database.receive_insertData_update(String.valueOf(receive_id),
						msg, receive_message_date,
						receive_message_location,
						receive_message_phone_normal, receive_message_phone,
						receive_message_email, receive_message_name,
						receive_message_device_id, receive_message_device_id_new);

				// Example: name "Ann", text "Hi", date "d" gives "MESSAGE FROM: Ann, MESSAGE: Hi,
				// DATE: d".
				String notification_message = "MESSAGE FROM:".concat(" ")
						.concat(receive_message_name).concat(", MESSAGE: ")
						.concat(receive_message_location).concat(", DATE: ")
						.concat(receive_message_date);

				spMain.push_data_receive("1");
				mNotificationManager = (NotificationManager) this
						.getSystemService(Context.NOTIFICATION_SERVICE);
				PendingIntent contentIntent = PendingIntent.getActivity(this,
						0, new Intent(this, Receive_Message_list.class), 0);

				NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
						this).setSmallIcon(R.drawable.pushicon)
						.setContentTitle("MAYI")
						.setAutoCancel(true)
						.setDefaults(Notification.DEFAULT_SOUND)
						.setStyle(
								new NotificationCompat.BigTextStyle()
										.bigText(notification_message))
						.setContentText(notification_message);

				mBuilder.setContentIntent(contentIntent);
				mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
			}
		}
	}

}
