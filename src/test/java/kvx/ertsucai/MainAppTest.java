/*
 * Robolectric tests that drive the app's main screens through their real views: the splash's
 * consent dialog and its timed hand-off, the tab screen built for a given stored status, the 启蒙
 * picture gallery, the 我的 tab's switches and rows, and the web pages and feedback screen those
 * rows open. Most tests use the static helpers of MainAppScreens to build the tab screen, advance
 * the main looper's clock and take the next started intent. The assertions then compare started
 * screen classes, extras and toast texts. The SamSarah preference "name" holds the consent flag,
 * and with it set to "0" beforehand the splash shows no dialog.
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
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kvx.ertsucai.utils.bqKeys;

/**
 * The main start, the tab screen, the 启蒙 and 我的 tabs and the screens they open. The splash times
 * its stay with System.currentTimeMillis(); instrumented, it follows the test's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class},
        instrumentedPackages = "kvx.ertsucai.bqRSplashActivity")
public class MainAppTest {

    // Grants READ_PHONE_STATE to the test application before each test, so any code that checks
    // this permission sees it as given.
    @Before
    public void allowPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void consentIsStoredAndTheSplashOpensTheTabScreenAfterTwoSeconds() {
        // setup() runs create, start, resume and visible, so the consent dialog is already showing
        // when the latest dialog is read.
        bqRSplashActivity splash = Robolectric.buildActivity(bqRSplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must leave the dialog open and only show a toast starting with 请同意; the stored
        // flag is checked only after OK.
        dialog.findViewById(R.id.textView_canel).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请同意"));

        // OK closes the dialog and stores "0" under "name"; the default "1" passed to getString
        // shows that the value was really written.
        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0", splash.getSharedPreferences("SamSarah", 0).getString("name", "1"));
        // At 1500 ms after consent nothing has been started, and after 600 ms more (2100 in all)
        // the tab screen has been, so the splash's stay ends between those two points.
        idle(1500);
        assertNull(next());
        idle(600);
        assertEquals(bqFirstImplementionsActivity.class.getName(), screen(next()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterConsentTheStoredStatusTwoOpensTheWebTabScreen() {
        // Writing "0" beforehand marks consent as given, so no dialog appears and the splash goes
        // straight to its timed hand-off; status "2" then leads to TabActivity instead of
        // bqFirstImplementionsActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "0").commit();
        bqKeys.putStatus("2");
        Robolectric.buildActivity(bqRSplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        idle(2100);
        assertEquals(TabActivity.class.getName(), screen(next()));
    }

    @Test
    @Config(shadows = WebViewersTest.SettingsHost.class, instrumentedPackages = "kvx.ertsucai.bqDMethod")
    public void aSettingsPageWithANonNumericStatusKeepsTheStoredOne() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "0").commit();
        // The settings page served by WebViewersTest.SettingsHost is altered so the field after
        // "0,50," reads x; the test then expects the status to stay "0" and the default tab screen
        // to open.
        WebViewersTest.SettingsHost.page = WebViewersTest.SETTINGS.replace("0,50,0", "0,50,x");
        // Clearing url lets the loop below detect when it is set again; the loop polls up to 100
        // times every 20 ms, about two seconds, before going on anyway.
        WebViewersTest.SettingsHost.url = null;
        Robolectric.buildActivity(bqRSplashActivity.class).setup();
        for (int i = 0; i < 100 && WebViewersTest.SettingsHost.url == null; i++) {
            Thread.sleep(20);
        }
        // The extra 200 ms of real time gives the work that set url time to finish before the
        // looper clock is advanced past the splash's stay.
        Thread.sleep(200);
        idle(2100);
        assertEquals("0", bqKeys.getStatus());
        assertEquals(bqFirstImplementionsActivity.class.getName(), screen(next()));
    }

    @Test
    public void theBaobeikanTabIsShownUnlessTheStatusIsZero() {
        // Status "0" gives four tabs and "1" gives five, the extra one being 宝贝看 in second place.
        // The second argument of tabs matches the tab each test works on: 2 for 启蒙 and 3 for 我的
        // with status "0".
        assertEquals(Arrays.asList("首页", "宝贝听", "启蒙", "我的"), tabNames(tabs("0", 0)));
        assertEquals(Arrays.asList("首页", "宝贝看", "宝贝听", "启蒙", "我的"), tabNames(tabs("1", 0)));
    }

    // Reads each label from the tv_indicator view inside each indicator of the TabWidget; this
    // relies on RealTabHost letting the real TabHost place indicators in the widget.
    private static List<String> tabNames(bqFirstImplementionsActivity activity) {
        TabWidget widget = ((TabHost) activity.findViewById(R.id.tabbHost)).getTabWidget();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < widget.getTabCount(); i++) {
            names.add(((TextView) widget.getChildTabViewAt(i).findViewById(R.id.tv_indicator)).getText().toString());
        }
        return names;
    }

    @Test
    public void backClosesTheTabScreenOnlyWhenPressedTwiceWithinTwoSeconds() {
        bqFirstImplementionsActivity activity = tabs("0", 0);
        // One ACTION_DOWN event is reused for all three presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        // The second press comes exactly 2000 ms after the first and must not close the screen, so
        // two seconds already counts as too late; the third press comes 1500 ms after the second
        // and closes it.
        idle(2000);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        idle(1500);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        idle(2000);
    }

    @Test
    public void aQimengPictureOpensTheGalleryOfItsCategoryOnly() throws Exception {
        // With status "0", index 2 is the 启蒙 tab, whose grid holds six pictures.
        GridView pictures = tabs("0", 2).findViewById(R.id.galv_grroup);
        assertEquals(6, pictures.getAdapter().getCount());
        tap(pictures, 2);
        Intent intent = next();
        // The tapped grid position travels as the position extra. The gallery built from that
        // intent must show two pages holding only the two images of that picture's category.
        assertEquals(2, intent.getIntExtra("position", -1));

        bqgalleryactivity gallery = open(intent);
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.vieewPager)).getAdapter().getCount());
        List<Object> images = new ArrayList<>();
        // pageItems is read straight from the gallery; each entry is a HashMap whose "images" key
        // holds one image URL.
        for (Object page : gallery.pageItems) {
            images.add(((HashMap) page).get("images"));
        }
        assertEquals(Arrays.asList("http://media.example/qimeng/5.png", "http://media.example/qimeng/6.png"), images);
    }

    @Test
    public void theMyTabSwitchesKeepTheirSavedState() {
        // Index 3 is the 我的 tab. The switches are checked again on a newly built tab screen, so
        // their state has to come from stored preferences and not from the first activity's views.
        bqFirstImplementionsActivity activity = tabs("0", 3);
        activity.findViewById(R.id.iv_eyeshield_switch).performClick();
        activity.findViewById(R.id.switch_no_wifi_play).performClick();
        assertTrue(bqApplicationController.getInstance().isOpenEyeShield);

        activity = tabs("0", 3);
        assertTrue(activity.findViewById(R.id.iv_eyeshield_switch).isSelected());
        assertTrue(activity.findViewById(R.id.switch_no_wifi_play).isSelected());
        // Clicking the eye-shield switch again stores false. Each getBoolean default is the
        // opposite of the expected value, so a missing key fails the check.
        activity.findViewById(R.id.iv_eyeshield_switch).performClick();
        assertFalse(bqApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", true));
        assertTrue(bqApplicationController.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
    }

    @Test
    public void theMyTabRowsOpenTheirScreens() {
        bqFirstImplementionsActivity activity = tabs("0", 3);
        // rows and screens are parallel arrays, and each row click must start the screen class at
        // the same index.
        int[] rows = {R.id.ll_me_like, R.id.rl_me_feedback, R.id.rl_me_protocol, R.id.rl_me_yinsi};
        Class<?>[] screens = {bqlikeactivity.class, bqFeedBack.class, bqXieyiActivity.class, VSYinshiActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), screen(next()));
        }
        // The share row starts a chooser rather than a named screen.
        activity.findViewById(R.id.rl_me_tuijian).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        // No store app is installed here, so the rating row opens nothing.
        activity.findViewById(R.id.rl_me_evaluate).performClick();
        assertNull(next());
    }

    @Test
    public void theAgreementAndPrivacyPagesShowAPageVideoFullScreenAndALoadErrorNotice() throws Exception {
        bqFirstImplementionsActivity activity = tabs("0", 3);
        // Both the agreement and the privacy page hold a WebView with id video_webview. Showing a
        // custom view through its chrome client must make that view visible and hide the WebView.
        for (int row : new int[] {R.id.rl_me_protocol, R.id.rl_me_yinsi}) {
            activity.findViewById(row).performClick();
            Activity page = open(next());
            WebView web = page.findViewById(R.id.video_webview);
            View video = new View(page);
            // The callback is an empty lambda because the test never leaves full screen.
            shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> { });
            assertTrue(video.isShown());
            assertEquals(View.GONE, web.getVisibility());
        }
        activity.findViewById(R.id.rl_me_protocol).performClick();
        bqXieyiActivity agreement = open(next());
        WebView web = agreement.findViewById(R.id.video_webview);
        // A load error of code -2 reported to the agreement page's web client must make tv1
        // visible.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "file:///android_asset/xieyi.html");
        assertTrue(agreement.findViewById(R.id.tv1).isShown());
    }

    @Test
    public void aConsentDialogBuiltWithoutAListenerClosesOnEitherButton() {
        // A bare Activity hosts the dialog, so no app screen supplies a listener. A fresh layout
        // is inflated on each pass because a view can have only one parent.
        Activity activity = Robolectric.setupActivity(Activity.class);
        for (int button : new int[] {R.id.textview_ok, R.id.textView_canel}) {
            View layout = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            bqMyDialog dialog = new bqMyDialog(activity, 0, 0, layout, R.style.MyUsualDialog);
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void feedbackThanksAndCloses() throws Exception {
        tabs("0", 3).findViewById(R.id.rl_me_feedback).performClick();
        bqFeedBack feedback = open(next());
        // One click on the button both shows the thanks toast and finishes the screen, with no
        // text entered first.
        feedback.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
