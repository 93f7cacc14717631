/*
 * Runs TabActivity in Robolectric and checks five things: how its first page picks a URL from the
 * remote settings or falls back, that tab switching works and every page lays out, the order in
 * which back moves through web history and then exits, and how ad requests are intercepted. Each
 * test starts by waiting for the web view's first URL, which arrives from a settings fetch off the
 * main thread. Tests that install WebViewersTest.SettingsHost get a fixed settings page. The other
 * tests get no settings, so they start on WebViewersTest.FALLBACK, the same page the web viewer
 * uses.
 */
package kvx.ertsucai;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    /**
     * One back key-down event, passed straight to onKeyDown for every press in these tests.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /** Starts the screen and waits for the first page's settings fetch to load a page. */
    private static WebView startFirstPage(TabActivity activity) throws InterruptedException {
        WebView web = activity.findViewById(R.id.video_webview);
        // The fetch finishes on another thread, so the loop sleeps in real time and then drains
        // the main looper to deliver its result. It stops after 200 tries of 50 ms (about 10
        // seconds) and returns the view even if nothing loaded, which leaves the caller's asserts
        // to fail.
        for (int i = 0; i < 200 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return web;
    }

    /** The same, where the settings fetch fails over to the fallback page. */
    private static WebView startOnFallbackPage(TabActivity activity) throws InterruptedException {
        WebView web = startFirstPage(activity);
        assertEquals(WebViewersTest.FALLBACK, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    @Test
    @Config(shadows = WebViewersTest.SettingsHost.class, instrumentedPackages = "kvx.ertsucai.bqDMethod")
    public void theFirstPageFetchesItsSettingsAndTheirPageOverHttpsAndFallsBackOnNonNumericOnes() throws Exception {
        // SettingsHost.page is static, so each test sets it before building the activity; the
        // shadow wraps it in the markers the parser searches for.
        WebViewersTest.SettingsHost.page = WebViewersTest.SETTINGS;
        WebView web = startFirstPage(Robolectric.buildActivity(TabActivity.class).setup().get());
        assertTrue(WebViewersTest.SettingsHost.url.startsWith("https://"));
        assertEquals("https://m.example.com/cartoon", shadowOf(web).getLastLoadedUrl());

        // Swapping the digit zero for the letter O makes the first field non-numeric, so the
        // second activity must ignore the settings and load the fallback page.
        WebViewersTest.SettingsHost.page = WebViewersTest.SETTINGS.replace("0,50,0", "O,50,0");
        startOnFallbackPage(Robolectric.buildActivity(TabActivity.class).setup().get());
    }

    @Test
    public void tabsSwitchPagesAndEveryPageDraws() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        startOnFallbackPage(activity);
        LinearLayout bar = (LinearLayout) activity.tabBar;
        assertEquals(5, bar.getChildCount());
        // Going from the last tab down to the first makes each click change the page, ending on
        // page 0 where the screen began.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(i, activity.viewPager.getCurrentItem());
            assertTrue(bar.getChildAt(i).isSelected());
            View root = activity.getWindow().getDecorView();
            // Measuring and laying out the whole window at 480x800 after each switch forces every
            // page's views to build. The grid only has children once it is laid out, so the grid
            // check below depends on this.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        assertEquals(6, ((GridView) activity.findViewById(R.id.lv_grroup)).getChildCount());
        assertEquals("This is home fragment", ((TextView) activity.findViewById(R.id.text_home)).getText().toString());
        assertEquals("This is notifications fragment",
                ((TextView) activity.findViewById(R.id.text_notifications)).getText().toString());
    }

    @Test
    public void backGoesBackInThePageAlsoFromALoadErrorThenAsksTwiceBeforeClosing() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WebView web = startOnFallbackPage(activity);
        // Three history entries give the web view pages to go back to.
        shadowOf(web).pushEntryToHistory("https://manhua.iqiyi.com/comic/index");
        shadowOf(web).pushEntryToHistory("https://manhua.iqiyi.com/comic/detail");
        shadowOf(web).pushEntryToHistory("https://manhua.iqiyi.com/comic/chapter");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // A load error must not break back navigation: the next press still goes back in the page
        // and keeps the web view visible.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "https://manhua.iqiyi.com/comic/detail");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertFalse(activity.isFinishing());
        // Once back no longer moves through the page, the first press only shows a toast and the
        // activity stays open; the press after that finishes it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterAnswersAdImagesWithThePlaceholderAndAdsWithNothing() throws Exception {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        WebView web = startOnFallbackPage(activity);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();

        // A request to an ad image host is answered with a PNG from the asset ADFilterTool.muurl.
        // Matching byte counts show the placeholder is that asset.
        WebResourceResponse image = client.shouldInterceptRequest(web, "https://POS.baidu.com/s?id=1");
        assertEquals("image/png", image.getMimeType());
        byte[] expected;
        try (InputStream in = activity.getAssets().open(ADFilterTool.muurl)) {
            expected = in.readAllBytes();
        }
        assertEquals(expected.length, image.getData().readAllBytes().length);

        // Other ad requests get a response with no data, while an ordinary page request returns
        // null so the web view loads it itself.
        WebResourceResponse ad = client.shouldInterceptRequest(web, "https://googleads.g.doubleclick.net/pagead/ads");
        assertNull(ad.getData());
        assertNull(client.shouldInterceptRequest(web, "https://manhua.iqiyi.com/comic/index"));
    }
}
