/*
 * Checks BWHUVaTabActivity's three web pages. Page 0 loads PAGE at once. Pages 1 and 2 sit behind
 * a BWHCirformDialog and stay blank until a rewarded video plays through; after that, "0" is
 * stored under mCirDialog or mtenCirDialog in the SamSarah preferences and the page loads. Other
 * tests cover the back key, which steps back in history, restores a page hidden by a load error,
 * and otherwise opens BWHUQuitDialog. RewardVideoAD and TTAdNative carry a static playThrough
 * switch that the tests set to decide whether a video completes.
 */
package kvx.ertsucai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import kvx.ertsucai.utils.WKeys;

@RunWith(RobolectricTestRunner.class)
public class BWHUVaTabActivityTest {
    /**
     * The address every page is expected to load, whichever tab it belongs to.
     */
    private static final String PAGE = "http://manhua.iqiyi.com/comic/index";

    @After
    public void stopPlayingThrough() {
        // playThrough is static, so it is reset after each test to keep a later test from seeing
        // videos that complete.
        RewardVideoAD.playThrough(false);
        TTAdNative.playThrough(false);
    }

    private static WebView page(BWHUVaTabActivity activity, int position) {
        // Looks up the pager's fragment at that position and takes the WebView with id
        // video_webview from its root view.
        return ((FmPagerAdapter) activity.viewPager.getAdapter()).getItem(position).getView()
                .findViewById(R.id.video_webview);
    }

    /** Opens the page's tab from the first one and answers its lock dialog with the given button. */
    private static Dialog openLockedTab(BWHUVaTabActivity activity, int position, int button) {
        ((LinearLayout) activity.tabBar).getChildAt(0).performClick();
        ((LinearLayout) activity.tabBar).getChildAt(position).performClick();
        // Every call clicks tab 0 first and then the wanted tab. Idling lets the tab change run
        // and the lock dialog appear.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both locked tabs use the same dialog class.
        assertTrue(dialog instanceof BWHCirformDialog && dialog.isShowing());
        // textview_ok accepts and textView_canel dismisses. The following idle lets the video
        // result and any page load run.
        dialog.findViewById(button).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    private static String lock(BWHUVaTabActivity activity, String key) {
        // Defaults to "1", so a missing key reads as locked. "0" is what unlocking stores.
        return activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString(key, "1");
    }

    @Test
    public void firstPageLoadsItsSiteAndTabsSwitchPages() {
        BWHUVaTabActivity activity = Robolectric.buildActivity(BWHUVaTabActivity.class).setup().get();
        assertEquals(PAGE, shadowOf(page(activity, 0)).getLastLoadedUrl());
        // tabBar is a LinearLayout with one child per page: three.
        assertEquals(3, ((LinearLayout) activity.tabBar).getChildCount());
        // Cancelling tab 2's dialog shows title_dongman as its tip, closes the dialog, and leaves
        // the pager on page 0 with tab 0 still selected.
        Dialog dialog = openLockedTab(activity, 2, R.id.textView_canel);
        assertEquals(activity.getString(R.string.title_dongman), ((TextView) dialog.findViewById(R.id.tip)).getText());
        assertFalse(dialog.isShowing());
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertTrue(((LinearLayout) activity.tabBar).getChildAt(0).isSelected());
    }

    @Test
    public void lockedPageStaysLockedUntilTheTencentVideoPlaysThrough() {
        BWHUVaTabActivity activity = Robolectric.buildActivity(BWHUVaTabActivity.class).setup().get();
        // Page 1 has loaded nothing before it is unlocked.
        assertNull(shadowOf(page(activity, 1)).getLastLoadedUrl());
        openLockedTab(activity, 1, R.id.textview_ok);
        // Without playThrough the video never completes, so the key stays at "1" and page 1 still
        // loads nothing.
        assertEquals("1", lock(activity, "mCirDialog"));
        assertNull(shadowOf(page(activity, 1)).getLastLoadedUrl());

        // Once RewardVideoAD plays through, a second accept stores "0" and page 1 loads PAGE.
        RewardVideoAD.playThrough(true);
        openLockedTab(activity, 1, R.id.textview_ok);
        assertEquals("0", lock(activity, "mCirDialog"));
        assertEquals(PAGE, shadowOf(page(activity, 1)).getLastLoadedUrl());
    }

    @Test
    public void csjStatusOneUnlocksThroughTheByteDanceVideo() {
        // Status "1" is stored before the activity is built. Tab 2 then stays locked even though
        // RewardVideoAD plays through, and it unlocks only when TTAdNative does.
        WKeys.putcsjorgdtstatus("1");
        RewardVideoAD.playThrough(true);
        BWHUVaTabActivity activity = Robolectric.buildActivity(BWHUVaTabActivity.class).setup().get();
        openLockedTab(activity, 2, R.id.textview_ok);
        assertEquals("1", lock(activity, "mtenCirDialog"));

        TTAdNative.playThrough(true);
        openLockedTab(activity, 2, R.id.textview_ok);
        assertEquals("0", lock(activity, "mtenCirDialog"));
        assertEquals(PAGE, shadowOf(page(activity, 2)).getLastLoadedUrl());
    }

    @Test
    public void backWithoutHistoryShowsTheQuitDialog() {
        BWHUVaTabActivity activity = Robolectric.buildActivity(BWHUVaTabActivity.class).setup().get();
        // A two-entry history lets the first back step go back in the WebView with no dialog. The
        // second back finds no history left and opens the quit dialog.
        shadowOf(page(activity, 0)).pushEntryToHistory("http://manhua.iqiyi.com/comic/detail");
        shadowOf(page(activity, 0)).pushEntryToHistory(PAGE);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertNull(ShadowDialog.getLatestDialog());
        // onKeyDown returns true both times, so the key never falls through to finish the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof BWHUQuitDialog && quit.isShowing());
        // Cancel closes the quit dialog and leaves the activity running.
        quit.findViewById(R.id.textView_canel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());
    }

    /** The tab screen with both locked pages already unlocked, so each page loads its site. */
    private static BWHUVaTabActivity unlocked() {
        // commit writes synchronously, so both "0" values are stored before setup lets the
        // activity read them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE).edit()
                .putString("mCirDialog", "0").putString("mtenCirDialog", "0").commit();
        return Robolectric.buildActivity(BWHUVaTabActivity.class).setup().get();
    }

    @Test
    public void backAfterALoadErrorShowsEachPageAgain() {
        BWHUVaTabActivity activity = unlocked();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // For each of the three tabs: select it, give its page a two-entry history, then report a
        // host-lookup error.
        for (int position = 0; position < 3; position++) {
            ((LinearLayout) activity.tabBar).getChildAt(position).performClick();
            shadowOf(getMainLooper()).idle();
            WebView page = page(activity, position);
            shadowOf(page).pushEntryToHistory("http://manhua.iqiyi.com/comic/detail");
            shadowOf(page).pushEntryToHistory(PAGE);
            // The error hides the page. Back then shows it again and calls goBack exactly once,
            // instead of opening the quit dialog.
            shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "", PAGE);
            assertEquals(View.GONE, page.getVisibility());
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(View.VISIBLE, page.getVisibility());
            assertEquals(1, shadowOf(page).getGoBackInvocations());
        }
    }

    @Test
    public void pageScriptFollowsThePageNotItsImagesFromOtherHosts() {
        BWHUVaTabActivity activity = unlocked();
        // Only pages 0 and 2 are checked.
        for (int position : new int[] {0, 2}) {
            WebView page = page(activity, position);
            // A request for an image on another host comes first. When progress then reaches 100,
            // the last URL loaded into the page must still be the javascript call that runs
            // hideOther on an interval.
            shadowOf(page).getWebViewClient().shouldInterceptRequest(page, "https://img.example.com/cover.png");
            shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript:setInterval(hideOther,"));
        }
    }
}
