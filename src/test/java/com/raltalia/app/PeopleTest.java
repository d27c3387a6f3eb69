/*
 * Covers Home's tabs and the screens built from its public static ArrayList fields of people: the
 * detail views, the first-reply screen with its three-send cap, own profiles, invitations and
 * confirmation. lists() fills or clears those fields through reflection, and setup and teardown
 * both clear them so no test sees another's entries. First replies go to the stub WebService,
 * whose backend.url is set per test like in the messages tests, and the send count is read back
 * from Database.
 */
package com.raltalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.renbeza.maayi.storage.Database;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebService;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
	/**
	 * A base64 image used wherever a row needs a picture; MessagesTest reuses it.
	 */
	static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
	Context context = RuntimeEnvironment.getApplication();
	WebService service;

	@Before
	public void setUp() throws Exception {
		service = WebService.start();
		System.setProperty("backend.url", service.url());
		lists(true);
	}

	@After
	public void tearDown() throws Exception {
		service.stop();
		lists(true);
	}

	/** Clears Home's lists, or adds one entry to each, named after the list and its index. */
	@SuppressWarnings("unchecked")
	static void lists(boolean clear) throws Exception {
		// Only ArrayList-typed public fields are touched; get(null) reads them as static fields.
		for (Field f : Home.class.getFields()) {
			if (f.getType() == ArrayList.class) {
				List<String> list = (List<String>) f.get(null);
				// Two calls with false give each list two entries, e.g. "first_name_array0" and
				// "first_name_array1".
				if (clear) list.clear(); else list.add(f.getName() + list.size());
			}
		}
	}

	void prefs(String... keyValues) {
		// Values are taken in key and value pairs; commit writes at once, so a screen built next
		// reads them.
		for (int i = 0; i < keyValues.length; i += 2)
			context.getSharedPreferences("Maayi_preferences", Context.MODE_PRIVATE).edit().putString(keyValues[i], keyValues[i + 1]).commit();
	}

	static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Idling the looper runs posted work before asking for the started activity, which is null
		// if none was started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void homeTabsShowTheirPanelAndButtonsOpenScreens() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		int[] tabs = { R.id.people_in_area_tv, R.id.messages_tv, R.id.filter_tv, R.id.my_profiles_tv };
		int[] panels = { R.id.people_in_area, R.id.message_profile, R.id.filter_profile, R.id.my_user_profile };
		for (int t = 0; t < tabs.length; t++) {
			click(home, tabs[t]);
			// Each tab must show only its own panel and hide the other three.
			for (int p = 0; p < panels.length; p++)
				assertEquals(p == t, home.findViewById(panels[p]).getVisibility() == View.VISIBLE);
		}
		assertEquals(Private_Profile.class.getName(), click(home, R.id.private_profile).getComponent().getClassName());
		assertEquals(Buis_Profile.class.getName(), click(home, R.id.buis_profile).getComponent().getClassName());
		assertEquals(Tell_a_freind.class.getName(), click(home, R.id.tell_a_friend).getComponent().getClassName());
		click(home, R.id.people_in_area_tv);
		assertEquals(DisplayMore.class.getName(), click(home, R.id.display_more).getComponent().getClassName());
	}

	@Test
	public void peopleInTheAreaOpenDetailsAndReply() throws Exception {
		lists(false);
		lists(false);
		Home.type_array.set(0, "private");
		Home.type_array.set(1, "buis");
		Home.image_array.set(0, PNG);
		Home.image_array.set(1, "");
		// Marks entry 1 as a friend, so its row gets the golden header and shows the philosophy
		// text.
		new Database(context).InsertFreindsData("udid_array1");
		DisplayMore more = Robolectric.buildActivity(DisplayMore.class).setup().get();
		ListView list = (ListView) more.findViewById(R.id.list_receive);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());
		View plain = list.getChildAt(0), friend = list.getChildAt(1);
		assertEquals(Color.WHITE, ((ColorDrawable) plain.findViewById(R.id.header).getBackground()).getColor());
		assertEquals(View.GONE, plain.findViewById(R.id.receive_philosphy).getVisibility());
		assertEquals(context.getResources().getColor(R.color.golden_background),
				((ColorDrawable) friend.findViewById(R.id.header).getBackground()).getColor());
		assertTrue(Driver.texts(more).containsAll(List.of("first_name_array0 last_name_array0", "education_array0",
				"country_array0", "first_name_array1 last_name_array1", "philosphy_array1")));
		assertFalse(Driver.texts(more).contains("philosphy_array0"));
		// binding a row asks for no new binding; the friend's row reused for another hides the text
		Recieve_Adapter adapter = (Recieve_Adapter) list.getAdapter();
		boolean[] changed = Driver.watchChanges(adapter);
		// Reusing the friend's view for row 0 must hide the philosophy again.
		assertEquals(View.GONE, adapter.getView(0, friend, list).findViewById(R.id.receive_philosphy).getVisibility());
		assertFalse(changed[0]);

		// Entry 0 has type private and entry 1 type buis, which picks the detail screen opened.
		shadowOf(list).performItemClick(0);
		Activity privateDetail = Driver.follow(more, 1000);
		assertTrue(privateDetail instanceof Receive_Private_Detail);
		assertTrue(Driver.texts(privateDetail).containsAll(List.of("first_name_array0", "birth_array0", "gender_array0",
				"code_array0", "games_array0", "philosphy_array0", "social_array0")));
		shadowOf(list).performItemClick(1);
		Activity buisDetail = Driver.follow(more, 1000);
		assertTrue(buisDetail instanceof Receiv_Buis_Detail);
		assertTrue(Driver.texts(buisDetail).containsAll(List.of("first_name_array1", "industry_array1",
				"place_of_work_array1", "educ_count_1_array1", "website_arraay1", "connect_with1")));

		Intent reply = click(buisDetail, R.id.receive_buis_reply);
		assertEquals("udid_array1", reply.getStringExtra("udid"));
		Activity first = Driver.open(reply);
		assertTrue(first instanceof First_Reply);
		// The title is "To:" followed by one or more spaces and the full name.
		assertTrue(Driver.texts(first).get(0).matches("To: +first_name_array1 last_name_array1"));
		click(privateDetail, R.id.receive_private_reply);
		// The private reply button stores the receiver's first name for the next screen.
		assertEquals("first_name_array0", new SharedPreference_main(context).getReceiver_first_name());
		click(privateDetail, R.id.receive_private_back);
		assertTrue(privateDetail.isFinishing());
	}

	First_Reply reply(String location, String phone, String email) {
		Intent intent = new Intent(context, First_Reply.class).putExtra("name", "Bo").putExtra("udid", "B1");
		First_Reply first = Robolectric.buildActivity(First_Reply.class, intent).setup().get();
		((EditText) first.findViewById(R.id.location_reply)).setText(location);
		((EditText) first.findViewById(R.id.phone_reply)).setText(phone);
		((EditText) first.findViewById(R.id.email_reply)).setText(email);
		click(first, R.id.reply_sender);
		return first;
	}

	@Test
	public void firstReplySendsAtMostThreeAndValidates() throws Exception {
		service.handle("{\"initial_registration\":[{\"udid\":\"B1\"}]}");
		prefs("Private_first_name", "Ana", "Private_Last_name", "Lee", "imei", "IM", "APP_ID", "APP");
		Database database = new Database(context);
		for (int n = 1; n <= 3; n++) {
			First_Reply first = reply("Cafe", "0123456789", "a@b.com");
			// Waits up to about 5 s for the stored send count to reach n, since the send finishes
			// after the click.
			for (int i = 0; i < 100 && !String.valueOf(n).equals(database.select_data_send("B1")); i++)
				Driver.waitForNext(first, 50);
			assertEquals(String.valueOf(n), database.select_data_send("B1"));
			assertEquals(context.getString(R.string.message_sent), Driver.dialogMessage());
		}
		assertEquals(3, service.pushes.size());
		assertEquals("B1", service.pushes.get(0).udid);
		// The pushed text carries the name from preferences, a date, imei and app id; "Cafe" has
		// nothing to escape.
		assertTrue(service.pushes.get(0).text.matches("message=Cafe/0123456789//a@b.com/Ana Lee/[-0-9 :]+/IM/APP"));

		// A fourth send hits the cap: the max-send dialog shows and no push is added.
		Driver.waitForNext(reply("Cafe", "0123456789", "a@b.com"), 300);
		assertEquals(context.getString(R.string.max_send), Driver.dialogMessage());
		assertEquals(3, service.pushes.size());

		// A short number and an address without @ are rejected before any send.
		reply("Cafe", "01234567", "");
		assertEquals(context.getString(R.string.invalid_number), ShadowToast.getTextOfLatestToast());
		reply("Cafe", "", "ab.com");
		assertEquals(context.getString(R.string.invalid_email_id), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ownProfilesShowStoredValues() {
		prefs("Private_first_name", "Ana", "Private_gender_name", "F", "Private_code_name", "7",
				"Buis_First_name", "Bo", "Buis_Last_name", "X");
		List<String> shown = Driver.texts(Robolectric.buildActivity(Private_Profile.class).setup().get());
		// The gender and last-name values are not shown; their label texts appear instead.
		assertTrue(shown.containsAll(List.of("Ana", "7", context.getString(R.string.profile_gender))));
		assertFalse(shown.contains("F"));
		shown = Driver.texts(Robolectric.buildActivity(Buis_Profile.class).setup().get());
		assertTrue(shown.containsAll(List.of("Bo", context.getString(R.string.profile_last_name))));
		assertFalse(shown.contains("X"));
	}

	@Test
	public void tellAFriendInvitesWithAndWithoutCode() {
		Driver.installMailApp("com.android.email");
		// Invitation texts contain the donation code only when one is stored.
		for (String code : new String[] { "", "000-000-007" }) {
			new SharedPreference_main(context).distributor_code_main_user(code);
			Tell_a_freind tell = Robolectric.buildActivity(Tell_a_freind.class).setup().get();
			String share = ((Intent) click(tell, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
			String sms = click(tell, R.id.sms).getStringExtra("sms_body");
			String email = ((Intent) click(tell, R.id.email).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(share.startsWith(context.getString(R.string.sms_text)));
			assertTrue(sms.startsWith(context.getString(R.string.sms_text)));
			assertTrue(email.startsWith(context.getString(R.string.mail_text)));
			for (String text : new String[] { share, sms, email })
				assertEquals(!code.isEmpty(), text.contains("donation code 000-000-007"));
		}
	}

	@Test
	public void confirmationButtonCloses() {
		Confirmation confirmation = Robolectric.buildActivity(Confirmation.class).setup().get();
		// The button starts nothing and only finishes the screen.
		assertNull(click(confirmation, R.id.back_to_profile_list));
		assertTrue(confirmation.isFinishing());
	}
}
