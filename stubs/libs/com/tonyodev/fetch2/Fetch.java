/*
 * Runs each queued request on a fixed thread pool sized by the configured limit and writes the
 * whole reply into its file. Events reach listeners through main-thread posts, which are dropped
 * once this Fetch is closed. Unlike the Fetch2 library, nothing is stored, paused or resumed, and
 * a download is never split into blocks.
 */
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in replacement for the Fetch2 library's Fetch (own code, written from the callers): downloads each request's
 * url into its file with OkHttp, at most the configured number at once, and tells the listeners on the main thread.
 */
public class Fetch {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor;
    private volatile boolean closed;

    private Fetch(FetchConfiguration configuration) {
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
    }

    /** Makes Fetch instances, as the library's companion of the same name does. */
    public static class Impl {
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Fetch(configuration);
        }
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    /** Queues the download; func gets the request once queued, errorFunc the error when this Fetch is closed. */
    public void enqueue(Request request, Func<Request> func, Func<Error> errorFunc) {
        if (closed) {
            Error error = new Error(new IllegalStateException("Fetch is closed"), null);
            mainHandler.post(() -> errorFunc.call(error));
            return;
        }
        Download download = new Download(request);
        post(listener -> listener.onAdded(download));
        post(listener -> listener.onQueued(download, false));
        mainHandler.post(() -> func.call(request));
        executor.execute(() -> run(download));
    }

    /** Stops running downloads; no listener is called after this. */
    public void close() {
        closed = true;
        executor.shutdownNow();
        client.dispatcher().cancelAll();
    }

    private void run(Download download) {
        Request request = download.request;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                Error error = new Error(new IOException("HTTP " + response.code()), new Error.Response(body.string()));
                post(listener -> listener.onError(download, error, error.getThrowable()));
                return;
            }
            // Always reports an empty block list and zero blocks, where the library reports the
            // file's blocks.
            post(listener -> listener.onStarted(download, Collections.emptyList(), 0));
            File file = new File(request.file);
            file.getParentFile().mkdirs();
            long total = body.contentLength();
            long start = SystemClock.elapsedRealtime();
            long lastReport = start;
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= 1000) {
                        lastReport = now;
                        long speed = done * 1000 / (now - start);
                        long eta = total > 0 && speed > 0 ? (total - done) * 1000 / speed : -1;
                        post(listener -> listener.onProgress(download, eta, speed));
                    }
                }
            }
            post(listener -> listener.onCompleted(download));
        } catch (IOException e) {
            Error error = new Error(e, null);
            post(listener -> listener.onError(download, error, e));
        }
    }

    /** Calls every listener with the event on the main thread, unless closed by then. */
    private void post(Event event) {
        mainHandler.post(() -> {
            if (closed) return;
            for (FetchListener listener : listeners) {
                event.send(listener);
            }
        });
    }

    private interface Event {
        void send(FetchListener listener);
    }
}
