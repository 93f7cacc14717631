/*
 * Checks that a crash on a worker thread reaches the handler that was default before the app's
 * handler from getAppExceptionHandler was installed. It swaps in a recorder and then the app's
 * handler, crashes a thread, and always restores the original default.
 */
package kvx.ertsucai;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class bqAppExceptionTest {
    @Test
    public void crashOnAnotherThreadIsLoggedAndHandedOnToThePreviousHandler() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Fails early unless application start-up already installed a bqAppException handler.
        assertTrue(before instanceof bqAppException);
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        try {
            // Made default first so that the handler built below finds it.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.set(ex));
            Thread.setDefaultUncaughtExceptionHandler(
                    bqAppException.getAppExceptionHandler(bqApplicationController.getInstance()));
            RuntimeException crash = new RuntimeException("boom");
            Thread worker = new Thread(() -> {
                throw crash;
            });
            worker.start();
            // The uncaught handler runs on the worker before it dies, so the join makes the
            // recorded value visible.
            worker.join();
            assertSame(crash, handedOn.get());
        } finally {
            // Other tests expect the app's own handler to be back in place.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
