/*
 * Hosts a full-screen WebView that loads a bundled HTML page with JavaScript and DOM storage on
 * and the cache bypassed, and keeps the screen on. When the page asks to show a custom view, such
 * as a full-screen video, VideoChromeClient hides the WebView, puts that view into the video frame
 * and requests landscape. The back key first undoes this through hideCustomView, then walks the
 * WebView history, and last blanks the page and finishes. PageWebViewClient keeps http and https
 * links in the WebView and hands any other scheme to the system. A separate path, run from the
 * load handler through initValues, turns the string list into bar heights, flags, texts and column
 * entries.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VSYinshiActivity extends Activity {
    private WebView videoWebView;
    private View customView;

    private VideoChromeClient chromeClient;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private AlertDialog balertDialog;
    Handler loadHandler;
    /**
     * Bar heights in dp; initValues overwrites them from the config list and converts them to
     * pixels with dp2px.
     */
    private int topHeight=50;
    private int bottomHeight=0;
    private String[] parts;
    private List<String> columnLinkList = new ArrayList<String>();
    private List<String> columnTitleList= new ArrayList<String>();
    private List<String> blist_dialog= new ArrayList<String>();
    private static final int MSG_WHAT_TIME_IS_UP=1;
    private static final int MSG_WHAT_TIME_TICK=2;
    /**
     * Countdown in seconds, 300 being five minutes at one tick per second; startTimer resets it
     * and the timer thread decrements it.
     */
    private int allTimerCount=300;
    String targetUrl=null;
    private Button networkSettingsButton;
    TextView speak;
    private IntentFilter intentFilter;
    private String fetchedText;
    ArrayList<String> list=new ArrayList<String>();
    ArrayList<String> columnList=new ArrayList<String>();
    private int topFlag =1;
    private int buttonFlag =0;
    private TextView button1;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private TextView button5;
    private AlertDialog.Builder builder;
    private Button topBar=null;
    Button  bottomButton;
    PowerManager.WakeLock wakeLock;
    private TextView tv1;
    private LinearLayout titleLayout=null;
    final String CSDNURL= "http://blog.sina.com.cn/s/blog_example.html";
    private String url="https://h5.163.bilibili.com/category/list";
    private String bottomButtonText="";
    private String topText="";
    String[] barTexts=new String[2];
    private FrameLayout videoview;
    private int showAd_timer=5;
    final String REGEX = "";
    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    String[] arrayOfString = new String[1];
    /**
     * Built on the thread that constructs the activity, so messages sent from the timer thread are
     * handled there. A tick splits the remaining seconds into minutes and seconds, e.g. 125 gives
     * minute 2 and second 5.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
               case MSG_WHAT_TIME_TICK:
                   int minute = allTimerCount /60%60;
                   int second = allTimerCount % 60;
                   break;
            }
        }
    };

    /**
     * Must run after setContentView, because both views are looked up in the inflated layout.
     */
    private void initWidget() {
        videoWebView =  findViewById(R.id.video_webview);
        videoWebView.setVisibility(View.VISIBLE);
        videoview = findViewById(R.id.video_view);

        WebSettings xWebsetings = videoWebView.getSettings();
        xWebsetings.setBuiltInZoomControls(true);
        xWebsetings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        xWebsetings.setUseWideViewPort(true);
        xWebsetings.setLoadWithOverviewMode(true);
        xWebsetings.setSavePassword(true);
        xWebsetings.setSaveFormData(true);
        xWebsetings.setJavaScriptEnabled(true); // 启用JS脚本
        xWebsetings.setGeolocationEnabled(true);
        xWebsetings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        xWebsetings.setDomStorageEnabled(true);
        xWebsetings.setSupportZoom(false);
        // Every load goes to the network instead of the WebView cache.
        xWebsetings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        chromeClient = new VideoChromeClient();
        videoWebView.setWebChromeClient(chromeClient);
        // A load error hides the WebView, and an SSL error cancels the load, so a page with a
        // certificate problem is not shown.
        videoWebView.setWebViewClient(new PageWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                videoWebView.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });


    }
    private Boolean isLandscape=true;
    /**
     * The null check on timerTask allows one countdown at a time; a second call while one runs
     * leaves the count untouched.
     */
    private void startTimer() {

        if (timerTask != null) {
            return;
        }
        allTimerCount = 300;
        timerTask = new TimerTask() {
            // Runs on the Timer's own thread, so the count changes off the main thread and only a
            // message reaches timerHandler. At zero the task stops itself, which clears timerTask
            // so a later startTimer can begin a new countdown.
            @Override public void run() {
                allTimerCount--;
                timerHandler.sendEmptyMessage(MSG_WHAT_TIME_TICK);
                if (allTimerCount <=0) {
                    timerHandler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);
                    stopTimer();
                }
            }
        };
        // First run after one second, then every second: 300 runs, about five minutes.
        timer.schedule(timerTask, 1000, 1000);
    }
    /**
     * Cancels only the task; the Timer thread lives on until onDestroy cancels the Timer itself.
     * Calling it with no task running does nothing.
     */
    private void stopTimer() {
        if (timerTask == null) {
            return;
        }
        timerTask.cancel();
        timerTask = null;
    }


    class Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            v.getId();


        }

    }
    /**
     * The chrome client returns at once when no custom view is showing, so this is harmless
     * outside full screen.
     */
    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }
    /**
     * customView is set by onShowCustomView and cleared by onHideCustomView, so this is true
     * exactly while a custom view fills the frame.
     */
    public boolean inCustomView() {
        return (customView != null);
    }
    /**
     * Shares customView and customViewCallback with the activity, which is how the back key knows
     * to leave full screen first.
     */
    public class VideoChromeClient extends WebChromeClient {
        private Bitmap defaultVideoPoster;
        private View progressVideo;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if(isLandscape){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            videoWebView.setVisibility(View.GONE);
            // Only one custom view is kept; a second request is refused at once through its own
            // callback, leaving the first in place.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The callback is kept so onHideCustomView can tell the WebView its view has gone.
            videoview.addView(view);
            customView = view;
            customViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // Does nothing when no custom view is showing, so extra calls are harmless.
            if (customView == null)
                return;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);

            videoview.removeView(customView);
            // Cleared before the callback runs, so inCustomView already reports false while the
            // WebView reacts.
            customView = null;

            videoview.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            videoWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Decoded once on first request and then reused.
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
            }
            return defaultVideoPoster;
        }
    }

    private void initListview() {

    }

    /**
     * Scales by screen density and adds 0.5 so the cast rounds to the nearest pixel, e.g. 50 dp at
     * density 2.75 gives 137.5 + 0.5 = 138.
     */
    public int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5F);
    }

    /**
     * 按list中的配置数据设置上下按钮
     */
    public void  initValues() {

        // Reads list by position: 0 top flag, 1 top height in dp, 2 button flag, 3 bottom height
        // in dp, 4 the "top:bottom" texts, 5 a column count n, then 2n entries from index 6.
        // bottomButton and topBar must already be set, since their layout params are read before
        // the null checks below.
        if(list.size()>0){

            topFlag =Integer.parseInt(list.get(0));
            buttonFlag =Integer.parseInt(list.get(2));
            topHeight=Integer.parseInt(list.get(1));
            bottomHeight=Integer.parseInt(list.get(3));
            // Needs a colon: "A:B" gives topText "A" and bottomButtonText "B"; with no colon str
            // has one element and str[1] throws.
            String[] str=list.get(4).split(":");
            barTexts=str;
            bottomButtonText=str[1];
            topText=str[0];
            RelativeLayout.LayoutParams r = (RelativeLayout.LayoutParams) bottomButton.getLayoutParams();
            r.height = dp2px(getApplication(),bottomHeight);
            bottomButton.setLayoutParams(r);

            r = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
            r.height = dp2px(getApplication(),topHeight);
            topBar.setLayoutParams(r);
            // E.g. a count of "3" copies indices 6 to 11. columnList is appended to and never
            // cleared, so a repeated call adds the entries again.
            for(int i=6;i<(Integer.parseInt(list.get(5))*2+6);i++){
                columnList.add(list.get(i));
            }



            if(topBar!=null){
                if(topFlag ==0){
                    topBar.setVisibility(View.GONE);
                }else {
                    topBar.setVisibility(View.GONE);
                    topBar.setText("\u9354\u3127\ufffd?");
                }
            }
            if(bottomButton !=null){
                if(buttonFlag ==0){
                    bottomButton.setVisibility(View.GONE);
                }else  {
                    bottomButton.setVisibility(View.GONE);
                    bottomButton.setText("\u5a06\u3223\u7e4b\u6d63\u8de8\u6564");
                }
            }

        }else{
            // With an empty list both bars are hidden.
            if(topFlag ==0){
                bottomButton.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            }else{
                bottomButton.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends every piece of s to list rather than replacing it, printing each; e.g.
     * "1,50,0,0,a:b" split on "," adds five entries. Assigning listString changes only the local
     * parameter, so the caller's array is untouched.
     */
    public  void splitToList(String s, String[] listString, String REGEX){
        String[] iii=new String[s.split(REGEX).length];

        listString=s.split(REGEX);

        for (int i = 0;i<listString.length;i++)
        {

            list.add(listString[i]);
            System.out.println(listString[i]);
        }
    }


    /**
     * 开启手机屏幕常亮
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature has to come before setContentView, which Android enforces by
        // throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_xieyi);
        // initWidget needs the layout set just above.
        initWidget();
        // The wake lock is made here because onResume, which follows onCreate, acquires it.
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed.
        PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        wakeLock =pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, ":My Tag");
        wakeLock.acquire();
        wakeLock.release();
        // Loads the page from the app's assets folder.
        videoWebView.loadUrl("file:///android_asset/yinshi.html");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Timer thread; a cancelled Timer accepts no further tasks.
        timer.cancel();
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Paired with the release in onPause, so the lock is held only while the activity is in
        // the foreground; wake locks count acquires by default, so each acquire needs its own
        // release.
        wakeLock.acquire();
    }
    @Override
    protected void onPause(){
        super.onPause();
        wakeLock.release();
    }
    private Handler createLoadHandler(){
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what<0){
                    videoWebView.loadUrl(url);
                }else {
                    Log.i("htttttpurl", "shouldOverrideUrlLoading: " +targetUrl);
                    videoWebView.loadUrl("http://"+targetUrl);
                    SharedPreferences sharedPreferences = getSharedPreferences("yemian", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("status1",list.get(0));
                    // commit writes synchronously and returns whether the write succeeded.
                    editor.commit();
                }
                initValues();
            }
        };
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Order matters: leaving full screen comes first, then WebView history, and only then is
        // the activity closed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else if(videoWebView.canGoBack()){  //goBack()表示返回WebView的上一页面
                // When a load error has hidden the WebView, goBack is skipped but the key is still
                // consumed.
                if(videoWebView.getVisibility()!=View.GONE)videoWebView.goBack();
                return true;
            }else{
                // Replacing the page before finish stops whatever it is playing or running.
                videoWebView.loadUrl("about:blank");
                finish();
                Log.i("testwebview", "===>>>2");
            }
        }
        // Keys other than back are left to the default handling.
        return false;
    }

    // 给WebView使用的WebViewClient, 非http链接交给系统处理
    public class PageWebViewClient extends WebViewClient {
        // 此回调方法用于拦截url,返回true,由开发者处理, 返回false, 由webview自己处理
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: "+url);

            if (url.startsWith("http:") || url.startsWith("https:") ) {
                return false;
            }
            // Schemes such as tel: or mailto: go to ACTION_VIEW; if no app can take one, the
            // exception is swallowed and true is still returned, so the WebView never tries to
            // load it.
            try {
                // Otherwise allow the OS to handle it
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }catch (Exception e){}
            return true;
        }



    }

}
