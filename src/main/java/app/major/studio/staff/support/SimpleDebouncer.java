package app.major.studio.staff.support;

import android.os.Handler;
import android.os.Looper;

/**
 * Passes on only the last value given to call once no new one has come for the delay, e.g. to
 * start a lookup when typing pauses. The callback runs on the main thread.
 */
public class SimpleDebouncer<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Callback<T> callback;
    private final long delayMillis;
    private Runnable pending;

    public SimpleDebouncer(Callback<T> callback, long delayMillis) {
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    public void call(T value) {
        if (pending != null) handler.removeCallbacks(pending);
        pending = () -> callback.call(value);
        handler.postDelayed(pending, delayMillis);
    }

    public interface Callback<T> {
        void call(T value);
    }
}
