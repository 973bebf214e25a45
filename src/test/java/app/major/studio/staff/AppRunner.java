package app.major.studio.staff;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;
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
}
