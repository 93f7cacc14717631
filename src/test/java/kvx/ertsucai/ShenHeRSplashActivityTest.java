/*
 * Tests ShenHeRSplashActivity. Accepting the BWHUXYinsiDialog consent stores "0" under "name" and
 * leads to the tab screen. Cancelling finishes the splash, and the value read back stays "1". A
 * stored consent with three-status "2" skips the dialog and opens BWHUVaTabActivity. The next
 * helper also checks timing, so each path that opens a screen shows the splash waiting its minimum
 * time.
 */
package kvx.ertsucai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kvx.ertsucai.utils.WKeys;

/** The splash times its stay with System.currentTimeMillis(); instrumented, it follows the test's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "kvx.ertsucai.ShenHeRSplashActivity")
public class ShenHeRSplashActivityTest {
    /**
     * Fails unless the latest dialog is a showing BWHUXYinsiDialog; the activity argument is not
     * used.
     */
    private static Dialog consent(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BWHUXYinsiDialog && dialog.isShowing());
        return dialog;
    }

    /** Lets the splash run out its minimum time and returns the class of the screen it opened. */
    private static String next(Activity activity) {
        // Nothing is started at 1900 ms, and 100 ms later a screen has been started and the splash
        // is finishing, so its stay ends between 1900 and 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void acceptedConsentIsStoredAndTheSplashOpensTheTabScreen() {
        Activity activity = Robolectric.buildActivity(ShenHeRSplashActivity.class).setup().get();
        consent(activity).findViewById(R.id.textview_ok).performClick();
        assertEquals("0", activity.getSharedPreferences("SamSarah", 0).getString("name", "1"));
        assertEquals(bqFirstImplementionsActivity.class.getName(), next(activity));
    }

    @Test
    public void cancelledConsentCloses() {
        Activity activity = Robolectric.buildActivity(ShenHeRSplashActivity.class).setup().get();
        consent(activity).findViewById(R.id.textView_canel).performClick();
        assertTrue(activity.isFinishing());
        // The value read is "1", the same as the default, so cancelling leaves consent unrecorded.
        assertEquals("1", activity.getSharedPreferences("SamSarah", 0).getString("name", "1"));
    }

    @Test
    public void threeStatusTwoOpensTheComicsScreenWithoutAskingAgain() {
        // Consent is stored before setup, so no dialog appears and the stored three-status picks
        // the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "0").commit();
        WKeys.putthreestatus("2");
        Activity activity = Robolectric.buildActivity(ShenHeRSplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(BWHUVaTabActivity.class.getName(), next(activity));
    }
}
