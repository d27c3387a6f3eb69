/*
 * Stores the app's settings as key/value pairs in one private Android preferences file named
 * "Maayi_preferences" and reads them back. Each public String setter passes its value to put,
 * which writes one key and commits at once; each String getter passes a key to get, which reads it
 * with an empty-string default. receive_id alone is kept as an int. The object holds no state
 * beyond the SharedPreferences handle, so instances built from the app's Context read and write
 * the same data. A getter sees a value only when its key string matches a setter's key exactly;
 * method names and keys differ in places, so pairing goes by the literal.
 */
package com.renbeza.maayi.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one preferences file. Each setter stores its value under one key and
 * the matching getter reads that key back, "" (0 for receive_id) when it was never set.
 */
public class SharedPreference_main {

	/**
	 * The one handle every accessor goes through; it is fixed in the constructor and never
	 * reassigned, so all reads and writes of an instance hit the same file.
	 */
	private final SharedPreferences prefs;

	/**
	 * The file name is the only link between stored data and this class: renaming it would leave
	 * every earlier value behind in the old file, and each getter would then return its default.
	 * MODE_PRIVATE keeps the file readable only by this app.
	 */
	public SharedPreference_main(Context context) {
		prefs = context.getSharedPreferences("Maayi_preferences", Context.MODE_PRIVATE);
	}

	/**
	 * Opens a fresh editor on each call, so every setter is its own disk write and a run of
	 * setters is not atomic: if the process dies midway, only the earlier keys are saved. commit
	 * blocks the calling thread until the write finishes. It returns false on failure, and that
	 * result is dropped here, so the caller gets no signal. Android treats a null value as
	 * removing the key, so a later get returns "".
	 */
	private void put(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	/**
	 * The "" default means a key that was never written and a key written as "" read the same. If
	 * the key holds a value of another type, such as the int under "receive_id", getString throws
	 * ClassCastException instead of returning the default.
	 */
	private String get(String key) {
		return prefs.getString(key, "");
	}

	/**
	 * Uses putInt, not put, so this key holds an int; it must be read with getInt. Reading it
	 * through get would throw ClassCastException. It commits synchronously, just like put.
	 */
	public void receive_id(int value) {
		prefs.edit().putInt("receive_id", value).commit();
	}

	/**
	 * Returns 0 both when the key was never set and when 0 was stored, so callers cannot use 0 as
	 * a real id and still tell it apart from "unset".
	 */
	public int getReceive_id() {
		return prefs.getInt("receive_id", 0);
	}

	/**
	 * Read back by getApp_ID; the getter name differs in case, but both use the literal "APP_ID",
	 * which is what pairs them.
	 */
	public void APP_ID(String value) {
		put("APP_ID", value);
	}

	/**
	 * First of four independent slots: the suffixes "", 1, 2 and 3 are separate keys. For example,
	 * Buis_all_check2("x") followed by getBuis_all_check2() gives "x", while getBuis_all_check3()
	 * still gives "" until its own setter runs.
	 */
	public void Buis_all_check(String value) {
		put("Buis_all_check", value);
	}

	public void Buis_all_check1(String value) {
		put("Buis_all_check1", value);
	}

	public void Buis_all_check2(String value) {
		put("Buis_all_check2", value);
	}

	public void Buis_all_check3(String value) {
		put("Buis_all_check3", value);
	}

	/**
	 * Same four-slot pattern as the all_check keys; each slot is overwritten only by its own
	 * setter, so clearing one leaves the other three as they were.
	 */
	public void Buis_country_check(String value) {
		put("Buis_country_check", value);
	}

	public void Buis_country_check1(String value) {
		put("Buis_country_check1", value);
	}

	public void Buis_country_check2(String value) {
		put("Buis_country_check2", value);
	}

	public void Buis_country_check3(String value) {
		put("Buis_country_check3", value);
	}

	/**
	 * Four more separate slots, with "", 1, 2 and 3 suffixes, each read back by the getter of the
	 * same name.
	 */
	public void Buis_education_check(String value) {
		put("Buis_education_check", value);
	}

	public void Buis_education_check1(String value) {
		put("Buis_education_check1", value);
	}

	public void Buis_education_check2(String value) {
		put("Buis_education_check2", value);
	}

	public void Buis_education_check3(String value) {
		put("Buis_education_check3", value);
	}

	/**
	 * The Buis_incoming and Buis_outgoing keys form a grid: direction (incoming or outgoing) ×
	 * zone (1 or 2) × field. Each cell is its own key, so Buis_incoming_zone1_country("A") leaves
	 * the zone2 and outgoing country keys untouched.
	 */
	public void Buis_incoming_zone1_code(String value) {
		put("Buis_incoming_zone1_code", value);
	}

	public void Buis_incoming_zone1_country(String value) {
		put("Buis_incoming_zone1_country", value);
	}

	public void Buis_incoming_zone1_education(String value) {
		put("Buis_incoming_zone1_education", value);
	}

	/**
	 * Industry takes four slots (no suffix, then 1 to 3), while profession below takes five (no
	 * suffix, then 1 to 4); code walking these as indexed lists must use the matching count for
	 * each field.
	 */
	public void Buis_incoming_zone1_industry(String value) {
		put("Buis_incoming_zone1_industry", value);
	}

	public void Buis_incoming_zone1_industry1(String value) {
		put("Buis_incoming_zone1_industry1", value);
	}

	public void Buis_incoming_zone1_industry2(String value) {
		put("Buis_incoming_zone1_industry2", value);
	}

	public void Buis_incoming_zone1_industry3(String value) {
		put("Buis_incoming_zone1_industry3", value);
	}

	/**
	 * Fifth profession slot is the one suffixed 4; there is no fifth industry slot to match it.
	 */
	public void Buis_incoming_zone1_profession(String value) {
		put("Buis_incoming_zone1_profession", value);
	}

	public void Buis_incoming_zone1_profession1(String value) {
		put("Buis_incoming_zone1_profession1", value);
	}

	public void Buis_incoming_zone1_profession2(String value) {
		put("Buis_incoming_zone1_profession2", value);
	}

	public void Buis_incoming_zone1_profession3(String value) {
		put("Buis_incoming_zone1_profession3", value);
	}

	public void Buis_incoming_zone1_profession4(String value) {
		put("Buis_incoming_zone1_profession4", value);
	}

	/**
	 * Zone 2 repeats zone 1's field set and slot counts under keys that differ only in the zone
	 * digit, so a typo in that digit silently writes to the other zone.
	 */
	public void Buis_incoming_zone2_code(String value) {
		put("Buis_incoming_zone2_code", value);
	}

	public void Buis_incoming_zone2_country(String value) {
		put("Buis_incoming_zone2_country", value);
	}

	public void Buis_incoming_zone2_education(String value) {
		put("Buis_incoming_zone2_education", value);
	}

	public void Buis_incoming_zone2_industry(String value) {
		put("Buis_incoming_zone2_industry", value);
	}

	public void Buis_incoming_zone2_industry1(String value) {
		put("Buis_incoming_zone2_industry1", value);
	}

	public void Buis_incoming_zone2_industry2(String value) {
		put("Buis_incoming_zone2_industry2", value);
	}

	public void Buis_incoming_zone2_industry3(String value) {
		put("Buis_incoming_zone2_industry3", value);
	}

	public void Buis_incoming_zone2_profession(String value) {
		put("Buis_incoming_zone2_profession", value);
	}

	public void Buis_incoming_zone2_profession1(String value) {
		put("Buis_incoming_zone2_profession1", value);
	}

	public void Buis_incoming_zone2_profession2(String value) {
		put("Buis_incoming_zone2_profession2", value);
	}

	public void Buis_incoming_zone2_profession3(String value) {
		put("Buis_incoming_zone2_profession3", value);
	}

	public void Buis_incoming_zone2_profession4(String value) {
		put("Buis_incoming_zone2_profession4", value);
	}

	/**
	 * Another four-slot check family, independent of the all, country and education families:
	 * writing one never clears or changes another.
	 */
	public void Buis_industry_check(String value) {
		put("Buis_industry_check", value);
	}

	public void Buis_industry_check1(String value) {
		put("Buis_industry_check1", value);
	}

	public void Buis_industry_check2(String value) {
		put("Buis_industry_check2", value);
	}

	public void Buis_industry_check3(String value) {
		put("Buis_industry_check3", value);
	}

	/**
	 * Outgoing keys mirror the incoming set exactly in fields and slot counts; only the direction
	 * word in the key differs.
	 */
	public void Buis_outgoing_zone1_code(String value) {
		put("Buis_outgoing_zone1_code", value);
	}

	public void Buis_outgoing_zone1_country(String value) {
		put("Buis_outgoing_zone1_country", value);
	}

	public void Buis_outgoing_zone1_education(String value) {
		put("Buis_outgoing_zone1_education", value);
	}

	public void Buis_outgoing_zone1_industry(String value) {
		put("Buis_outgoing_zone1_industry", value);
	}

	public void Buis_outgoing_zone1_industry1(String value) {
		put("Buis_outgoing_zone1_industry1", value);
	}

	public void Buis_outgoing_zone1_industry2(String value) {
		put("Buis_outgoing_zone1_industry2", value);
	}

	public void Buis_outgoing_zone1_industry3(String value) {
		put("Buis_outgoing_zone1_industry3", value);
	}

	public void Buis_outgoing_zone1_profession(String value) {
		put("Buis_outgoing_zone1_profession", value);
	}

	public void Buis_outgoing_zone1_profession1(String value) {
		put("Buis_outgoing_zone1_profession1", value);
	}

	public void Buis_outgoing_zone1_profession2(String value) {
		put("Buis_outgoing_zone1_profession2", value);
	}

	public void Buis_outgoing_zone1_profession3(String value) {
		put("Buis_outgoing_zone1_profession3", value);
	}

	public void Buis_outgoing_zone1_profession4(String value) {
		put("Buis_outgoing_zone1_profession4", value);
	}

	/**
	 * Outgoing zone 2 finishes the grid: two directions × two zones, each with code, country,
	 * education, four industry and five profession keys.
	 */
	public void Buis_outgoing_zone2_code(String value) {
		put("Buis_outgoing_zone2_code", value);
	}

	public void Buis_outgoing_zone2_country(String value) {
		put("Buis_outgoing_zone2_country", value);
	}

	public void Buis_outgoing_zone2_education(String value) {
		put("Buis_outgoing_zone2_education", value);
	}

	public void Buis_outgoing_zone2_industry(String value) {
		put("Buis_outgoing_zone2_industry", value);
	}

	public void Buis_outgoing_zone2_industry1(String value) {
		put("Buis_outgoing_zone2_industry1", value);
	}

	public void Buis_outgoing_zone2_industry2(String value) {
		put("Buis_outgoing_zone2_industry2", value);
	}

	public void Buis_outgoing_zone2_industry3(String value) {
		put("Buis_outgoing_zone2_industry3", value);
	}

	public void Buis_outgoing_zone2_profession(String value) {
		put("Buis_outgoing_zone2_profession", value);
	}

	public void Buis_outgoing_zone2_profession1(String value) {
		put("Buis_outgoing_zone2_profession1", value);
	}

	public void Buis_outgoing_zone2_profession2(String value) {
		put("Buis_outgoing_zone2_profession2", value);
	}

	public void Buis_outgoing_zone2_profession3(String value) {
		put("Buis_outgoing_zone2_profession3", value);
	}

	public void Buis_outgoing_zone2_profession4(String value) {
		put("Buis_outgoing_zone2_profession4", value);
	}

	/**
	 * Last Buis check family; like the others, each of its four slots keeps its own value.
	 */
	public void Buis_profession_check(String value) {
		put("Buis_profession_check", value);
	}

	public void Buis_profession_check1(String value) {
		put("Buis_profession_check1", value);
	}

	public void Buis_profession_check2(String value) {
		put("Buis_profession_check2", value);
	}

	public void Buis_profession_check3(String value) {
		put("Buis_profession_check3", value);
	}

	/**
	 * Stored and returned as text; any numeric use needs parsing by the caller, and the never-set
	 * value is "".
	 */
	public void Country_isd_code(String value) {
		put("Country_isd_code", value);
	}

	/**
	 * The Distribution_ keys are independent strings; saving one leaves the rest as they were, so
	 * a partial update leaves older values in the other keys.
	 */
	public void Distribution_Firstname(String value) {
		put("Distribution_Firstname", value);
	}

	public void Distribution_code_logic(String value) {
		put("Distribution_code_logic", value);
	}

	/**
	 * Stored as a string in whatever format the caller passes; nothing here checks or normalises
	 * it, so readers must parse the same format that was written.
	 */
	public void Distribution_date_of_installing(String value) {
		put("Distribution_date_of_installing", value);
	}

	public void Distribution_date_of_reg(String value) {
		put("Distribution_date_of_reg", value);
	}

	public void Distribution_email(String value) {
		put("Distribution_email", value);
	}

	public void Distribution_last_name(String value) {
		put("Distribution_last_name", value);
	}

	/**
	 * Each of these setters commits by itself, so saving a full Distribution record means one disk
	 * write per field.
	 */
	public void Distribution_number(String value) {
		put("Distribution_number", value);
	}

	public void Distribution_paypal(String value) {
		put("Distribution_paypal", value);
	}

	public void Distribution_udid(String value) {
		put("Distribution_udid", value);
	}

	/**
	 * Key "Email" is case-sensitive and distinct from the Buis_Email_name and Private_Email_name
	 * keys read further down.
	 */
	public void Email(String value) {
		put("Email", value);
	}

	public void End_Distribution(String value) {
		put("End_Distribution", value);
	}

	/**
	 * FILTER_TEXT_SHOW and FILTER_TEXT_SHOW_None are two separate keys, not one key holding two
	 * states; each must be set and read on its own.
	 */
	public void FILTER_TEXT_SHOW(String value) {
		put("FILTER_TEXT_SHOW", value);
	}

	public void FILTER_TEXT_SHOW_None(String value) {
		put("FILTER_TEXT_SHOW_None", value);
	}

	/**
	 * Filter, Filter_title and Filter_zone are three independent keys; the getter of each name
	 * reads back only its own.
	 */
	public void Filter(String value) {
		put("Filter", value);
	}

	public void Filter_title(String value) {
		put("Filter_title", value);
	}

	public void Filter_zone(String value) {
		put("Filter_zone", value);
	}

	/**
	 * "First_time" is a different key from "first_time_enter_value_check" below; setting one has
	 * no effect on what the other's getter returns.
	 */
	public void First_time(String value) {
		put("First_time", value);
	}

	public void Last_id(String value) {
		put("Last_id", value);
	}

	/**
	 * Key is all upper case; its getter, getMayi_code_page, uses the same literal, and that
	 * literal is what links the two.
	 */
	public void MAYI_CODE_PAGE(String value) {
		put("MAYI_CODE_PAGE", value);
	}

	/**
	 * The Private_ check families follow the Buis_ pattern: four independent slots per family,
	 * with suffixes "", 1, 2 and 3.
	 */
	public void Private_all_check(String value) {
		put("Private_all_check", value);
	}

	public void Private_all_check1(String value) {
		put("Private_all_check1", value);
	}

	public void Private_all_check2(String value) {
		put("Private_all_check2", value);
	}

	public void Private_all_check3(String value) {
		put("Private_all_check3", value);
	}

	/**
	 * Code, gender, music and sports check families exist only under Private_; each still has four
	 * slots.
	 */
	public void Private_code_check(String value) {
		put("Private_code_check", value);
	}

	public void Private_code_check1(String value) {
		put("Private_code_check1", value);
	}

	public void Private_code_check2(String value) {
		put("Private_code_check2", value);
	}

	public void Private_code_check3(String value) {
		put("Private_code_check3", value);
	}

	public void Private_country_check(String value) {
		put("Private_country_check", value);
	}

	public void Private_country_check1(String value) {
		put("Private_country_check1", value);
	}

	public void Private_country_check2(String value) {
		put("Private_country_check2", value);
	}

	public void Private_country_check3(String value) {
		put("Private_country_check3", value);
	}

	public void Private_education_check(String value) {
		put("Private_education_check", value);
	}

	public void Private_education_check1(String value) {
		put("Private_education_check1", value);
	}

	public void Private_education_check2(String value) {
		put("Private_education_check2", value);
	}

	public void Private_education_check3(String value) {
		put("Private_education_check3", value);
	}

	public void Private_gender_check(String value) {
		put("Private_gender_check", value);
	}

	public void Private_gender_check1(String value) {
		put("Private_gender_check1", value);
	}

	public void Private_gender_check2(String value) {
		put("Private_gender_check2", value);
	}

	public void Private_gender_check3(String value) {
		put("Private_gender_check3", value);
	}

	/**
	 * Ages are stored as strings. A caller turning them into numbers gets "" when unset, and
	 * Integer.parseInt("") throws NumberFormatException, so that case needs handling before
	 * parsing. The max and min keys are separate, so no order between them is enforced here.
	 */
	public void Private_incoming_zone1_age_max(String value) {
		put("Private_incoming_zone1_age_max", value);
	}

	public void Private_incoming_zone1_age_min(String value) {
		put("Private_incoming_zone1_age_min", value);
	}

	/**
	 * Private zone keys form the same direction × zone grid as the Buis_ ones, but with different
	 * fields: age bounds, code, country, education, gender, music and sports.
	 */
	public void Private_incoming_zone1_code(String value) {
		put("Private_incoming_zone1_code", value);
	}

	public void Private_incoming_zone1_country(String value) {
		put("Private_incoming_zone1_country", value);
	}

	public void Private_incoming_zone1_education(String value) {
		put("Private_incoming_zone1_education", value);
	}

	public void Private_incoming_zone1_gender(String value) {
		put("Private_incoming_zone1_gender", value);
	}

	/**
	 * Music takes three slots (no suffix, 1, 2), while sports takes four (no suffix, 1 to 3);
	 * loops over these keys must use the matching count for each field.
	 */
	public void Private_incoming_zone1_music(String value) {
		put("Private_incoming_zone1_music", value);
	}

	public void Private_incoming_zone1_music1(String value) {
		put("Private_incoming_zone1_music1", value);
	}

	public void Private_incoming_zone1_music2(String value) {
		put("Private_incoming_zone1_music2", value);
	}

	public void Private_incoming_zone1_sports(String value) {
		put("Private_incoming_zone1_sports", value);
	}

	public void Private_incoming_zone1_sports1(String value) {
		put("Private_incoming_zone1_sports1", value);
	}

	public void Private_incoming_zone1_sports2(String value) {
		put("Private_incoming_zone1_sports2", value);
	}

	public void Private_incoming_zone1_sports3(String value) {
		put("Private_incoming_zone1_sports3", value);
	}

	/**
	 * Zone 2 mirrors zone 1's Private fields under keys that differ only in the zone digit.
	 */
	public void Private_incoming_zone2_age_max(String value) {
		put("Private_incoming_zone2_age_max", value);
	}

	public void Private_incoming_zone2_age_min(String value) {
		put("Private_incoming_zone2_age_min", value);
	}

	public void Private_incoming_zone2_code(String value) {
		put("Private_incoming_zone2_code", value);
	}

	public void Private_incoming_zone2_country(String value) {
		put("Private_incoming_zone2_country", value);
	}

	public void Private_incoming_zone2_education(String value) {
		put("Private_incoming_zone2_education", value);
	}

	public void Private_incoming_zone2_gender(String value) {
		put("Private_incoming_zone2_gender", value);
	}

	public void Private_incoming_zone2_music(String value) {
		put("Private_incoming_zone2_music", value);
	}

	public void Private_incoming_zone2_music1(String value) {
		put("Private_incoming_zone2_music1", value);
	}

	public void Private_incoming_zone2_music2(String value) {
		put("Private_incoming_zone2_music2", value);
	}

	public void Private_incoming_zone2_sports(String value) {
		put("Private_incoming_zone2_sports", value);
	}

	public void Private_incoming_zone2_sports1(String value) {
		put("Private_incoming_zone2_sports1", value);
	}

	public void Private_incoming_zone2_sports2(String value) {
		put("Private_incoming_zone2_sports2", value);
	}

	public void Private_incoming_zone2_sports3(String value) {
		put("Private_incoming_zone2_sports3", value);
	}

	/**
	 * Four music check slots, even though each zone has three music keys; the check slot count and
	 * the zone slot count are not tied together here.
	 */
	public void Private_music_check(String value) {
		put("Private_music_check", value);
	}

	public void Private_music_check1(String value) {
		put("Private_music_check1", value);
	}

	public void Private_music_check2(String value) {
		put("Private_music_check2", value);
	}

	public void Private_music_check3(String value) {
		put("Private_music_check3", value);
	}

	/**
	 * Outgoing Private keys mirror the incoming set field for field; only the direction word
	 * differs.
	 */
	public void Private_outgoing_zone1_age_max(String value) {
		put("Private_outgoing_zone1_age_max", value);
	}

	public void Private_outgoing_zone1_age_min(String value) {
		put("Private_outgoing_zone1_age_min", value);
	}

	public void Private_outgoing_zone1_code(String value) {
		put("Private_outgoing_zone1_code", value);
	}

	public void Private_outgoing_zone1_country(String value) {
		put("Private_outgoing_zone1_country", value);
	}

	public void Private_outgoing_zone1_education(String value) {
		put("Private_outgoing_zone1_education", value);
	}

	public void Private_outgoing_zone1_gender(String value) {
		put("Private_outgoing_zone1_gender", value);
	}

	public void Private_outgoing_zone1_music(String value) {
		put("Private_outgoing_zone1_music", value);
	}

	public void Private_outgoing_zone1_music1(String value) {
		put("Private_outgoing_zone1_music1", value);
	}

	public void Private_outgoing_zone1_music2(String value) {
		put("Private_outgoing_zone1_music2", value);
	}

	public void Private_outgoing_zone1_sports(String value) {
		put("Private_outgoing_zone1_sports", value);
	}

	public void Private_outgoing_zone1_sports1(String value) {
		put("Private_outgoing_zone1_sports1", value);
	}

	public void Private_outgoing_zone1_sports2(String value) {
		put("Private_outgoing_zone1_sports2", value);
	}

	public void Private_outgoing_zone1_sports3(String value) {
		put("Private_outgoing_zone1_sports3", value);
	}

	/**
	 * Completes the Private grid: two directions × two zones, each with age bounds, code, country,
	 * education, gender, three music and four sports keys.
	 */
	public void Private_outgoing_zone2_age_max(String value) {
		put("Private_outgoing_zone2_age_max", value);
	}

	public void Private_outgoing_zone2_age_min(String value) {
		put("Private_outgoing_zone2_age_min", value);
	}

	public void Private_outgoing_zone2_code(String value) {
		put("Private_outgoing_zone2_code", value);
	}

	public void Private_outgoing_zone2_country(String value) {
		put("Private_outgoing_zone2_country", value);
	}

	public void Private_outgoing_zone2_education(String value) {
		put("Private_outgoing_zone2_education", value);
	}

	public void Private_outgoing_zone2_gender(String value) {
		put("Private_outgoing_zone2_gender", value);
	}

	public void Private_outgoing_zone2_music(String value) {
		put("Private_outgoing_zone2_music", value);
	}

	public void Private_outgoing_zone2_music1(String value) {
		put("Private_outgoing_zone2_music1", value);
	}

	public void Private_outgoing_zone2_music2(String value) {
		put("Private_outgoing_zone2_music2", value);
	}

	public void Private_outgoing_zone2_sports(String value) {
		put("Private_outgoing_zone2_sports", value);
	}

	public void Private_outgoing_zone2_sports1(String value) {
		put("Private_outgoing_zone2_sports1", value);
	}

	public void Private_outgoing_zone2_sports2(String value) {
		put("Private_outgoing_zone2_sports2", value);
	}

	public void Private_outgoing_zone2_sports3(String value) {
		put("Private_outgoing_zone2_sports3", value);
	}

	/**
	 * Four sports check slots, matching the four sports keys each zone holds.
	 */
	public void Private_sports_check(String value) {
		put("Private_sports_check", value);
	}

	public void Private_sports_check1(String value) {
		put("Private_sports_check1", value);
	}

	public void Private_sports_check2(String value) {
		put("Private_sports_check2", value);
	}

	public void Private_sports_check3(String value) {
		put("Private_sports_check3", value);
	}

	/**
	 * Receiver first and last names are separate keys, written and read one at a time; one can be
	 * updated while the other keeps an older value.
	 */
	public void Receiver_first_name(String value) {
		put("Receiver_first_name", value);
	}

	public void Receiver_last_name(String value) {
		put("Receiver_last_name", value);
	}

	/**
	 * Key "Splash" holds whatever string is passed; getSplash returns it, or "" before the first
	 * write.
	 */
	public void Splash(String value) {
		put("Splash", value);
	}

	/**
	 * Key "User_Id" is read by getUser_id; the getter name differs in case, but the key literal is
	 * the same.
	 */
	public void User_Id(String value) {
		put("User_Id", value);
	}

	public void Verification_dialog(String value) {
		put("Verification_dialog", value);
	}

	/**
	 * Written under "block_user_detail" and read by getBlock_user_data; the method names differ,
	 * but the key literal pairs them.
	 */
	public void block_user_detail(String value) {
		put("block_user_detail", value);
	}

	public void distributor_code_main_user(String value) {
		put("distributor_code_main_user", value);
	}

	/**
	 * Read back by getFirsttime_enter_value, which names the same key literal
	 * "first_time_enter_value_check".
	 */
	public void first_time_enter_value_check(String value) {
		put("first_time_enter_value_check", value);
	}

	/**
	 * Stored as text under the lowercase key "imei" and read back by getimei.
	 */
	public void imei(String value) {
		put("imei", value);
	}

	/**
	 * A count kept as a string; callers doing arithmetic must parse it and handle "" for the
	 * never-set case.
	 */
	public void no_of_user_with_code(String value) {
		put("no_of_user_with_code", value);
	}

	public void push_data_receive(String value) {
		put("push_data_receive", value);
	}

	/**
	 * Key is lowercase "terms_screen"; getTerms_screen reads this exact literal, so changing the
	 * case on either side would break the pairing.
	 */
	public void terms_screen(String value) {
		put("terms_screen", value);
	}

	public void unblock_alert(String value) {
		put("unblock_alert", value);
	}

	/**
	 * Getters start here. Each one calls get, so a key that was never written gives "" rather than
	 * null.
	 */
	public String getApp_ID() {
		return get("APP_ID");
	}

	/**
	 * Reads the key written by block_user_detail, despite the different method name.
	 */
	public String getBlock_user_data() {
		return get("block_user_detail");
	}

	/**
	 * Keys ending in _name, together with Buis_pic, Inapp_Purchase_app and Private_pic, are read
	 * here but written by none of this class's setters, so each returns "" unless a value was
	 * stored in this file under that exact key.
	 */
	public String getBuis_Connect_name() {
		return get("Buis_Connect_name");
	}

	public String getBuis_Country_name() {
		return get("Buis_Country_name");
	}

	public String getBuis_Educ_Count_name() {
		return get("Buis_Educ_Count_name");
	}

	public String getBuis_Educ_count_1_name() {
		return get("Buis_Educ_count_1_name");
	}

	public String getBuis_Email_name() {
		return get("Buis_Email_name");
	}

	public String getBuis_First_name() {
		return get("Buis_First_name");
	}

	public String getBuis_Industry_name() {
		return get("Buis_Industry_name");
	}

	public String getBuis_Last_name() {
		return get("Buis_Last_name");
	}

	public String getBuis_Mobile_name() {
		return get("Buis_Mobile_name");
	}

	public String getBuis_Past_Work_name() {
		return get("Buis_Past_Work_name");
	}

	public String getBuis_Philosphy_name() {
		return get("Buis_Philosphy_name");
	}

	public String getBuis_Place_Work_name() {
		return get("Buis_Place_Work_name");
	}

	public String getBuis_Profession_name() {
		return get("Buis_Profession_name");
	}

	public String getBuis_Social_name() {
		return get("Buis_Social_name");
	}

	/**
	 * Four separate reads, one per slot; a caller checking all four makes four lookups on the
	 * in-memory map and no disk reads.
	 */
	public String getBuis_all_check() {
		return get("Buis_all_check");
	}

	public String getBuis_all_check1() {
		return get("Buis_all_check1");
	}

	public String getBuis_all_check2() {
		return get("Buis_all_check2");
	}

	public String getBuis_all_check3() {
		return get("Buis_all_check3");
	}

	public String getBuis_country_check() {
		return get("Buis_country_check");
	}

	public String getBuis_country_check1() {
		return get("Buis_country_check1");
	}

	public String getBuis_country_check2() {
		return get("Buis_country_check2");
	}

	public String getBuis_country_check3() {
		return get("Buis_country_check3");
	}

	public String getBuis_education_check() {
		return get("Buis_education_check");
	}

	public String getBuis_education_check1() {
		return get("Buis_education_check1");
	}

	public String getBuis_education_check2() {
		return get("Buis_education_check2");
	}

	public String getBuis_education_check3() {
		return get("Buis_education_check3");
	}

	/**
	 * There is no getter for the incoming code keys, so values stored by Buis_incoming_zone1_code
	 * and Buis_incoming_zone2_code are not readable through this class.
	 */
	public String getBuis_incoming_zone1_country() {
		return get("Buis_incoming_zone1_country");
	}

	public String getBuis_incoming_zone1_education() {
		return get("Buis_incoming_zone1_education");
	}

	public String getBuis_incoming_zone1_industry() {
		return get("Buis_incoming_zone1_industry");
	}

	public String getBuis_incoming_zone1_industry1() {
		return get("Buis_incoming_zone1_industry1");
	}

	public String getBuis_incoming_zone1_industry2() {
		return get("Buis_incoming_zone1_industry2");
	}

	public String getBuis_incoming_zone1_industry3() {
		return get("Buis_incoming_zone1_industry3");
	}

	/**
	 * Five profession reads follow, suffixes "" to 4, matching the five setters.
	 */
	public String getBuis_incoming_zone1_profession() {
		return get("Buis_incoming_zone1_profession");
	}

	public String getBuis_incoming_zone1_profession1() {
		return get("Buis_incoming_zone1_profession1");
	}

	public String getBuis_incoming_zone1_profession2() {
		return get("Buis_incoming_zone1_profession2");
	}

	public String getBuis_incoming_zone1_profession3() {
		return get("Buis_incoming_zone1_profession3");
	}

	public String getBuis_incoming_zone1_profession4() {
		return get("Buis_incoming_zone1_profession4");
	}

	/**
	 * Zone 2 reads mirror zone 1 with the same field set and slot counts.
	 */
	public String getBuis_incoming_zone2_country() {
		return get("Buis_incoming_zone2_country");
	}

	public String getBuis_incoming_zone2_education() {
		return get("Buis_incoming_zone2_education");
	}

	public String getBuis_incoming_zone2_industry() {
		return get("Buis_incoming_zone2_industry");
	}

	public String getBuis_incoming_zone2_industry1() {
		return get("Buis_incoming_zone2_industry1");
	}

	public String getBuis_incoming_zone2_industry2() {
		return get("Buis_incoming_zone2_industry2");
	}

	public String getBuis_incoming_zone2_industry3() {
		return get("Buis_incoming_zone2_industry3");
	}

	public String getBuis_incoming_zone2_profession() {
		return get("Buis_incoming_zone2_profession");
	}

	public String getBuis_incoming_zone2_profession1() {
		return get("Buis_incoming_zone2_profession1");
	}

	public String getBuis_incoming_zone2_profession2() {
		return get("Buis_incoming_zone2_profession2");
	}

	public String getBuis_incoming_zone2_profession3() {
		return get("Buis_incoming_zone2_profession3");
	}

	public String getBuis_incoming_zone2_profession4() {
		return get("Buis_incoming_zone2_profession4");
	}

	public String getBuis_industry_check() {
		return get("Buis_industry_check");
	}

	public String getBuis_industry_check1() {
		return get("Buis_industry_check1");
	}

	public String getBuis_industry_check2() {
		return get("Buis_industry_check2");
	}

	public String getBuis_industry_check3() {
		return get("Buis_industry_check3");
	}

	/**
	 * Outgoing reads mirror incoming, each returning "" for any slot that was never set.
	 */
	public String getBuis_outgoing_zone1_country() {
		return get("Buis_outgoing_zone1_country");
	}

	public String getBuis_outgoing_zone1_education() {
		return get("Buis_outgoing_zone1_education");
	}

	public String getBuis_outgoing_zone1_industry() {
		return get("Buis_outgoing_zone1_industry");
	}

	public String getBuis_outgoing_zone1_industry1() {
		return get("Buis_outgoing_zone1_industry1");
	}

	public String getBuis_outgoing_zone1_industry2() {
		return get("Buis_outgoing_zone1_industry2");
	}

	public String getBuis_outgoing_zone1_industry3() {
		return get("Buis_outgoing_zone1_industry3");
	}

	public String getBuis_outgoing_zone1_profession() {
		return get("Buis_outgoing_zone1_profession");
	}

	public String getBuis_outgoing_zone1_profession1() {
		return get("Buis_outgoing_zone1_profession1");
	}

	public String getBuis_outgoing_zone1_profession2() {
		return get("Buis_outgoing_zone1_profession2");
	}

	public String getBuis_outgoing_zone1_profession3() {
		return get("Buis_outgoing_zone1_profession3");
	}

	public String getBuis_outgoing_zone1_profession4() {
		return get("Buis_outgoing_zone1_profession4");
	}

	public String getBuis_outgoing_zone2_country() {
		return get("Buis_outgoing_zone2_country");
	}

	public String getBuis_outgoing_zone2_education() {
		return get("Buis_outgoing_zone2_education");
	}

	public String getBuis_outgoing_zone2_industry() {
		return get("Buis_outgoing_zone2_industry");
	}

	public String getBuis_outgoing_zone2_industry1() {
		return get("Buis_outgoing_zone2_industry1");
	}

	public String getBuis_outgoing_zone2_industry2() {
		return get("Buis_outgoing_zone2_industry2");
	}

	public String getBuis_outgoing_zone2_industry3() {
		return get("Buis_outgoing_zone2_industry3");
	}

	public String getBuis_outgoing_zone2_profession() {
		return get("Buis_outgoing_zone2_profession");
	}

	public String getBuis_outgoing_zone2_profession1() {
		return get("Buis_outgoing_zone2_profession1");
	}

	public String getBuis_outgoing_zone2_profession2() {
		return get("Buis_outgoing_zone2_profession2");
	}

	public String getBuis_outgoing_zone2_profession3() {
		return get("Buis_outgoing_zone2_profession3");
	}

	public String getBuis_outgoing_zone2_profession4() {
		return get("Buis_outgoing_zone2_profession4");
	}

	/**
	 * Reads a key that no setter here writes; see the note on the _name keys above.
	 */
	public String getBuis_pic() {
		return get("Buis_pic");
	}

	public String getBuis_profession_check() {
		return get("Buis_profession_check");
	}

	public String getBuis_profession_check1() {
		return get("Buis_profession_check1");
	}

	public String getBuis_profession_check2() {
		return get("Buis_profession_check2");
	}

	public String getBuis_profession_check3() {
		return get("Buis_profession_check3");
	}

	public String getBuis_website_name() {
		return get("Buis_website_name");
	}

	/**
	 * Returns the code as the text that was stored, with no parsing; "" before the first write.
	 */
	public String getCountry_isd_code() {
		return get("Country_isd_code");
	}

	/**
	 * Of the Distribution_ keys, only code_logic, paypal and End_Distribution have getters here.
	 */
	public String getDistribution_code_logic() {
		return get("Distribution_code_logic");
	}

	public String getDistribution_paypal() {
		return get("Distribution_paypal");
	}

	public String getEmail() {
		return get("Email");
	}

	public String getEnd_Distribution() {
		return get("End_Distribution");
	}

	/**
	 * Two separate keys; each getter returns only its own value.
	 */
	public String getFILTER_TEXT_SHOW() {
		return get("FILTER_TEXT_SHOW");
	}

	public String getFILTER_TEXT_SHOW_None() {
		return get("FILTER_TEXT_SHOW_None");
	}

	public String getFilter() {
		return get("Filter");
	}

	public String getFilter_title() {
		return get("Filter_title");
	}

	public String getFilter_zone() {
		return get("Filter_zone");
	}

	/**
	 * Reads "First_time", which is not the same key as the one read by getFirsttime_enter_value
	 * below.
	 */
	public String getFirst_time() {
		return get("First_time");
	}

	/**
	 * Method name and key differ: this returns the value written by first_time_enter_value_check.
	 */
	public String getFirsttime_enter_value() {
		return get("first_time_enter_value_check");
	}

	/**
	 * The key matches no setter here, so the result is "" unless a value was stored in this file
	 * under that exact name.
	 */
	public String getInapp_Purchase_app() {
		return get("Inapp_Purchase_app");
	}

	public String getLast_id() {
		return get("Last_id");
	}

	/**
	 * Reads the upper-case key written by MAYI_CODE_PAGE.
	 */
	public String getMayi_code_page() {
		return get("MAYI_CODE_PAGE");
	}

	/**
	 * Private profile-field keys ending in _name are read-only from this class's point of view,
	 * since no setter here writes them.
	 */
	public String getPrivate_Birth_name() {
		return get("Private_Birth_name");
	}

	public String getPrivate_Educ_count_Name() {
		return get("Private_Educ_count_Name");
	}

	public String getPrivate_Email_name() {
		return get("Private_Email_name");
	}

	public String getPrivate_Last_name() {
		return get("Private_Last_name");
	}

	public String getPrivate_Mobile_name() {
		return get("Private_Mobile_name");
	}

	public String getPrivate_Social_name() {
		return get("Private_Social_name");
	}

	public String getPrivate_Sports_name() {
		return get("Private_Sports_name");
	}

	public String getPrivate_activities_name() {
		return get("Private_activities_name");
	}

	/**
	 * The Private check getters mirror their setters slot for slot, four per family.
	 */
	public String getPrivate_all_check() {
		return get("Private_all_check");
	}

	public String getPrivate_all_check1() {
		return get("Private_all_check1");
	}

	public String getPrivate_all_check2() {
		return get("Private_all_check2");
	}

	public String getPrivate_all_check3() {
		return get("Private_all_check3");
	}

	public String getPrivate_code_check() {
		return get("Private_code_check");
	}

	public String getPrivate_code_check1() {
		return get("Private_code_check1");
	}

	public String getPrivate_code_check2() {
		return get("Private_code_check2");
	}

	public String getPrivate_code_check3() {
		return get("Private_code_check3");
	}

	public String getPrivate_code_name() {
		return get("Private_code_name");
	}

	public String getPrivate_country_check() {
		return get("Private_country_check");
	}

	public String getPrivate_country_check1() {
		return get("Private_country_check1");
	}

	public String getPrivate_country_check2() {
		return get("Private_country_check2");
	}

	public String getPrivate_country_check3() {
		return get("Private_country_check3");
	}

	public String getPrivate_country_name() {
		return get("Private_country_name");
	}

	public String getPrivate_education_check() {
		return get("Private_education_check");
	}

	public String getPrivate_education_check1() {
		return get("Private_education_check1");
	}

	public String getPrivate_education_check2() {
		return get("Private_education_check2");
	}

	public String getPrivate_education_check3() {
		return get("Private_education_check3");
	}

	public String getPrivate_education_name() {
		return get("Private_education_name");
	}

	public String getPrivate_films_name() {
		return get("Private_films_name");
	}

	public String getPrivate_first_name() {
		return get("Private_first_name");
	}

	public String getPrivate_games_name() {
		return get("Private_games_name");
	}

	public String getPrivate_gender_check() {
		return get("Private_gender_check");
	}

	public String getPrivate_gender_check1() {
		return get("Private_gender_check1");
	}

	public String getPrivate_gender_check2() {
		return get("Private_gender_check2");
	}

	public String getPrivate_gender_check3() {
		return get("Private_gender_check3");
	}

	public String getPrivate_gender_name() {
		return get("Private_gender_name");
	}

	/**
	 * Returns the stored text. Turning it into a number, and comparing it with the matching
	 * age_max, is left to the caller.
	 */
	public String getPrivate_incoming_zone1_age_max() {
		return get("Private_incoming_zone1_age_max");
	}

	public String getPrivate_incoming_zone1_age_min() {
		return get("Private_incoming_zone1_age_min");
	}

	/**
	 * Unlike the Buis_ zones, the Private zones have readable code keys.
	 */
	public String getPrivate_incoming_zone1_code() {
		return get("Private_incoming_zone1_code");
	}

	public String getPrivate_incoming_zone1_country() {
		return get("Private_incoming_zone1_country");
	}

	public String getPrivate_incoming_zone1_education() {
		return get("Private_incoming_zone1_education");
	}

	public String getPrivate_incoming_zone1_gender() {
		return get("Private_incoming_zone1_gender");
	}

	/**
	 * Three music reads, then four sports reads, matching the setter counts.
	 */
	public String getPrivate_incoming_zone1_music() {
		return get("Private_incoming_zone1_music");
	}

	public String getPrivate_incoming_zone1_music1() {
		return get("Private_incoming_zone1_music1");
	}

	public String getPrivate_incoming_zone1_music2() {
		return get("Private_incoming_zone1_music2");
	}

	public String getPrivate_incoming_zone1_sports() {
		return get("Private_incoming_zone1_sports");
	}

	public String getPrivate_incoming_zone1_sports1() {
		return get("Private_incoming_zone1_sports1");
	}

	public String getPrivate_incoming_zone1_sports2() {
		return get("Private_incoming_zone1_sports2");
	}

	public String getPrivate_incoming_zone1_sports3() {
		return get("Private_incoming_zone1_sports3");
	}

	/**
	 * Zone 2 age bounds have the same string form and "" default as zone 1.
	 */
	public String getPrivate_incoming_zone2_age_max() {
		return get("Private_incoming_zone2_age_max");
	}

	public String getPrivate_incoming_zone2_age_min() {
		return get("Private_incoming_zone2_age_min");
	}

	public String getPrivate_incoming_zone2_code() {
		return get("Private_incoming_zone2_code");
	}

	public String getPrivate_incoming_zone2_country() {
		return get("Private_incoming_zone2_country");
	}

	public String getPrivate_incoming_zone2_education() {
		return get("Private_incoming_zone2_education");
	}

	public String getPrivate_incoming_zone2_gender() {
		return get("Private_incoming_zone2_gender");
	}

	public String getPrivate_incoming_zone2_music() {
		return get("Private_incoming_zone2_music");
	}

	public String getPrivate_incoming_zone2_music1() {
		return get("Private_incoming_zone2_music1");
	}

	public String getPrivate_incoming_zone2_music2() {
		return get("Private_incoming_zone2_music2");
	}

	public String getPrivate_incoming_zone2_sports() {
		return get("Private_incoming_zone2_sports");
	}

	public String getPrivate_incoming_zone2_sports1() {
		return get("Private_incoming_zone2_sports1");
	}

	public String getPrivate_incoming_zone2_sports2() {
		return get("Private_incoming_zone2_sports2");
	}

	public String getPrivate_incoming_zone2_sports3() {
		return get("Private_incoming_zone2_sports3");
	}

	/**
	 * Four music check reads, one per slot.
	 */
	public String getPrivate_music_check() {
		return get("Private_music_check");
	}

	public String getPrivate_music_check1() {
		return get("Private_music_check1");
	}

	public String getPrivate_music_check2() {
		return get("Private_music_check2");
	}

	public String getPrivate_music_check3() {
		return get("Private_music_check3");
	}

	public String getPrivate_music_name() {
		return get("Private_music_name");
	}

	/**
	 * Outgoing Private reads mirror the incoming ones in fields and counts.
	 */
	public String getPrivate_outgoing_zone1_age_max() {
		return get("Private_outgoing_zone1_age_max");
	}

	public String getPrivate_outgoing_zone1_age_min() {
		return get("Private_outgoing_zone1_age_min");
	}

	public String getPrivate_outgoing_zone1_code() {
		return get("Private_outgoing_zone1_code");
	}

	public String getPrivate_outgoing_zone1_country() {
		return get("Private_outgoing_zone1_country");
	}

	public String getPrivate_outgoing_zone1_education() {
		return get("Private_outgoing_zone1_education");
	}

	public String getPrivate_outgoing_zone1_gender() {
		return get("Private_outgoing_zone1_gender");
	}

	public String getPrivate_outgoing_zone1_music() {
		return get("Private_outgoing_zone1_music");
	}

	public String getPrivate_outgoing_zone1_music1() {
		return get("Private_outgoing_zone1_music1");
	}

	public String getPrivate_outgoing_zone1_music2() {
		return get("Private_outgoing_zone1_music2");
	}

	public String getPrivate_outgoing_zone1_sports() {
		return get("Private_outgoing_zone1_sports");
	}

	public String getPrivate_outgoing_zone1_sports1() {
		return get("Private_outgoing_zone1_sports1");
	}

	public String getPrivate_outgoing_zone1_sports2() {
		return get("Private_outgoing_zone1_sports2");
	}

	public String getPrivate_outgoing_zone1_sports3() {
		return get("Private_outgoing_zone1_sports3");
	}

	/**
	 * Last of the Private zone getters; each returns "" for any slot never written.
	 */
	public String getPrivate_outgoing_zone2_age_max() {
		return get("Private_outgoing_zone2_age_max");
	}

	public String getPrivate_outgoing_zone2_age_min() {
		return get("Private_outgoing_zone2_age_min");
	}

	public String getPrivate_outgoing_zone2_code() {
		return get("Private_outgoing_zone2_code");
	}

	public String getPrivate_outgoing_zone2_country() {
		return get("Private_outgoing_zone2_country");
	}

	public String getPrivate_outgoing_zone2_education() {
		return get("Private_outgoing_zone2_education");
	}

	public String getPrivate_outgoing_zone2_gender() {
		return get("Private_outgoing_zone2_gender");
	}

	public String getPrivate_outgoing_zone2_music() {
		return get("Private_outgoing_zone2_music");
	}

	public String getPrivate_outgoing_zone2_music1() {
		return get("Private_outgoing_zone2_music1");
	}

	public String getPrivate_outgoing_zone2_music2() {
		return get("Private_outgoing_zone2_music2");
	}

	public String getPrivate_outgoing_zone2_sports() {
		return get("Private_outgoing_zone2_sports");
	}

	public String getPrivate_outgoing_zone2_sports1() {
		return get("Private_outgoing_zone2_sports1");
	}

	public String getPrivate_outgoing_zone2_sports2() {
		return get("Private_outgoing_zone2_sports2");
	}

	public String getPrivate_outgoing_zone2_sports3() {
		return get("Private_outgoing_zone2_sports3");
	}

	/**
	 * Reads a key that no setter here writes.
	 */
	public String getPrivate_philosphy_name() {
		return get("Private_philosphy_name");
	}

	public String getPrivate_pic() {
		return get("Private_pic");
	}

	/**
	 * Four sports check reads, one per slot.
	 */
	public String getPrivate_sports_check() {
		return get("Private_sports_check");
	}

	public String getPrivate_sports_check1() {
		return get("Private_sports_check1");
	}

	public String getPrivate_sports_check2() {
		return get("Private_sports_check2");
	}

	public String getPrivate_sports_check3() {
		return get("Private_sports_check3");
	}

	/**
	 * First and last names are read separately, so a caller may see one updated and the other not.
	 */
	public String getReceiver_first_name() {
		return get("Receiver_first_name");
	}

	public String getReceiver_last_name() {
		return get("Receiver_last_name");
	}

	public String getSplash() {
		return get("Splash");
	}

	/**
	 * Reads the lowercase "terms_screen" key written by terms_screen.
	 */
	public String getTerms_screen() {
		return get("terms_screen");
	}

	/**
	 * Reads "User_Id", the key written by User_Id.
	 */
	public String getUser_id() {
		return get("User_Id");
	}

	/**
	 * Returns the code as stored text, or "" before the first write.
	 */
	public String getdistributor_code_main_user() {
		return get("distributor_code_main_user");
	}

	public String getimei() {
		return get("imei");
	}

	/**
	 * Returns the count as text; parsing it, and handling the "" never-set case, is left to the
	 * caller.
	 */
	public String getno_of_user_with_code() {
		return get("no_of_user_with_code");
	}

}
