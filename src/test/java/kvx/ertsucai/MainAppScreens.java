package kvx.ertsucai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.utils.bqKeys;

/** Steps the song and cartoon app's tests take as a user would: open the tab screen, tap, follow. */
final class MainAppScreens {
    private MainAppScreens() {
    }

    /** Live threads running code of a class whose name starts with classPrefix. */
    static Set<Thread> threadsRunning(String classPrefix) {
        Set<Thread> threads = new HashSet<>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : entry.getValue()) {
                if (frame.getClassName().startsWith(classPrefix)) {
                    threads.add(entry.getKey());
                }
            }
        }
        return threads;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next screen the app started, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The tab screen with the given stored status, showing the tab at the given position. */
    static bqFirstImplementionsActivity tabs(String status, int tab) {
        return tabScreen(status, tab).get();
    }

    /** The same tab screen, with the controller that drives its life cycle. */
    static ActivityController<bqFirstImplementionsActivity> tabScreen(String status, int tab) {
        // The status is stored before the activity is set up.
        bqKeys.putStatus(status);
        ActivityController<bqFirstImplementionsActivity> controller =
                Robolectric.buildActivity(bqFirstImplementionsActivity.class).setup();
        controller.get().setTab(tab);
        // Runs what setTab posted before the screen is used.
        idle(0);
        return controller;
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // Unchecked: T must be the class the intent names, or the caller gets a
        // ClassCastException.
        Class<T> cla = (Class<T>) Class.forName(screen(intent));
        T activity = Robolectric.buildActivity(cla, intent).setup().get();
        idle(0);
        return activity;
    }

    static void tap(AdapterView<?> view, int position) {
        // The position is passed as the item id too; a null convertView makes the adapter build a
        // fresh row.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** The album list or player an intent opens: its header title and its items' titles. */
    static void assertAlbum(Intent intent, String title, String... items) {
        assertEquals(title, intent.getStringExtra("parenttitle"));
        assertEquals(Arrays.asList(items), titles(intent));
    }

    @SuppressWarnings("unchecked")
    static List<String> titles(Intent intent) {
        List<String> titles = new ArrayList<>();
        // "data" must hold an ArrayList of qMusicItem; a missing extra throws here.
        for (qMusicItem item : (ArrayList<qMusicItem>) intent.getSerializableExtra("data")) {
            titles.add(item.bgetTitle());
        }
        return titles;
    }
}
