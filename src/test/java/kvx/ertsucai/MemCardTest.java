/*
 * Tests MemCard, a pairs game whose boards are made of CardView views. A won level goes through
 * WinActivity and comes back with a larger board. A mismatched pair turns back after a delay while
 * a matched pair stays open, and closing the game ends its timer thread. The helpers find cards
 * and texts by walking the window's view tree and pick partners by comparing image resource ids.
 * MemCard.firstCard is static, so it is cleared before each test.
 */
package kvx.ertsucai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MemCardTest {

    @Before
    public void noCardWaiting() {
        // The card waiting for its pair is static and outlives a test's activity.
        MemCard.firstCard = null;
    }

    /**
     * Depth-first walk that collects every view of the given type; a ViewGroup that matches the
     * type is added but not searched further.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private static List<CardView> cards(Activity activity) {
        return views(activity.getWindow().getDecorView(), CardView.class, new ArrayList<CardView>());
    }

    /** The tap counter, the last text on the board (after the seconds). */
    private static int hits(Activity activity) {
        List<TextView> texts = views(activity.getWindow().getDecorView(), TextView.class, new ArrayList<TextView>());
        // Relies on the counter being the last TextView in tree order; parseInt throws if that
        // text is not a number.
        return Integer.parseInt(texts.get(texts.size() - 1).getText().toString());
    }

    /**
     * Returns the first other closed card whose image id equals the given card's when same is
     * true, or differs from it when same is false; returns null if no such card is left.
     */
    private static CardView partner(List<CardView> cards, CardView card, boolean same) {
        for (CardView other : cards) {
            if (other != card && !other.isOpen() && (other.getImgResId() == card.getImgResId()) == same) {
                return other;
            }
        }
        return null;
    }

    /**
     * Each closed card is clicked together with a closed card of the same image, and cards already
     * opened as a partner are skipped. This expects every image to sit on exactly two cards;
     * otherwise pair could be null.
     */
    private static void openAllPairs(List<CardView> cards) {
        for (CardView card : cards) {
            if (!card.isOpen()) {
                CardView pair = partner(cards, card, true);
                card.performClick();
                pair.performClick();
            }
        }
        // Runs the work posted by the last clicks before the caller reads the win dialog.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void wonLevelGoesThroughResultScreenToNextLevel() {
        MemCard game = Robolectric.buildActivity(MemCard.class).setup().get();
        List<CardView> cards = cards(game);
        // The first level has four cards.
        assertEquals(4, cards.size());
        openAllPairs(cards);

        AlertDialog won = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(won).getMessage().toString();
        // The message is read before the positive button dismisses the dialog. It must quote the
        // same score the win intent carries, and levelName must be 2.
        won.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("com.mt.WIN", started.intent.getAction());
        assertEquals(2, started.intent.getIntExtra("levelName", 0));
        assertEquals("您本关得分：" + started.intent.getStringExtra("score"), message);

        WinActivity win = Robolectric.buildActivity(WinActivity.class, new Intent(started.intent)).setup().get();
        assertTrue(((TextView) win.findViewById(R.id.win_level)).getText().toString().contains("2"));
        win.findViewById(R.id.win_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(win).getResultCode());
        // receiveResult delivers WinActivity's result intent to the game as a returning activity
        // would; after that the board has 12 cards.
        shadowOf(game).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(win).getResultIntent());
        assertEquals(12, cards(game).size());
    }

    @Test
    public void matchStaysOpenMismatchTurnsBothBack() {
        MemCard game = Robolectric.buildActivity(MemCard.class).setup().get();
        // The board is rebuilt through generateGamePad(game, 2), and the cards are read from the
        // new content view.
        game.setContentView(game.generateGamePad(game, 2));
        List<CardView> cards = cards(game);
        CardView first = cards.get(0);
        CardView other = partner(cards, first, false);
        first.performClick();
        other.performClick();
        // After a mismatch the first card stays in firstCard until the two-second delay turns both
        // cards back and clears it.
        assertSame(first, MemCard.firstCard);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(first.isOpen());
        assertFalse(other.isOpen());
        assertNull(MemCard.firstCard);

        CardView pair = partner(cards, first, true);
        first.performClick();
        pair.performClick();
        // The third click lands on a card that is already open; the counter below ends at 4,
        // counting the two mismatch clicks and the two pair clicks.
        pair.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(first.isOpen() && pair.isOpen());
        assertNull(MemCard.firstCard);
        // A click on an open card is not counted.
        assertEquals(4, hits(game));
    }

    @Test
    public void closedGameStopsItsTimer() throws Exception {
        // Timer threads are collected by class name before and after setup. Their difference is
        // the one thread this game started, so threads left by other tests do not count.
        Set<Thread> before = MainAppScreens.threadsRunning(MemCard.Timer.class.getName());
        ActivityController<MemCard> controller = Robolectric.buildActivity(MemCard.class).setup();
        Set<Thread> started = MainAppScreens.threadsRunning(MemCard.Timer.class.getName());
        started.removeAll(before);
        assertEquals(1, started.size());
        controller.pause().stop().destroy();
        Thread timer = started.iterator().next();
        // join waits at most three seconds for that thread to end after destroy.
        timer.join(3000);
        assertFalse(timer.isAlive());
    }
}
