/*
 * Runs the home screen: one onClick dispatches every tap by view id. A tab label tap makes one
 * panel and its indicator visible and hides the other three pairs. A zone button on the filter
 * panel goes through openFilter, which writes the filter screen's title and zone both to
 * SharedPreference_main and to the intent. The other buttons start their screens directly. The
 * static profile lists are the state this class shares with other screens: they live as long as
 * the process, not as long as one Home instance.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.ArrayList;

/**
 * Home screen with four tabs: people in the area, messages, filter and my profile. Each tab has a
 * panel and an indicator image.
 */
public class Home extends Activity implements OnClickListener {
	/**
	 * The four tab panels. Each tab case of onClick writes the visibility of all four, so exactly
	 * one is shown after any tab tap, whatever was shown before.
	 */
	RelativeLayout mMyProfileRl, mFilterRl, mMessageRl, mReceiveListRl;
	Button back_to_list;
	/**
	 * The tab labels, not the panels, are the click targets for switching tabs.
	 */
	TextView mReceiveListTv, mMessageTv, mFilterTv, mMyProfileTv;
	/**
	 * Each indicator is shown and hidden together with its own panel.
	 */
	ImageView mReceiveListIv, mMessageIv, mFilterIv, mMyProfileIv;
	/**
	 * Received profiles: the entries at one index of every list describe one person. DisplayMore
	 * reads them.
	 */
	public static ArrayList<String> type_array = new ArrayList<String>();
	/**
	 * Being static, these lists outlast any one Home instance and are reached through the class
	 * from other screens without a Home reference.
	 */
	public static ArrayList<String> first_name_array = new ArrayList<String>();
	public static ArrayList<String> last_name_array = new ArrayList<String>();
	public static ArrayList<String> birth_array = new ArrayList<String>();
	public static ArrayList<String> gender_array = new ArrayList<String>();
	public static ArrayList<String> code_array = new ArrayList<String>();
	public static ArrayList<String> country_array = new ArrayList<String>();
	public static ArrayList<String> education_array = new ArrayList<String>();
	public static ArrayList<String> educ_count_array = new ArrayList<String>();
	public static ArrayList<String> educ_count_1_array = new ArrayList<String>();
	public static ArrayList<String> sports_array = new ArrayList<String>();
	public static ArrayList<String> music_array = new ArrayList<String>();
	public static ArrayList<String> films_array = new ArrayList<String>();
	public static ArrayList<String> games_array = new ArrayList<String>();
	public static ArrayList<String> activity_array = new ArrayList<String>();
	public static ArrayList<String> philosphy_array = new ArrayList<String>();
	public static ArrayList<String> industry_array = new ArrayList<String>();
	public static ArrayList<String> profession_array = new ArrayList<String>();
	public static ArrayList<String> place_of_work_array = new ArrayList<String>();
	public static ArrayList<String> past_work_array = new ArrayList<String>();
	public static ArrayList<String> website_arraay = new ArrayList<String>();
	public static ArrayList<String> mobile_array = new ArrayList<String>();
	public static ArrayList<String> email_array = new ArrayList<String>();
	public static ArrayList<String> social_array = new ArrayList<String>();
	public static ArrayList<String> connect_with = new ArrayList<String>();
	public static ArrayList<String> image_array = new ArrayList<String>();
	public static ArrayList<String> udid_array = new ArrayList<String>();
	public static ArrayList<String> imei_array = new ArrayList<String>();
	/**
	 * Until the first tap, which panels show is left to the layout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android rejects a window feature requested
		// after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home_new);
		// These lookups work only after setContentView; before it, findViewById finds no view and
		// returns null.
		mMyProfileRl = (RelativeLayout)findViewById(R.id.my_user_profile);
		mFilterRl = (RelativeLayout)findViewById(R.id.filter_profile);
		mMessageRl = (RelativeLayout)findViewById(R.id.message_profile);
		mReceiveListRl = (RelativeLayout)findViewById(R.id.people_in_area);
		mReceiveListIv = (ImageView) findViewById(R.id.people_in_area_img);
		mMessageIv = (ImageView)findViewById(R.id.messages_img);
		mFilterIv = (ImageView)findViewById(R.id.filter_img);
		mMyProfileIv = (ImageView)findViewById(R.id.my_profiles_img);		
		mReceiveListTv = (TextView) findViewById(R.id.people_in_area_tv);
		mMessageTv = (TextView) findViewById(R.id.messages_tv);
		mFilterTv = (TextView) findViewById(R.id.filter_tv);
		mMyProfileTv = (TextView) findViewById(R.id.my_profiles_tv);
		// The tab TextViews and the panel buttons get click listeners, so onClick only needs to
		// match their ids. Any other id falls through and does nothing.
		mReceiveListTv.setOnClickListener(this);
		mMessageTv.setOnClickListener(this);
		mMyProfileTv.setOnClickListener(this);
		mFilterTv.setOnClickListener(this);
		// The filter panel: one button per private and business zone
		findViewById(R.id.incoming_private_zone_1).setOnClickListener(this);
		findViewById(R.id.incoming_private_zone_2).setOnClickListener(this);
		findViewById(R.id.outgoing_private_zone_1).setOnClickListener(this);
		findViewById(R.id.outgoing_private_zone_2).setOnClickListener(this);
		// Business zone buttons lead to Filter_Buis_Profile and the private ones above lead to
		// Filter_Private_Profile; onClick makes that choice.
		findViewById(R.id.incoming_buis_zone_1).setOnClickListener(this);
		findViewById(R.id.incoming_buis_zone_2).setOnClickListener(this);
		findViewById(R.id.outgoing_buis_zone_1).setOnClickListener(this);
		findViewById(R.id.outgoing_buis_zone_2).setOnClickListener(this);
		// The other panels' buttons
		findViewById(R.id.display_more).setOnClickListener(this);
		findViewById(R.id.message_list_btn).setOnClickListener(this);
		findViewById(R.id.private_profile).setOnClickListener(this);
		findViewById(R.id.buis_profile).setOnClickListener(this);
		findViewById(R.id.tell_a_friend).setOnClickListener(this);
		// Which screen this button opens is decided at tap time from a stored flag, not here.
		findViewById(R.id.distribution).setOnClickListener(this);
	}

	// Stores the filter screen's title and zone text and opens it for the zone
	private void openFilter(Class<?> screen, String filter, int title, int zone) {
		// The title and zone go both into preferences and into the extras, so the filter screen
		// can read them from either. Both get the resolved text rather than the resource id.
		SharedPreference_main spMain = new SharedPreference_main(Home.this);
		spMain.Filter_title(getString(title));
		spMain.Filter_zone(getString(zone));
		Intent intent = new Intent(Home.this, screen);
		// The filter key equals the id name of the tapped button, e.g. incoming_private_zone_2 for
		// the second incoming private zone.
		intent.putExtra("filter", filter);
		intent.putExtra("title", getString(title));
		intent.putExtra("zone", getString(zone));
		// Home is not finished, so back returns to the filter tab as it was left.
		startActivity(intent);
	}

	// Shows the panel of the tapped tab and hides the others; a panel button opens its screen
	@Override
	public void onClick(View v) {
		// Ids not listed here, including those of views never given this listener, fall through
		// with no action.
		switch(v.getId()){
		case R.id.people_in_area_tv:
			// The order of these calls does not matter, because all eight views are set before the
			// next frame is drawn.
			mMyProfileIv.setVisibility(View.GONE);
			mMyProfileRl.setVisibility(View.GONE);
			mFilterIv.setVisibility(View.GONE);
			mFilterRl.setVisibility(View.GONE);
			mMessageRl.setVisibility(View.GONE);
			mMessageIv.setVisibility(View.GONE);
			mReceiveListRl.setVisibility(View.VISIBLE);
			mReceiveListIv.setVisibility(View.VISIBLE);
			// Makes the indicator at least as wide as its tab label. getWidth() is 0 until the
			// label has been laid out. Only this tab applies a width.
			mReceiveListIv.setMinimumWidth(mReceiveListTv.getWidth());
			break;
		case R.id.messages_tv:
			mMyProfileIv.setVisibility(View.GONE);
			mMyProfileRl.setVisibility(View.GONE);
			mFilterIv.setVisibility(View.GONE);
			mFilterRl.setVisibility(View.GONE);
			mMessageRl.setVisibility(View.VISIBLE);
			mMessageIv.setVisibility(View.VISIBLE);
			mReceiveListRl.setVisibility(View.GONE);
			mReceiveListIv.setVisibility(View.GONE);
			break;
		case R.id.filter_tv:
			mMyProfileIv.setVisibility(View.GONE);
			mMyProfileRl.setVisibility(View.GONE);
			mFilterIv.setVisibility(View.VISIBLE);
			mFilterRl.setVisibility(View.VISIBLE);
			mMessageRl.setVisibility(View.GONE);
			mMessageIv.setVisibility(View.GONE);
			mReceiveListRl.setVisibility(View.GONE);
			mReceiveListIv.setVisibility(View.GONE);
			break;
		case R.id.my_profiles_tv:
			// Only the chosen tab's pair becomes VISIBLE. Using GONE rather than INVISIBLE lets
			// the shown panel take the space the others free.
			mMyProfileIv.setVisibility(View.VISIBLE);
			mMyProfileRl.setVisibility(View.VISIBLE);
			mFilterIv.setVisibility(View.GONE);
			mFilterRl.setVisibility(View.GONE);
			mMessageRl.setVisibility(View.GONE);
			mMessageIv.setVisibility(View.GONE);
			mReceiveListRl.setVisibility(View.GONE);
			mReceiveListIv.setVisibility(View.GONE);
			break;
		// The eight zone cases differ on three axes: private or business picks the screen,
		// incoming or outgoing picks the title string, and 1 or 2 picks the zone string. Example:
		// outgoing_buis_zone_1 opens Filter_Buis_Profile with filter_title_buis_outgoing and
		// filter_zone_1.
		case R.id.incoming_private_zone_1:
			openFilter(Filter_Private_Profile.class, "incoming_private_zone_1",
					R.string.filter_title_private_incoming, R.string.filter_zone_1);
			break;
		case R.id.incoming_private_zone_2:
			openFilter(Filter_Private_Profile.class, "incoming_private_zone_2",
					R.string.filter_title_private_incoming, R.string.filter_zone_2);
			break;
		case R.id.outgoing_private_zone_1:
			openFilter(Filter_Private_Profile.class, "outgoing_private_zone_1",
					R.string.filter_title_private_outgoing, R.string.filter_zone_1);
			break;
		case R.id.outgoing_private_zone_2:
			openFilter(Filter_Private_Profile.class, "outgoing_private_zone_2",
					R.string.filter_title_private_outgoing, R.string.filter_zone_2);
			break;
		case R.id.incoming_buis_zone_1:
			openFilter(Filter_Buis_Profile.class, "incoming_buis_zone_1",
					R.string.filter_title_buis_incoming, R.string.filter_zone_1);
			break;
		case R.id.incoming_buis_zone_2:
			openFilter(Filter_Buis_Profile.class, "incoming_buis_zone_2",
					R.string.filter_title_buis_incoming, R.string.filter_zone_2);
			break;
		case R.id.outgoing_buis_zone_1:
			openFilter(Filter_Buis_Profile.class, "outgoing_buis_zone_1",
					R.string.filter_title_buis_outgoing, R.string.filter_zone_1);
			break;
		case R.id.outgoing_buis_zone_2:
			openFilter(Filter_Buis_Profile.class, "outgoing_buis_zone_2",
					R.string.filter_title_buis_outgoing, R.string.filter_zone_2);
			break;
		case R.id.distribution:
			// A running distribution shows its area; otherwise the user can register as distributor.
			if (new SharedPreference_main(this).getEnd_Distribution().equals("1")) {
				// The comparison is exact and case-sensitive on the text "1", so a stored "01" or
				// " 1" would open registration instead.
				startActivity(new Intent(Home.this, Distributors_Area.class));
			} else {
				startActivity(new Intent(Home.this, Distributor_Registration.class));
			}
			break;
		case R.id.display_more:
			// DisplayMore reads the static lists above, so it sees whatever they hold at this
			// moment.
			startActivity(new Intent(Home.this, DisplayMore.class));
			break;
		case R.id.private_profile:
			startActivity(new Intent(Home.this, Private_Profile.class));
			break;
		case R.id.buis_profile:
			startActivity(new Intent(Home.this, Buis_Profile.class));
			break;
		case R.id.tell_a_friend:
			startActivity(new Intent(Home.this, Tell_a_freind.class));
			break;
		case R.id.message_list_btn:
			// Nothing is passed; the message list screen loads its rows itself.
			startActivity(new Intent(Home.this, Receive_Message_list.class));
			break;
		}
	}
}
