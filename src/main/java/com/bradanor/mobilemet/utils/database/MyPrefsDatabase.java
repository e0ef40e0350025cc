/*
 * Keeps the places the user picked in a one-table SQLite database, prefs.db, at schema version 1.
 * addPlace writes a row keyed by place id, and getPlaces reads every row back sorted by name. The
 * helper opens the database on the first read or write, not in the constructor.
 */
package com.bradanor.mobilemet.utils.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The places the user has chosen before, for the place chooser.
 */
public class MyPrefsDatabase extends SQLiteOpenHelper
{
	public MyPrefsDatabase(Context context)
	{
		super(context, "prefs.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// _id holds the place id and is the primary key, so the replace in addPlace matches rows
		// on it.
		db.execSQL("CREATE TABLE places (_id TEXT PRIMARY KEY, name TEXT, latitude REAL, longitude REAL, details TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	/**
	 * Columns in this order: _id (the place id), name, latitude, longitude, details.
	 */
	public Cursor getPlaces()
	{
		// The caller owns the returned cursor and must close it.
		return getReadableDatabase().rawQuery("SELECT _id, name, latitude, longitude, details FROM places ORDER BY name", null);
	}

	/**
	 * Adds a place, or replaces the one with the same id.
	 */
	public void addPlace(String placeId, String name, double latitude, double longitude, String details)
	{
		ContentValues values = new ContentValues();
		values.put("_id", placeId);
		values.put("name", name);
		values.put("latitude", latitude);
		values.put("longitude", longitude);
		values.put("details", details);
		getWritableDatabase().insertWithOnConflict("places", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}
}
