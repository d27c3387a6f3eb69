/*
 * Presents a searchable, title-less list of country names with their international dialing codes.
 * onCreate wraps each built-in entry in a RowItem, hands the whole list to
 * ListViewAdapter_CountryCode, and wires a search box whose text is lowercased and passed to the
 * adapter's filter on every edit; the adapter then decides which rows remain visible. The row set
 * is fixed in code, and the only change at run time is the adapter's filtering. The back button
 * finishes the activity, and nothing in this class handles a row tap.
 */
package com.renbeza.maayi.list;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.raltalia.app.ListViewAdapter_CountryCode;
import com.raltalia.app.R;
import com.raltalia.app.RowItem;

import java.util.ArrayList;
import java.util.Locale;

public class List_Country_Code extends Activity {
	// Declare Variables
	ListView list;
	/**
	 * Built once in onCreate over arraylist and kept in a field so the text watcher calls filter
	 * on the same instance the ListView displays.
	 */
	ListViewAdapter_CountryCode adapter;
	EditText editsearch;
	/**
	 * Never reassigned in this class, so every RowItem receives this same initial value as its
	 * second argument.
	 */
	private String filter = "";
	private Button mBtnBackToList;
	private String tag = "1";
	/**
	 * Display strings of the form "name +code", mostly alphabetical by name, and rows appear in
	 * this order. A name can repeat with different codes (Abkhazia has three entries), an entry
	 * can repeat exactly (Pitcairn Islands +64 appears twice, giving two identical rows), and
	 * spacing varies, as in "Antarctica + 672" and the trailing space in "Kosovo +383 ", so any
	 * code that splits these strings must tolerate extra blanks.
	 */
	private String[] country_code = {

	"Abkhazia +7 840",

	"Abkhazia +7 940",

	"Abkhazia +7 995",

	"Afghanistan +93",

	"\ufffdland Islands +358 18",

	"Albania +355",

	"Algeria +213",

	"American Samoa +1 684",

	"Andorra +376",

	"Angola +244",

	"Anguilla +1 264",

	"Antarctica + 672",

	"Antigua and Barbuda +1 268",

	"Argentina +54",

	"Armenia +374",

	"Aruba +297",

	"Ascension +247",

	"Australia +61",

	"Australian External Territories +672",

	"Austria +43",

	"Azerbaijan +994",

	"Bahamas +1 242",

	"Bahrain +973",

	"Bangladesh +880",

	"Barbados +1 246",

	"Barbuda +1 268",

	"Belarus +375",

	"Belgium +32",

	"Belize +501",

	"Benin +229",

	"Bermuda +1 441",

	"Bhutan +975",

	"Bolivia +591",

	"Bonaire +599 7",

	"Bosnia and Herzegovina +387",

	"Botswana +267",

	"Brazil +55",

	"British Indian Ocean Territory +246",

	"British Virgin Islands +1 284",

	"Brunei Darussalam +673",

	"Bulgaria +359",

	"Burkina Faso +226",

	"Burma +95",

	"Burundi +257",

	"Cambodia +855",

	"Cameroon +237",

	"Canada +1",

	"Cape Verde +238",

	"Caribbean Netherlands +599 3",

	"Caribbean Netherlands +599 4",

	"Caribbean Netherlands +599 7",

	"Cayman Islands +1 345",

	"Central African Republic +236",

	"Chad +235",

	"Chatham Island, New Zealand +64",

	"Chile +56",

	"China +86",

	"Christmas Island +61",

	"Cocos (Keeling) Islands +61",

	"Colombia +57",

	"Comoros +269",

	"Congo, Democratic Republic of the (Zaire) +243",

	"Congo, Republic of the +242",

	"Cook Islands +682",

	"Costa Rica +506",

	"Cote d'Ivoire +225",

	"Croatia +385",

	"Cuba +53",

	"Cura\ufffdao +599 9",

	"Cyprus +357",

	"Czech Republic +420",

	"Denmark +45",

	"Diego Garcia +246",

	"Djibouti +253",

	"Dominica +1 767",

	"Dominican Republic +1 809",

	"Dominican Republic +1 829",

	"Dominican Republic +1 849",

	"East Timor +670",

	"Easter Island +56",

	"Ecuador +593",

	"Egypt +20",

	"El Salvador +503",

	"Equatorial Guinea +240",

	"Eritrea +291",

	"Estonia +372",

	"Ethiopia +251",

	"Falkland Islands +500",

	"Faroe Islands +298",

	"Fiji +679",

	"Finland +358",

	"France +33",

	"French Antilles +596",

	"French Guiana +594",

	"French Polynesia +689",

	"Gabon +241",

	"Gambia +220",

	"Georgia +995",

	"Germany +49",

	"Ghana +233",

	"Gibraltar +350",

	"Greece +30",

	"Greenland +299",

	"Grenada +1 473",

	"Guadeloupe +590",

	"Guam +1 671",

	"Guantanamo Bay, Cuba +53 99",

	"Guatemala +502",

	"Guernsey +44",

	"Guinea +224",

	"Guinea-Bissau +245",

	"Guyana +592",

	"Haiti +509",

	"Honduras +504",

	"Hong Kong +852",

	"Hungary +36",

	"Iceland +354",

	"India +91",

	"Indonesia +62",

	"Iran +98",

	"Iraq +964",

	"Ireland +353",

	"Isle of Man +44",

	"Israel +972",

	"Italy +39",

	"Jamaica +1 876",

	"Jan Mayen +47 79",

	"Japan +81",

	"Jersey +44",

	"Jordan +962",

	"Kazakhstan +7 6",

	"Kazakhstan +7 7",

	"Kenya +254",

	"Kerguelen Archipelago +262",

	"Kiribati +686",

	"Korea, North +850",

	"Korea, South +82",

	"Kosovo +383 ",

	"Kosovo +386 43",

	"Kosovo +386 49",

	"Kuwait +965",

	"Kyrgyzstan +996",

	"Laos +856",

	"Latvia +371",

	"Lebanon +961",

	"Lesotho +266",

	"Liberia +231",

	"Libya +218",

	"Liechtenstein +423",

	"Lithuania +370",

	"Luxembourg +352",

	"Macau +853",

	"Macedonia +389",

	"Madagascar +261",

	"Malawi +265",

	"Malaysia +60",

	"Maldives +960",

	"Mali +223",

	"Malta +356",

	"Marshall Islands +692",

	"Martinique +596",

	"Mauritania +222",

	"Mauritius +230",

	"Mayotte +262",

	"Mayotte +269",

	"Mayotte +639",

	"Mexico +52",

	"Micronesia, Federated States of +691",

	"Midway Island, USA +1 808",

	"Moldova +373",

	"Monaco +377",

	"Mongolia +976",

	"Montenegro +382",

	"Montserrat +1 664",

	"Morocco +212",

	"Mozambique +258",

	"Namibia +264",

	"Nauru +674",

	"Nepal +977",

	"Netherlands +31",

	"Nevis +1 869",

	"New Caledonia +687",

	"New Zealand +64",

	"Nicaragua +505",

	"Niger +227",

	"Nigeria +234",

	"Niue +683",

	"Norfolk Island +672",

	"Northern Mariana Islands +1 670",

	"Norway +47",

	"Oman +968",

	"Pakistan +92",

	"Palau +680",

	"Palestine, State of +970",

	"Panama +507",

	"Papua New Guinea +675",

	"Paraguay +595",

	"Peru +51",

	"Philippines +63",

	"Pitcairn Islands +64",

	"Pitcairn Islands +64",

	"Poland +48",

	"Portugal +351",

	"Puerto Rico +1 787",

	"Puerto Rico +1 939",

	"Qatar +974",

	"R\ufffdunion +262",

	"Romania +40",

	"Russia +7",

	"Rwanda +250",

	"Saba +599 4",

	"Saint Barth\ufffdlemy +590",

	"Saint Helena +290",

	"Saint Kitts and Nevis +1 869",

	"Saint Lucia +1 758",

	"Saint Martin (France) +590",

	"Saint Pierre and Miquelon +508",

	"Saint Vincent and the Grenadines +1 784",

	"Samoa +685",

	"San Marino +378",

	"S\ufffdo Tom\ufffd and Pr\ufffdncipe +239",

	"Saudi Arabia +966",

	"Senegal +221",

	"Serbia +381",

	"Seychelles +248",

	"Sierra Leone +232",

	"Singapore +65",

	"Sint Eustatius +599 3",

	"Sint Maarten (Netherlands) +1 721",

	"Slovakia +421",

	"Slovenia +386",

	"Solomon Islands +677",

	"Somalia +252",

	"South Africa +27",

	"South Georgia and the South Sandwich Islands +500",

	"South Ossetia +995 34",

	"South Sudan +211",

	"Spain +34",

	"Sri Lanka +94",

	"Sudan +249",

	"Suriname +597",

	"Svalbard +47 79",

	"Swaziland +268",

	"Sweden +46",

	"Switzerland +41",

	"Syria +963",

	"Taiwan +886",

	"Tajikistan +992",

	"Tanzania +255",

	"Thailand +66",

	"Thuraya (Mobile Satellite service) +882 16",

	"Togo +228",

	"Tokelau +690",

	"Tonga +676",

	"Trinidad and Tobago +1 868",

	"Tristan da Cunha +290 8",

	"Tunisia +216",

	"Turkey +90",

	"Turkmenistan +993",

	"Turks and Caicos Islands +1 649",

	"Tuvalu +688",

	"Uganda +256",

	"Ukraine +380",

	"United Arab Emirates +971",

	"United Kingdom +44",

	"United States +1",

	"Uruguay +598",

	"US Virgin Islands +1 340",

	"Uzbekistan +998",

	"Vanuatu +678",

	"Vatican City State (Holy See) +39 06 698",

	"Vatican City State (Holy See) +379",

	"Venezuela +58",

	"Vietnam +84",

	"Wake Island, USA +1 808",

	"Wallis and Futuna +681",

	"Western Sahara +212 5288",

	"Western Sahara +212 5289",

	"Yemen +967",

	"Zambia +260",

	"Zanzibar +255",

	"Zanzibar +259",

	"Zimbabwe +263" };

	/**
	 * Filled once in onCreate, one RowItem per country_code entry in order; filter() then rewrites it.
	 */
	ArrayList<RowItem> arraylist = new ArrayList<RowItem>();

	/**
	 * Builds the screen in one pass: layout, back button, rows, adapter, then the search watcher.
	 * The watcher is attached last so it can never fire while adapter is still null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting a window feature after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_main);

		// Locate the ListView in listview_main.xml
		list = (ListView) findViewById(R.id.listview);

		// Reuses the back_to_profile button from the shared listview_main layout as a plain close;
		// no result is set here, so the caller simply resumes.
		mBtnBackToList = (Button) findViewById(R.id.back_to_profile);
		mBtnBackToList.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();

			}
		});

		// Builds every row up front. The adapter keeps a full copy and refills this list from it.
		for (int i = 0; i < country_code.length; i++) {

			// Each country string is stored whole, code included, as the row's first argument,
			// together with the same filter value for every row.
			RowItem row = new RowItem(country_code[i], filter);

			// Binds all strings into an array
			arraylist.add(row);
		}

		// Pass results to ListViewAdapter_CountryCode Class
		adapter = new ListViewAdapter_CountryCode(this, arraylist);

		// Binds the Adapter to the ListView
		list.setAdapter(adapter);

		// Locate the EditText in listview_main.xml
		editsearch = (EditText) findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			// Only this callback does any work; it fires after every insert or delete, so clearing
			// the box also triggers a filter pass with empty text.
			@Override
			public void afterTextChanged(Editable arg0) {
				// Lowercased with the device locale before the adapter sees it, so typing "CHI"
				// passes "chi"; in a locale with special casing rules, such as Turkish dotted and
				// dotless i, the same keys can produce different text.
				String text = editsearch.getText().toString()
						.toLowerCase(Locale.getDefault());

				// Called synchronously on the UI thread for each edit, so the adapter's filtering
				// cost is paid on every keystroke.
				adapter.filter(text);
			}

			// Left empty; filtering waits for the finished text in afterTextChanged.
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
		});

	}

}
