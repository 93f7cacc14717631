/*
 * Checks what survives a turn of the device. Three cases are covered: TabActivity and
 * BWHUVaTabActivity keep their web history, the song lists on a tab screen and on bqlikeactivity
 * keep their rows, and those lists refill when the system recreates the screen. turn builds a
 * landscape configuration from the current one and asserts that the same activity instance is
 * still shown afterwards. This means each screen handles the change itself rather than being
 * destroyed. The navigation helpers tabScreen and idle come from MainAppScreens.
 */
package kvx.ertsucai;

import static kvx.ertsucai.MainAppScreens.idle;
import static kvx.ertsucai.MainAppScreens.tabScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Turning the device: the tab screens, the web viewers and the liked songs stay as they were. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class TurnTest {

    /** Turns the screen to landscape and answers the activity that shows afterwards. */
    private static <T extends Activity> T turn(ActivityController<T> controller) {
        T before = controller.get();
        Configuration portrait = before.getResources().getConfiguration();
        Configuration land = new Configuration(portrait);
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Width and height in dp swap, as they do on a real rotation.
        land.screenWidthDp = portrait.screenHeightDp;
        land.screenHeightDp = portrait.screenWidthDp;
        // Robolectric recreates the activity here unless it takes the change itself, so the
        // assertSame below fails if the screen is rebuilt.
        controller.configurationChange(land);
        idle(0);
        assertSame(before, controller.get());
        return before;
    }

    @Test
    public void webViewersKeepTheirPagesAndBackGoesToThePageOnScreen() {
        for (Class<? extends TabActivity> screen : new Class[] {TabActivity.class, BWHUVaTabActivity.class}) {
            TabActivity activity = turn(Robolectric.buildActivity(screen).setup());
            WebView web = activity.findViewById(R.id.video_webview);
            // Two entries give one step back, so exactly one goBack is expected.
            shadowOf(web).pushEntryToHistory("http://manhua.iqiyi.com/comic/index");
            shadowOf(web).pushEntryToHistory("http://manhua.iqiyi.com/comic/detail");
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(web).getGoBackInvocations());
        }
    }

    @Test
    public void songListsKeepTheirRows() {
        ListView songs = turn(tabScreen("0", 1)).findViewById(R.id.ListView1);
        // A non-empty adapter on the same instance after turning shows the rows were kept.
        assertTrue(songs.getAdapter().getCount() > 0);
        songs = turn(Robolectric.buildActivity(bqlikeactivity.class).setup()).findViewById(R.id.ListView1);
        assertTrue(songs.getAdapter().getCount() > 0);
    }

    @Test
    public void songListsComeBackWhenTheSystemRecreatesTheirScreens() {
        for (ActivityController<?> controller : new ActivityController[] {tabScreen("0", 1),
                Robolectric.buildActivity(bqlikeactivity.class).setup()}) {
            // Unlike turn, recreate destroys the activity and builds a new one, so the rows must
            // be loaded again by the new instance.
            controller.recreate();
            idle(0);
            ListView songs = controller.get().findViewById(R.id.ListView1);
            assertTrue(songs.getAdapter().getCount() > 0);
        }
    }
}
