/*
 * Drives the distributor screens under Robolectric against a stub web service that is started for
 * each test and whose URL goes into the backend.url system property. Tests set up state in two
 * ways: by calling the service directly through call, which wraps one command and its arguments as
 * JSON, or by writing SharedPreference_main. They then tap views and read dialogs through Driver.
 * Replies from the service come back after some delay, so await and awaitDialog poll and run the
 * main looper before asserting. Across the tests, End_Distribution "1" follows a completed
 * verification and "0" follows a termination.
 */
package com.raltalia.app;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renbeza.maayi.list.List_Country_Code;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;

import stubs.webservice.WebService;

/** Registering as distributor, the distributor's area and ending the distribution. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

	/**
	 * Stub backend; its codes map holds the verification code it issued, keyed by the user id
	 * string that register returns.
	 */
	private WebService service;
	/**
	 * Used to seed state before a screen is built and to check what a screen stored afterwards.
	 */
	private SharedPreference_main prefs;

	@Before
	public void setUp() throws Exception {
		service = WebService.start();
		// Set before any activity is built in the test body, so every screen created later sees
		// the stub's address.
		System.setProperty("backend.url", service.url());
		prefs = new SharedPreference_main(RuntimeEnvironment.getApplication());
		// Seeds the stored country entry in the same "name +code" form the country pick-list later
		// shows.
		prefs.Country_isd_code("Canada +1");
	}

	@After
	public void tearDown() {
		// Stops the stub started in setUp; each test gets its own start and stop.
		service.stop();
	}

	@Test
	public void homeButtonOpensRegistrationOrTheAreaByTheFlag() throws Exception {
		Activity home = Robolectric.buildActivity(Home.class).setup().get();
		// The profiles tab is tapped before the distribution button, as a user reaches it.
		home.findViewById(R.id.my_profiles_tv).performClick();
		home.findViewById(R.id.distribution).performClick();
		assertEquals(Distributor_Registration.class.getName(), next(home).getComponent().getClassName());
		prefs.End_Distribution("1");
		home.findViewById(R.id.distribution).performClick();
		assertEquals(Distributors_Area.class.getName(), next(home).getComponent().getClassName());
	}

	@Test
	public void registrationVerifiesTheSmsCodeAndOpensTheArea() throws Exception {
		// The first device registered against this test's stub is expected to be user "1", which
		// is the key used for codes below.
		signIn(register("dev-1", null), "dev-1");
		Activity screen = Robolectric.buildActivity(Distributor_Registration.class).setup().get();
		fill(screen, "Ann", "Lee", "5551234", "ann@pay.example", "ann@pay.example");
		awaitDialog(R.string.registration_success_message);
		Driver.press(BUTTON_POSITIVE);
		// "000000" is sent first so that the wrong-code dialog shows; the form is then submitted
		// again to get a new verification dialog.
		enterCode("000000");
		awaitDialog(R.string.verification_wrong_dialog);
		Driver.press(BUTTON_POSITIVE);

		screen.findViewById(R.id.i_agree).performClick();
		awaitDialog(R.string.registration_success_message);
		Driver.press(BUTTON_POSITIVE);
		// The code the stub recorded for user "1", so this attempt succeeds.
		enterCode(service.codes.get("1"));
		awaitDialog(R.string.verification_success);
		// Driver.texts also reads the open dialog, so the congratulation line can sit either on
		// the screen or in the dialog.
		assertTrue(Driver.texts(screen).contains(text(R.string.congrats)));
		Driver.press(BUTTON_POSITIVE);
		assertEquals(Distributors_Area.class.getName(), next(screen).getComponent().getClassName());
		assertEquals("1", prefs.getEnd_Distribution());
	}

	@Test
	public void aPaypalAddressOfAnotherAccountReassignsThatAccount() throws Exception {
		makeDistributor(register("dev-old", null), "ann@pay.example");
		signIn(register("dev-new", null), "dev-new");
		Activity screen = Robolectric.buildActivity(Distributor_Registration.class).setup().get();
		fill(screen, "Ann", "Lee", "5551234", "ann@pay.example", "ann@pay.example");
		// The dialog message is the resource text followed directly by the address, so the
		// concatenation is compared.
		await(() -> (text(R.string.other_account_updation) + "ann@pay.example").equals(Driver.dialogMessage()));
		Driver.press(BUTTON_POSITIVE);
		awaitDialog(R.string.registration_success_message);
		Driver.press(BUTTON_POSITIVE);
		enterCode(service.codes.get("2"));
		awaitDialog(R.string.verification_success);
		Driver.press(BUTTON_POSITIVE);
		// waitForNext is used instead of next because the area is started only after a service
		// reply, so it is allowed up to 5 s.
		Intent area = Driver.waitForNext(screen, 5000);
		assertEquals(Distributors_Area.class.getName(), area.getComponent().getClassName());
		// The stored id is the old account's "1", not "2", the id the new device registered under.
		assertEquals("1", prefs.getUser_id());
		assertEquals("000-000-001", prefs.getDistribution_code_logic());
		assertEquals("1", prefs.getEnd_Distribution());
	}

	@Test
	public void registrationFormIsValidated() throws Exception {
		Activity screen = Robolectric.buildActivity(Distributor_Registration.class).setup().get();
		fill(screen, "", "", "", "", "");
		assertEquals(text(R.string.mandatory), Driver.dialogMessage());
		fill(screen, "J4ne", "Lee", "5551234", "jane@pay.example", "jane@pay.example");
		assertEquals(text(R.string.valid_name), Driver.dialogMessage());
		fill(screen, "Jane", "Lee", "0551234", "jane@pay.example", "jane@pay.example");
		assertEquals(text(R.string.invalid_mobile), Driver.dialogMessage());
		fill(screen, "Jane", "Lee", "5551234", "jane@pay.example", "jane@mail.example");
		assertEquals(text(R.string.paypal_mulitple_check), Driver.dialogMessage());
	}

	@Test
	public void areaShowsTheCreditsOfTheReferralLevels() throws Exception {
		signIn(register("dev-1", null), "dev-1");
		register("dev-2", "000-000-001");
		register("dev-3", "000-000-001");
		register("dev-4", "000-000-002");
		Activity area = Robolectric.buildActivity(Distributors_Area.class).setup().get();
		// The area fills its counts from a service reply, so the test waits for the first of them.
		await(() -> shown(area, R.id.reg_user_no).equals("2"));
		assertEquals("2", shown(area, R.id.reg_user_no));
		assertEquals("2", shown(area, R.id.level1_inapp));
		assertEquals("1", shown(area, R.id.level2_inapp));
		assertEquals("0", shown(area, R.id.level3_inapp));
		assertEquals("0", shown(area, R.id.level1credit));
		assertEquals("0", shown(area, R.id.total_credit));
	}

	@Test
	public void areaSharesTheCodeAndLeadsToTermsCountryCodeAndTermination() throws Exception {
		signIn(register("dev-1", null), "dev-1");
		prefs.Distribution_code_logic("000-000-001");
		ActivityController<Distributors_Area> controller = Robolectric.buildActivity(Distributors_Area.class).setup();
		Activity area = controller.get();
		assertEquals("000-000-001", shown(area, R.id.my_code_number));
		area.findViewById(R.id.share).performClick();
		// The share button starts a chooser; the send intent it wraps is in EXTRA_INTENT.
		Intent share = next(area).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("000-000-001"));
		area.findViewById(R.id.sms).performClick();
		assertTrue(next(area).getStringExtra("sms_body").contains("000-000-001"));
		// Registers a handler for message/rfc822 sends to this package before the email button is
		// tapped.
		Driver.installMailApp("com.android.email");
		area.findViewById(R.id.email).performClick();
		Intent mail = next(area).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("000-000-001"));
		area.findViewById(R.id.terms_and_condn).performClick();
		Intent terms = next(area);
		assertEquals(Intent.ACTION_VIEW, terms.getAction());
		assertTrue(terms.getDataString().startsWith("http"));

		area.findViewById(R.id.distribution_country_code).performClick();
		Activity codes = Driver.open(next(area));
		assertEquals(List_Country_Code.class, codes.getClass());
		((EditText) codes.findViewById(R.id.search)).setText("canada");
		ListView list = (ListView) codes.findViewById(R.id.listview);
		// Builds the first filtered row and clicks it; the row's own click handler makes the pick
		// and finishes the list.
		list.getAdapter().getView(0, null, list).performClick();
		assertTrue(codes.isFinishing());
		// The area shows the stored country only after it resumes, so the controller goes through
		// pause and resume.
		controller.pause().resume();
		assertEquals("Canada +1", shown(area, R.id.distribution_country_code));

		area.findViewById(R.id.termination).performClick();
		assertEquals(Termination_Distribution.class.getName(), next(area).getComponent().getClassName());
		// Opening termination also finishes the area.
		assertTrue(area.isFinishing());
	}

	@Test
	public void terminationEndsAnActiveDistributionOnly() throws Exception {
		// A distributor's device learns its account from initial_registration when it starts again.
		makeDistributor(register("dev-1", null), "ann@pay.example");
		// Only the device id is set here, so the user id and flag checked below can only come from
		// the startup flow.
		prefs.APP_ID("dev-1");
		Activity code = Robolectric.buildActivity(Mayi_Code.class).setup().get();
		code.findViewById(R.id.skip).performClick();
		Driver.press(BUTTON_POSITIVE);
		// Skip and confirm lead through startup to Home; follow fails if no screen is started
		// within 5 s.
		assertEquals(Home.class, Driver.follow(code, 5000).getClass());
		assertEquals("1", prefs.getEnd_Distribution());
		assertEquals("1", prefs.getUser_id());

		Activity screen = Robolectric.buildActivity(Termination_Distribution.class).setup().get();
		screen.findViewById(R.id.enddistribution).performClick();
		assertEquals(text(R.string.termination_dialog), Driver.dialogMessage());
		Driver.press(BUTTON_POSITIVE);
		awaitDialog(R.string.termination_success_dialog);
		// The flag drops to "0" before the success dialog is dismissed.
		assertEquals("0", prefs.getEnd_Distribution());
		Driver.press(BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());

		// A second termination, with the flag already "0", must end in the error dialog.
		screen = Robolectric.buildActivity(Termination_Distribution.class).setup().get();
		screen.findViewById(R.id.enddistribution).performClick();
		Driver.press(BUTTON_POSITIVE);
		awaitDialog(R.string.error_app_distribution);
	}

	/** Registers a device with the service, as Mayi_Code does, and returns the user's id. */
	private String register(String udid, String promotionCode) throws Exception {
		// promotion_code is added only when one is given, which is how a device joins below an
		// existing distributor.
		JSONObject args = new JSONObject().put("udid", udid);
		if (promotionCode != null) {
			args.put("promotion_code", promotionCode);
		}
		return call("initial_registration", args).getString("user_id");
	}

	/** Makes the user an active distributor through the service's own registration and code. */
	private void makeDistributor(String id, String paypal) throws Exception {
		// First name, last name and mobile are fixed; only the user id and the PayPal address
		// vary.
		call("register_distributor", new JSONObject().put("user_id", id).put("firstname", "Ann")
				.put("lastname", "Lee").put("paypal_email", paypal).put("mobile", "+15550000"));
		// Applies the code the stub issued for this id, which completes the distributor
		// registration without any screen.
		call("apply_verification_code", new JSONObject().put("user_id", id).put("verification_code", service.codes.get(id)));
	}

	private JSONObject call(String command, JSONObject args) throws Exception {
		// Sends a request shaped like {"initial_registration":[{"udid":"dev-1"}]} and parses the
		// stub's reply as a JSON object.
		return new JSONObject(service.handle(new JSONObject().put(command, new JSONArray().put(args)).toString()));
	}

	/**
	 * Stores both ids, so screens built afterwards act for this user and device.
	 */
	private void signIn(String id, String udid) {
		prefs.User_Id(id);
		prefs.APP_ID(udid);
	}

	private static void fill(Activity screen, String first, String last, String mobile, String paypal, String email) {
		((EditText) screen.findViewById(R.id.distributor_name)).setText(first);
		((EditText) screen.findViewById(R.id.distributor_last_name)).setText(last);
		((EditText) screen.findViewById(R.id.distributor_mobile)).setText(mobile);
		((EditText) screen.findViewById(R.id.distributor_paypal)).setText(paypal);
		((EditText) screen.findViewById(R.id.distributor_email)).setText(email);
		// Tapping i_agree submits the form, so every fill is also a submission.
		screen.findViewById(R.id.i_agree).performClick();
	}

	/** Types the code into the verification dialog and sends it. */
	private static void enterCode(String code) {
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.feedback_field)).setText(code);
		// Pressing the positive button sends the typed code.
		Driver.press(BUTTON_POSITIVE);
	}

	private static Intent next(Activity activity) {
		// Returns null when no activity was started; each call removes the intent it returns, so
		// the next call sees the following one.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String shown(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String text(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** Lets the app's threads and the main looper run until done holds, for at most 5 s. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// At most 100 rounds of 50 ms, about 5 s. Sleeping before idling gives app threads time to
		// post to the main looper. The loop returns quietly on timeout, so callers must assert
		// afterwards.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void awaitDialog(int message) throws InterruptedException {
		await(() -> text(message).equals(Driver.dialogMessage()));
		// Repeats the check as an assertion, because await does not fail when it times out.
		assertEquals(text(message), Driver.dialogMessage());
	}
}
