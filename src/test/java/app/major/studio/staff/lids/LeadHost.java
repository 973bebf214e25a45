package app.major.studio.staff.lids;

import app.major.studio.staff.AppHost;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts AppHost for this area's tests. ML Kit's context and ButterKnife's click debouncing live in statics that
 * outlive one test's app, so they are reset first, as a fresh process would have them.
 */
public final class LeadHost {

    private LeadHost() {
    }

    public static AppHost start(Runnable before) {
        try {
            Field field = Class.forName("com.google.mlkit.common.sdkinternal.MlKitContext").getDeclaredField("zzb");
            field.setAccessible(true);
            ((AtomicReference<?>) field.get(null)).set(null);
            field = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            field.setAccessible(true);
            field.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new AppHost(before);
    }

    public static AppHost signedIn(String login, String password) {
        AppHost host = start(() -> { });
        host.signIn(login, password);
        return host;
    }
}
