/*
 * Exercises the incoming-message path under Robolectric: a broadcast push reaches
 * GcmIntentService, which stores it in Database, posts a notification and acts on control words.
 * The list and reply screens then read those rows, mark them read and send replies through the
 * stub WebService. Each test starts its own stub server and sets backend.url to its address before
 * any screen or service runs. Helpers must be used in order: push or start creates and starts each
 * service, then finish waits until every one has stopped itself before any state is asserted.
 */
package com.raltalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.renbeza.maayi.storage.Database;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebService;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	/**
	 * Slash-separated payload with eight fields; the percent escapes let a comma and a slash sit
	 * inside the first field, which the test expects stored decoded as "Hi there, 4/12", while the
	 * last field is the sender id later read back as the stored udid.
	 */
	static final String ANN = "Hi there%2C 4%2F12/0123456789/+4412345678/ann@mail.com/Ann/05-01-2024 10:00:00/imeiA/appAnn";

	Application app;
	SharedPreference_main sp;
	Database db;
	WebService service;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		sp = new SharedPreference_main(app);
		db = new Database(app);
		service = WebService.start();
		// Set after the server starts, because its url is only known then; code that reads
		// backend.url reaches this test's server.
		System.setProperty("backend.url", service.url());
	}

	@After
	public void tearDown() {
		// Stops the server so the next test's setup can start a fresh one with an empty push log
		// and registry.
		service.stop();
	}

	/** Broadcasts a push as GCM does and starts the service the receiver hands it to. */
	GcmIntentService push(String message) {
		// Action and extras shaped like a GCM delivery, so the app's receiver is the component
		// that picks the broadcast up.
		Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE");
		gcm.putExtra("message", message);
		gcm.putExtra("from", "1234");
		app.sendBroadcast(gcm);
		// Idling the main looper delivers the broadcast and lets the receiver start the service
		// before the started-service queue is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
		return start(started);
	}

	/** Starts the service as the system does: onStartCommand on the main thread, onHandleIntent on its own. */
	GcmIntentService start(Intent started) {
		// create() only runs onCreate; the onStartCommand call below is what queues the intent,
		// with flags 0 and start id 1 as for a first delivery.
		GcmIntentService service = Robolectric.buildIntentService(GcmIntentService.class, started).create().get();
		service.onStartCommand(started, 0, 1);
		return service;
	}

	/** Lets the services run their own wait on their threads until each has stopped itself. */
	static void finish(GcmIntentService... services) throws Exception {
		for (GcmIntentService s : services) {
			// Polls each service up to 80 times with 500 ms pauses, about 40 s, which covers the
			// roughly 25 s wait; services are checked in turn, but since they ran side by side the
			// later ones are often already stopped.
			for (int i = 0; i < 80 && !shadowOf(s).isStoppedBySelf(); i++) {
				Driver.pause(500);
			}
			// Fails the test when a service still has not stopped itself after its polling budget.
			assertTrue(shadowOf(s).isStoppedBySelf());
		}
	}

	Notification notification() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Pushes share one notification id, so a later post replaces an earlier one and this
		// returns only the latest.
		return shadowOf(nm).getNotification(GcmIntentService.NOTIFICATION_ID);
	}

	SharedPreferences prefs() {
		// Reads the preferences file directly, for keys the test checks by raw name such as
		// unblock_alert.
		return app.getSharedPreferences("Maayi_preferences", Context.MODE_PRIVATE);
	}

	@Test
	public void pushIsStoredNotifiedAndControlWordsAct() throws Exception {
		// Seeds state so each effect is visible: receive id 4 should become 5, and code page 6 and
		// distribution 1 should be reset by terminate.
		sp.receive_id(4);
		sp.block_user_detail("0");
		sp.MAYI_CODE_PAGE("6");
		sp.End_Distribution("1");
		// the services of one round run side by side, each with its own ~25 s wait
		GcmIntentService message = push(ANN);
		// Has eight fields like the message above, so it is the first word, not the field count,
		// that makes it a block command.
		GcmIntentService block = push("block/1/2/e/n/d/x/y");
		GcmIntentService terminate = push("terminate");
		// Only three fields, so it must not be stored; the single row asserted below proves that.
		GcmIntentService shortOne = push("Hi/0123/ann");
		finish(message, block, terminate, shortOne);

		// Receive id rose from 4 to 5 once, for the one full message; neither the control words
		// nor the short push added a row.
		assertEquals(5, sp.getReceive_id());
		// The message lands in both the receive table and the update table, unread (status 0) and
		// with the new id 5.
		assertEquals("[Hi there, 4/12]", db.getReceivelocation().toString());
		assertEquals("[appAnn]", db.getReceiveUDid().toString());
		assertEquals("[0]", db.getReceiveReadStat().toString());
		assertEquals("[5]", db.getReceiveId_update().toString());
		Notification n = notification();
		// Text is built from the sender name, the decoded message and its date.
		assertEquals("MESSAGE FROM: Ann, MESSAGE: Hi there, 4/12, DATE: 05-01-2024 10:00:00",
				n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Following the notification's tap intent opens the message list, which shows the stored
		// message.
		Activity list = Driver.open(shadowOf(n.contentIntent).getSavedIntent());
		assertTrue(list instanceof Receive_Message_list);
		assertTrue(Driver.texts(list).contains("Hi there, 4/12"));

		// The block push set the block flag to 1, while terminate reset the code page and
		// distribution to 0.
		assertEquals("1", sp.getBlock_user_data());
		assertEquals("0", sp.getMayi_code_page());
		assertEquals("0", sp.getEnd_Distribution());
		List<String> opened = new ArrayList<String>();
		// Drains every started activity, so the block screen and the relaunch both show up
		// whatever order the services ran in.
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;) {
			opened.add(i.getComponent().getShortClassName());
		}
		assertTrue(opened.toString(), opened.contains(".Block_User") && opened.contains(".LauncherActivity"));

		// a push whose message is the last entry of its bundle is read whole
		sp.MAYI_CODE_PAGE("6");
		// The second service skips the receiver and is started with an intent whose only extra is
		// the message.
		finish(push("unblock/1/2/e/n/d/x/y"),
				start(new Intent(app, GcmIntentService.class).putExtra("message", "terminate")));
		// Code page was set back to 6 above, so reading 0 again shows this round's terminate
		// acted.
		assertEquals("0", sp.getMayi_code_page());
		assertEquals("0", sp.getBlock_user_data());
		// Unblock clears the block flag, leaves the alert flag at "1" and replaces the
		// notification with the unblock text.
		assertEquals("1", prefs().getString("unblock_alert", ""));
		assertEquals(app.getString(R.string.unblock_message_detail),
				notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Still only the first message's row; none of the control pushes were stored.
		assertEquals(1, db.getReceiveId().size());
	}

	@Test
	public void listOpensReplyWhichMarksReadAndSends() throws Exception {
		// Two received rows: the first already read (last argument "1"), the second unread with
		// one matching row in the update table and a send count of "3".
		db.receive_insertData("1", ANN, "05-01-2024 10:00:00", "Hi there", "0123456789", "+4412345678",
				"ann@mail.com", "Ann", "imeiA", "appAnn", "1");
		db.receive_insertData("2", "m", "05-02-2024 11:30:00", "Park gate", "0999999999", "",
				"bob@mail.com", "Bob", "imeiB", "appBob", "0");
		db.receive_insertData_update("2", "m", "05-02-2024 11:30:00", "Park gate", "0999999999", "",
				"bob@mail.com", "Bob", "imeiB", "appBob");
		db.send_data_insert("appBob", "3", "0");
		// Registers the sender with the stub so a reply push to that id is accepted.
		service.handle("{\"initial_registration\":[{\"udid\":\"appBob\"}]}");
		sp.APP_ID("myApp");
		sp.imei("imei9");

		// Home's messages tab shows the list button; follow waits up to 1000 ms for the list
		// screen to start.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(R.id.messages_tv).performClick();
		home.findViewById(R.id.message_list_btn).performClick();
		Activity list = Driver.follow(home, 1000);
		List<String> texts = Driver.texts(list);
		// The second row's date and time are expected as separate texts, split at the space in its
		// timestamp.
		assertTrue(texts.toString(), texts.containsAll(List.of("Ann", "Hi there", "Bob", "Park gate",
				"05-02-2024", "11:30:00")));

		ListView rows = (ListView) list.findViewById(R.id.message_list);
		// Position 1 is the unread row, so the reply screen opens for that sender and marks it
		// read.
		rows.performItemClick(rows.getChildAt(1), 1, 1);
		Activity reply = Driver.follow(list, 1000);
		assertTrue(Driver.texts(reply).containsAll(List.of("Bob", "Park gate", "0999999999", "bob@mail.com")));
		assertEquals("[1, 1]", db.getReceiveReadStat().toString());
		// the unread reply lifts the cap on replies to its sender
		assertEquals(0, db.getcount_in_update_table("appBob"));
		assertEquals("0", db.select_data_send("appBob"));

		((EditText) reply.findViewById(R.id.location_reply)).setText("Cafe, 4/12");
		((EditText) reply.findViewById(R.id.phone_reply)).setText("0123456789");
		((EditText) reply.findViewById(R.id.email_reply)).setText("me@mail.com");
		reply.findViewById(R.id.reply_sender).performClick();
		// Waits for the sent dialog, which appears only after the send completes.
		waitForDialog(app.getString(R.string.message_sent));
		assertEquals("appBob", service.pushes.get(0).udid);
		String[] fields = service.pushes.get(0).text.split("/");
		// Fields: escaped location, phone, empty second phone, email and an empty name, then date,
		// imei and app id, eight in all; the send count goes from "0" to "1".
		assertTrue(service.pushes.get(0).text.startsWith("message=Cafe%2C 4%2F12/0123456789//me@mail.com//"));
		assertEquals(8, fields.length);
		assertEquals("imei9", fields[6]);
		assertEquals("myApp", fields[7]);
		assertEquals("1", db.select_data_send("appBob"));

		// binding a row asks for no new binding; a row reused for a message with an image shows it
		MessageListAdapter adapter = (MessageListAdapter) rows.getAdapter();
		// Appends a row carrying an image, placed at index 2.
		adapter.add(new MessageRowItem(PeopleTest.PNG, "Cy", "", "Pier", "05-03-2024 09:00:00"));
		// changed[0] turns true if the adapter signals a data change while the view is bound.
		boolean[] changed = Driver.watchChanges(adapter);
		// Binds row 2 into a view first made for row 0, so the image row is shown through a reused
		// view.
		View row = adapter.getView(2, adapter.getView(0, null, rows), rows);
		assertEquals(View.VISIBLE, row.findViewById(R.id.receive_user).getVisibility());
		assertFalse(changed[0]);
	}

	static void waitForDialog(String message) throws Exception {
		// Polls up to 100 times at 50 ms, about 5 s, since the dialog can appear after the click
		// returns.
		for (int i = 0; i < 100 && !message.equals(Driver.dialogMessage()); i++) {
			Driver.pause(50);
		}
		assertEquals(message, Driver.dialogMessage());
	}

	@Test
	public void replyChecksItsFieldsAndStopsAfterThree() throws Exception {
		service.handle("{\"initial_registration\":[{\"udid\":\"appAnn\"}]}");
		Intent open = new Intent(app, Reply_Receive_Profile.class).putExtra("udid", "appAnn")
				.putExtra("read_stat", "1").putExtra("id", "1").putExtra("name", "Ann");
		Activity reply = Robolectric.buildActivity(Reply_Receive_Profile.class, open).setup().get();
		EditText phone = (EditText) reply.findViewById(R.id.phone_reply);
		EditText email = (EditText) reply.findViewById(R.id.email_reply);
		String invalidNumber = app.getString(R.string.invalid_number);
		// Both numbers are rejected; the toast is reset each time so the check reads this click's
		// toast.
		for (String bad : new String[] { "01234567", "9123456789" }) {
			ShadowToast.reset();
			phone.setText(bad);
			reply.findViewById(R.id.reply_sender).performClick();
			assertEquals(invalidNumber, ShadowToast.getTextOfLatestToast());
		}
		phone.setText("+4412345678");
		// An address with no @ is rejected once the number passes.
		email.setText("123mail.com");
		reply.findViewById(R.id.reply_sender).performClick();
		assertEquals(app.getString(R.string.invalid_email_id), ShadowToast.getTextOfLatestToast());

		email.setText("ann@mail.com");
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// With no active network the send is refused with a dialog, and after a 300 ms pause no
		// push has reached the stub.
		shadowOf(cm).setActiveNetworkInfo(null);
		reply.findViewById(R.id.reply_sender).performClick();
		assertEquals("You need internet connection for this feature.", Driver.dialogMessage());
		Driver.pause(300);
		assertTrue(service.pushes.isEmpty());

		shadowOf(cm).setActiveNetworkInfo(online);
		String sent = app.getString(R.string.message_sent);
		for (int i = 1; i <= 3; i++) {
			// Dismissing the previous dialog first means the wait reads the dialog from this send;
			// the count climbs 1, 2, 3.
			ShadowDialog.getLatestDialog().dismiss();
			reply.findViewById(R.id.reply_sender).performClick();
			waitForDialog(sent);
			assertEquals(String.valueOf(i), db.select_data_send("appAnn"));
		}
		ShadowDialog.getLatestDialog().dismiss();
		reply.findViewById(R.id.reply_sender).performClick();
		// The fourth attempt hits the cap of three, shows the max-send dialog, and the stub still
		// holds exactly 3 pushes.
		assertEquals(app.getString(R.string.max_send), Driver.dialogMessage());
		Driver.pause(300);
		assertEquals(3, service.pushes.size());
	}

	@Test
	public void databaseKeepsItsRules() {
		// Ids are stored trimmed: " 7 " comes back as 7.
		db.receive_insertData(" 7 ", "m", "d t", "loc", "01", "02", "e", "n", "i", "u7", "0");
		db.receive_insertData("8", "m", "d t", "loc", "01", "02", "e", "n", "i", "u8", "0");
		assertEquals("[7, 8]", db.getReceiveId().toString());
		db.update_read_status("7", "1");
		assertEquals("[1, 0]", db.getReceiveReadStat().toString());
		// Deleting by a udid value removes nothing, since delete matches the id column; deleting
		// "7" leaves only row 8.
		db.delete("u8"); // matches id, not udid
		db.delete("7");
		assertEquals("[8]", db.getReceiveId().toString());

		// The update table keeps duplicate rows for one id, and its delete matches udid, so the id
		// "9" removes nothing and "u9" removes both.
		db.receive_insertData_update(" 9 ", "m", "d t", "loc", "01", "02", "e", "n", "i", "u9");
		db.receive_insertData_update("9", "m", "d t", "loc", "01", "02", "e", "n", "i", "u9");
		assertEquals("[9, 9]", db.getReceiveId_update().toString());
		db.delete_update_table("9"); // matches udid, not id
		assertEquals(2, db.getcount_in_update_table("u9"));
		db.delete_update_table("u9");
		assertEquals(0, db.getcount_in_update_table("u9"));

		// Updating an unknown udid creates no row, and reading its send count gives an empty
		// string.
		db.update_send("nobody", "2");
		assertEquals(0, db.getcount("nobody"));
		assertEquals("", db.select_data_send("nobody"));
		db.send_data_insert("u1", "1", "0");
		// Send and receive counts update independently on the one row created for u1.
		db.update_send("u1", "2");
		db.update_recieve("u1", "5");
		assertEquals("2", db.select_data_send("u1"));
		assertEquals("5", db.select_data_recieve("u1"));
		assertEquals(1, db.getcount("u1"));

		db.InsertFreindsData("f");
		db.InsertFreindsData("f");
		// Friend inserts are not deduplicated; one delete removes both rows.
		assertEquals(2, db.getFriendCount("f"));
		db.deleteFreindData("f");
		assertEquals(0, db.getFriendCount("f"));
	}
}
