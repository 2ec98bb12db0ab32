/*
 * Acts as MediaStore for these tests, with all kinds of media in one in-memory SQLite table. Each
 * row is tagged with its Uri's second path segment, and query and delete add that tag to every
 * filter. Insert and delete notify the Uri, and query registers for those notifications, so lists
 * watching the resolver see the change.
 */
package com.app.feature.filescan;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * MediaStore for the tests: one in-memory table; the Uri's second segment (images, video, audio)
 * is the kind of each row.
 */
public class TestMediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider instance starts empty.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, _display_name TEXT,"
                + " date_modified INTEGER, duration INTEGER, mime_type TEXT, _size INTEGER)");
        return true;
    }

    private static String where(String selection) {
        // For example, the selection "_id=?" becomes "kind = ? AND (_id=?)". The brackets keep an
        // OR in the caller's selection from escaping the kind filter.
        return "kind = ?" + (selection == null ? "" : " AND (" + selection + ")");
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] all = new String[n + 1];
        all[0] = uri.getPathSegments().get(1);
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, all, 1, n);
        }
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query("files", projection, where(selection), args(uri, selectionArgs), null, null, sortOrder);
        // Changes notified on this Uri reach observers of the cursor, which lets the lists reload
        // after a deletion.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values.put("kind", uri.getPathSegments().get(1));
        long id = db.insert("files", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete("files", where(selection), args(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change no row and report 0.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
