/*
 * Hands picked files to the app as content addresses whose last segment is the file's 0-based
 * index in a shared list. openFile, query and getType each turn the address back into the file; an
 * index past the end of the list yields no file, and onCreate empties the list, so addresses given
 * out before it stop resolving.
 */
package app.major.studio.staff;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone's documents as its picker hands them to an app: a content address for each file the user picked, with
 * the file's name, size and type, readable through the app's content resolver.
 */
public class PhoneFiles extends ContentProvider {

    static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final List<File> FILES = new ArrayList<>();

    /** The address the picker gives the app for the file. */
    static Uri share(File file) {
        FILES.add(file.getAbsoluteFile());
        // Index is size minus one after adding, e.g. the first shared file is "/document/0".
        return Uri.parse("content://" + AUTHORITY + "/document/" + (FILES.size() - 1));
    }

    private static File file(Uri uri) throws FileNotFoundException {
        int index = Integer.parseInt(uri.getLastPathSegment());
        // Addresses beyond the files shared so far fail here, and each caller below turns this
        // into its own empty answer.
        if (index >= FILES.size()) throw new FileNotFoundException(uri.toString());
        return FILES.get(index);
    }

    @Override
    public boolean onCreate() {
        FILES.clear();
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opened read-only, whatever mode the app asks for.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = file(uri);
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // One row per address: the name the picker shows and the length in bytes.
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        try {
            // The type comes from the file's extension alone, e.g. "photo.png" gives "image/png";
            // an unknown extension gives null.
            return URLConnection.guessContentTypeFromName(file(uri).getName());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
