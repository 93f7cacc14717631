package kvx.ertsucai;

import static kvx.ertsucai.MainAppScreens.idle;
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

import kvx.ertsucai.utils.bqKeys;

/** Turning the device: the tab screens, the web viewers and the liked songs stay as they were. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class TurnTest {

    /** Turns the screen to landscape and answers the activity that shows afterwards. */
    private static <T extends Activity> T turn(ActivityController<T> controller) {
        T before = controller.get();
        Configuration land = new Configuration(before.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        land.screenWidthDp = before.getResources().getConfiguration().screenHeightDp;
        land.screenHeightDp = before.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(land);
        idle(0);
        assertSame(before, controller.get());
        return controller.get();
    }

    @Test
    public void webViewersKeepTheirPagesAndBackGoesToThePageOnScreen() {
        for (Class<? extends TabActivity> screen : new Class[] {TabActivity.class, BWHUVaTabActivity.class}) {
            TabActivity activity = turn(Robolectric.buildActivity(screen).setup());
            WebView web = activity.findViewById(R.id.video_webview);
            shadowOf(web).pushEntryToHistory("http://manhua.iqiyi.com/comic/index");
            shadowOf(web).pushEntryToHistory("http://manhua.iqiyi.com/comic/detail");
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                    new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(web).getGoBackInvocations());
        }
    }

    @Test
    public void songListsKeepTheirRows() {
        bqKeys.bputstaatus("0");
        ActivityController<bqFirstImplementionsActivity> tabs =
                Robolectric.buildActivity(bqFirstImplementionsActivity.class).setup();
        tabs.get().setTab(1);
        idle(0);
        ListView songs = turn(tabs).findViewById(R.id.ListView1);
        assertTrue(songs.getAdapter().getCount() > 0);
        songs = turn(Robolectric.buildActivity(bqlikeactivity.class).setup()).findViewById(R.id.ListView1);
        assertTrue(songs.getAdapter().getCount() > 0);
    }
}
