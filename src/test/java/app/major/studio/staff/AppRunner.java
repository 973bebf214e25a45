package app.major.studio.staff;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;

/**
 * Robolectric's runner, which first points the app's "app.host.url" setting at a free loopback port: the
 * application reads it when it is created, before a test starts the back-end stand-in there (AppHost).
 */
public class AppRunner extends RobolectricTestRunner {

    static {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.host.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The app takes the stand-in's last answers before Robolectric ends the test's process (AppHost.drain, in the test's class loader). */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(AppHost.class.getName()).getMethod("drain").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
