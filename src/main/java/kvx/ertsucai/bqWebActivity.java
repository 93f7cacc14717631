package kvx.ertsucai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import kvx.ertsucai.extra.NetworkDetector;
import zenlevel.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class bqWebActivity extends Activity implements UnifiedBannerADListener {
    private final static int MSG_WHAT_TIME_IS_UP = 1;
    private final static int MSG_WHAT_TIME_TICK = 2;
    private WebView webView;
    Handler loadHandler;
    private String fetchedText;
    private String[] parts;
    private List<String> columnLinkList = new ArrayList<String>();
    private List<String> columnTitleList = new ArrayList<String>();
    private int allTimerCount = 300;
    private FrameLayout videoContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    private TextView noNetworkText;
    private Button topBar, networkSettingsButton, bottomButton;
    private VideoChromeClient chromeClient;
    Constants mgdt;
    PowerManager.WakeLock bmWaaakeLock;
    UnifiedBannerView bv;
    String possId;
    private bqNetworkChange bqNetworkChange;
    private IntentFilter intentFilter;
    String targetUrl = null;
    ArrayList<String> list = new ArrayList<String>();
    ArrayList<String> columnList = new ArrayList<String>();
    private int topFlag = 0;
    private int buttonFlag = 0;
    private int topHeight = 50;
    private int bottomHeight = 0;
    private LinearLayout titleLayout = null;
    private String bottomButtonText = "欢迎来到动画课堂";
    private String topText = "动画";
    String[] barTexts = new String[2];
    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    ViewGroup bannerCoontainer;

    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mgdt.loadInterstitialAd();
                    mgdt.showInterstitialAd();
                    break;

                case MSG_WHAT_TIME_TICK:
                    int minute = allTimerCount / 60 % 60;
                    int second = allTimerCount % 60;

                    break;
            }
        }
    };
    String[] arrayOfString = new String[1];
    private Boolean isPortrait = true;

    private Handler textHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    Log.e("----------------", message.obj.toString());
                    handleText(message.obj.toString());
                    break;
            }
        }

    };

    private void handleText(String str) {//字符处理拦截
        try {
            String data = str.substring(str.indexOf("\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????") + "\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00ef\u00bf?????????????????????????????????\u00ef\u00bf?????????????????????????????????".length(), str.indexOf("\u00e7\u00ac\u2018\u00e8\u00af?1\u00e8\u00bd\u00af\u00e4\u00bb\u00b6\u00e7\u00bb\u201c\u00e6\u009d?"));
            webView.loadUrl("http://" + data);
        } catch (Exception e) {

            webView.loadUrl("https://manhua.iqiyi.com/comic/index");
        }
    }

    private void binitListenner() {
    }

    ;

    View.OnClickListener titleClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            bqTitleView title = (bqTitleView) v;
            changeTitleState(title.getIndex());
            webView.loadUrl("http://" + columnList.get(title.getIndex() * 2 + 1));
            Log.d("InterstitialAd", "InterstitialAd" + title.getIndex());
        }
    };

    private void initTitle() {
        getResources();
        ArrayList<String> titleList = new ArrayList<String>();
        int blast_opde = 0, bopde = 0, bopdetwo = 1;
        for (int i = 0; i < columnList.size() / 2; i++) {

            titleList.add(columnList.get(blast_opde));
            blast_opde = blast_opde + 2;
        }
        for (int i = 0; i < columnList.size() / 2; i++) {

            columnTitleList.add(columnList.get(bopde));
            bopde = bopde + 2;
        }
        for (int i = 0; i < columnList.size() / 2; i++) {

            columnLinkList.add(columnList.get(bopdetwo));
            bopdetwo = bopdetwo + 2;
        }
        Log.d("InterstitialAd", "InterstitialAd" + titleList.size());
        for (int i = 0; i < titleList.size(); i++) {
            bqTitleView title = new bqTitleView(this);
            title.setText(titleList.get(i));
            title.setTextSize(17);
            title.getPaint().setFakeBoldText(true);// 设置加粗
            title.setIndex(i);
            if (i == 0) {
                title.bcsetSelectedState(1);
            }
            title.setOnClickListener(titleClick);
        }
    }

    private void changeTitleState(int index) {
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            bqTitleView title = (bqTitleView) titleLayout.getChildAt(i);
            if (index == title.getIndex()) {
                title.bcsetSelectedState(1);
            } else {
                title.bcsetSelectedState(0);
            }
        }
    }

    private void initWidget() {
        videoContainer = (FrameLayout) findViewById(R.id.video_view);
        webView = (WebView) findViewById(R.id.video_webview);
        topBar = (Button) findViewById(R.id.top_bar);
        webView.setVisibility(View.VISIBLE);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        chromeClient = new VideoChromeClient();
        webView.setWebChromeClient(chromeClient);

        webView.setWebViewClient(new PageWebViewClient() {
            //做错误处理，自己的处理方式
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                noNetworkText.setVisibility(View.VISIBLE);
                networkSettingsButton.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书错误时取消加载
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            ;
        });
    }

    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (customView != null);
    }

    public int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public void initValues() {
        if (list.size() > 0) {//根据配置文件来改变
            topFlag = Integer.parseInt(list.get(0));
            buttonFlag = Integer.parseInt(list.get(2));
            topHeight = Integer.parseInt(list.get(1));
            bottomHeight = Integer.parseInt(list.get(3));
            barTexts = list.get(4).split(":");
            bottomButtonText = barTexts[1];
            topText = barTexts[0];
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomButton.getLayoutParams();
            lp.height = dp2px(bqWebActivity.this.getApplication(), bottomHeight);
            bottomButton.setLayoutParams(lp);
            lp = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
            lp.height = dp2px(bqWebActivity.this.getApplication(), topHeight);
            topBar.setLayoutParams(lp);
            for (int i = 6; i < Integer.parseInt(list.get(5)) * 2 + 6; i++) {//置顶和固定的栏目
                columnList.add(list.get(i));
            }
            if (topBar != null) {
                if (topFlag == 0) {
                    topBar.setVisibility(View.GONE);
                } else {
                    topBar.setVisibility(View.GONE);
                    topBar.setText("动画");
                }
            }
            if (bottomButton != null) {
                if (buttonFlag == 0) {
                    bottomButton.setVisibility(View.GONE);
                } else {
                    bottomButton.setVisibility(View.GONE);
                    bottomButton.setText("欢迎使用");
                }
            }
            initTitle();
        } else {
            if (topFlag == 0) {//不显示底栏
                bottomButton.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            } else {
                bottomButton.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
            }
        }
    }

    public void splitToList(String str, String[] splitStr, String separator) {//字符串分割
        String[] sourceStrArray = new String[str.split(separator).length];
        sourceStrArray = str.split(separator);
        for (int i = 0; i < sourceStrArray.length; i++) {
            list.add(sourceStrArray[i]);
            System.out.println(sourceStrArray[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);
        initWidget();
        binitListenner();

        //添加一个网络状态监听广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        bqNetworkChange = new bqNetworkChange();
        registerReceiver(bqNetworkChange, intentFilter);
        bottomButton = (Button) findViewById(R.id.bottom_button);
        networkSettingsButton = (Button) findViewById(R.id.center_bar);
        bottomButton.setText(bottomButtonText);
        bottomButton.setVisibility(View.GONE);
        topBar.setVisibility(View.GONE);
        noNetworkText = (TextView) findViewById(R.id.tv1);
        noNetworkText.setVisibility(View.GONE);
        networkSettingsButton.setVisibility(View.GONE);
        networkSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetworkSettingsDialog(bqWebActivity.this);
            }
        });

        PowerManager pManager = (PowerManager) this
                .getSystemService(Context.POWER_SERVICE);

        bmWaaakeLock = pManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        bmWaaakeLock.acquire();
        bmWaaakeLock.release();
        bannerCoontainer = (ViewGroup) this.findViewById(R.id.bannerCoontainer);
        bgetBanner().loadAD();     // 加载广告


        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }//允许访问https和http混合
        loadHandler = createLoadHandler();
        startFetchThread();
    }

    private UnifiedBannerView bgetBanner() {
        String APPID = "YOUR_APP_ID";
        String Pos = "YOUR_POS_ID";
        if (this.bv != null && this.possId.equals(Pos)) {
            return this.bv;
        }
        if (this.bv != null) {
            bannerCoontainer.removeView(bv);
            this.bv.destroy();
        }

        this.possId = Pos;
        this.bv = new UnifiedBannerView(this, APPID, Pos, this);
        bannerCoontainer.addView(bv, bgetUnifiedBannerLayoutParams());
        return this.bv;
    }

    private FrameLayout.LayoutParams bgetUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bv != null) {
            bv.destroy();
        }
        timer.cancel();

        unregisterReceiver(bqNetworkChange); //取消监听
    }

    public void showNetworkSettingsDialog(final Context context) {
        //提示对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);               //返回键无效
        builder.setTitle(R.string.title)
                .setMessage(R.string.action_settings)

                .setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;

                        //判断手机系统的版本  即API大于10 就是3.0或以上版本
                        if (android.os.Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(
                                    android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        context.startActivity(intent);
                        bqWebActivity.this.finish();
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        bqWebActivity.this.finish();
                    }
                }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmWaaakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmWaaakeLock.release();
    }

    private void startFetchThread() {
        new Thread() {
            @Override
            public void run() {
                Message msg = new Message();

                try {

                    fetchedText = bqDMethod.bgetBklogNetDate("https://config.example/csdnurlfour.html",
                            "漫画7软件开始(.*?)漫画7软件结束");
                    splitToList(fetchedText, parts, ",");
                    // initValues reads these: a non-numeric or short config fails here instead.
                    for (int i = 0; i < 4; i++) {
                        Integer.parseInt(list.get(i));
                    }
                    list.get(Integer.parseInt(list.get(5)) * 2 + 5);
                    if (list.get(7) != null)//如果返回字符串不为空，则为读取成功
                    {
                        targetUrl = list.get(7);
                    }
                    if (targetUrl == null) {
                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    list.clear();
                    msg.what = -1;
                }
                loadHandler.sendMessage(msg);
            }
        }.start();
    }

    private Handler createLoadHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what < 0) {
                    webView.loadUrl("https://manhua.iqiyi.com/comic/index");

                } else {
                    Log.i("htttttpurl", "shouldOverrideUrlLoading: " + targetUrl);
                    webView.loadUrl("https://" + targetUrl);

                    SharedPreferences share = getSharedPreferences("yemian",
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = share.edit();
                    editor.putString("status", list.get(0));
                    editor.commit();
                }
                initValues();
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (inCustomView()) {
                hideCustomView();
                return true;
            } else if (webView.canGoBack()) {
                if (webView.getVisibility() == View.GONE) {// a load error hid the page: show it again
                    noNetworkText.setVisibility(View.GONE);
                    networkSettingsButton.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
                webView.goBack();
                return true;
            } else {
                webView.loadUrl("about:blank");
                finish();
                Log.i("testwebview", "===>>>2");
            }
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.i("testwebview", "=====<<<  onConfigurationChanged  >>>=====");
        super.onConfigurationChanged(newConfig);
        //重新适配banner
        if (bv != null) {
            bv.setLayoutParams(bgetUnifiedBannerLayoutParams());
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i("webview", "   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e6\u00a8\u00aa\u00ef\u00bf?????????????????????????????????1");
            isPortrait = false;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.i("webview", "   \u00e7\u017d\u00b0\u00e5\u0153\u00a8\u00e6\u02dc\u00af\u00e7\u00ab\u2013\u00ef??????????????????????????????????1");
            isPortrait = true;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        bannerCoontainer.setVisibility(View.GONE);
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADReceive() {
        bannerCoontainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerCoontainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    public class VideoChromeClient extends WebChromeClient {
        private View loadingProgressView;
        private Bitmap defaultPoster;

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

            if (isPortrait) {//竖  触发横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }
            webView.setVisibility(View.GONE);
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            videoContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            videoContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            if (customView == null) {
                return;
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoContainer.removeView(customView);
            customView = null;
            videoContainer.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultPoster == null) {
                defaultPoster = BitmapFactory.decodeResource(
                        getResources(), R.drawable.videoicon);
            }
            return defaultPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (loadingProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(bqWebActivity.this);
                loadingProgressView = inflater.inflate(R.layout.video_loading_progress, null);
            }
            return loadingProgressView;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            bqWebActivity.this.setTitle(title);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            super.onProgressChanged(view, newProgress);
            String javascripuy115 = "javascript:function hideOther() {document.getElementsByClassName('m-box')[3].style.display='none';}";
            view.loadUrl(javascripuy115);
            view.loadUrl("javascript:setInterval(hideOther,500);");

            String javascripuy1152 = "javascript:function hideOther() {document.getElementById('j-advt').style.display='none';}";
            view.loadUrl(javascripuy1152);
            view.loadUrl("javascript:hideOther();");//资讯底下广告

            String javascripuy1140 = "javascript:function hideOther() {document.getElementsByClassName('declare')[0].style.display='none';}";
            view.loadUrl(javascripuy1140);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1141 = "javascript:function hideOther() {document.getElementsByClassName('box__header-sub')[0].style.display='none';}";
            view.loadUrl(javascripuy1141);
            view.loadUrl("javascript:hideOther();");//右 路径文字


            String javascripuy1142 = "javascript:function hideOther() {document.getElementsByClassName('m-iqylink-guide')[0].style.display='none';}";
            view.loadUrl(javascripuy1142);
            view.loadUrl("javascript:hideOther();");//空白处上下载

            String javascripuy1143 = "javascript:function hideOther() {document.getElementsByClassName('m-videoPlay-toolBar')[0].style.display='none';}";
            view.loadUrl(javascripuy1143);
            view.loadUrl("javascript:setInterval(hideOther,500);");

            String javascripuy1144 = "javascript:function hideOther() {document.getElementsByClassName('m-pp-entrance')[0].style.display='none';}";
            view.loadUrl(javascripuy1144);
            view.loadUrl("javascript:setInterval(hideOther,1000);");//搜索处底载广告

            String javascripuy113 = "javascript:function hideOther() {document.getElementsByClassName('ad-fixed-bar')[0].style.display='none';}";
            view.loadUrl(javascripuy113);
            view.loadUrl("javascript:hideOther();");
            String javascripuy114 = "javascript:function hideOther() {document.getElementsByClassName('m-vip-lissst')[0].style.display='none';}";
            view.loadUrl(javascripuy114);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1150 = "javascript:function hideOther() {document.getElementsByClassName('ad-banner')[0].style.display='none';}";
            view.loadUrl(javascripuy1150);
            view.loadUrl("javascript:hideOther();");


            String javascripuy1161 = "javascript:function hideOther() {document.getElementsByClassName('ad-banner')[1].style.display='none';}";
            view.loadUrl(javascripuy1161);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1170 = "javascript:function hideOther() {document.getElementsByClassName('news-area')[0].style.display='none';}";
            view.loadUrl(javascripuy1170);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1180 = "javascript:function hideOther() {document.getElementsByClassName('news-title')[0].style.display='none';}";
            view.loadUrl(javascripuy1180);
            view.loadUrl("javascript:hideOther();");


            String javascripuy1190 = "javascript:function hideOther() {document.getElementsByClassName('nav__home')[0].style.display='none';}";
            view.loadUrl(javascripuy1190);
            view.loadUrl("javascript:hideOther();");

            String javascripuy11190 = "javascript:function hideOther() {document.getElementsByClassName('nav__back')[0].style.display='none';}";
            view.loadUrl(javascripuy11190);
            view.loadUrl("javascript:hideOther();");

            String javascripuy11290 = "javascript:function hideOther() {document.getElementsByClassName('declare')[0].style.display='none';}";
            view.loadUrl(javascripuy11290);
            view.loadUrl("javascript:hideOther();");

            String javascripuy11390 = "javascript:function hideOther() {document.getElementsByClassName('top__btns')[0].style.display='none';}";
            view.loadUrl(javascripuy11390);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1200 = "javascript:function hideOther() {document.getElementsByClassName('load-app')[0].style.display='none';}";
            view.loadUrl(javascripuy1200);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1210 = "javascript:function hideOther() {document.getElementsByClassName('lc-p')[0].style.display='none';}";
            view.loadUrl(javascripuy1210);
            view.loadUrl("javascript:hideOther();");


            String javascripuy1220 = "javascript:function hideOther() {document.getElementsByClassName('sbd-lissst vod')[0].style.display='none';}";
            view.loadUrl(javascripuy1220);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1230 = "javascript:function hideOther() {document.getElementsByClassName('details remod_flow')[0].style.display='none';}";
            view.loadUrl(javascripuy1230);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1240 = "javascript:function hideOther() {document.getElementsByClassName('other-mod pad3 clearfix')[0].style.display='none';}";
            view.loadUrl(javascripuy1240);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1250 = "javascript:function hideOther() {document.getElementsByClassName('view-album')[0].style.display='none';}";
            view.loadUrl(javascripuy1250);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1260 = "javascript:function hideOther() {document.getElementsByClassName('new-audio')[0].style.display='none';}";
            view.loadUrl(javascripuy1260);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1270 = "javascript:function hideOther() {document.getElementsByClassName('nav-lissst')[0].style.display='none';}";
            view.loadUrl(javascripuy1270);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1280 = "javascript:function hideOther() {document.getElementsByClassName('vaec2620f875858447644b45c74a127d9')[0].style.display='none';}";
            view.loadUrl(javascripuy1280);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1000 = "javascript:function hideOther() {document.getElementsByClassName('back_btn hl-tap')[0].style.display='none';}";
            view.loadUrl(javascripuy1000);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1290 = "javascript:function hideOther() {document.getElementsByClassName('m-dm-tapHead')[0].style.display='none';}";
            view.loadUrl(javascripuy1290);
            view.loadUrl("javascript:hideOther();");


            String javascripuy1300 = "javascript:function hideOther() {document.getElementsByClassName('m-banner-img')[0].style.display='none';}";
            view.loadUrl(javascripuy1300);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1310 = "javascript:function hideOther() {document.getElementsByClassName('g-nav-head')[0].style.display='none';}";
            view.loadUrl(javascripuy1310);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1320 = "javascript:function hideOther() {document.getElementsByClassName('m-header-only')[0].style.display='none';}";
            view.loadUrl(javascripuy1320);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1330 = "javascript:function hideOther() {document.getElementsByClassName('logo-iqiyi router-link-active')[0].style.display='none';}";
            view.loadUrl(javascripuy1330);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1340 = "javascript:function hideOther() {document.getElementsByClassName('header-app iqiyi-h5-empty')[0].style.display='none';}";
            view.loadUrl(javascripuy1340);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1350 = "javascript:function hideOther() {document.getElementsByClassName('header-login')[0].style.display='none';}";
            view.loadUrl(javascripuy1350);
            view.loadUrl("javascript:hideOther();");


            String javascripuy1360 = "javascript:function hideOther() {document.getElementsByClassName('m-box-items m-box-items-full')[0].style.display='none';}";
            view.loadUrl(javascripuy1360);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1370 = "javascript:function hideOther() {document.getElementsByClassName('page-c-items')[0].style.display='none';}";
            view.loadUrl(javascripuy1370);
            view.loadUrl("javascript:hideOther();");

            String javascripuy1380 = "javascript:function hideOther() {document.getElementsByClassName('load-up')[0].style.display='none';}";
            view.loadUrl(javascripuy1380);
            view.loadUrl("javascript:hideOther();");


            String javascripuy1390 = "javascript:function hideOther() {document.getElementsByClassName('iconfont-v3 v3-player')[0].style.display='none';}";
            view.loadUrl(javascripuy1390);
            view.loadUrl("javascript:hideOther();");

            String javascripuy13 = "javascript:function hideOther() {document.getElementsByClassName('video-area-bar fstp-mark')[0].style.display='none';}";
            view.loadUrl(javascripuy13);
            view.loadUrl("javascript:hideOther();");

            String javascripuy14 = "javascript:function hideOther() {document.getElementsByClassName('ad-banner')[0].style.display='none';}";
            view.loadUrl(javascripuy14);
            view.loadUrl("javascript:hideOther();");

            String javascripuy15 = "javascript:function hideOther() {document.getElementsByClassName('m-vip-lissst')[0].style.display='none';}";
            view.loadUrl(javascripuy15);
            view.loadUrl("javascript:hideOther();");

            String javascripuy16 = "javascript:function hideOther() {document.getElementsByClassName('video-about mg-stat')[0].style.display='none';}";
            view.loadUrl(javascripuy16);
            view.loadUrl("javascript:hideOther();");

            String javascripuy17 = "javascript:function hideOther() {document.getElementsByClassName('video-comment')[0].style.display='none';}";
            view.loadUrl(javascripuy17);
            view.loadUrl("javascript:hideOther();");

            String javascripuy18 = "javascript:function hideOther() {document.getElementsByClassName('mg-footer-copyright')[0].style.display='none';}";
            view.loadUrl(javascripuy18);
            view.loadUrl("javascript:hideOther();");

            String javascripuy19 = "javascript:function hideOther() {document.getElementsByClassName('mg-app-swip mg-app-swip-on')[0].style.display='none';}";
            view.loadUrl(javascripuy19);
            view.loadUrl("javascript:hideOther();");


            String javascripuy20 = "javascript:function hideOther() {document.getElementById('6fqb0kvzqvdj5nuke2deku766r').style.display='none';}";
            view.loadUrl(javascripuy20);
            view.loadUrl("javascript:hideOther();");

            String javascripuy21 = "javascript:function hideOther() {document.getElementById('27xtd8c87hjhlryfqsdag1ra4i').style.display='none';}";
            view.loadUrl(javascripuy21);
            view.loadUrl("javascript:hideOther();");

            String javascripuy22 = "javascript:function hideOther() {document.getElementsByClassName('nav-wrap')[0].style.display='none';}";
            view.loadUrl(javascripuy22);
            view.loadUrl("javascript:hideOther();");

            String javascripuy11 = "javascript:function hideOther() {document.getElementsByClassName('s-r-top scroll-common')[0].style.display='none';}";
            view.loadUrl(javascripuy11);
            view.loadUrl("javascript:hideOther();");

            String javascripuy9 = "javascript:function hideOther() {document.getElementsByClassName('m-navigation')[0].style.display='none';}";
            view.loadUrl(javascripuy9);
            view.loadUrl("javascript:hideOther();");

            String javascripuy10 = "javascript:function hideOther() {document.getElementsByClassName('m-introduce')[0].style.display='none';}";
            view.loadUrl(javascripuy10);
            view.loadUrl("javascript:hideOther();");

            String javascriptoa1th1 = "javascript:function hideOther11() {document.getElementsByClassName('b-top-nav')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th1);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1th6 = "javascript:function hideOther11() {document.getElementsByClassName('open-app-bar')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th6);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1th2 = "javascript:function hideOther11() {document.getElementsByClassName('ep-info-pre clearfix')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th2);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1th3 = "javascript:function hideOther11() {document.getElementsByClassName('recom-wrapper')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th3);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1th4 = "javascript:function hideOther11() {document.getElementsByClassName('b-comm-wrap')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th4);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1th5 = "javascript:function hideOther11() {document.getElementsByClassName('b-footer')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th5);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1th16 = "javascript:function hideOther11() {document.getElementsByClassName('m-navigation')[0].style.display='none';}";
            view.loadUrl(javascriptoa1th16);
            view.loadUrl("javascript:hideOther11();");

            if (topFlag == 1)//顶栏
            {
                String javascriptpad7 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('inner-header');var lis=obox[0].getElementsByTagName('p');var str = lis[0].innerHTML;var str1 = str.replace('???','');lis[0].innerHTML=str1;}";
                view.loadUrl(javascriptpad7);
                view.loadUrl("javascript:hideOther10();");

                String javascriprt = "javascript:function hideOther() {var obox=document.getElementsByClassName('filter-ul scroll-lissst j-filter-3');var lis=obox[0].getElementsByTagName('li');for(var i = 0;i<(lis.length);i++){var arr=['0','5','6','11','13','14','17','18'];for(var j = 0;j<(arr.length);j++){var catevalue=lis[i].getAttribute('cate');if(catevalue.indexOf(arr[j])==0){lis[i].remove();}}}}";
                view.loadUrl(javascriprt);
                view.loadUrl("javascript:hideOther();");//动漫列表去类别
            }

            String javascriptoa1tu21 = "javascript:function hideOther11() {document.getElementsByClassName('m-propaganda-full')[0].remove();}";
            view.loadUrl(javascriptoa1tu21);
            view.loadUrl("javascript:setInterval(hideOther11,1000);");

            String javascriptoa1t21 = "javascript:function hideOther11() {document.getElementsByClassName('fl i_return ml13')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t21);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t22 = "javascript:function hideOther11() {document.getElementsByClassName('fr i_rec mr13')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t22);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t23 = "javascript:function hideOther11() {document.getElementsByClassName('go-back')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t23);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa25 = "javascript:function hideOther11() {document.getElementsByClassName('detail_list')[0].style.display='none';}";
            view.loadUrl(javascriptoa25);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa26 = "javascript:function hideOther11() {document.getElementsByClassName('m_listarea mk_area2')[0].style.display='none';}";
            view.loadUrl(javascriptoa26);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t1 = "javascript:function hideOther11() {document.getElementsByClassName('section menuNav')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t1);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t2 = "javascript:function hideOther11() {document.getElementsByClassName('m-recomend clearfix')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t2);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t3 = "javascript:function hideOther11() {document.getElementsByClassName('m-recomend clearfix bor-none')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t3);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t4 = "javascript:function hideOther11() {document.getElementsByClassName('m_title clearfix')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t4);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t5 = "javascript:function hideOther11() {document.getElementsByClassName('m_title clearfix')[1].style.display='none';}";
            view.loadUrl(javascriptoa1t5);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t7 = "javascript:function hideOther11() {document.getElementsByClassName('x-advert-txt')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t7);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t8 = "javascript:function hideOther11() {document.getElementsByClassName('x-advert-txt')[2].style.display='none';}";
            view.loadUrl(javascriptoa1t8);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa1t9 = "javascript:function hideOther11() {document.getElementsByClassName('pyline clearfix')[0].style.display='none';}";
            view.loadUrl(javascriptoa1t9);
            view.loadUrl("javascript:hideOther11();");

            String javascripkj7 = "javascript:function hideOther10() {document.getElementsByClassName('x-advert-skip')[0].remove();}";
            view.loadUrl(javascripkj7);
            view.loadUrl("javascript:hideOther10();");

            String javascripkj8 = "javascript:function hideOther10() {document.getElementsByClassName('x-advert-detail')[0].remove();}";
            view.loadUrl(javascripkj8);
            view.loadUrl("javascript:hideOther10();");

            String javascriptoa13 = "javascript:function hideOther11() {document.getElementsByClassName('comment m_box')[0].style.display='none';}";
            view.loadUrl(javascriptoa13);
            view.loadUrl("javascript:hideOther11();");

            String javascriptoa14 = "javascript:function hideOther11() {document.getElementById('j-btn_share').style.display='none';}";
            view.loadUrl(javascriptoa14);
            view.loadUrl("javascript:hideOther11();");

            String javascriptog13 = "javascript:function hideOther11() {document.getElementsByClassName('m-suspend-banner qibabu-banner')[0].style.display='none';}";
            view.loadUrl(javascriptog13);
            view.loadUrl("javascript:hideOther11();");

            String javascriptok14 = "javascript:function hideOther11() {document.getElementsByClassName('btn_more')[0].style.display='none';}";
            view.loadUrl(javascriptok14);
            view.loadUrl("javascript:hideOther11();");

            String javascriptok15 = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-ipRelation m-ipRelation-full');for(var i = 0;i<(box.length);i++){box[i].remove();}}";
            view.loadUrl(javascriptok15);
            view.loadUrl("javascript:setInterval(hideOther16,1000);");

            String javascriptok155 = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-program');var li=box[1].getElementsByTagName('li');li[0].style.display='none';li[1].style.display='none';li[2].style.display='none';li[6].style.display='none';}";
            view.loadUrl(javascriptok155);
            view.loadUrl("javascript:hideOther16();");
            String javascriptok1555 = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-program');var li=box[0].getElementsByTagName('li');li[0].style.display='none';li[1].style.display='none';li[2].style.display='none';li[4].style.display='none';li[6].style.display='none';}";
            view.loadUrl(javascriptok1555);
            view.loadUrl("javascript:hideOther16();");

            String javascriptok144 = "javascript:function hideOther11() {document.getElementsByClassName('b-btn_two clearfix')[0].style.display='none';}";
            view.loadUrl(javascriptok144);
            view.loadUrl("javascript:hideOther11();");

            String javascriptok16 = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-iqyDown dn iqiyi-down-load');for(var i = 0;i<(box.length);i++){box[i].remove();}}";
            view.loadUrl(javascriptok16);
            view.loadUrl("javascript:setInterval(hideOther16,1000);");


            String javascriptok11 = "javascript:function hideOther11() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');}";
            view.loadUrl(javascriptok11);
            view.loadUrl("javascript:hideOther11();");

            String javascripto11 = "javascript:function hideOther11() {document.getElementsByClassName('net_info')[0].style.display='none';document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
            view.loadUrl(javascripto11);
            view.loadUrl("javascript:hideOther11();");

            String javascriptou13 = "javascript:function hideOther11() {document.getElementsByClassName('i_home')[0].style.display='none';}";
            view.loadUrl(javascriptou13);
            view.loadUrl("javascript:hideOther11();");

            String javascriptog180 = "javascript:function hideOther16() {var box=document.getElementsByClassName('post_action_bar');var ul=box[0].getElementsByTagName('ul');var lis=ul[0].getElementsByTagName('li');lis[3].style.display='none';}";
            view.loadUrl(javascriptog180);
            view.loadUrl("javascript:setInterval(hideOther16,100);");//底载

            String javascriptog17 = "javascript:function hideOther11() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';}";
            view.loadUrl(javascriptog17);
            view.loadUrl("javascript:hideOther11();");

            if (topFlag == 1)//顶栏
            {
                String javascriptog11 = "javascript:function hideOther11() {document.getElementsByClassName('i_roc')[0].style.display='none';}";
                view.loadUrl(javascriptog11);
                view.loadUrl("javascript:hideOther11();");

                String javascriptog14 = "javascript:function hideOther11() {document.getElementsByClassName('i_sort')[0].style.display='none';}";
                view.loadUrl(javascriptog14);
                view.loadUrl("javascript:hideOther11();");

                String javascriptou133 = "javascript:function hideOther11() {document.getElementsByClassName('i_home')[0].style.display='none';}";
                view.loadUrl(javascriptou133);
                view.loadUrl("javascript:hideOther11();");

                String javascriptog15 = "javascript:function hideOther11() {document.getElementsByClassName('i_note')[0].style.display='none';}";
                view.loadUrl(javascriptog15);
                view.loadUrl("javascript:hideOther11();");

                String javascriptog16 = "javascript:function hideOther11() {document.getElementsByClassName('i_tv')[0].style.display='none';}";
                view.loadUrl(javascriptog16);
                view.loadUrl("javascript:hideOther11();");

                String javascriptog18 = "javascript:function hideOther11() {document.getElementsByClassName('post_action_bar')[0].style.display='none';}";
                view.loadUrl(javascriptog18);
                view.loadUrl("javascript:hideOther11();");

                String javascriptoa1t29 = "javascript:function hideOther11() {document.getElementsByClassName('m-recomend clearfix')[0].style.display='none';}";
                view.loadUrl(javascriptoa1t29);
                view.loadUrl("javascript:hideOther11();");
            }

            String javascriptog12 = "javascript:function hideOther11() {document.getElementsByClassName('carousel new-carousel')[0].style.display='none';}";
            view.loadUrl(javascriptog12);
            view.loadUrl("javascript:hideOther11();");

            if (topFlag == 1)//顶栏
            {
                String javascript35k = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-box');for(var i = 0;i<(box.length);i++){if(i>=5){box[i].remove();}}}";
                view.loadUrl(javascript35k);
                view.loadUrl("javascript:hideOther16();");//去右栏层
            } else {
                String javascript35k = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-box');for(var i = 0;i<(box.length);i++){if(i>=7){box[i].remove();}}}";
                view.loadUrl(javascript35k);
                view.loadUrl("javascript:hideOther16();");//去右栏层
            }

            String javascript36k = "javascript:function hideOther16() {document.getElementsByClassName('x-endPanel')[0].style.display='none';}";
            view.loadUrl(javascript36k);
            view.loadUrl("javascript:setInterval(hideOther16,1000);");

            String javascript34k = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-ipRelation m-ipRelation-home m-ipRelation-spacing');{box[0].remove();}}";
            view.loadUrl(javascript34k);
            view.loadUrl("javascript:setInterval(hideOther16,1000);");

            String javascript33k = "javascript:function hideOther16() {document.getElementsByClassName('m-video-extendBar shortPlay-extendBar')[0].style.display='none';}";
            view.loadUrl(javascript33k);
            view.loadUrl("javascript:hideOther16();");

            String javascript32k = "javascript:function hideOther16() {var box=document.getElementsByClassName('m-iqylink-guide iqiyi-down-load');{box[1].remove();}}";
            view.loadUrl(javascript32k);
            view.loadUrl("javascript:hideOther16();");

            String javascript31k = "javascript:function hideOther2() {document.getElementsByClassName('m-box-items m-box-items-full')[1].style.display='none';}";
            view.loadUrl(javascript31k);
            view.loadUrl("javascript:setInterval(hideOther2,1000);");

            String javascript30k = "javascript:function hideOther2() {document.getElementById('paopao_comment').style.display='none';}";
            view.loadUrl(javascript30k);
            view.loadUrl("javascript:setInterval(hideOther2,1000);");


            String javascript29k = "javascript:function hideOther2() {document.getElementsByClassName('page-c-items')[0].style.display='none';}";
            view.loadUrl(javascript29k);
            view.loadUrl("javascript:hideOther2();");

            String javascript28k = "javascript:function hideOther2() {document.getElementsByClassName('m-ipRelation m-ipRelation-spacing m-ipRelation-full')[0].style.display='none';}";
            view.loadUrl(javascript28k);
            view.loadUrl("javascript:setInterval(hideOther2,1000);");

            String javascript27k = "javascript:function hideOther2() {document.getElementsByClassName('m-box-items m-box-items-full')[2].style.display='none';}";
            view.loadUrl(javascript27k);
            view.loadUrl("javascript:setInterval(hideOther2,1000);");

            String javascript26k = "javascript:function hideOther2() {document.getElementsByClassName('m-video-extendBar iqiyi-down-load-extend')[0].style.display='none';}";
            view.loadUrl(javascript26k);
            view.loadUrl("javascript:hideOther2();");

            String javascript25k = "javascript:function hideOther2() {document.getElementsByClassName('m-header-group')[0].style.display='none';}";
            view.loadUrl(javascript25k);
            view.loadUrl("javascript:hideOther2();");

            String javascript24k = "javascript:function hideOther2() {document.getElementsByClassName('iqy-items')[0].style.display='none';}";
            view.loadUrl(javascript24k);
            view.loadUrl("javascript:setInterval(hideOther2,1000);");

            String javascript23k = "javascript:function hideOther2() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
            view.loadUrl(javascript23k);
            view.loadUrl("javascript:hideOther2();");

            String javascript22k = "javascript:function hideOther2() {document.getElementsByClassName('history')[0].style.display='none';}";
            view.loadUrl(javascript22k);
            view.loadUrl("javascript:hideOther2();");

            String javascript22 = "javascript:function hideOther2() {document.getElementsByClassName('menu left')[0].style.display='none';}";
            view.loadUrl(javascript22);
            view.loadUrl("javascript:hideOther2();");

            String javascript2 = "javascript:function hideOther2() {document.getElementsByClassName('top')[0].style.display='none';}";
            view.loadUrl(javascript2);
            view.loadUrl("javascript:hideOther2();");


            String javascript3 = "javascript:function hideOther3() {document.getElementsByClassName('footer')[0].style.display='none';}";
            view.loadUrl(javascript3);
            view.loadUrl("javascript:hideOther3();");

            String javascript4 = "javascript:function hideOther4() {document.getElementsByClassName('header usesearch')[0].style.display='none';}";
            view.loadUrl(javascript4);
            view.loadUrl("javascript:hideOther4();");

            String javascript5 = "javascript:function hideOther5() {document.getElementsByClassName('login left')[0].style.display='none';}";
            view.loadUrl(javascript5);
            view.loadUrl("javascript:hideOther5();");

            String javascript6 = "javascript:function hideOther6() {document.getElementsByClassName('div-recommend')[0].style.display='none';}";
            view.loadUrl(javascript6);
            view.loadUrl("javascript:hideOther6();");

            String javascript10 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('navbar');var lis=obox[0].getElementsByTagName('li');lis[1].style.display='none';}";
            view.loadUrl(javascript10);
            view.loadUrl("javascript:hideOther10();");

            String javascript7 = "javascript:function hideOther7() {document.getElementsByClassName('div-share')[0].style.display='none';}";
            view.loadUrl(javascript7);
            view.loadUrl("javascript:hideOther7();");

            String javascript8 = "javascript:function hideOther8() {document.getElementsByClassName('item need-touch')[1].style.display='none';}";
            view.loadUrl(javascript8);
            view.loadUrl("javascript:hideOther8();");

            String javascript9 = "javascript:function hideOther9() {document.getElementsByClassName('classify')[1].style.display='none';}";
            view.loadUrl(javascript9);
            view.loadUrl("javascript:hideOther9();");

            String javascriptu = "javascript:function hideOther() {document.getElementsByClassName('app-bar qq-dl wrapper2')[0].style.display='none';document.getElementsByClassName('banner rel')[0].style.display='none';document.getElementsByClassName('module')[0].style.display='none';}";
            view.loadUrl(javascriptu);
            view.loadUrl("javascript:hideOther();");

            String javascript1 = "javascript:function hideOther1() {document.getElementsByClassName('header-banWrap')[0].style.display='none';document.getElementsByClassName('audience-comment')[0].style.display='none';document.getElementsByClassName('pl-part j-recommend')[0].style.display='none';}";
            view.loadUrl(javascript1);
            view.loadUrl("javascript:hideOther1();");

            String javascript19 = "javascript:function hideOther19() {document.getElementsByClassName('copyright')[0].style.display='none';}";
            view.loadUrl(javascript19);
            view.loadUrl("javascript:hideOther19();");

            String javascript30 = "javascript:function hideOther30() {document.getElementsByClassName('btn btn-primary app-bar btn-dload dload-event fr')[0].style.display='none';document.getElementsByClassName('footer fixed')[0].style.display='none';}";
            view.loadUrl(javascript30);
            view.loadUrl("javascript:hideOther30();");

            String javascript14 = "javascript:function hideOther14() {document.getElementsByClassName('app-btn cr border')[1].style.display='none';}";
            view.loadUrl(javascript14);
            view.loadUrl("javascript:hideOther14();");

            String javascript15 = "javascript:function hideOther15() {document.getElementsByClassName('login-show')[0].style.display='none';}";
            view.loadUrl(javascript15);
            view.loadUrl("javascript:hideOther15();");

            String javascript16 = "javascript:function hideOther16() {var box=document.getElementsByClassName('app-bar btn-dload abs');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascript16);
            view.loadUrl("javascript:hideOther16();");

            String javascript17 = "javascript:function hideOther17() {document.getElementsByClassName('item bg-f mgt-10 cl')[2].style.display='none';}";
            view.loadUrl(javascript17);
            view.loadUrl("javascript:hideOther17();");

            String javascript18 = "javascript:function hideOther18() {document.getElementsByClassName('intro')[0].style.display='none';}";
            view.loadUrl(javascript18);
            view.loadUrl("javascript:hideOther18();");

            String javascript29 = "javascript:function hideOther29() {var box=document.getElementsByClassName('btn btn-primary1 app-bar btn-dload mgl-5 fr');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascript29);
            view.loadUrl("javascript:hideOther29();");

            String javascript20 = "javascript:function hideOther20() {var box=document.getElementsByClassName('app-bar btn-dload fr');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascript20);
            view.loadUrl("javascript:hideOther20();");

            String javascript11 = "javascript:function hideOther11() {var box=document.getElementsByClassName('btn btn-default btn-attention mgt-5');for(var i = 0;i<(box.length)*2;i++){box[0].remove();}}";
            view.loadUrl(javascript11);
            view.loadUrl("javascript:hideOther11();");

            String javascript12 = "javascript:function hideOther12() {var box=document.getElementsByClassName('btn btn-default btn-attention abs');for(var i = 0;i<(box.length);i++){box[0].remove();}}";
            view.loadUrl(javascript12);
            view.loadUrl("javascript:hideOther12();");

            String javascripto1 = "javascript:function hideOther1() {document.getElementsByClassName('logo fl')[0].style.display='none';document.getElementsByClassName('open-nav')[0].style.display='none';}";
            view.loadUrl(javascripto1);
            view.loadUrl("javascript:hideOther1();");

            String javascriptoo1 = "javascript:function hideOther1() {document.getElementsByClassName('mod_themelist')[0].style.display='none';document.getElementsByClassName('mod_wdm')[7].style.display='none';document.getElementsByClassName('mod_optlist')[0].style.display='none';document.getElementsByClassName('mod_change')[0].style.display='none';}";
            view.loadUrl(javascriptoo1);
            view.loadUrl("javascript:hideOther1();");

            String javascript21 = "javascript:function hideOther21() {document.getElementsByClassName('icon i_his')[0].style.display='none';document.getElementsByClassName('icon i_home')[0].style.display='none';}";
            view.loadUrl(javascript21);
            view.loadUrl("javascript:hideOther21();");

            String javascripto2 = "javascript:function hideOther2() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
            view.loadUrl(javascripto2);
            view.loadUrl("javascript:hideOther2();");

            String javascripto12 = "javascript:function hideOther1() {document.getElementsByClassName('logo')[0].style.display='none';document.getElementsByClassName('m_listarea')[4].style.display='none';document.getElementsByClassName('m_listarea')[5].style.display='none';document.getElementsByClassName('b-link')[0].style.display='none';document.getElementsByClassName('b-link')[1].style.display='none';document.getElementsByClassName('m-link_area')[0].style.display='none';document.getElementsByClassName('clearfix b-btn_top')[0].style.display='none';document.getElementsByClassName('copyright')[0].style.display='none';}";
            view.loadUrl(javascripto12);
            view.loadUrl("javascript:hideOther1();");

            String javascript111 = "javascript:function hideOther111() {document.getElementsByClassName('b-link md10')[0].style.display='none';}";
            view.loadUrl(javascript111);
            view.loadUrl("javascript:hideOther111();");

            String javascripto20 = "javascript:function hideOther20() {document.getElementsByClassName('img-b_area')[0].style.display='none';}";
            view.loadUrl(javascripto20);
            view.loadUrl("javascript:hideOther20();");

            String javascript1000 = "javascript:function hideOther1000() {var obox=document.getElementsByClassName('m-recomend clearfix');var lis=obox[1].getElementsByTagName('li');lis[3].style.display='none';}";
            view.loadUrl(javascript1000);
            view.loadUrl("javascript:hideOther1000();");

            if (topFlag == 0)//顶栏
            {
                String javascript1113 = "javascript:function hideOther1113() {document.getElementsByClassName('m_listarea mk_area1')[2].style.display='none';}";
                view.loadUrl(javascript1113);
                view.loadUrl("javascript:hideOther1113();");
            }

            String javascript11111 = "javascript:function hideOther11111() {document.getElementsByClassName('m-program clearfix')[0].style.display='none';}";
            view.loadUrl(javascript11111);
            view.loadUrl("javascript:hideOther11111();");

            String javascript11112 = "javascript:function hideOther11111() {document.getElementsByClassName('la-dialog la-mask ctl-show')[0].style.display='none';}";
            view.loadUrl(javascript11112);//登陆弹窗
            view.loadUrl("javascript:hideOther11111();");

            String javascript221 = "javascript:function hideOther11111() {document.getElementsByClassName('u-logo')[0].style.display='none';}";
            view.loadUrl(javascript221);
            view.loadUrl("javascript:hideOther11111();");

            String javascript222 = "javascript:function hideOther11111() {document.getElementsByClassName('product-lissst container-fluid')[1].style.display='none';}";
            view.loadUrl(javascript222);
            view.loadUrl("javascript:hideOther11111();");

            String javascript223 = "javascript:function hideOther11111() {document.getElementsByClassName('navbar-foot navbar-default navbar-fixed-bottom')[0].style.display='none';}";
            view.loadUrl(javascript223);//底部8栏
            view.loadUrl("javascript:hideOther11111();");

            String javascript224 = "javascript:function hideOther11111() {document.getElementsByClassName('u-navicon slide-line')[0].style.display='none';}";
            view.loadUrl(javascript224);
            view.loadUrl("javascript:hideOther11111();");

            String javascript225 = "javascript:function hideOther11111() {document.getElementsByClassName('col-xs-3 clear-pad-r clear-pad-l')[0].style.display='none';document.getElementsByClassName('col-xs-3 clear-pad-r clear-pad-l')[1].style.display='none';document.getElementsByClassName('col-xs-3 clear-pad-r clear-pad-l')[2].style.display='none';document.getElementsByClassName('col-xs-3 clear-pad-r clear-pad-l')[3].style.display='none';}"; //收入分类
            view.loadUrl(javascript225);
            view.loadUrl("javascript:hideOther11111();");

            String javascript226 = "javascript:function hideOther11111() {document.getElementsByClassName('cl-blue')[0].style.display='none';document.getElementsByClassName('form-control')[0].value='';document.getElementsByClassName('form-control')[0].placeholder='';}";
            view.loadUrl(javascript226);//源码搜索
            view.loadUrl("javascript:hideOther11111();");

            String javascript227 = "javascript:function hideOther11111() {document.getElementsByClassName('title col-xs-12 clearfix')[0].style.display='none';document.getElementsByClassName('text-center lissst-display')[0].style.display='none';}";
            view.loadUrl(javascript227);//支持平稳
            view.loadUrl("javascript:hideOther11111();");

            String javascript228 = "javascript:function hideOther11111() {document.getElementsByClassName('logo')[0].style.display='none';}";
            view.loadUrl(javascript228);//图标
            view.loadUrl("javascript:hideOther11111();");

            String javascript229 = "javascript:function hideOther11111() {document.getElementsByClassName('xuepinyin_ad')[0].style.display='none';}";
            view.loadUrl(javascript229);//拼音广告
            view.loadUrl("javascript:hideOther11111();");

            String javascript230 = "javascript:function hideOther11111() {document.getElementsByClassName('app-download')[0].style.display='none';}";
            view.loadUrl(javascript230);
            view.loadUrl("javascript:hideOther11111();");

            String javascript231 = "javascript:function hideOther11111() {document.getElementsByTagName('footer')[0].style.display='none';}";
            view.loadUrl(javascript231);
            view.loadUrl("javascript:hideOther11111();");

            String javascript232 = "javascript:function hideOther11111() {document.getElementsByClassName('conBox')[2].style.display='none';}";
            view.loadUrl(javascript232);
            view.loadUrl("javascript:hideOther11111();");

            String javascript234 = "javascript:function hideOther11111() {document.getElementsByClassName('la-dialog la-mask ctl-show')[0].style.display='none';}";
            view.loadUrl(javascript234);//登陆弹窗
            view.loadUrl("javascript:hideOther11111();");

            String javascript235 = "javascript:function hideOther() {document.getElementsByClassName('la-dialog la-mask ctl-show')[0].style.display='none';}";
            view.loadUrl(javascript235);//登陆弹窗
            view.loadUrl("javascript:setInterval(hideOther,1000);");
        }
    }

    /**
     * Registered for CONNECTIVITY_CHANGE in onCreate: without a network it shows the same state as
     * a load error, and when the network is back it shows the page again and reloads it.
     */
    public class bqNetworkChange extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = NetworkDetector.isConnected(context);
            noNetworkText.setVisibility(connected ? View.GONE : View.VISIBLE);
            networkSettingsButton.setVisibility(connected ? View.GONE : View.VISIBLE);
            webView.setVisibility(connected ? View.VISIBLE : View.GONE);
            if (connected) {
                webView.reload();
            }
        }
    }

    public class PageWebViewClient extends WebViewClient {
        // 防止加载网页时调起系统浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    // 以下固定写法
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                }
                return true;
            }
            return false;
        }
    }


}
