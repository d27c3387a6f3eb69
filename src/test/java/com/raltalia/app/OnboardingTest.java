/*
 * Drives the first-run screens (launcher, splash, terms, code page with its country list, block
 * screen) and checks where each routes from stored preferences, what it writes back and what
 * reaches the stub WebService. Routing checks build a screen, wait for the next activity it starts
 * and compare short class names through target. Preferences persist across launches within a test,
 * so the launcher test walks the steps in order, each launch seeing what the previous one wrote.
 * tearDown stops app threads before stopping the server.
 */
package com.raltalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.format.DateUtils;
import android.widget.EditText;
import android.widget.ListView;

import com.renbeza.maayi.json.UIController;
import com.renbeza.maayi.list.List_Country_Code;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import stubs.webservice.WebService;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
	WebService service;
	SharedPreference_main prefs;
	Context context;

	@Before
	public void setUp() throws Exception {
		service = WebService.start();
		System.setProperty("backend.url", service.url());
		context = RuntimeEnvironment.getApplication();
		prefs = new SharedPreference_main(context);
	}

	@After
	public void tearDown() {
		// Stops background work before the server goes away, so a late request from one test
		// cannot reach the next test's setup.
		Driver.stopAppThreads();
		service.stop();
	}

	private Intent launch(long ms) throws Exception {
		// Waits up to ms for the launcher to start its next screen; the result is null if it
		// starts none.
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		return Driver.waitForNext(launcher, ms);
	}

	private static String target(Intent intent) {
		// Null passes through; otherwise the leading dot of the short class name is dropped, for
		// example ".Home" becomes "Home".
		return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst("^\\.", "");
	}

	private void offline() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void launcherRoutesByStoredState() throws Exception {
		// With empty preferences the launcher creates an app id longer than five characters, sets
		// code page 1 and marks first entry done before routing to Splash.
		assertEquals("Splash", target(launch(6000)));
		assertTrue(prefs.getApp_ID().length() > 5);
		assertEquals("1", prefs.getMayi_code_page());
		assertEquals("done", prefs.getFirsttime_enter_value());
		assertEquals("0", prefs.getBuis_profession_check3());

		// Same stored state, now past first entry, routes to Terms_Condition.
		assertEquals("Terms_Condition", target(launch(6000)));
		// "abc" is the value the agree button stores, as the terms test below shows.
		prefs.terms_screen("abc");
		prefs.MAYI_CODE_PAGE("4");
		// Code page 4 routes to Mayi_Code and advances the page to 5; the next launch then routes
		// Home and leaves 6.
		assertEquals("Mayi_Code", target(launch(6000)));
		assertEquals("5", prefs.getMayi_code_page());
		assertEquals("Home", target(launch(6000)));
		assertEquals("6", prefs.getMayi_code_page());

		// A splash date nine days old, in the format the app stores, sends the launcher back to
		// Splash.
		prefs.Splash(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 9 * DateUtils.DAY_IN_MILLIS)));
		assertEquals("Splash", target(launch(6000)));

		// on a device without Bluetooth too
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		prefs.block_user_detail("1");
		// The block flag routes to Block_User even with Bluetooth unsupported.
		assertEquals("Block_User", target(launch(6000)));
	}

	@Test
	public void launcherOfflineAndUnregisteredShowsDialogThatClosesIt() throws Exception {
		offline();
		Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		assertEquals(context.getString(R.string.network_dialog_message), Driver.dialogMessage());
		// Confirming the no-network dialog finishes the launcher.
		Driver.press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void splashRoutesAfterItsWait() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Up to 12 s for the splash wait; afterwards first-time is "1" and an app id exists.
		assertEquals("Terms_Condition", target(Driver.waitForNext(splash, 12000)));
		assertEquals("1", prefs.getFirst_time());
		assertTrue(prefs.getApp_ID().length() > 0);

		prefs.MAYI_CODE_PAGE("4");
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Code page 4 routes to Mayi_Code; the next splash sees what that step left and goes Home
		// with page 6.
		assertEquals("Mayi_Code", target(Driver.waitForNext(splash, 12000)));
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals("Home", target(Driver.waitForNext(splash, 12000)));
		assertEquals("6", prefs.getMayi_code_page());
	}

	@Test
	public void splashHandlesProfileReplyAndFailure() throws Exception {
		prefs.First_time("1");
		// Last id "2" matches the first profile entry, so the entry with id 3 is the one that is
		// new.
		prefs.Last_id("2");
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		JSONArray profile = new JSONArray()
				.put(new JSONObject().put("id", "2").put("message", "7-111-222-Red_Team-40-yes").put("date", "d"))
				.put(new JSONObject().put("id", "3").put("message", "You have been blocked").put("date", "d"));
		// Feeds the splash a status-1 reply whose newer entry carries the block message; it routes
		// to Block_User and stores 3 as the last id.
		UIController.getController().sendMessage((byte) 4, new JSONObject().put("status", "1").put("profile", profile));
		assertEquals("Block_User", target(Driver.waitForNext(splash, 1000)));
		assertEquals("3", prefs.getLast_id());

		splash = Robolectric.buildActivity(Splash.class).setup().get();
		// The other message makes the splash go Home with the slow-connection toast.
		UIController.getController().sendMessage((byte) 5);
		assertEquals("Home", target(Driver.waitForNext(splash, 1000)));
		assertEquals(context.getString(R.string.slow_internet_connection), ShadowToast.getTextOfLatestToast());
		// the routed splash opens nothing more when its wait ends
		assertNull(Driver.waitForNext(splash, 10000));
	}

	@Test
	public void termsAgreeOpensCodePageAndViewOpensBrowser() throws Exception {
		Activity terms = Robolectric.buildActivity(Terms_Condition.class).setup().get();
		// The terms link opens a browser view of an http address and leaves the screen open.
		terms.findViewById(R.id.terms).performClick();
		Intent browser = shadowOf(terms).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertTrue(browser.getDataString().startsWith("http"));
		assertFalse(terms.isFinishing());

		terms.findViewById(R.id.agree).performClick();
		assertEquals("abc", prefs.getTerms_screen());
		assertEquals("Mayi_Code", target(shadowOf(terms).getNextStartedActivity()));
		assertTrue(terms.isFinishing());
	}

	@Test
	public void skippingRegistersWithTheServiceAndOpensHome() throws Exception {
		prefs.APP_ID("device-1");
		Activity code = Robolectric.buildActivity(Mayi_Code.class).setup().get();
		code.findViewById(R.id.skip).performClick();
		// Confirms the skip dialog; the device registers with the stub and, as its first user,
		// gets id 1 and code "000-000-001".
		Driver.press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("Home", target(Driver.waitForNext(code, 5000)));
		assertEquals("1", prefs.getUser_id());
		assertEquals("000-000-001", prefs.getDistribution_code_logic());
		assertEquals("device-1", service.findByUdid("device-1").udid);
	}

	@Test
	public void codePageValidatesAndSendsTheCodeInItsNineDigitForm() throws Exception {
		// Registering a referrer first gives it id 1, so the code "001" below names it.
		service.handle("{\"initial_registration\":[{\"udid\":\"referrer\"}]}");
		prefs.APP_ID("device-2");
		Activity code = Robolectric.buildActivity(Mayi_Code.class).setup().get();
		EditText coupon = code.findViewById(R.id.inapp_coupon);
		EditText mobile = code.findViewById(R.id.inapp_mobile);
		EditText country = code.findViewById(R.id.inapp_country_code);

		// Checks run in order: empty form, mobile without country, then a number the chosen
		// country rejects.
		code.findViewById(R.id.send).performClick();
		assertEquals(context.getString(R.string.mandatory_field), Driver.dialogMessage());
		mobile.setText("5551234");
		code.findViewById(R.id.send).performClick();
		assertEquals(context.getString(R.string.enter_country_code_number), Driver.dialogMessage());
		country.setText("Canada +1");
		mobile.setText("05551234");
		code.findViewById(R.id.send).performClick();
		assertEquals(context.getString(R.string.invalid_mobile), Driver.dialogMessage());

		mobile.setText("");
		coupon.setText("12345");
		code.findViewById(R.id.send).performClick();
		// A five-digit code is padded to nine digits in three groups: "12345" becomes
		// "000-012-345".
		String unknown = "The donation code 000-012-345 is not known.";
		assertTrue(Driver.until(() -> unknown.equals(Driver.dialogMessage()), 10000));

		// A letter and an over-long code both fail before any request.
		for (String bad : new String[] { "1a2", "9999-9999-99" }) {
			coupon.setText(bad);
			code.findViewById(R.id.send).performClick();
			assertEquals(context.getString(R.string.invalid_coupon), Driver.dialogMessage());
		}

		coupon.setText("001");
		code.findViewById(R.id.send).performClick();
		// A known code routes Home, stores its nine-digit form and records the referrer's id; this
		// device becomes user 2 at code page 5.
		assertEquals("Home", target(Driver.waitForNext(code, 10000)));
		assertEquals("000-000-001", prefs.getdistributor_code_main_user());
		assertEquals("1", service.findByUdid("device-2").referrerId);
		assertEquals("2", prefs.getUser_id());
		assertEquals("5", prefs.getMayi_code_page());
	}

	@Test
	public void pickedDiallingCodeShowsOnReturn() throws Exception {
		ActivityController<Mayi_Code> controller = Robolectric.buildActivity(Mayi_Code.class).setup();
		Mayi_Code code = controller.get();
		code.findViewById(R.id.inapp_country_code).performClick();
		Intent pick = shadowOf(code).getNextStartedActivity();
		assertEquals(List_Country_Code.class.getName(), pick.getComponent().getClassName());
		// Pausing and stopping stand in for leaving the code page while the picker is on top.
		controller.pause().stop();

		Activity list = Driver.open(pick);
		ListView rows = list.findViewById(R.id.listview);
		int all = rows.getAdapter().getCount();
		((EditText) list.findViewById(R.id.search)).setText("CANADA");
		// Search matches regardless of case, and clearing it brings back the full list.
		assertEquals(1, rows.getAdapter().getCount());
		((EditText) list.findViewById(R.id.search)).setText("");
		assertEquals(all, rows.getAdapter().getCount());
		((EditText) list.findViewById(R.id.search)).setText("canada");
		// Clicking the matched row returns the country and finishes the picker.
		rows.getAdapter().getView(0, null, rows).performClick();
		assertTrue(list.isFinishing());

		// Resuming the code page shows the picked entry in its field.
		controller.restart().resume();
		assertEquals("Canada +1", ((EditText) code.findViewById(R.id.inapp_country_code)).getText().toString());
	}

	@Test
	public void blockedUserCanOnlyMailForUnblocking() throws Exception {
		// An installed mail app gives the chooser a target; the mail body includes the app id.
		Driver.installMailApp("com.google.android.gm");
		prefs.APP_ID("blocked-device");
		Activity block = Robolectric.buildActivity(Block_User.class).setup().get();
		block.findViewById(R.id.contact_admin).performClick();
		Intent chooser = shadowOf(block).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("blocked-device"));
		// Back does nothing here; the blocked screen stays open.
		block.onBackPressed();
		assertFalse(block.isFinishing());
	}
}
