/*
 * Tests the web-viewing screens. It follows a tab row through bqSecSplashActivity to
 * bqWebActivity, then checks the viewer's fallback page, its settings fetch, its no-network state
 * and its back-key order. It also runs the settings parser against a local HTTP server.
 * SettingsHost replaces bqDMethod.bhttp_get so the fetch returns a fixed page; without it the
 * fetch fails and the fallback page loads. FALLBACK, SETTINGS and SettingsHost are package-visible
 * so TabActivityTest can check its screen against the same settings.
 */
package kvx.ertsucai;

import static kvx.ertsucai.MainAppScreens.idle;
import static kvx.ertsucai.MainAppScreens.next;
import static kvx.ertsucai.MainAppScreens.open;
import static kvx.ertsucai.MainAppScreens.screen;
import static kvx.ertsucai.MainAppScreens.tabs;
import static kvx.ertsucai.MainAppScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The 宝贝看 tab, bqSecSplashActivity, bqWebActivity and the remote settings parser. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class WebViewersTest {
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    // The page loaded when settings cannot be fetched or parsed.
    static final String FALLBACK = "https://manhua.iqiyi.com/comic/index";
    /** Settings as the settings page gives them: bars, heights, texts, one column and its page. */
    static final String SETTINGS = "0,50,0,0,动画:欢迎,1,动画,m.example.com/cartoon";

    /** Stands in for the settings host, which is not reachable here: every fetch gets {@link #page}. */
    @Implements(bqDMethod.class)
    public static class SettingsHost {
        /**
         * Static and shared by every fetch, so each test sets it before building its screen.
         */
        static String page;
        /**
         * Records the last URL fetched, so tests can check its scheme.
         */
        static String url;

        @Implementation
        public static String bhttp_get(String url) {
            SettingsHost.url = url;
            // The real settings page marks its data with these start and end markers, and the
            // parser extracts what lies between them.
            return "<p>漫画7软件开始" + page + "漫画7软件结束</p>";
        }
    }

    @Test
    public void theCartoonRowGoesThroughTheAdSplashToTheWebViewer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap((AdapterView<?>) tabs("1", 1).findViewById(R.id.ListView1), 0);
        bqSecSplashActivity splash = open(next());
        // Nothing starts right away; only after 2.1 seconds of clock time does the splash start
        // the web viewer and finish itself.
        assertNull(next());
        idle(2100);
        assertEquals(bqWebActivity.class.getName(), screen(next()));
        assertTrue(splash.isFinishing());
    }

    /** The web viewer once its settings fetch has failed (its host is not reachable here). */
    private static bqWebActivity webViewer() throws InterruptedException {
        bqWebActivity web = Robolectric.buildActivity(bqWebActivity.class).setup().get();
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.video_webview));
        // The same wait as in TabActivityTest: up to 200 tries of 50 ms, draining the main looper
        // after each sleep.
        for (int i = 0; i < 200 && page.getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            idle(0);
        }
        return web;
    }

    @Test
    public void theWebViewerLoadsItsFallbackPageAndOffersNetworkSettingsOnALoadError() throws Exception {
        bqWebActivity web = webViewer();
        WebView view = web.findViewById(R.id.video_webview);
        ShadowWebView page = shadowOf(view);
        assertEquals(FALLBACK, page.getLastLoadedUrl());
        // At 50% progress the viewer loads a javascript: URL into the page.
        page.getWebChromeClient().onProgressChanged(view, 50);
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));

        // A load error switches the viewer to its no-network state: message and center bar shown,
        // web view gone.
        page.getWebViewClient().onReceivedError(view, -2, "net::ERR_NAME_NOT_RESOLVED", "https://manhua.iqiyi.com/comic/index");
        assertNoNetworkState(web, true);
        web.findViewById(R.id.center_bar).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's positive button starts the wireless settings screen and finishes the
        // viewer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, next().getAction());
        assertTrue(web.isFinishing());
    }

    @Test
    @Config(shadows = SettingsHost.class, instrumentedPackages = "kvx.ertsucai.bqDMethod")
    public void theWebViewerFetchesItsSettingsAndTheirPageOverHttps() throws Exception {
        SettingsHost.page = SETTINGS;
        bqWebActivity web = webViewer();
        assertTrue(SettingsHost.url.startsWith("https://"));
        assertEquals("https://m.example.com/cartoon", shadowOf((WebView) web.findViewById(R.id.video_webview)).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = SettingsHost.class, instrumentedPackages = "kvx.ertsucai.bqDMethod")
    public void shortOrNonNumericSettingsLoadTheFallbackPage() throws Exception {
        // The first string has too few fields, and in the second the letter O makes a number
        // non-numeric; each round builds a fresh viewer, and both must land on the fallback page.
        for (String settings : new String[] {"1,50", SETTINGS.replace("0,50", "0,5O")}) {
            SettingsHost.page = settings;
            bqWebActivity web = webViewer();
            assertEquals(FALLBACK, shadowOf((WebView) web.findViewById(R.id.video_webview)).getLastLoadedUrl());
        }
    }

    private static void assertNoNetworkState(bqWebActivity web, boolean shown) {
        // All three views are checked together, so shown=false requires each of them to be back in
        // its normal state.
        assertEquals(shown, web.findViewById(R.id.tv1).getVisibility() == View.VISIBLE);
        assertEquals(shown, web.findViewById(R.id.center_bar).getVisibility() == View.VISIBLE);
        assertEquals(shown, web.findViewById(R.id.video_webview).getVisibility() == View.GONE);
    }

    @Test
    public void theNetworkReceiverShowsTheNoNetworkStateAndReloadsWhenTheNetworkIsBack() throws Exception {
        bqWebActivity web = webViewer();
        ConnectivityManager manager = (ConnectivityManager) web.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the broadcast should switch the viewer to its no-network state.
        shadowOf(manager).setActiveNetworkInfo(null);
        web.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertNoNetworkState(web, true);

        // A connected Wi-Fi network hides that state again and reloads the page exactly once.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        web.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
        assertNoNetworkState(web, false);
        assertEquals(1, shadowOf((WebView) web.findViewById(R.id.video_webview)).getReloadInvocations());
    }

    @Test
    public void backLeavesFullScreenVideoThenGoesBackInHistoryThenCloses() throws Exception {
        bqWebActivity web = webViewer();
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.video_webview));
        ViewGroup video = web.findViewById(R.id.video_view);
        // A blank view passed to onShowCustomView stands for full-screen video; the viewer puts it
        // into video_view.
        page.getWebChromeClient().onShowCustomView(new View(web), () -> { });
        assertEquals(1, video.getChildCount());
        // The first back press removes the video and shows the web view again, ahead of any
        // history step.
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(0, video.getChildCount());
        assertEquals(View.VISIBLE, web.findViewById(R.id.video_webview).getVisibility());

        // With history the press goes back and keeps the screen; without history it finishes the
        // activity.
        page.setCanGoBack(true);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
        assertTrue(web.isFinishing());
    }

    @Test
    public void settingsParserGetsThePageAndKeepsTheLastMatch() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/settings.html", exchange -> {
            // The body holds two marked sections, and the second has a line break inside.
            // Expecting "1,5,2" shows the parser keeps the last match and drops the line break.
            byte[] body = "<p>漫画7软件开始0,old漫画7软件结束</p>\r\n<p>漫画7软件开始1,5,\n2漫画7软件结束</p>"
                    .getBytes(StandardCharsets.UTF_8);
            // Methods other than GET get 405, so a correct result also confirms the parser fetches
            // with GET.
            exchange.sendResponseHeaders("GET".equals(exchange.getRequestMethod()) ? 200 : 405, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("1,5,2", bqDMethod.bgetBklogNetDate(base + "/settings.html", bqApplicationController.REGEX));
            // The server has no handler for this path and answers 404, for which the parser gives
            // null.
            assertNull(bqDMethod.bgetBklogNetDate(base + "/missing.html", bqApplicationController.REGEX));
        } finally {
            server.stop(0);
        }
    }
}
