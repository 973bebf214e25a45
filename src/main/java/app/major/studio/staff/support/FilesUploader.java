/*
 * uploadFiles packs the record oid, file URIs, note and compress flag into an intent and adds the
 * file type oid only when one is given. It starts FilesUploadingService as a foreground service
 * and then calls the listener. The listener hears only that the upload started, not when it
 * finishes.
 */
package app.major.studio.staff.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import app.major.studio.staff.screen.files.add_file.FilesUploadingService;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the background upload of attached files (FilesUploadingService) and tells the listener it has begun.
 */
public class FilesUploader {

    public static final FilesUploader INSTANCE = new FilesUploader();

    public void uploadFiles(Activity activity, long oid, List<Uri> files, Long fileTypeOid, String note,
                            boolean compress, OnFilesUploadingStartedListener listener) {
        // The URIs are copied into an ArrayList because putParcelableArrayListExtra requires that
        // type.
        Intent intent = new Intent(activity, FilesUploadingService.class)
                .putExtra(FilesUploadingService.OID_INTENT_KEY, oid)
                .putParcelableArrayListExtra(FilesUploadingService.FILES_INTENT_KEY, new ArrayList<>(files))
                .putExtra(FilesUploadingService.NOTE_INTENT_KEY, note)
                .putExtra(FilesUploadingService.COMPRESS_FILES_INTENT_KEY, compress);
        // This putExtra call takes a primitive long, so a null would fail to unbox. Without the
        // extra, the service receives no file type.
        if (fileTypeOid != null) {
            intent.putExtra(FilesUploadingService.FILE_TYPE_OID_INTENT_KEY, fileTypeOid);
        }
        // On newer Android versions, a service started this way must call startForeground shortly
        // after it starts.
        ContextCompat.startForegroundService(activity, intent);
        // Called right after the start request, before any upload work has run.
        if (listener != null) {
            listener.onFilesUploadingStart();
        }
    }

    /** Told when an upload starts; kept in a fragment's arguments, hence Parcelable. */
    public interface OnFilesUploadingStartedListener extends Parcelable {
        void onFilesUploadingStart();
    }
}
