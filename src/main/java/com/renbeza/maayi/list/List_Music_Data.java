/*
 * Shows a fixed catalogue of music genres, instrument names and voice types as a searchable list
 * on a full-screen screen without a title bar. onCreate reads the "filter" and "tag" extras from
 * the launching Intent, builds one RowItem per array entry paired with that filter, and installs
 * one of two adapters selected by the tag's length. A TextWatcher on the search field lowercases
 * each query and forwards it to the adapter installed there. The single choice made in onCreate
 * therefore decides both how rows are shown and how they are searched, and the back button simply
 * finishes the activity.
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
 * Keeps all its state in instance fields set up during onCreate, so a recreated instance rebuilds
 * the whole list again from the array and the Intent.
 */
public class List_Music_Data extends Activity {

	/**
	 * Bound in onCreate to exactly one of the two adapters declared below.
	 */
	ListView list;
	/**
	 * Assigned only when the tag is longer than two characters; otherwise it stays null for the
	 * activity's lifetime.
	 */
	ListViewAdapter adapter;
	/**
	 * Assigned only in the opposite case, so at most one of these two adapter fields is ever
	 * non-null.
	 */
	ListViewAdapter_Filter adapter_filter;
	/**
	 * Its text is read afresh in each afterTextChanged call rather than taken from the Editable
	 * argument passed to that callback.
	 */
	EditText editsearch;

	/**
	 * Each name is passed to RowItem exactly as written, one row per entry in this order. Repeated
	 * names such as "Balaban" or "Flute" therefore give repeated rows, and trailing spaces, as in
	 * "Blues ", stay part of the text. Search lowercases only copies, never these names.
	 */
	private String[] musicDataArray = new String[] { "Brass and Military",
			"Ambient", "Blues ", "Breakbeat", "Cabaret", "Children's",
			"Classical/Art Music", "Country", "Drum and Bass", "Electro",
			"Electronic", "Eurodance", "Folk (Traditional)", "Hardcore",
			"Hi-NRG", "Hip hop", "House", "Industrial", "Jazz", "Latin",
			"Music Hall", "Musical", "Opera", "Pop", "R&B", "Reggae",
			"Religious Music", "Rock (Heavy Metal Punk Rock", "Soundtrack",
			"Techno", "Trance", "Trip hop", "UK garage",
			"List of Music Instruments", "Accordion",
			"Accordion, Button accordion", "Accordion, Cajun accordion",
			"Accordion, Chromatic button accordion",
			"Accordion, Diatonic button accordion",
			"Accordion, Free bass accordion", "Accordion, Piano accordion",
			"Accordion, Schrammel accordion", "Accordion, Steirische Harmonika",
			"Acoustic bass guitar", "Acoustic guitar", "Aeolian harp", "Agida",
			"Agung a tamlang", "Air horn", "Ajaeng", "Alboka", "Alcahuete",
			"Alphorn", "Alto horn", "Alto/contralto voice", "Apinti",
			"Appalachian dulcimer", "Archlute", "Arghul", "Armonica",
			"Arobapá", "Arpeggione", "Ashiko", "Assotor", "Atenteben",
			"Autoharp", "Baboula", "Baglama", "Bagpipe", "Balaban", "Balaban",
			"Balalaika", "Balsié", "Bamboula", "Bandoneón", "Bandura", "Banjo",
			"Banjo mandolin", "Banjo ukulele", "Bansuri", "Barbat", "Bari",
			"Baritone horn", "Baritone ukulele", "Baritone voice",
			"Barrel drum", "Barriles", "Baryton", "Bass drum", "Bass guitar",
			"Bass/basso voice", "Bassoon", "Bawu", "Bayan", "Bazooka",
			"Beatboxing", "Berimbau (Brazil)", "Bifora", "Birbynė",
			"Biwa (Japan)", "Blul", "Bodhrán", "Bombarde", "Bongo drums",
			"Boobam", "Bordonua", "Bouzouki", "Buccina", "Bugle", "Bullroarer",
			"Cajón", "Calliope", "Candombe", "Castrato", "Cavaquinho",
			"Cello (violoncello)", "Chalumeau", "Chapman stick", "Charango",
			"Chenda (Chande)", "Chitarra battente", "Cigar box guitar",
			"Cigar box ukulele", "Cimbalom", "Cimbasso", "Citole", "Cittern",
			"Clapsticks", "Clarinet", "Clarinet, A clarinet",
			"Clarinet, A♭ clarinet", "Clarinet, Alto clarinet",
			"Clarinet, B♭ clarinet", "Clarinet, Bass clarinet",
			"Clarinet, Basset clarinet", "Clarinet, Basset horn",
			"Clarinet, C clarinet", "Clarinet, Clarinette d'amour",
			"Clarinet, Contra-alto clarinet",
			"Clarinet, Contrabass clarinet", "Clarinet, D clarinet",
			"Clarinet, E♭ clarinet", "Clarinet, G clarinet",
			"Clarinet, Octocontra-alto clarinet",
			"Clarinet, Octocontrabass clarinet",
			"Clarinet, Piccolo clarinet", "Clarinet, Sopranino clarinet",
			"Clarinet, Soprano clarinet", "Clarytone", "Classical guitar",
			"Clavichord", "Concert ukulele", "Concertina", "Conch",
			"Conga (Tumbadura)", "Cornamuse", "Cornet", "Cornett", "Cornu",
			"Corrugaphone", "Countertenor", "Cromorne", "Crumhorn", "Crwth",
			"Cuatro", "Cuíca", "Dabakan", "Daf (Dap, Def)", "Dahu",
			"Đàn bầu", "Đàn gáo", "Đàn nguyệt", "Đàn tam thập lục",
			"Đàn tranh", "Đàn tỳ bà", "Danso",
			"Davul (Dahol, Daul, Daouli, Dhaulli)", "Death growl", "Dhaa",
			"Dhimay (Dhimaya)", "Dhol", "Dholak (Dholaki)", "Diddley bow",
			"Didgeridoo", "Dihu", "Dimdi", "Diple (or dvojnice)", "Dizi",
			"Djembe", "Dobro", "Domra", "Double bass (Contrabass)",
			"Double bell euphonium", "Double-neck guitjo",
			"Doulophone/cuprophone", "Drum kit", "Duduk", "Dulcian",
			"Dulcimer", "Dulzaina", "Dung-Dkar", "Dutar", "Duxianqin",
			"Dzhamara", "Eight-string guitar", "Ektara", "Electric cymbalum",
			"Electric guitar", "English horn", "Erhu", "Erxian", "Esraj",
			"Euphonium", "Faglong/Fuglung", "Falsetto", "Fegereng", "Fiddle",
			"Fife", "Firebird (trumpet)", "Fiscorn", "Flabiol", "Flageolet",
			"Flamenco guitar", "Flatt trumpet", "Flugelhorn", "Flumpet",
			"Flute", "Flute", "Flute, Alto flute", "Flute, Bass flute",
			"Flute, Contra-alto flute", "Flute, Contrabass flute",
			"Flute, Double contrabass flute", "Flute, Hyperbass flute",
			"Flute, Subcontrabass flute", "Flute, Western concert flutes",
			"Flutina", "Folgerphone", "Fortepiano", "Fujara", "Fusetar",
			"Gaida", "Garmon", "Gayageum", "Gehu", "Gemshorn", "Geomungo",
			"Gittern", "Gopuz", "Gottuvadhyam", "Gralla", "Guan",
			"Guitar synthesizer", "guitar, 3rd bridge guitar",
			"Guitarra quinta Huapanguera", "Guitarrón", "Guitars:", "Guqin",
			"Gusli", "Guzheng", "Guzheng", "Haegeum", "Hammered dulcimer",
			"Handpan/Hang", "Hano", "Hardanger fiddle", "Harmonica",
			"Harmonico", "Harmonium", "Harp", "Harp guitar", "Harpsichord",
			"Heckelphone", "Hegelong", "Helicon", "Horagai", "Horn/French horn",
			"Hosaphone", "Hotchiku", "Huluhu", "Hulusi", "Human voice", "Hun",
			"Huqin", "Hurdy gurdy", "Igil", "Inci", "Irish bouzouki",
			"Irish flute", "Jarana de son jarocho", "Jarana huasteca",
			"Jarana mosquito", "Jarana segunda", "Jarana tercera", "Jiaohu",
			"Jug", "Kabosy", "Kadlong", "Kagurabue", "Kalaleng", "Kamancha",
			"Kantele", "Kaval", "Kazoo", "Kemenche", "Kèn bầu", "Key bugle",
			"Khene", "Khim", "Khloy", "Khlui", "Kobza", "Kokyū", "Komabue",
			"Komungo", "Koncovka", "Kora", "Koto", "Koudi", "Kubing",
			"Kudyapi", "Kuhlohorn", "Langeleik", "Laruan", "Launeddas",
			"Leiqin", "Lirone", "Lituus", "Livenka", "Lokanga", "Lusheng",
			"Lute", "Lyra (Byzantine)", "Lyra (Cretan)", "Lyre", "Maguhu",
			"Mando-bass", "Mandocello", "Mandola", "Mandolin", "Mandora",
			"Mandore", "Mangtong", "Marimba", "Marovany", "Mellophone",
			"Melodeon", "Melodica", "Mezzo-soprano", "Mijwiz", "Mizmar",
			"Mohan veena", "Morin khuur", "Musette de cour", "Musical bow",
			"Nadaswaram", "Nagak", "Ney", "Nguru", "Nohkan", "Nose flute",
			"Nyckelharpa", "Oboe", "Oboe, Bass/Baritone oboe",
			"Oboe, Contrabass oboe", "Oboe, Cor anglais/English horn",
			"Oboe, Oboe d'amore", "Oboe, Oboe da caccia",
			"Oboe, Piccolo oboe/Oboe musette", "Ocarina",
			"Octave mandolin (Octave mandola)", "Octavin", "Octobass",
			"Ophicleide", "Oud", "Overtone zither", "Paixiao", "Palendag",
			"Pan flute", "Pasiyak or water whistle", "Pavari", "Piano",
			"Piano (pianoforte)", "Pibgorn", "Picco pipe", "Piccolo",
			"Piccolo cello/violoncello piccolo", "Piccolo trumpet",
			"Piccolo violino", "Pipa", "Pipe organ (diaphone pipes)",
			"Pipe organ (flue pipes)", "Pipe organ (free reed pipes)",
			"Pipe organ (reed pipes)", "Pitch pipe", "Piwancha",
			"Pocket cornet", "Pocket trumpet", "Portuguese guitar",
			"Portuguese guitar", "Post horn", "Psaltery", "Pu", "Pulalu",
			"Quatro", "Quena", "Quinticlave", "Rackett", "Rapping",
			"Rauschpfeife", "Ravanahatha", "Rebab", "Rebec", "Recorder",
			"Reed contrabass", "Reed organ", "Requinto jarocho", "Rhaita",
			"Robero", "Roman tuba", "Ruan", "Rudra vina", "Ryuteki", "Sackbut",
			"Saenghwang", "Sallameh", "Samponia", "Sanshin", "Santoor",
			"Sanxian", "Sarangi", "Saratovskaya garmonika", "Sarod",
			"Sarrusophones", "Saung", "Saw sam sai", "Saxhorn", "Saxophone",
			"Saxophone, Alto saxophone", "Saxophone, Baritone saxophone",
			"Saxophone, Bass saxophone", "Saxophone, C melody saxophone",
			"Saxophone, C Soprano saxophone", "Saxophone, Contrabass saxophone",
			"Saxophone, Mezzo-soprano saxophone (Alto in F)",
			"Saxophone, Sopranino saxophone", "Saxophone, Soprano saxophone",
			"Saxophone, Soprillo", "Saxophone, Subcontrabass saxophone",
			"Saxophone, Tenor saxophone", "Saxophone, Tubax",
			"Saxophone, Xaphoon", "Saxotromba", "Saxtuba", "Saz",
			"Scat singing", "Schwyzerörgeli", "Se", "Serpent", "Setar (lute)",
			"Seven-string guitar", "Shakuhachi", "Shamisen", "Shankha", "Shawm",
			"Shehnai", "Sheng", "Shinobue", "Shō", "Shofar", "Shvi", "Siku",
			"Siren", "Sitar", "Sitarla", "Slide guitar", "Slide trumpet",
			"Slide trumpet, Baroque slide trumpet",
			"Slide trumpet, Medieval slide trumpet",
			"Slide trumpet, Renaissance slide trumpet", "Slide whistle",
			"Sodina", "Sopila", "Sopranino mandolin", "Soprano",
			"Soprano ukulele", "Sorna", "Sousaphone", "Sralai", "Steel guitar",
			"Steelpan", "Stroh violin", "Sudrophone", "Suling", "Suona",
			"Superbone", "Swordblade", "Tabor pipe", "Taepyeongso",
			"Tailed bridge guitar", "Tamburitza", "Tanpura", "Tar (lute)",
			"Tarogato", "Tea chest bass", "Tembûr", "Tenor", "Tenor ukulele",
			"Tenor viola", "Tenora", "Theorbo", "Throat singing", "Tible",
			"Timple", "Tin whistle", "Toasting", "Tonette", "Tres", "Triangle",
			"Trikiti", "Tro", "Trombones", "Tromboon", "Trompeta china",
			"Trumpet", "Trumpet marine/tromba marina",
			"Trumpet, Baroque trumpet", "Trumpet, Bass trumpet",
			"Trumpet, Bass trumpet", "Trumpet, Rotary valve trumpet",
			"Trumpet, Soprano trumpet", "Tsymbaly", "Tuba", "Tuba, Bass tuba",
			"Tuba, Contrabass tuba", "Tuba, Subcontrabass tuba",
			"Tube trumpet", "Tuhu (China)", "Tumpong", "Tungso", "Tutek",
			"Twelve-string guitar", "Txistu", "Uilleann pipes", "Ukulele",
			"Valiha", "Veena", "Venu", "Vertical viola ", "Vichitra vina",
			"Vielle", "Vienna horn", "Vihuela", "Vihuela",
			"Viol (also called viola da gamba)", "Viola", "Viola d'amore",
			"Viola da gamba", "Violin", "Violotta", "Vocal percussion",
			"Vuvuzela", "Wagner tuba", "Washint", "Washtub bass", "Whamola",
			"Whip", "Whistle", "Willow flute", "Wood block", "Xalam/Khalam",
			"Xiao", "Xun", "Xylophone", "Yangqin", "Yaylı tanbur", "Yazheng",
			"Yodel", "Yotar", "Yotar", "Yu", "Zhaleika", "Zhonghu",
			"Zhuihu", "Zither", "Zufolo", "Zugtrompette", "Zurna (Turkey)" };

	/**
	 * Bound to the back_to_profile view; its click handler does nothing but close this screen.
	 */
	private Button mBtnBackToList;
	/**
	 * Holds the RowItems built in onCreate, one per musicDataArray entry and in the same order,
	 * and is handed to the chosen adapter's constructor.
	 */
	ArrayList<RowItem> arraylist = new ArrayList<RowItem>();
	/**
	 * Replaced in onCreate by getStringExtra, which yields null when the Intent has no "filter"
	 * extra, so this empty default never reaches a row.
	 */
	private String filter = "";
	/**
	 * Also replaced in onCreate; the "1" default is never used for the adapter choice, because the
	 * extra's value, or null, overwrites it first.
	 */
	private String tag = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, since Android refuses window feature requests after
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_main);
		mBtnBackToList = (Button) findViewById(R.id.back_to_profile);
		mBtnBackToList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ends the activity and returns to whatever started it, with no result set.
				finish();
			}
		});
		list = (ListView) findViewById(R.id.listview);

		// Both extras are read only here; a tag extra is needed, because tag.length() is evaluated
		// just below and again on every keystroke.
		Intent i = getIntent();
		filter = i.getStringExtra("filter");
		tag = i.getStringExtra("tag");

		// Every row gets the same filter string; for example, with filter "x" the rows begin
		// ("Brass and Military", "x"), ("Ambient", "x") and continue in array order.
		for (int j = 0; j < musicDataArray.length; j++) {
			RowItem row = new RowItem(musicDataArray[j], filter);
			arraylist.add(row);
		}

		// A tag longer than two characters selects the plain adapter, otherwise the filter adapter
		if (tag.length() > 2) {
			// Built only after the loop has finished, so the adapter receives the complete row
			// list from its constructor.
			adapter = new ListViewAdapter(List_Music_Data.this, arraylist);
			list.setAdapter(adapter);
		} else {
			// Same row list as the other branch; only the adapter class differs, and so does which
			// field later receives search queries.
			adapter_filter = new ListViewAdapter_Filter(List_Music_Data.this,
					arraylist);
			list.setAdapter(adapter_filter);
		}

		editsearch = (EditText) findViewById(R.id.search);

		// Capture Text in EditText
		editsearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable arg0) {
				// Lowercased with the device's default locale, so typing "Jazz" sends "jazz", and
				// clearing the field sends an empty string to the adapter.
				String text = editsearch.getText().toString().toLowerCase(
						Locale.getDefault());

				// Repeats the onCreate test because only the adapter created there exists: with
				// tag "12" (length 2) adapter_filter is used, and with tag "123" (length 3)
				// adapter is used.
				if (tag.length() > 2)
					adapter.filter(text);
				else
					adapter_filter.filter(text);
			}

			// No work is done before or during a change; all filtering waits until
			// afterTextChanged, once the edit is complete.
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			// Left empty for the same reason; TextWatcher requires all three callbacks even though
			// only afterTextChanged is used.
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}
		});
	}
}
