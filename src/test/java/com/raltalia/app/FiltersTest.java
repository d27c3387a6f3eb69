/*
 * Tests the private and business filter screens that Home opens and the pick-lists they open,
 * checking stored values through SharedPreference_main. fromHome drives Home to start a filter
 * screen and checks its "filter" extra. open builds whatever activity an intent names and returns
 * the controller, so a screen can be paused and resumed. pick taps the list row with a given
 * title. A pick stored by a list shows on the filter screen only after that screen is paused and
 * resumed. Stored keys are split by direction and zone, so the tests check that writing one zone
 * leaves the other zones as they were.
 */
package com.raltalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renbeza.maayi.list.List_Code_Data;
import com.renbeza.maayi.list.List_Country_Data;
import com.renbeza.maayi.list.List_Dialog;
import com.renbeza.maayi.list.List_Education_Data;
import com.renbeza.maayi.list.List_Gender_Data;
import com.renbeza.maayi.list.List_Industry_Data;
import com.renbeza.maayi.list.List_Music_Data;
import com.renbeza.maayi.list.List_Profession_Data;
import com.renbeza.maayi.list.List_Sports_Data;
import com.renbeza.maayi.list.List_Years_Data;
import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The filter screens opened from Home's filter panel, and the pick-lists.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

	/**
	 * Used to seed values before a screen opens and to read back what a screen stored.
	 */
	private final SharedPreference_main sp = new SharedPreference_main(RuntimeEnvironment.getApplication());

	/** Taps Home's filter tab, then the zone's button; returns the intent Home started. */
	private static Intent fromHome(int button, Class<?> screen, String filter) {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// The filter panel is opened before a zone button in it is tapped.
		home.findViewById(R.id.filter_tv).performClick();
		home.findViewById(button).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// The filter extra names direction and zone, for example "incoming_private_zone_2"; the
		// screen's header and zone label are checked against it.
		assertEquals(filter, next.getStringExtra("filter"));
		return next;
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<Activity> open(Intent intent) throws Exception {
		// Returns the controller rather than the activity, so callers can pause and resume the
		// screen.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	private static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static boolean checked(Activity a, int id) {
		int res = shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
		// Fails if the image came from neither check drawable, so a wrong view id cannot pass as
		// unchecked.
		assertTrue(res == R.drawable.checked || res == R.drawable.unchecked);
		return res == R.drawable.checked;
	}

	/** Taps the pick-list row with this title. */
	private static void pick(Activity list, String title) {
		ListView rows = list.findViewById(R.id.listview);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			// Titles are compared exactly, case included. The row view is built and clicked, so
			// the list's own click handling makes the pick.
			if (((RowItem) rows.getAdapter().getItem(i)).getTitle().equals(title)) {
				rows.getAdapter().getView(i, null, rows).performClick();
				return;
			}
		}
		// Reached only when no row has this title.
		throw new AssertionError("no row " + title);
	}

	@Test
	public void privateFilterKeepsEachZoneApart() throws Exception {
		// Seeds another zone's music and a flag with suffix 2, so the test can later prove that
		// this screen leaves both alone.
		sp.Private_outgoing_zone1_music("Opera");
		sp.Private_gender_check2("1");
		Intent intent = fromHome(R.id.incoming_private_zone_2, Filter_Private_Profile.class, "incoming_private_zone_2");
		ActivityController<Activity> screen = open(intent);
		Activity f = screen.get();
		assertEquals("Incoming private profiles", text(f, R.id.header));
		assertEquals("Zone 2", text(f, R.id.zone));
		assertEquals("Incoming private profiles", sp.getFilter_title());
		assertEquals("Zone 2", sp.getFilter_zone());

		// typing stores under this zone's key only
		type(f, R.id.music, "Jazz");
		assertEquals("Jazz", sp.getPrivate_incoming_zone2_music());
		assertEquals("", sp.getPrivate_incoming_zone1_music());
		assertEquals("Opera", sp.getPrivate_outgoing_zone1_music());
		assertEquals("", sp.getPrivate_outgoing_zone2_music());

		// a check box toggles image and flag; the first check shows its hint once
		assertEquals(false, checked(f, R.id.check_gender));
		tap(f, R.id.check_gender);
		assertEquals(true, checked(f, R.id.check_gender));
		assertEquals("1", sp.getPrivate_gender_check1());
		assertEquals("", sp.getPrivate_gender_check());
		assertEquals(f.getString(R.string.filter_toast_none), ShadowToast.getTextOfLatestToast());
		tap(f, R.id.check_gender);
		assertEquals(false, checked(f, R.id.check_gender));
		assertEquals("0", sp.getPrivate_gender_check1());
		tap(f, R.id.check_music1);
		// Tapping one music box checks all three, since they share the one flag with suffix 1.
		assertTrue(checked(f, R.id.check_music) && checked(f, R.id.check_music1) && checked(f, R.id.check_music2));
		assertEquals("1", sp.getPrivate_music_check1());
		// The toast count is still 1, so the hint toast shows only on the first check.
		assertEquals(1, ShadowToast.shownToastCount());
		tap(f, R.id.check_all);
		assertEquals("1", sp.getPrivate_all_check1());
		assertEquals(f.getString(R.string.filter_toast), ShadowToast.getTextOfLatestToast());

		// a clear button empties its field and stored value
		type(f, R.id.sport2, "Golf");
		tap(f, R.id.sport_clear2);
		assertEquals("", text(f, R.id.sport2));
		assertEquals("", sp.getPrivate_incoming_zone2_sports2());

		// a field tap opens its pick-list for this zone; the pick is stored and shown on return
		tap(f, R.id.min_age);
		Intent next = shadowOf(f).getNextStartedActivity();
		assertEquals(List_Years_Data.class.getName(), next.getComponent().getClassName());
		// The list gets a condition naming field, direction and zone, here
		// "min_age_incoming_private_zone2".
		assertEquals("min_age_incoming_private_zone2", next.getStringExtra("filter"));
		Activity years = open(next).get();
		pick(years, "30");
		assertTrue(years.isFinishing());
		assertEquals("30", sp.getPrivate_incoming_zone2_age_min());
		// The screen re-reads stored values on resume, which is why the picked age shows only
		// after this.
		screen.pause().resume();
		assertEquals("30", text(f, R.id.min_age));
		tap(f, R.id.code);
		Activity codes = open(shadowOf(f).getNextStartedActivity()).get();
		pick(codes, "7");
		screen.pause().resume();
		assertEquals("7", text(f, R.id.code));

		// leaving and reopening shows what was stored
		tap(f, R.id.back_to_profile_list);
		assertTrue(f.isFinishing());
		f = open(fromHome(R.id.incoming_private_zone_2, Filter_Private_Profile.class, "incoming_private_zone_2")).get();
		assertEquals("Jazz", text(f, R.id.music));
		assertEquals("30", text(f, R.id.min_age));
		assertEquals("7", text(f, R.id.code));
		// check_music2 is still checked after reopening because it shares the flag set through
		// check_music1.
		assertTrue(checked(f, R.id.check_music2) && checked(f, R.id.check_all));
		assertEquals(false, checked(f, R.id.check_gender));

		// clear all empties the fields and this zone's flags, not another zone's
		tap(f, R.id.clear_all_fields_filter);
		assertEquals("", text(f, R.id.music) + text(f, R.id.min_age) + text(f, R.id.code));
		// The field keys of this zone are emptied, while those checked further below for other
		// zones keep their values.
		assertEquals("", sp.getPrivate_incoming_zone2_music() + sp.getPrivate_incoming_zone2_age_min());
		assertEquals("0", sp.getPrivate_music_check1());
		assertEquals("0", sp.getPrivate_all_check1());
		assertEquals(false, checked(f, R.id.check_music));
		assertEquals("Opera", sp.getPrivate_outgoing_zone1_music());
		assertEquals("1", sp.getPrivate_gender_check2());
		// a box ticked before clear all ticks again on the next tap
		tap(f, R.id.check_music);
		assertEquals("1", sp.getPrivate_music_check1());
		assertEquals(true, checked(f, R.id.check_music));
	}

	@Test
	public void businessFilterKeepsEachZoneApart() throws Exception {
		Intent intent = fromHome(R.id.outgoing_buis_zone_1, Filter_Buis_Profile.class, "outgoing_buis_zone_1");
		ActivityController<Activity> screen = open(intent);
		Activity f = screen.get();
		assertEquals("Outgoing business profiles", text(f, R.id.header_buis));
		assertEquals("Zone 1", text(f, R.id.zone_buis));

		type(f, R.id.industry2_buis, "Banking");
		assertEquals("Banking", sp.getBuis_outgoing_zone1_industry2());
		assertEquals("", sp.getBuis_incoming_zone1_industry2() + sp.getBuis_incoming_zone2_industry2()
				+ sp.getBuis_outgoing_zone2_industry2());

		tap(f, R.id.check_profession3_buis);
		assertTrue(checked(f, R.id.check_profession_buis) && checked(f, R.id.check_profession4_buis));
		assertEquals("1", sp.getBuis_profession_check2());
		assertEquals("", sp.getBuis_profession_check());
		assertEquals(f.getString(R.string.filter_toast_none), ShadowToast.getTextOfLatestToast());
		tap(f, R.id.check_country_buis);
		assertEquals("1", sp.getBuis_country_check2());
		// Still one toast: a check on another box after the first does not show the hint again.
		assertEquals(1, ShadowToast.shownToastCount());
		tap(f, R.id.check_country_buis);
		assertEquals(false, checked(f, R.id.check_country_buis));
		assertEquals("0", sp.getBuis_country_check2());

		type(f, R.id.education_buis, "College");
		tap(f, R.id.education_clear_buis);
		assertEquals("", text(f, R.id.education_buis));
		assertEquals("", sp.getBuis_outgoing_zone1_education());

		tap(f, R.id.profession_buis);
		Intent next = shadowOf(f).getNextStartedActivity();
		assertEquals(List_Profession_Data.class.getName(), next.getComponent().getClassName());
		assertEquals("profession_outgoing_buis_zone1", next.getStringExtra("filter"));
		Activity list = open(next).get();
		// The title is read from the list's fourth row, so the test does not depend on a fixed
		// title.
		String title = ((RowItem) ((ListView) list.findViewById(R.id.listview)).getAdapter().getItem(3)).getTitle();
		pick(list, title);
		assertTrue(list.isFinishing());
		assertEquals(title, sp.getBuis_outgoing_zone1_profession());
		screen.pause().resume();
		assertEquals(title, text(f, R.id.profession_buis));

		tap(f, R.id.back_to_profile_list_buis);
		assertTrue(f.isFinishing());
		f = open(fromHome(R.id.outgoing_buis_zone_1, Filter_Buis_Profile.class, "outgoing_buis_zone_1")).get();
		assertEquals("Banking", text(f, R.id.industry2_buis));
		assertEquals(title, text(f, R.id.profession_buis));
		// The group flag is still set, so every profession box, this one included, shows checked
		// after reopening.
		assertTrue(checked(f, R.id.check_profession1_buis));
		assertEquals(false, checked(f, R.id.check_country_buis));

		tap(f, R.id.clear_all_fields_filter_buis);
		assertEquals("", text(f, R.id.industry2_buis) + text(f, R.id.profession_buis));
		assertEquals("", sp.getBuis_outgoing_zone1_industry2() + sp.getBuis_outgoing_zone1_profession());
		// Clear all resets the group flag to "0", so any box of the group reads unchecked.
		assertEquals("0", sp.getBuis_profession_check2());
		assertEquals(false, checked(f, R.id.check_profession2_buis));
	}

	/** Opens a pick-list as the filter screens do; checks search, the adapter and a tap. */
	private void pickList(Class<?> type, String condition, String query, Function<SharedPreference_main, String> stored)
			throws Exception {
		// Built the way a filter screen opens a list: the condition goes in "filter" and tag "1".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
				.putExtra("filter", condition).putExtra("tag", "1");
		Activity list = open(intent).get();
		ListView rows = list.findViewById(R.id.listview);
		// Tag "1" gives the filtering adapter.
		assertSame(ListViewAdapter_Filter.class, rows.getAdapter().getClass());
		int all = rows.getAdapter().getCount();
		type(list, R.id.search, query);
		int shown = rows.getAdapter().getCount();
		// The query must narrow the list without emptying it; the class name labels a failure.
		assertTrue(type.getSimpleName(), shown > 0 && shown < all);
		for (int i = 0; i < shown; i++) {
			RowItem row = (RowItem) rows.getAdapter().getItem(i);
			// Search is a case-insensitive substring match, and each row carries the condition the
			// list was opened with.
			assertTrue(row.getTitle().toLowerCase().contains(query.toLowerCase()));
			assertEquals(condition, row.getCondition());
		}
		// The last matching row is picked after the search is cleared, so pick has to find it in
		// the full list.
		String title = ((RowItem) rows.getAdapter().getItem(shown - 1)).getTitle();
		type(list, R.id.search, "");
		assertEquals(all, rows.getAdapter().getCount());
		pick(list, title);
		assertTrue(list.isFinishing());
		assertEquals(title, stored.apply(sp));

		// a tag longer than two characters backs the list with ListViewAdapter
		list = open(intent.putExtra("tag", "profile")).get();
		rows = list.findViewById(R.id.listview);
		assertSame(ListViewAdapter.class, rows.getAdapter().getClass());
		type(list, R.id.search, query);
		assertEquals(shown, rows.getAdapter().getCount());
	}

	@Test
	public void pickListsNarrowAndStoreThePick() throws Exception {
		pickList(List_Years_Data.class, "max_age_outgoing_private_zone1", "9", s -> s.getPrivate_outgoing_zone1_age_max());
		pickList(List_Gender_Data.class, "gender_incoming_private_zone1", "FEM", s -> s.getPrivate_incoming_zone1_gender());
		pickList(List_Country_Data.class, "country_incoming_buis_zone2", "LAND", s -> s.getBuis_incoming_zone2_country());
		pickList(List_Code_Data.class, "code_outgoing_private_zone2", "4", s -> s.getPrivate_outgoing_zone2_code());
		pickList(List_Education_Data.class, "education_incoming_buis_zone1", "DEGREE", s -> s.getBuis_incoming_zone1_education());
		pickList(List_Music_Data.class, "music2_incoming_private_zone1", "SAXOPHONE", s -> s.getPrivate_incoming_zone1_music2());
		pickList(List_Sports_Data.class, "sports3_outgoing_private_zone2", "BALL", s -> s.getPrivate_outgoing_zone2_sports3());
		pickList(List_Industry_Data.class, "industry1_incoming_buis_zone2", "COMPUTER", s -> s.getBuis_incoming_zone2_industry1());
		pickList(List_Profession_Data.class, "profession4_outgoing_buis_zone2", "HAEMATOLOGIST",
				s -> s.getBuis_outgoing_zone2_profession4());
		// The query was in upper case, yet the stored value is the row title as shown.
		assertEquals("Haematologist", sp.getBuis_outgoing_zone2_profession4());
	}

	@Test
	public void listDialogOffersTitlesByTag() throws Exception {
		for (String tag : new String[] { "3", "7", "1" }) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), List_Dialog.class).putExtra("tag", tag);
			Activity list = open(intent).get();
			ListView rows = list.findViewById(R.id.listview);
			assertTrue(rows.getAdapter() instanceof ListDialogAdapter);
			if (!tag.equals("1")) {
				assertEquals(1, rows.getAdapter().getCount());
				assertEquals("My market-place", ((RowItem) rows.getAdapter().getItem(0)).getTitle());
				continue;
			}
			assertEquals(7, rows.getAdapter().getCount());
			type(list, R.id.search, "MY V");
			assertEquals(1, rows.getAdapter().getCount());
			assertEquals("My vision", ((RowItem) rows.getAdapter().getItem(0)).getTitle());
			type(list, R.id.search, "");
			assertEquals(7, rows.getAdapter().getCount());
		}
	}
}
