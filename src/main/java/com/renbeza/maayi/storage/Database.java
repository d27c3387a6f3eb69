/*
 * Keeps the app's local SQLite store: received replies with sender details and a read flag, a
 * second reply table without that flag, per-udid send and receive counters, and a list of friend
 * udids. The four tables are created on first open by onCreate. Every other method opens the
 * helper's database, runs one query or write, and most close it again. The readers over both reply
 * tables each return one column of all rows as a list, so callers pair values by list position.
 * Counters in send_data are stored and returned as strings, read from the first matching row.
 */
package com.renbeza.maayi.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class Database extends SQLiteOpenHelper {
	/**
	 * Table name joined into the receive_reply SELECTs below; it must match the name created in
	 * onCreate, or those queries fail at run time.
	 */
	String receive_reply = "receive_reply";
	
	String archieve = "archieve";
	
	String time_table="time_table";
	
	/**
	 * Same role for the receive_reply_update readers.
	 */
	String receive_reply_update = "receive_reply_update";
	
	String tracker_list;
	
	/**
	 * Used by getFriendList and InsertFreindsData, while getFriendCount and deleteFreindData write
	 * friend_data literally, so a rename must change both places.
	 */
	String FRIENDS_TABLE="friend_data";
	
	private int count;
	private final Context fContext;

	public Database(Context context) {
		// Version 3 is compared with the version stored in the file: a new file runs onCreate, and
		// an older stored version runs the four-argument onUpgrade.
		super(context, "Maayi_DB.db", null, 3);
		fContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order fixes the indexes the getters read: 0 id, 1 message, 2 date, 3 location, 4
		// phone, 5 phone_later, 6 email, 7 name, 8 imei, 9 udid, 10 read; adding a column before
		// read shifts every later index.
		String table_receive = "create table receive_reply(id VARYING CHARACTER,message String,date String,location String,phone VARYING CHARACTER,phone_later VARYING CHARACTER,email String,name String,imei String,udid String,read String)";

		// Same first ten columns as receive_reply, without read, so the _update getters reuse
		// indexes 0 to 9.
		String table_receive_update = "create table receive_reply_update(id VARYING CHARACTER,message String,date String,location String,phone VARYING CHARACTER,phone_later VARYING CHARACTER,email String,name String,imei String,udid String)";

	 	// VARYING CHARACTER contains CHAR and gets TEXT affinity, but String matches none of
	 	// SQLite's affinity keywords and gets NUMERIC affinity, so a value such as "5" is stored
	 	// as integer 5 and getString still returns "5".
	 	String table_send_data = "create table send_data(udid String,send_count String,receive_count String)";

		String table_Friend = "create table friend_data(udid String)";
		 
		// Runs only when the file has no tables yet; no table has a key or unique constraint, so
		// every insert adds a row even for a repeated id or udid.
		db.execSQL(table_receive);
		db.execSQL(table_receive_update);
		db.execSQL(table_send_data);
		db.execSQL(table_Friend);
		
	}

	/**
	 * Makes no schema change, so a file opened from an older version keeps the tables it already
	 * had.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Returns the message column (index 1) of every receive_reply row, or an empty list for an
	 * empty table; the query has no ORDER BY, so pairing this list with the other getters by
	 * position assumes no write happens between the calls.
	 */
	public ArrayList<String> getReceiveMessage() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		// moveToFirst is false on an empty result, which skips the do-while that would otherwise
		// read before any row.
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(1));
			} while (cursor.moveToNext());
		}
		cursor.close();
		// Closes the helper's database; the next getReadableDatabase or getWritableDatabase call
		// reopens it.
		sqLiteDatabase.close();
		return name;
	}

	/**
	 * Returns every stored friend udid, duplicates included, since InsertFreindsData does not
	 * check for an existing row.
	 */
	public ArrayList<String> getFriendList() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + FRIENDS_TABLE, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}



	/**
	 * Index 0 is id, which the insert methods store trimmed.
	 */
	public ArrayList<String> getReceiveId() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	/**
	 * Index 2 holds date exactly as the caller passed it; no parsing or formatting happens here.
	 */
	public ArrayList<String> getReceiveDate() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(2));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public void delete(String id) {
		// Matches the id column, not udid. Every row with that id is removed, since id is not
		// unique.
		String fetchdata = "delete from receive_reply where id=?";
		System.out.println("query" + fetchdata);
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.execSQL(fetchdata, new Object[] { String.valueOf(id) });
		sqLiteDatabase.close();

	}

	public ArrayList<String> getReceivelocation() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		System.out.println("checkabcd" + cursor.getCount());
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(3));
				System.out.println(cursor.getString(3));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceivePhone() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(4));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceivePhone_later() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(5));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveEmail() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(6));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveName() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(7));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	/**
	 * imei sits before udid in the table, so this reads index 9 while getReceiveImei reads 8.
	 */
	public ArrayList<String> getReceiveUDid() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(9));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	/**
	 * Index 10 is read, the one column receive_reply_update lacks; values are whatever strings
	 * receive_insertData or update_read_status wrote.
	 */
	public ArrayList<String> getReceiveReadStat() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(10));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveImei() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + receive_reply, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(8));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	/**
	 * Adds one receive_reply row; a null id throws NullPointerException at trim before the insert,
	 * while any other null argument is stored as NULL.
	 */
	public void receive_insertData(String id, String message, String date, String location, String phone,
								   String phone_later, String email, String name, String imei, String udid, String read) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		// Trimming turns " 42 " into "42"; update_read_status and delete compare id exactly, so
		// they must be given the trimmed form.
		values.put("id", id.trim());
		values.put("message", message);
		values.put("date", date);
		values.put("location", location);
		values.put("phone", phone);
		values.put("phone_later", phone_later);
		values.put("email", email);
		values.put("name", name);
		values.put("imei", imei);
		values.put("udid", udid);
		values.put("read", read);
		// insert returns -1 on failure instead of throwing, and the result is dropped here, so the
		// caller learns nothing of a failed write.
		sqLiteDatabase.insert("receive_reply", null, values);
		sqLiteDatabase.close();
	}

	/**
	 * Sets read on every row whose id equals the argument; String.valueOf turns a null id into the
	 * text "null", which matches only a row stored with that text.
	 */
	public void update_read_status(String id, String read) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		System.out.println("update"+id);
		values.put("read", read);
		// update returns the number of rows changed, 0 when the id is absent.
		int rows =sqLiteDatabase.update("receive_reply", values, "id=?", new String[] { String.valueOf(id) });
		System.out.println("id"+rows);
		sqLiteDatabase.close();
	}

	/**
	 * Appends a friend row without consulting getFriendCount, so two calls for one udid store two
	 * rows.
	 */
	public void InsertFreindsData(String udid)
	{
		SQLiteDatabase sqliteDatabase=this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("udid", udid);
		sqliteDatabase.insert(FRIENDS_TABLE, null, values);
		sqliteDatabase.close();
	}

	/**
	 * Starts the counters for a udid; a second call adds another row, and the select_data_ methods
	 * then read only the first match.
	 */
	public void send_data_insert(String udid, String send_count,
			String receive_count) {
		SQLiteDatabase sqliteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("udid", udid);
		values.put("send_count", send_count);
		values.put("receive_count", receive_count);
		sqliteDatabase.insert("send_data", null, values);
		sqliteDatabase.close();
	}

	/**
	 * Returns send_count (index 1) of the first send_data row for udid, or "" when none exists;
	 * after send_data_insert("u1", "3", "0") it returns "3". This method and the other counting
	 * lookups below leave the database open.
	 */
	public String select_data_send(String udid) {
		String number = "";
		String fetchdata = "select * from send_data where udid=?";
		Cursor cursor = this.getReadableDatabase().rawQuery(fetchdata, new String[] { String.valueOf(udid) });
		if (cursor.moveToFirst()) {
			number = cursor.getString(1);
		}
		cursor.close();
		return number;

	}

	/**
	 * Same lookup, reading receive_count at index 2; with the row above it returns "0".
	 */
	public String select_data_recieve(String udid) {
		String number = "";
		String fetchdata = "select * from send_data where udid=?";
		Cursor cursor = this.getReadableDatabase().rawQuery(fetchdata, new String[] { String.valueOf(udid) });
		if (cursor.moveToFirst()) {
			number = cursor.getString(2);

		}
		cursor.close();
		return number;
	}

	/**
	 * Counts send_data rows for udid; 0 means update_send and update_recieve change nothing until
	 * send_data_insert runs.
	 */
	public int getcount(String udid) {
		String fetchdata = "select * from send_data where udid=?";
		Cursor cursor = this.getReadableDatabase().rawQuery(fetchdata, new String[] { String.valueOf(udid) });
		int rows = cursor.getCount();
		cursor.close();
		return rows;
	}

	/**
	 * Counts friend_data rows for udid; the result can exceed 1 after repeated InsertFreindsData
	 * calls.
	 */
	public int getFriendCount(String udid)
	{
		String fetchdata = "select * from friend_data where udid=?";
		Cursor cursor = this.getReadableDatabase().rawQuery(fetchdata, new String[] { String.valueOf(udid) });
		int rows = cursor.getCount();
		cursor.close();
		return rows;
	}

	/**
	 * Counts receive_reply_update rows with this udid, matched on udid rather than id.
	 */
	public int getcount_in_update_table(String udid) {
		String fetchdata = "select * from receive_reply_update where udid=?";
		Cursor cursor = this.getReadableDatabase().rawQuery(fetchdata, new String[] { String.valueOf(udid) });
		System.out.println("check this please " + cursor.getCount());
		int rows = cursor.getCount();
		cursor.close();
		return rows;
	}

	/**
	 * Overwrites send_count on every send_data row for udid; no arithmetic happens here, so the
	 * caller computes the new total, for example reading "3" with select_data_send and writing
	 * "4".
	 */
	public void update_send(String udid, String send_count) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("send_count", send_count);
		sqLiteDatabase.update("send_data", values, "udid=?", new String[] { String.valueOf(udid) });
		sqLiteDatabase.close();
	}

	/**
	 * Changes receive_count on every send_data row for udid. When none matches, nothing is
	 * written.
	 */
	public void update_recieve(String udid, String receive_count) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("receive_count", receive_count);
		sqLiteDatabase.update("send_data", values, "udid=?", new String[] { String.valueOf(udid) });
		sqLiteDatabase.close();
	}

	/**
	 * The _update readers repeat the receive_reply readers against receive_reply_update with the
	 * same column indexes and the same empty-list result for an empty table.
	 */
	public ArrayList<String> getReceiveMessage_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(1));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveId_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(0));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveDate_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(2));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceivelocation_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(3));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceivePhone_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(4));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceivePhone_later_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(5));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveEmail_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(6));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveName_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(7));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveUDid_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(9));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	public ArrayList<String> getReceiveimei_update() {
		ArrayList<String> name = new ArrayList<String>();
		SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM "
				+ receive_reply_update, null);
		if (cursor.moveToFirst()) {
			do {
				name.add(cursor.getString(8));
			} while (cursor.moveToNext());
		}
		cursor.close();
		sqLiteDatabase.close();
		return name;
	}

	/**
	 * Adds a receive_reply_update row with the same trim of id and the same NullPointerException
	 * on a null id; there is no read column to set.
	 */
	public void receive_insertData_update(String id, String message,
			String date, String location, String phone, String phone_later,
			String email, String name, String imei, String udid) {
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("id", id.trim());
		values.put("message", message);
		values.put("date", date);
		values.put("location", location);
		values.put("phone", phone);
		values.put("phone_later", phone_later);
		values.put("email", email);
		values.put("name", name);
		values.put("imei", imei);
		values.put("udid", udid);
		System.out.println("values" + message);
		sqLiteDatabase.insert("receive_reply_update", null, values);
		sqLiteDatabase.close();
	}


	/**
	 * Removes every receive_reply_update row for udid, matched on udid rather than on id as delete
	 * does.
	 */
	public void delete_update_table(String udid) {
		String fetchdata = "delete from receive_reply_update where udid=?";
		System.out.println("query" + fetchdata);
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.execSQL(fetchdata, new Object[] { String.valueOf(udid) });
		sqLiteDatabase.close();
	}

	/**
	 * Removes every friend_data row for udid, so duplicates left by InsertFreindsData go in one
	 * call.
	 */
	public void deleteFreindData(String udid)
	{
		String fetchdata = "delete from friend_data where udid=?";
		System.out.println("query" + fetchdata);
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.execSQL(fetchdata, new Object[] { String.valueOf(udid) });
		sqLiteDatabase.close();
	}

	// Clears every row of receive_reply_update.
	public void onUpgrade() {
		// Overloads rather than overrides the framework callback, so it runs only when called
		// directly; delete with a null where clause removes all rows but keeps the table.
		SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
		sqLiteDatabase.delete("receive_reply_update", null, null);
		sqLiteDatabase.close();

	}
}
