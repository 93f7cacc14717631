/*
 * Runs a full-screen activity that shows a packaged HTML page in a WebView. Link and error
 * handling, plus the swap to a landscape full-screen view when a page asks for one, are set up
 * there. The back key first leaves that full-screen view, then walks back through web history,
 * then finishes. A screen-dim wake lock is held between onResume and onPause. initValues reads
 * positional strings from list to size, label and hide a top bar and a bottom button, and a
 * Handler splits allTimerCount into minutes and seconds on tick messages.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class bqXieyiActivity extends Activity {

    /**
     * Message codes for timerHandler; it only acts on MSG_WHAT_TIME_TICK.
     */
    private static final int MSG_WHAT_TIME_IS_UP = 1;
    private static final int MSG_WHAT_TIME_TICK = 2;
    Handler loadHandler;
    private WebView videoWebView;
    private int allTimerCount = 300;
    private TextView tv1;
    Button bottomButton;
    private Button networkSettingsButton;
    private Button topBar;
    /**
     * customView is non-null only while a page's full-screen view is attached to videoview;
     * inCustomView and the back key rely on this.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout videoview;
    private VideoChromeClient chromeClient;
    PowerManager.WakeLock wakeLock;

    String targetUrl = null;

    /**
     * initValues reads list by position: 0 top flag, 1 top height in dp, 2 button flag, 3 bottom
     * height in dp, 4 a "top:bottom" text pair, 5 a pair count, and entries from 6 on as column
     * values.
     */
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> columnList = new ArrayList<>();

    private int topFlag = 1;
    private int buttonFlag = 0;
    private int topHeight = 50;
    private int bottomHeight = 0;
    private String url = "https://h5.163.bilibili.com/category/list";
    private String bottomButtonText = "";
    private String topText = "";
    String[] barTexts = new String[2];
    private int showAd_timer = 5;


    /**
     * Must run after setContentView, since it looks up views in that layout, and before any
     * loadUrl, so the settings and clients apply to the first page.
     */
    private void initWidget() {
        videoWebView = (WebView) findViewById(R.id.video_webview);
        videoWebView.setVisibility(View.VISIBLE);
        videoview = (FrameLayout) findViewById(R.id.video_view);
        tv1 = (TextView) findViewById(R.id.tv1);
        WebSettings webSettings = videoWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);

        webSettings
                .setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        // With LOAD_NO_CACHE every load goes to the source and skips the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        chromeClient = new VideoChromeClient();
        videoWebView.setWebChromeClient(chromeClient);
        // Subclasses PageWebViewClient anonymously so its scheme handling in
        // shouldOverrideUrlLoading is kept while the error callbacks are added.
        videoWebView.setWebViewClient(new PageWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // On a load error the web view is swapped for tv1.
                tv1.setVisibility(View.VISIBLE);
                videoWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not loaded.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Moves a page's full-screen content, such as video, into videoview in landscape, and hides
     * the web view while it is shown.
     */
    public class VideoChromeClient extends WebChromeClient {
        private Bitmap defaultVideoPoster;
        private View progressVideo;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            boolean ret = isLandscape;

            /*设置横屏*/
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            videoWebView.setVisibility(View.GONE);

            // If a full-screen view is already shown, the new one is declined at once by telling
            // its callback it is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            } else {
                videoview.addView(view);
                customView = view;
                customViewCallback = callback;

                videoview.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The order matters: the view is detached and the field is cleared before the callback
         * runs, so inCustomView() already returns false when the page reacts.
         */
        public void onHideCustomView() {
            if (customView == null)
                return;

            /*横屏转竖屏*/
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoview.removeView(customView);
            customView = null;
            videoview.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            videoWebView.setVisibility(View.VISIBLE);
        }

        /**
         * Decodes the poster bitmap on the first call only and returns the cached instance
         * afterwards.
         */
        public Bitmap getDefaultVideoPoster() {
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(
                        getResources(), R.drawable.videoicon);
            }
            return defaultVideoPoster;
        }
    }

    /**
     * Decides which URLs the WebView loads itself.
     */
    public class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            // Any scheme other than http or https goes to the system as an ACTION_VIEW intent.
            // Returning true keeps the WebView from loading it, and an exception from
            // startActivity, such as when no app handles the scheme, is ignored.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }
            // False lets the WebView load http and https URLs in place.
            return false;//返回false
        }
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (customView != null);

    }

    final String REGEX = "";
    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    String[] arrayOfString = new String[1];
    /**
     * A Handler built without a Looper binds to the thread that creates it, here the thread that
     * constructs the activity.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_TIME_TICK) {
                // allTimerCount is in seconds; for example, 300 gives 5 minutes and 0 seconds.
                int minutes = allTimerCount / 60 % 60;
                int seconds = allTimerCount % 60;
            }
        }
    };
    private Boolean isLandscape = true;

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 50 dp at density
     * 2.0 gives 100.5, which becomes 100.
     */
    public int dp2px(Context bx, float dp) {
        //获取当前手机的像素密度
        float scale = bx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Needs bottomButton and topBar to be set, and their layout params must be
     * RelativeLayout.LayoutParams or the casts throw.
     */
    public void initValues() {
        if (list.size() > 0) {
            topFlag = Integer.parseInt(list.get(0));
            buttonFlag = Integer.parseInt(list.get(2));

            topHeight = Integer.parseInt(list.get(1));
            bottomHeight = Integer.parseInt(list.get(3));

            // Splits entry 4 at the colon. For example, "A:B" gives topText "A" and
            // bottomButtonText "B"; a string without a colon makes ss[1] throw.
            String[] ss = list.get(4).split(":");
            barTexts = ss;
            bottomButtonText = ss[1];
            topText = ss[0];

            RelativeLayout.LayoutParams layoutParams = null;

            layoutParams = (RelativeLayout.LayoutParams) bottomButton.getLayoutParams();
            layoutParams.height = dp2px(this.getApplication(), bottomHeight);
            bottomButton.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
            layoutParams.height = dp2px(this.getApplication(), topHeight);
            topBar.setLayoutParams(layoutParams);

            // list.get(5) gives a pair count; entries from index 6 up to 6 + 2*count are copied
            // into columnList. For example, a count of 3 copies indices 6 through 11, so list
            // must hold at least 12 entries or get() throws.
            for (int i = 6; i < (Integer.parseInt(list.get(5)) * 2) + 6; i++) {
                columnList.add(list.get(i));
            }

            if (null != topBar) {
                if (topFlag == 0) {

                    topBar.setVisibility(View.GONE);
                } else {
                    topBar.setVisibility(View.GONE);
                    topBar.setText("\u9354\u3127\ufffd?");
                }
            }
            if (null != bottomButton) {
                if (buttonFlag == 0) {

                    bottomButton.setVisibility(View.GONE);
                } else {
                    bottomButton.setVisibility(View.GONE);
                    bottomButton.setText("\u5a06\u3223\u7e4b\u6d63\u8de8\u6564");
                }
            }

        } else {
            // With an empty list, both branches hide both bars, whatever topFlag holds.
            if (topFlag == 0) {
                bottomButton.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            } else {
                bottomButton.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the framework throws.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_xieyi);
        initWidget();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The acquire and release here leave the lock released; it is held only from onResume to
        // onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, ":My Tag");
        wakeLock.acquire();
        wakeLock.release();
        // Loads the page from the app's assets folder; the url field is not read here.
        videoWebView.loadUrl("file:///android_asset/xieyi.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer ends its background thread so it does not outlive the activity.
        timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Wake locks are reference-counted by default, so this release has to pair with the
        // acquire in onResume. An extra release would throw.
        wakeLock.release();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled in order: leave the full-screen view, then go back in web
        // history, then finish. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else {
                if (videoWebView.canGoBack()) {
                    // When the web view is hidden after a load error, back is still consumed but
                    // does not navigate.
                    if (videoWebView.getVisibility() != View.GONE)
                        videoWebView.goBack();
                    return true;
                } else {
                    // Replaces the current page before finishing so its content stops running.
                    videoWebView.loadUrl("about:blank");
                    finish();
                    Log.i("testwebview", "===>>>2");
                }
            }
        }
        return false;
    }

}
