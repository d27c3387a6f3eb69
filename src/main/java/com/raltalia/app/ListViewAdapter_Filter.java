/*
 * Shows a list of RowItem titles and turns a tap on one into a saved choice. The constructor keeps
 * the caller's list as the visible rows and a separate copy as the full set. filter rebuilds the
 * visible rows from that copy by case-insensitive title match and asks the list to redraw. getView
 * binds a new or recycled row view, then attaches a click handler. The handler reads the row's
 * condition key, passes its title to the matching SharedPreference_main setter and finishes the
 * hosting Activity, so the context given to the constructor must be an Activity for clicks to
 * work.
 */
package com.raltalia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbeza.maayi.storage.SharedPreference_main;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter whose count, items and ids all come from rows, the currently visible subset. allRows is
 * read only by filter, which decides what rows holds after each search. Callers change the visible
 * contents through filter alone; nothing else in this class writes to either list after
 * construction.
 */
public class ListViewAdapter_Filter extends BaseAdapter {

    // Declare Variables
    Context mContext;
    /**
     * Created once from the constructor's context and reused for every row inflation in getView,
     * so it carries that context's theme and resources for every row.
     */
    LayoutInflater inflater;
    /**
     * The visible rows. This is the same list object the caller passed in, not a copy, so filter's
     * clear and refill also change the caller's list. The null default is always replaced in the
     * constructor before any other method can run.
     */
    private List<RowItem> rows = null;
    /**
     * Snapshot of the rows taken once at construction. filter searches this, never rows, so rows
     * hidden by one query can reappear on the next. Items the caller adds to its own list after
     * construction never reach this snapshot and so are lost at the next filter call.
     */
    private ArrayList<RowItem> allRows;
    /**
     * Reassigned on every getView call. Each click handler reads this field when the tap happens,
     * not when the handler was attached, so every row's click goes through whichever instance the
     * most recent bind created.
     */
    SharedPreference_main spMain;

    /**
     * The context doubles as the Activity that a click finishes; an application or service context
     * here would make the first matching click throw ClassCastException. rows must not be null,
     * since addAll below would throw NullPointerException.
     */
    public ListViewAdapter_Filter(Context context,
                                  List<RowItem> rows) {
        mContext = context;
        // Kept by reference: from here on, filtering writes into the caller's own list, and the
        // caller's later edits to it show up as visible rows until the next filter call clears
        // them.
        this.rows = rows;
        inflater = LayoutInflater.from(mContext);
        // Copy is taken before any filter can run, so it holds every row as given. For example,
        // three rows passed in leave allRows at three even after a query narrows rows to one.
        this.allRows = new ArrayList<RowItem>();
        // addAll keeps the input order, and that order is what filter reproduces in the visible
        // list.
        this.allRows.addAll(rows);
    }

    /**
     * Holds the row's title view so a recycled row can skip findViewById; it lives in the row
     * view's tag for as long as that view is reused.
     */
    public class ViewHolder {
        /**
         * Set once when the row view is inflated and then only written to with new text on each
         * bind.
         */
        TextView title;
    }

    @Override
    public int getCount() {
        // Counts the visible rows only, so the list shrinks and grows with filtering. Filtering
        // ten rows down to three matches makes this return three until the next filter call.
        return rows.size();
    }

    @Override
    public RowItem  getItem(int position) {
        // The index is into the visible rows, so an index that was valid before a narrowing filter
        // can be out of range after it and throw IndexOutOfBoundsException.
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row's index in the current visible list, so it is not stable. A row
        // at index 4 before filtering can sit at index 0 afterwards and then report id 0.
        return position;
    }

    /**
     * Builds or reuses a row view, writes the title, then sets a new click listener. position is
     * final so the anonymous listener can capture it for use when the tap happens.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Final so the branches below can assign it once and the title can be written after the
        // if-else.
        final ViewHolder holder;
        // A fresh SharedPreference_main replaces the shared field on each bind; since every
        // listener reads the field at click time, they all end up using the newest instance.
        spMain = new SharedPreference_main(mContext);
        // A null view means there is nothing to recycle, so a row is inflated and its holder
        // built. A non-null view came from an earlier call of this method and already carries its
        // holder.
        if (view == null) {
            // One holder per inflated row, kept with that row for all later reuses.
            holder = new ViewHolder();
            // Inflating with a null parent means the root's layout attributes are not turned into
            // layout parameters here; the list view assigns the row its own parameters when it
            // adds it.
            view = inflater.inflate(R.layout.listview_item, null);
            // Locate the TextViews in listview_item.xml
            holder.title = (TextView) view.findViewById(R.id.header);
            // Storing the holder in the tag is what lets the else branch find the TextView again.
            // Without it getTag would return null and the later setText would throw on a null
            // holder.
            view.setTag(holder);
        } else {
            // Relies on every view passed back here having been inflated and tagged by the branch
            // above; a view from any other source would fail the cast or yield a null holder.
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews

        holder.title.setText(rows.get(position).getTitle());

        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {
            // Runs on tap and reads rows at that moment. getCondition() is compared
            // case-insensitively with each key in turn. No two keys are equal ignoring case, so at
            // most one branch runs. A condition that matches no key does nothing and leaves the
            // Activity open; a null condition would throw on the equalsIgnoreCase call.
            @Override
            public void onClick(View arg0) {
                // Store the picked title under the item's condition, then close the picker
                if(rows.get(position).getCondition().equalsIgnoreCase("min_age_incoming_private_zone1")){
                    // The row title is passed on as text with no parsing. A row titled 25 with
                    // condition min_age_incoming_private_zone1 hands the string 25 to this setter,
                    // then the Activity closes. No check that a minimum is below a maximum happens
                    // here.
                    spMain.Private_incoming_zone1_age_min(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("max_age_incoming_private_zone1")){
                    // Upper-bound counterpart of the branch above. Each tap sets one key and
                    // finishes the Activity, so setting both a minimum and a maximum takes two
                    // separate taps on two separate showings of this list.
                    spMain.Private_incoming_zone1_age_max(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("min_age_outgoing_private_zone1")){
                    // Outgoing keys differ from incoming ones only in the setter called. Matching
                    // uses the whole key, so min_age_outgoing_private_zone1 can never reach the
                    // incoming branch above.
                    spMain.Private_outgoing_zone1_age_min(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("max_age_outgoing_private_zone1")){
                    // Same as the outgoing minimum, but feeding the outgoing zone1 maximum setter;
                    // the title is again passed through without conversion.
                    spMain.Private_outgoing_zone1_age_max(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("min_age_incoming_private_zone2")){
                    // Zone2 branches mirror zone1 with their own setters. The row's condition
                    // alone selects the zone, and the title goes through unchanged.
                    spMain.Private_incoming_zone2_age_min(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("max_age_incoming_private_zone2")){
                    // The zone2 incoming maximum; like every branch in this chain it writes
                    // exactly one setting per tap.
                    spMain.Private_incoming_zone2_age_max(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("min_age_outgoing_private_zone2")){
                    // The zone2 outgoing minimum, reached only when the condition equals this key
                    // ignoring case.
                    spMain.Private_outgoing_zone2_age_min(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("max_age_outgoing_private_zone2")){
                    // The zone2 outgoing maximum, the last of the eight age keys (min and max,
                    // incoming and outgoing, two zones).
                    spMain.Private_outgoing_zone2_age_max(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("gender_outgoing_private_zone2")){
                    // Gender keys list zone2 before zone1, but because all keys are distinct the
                    // order of the tests never changes which branch runs.
                    spMain.Private_outgoing_zone2_gender(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("gender_outgoing_private_zone1")){
                    // The zone1 outgoing gender setting; the displayed title is what gets passed.
                    spMain.Private_outgoing_zone1_gender(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("gender_incoming_private_zone2")){
                    // The zone2 incoming gender setting; same flow of one setter call followed by
                    // finish.
                    spMain.Private_incoming_zone2_gender(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("gender_incoming_private_zone1")){
                    // The zone1 incoming gender setting, closing the four gender keys.
                    spMain.Private_incoming_zone1_gender(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("code_incoming_private_zone1")){
                    // Code keys pass the tapped title as is. Since matching ignores case, a
                    // condition of CODE_INCOMING_PRIVATE_ZONE1 also lands here.
                    spMain.Private_incoming_zone1_code(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("code_incoming_private_zone2")){
                    // The zone2 incoming code setting; the chain reaches it only after all earlier
                    // keys have failed to match.
                    spMain.Private_incoming_zone2_code(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("code_outgoing_private_zone1")){
                    // The zone1 outgoing code setting.
                    spMain.Private_outgoing_zone1_code(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("code_outgoing_private_zone2")){
                    // The zone2 outgoing code setting, the last of the four code keys.
                    spMain.Private_outgoing_zone2_code(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_outgoing_private_zone2")){
                    // Country keys hand over the displayed title, so whatever text the row shows
                    // is exactly what the setter receives.
                    spMain.Private_outgoing_zone2_country(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_country(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_incoming_private_zone1")){
                    // The zone1 incoming country setting; the two incoming country keys follow the
                    // two outgoing ones.
                    spMain.Private_incoming_zone1_country(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_incoming_private_zone2")){
                    spMain.Private_incoming_zone2_country(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_incoming_private_zone1")){
                    // The two incoming education keys only call their setter and finish, like the
                    // branches above.
                    spMain.Private_incoming_zone1_education(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_incoming_private_zone2")){
                    spMain.Private_incoming_zone2_education(rows.get(position).getTitle());
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_outgoing_private_zone1")){
                    // The setter runs before finish(), so the title is handed on while the
                    // Activity is still live.
                    spMain.Private_outgoing_zone1_education(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_outgoing_private_zone2")){
                    // The zone2 outgoing education setting, handled the same way as zone1 just
                    // above.
                    spMain.Private_outgoing_zone2_education(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music_outgoing_private_zone2")){
                    // Music has three numbered slots per direction and zone (music, music1,
                    // music2), each with its own key and setter, so one tap fills exactly one
                    // slot.
                    spMain.Private_outgoing_zone2_music(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_music(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music_incoming_private_zone2")){
                    // Incoming music slots follow the outgoing ones; zone2 is tested before zone1
                    // here as well.
                    spMain.Private_incoming_zone2_music(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_music(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("music1_outgoing_private_zone2")){
                    // Second music slot; only the key suffix and the setter name differ from the
                    // first slot's branches.
                    spMain.Private_outgoing_zone2_music1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music1_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_music1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music1_incoming_private_zone2")){
                    // The zone2 incoming second music slot.
                    spMain.Private_incoming_zone2_music1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music1_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_music1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("music2_outgoing_private_zone2")){
                    // Third music slot, again four branches for two directions and two zones.
                    spMain.Private_outgoing_zone2_music2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music2_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_music2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music2_incoming_private_zone2")){
                    // The zone2 incoming third music slot; the last of the twelve music branches
                    // follows it.
                    spMain.Private_incoming_zone2_music2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("music2_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_music2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("sports_outgoing_private_zone2")){
                    // Sports keys come in four numbered slots, sports through sports3, for two
                    // directions and two zones, which makes sixteen branches of the same shape.
                    spMain.Private_outgoing_zone2_sports(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_sports(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports_incoming_private_zone2")){
                    // Incoming sports for zone2; the title goes to the setter before the Activity
                    // closes.
                    spMain.Private_incoming_zone2_sports(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_sports(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("sports1_outgoing_private_zone2")){
                    // Second sports slot; any row whose condition is
                    // sports1_outgoing_private_zone2, in any letter case, lands here.
                    spMain.Private_outgoing_zone2_sports1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports1_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_sports1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports1_incoming_private_zone2")){
                    // The zone2 incoming second sports slot.
                    spMain.Private_incoming_zone2_sports1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports1_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_sports1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("sports2_outgoing_private_zone2")){
                    // Third sports slot, following the same zone2-then-zone1 order.
                    spMain.Private_outgoing_zone2_sports2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports2_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_sports2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports2_incoming_private_zone2")){
                    // The zone2 incoming third sports slot.
                    spMain.Private_incoming_zone2_sports2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports2_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_sports2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("sports3_outgoing_private_zone2")){
                    // Fourth sports slot, the last of the sports branches.
                    spMain.Private_outgoing_zone2_sports3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports3_outgoing_private_zone1")){
                    spMain.Private_outgoing_zone1_sports3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports3_incoming_private_zone2")){
                    // The zone2 incoming fourth sports slot.
                    spMain.Private_incoming_zone2_sports3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("sports3_incoming_private_zone1")){
                    spMain.Private_incoming_zone1_sports3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Private_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("code_incoming_buis_zone1")){
                    // Buis keys call Buis_ setters instead of Private_ ones. The condition string
                    // alone decides which family of settings a tap writes to.
                    spMain.Buis_incoming_zone1_code(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("code_incoming_Buis_zone2")){
                    // This key is written with a capital B, yet equalsIgnoreCase still matches a
                    // condition written code_incoming_buis_zone2, and the reverse.
                    spMain.Buis_incoming_zone2_code(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else  if(rows.get(position).getCondition().equalsIgnoreCase("code_outgoing_buis_zone1")){
                    // The zone1 outgoing Buis code setting.
                    spMain.Buis_outgoing_zone1_code(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("code_outgoing_buis_zone2")){
                    // The zone2 outgoing Buis code setting, the last of the four Buis code keys.
                    spMain.Buis_outgoing_zone2_code(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_outgoing_buis_zone2")){
                    // Buis country keys mirror the private country keys but call Buis_ setters.
                    spMain.Buis_outgoing_zone2_country(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_country(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_incoming_buis_zone1")){
                    // The zone1 incoming Buis country setting.
                    spMain.Buis_incoming_zone1_country(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("country_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_country(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_incoming_buis_zone1")){
                    // Buis education keys follow the same single setter call and finish.
                    spMain.Buis_incoming_zone1_education(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_education(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_outgoing_buis_zone1")){
                    // The zone1 outgoing Buis education setting.
                    spMain.Buis_outgoing_zone1_education(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("education_outgoing_buis_zone2")){
                    spMain.Buis_outgoing_zone2_education(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry_outgoing_buis_zone2")){
                    // Industry keys run from industry to industry3, four slots per direction and
                    // zone, sixteen branches in all.
                    spMain.Buis_outgoing_zone2_industry(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_industry(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry_incoming_buis_zone1")){
                    // The zone1 incoming industry setting; both incoming branches come after the
                    // two outgoing ones.
                    spMain.Buis_incoming_zone1_industry(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_industry(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("industry1_outgoing_buis_zone2")){
                    // Second industry slot; its key carries the suffix 1 and calls the matching
                    // industry1 setter.
                    spMain.Buis_outgoing_zone2_industry1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry1_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_industry1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry1_incoming_buis_zone1")){
                    // The zone1 incoming second industry slot.
                    spMain.Buis_incoming_zone1_industry1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry1_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_industry1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("industry2_outgoing_buis_zone2")){
                    // Third industry slot, same zone2-then-zone1 order for each direction.
                    spMain.Buis_outgoing_zone2_industry2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry2_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_industry2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry2_incoming_buis_zone1")){
                    // The zone1 incoming third industry slot.
                    spMain.Buis_incoming_zone1_industry2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry2_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_industry2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("industry3_outgoing_buis_zone2")){
                    // Fourth industry slot, the last of the industry branches.
                    spMain.Buis_outgoing_zone2_industry3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry3_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_industry3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry3_incoming_buis_zone1")){
                    // The zone1 incoming fourth industry slot.
                    spMain.Buis_incoming_zone1_industry3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("industry3_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_industry3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("profession_outgoing_buis_zone2")){
                    // Profession keys run from profession to profession4, five slots per direction
                    // and zone, twenty branches in all.
                    spMain.Buis_outgoing_zone2_profession(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_profession(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession_incoming_buis_zone1")){
                    // The zone1 incoming profession setting.
                    spMain.Buis_incoming_zone1_profession(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_profession(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("profession1_outgoing_buis_zone2")){
                    // Second profession slot.
                    spMain.Buis_outgoing_zone2_profession1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession1_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_profession1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession1_incoming_buis_zone1")){
                    // The zone1 incoming second profession slot.
                    spMain.Buis_incoming_zone1_profession1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession1_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_profession1(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("profession2_outgoing_buis_zone2")){
                    // Third profession slot.
                    spMain.Buis_outgoing_zone2_profession2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession2_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_profession2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession2_incoming_buis_zone1")){
                    // The zone1 incoming third profession slot.
                    spMain.Buis_incoming_zone1_profession2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession2_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_profession2(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("profession3_outgoing_buis_zone2")){
                    // Fourth profession slot.
                    spMain.Buis_outgoing_zone2_profession3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession3_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_profession3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession3_incoming_buis_zone1")){
                    // The zone1 incoming fourth profession slot.
                    spMain.Buis_incoming_zone1_profession3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession3_incoming_buis_zone2")){
                    spMain.Buis_incoming_zone2_profession3(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }
                else if(rows.get(position).getCondition().equalsIgnoreCase("profession4_outgoing_buis_zone2")){
                    // Fifth and last profession slot. A condition that reaches past this branch
                    // without a match leaves the tap with no effect.
                    spMain.Buis_outgoing_zone2_profession4(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession4_outgoing_buis_zone1")){
                    spMain.Buis_outgoing_zone1_profession4(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession4_incoming_buis_zone1")){
                    spMain.Buis_incoming_zone1_profession4(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }else if(rows.get(position).getCondition().equalsIgnoreCase("profession4_incoming_buis_zone2")){
                    // Final branch of the chain; after it the handler returns without touching
                    // settings or the Activity.
                    spMain.Buis_incoming_zone2_profession4(rows.get(position).getTitle());
                    Intent i = new Intent(mContext,Filter_Buis_Profile.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("filter","1");
                    ((Activity)mContext).finish();
                }

            }
        });

        // When a view was recycled, this is the same object that came in, now carrying the new
        // text and a new listener.
        return view;
    }

    // Filter the list by title
    public void filter(String charText) {
        // Lowercases with the default locale, the same one used for titles below, so matching is
        // case-insensitive in that locale. A null query would throw NullPointerException here.
        charText = charText.toLowerCase(Locale.getDefault());
        // rows is cleared before refilling, so the visible list is always drawn from allRows in
        // allRows order and never keeps matches from an earlier query.
        rows.clear();
        // An empty query restores every row. A query of only spaces is not empty and keeps only
        // titles that contain those spaces.
        if (charText.length() == 0) {
            // Restores the full set in its original order, undoing any earlier narrowing.
            rows.addAll(allRows);
        }
        else
        {
            // Walks the full snapshot rather than the current rows, so widening a query after
            // narrowing it brings hidden rows back.
            for (RowItem row : allRows)
            {
                // Substring match anywhere in the title: the query Us becomes us, so a title Music
                // (music) matches and Sports (sports) does not. A null title would throw here.
                if (row.getTitle().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    // A row is added once for each time it appears in allRows, so duplicates given
                    // to the constructor stay duplicated in the results.
                    rows.add(row);
                }
            }
        }
        // Tells the attached list to call getCount and getView again; without it the screen would
        // keep showing the old rows while the data had already changed.
        notifyDataSetChanged();
    }

}
