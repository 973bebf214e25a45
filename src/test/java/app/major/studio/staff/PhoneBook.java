package app.major.studio.staff;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The phone's contacts provider (AppHost registers it): keeps the rows the app inserts. */
public class PhoneBook extends ContentProvider {

    public static final List<ContentValues> ROWS = new ArrayList<>();

    @Override
    public boolean onCreate() {
        ROWS.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ROWS.add(values);
        return ContentUris.withAppendedId(uri, ROWS.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
