/*
 * OkHttp request body that streams a content Uri through a ContentResolver instead of reading it
 * into memory first. The stream is opened inside writeTo, so each write, including a retried one,
 * reads the content again from the start. The length is reported as unknown.
 */
package app.major.studio.api.utils;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** 
 * RequestBody that works directly with Streams, so doesn't load the whole file into the Memory, suitable for Android.
 */
public class UriRequestBody extends RequestBody {
    private final MediaType contentType;
    private final ContentResolver contentResolver;
    private final Uri uri;
 
    public UriRequestBody(MediaType contentType, ContentResolver contentResolver, Uri uri){
        Objects.requireNonNull(uri, "uri == null");

        this.contentType = contentType;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
 
    @Override
    public MediaType contentType() {
        return contentType;
    }
 
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStream is = contentResolver.openInputStream(uri);
        // try-with-resources closes the Okio source, and with it the underlying InputStream, even
        // when writeAll throws.
        try (Source source = Okio.source(is)) {
            sink.writeAll(source);
        }
    }

    @Override public long contentLength() throws IOException {
        // -1 tells OkHttp the length is unknown, so the body is sent without a Content-Length
        // header, using chunked transfer encoding.
        return -1;
    }
}
