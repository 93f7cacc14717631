/*
 * Tests the memory game in the memorygame package: winning a level, cards turning back or staying
 * open, the failure dialog when time runs out, the stored level, sound and music handling, and the
 * fit of the largest board. Cards are ImageViews whose ids equal their board positions. The
 * private randomCardIdMapping array, read by reflection, tells which pair each position holds. The
 * chosen level is kept in the application's gameSelected field, and the stored level under
 * "gamepass" through SettingsValus.
 */
package kvx.ertsucai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import kvx.ertsucai.extra.SettingsValus;
import kvx.ertsucai.memorygame.CustomDialog;
import kvx.ertsucai.memorygame.Failure_dialog;
import kvx.ertsucai.memorygame.MemoryGame;

/** The game's clock reads System.currentTimeMillis(); instrumented, it follows the test's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "kvx.ertsucai.memorygame")
public class MemoryGameTest {

    @Before
    public void sounds() {
        // Reports every media source as 1000 ms long with no preparation delay, so the game's
        // MediaPlayer calls can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static bqApplicationController app() {
        return (bqApplicationController) RuntimeEnvironment.getApplication();
    }

    /** Which pair each card position holds (the player remembers it; the test reads it). */
    private static int[] pairs(MemoryGame game) throws Exception {
        // Entry i is the pair number at card index i; renaming the private field breaks this
        // reflective read.
        Field mapping = MemoryGame.class.getDeclaredField("randomCardIdMapping");
        mapping.setAccessible(true);
        return (int[]) mapping.get(game);
    }

    private static ImageView card(Activity game, int index) {
        // Card ids equal board indexes, so findViewById(0) returns the first card.
        return (ImageView) game.findViewById(index);
    }

    private static Drawable face(Activity game, int index) {
        return ((BitmapDrawable) card(game, index).getDrawable());
    }

    private static void flip(Activity game, int first, int second) {
        card(game, first).performClick();
        card(game, second).performClick();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void wonLevelOpensNextLevel() throws Exception {
        MemoryGame game = Robolectric.buildActivity(MemoryGame.class).setup().get();
        int[] pairs = pairs(game);
        assertEquals(4, pairs.length);
        // On a four-card board, card 0's partner is whichever of 1, 2 or 3 has the same pair
        // number.
        int partner = pairs[1] == pairs[0] ? 1 : pairs[2] == pairs[0] ? 2 : 3;
        flip(game, 0, partner);
        // The second flip uses the two remaining indexes. Example: pairs {1,0,0,1} gives partner
        // 3, so the second flip is 1 with 2.
        flip(game, partner == 1 ? 2 : 1, partner == 3 ? 2 : 3);

        Dialog won = ShadowDialog.getLatestDialog();
        assertTrue(won instanceof CustomDialog && won.isShowing());
        // The clock running out after a win shows no failure.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertSame(won, ShadowDialog.getLatestDialog());

        // Next restarts MemoryGame with gameSelected set to 23. A game built afterwards has a
        // six-card board and GamePass 2.
        won.findViewById(R.id.dialog_next).performClick();
        assertEquals(MemoryGame.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(23, app().gameSelected);
        MemoryGame next = Robolectric.buildActivity(MemoryGame.class).setup().get();
        assertEquals(6, pairs(next).length);
        assertEquals(2, app().GamePass);
    }

    @Test
    public void mismatchTurnsBackMatchStaysOpen() throws Exception {
        MemoryGame game = Robolectric.buildActivity(MemoryGame.class).setup().get();
        int[] pairs = pairs(game);
        // other is a card whose pair differs from card 0's: 1 if pair numbers differ, else 2,
        // because with 0 and 1 a pair, card 2 belongs to the other pair.
        int other = pairs[1] != pairs[0] ? 1 : 2;
        int partner = pairs[1] == pairs[0] ? 1 : pairs[2] == pairs[0] ? 2 : 3;
        flip(game, 0, other);
        // Drawables are compared by identity. After the two-second delay a mismatched card shows a
        // different drawable and is clickable again, while a matched card keeps its drawable and
        // stops taking clicks.
        Drawable shown = face(game, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotSame(shown, face(game, 0));
        assertTrue(card(game, 0).isClickable() && card(game, other).isClickable());

        flip(game, 0, partner);
        shown = face(game, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertSame(shown, face(game, 0));
        assertFalse(card(game, 0).isClickable() || card(game, partner).isClickable());
    }

    @Test
    public void timeOutShowsFailureAndReplays() {
        Robolectric.buildActivity(MemoryGame.class).setup();
        // No failure dialog appears at 19 seconds but one does at 21, so the time limit falls
        // between them.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertFalse(ShadowDialog.getLatestDialog() instanceof Failure_dialog);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed instanceof Failure_dialog && failed.isShowing());
        failed.findViewById(R.id.failure_dialog_replay).performClick();
        assertEquals(MemoryGame.class.getName(), nextStarted().getComponent().getClassName());
        // Replay restarts MemoryGame with gameSelected 22.
        assertEquals(22, app().gameSelected);
    }

    @Test
    public void savedLevelOnlyGoesUp() {
        // With "gamepass" already 4, pausing a new game on its starting level leaves the stored
        // value at 4.
        SettingsValus.setValusInt(app(), "gamepass", 4);
        Robolectric.buildActivity(MemoryGame.class).setup().pause();
        assertEquals(4, SettingsValus.getValusInt(app(), "gamepass", 1));

        // With gameSelected 56, the pause dialog offers level 6 as clickable. Choosing level 5
        // sets 45 and restarts the game, and the pause that follows stores 6, so picking a lower
        // level does not lower the stored one.
        app().gameSelected = 56;
        ActivityController<MemoryGame> controller = Robolectric.buildActivity(MemoryGame.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.game_menu_laoyout)).getChildAt(0).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.findViewById(R.id.btn_pass_6).isClickable());
        pause.findViewById(R.id.btn_pass_5).performClick();
        assertEquals(45, app().gameSelected);
        assertEquals(MemoryGame.class.getName(), nextStarted().getComponent().getClassName());
        controller.pause();
        assertEquals(6, SettingsValus.getValusInt(app(), "gamepass", 1));
    }

    @Test
    public void cardSoundsAreReleasedMusicPausesWhileAway() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every MediaPlayer created; clearing the list after setup leaves
        // only players made by the two card clicks.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<MemoryGame> controller = Robolectric.buildActivity(MemoryGame.class).setup();
        MemoryGame game = controller.get();
        // The background music player is read from the private mediaPlayer_bg field.
        Field music = MemoryGame.class.getDeclaredField("mediaPlayer_bg");
        music.setAccessible(true);
        MediaPlayer bg = (MediaPlayer) music.get(game);
        players.clear();
        flip(game, 0, pairs(game)[1] != pairs(game)[0] ? 1 : 2);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two clicks create two players, and both must have reached END, the state MediaPlayer
        // enters after release().
        assertEquals(2, players.size());
        for (ShadowMediaPlayer click : players) {
            assertEquals(ShadowMediaPlayer.State.END, click.getState());
        }

        // Pausing must stop the music and resuming must start it again.
        controller.pause();
        assertFalse(bg.isPlaying());
        controller.resume();
        assertTrue(bg.isPlaying());
    }

    @Test
    public void lastLevelsBoardFitsTheScreenWhole() {
        // With gameSelected 56, the card at index 29 must keep its set height and end within the
        // decor view, so it is neither squeezed nor cut off.
        app().gameSelected = 56;
        MemoryGame game = Robolectric.buildActivity(MemoryGame.class).setup().get();
        ImageView last = card(game, 29);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertEquals(last.getLayoutParams().height, last.getHeight());
        assertTrue(at[1] + last.getHeight() <= game.getWindow().getDecorView().getHeight());
    }
}
