/*
 * Shows a fixed list of profession names in a ListView, with a search box above it and a back
 * button that closes the screen. onCreate reads the "filter" and "tag" extras from the launching
 * Intent and wraps each name in a RowItem along with the same filter string. It then binds one of
 * two adapters, chosen by the length of the tag: more than two characters picks ListViewAdapter,
 * anything shorter picks ListViewAdapter_Filter. After each edit of the search box, the text is
 * lowercased and handed to the filter method of whichever adapter was bound, using the same tag
 * test as the setup.
 */
package com.renbeza.maayi.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.raltalia.app.ListViewAdapter;
import com.raltalia.app.ListViewAdapter_Filter;
import com.raltalia.app.R;
import com.raltalia.app.RowItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * All state is set up in onCreate and then read by the search box listener, so the listener relies
 * on onCreate having picked and bound an adapter first.
 */
public class List_Profession_Data extends Activity {

	/**
	 * The only action wired to this button is finishing the activity.
	 */
	private Button mBtnBackToList;
	/**
	 * Bound once in onCreate to whichever adapter the tag selects.
	 */
	ListView list;
	/**
	 * Assigned only when the tag is longer than two characters; otherwise it stays null for the
	 * life of the activity.
	 */
	ListViewAdapter adapter;
	/**
	 * Assigned only when the tag is two characters or shorter, so at most one of the two adapter
	 * fields is ever set.
	 */
	ListViewAdapter_Filter adapter_filter;
	/**
	 * Its text changes drive the filtering of whichever adapter was bound.
	 */
	EditText editsearch;

	/**
	 * Source data for the rows; the order here is the order in which rows are added to arraylist
	 * and shown before any search.
	 */
	private String[] professionDataArray = { "Account Executive",
			"Accounting & Auditing Professional", "Accounting Forensics",
			"Actuary", "Administrative Service Manager",
			"Advertising Sales Agent / Account Executive",
			"Advertising, Marketing, Public Relations & Sales Manager",
			"Advocate", "Aerospace Engineering Technician", "Agriculturist",
			"Air Force", "Air Traffic Controller",
			"Aircraft Pilots & Flight Engineer", "Airforce Psychologist",
			"Anesthesiologist", "Anthropologist", "Application Analyst",
			"Archeologist ", "Architect",
			"Archivist, Curator, & Museum Technician", "Army",
			"Army Mental Health Specialist", "Army Psychologist",
			"Art Therapist", "Artist", "Assembler & Fabricator", "Astronaut",
			"Astronomer", "ATF Agent", "ATF Investigator",
			"ATF Technician/Professional", "Audiologist",
			"Automotive Body & Related Repairer",
			"Automotive Service Technician & Mechanic", "Bailiff",
			"Barber, Cosmetologist & Hair Stylist",
			"Bill & Account Collector", "Biologist/Biological Scientist",
			"Biomedical Engineer", "Biomedical Equipment Technician",
			"Biomedical Scientist",
			"Bookkeeping, Accounting, & Auditing Clerk", "Border Patrol Agent",
			"Botanist", "Brickmasons, Blockmasons, & Stonemason",
			"Broadcast Engineering Technician", "Broker", "Budget Analyst",
			"Building Cleaning Staff", "Bus Driver",
			"Business & Finance Professional", "Cardiologist",
			"Cardiovascular Technologist & Technician", "Career Counseling",
			"Carpenter", "Carpet, Floor, & Tile Installers & Finisher",
			"Cashier",
			"Cement Mason, Concrete Finisher, Segmental Paver, & Terrazzo Worker",
			"Chef, Cook & Food Preparation Worker, Food Stylist",
			"Chemical Engineer", "Chemist", "Child Counseling",
			"Child Psychologist", "Child Welfare Social Worker", "Chiropractor",
			"CIA Agent", "Civil Engineer", "Civil Engineering Technician",
			"Clergy", "Clinical Laboratory Technician & Technologist",
			"Clinical Psychologist", "Clinical Social Worker", "Coast Guard",
			"Cognitive Psychologist", "Commercial Industrial Designer",
			"Community Counseling", "Compliance Officer",
			"Computer & Information Systems Manager",
			"Computer & Technology Specialist", "Computer Forensics",
			"Computer Hardware Engineer", "Computer Operator",
			"Computer Programmer", "Computer Scientist",
			"Computer Software Engineer",
			"Computer Support Specialist & Systems Administrator",
			"Computer Systems Analyst",
			"Computer-Control Programmers & Operator",
			"Computer, Automated Teller, & Office Machine Repairer",
			"Construction & Building Inspector",
			"Construction & Heavy Equipment Operator",
			"Construction Engineer", "Construction Manager",
			"Construction Worker", "Consumer Psychologist",
			"Correctional Treatment Specialist",
			"Corrections & Rehabilitation Professional",
			"Corrections Officer", "Counseling Psychologist", "Counselor",
			"Court Clerk", "Court Reporter",
			"Courts & Judicial Professional", "Crime Laboratory Analyst",
			"Crime Scene Investigator", "Criminal Justice", "Criminologist",
			"Curriculum Specialist", "Customs Agent", "Dancer & Choreographer",
			"Data Analyst / Specialist / Scientist",
			"Data Entry & Information Processing Worker",
			"Data Entry Operator",
			"Database Administrator / Engineer / Developer", "DEA Agent",
			"Demographic Marketer", "Dental Assistant", "Dental Hygienist",
			"Dentist", "Desktop Publisher", "Developmental Psychologist",
			"Diesel Service Technician & Mechanic", "Dietitian & Nutritionist",
			"Diplomatic Security Staff", "Disability Case Manager",
			"Disability Policy Worker", "Dispatcher",
			"Domestic Violence Counseling", "Doula", "Drafter", "Ecologist",
			"Economist", "Education Administrator",
			"Educational Psychologist",
			"Electrical & Electronics Installer & Repairer",
			"Electrical Engineer",
			"Electrical/Electronics Engineering Technician", "Electrician",
			"Electromechanical Engineering Technician", "Electronics Engineer",
			"Emergency Medical Technician (EMT)", "Emergency Physician",
			"Endocrinologist", "Engineer", "Engineering Technician",
			"Environmental Engineer", "Environmental Engineering Technician",
			"Environmental Scientist & Hydrologist", "Exercise Therapist",
			"Existential Therapist", "Fashion Designer", "FBI Agent",
			"Federal Air Marshal", "Federal Protective Service Staff",
			"Financial Analyst & Advisor", "Financial Manager",
			"Financial Services Sales Agent", "Firefighter",
			"Fish & Game Warden",
			"Fishers, Fisherman & Vessel Operator/Captain",
			"Fishing, Farming & Forestry Specialist", "Flight Attendant",
			"Floral Designer", "Forensic Engineer", "Forensic Odontologist",
			"Forensic Psychologist", "Forensic Science Technician",
			"Forensic Scientist", "Forest, Conservation & Logging Worker",
			"Fraud Investigator", "Fundraiser", "Gastroenterologist",
			"Geneticist", "Genetics Counselor", "Geographer", "Geophysician",
			"Geotechnical Engineer", "Geriatric Social Worker", "Geriatrician",
			"Gerontological Counseling", "Ghostwriter", "Government Manager",
			"Graphic Designer", "Gynecologist", "Haematologist",
			"Health & Safety Engineer", "Health Policy Specialist",
			"Health Psychologist", "Historian", "Home & Security Staff",
			"Home Appliance Repairman", "Hospitality Staff",
			"Immigration Agent", "Immunologist / Virologist",
			"Industrial Engineer", "Industrial Engineering Technician",
			"Industrial-Organizational Psychologist", "Information Security",
			"INS Agent", "Installation, Maintenance & Repairer",
			"Insurance Agent", "Insurance Sales Agent", "Insurance Underwriter",
			"Interior Designer", "Internist", "Inventor",
			"Investment Banker", "IRS Special Agent",
			"Jeweler & Precious Stone & Metal Worker", "Journalist",
			"Judge & Magistrate", "Juvenile Probation Counselor", "K9 Officer",
			"Landscape Architect", "Law Enforcement", "Law Librarian",
			"Lawyer/Attorney", "Librarian",
			"Licensed Practical & Licensed Vocational Nurse",
			"Licensed Professional Counseling", "Literary Editor",
			"Loan Officer", "Lodging & Hotel Manager", "Machinist",
			"Mail Carrier Postal Service Worker", "Make-up Designer",
			"Management Analyst & Consultant", "Manager",
			"Manufacturing & Production Specialist", "Marine Engineer",
			"Marines", "Marriage & Family Therapist",
			"Marriage, Family & Child Counseling", "Massage Therapist",
			"Materials Engineer", "Mathematician", "Mechanical Engineer",
			"Mechanical Engineering Technician",
			"Media Communication Professional", "Media Psychologist",
			"Medical & Health Services Manager", "Medical Assistant",
			"Medical Examiner", "Medical Social Worker",
			"Medical Transcriptionist", "Meeting & Convention Planner",
			"Mental Health Social Worker", "Meteorologist", "Microbiologist",
			"Midwife", "Military & Armed Forces", "Military Chaplain",
			"Military Counselor", "Military Officer", "Military Psychologist",
			"Miner", "Mining, Mining Safety, & Geological Engineer / Scientist",
			"Model", "Multi-Cultural Counseling", "Music Therapist",
			"Musician & Composer", "Navy", "Navy Psychologist",
			"Neonatologist", "Network System Administrator / Analyst",
			"Neuropsychologist", "Neuroscientist / Neurologist",
			"News Analyst, Reporter, & Correspondent", "NSA Police Officer",
			"Nuclear Engineer", "Obstetrician Gynecologist",
			"Occupational Therapists", "Oceanographer", "Oncologist",
			"Ophthamologist", "Optometrist", "Orthopedic Physician",
			"Otolaryngologist", "Paleontologist", "Paralegal Specialist",
			"Pathologist", "Pediatrician", "Penologist",
			"Personal Financial Advisor", "Petroleum Engineer",
			"Petroleum Geologist", "Pharmacist",
			"Pharmacy Technician / Pharmacologist", "Philosopher / Poet",
			"Photographer", "Physical Therapist",
			"Physical Therapist Assistant", "Physician / Surgeon",
			"Physician Assistant", "Physicist", "Physiotherapist",
			"Pipelayers, Pipefitters, & Steamfitter", "Plumber", "Podiatrist",
			"Police Detective", "Police Officer", "Primary Therapist ",
			"Prison Warden", "Private Investigator", "Private Security",
			"Probation Officer",
			"Professional Career & Occupation & Service Professional",
			"Professor", "Promotions Manager",
			"Property & Real Estate Manager",
			"Property, Real Estate, & Community Association Manager",
			"Psychological Profiler", "Psychologist",
			"Psychology & Counseling Specialist",
			"Public Health Social Worker", "Public Relations Specialist",
			"Pulmonologist",
			"Purchasing Managers, Buyers, & Purchasing Agent",
			"Radio Operator", "Radiologic Technologist & Technician",
			"Radiologist", "Railway & Locomotive Engineer",
			"Real Estate Agent", "Real Estate Appraisers & Assessor",
			"Real Estate Broker / Agent", "Real Estate Sales Agent",
			"Receptionists & Information Clerk", "Recreational Therapist",
			"Registered Nurse (RN)", "Rehabilitation Counseling",
			"Reproductive Medicine Physician", "Retail Sales Professional",
			"Roofer", "Sales & Marketing Professional", "Sea Capitan",
			"Secret Service Agent", "Secretary & Office Assistants",
			"Securities, Commodities, & Financial Services Sales Agent",
			"Sheriff", "Small Engine Mechanic", "Social & Life Sciences Profession",
			"Social Psychologist", "Social Worker", "Solicitor",
			"Sound Engineering Technician", "Sports Psychologist",
			"Statistician", "Substance Abuse Counselor",
			"Substance Abuse Social Worker", "Surveillance Officer",
			"Surveyor, Cartographer, Photogrammetrist, & Surveying Technician",
			"Taxi Driver & Chauffeur", "Teacher Assistants",
			"Teachers-adult literacy & remedial education",
			"Teachers-postsecondary",
			"Teachers-preschool, kindergarten, elementary, middle, & secondary",
			"Teachers-special education",
			"Television, Video, & Motion Picture Camera Operator & Editor",
			"Theatre Professional", "Therapist", "Transportation Staff",
			"Travel Agent", "Truck Driver", "TSA Screener", "U.S. Marshal",
			"Urban Planners", "Urologist", "Veterans Counselor", "Veterinarian",
			"Veterinary Technologist & Technician",
			"Web Developer / Game Developer",
			"Welding, Soldering, & Brazing Worker", "Writer / Editor",
			"Zoologist" };

	/**
	 * Filled once in onCreate with one RowItem per entry of professionDataArray, and handed to
	 * whichever adapter is created.
	 */
	ArrayList<RowItem> arraylist = new ArrayList<RowItem>();
	/**
	 * Overwritten in onCreate by the Intent extra named "filter", which is then passed unchanged
	 * into every RowItem.
	 */
	private String filter = "";
	/**
	 * Overwritten in onCreate by the Intent extra named "tag"; only its length is used, to choose
	 * between the two adapters.
	 */
	private String tag = "1";

	/**
	 * Sets up the window, reads the extras, builds the rows and binds one adapter, then attaches
	 * the search listener; the listener is attached last so a bound adapter exists before any text
	 * change reaches it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once the
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_main);
		// Looked up in the listview_main layout under the id back_to_profile; closing the activity
		// returns to the previous screen on the back stack.
		mBtnBackToList = (Button) findViewById(R.id.back_to_profile);
		mBtnBackToList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends this activity without returning a result to the caller.
				finish();
			}
		});

		// The list must be found before either adapter can be bound to it below.
		list = (ListView) findViewById(R.id.listview);

		// Both extras are read before the rows are built, because every RowItem takes the filter
		// value and the tag decides the adapter.
		Intent intent = getIntent();
		filter = intent.getStringExtra("filter");
		tag = intent.getStringExtra("tag");

		// Builds one row per profession in array order, each carrying the same filter value taken
		// from the Intent.
		for (int i = 0; i < professionDataArray.length; i++) {

			RowItem row = new RowItem(professionDataArray[i], filter);

			arraylist.add(row);
		}

		// Pass results to ListViewAdapter Class
		if (tag.length() > 2) {
			// Chosen when the tag is longer than two characters; for example, a tag of "abc"
			// (length 3) lands here, while the default-looking "1" (length 1) goes to the else
			// branch.
			adapter = new ListViewAdapter(this, arraylist);

			// Binds the Adapter to the ListView
			list.setAdapter(adapter);

		} else {
			// Chosen for tags of zero, one or two characters, so the rows are shown through the
			// filtering adapter instead.
			adapter_filter = new ListViewAdapter_Filter(this, arraylist);

			// Binds the Adapter to the ListView
			list.setAdapter(adapter_filter);
		}

		// Locate the EditText in listview_main.xml
		editsearch = (EditText) findViewById(R.id.search);
		// Only afterTextChanged does any work, so filtering happens once per edit, using the box's
		// full current text.
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// Reads the whole box rather than the Editable argument and lowercases it with the
				// device's default locale, so typing "Nurse" sends "nurse" to the adapter.
				String text = editsearch.getText().toString()
						.toLowerCase(Locale.getDefault());
				// Repeats the setup test on the same tag, so the call always goes to the adapter
				// that was actually created and never to the null one.
				if (tag.length() > 2) {
					adapter.filter(text);

				} else {
					adapter_filter.filter(text);
				}

			}

			// Left empty because only the text after a change is used.
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			// Left empty as well, since filtering is handled in afterTextChanged.
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {

			}
		});
	}
}
