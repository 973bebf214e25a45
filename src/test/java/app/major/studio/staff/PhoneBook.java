/*
 * Records contacts in one shared, ordered list of ContentValues rows: the app's own inserts go in
 * through insert, and save plays the contacts app turning an insert-or-edit intent into a contact
 * row followed by its data rows. Ids are 1-based positions in that list, so a row's id stays valid
 * until onCreate empties the list for a new provider.
 */
package app.major.studio.staff;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Intents.Insert;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's contacts provider (AppHost registers it): keeps the rows the app inserts, and those its contacts app
 * saves (save).
 */
public class PhoneBook extends ContentProvider {

    /**
     * Holds both kinds of row: plain contact rows, marked by a null account name, and data rows
     * that point back to one through RAW_CONTACT_ID.
     */
    public static final List<ContentValues> ROWS = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // A new provider instance starts with an empty book, so ids count from 1 again.
        ROWS.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ROWS.add(values);
        // The id is the row's 1-based position just after adding, e.g. the first insert into an
        // empty list gives id 1.
        return ContentUris.withAppendedId(uri, ROWS.size());
    }

    /**
     * The contacts app, handed an ACTION_INSERT_OR_EDIT: saves its name, company, job title, e-mail and data rows
     * (phones, photo) as a new contact, one row a kind, and tells what it saved.
     */
    public static String save(Intent intent) {
        String[][] fields = {{StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME, Insert.NAME},
                {Organization.CONTENT_ITEM_TYPE, Organization.COMPANY, Insert.COMPANY},
                {Organization.CONTENT_ITEM_TYPE, Organization.TITLE, Insert.JOB_TITLE},
                {Email.CONTENT_ITEM_TYPE, Email.ADDRESS, Insert.EMAIL}};
        // Keyed by MIME type, so company and job title share a single organization row; fields
        // whose extra is absent add nothing.
        Map<String, ContentValues> kinds = new LinkedHashMap<>();
        for (String[] field : fields) {
            if (intent.getStringExtra(field[2]) == null) continue;
            ContentValues row = kinds.computeIfAbsent(field[0], kind -> new ContentValues());
            row.put(Data.MIMETYPE, field[0]);
            row.put(field[1], intent.getStringExtra(field[2]));
        }
        List<ContentValues> rows = new ArrayList<>(kinds.values());
        if (intent.hasExtra(Insert.DATA)) rows.addAll(intent.<ContentValues>getParcelableArrayListExtra(Insert.DATA));
        ContentValues contact = new ContentValues();
        contact.putNull(RawContacts.ACCOUNT_NAME);
        ROWS.add(contact);
        // The contact's id is its own position, counted the same way as insert's ids, e.g. 3 when
        // two rows came before it.
        long id = ROWS.size();
        List<String> shown = new ArrayList<>();
        for (ContentValues row : rows) {
            for (String key : row.keySet()) {
                // Binary values are listed as "(photo)"; the MIME type and non-text values are
                // left out, e.g. a name "Ann" and company "Acme" give "Ann, Acme".
                if (row.get(key) instanceof byte[]) shown.add("(photo)");
                else if (row.get(key) instanceof String text && !key.equals(Data.MIMETYPE)) shown.add(text);
            }
            // Set after the row is read, so the id never shows up in the returned text.
            row.put(Data.RAW_CONTACT_ID, id);
            ROWS.add(row);
        }
        return String.join(", ", shown);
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
