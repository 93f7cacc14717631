/*
 * Drives the fruit game's screens under Robolectric with native graphics, so that bitmaps hold
 * real pixels that can be compared. Media players report a one-second duration, and a sound played
 * from an asset is known by "asset@" plus its offset, so sound() can build the DataSource a player
 * should hold. Pixel checks compare one pixel of what a screen shows with picture(), which redraws
 * the asset the way the screens do. Screens the app starts are read back one at a time through
 * nextStarted.
 */
package kvx.ertsucai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kvx.ertsucai.extra.SettingsValus;

/**
 * The fruit-learning game: its ByteDance splash, the animated welcome, the menu, the flash cards,
 * the picture quiz and the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FruitGameTest {
    /**
     * Application context used for asset reads, the SamSarah preferences and the SettingsValus
     * counters.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // With one-second clips, idling for a second lets a clip reach completion.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A sound played from an asset is known by its offset in the package.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    @Test
    public void splashAsksConsentThenFallsBackFromTheAdToMain() {
        // On a first launch a consent dialog shows. Accepting stores "0" under "name". After
        // idling, Main is the next screen started and the splash is finishing.
        BWHCsjSplashActivity splash = Robolectric.setupActivity(BWHCsjSplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.textview_ok).performClick();
        assertEquals("0", app.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString("name", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAfterConsentGoesStraightToTheAd() {
        // With "name" already at "0", no consent dialog appears and the splash goes on to Main.
        app.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).edit().putString("name", "0").commit();
        Robolectric.setupActivity(BWHCsjSplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void splashLeftForTheAgreementKeepsTheConsentAndLeftForTheAdGoesOnToMain() {
        // A full pause, stop, restart, start and resume cycle while the consent dialog is up
        // starts no screen.
        ActivityController<BWHCsjSplashActivity> controller = Robolectric.buildActivity(BWHCsjSplashActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().findViewById(R.id.textview_ok).performClick();
        // The user leaves and comes back before the ad has answered.
        BWHCsjSplashActivity splash = controller.get();
        // onStop and then onResume, called directly after accepting, stand for leaving and coming
        // back. On return the splash starts Main and finishes.
        splash.onStop();
        splash.onResume();
        assertEquals(Main.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcomeAnimatesItsGifAndOpensTheFirstCardSet() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // The gif view is gifView's first child. Drawing it twice into the same 80 by 80 bitmap
        // must change the centre pixel, which shows a frame advanced between the draws.
        View gif = ((ViewGroup) welcome.findViewById(R.id.gifView)).getChildAt(0);
        Bitmap shot = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        gif.draw(new Canvas(shot));
        int first = shot.getPixel(40, 40);
        gif.draw(new Canvas(shot));
        assertTrue(first != shot.getPixel(40, 40));
        // The last step its timer thread sends.
        welcome.handler.sendEmptyMessage(7);
        // Idling delivers message 7, which must start ContentPage with page "font1".
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(ContentPage.class.getName(), next.getComponent().getClassName());
        assertEquals("font1", next.getStringExtra("page"));
    }

    @Test
    public void screensLeftEarlyStopTheirThreads() throws InterruptedException {
        // Threads already in the app's package before these screens start, so that they are left
        // out of the check.
        Set<Thread> before = MainAppScreens.threadsRunning("kvx.ertsucai.");
        Intent cards = new Intent(app, ContentPage.class).putExtra("page", "font1");
        for (ActivityController<?> screen : new ActivityController<?>[] {
                Robolectric.buildActivity(WelcomeActivity.class), Robolectric.buildActivity(ContentPage.class, cards)}) {
            // The welcome's step thread starts after a second, its gif's and the cards' loader at once.
            screen.setup();
            // One second covers the delays described above. The screen is then torn down, and its
            // threads must end.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.pause().stop().destroy();
        }
        // Each thread that is new gets up to one second to end. One still alive fails with its own
        // name.
        for (Thread thread : MainAppScreens.threadsRunning("kvx.ertsucai.")) {
            if (!before.contains(thread)) {
                thread.join(1000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }

    @Test
    public void menuOpensCardsQuizAndSettingsAndAsksBeforeQuitting() {
        // The menu's buttons carry view ids 0, 1 and 2 for cards, quiz and settings. View id 4
        // holds the picture of the day.
        Main main = Robolectric.setupActivity(Main.class);
        main.findViewById(0).performClick();
        Intent cards = nextStarted();
        assertEquals(ContentPage.class.getName(), cards.getComponent().getClassName());
        assertEquals("font1", cards.getStringExtra("page"));
        main.findViewById(1).performClick();
        assertEquals(kvx.ertsucai.Test.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(2).performClick();
        assertEquals(BWHUSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Back does not finish the menu by itself. Only the confirmation dialog's positive button
        // does, once the looper has run.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuButtonsArtStopsAboveTheNextButton() {
        Main main = Robolectric.setupActivity(Main.class);
        // For buttons 0 and 1, art rows that fall below the next button's top must be transparent
        // in the middle column. For example, a top gap of 150 px on a 300 px button with 200-row
        // art gives covered = 150 × 200 / 300 = 100, so rows 100 to 199 are checked.
        for (int i = 0; i < 2; i++) {
            View button = main.findViewById(i);
            Bitmap art = ((BitmapDrawable) button.getBackground()).getBitmap();
            // Multiplying before dividing keeps integer division from losing the scale.
            int covered = (main.findViewById(i + 1).getTop() - button.getTop()) * art.getHeight() / button.getHeight();
            for (int row = covered; row < art.getHeight(); row++) {
                assertEquals(0, Color.alpha(art.getPixel(art.getWidth() / 2, row)));
            }
        }
    }

    @Test
    public void pictureOfTheDayStepsByTwoAndWrapsAfterTheLastCard() throws IOException {
        // A boot_count of 50 shows a51.jpg and becomes 52. The next launch at 52 shows a1.jpg and
        // becomes 54. Both match count % 52 + 1, the 52 being the card count.
        SettingsValus.setValusInt(app, "boot_count", 50);
        // Compares pixel (100, 100) of the shown image with the asset drawn through an SRC_IN
        // mask.
        assertEquals(picture("date/a51.jpg", 100, 100, PorterDuff.Mode.SRC_IN), pictureOfTheDay(Robolectric.setupActivity(Main.class)));
        assertEquals(52, SettingsValus.getValusInt(app, "boot_count", 0));
        assertEquals(picture("date/a1.jpg", 100, 100, PorterDuff.Mode.SRC_IN), pictureOfTheDay(Robolectric.setupActivity(Main.class)));
        assertEquals(54, SettingsValus.getValusInt(app, "boot_count", 0));
    }

    @Test
    public void thumbnailJumpsToItsCardWhichPlaysBothClips() throws Exception {
        Intent intent = new Intent(app, ContentPage.class).putExtra("page", "font1");
        ContentPage page = Robolectric.buildActivity(ContentPage.class, intent).setup().get();
        // The cards are listed on a thread of its own after three seconds.
        for (int i = 0; i < 600 && page.mViewPager.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One page per card: 52 in all.
        assertEquals(52, page.mViewPager.getAdapter().getCount());
        ((LinearLayout) page.findViewById(R.id.Lin_selece_menu)).getChildAt(5).performClick();
        // Thumbnail 5 moves the pager to item 5, whose files are numbered 6. a6.mp3 is set on
        // mediaPlayer1 at once, and b6.mp3 on mediaPlayer2 after the one-second first clip.
        assertEquals(5, page.mViewPager.getCurrentItem());
        assertEquals(sound("date/a6.mp3"), shadowOf(page.mediaPlayer1).getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(sound("date/b6.mp3"), shadowOf(page.mediaPlayer2).getDataSource());
        // Back opens a dialog and leaves the cards screen running.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(page.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void quizNamesTheFruitAndJudgesTheTappedCard() throws IOException {
        kvx.ertsucai.Test quiz = Robolectric.setupActivity(kvx.ertsucai.Test.class);
        // After a second, the first question's clip a1.mp3 has been set on mediaPlayer1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(sound("date/a1.mp3"), shadowOf(quiz.mediaPlayer1).getDataSource());
        int right = -1;
        int wrong = -1;
        int[] cards = {R.id.select_answer1, R.id.select_answer2, R.id.select_answer3, R.id.select_answer4};
        // The answer card whose pixel (67, 67) equals c1.jpg drawn with SRC_IN is the right one.
        // Any other card found is kept as a wrong one, and the last such card wins.
        for (int card : cards) {
            if (shown((ImageView) quiz.findViewById(card), 67, 67) == card("date/c1.jpg")) {
                right = card;
            } else {
                wrong = card;
            }
        }
        ImageView result = quiz.findViewById(R.id.img_show_result);
        quiz.findViewById(right).performClick();
        assertEquals(View.VISIBLE, result.getVisibility());
        // getCreatedFromResId tells which drawable resource the result image was made from.
        assertEquals(R.drawable.correct, shadowOf(result.getDrawable()).getCreatedFromResId());
        quiz.findViewById(wrong).performClick();
        assertEquals(R.drawable.wrong, shadowOf(result.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void quizCardsAllShowWhole() {
        kvx.ertsucai.Test quiz = Robolectric.setupActivity(kvx.ertsucai.Test.class);
        View last = quiz.findViewById(R.id.select_answer4);
        int[] at = new int[2];
        // The fourth card's bottom edge, taken in window coordinates, must lie within the decor
        // view, and the card must have a height.
        last.getLocationInWindow(at);
        assertTrue(last.getHeight() > 0);
        assertTrue(at[1] + last.getHeight() <= quiz.getWindow().getDecorView().getHeight());
    }

    @Test
    public void quizArrowsWrapAroundTheQuestions() throws IOException {
        kvx.ertsucai.Test quiz = Robolectric.setupActivity(kvx.ertsucai.Test.class);
        ImageView question = quiz.findViewById(R.id.qestion_name);
        // From question 1, prev wraps round to c52, next returns to c1 and then moves to c2.
        // Question images are drawn with SRC, so no mask applies.
        quiz.findViewById(R.id.img_prev).performClick();
        assertEquals(picture("date/c52.jpg", 67, 67, PorterDuff.Mode.SRC), shown(question, 67, 67));
        quiz.findViewById(R.id.img_next).performClick();
        assertEquals(picture("date/c1.jpg", 67, 67, PorterDuff.Mode.SRC), shown(question, 67, 67));
        quiz.findViewById(R.id.img_next).performClick();
        assertEquals(picture("date/c2.jpg", 67, 67, PorterDuff.Mode.SRC), shown(question, 67, 67));
    }

    @Test
    public void quizReleasesThePlayersItReplacesOrHasPlayed() {
        kvx.ertsucai.Test quiz = Robolectric.setupActivity(kvx.ertsucai.Test.class);
        // The list starts with the player setup created, and the listener adds every one made
        // afterwards. Removing the player the quiz still holds leaves four, each of which must be
        // in the END state.
        List<MediaPlayer> players = new ArrayList<>(List.of(quiz.mediaPlayer));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int id : new int[] {R.id.img_next, R.id.img_prev, R.id.refresh, R.id.select_answer1}) {
            quiz.findViewById(id).performClick();
        }
        // The answer's clip plays to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        players.remove(quiz.mediaPlayer);
        assertEquals(4, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void cardsAndQuizMusicRestsWhileTheScreenIsAway() {
        Intent intent = new Intent(app, ContentPage.class).putExtra("page", "font1");
        ActivityController<ContentPage> cards = Robolectric.buildActivity(ContentPage.class, intent).setup();
        ActivityController<kvx.ertsucai.Test> quiz = Robolectric.buildActivity(kvx.ertsucai.Test.class).setup();
        // Pausing either screen stops its background music, and resuming starts it again.
        assertFalse(cards.pause().get().mediaPlayer_bg.isPlaying());
        assertFalse(quiz.pause().get().mediaPlayer_bg.isPlaying());
        assertTrue(cards.resume().get().mediaPlayer_bg.isPlaying());
        assertTrue(quiz.resume().get().mediaPlayer_bg.isPlaying());
    }

    @Test
    public void settingsRowsOpenTheAgreementAndFeedback() {
        // The protocol row opens bqXieyiActivity and the feedback row opens bqFeedBack.
        BWHUSettingActivity settings = Robolectric.setupActivity(BWHUSettingActivity.class);
        settings.findViewById(R.id.rl_me_protocol).performClick();
        assertEquals(bqXieyiActivity.class.getName(), nextStarted().getComponent().getClassName());
        settings.findViewById(R.id.rl_me_feedback).performClick();
        assertEquals(bqFeedBack.class.getName(), nextStarted().getComponent().getClassName());
    }

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started screen, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int pictureOfTheDay(Main main) {
        return shown((ImageView) main.findViewById(4), 100, 100);
    }

    private static int shown(ImageView view, int x, int y) {
        // Reads one pixel of the bitmap an ImageView shows. This only works for a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    private int card(String path) throws IOException {
        return picture(path, 67, 67, PorterDuff.Mode.SRC_IN);
    }

    /** A pixel of a picture as the screens draw it: a 16-bit copy, cut out by a mask or not. */
    private int picture(String path, int x, int y, PorterDuff.Mode mode) throws IOException {
        // A white canvas sized so that (x, y) is its last pixel. The transfer mode decides how the
        // photo combines with it.
        Bitmap drawn = Bitmap.createBitmap(x + 1, y + 1, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        Bitmap photo = BitmapFactory.decodeStream(app.getAssets().open(path));
        // The photo is first reduced to RGB_565, the 16-bit copy the screens draw, so that colours
        // compare exactly.
        new Canvas(drawn).drawBitmap(photo.copy(Bitmap.Config.RGB_565, false), 0, 0, paint);
        return drawn.getPixel(x, y);
    }

    private DataSource sound(String path) throws IOException {
        // Builds the same "asset@" string the setUp transform produces, from the asset's start
        // offset, so it equals the data source a player was given.
        return DataSource.toDataSource("asset@" + app.getAssets().openFd(path).getStartOffset());
    }
}
