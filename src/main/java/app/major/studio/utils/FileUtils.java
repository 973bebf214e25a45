/*
 * Helpers for files and content URIs. They create temporary capture files in the app cache, read a
 * URI's name, size and MIME type, re-encode an image URI as JPEG bytes, grab a frame from a video
 * and convert URI contents or bytes to Base64. The JPEG step is available as a blocking call and
 * as a background task that reports through CompressImageUriToByteArrayListener.
 */
package app.major.studio.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class FileUtils {

    public static File createImageFile(Context context) throws IOException {
        return createFile(context, ".jpg");
    }

    public static File createVideoFile(Context context) throws IOException {
        return createFile(context, ".mp4");
    }

    /**
     * The current time in milliseconds becomes the prefix. createTempFile adds its own unique part
     * before the extension, so two calls in the same millisecond still get different files in the
     * cache directory.
     */
    public static File createFile(Context context, String extension) throws IOException {
        File storageDir = context.getCacheDir();
        String timeStamp = String.valueOf(Calendar.getInstance().getTimeInMillis());
        return File.createTempFile(timeStamp, extension, storageDir);
    }

    /**
     * Uses DISPLAY_NAME from the first row. With no cursor or no row, the current time in
     * milliseconds serves as the name.
     */
    public static String getUriFileName(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            boolean hasRow = cursor.moveToFirst();
            String name = hasRow ? cursor.getString(column) : null;
            cursor.close();
            if (hasRow) return name;
        }
        return String.valueOf(Calendar.getInstance().getTime().getTime());
    }

    /**
     * Returns the size in whole kilobytes, truncated, so 1500 bytes give 1. A missing file gives
     * 0, and an unknown length (-1) also comes out as 0 after the integer division.
     */
    public static long getUriFileSize(ContentResolver contentResolver, Uri uri) {
        AssetFileDescriptor afd;
        try {
            afd = contentResolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            return 0;
        }

        long length = afd.getLength();
        try {
            afd.close();
        } catch (IOException ignore) {
        }
        return length / 1024;
    }

    public static String getUriFileType(ContentResolver contentResolver, Uri uri) {
        return contentResolver.getType(uri);
    }

    public static Uri getUriFromFile(File file) {
        return Uri.fromFile(file);
    }

    public static void compressImageUriToByteArray(ContentResolver contentResolver,
                                                   Uri uri,
                                                   CompressImageUriToByteArrayListener listener) {
        compressImageUriToByteArray(contentResolver, uri, 50, listener);
    }

    /**
     * Runs the blocking compression on AsyncTask's shared executor. Either listener method is then
     * called on that background thread, not the main thread.
     */
    public static void compressImageUriToByteArray(ContentResolver contentResolver,
                                                   Uri uri,
                                                   int quality,
                                                   CompressImageUriToByteArrayListener listener) {
        AsyncTask.execute(() -> {
            byte[] byteArray = compressImageUriToByteArraySynchronously(contentResolver, uri, quality);
            if (byteArray == null) listener.onError();
            else listener.onComplete(byteArray);
        });
    }

    public static byte[] compressImageUriToByteArraySynchronously(ContentResolver contentResolver, Uri uri) {
        return compressImageUriToByteArraySynchronously(contentResolver, uri, 50);
    }

    public static byte[] compressImageUriToByteArraySynchronously(ContentResolver contentResolver, Uri uri, int quality) {
        try {
            // Asks to keep read and write access to the URI. URIs that do not offer persistable
            // access throw SecurityException, which is ignored because the stream may still open.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException ignore) {
        }

        InputStream stream;
        try {
            stream = contentResolver.openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        try {
            if (stream != null) stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Content that BitmapFactory cannot decode returns null, which the async variant reports
        // through onError.
        if (bitmap == null) return null;

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Always re-encodes as JPEG whatever the source format is, with quality from 0 to 100 and
        // 50 in the shorter overloads.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    public interface CompressImageUriToByteArrayListener {
        void onComplete(byte[] byteArray);

        void onError();
    }

    /**
     * Извлечение кадра из видео по ссылке на файл
     *
     * @param context - context
     * @param uri     - ссылка на видео
     * @return - кадр из видео
     */
    public static Bitmap getUriVideoThumbnail(Context context, Uri uri) {
        // Only MIME types containing "video" are read; any other type or an unknown type returns
        // null. Errors from setDataSource reach the caller, and the retriever is released either
        // way.
        String type = getUriFileType(context.getContentResolver(), uri);
        if (type != null && type.contains("video")) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(context, uri);
                // With no time argument, the retriever picks a representative frame of its own
                // choosing.
                return mediaMetadataRetriever.getFrameAtTime();
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignore) {
                }
            }
        } else return null;
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks before encoding. A missing file
     * throws FileNotFoundException from openInputStream.
     */
    public static String convertUriToBase64(ContentResolver contentResolver, Uri uri) throws IOException {
        InputStream stream = contentResolver.openInputStream(uri);
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        byte[] b = new byte[1024];
        int len;
        try {
            while ((len = stream.read(b)) != -1) {
                byteBuffer.write(b, 0, len);
            }
        } finally {
            if (stream != null) stream.close();
        }
        byte[] byteArray = byteBuffer.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks; NO_WRAP would give a single line.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static String convertByteArrayToBase64(byte[] byteArray) {
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
