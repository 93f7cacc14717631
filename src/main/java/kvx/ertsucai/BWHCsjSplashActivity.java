/*
 * Shows a consent dialog on first launch and a splash ad afterwards, then moves on to the Main
 * screen. onCreate reads a stored flag from the "SamSarah" preferences. The default "1" dims the
 * window and shows the dialog; any other number initialises the ad SDK and goes straight to
 * showSplashAd. Accepting the dialog initialises the SDK, stores "0" and follows the same path,
 * while declining exits the process. showSplashAd leads to loadSplashAd. Its error, timeout, skip
 * and time-over callbacks end in goToMainActivity, as does onResume after a stop.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;
import java.util.List;

public class BWHCsjSplashActivity extends Activity {
    /**
     * Load timeout passed to loadSplashAd with the request; when it runs out, onTimeout goes on to
     * the main screen.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "SplashActivity";
    private boolean change=true;
    /**
     * Ad slot id used when the launching Intent has no non-empty "splash_rit" extra; getExtraInfo
     * replaces it otherwise.
     */
    private String codeId = "YOUR_SPLASH_CODE_ID";
    private boolean isExpress = false; //是否请求模板广告
    private TTAdNative ttAdNative;
    private FrameLayout splashContainer;
    BWHUXYinsiDialog yinsiDialog;
    Handler handler;
    /**
     * Mirrors the stored "name" preference: 1 while consent is pending, 0 once saveDialogShown has
     * run. onResume only redirects at 0.
     */
    private int dialogOn = 1;
    private String status ;
    private String[] parameters ;
    /**
     * 是否强制跳转到主页面
     */
    private boolean forceGoMain;
    private String savedName;
    ArrayList<String> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashContainer = (FrameLayout) findViewById(R.id.splash_container);

        SharedPreferences sharedPreferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        // parseInt throws on a non-numeric value. The only value this class writes is "0", and the
        // default "1" applies on first launch.
        dialogOn = Integer.parseInt(sharedPreferences.getString("name", "1"));

        // The SDK is initialised only after consent: here for a returning user, or in the dialog's
        // OK handler.
        if (dialogOn == 1) {
            initPopupWindow();
            showDialog();
        }else {
            BWHTTAdManagerHolder.init(this);
            ttAdNative = BWHTTAdManagerHolder.get().createAdNative(this);
            getExtraInfo();
            showSplashAd();
        }
    }
    private void showDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        // The listener dispatches on the id of the clicked view; ids other than the two buttons do
        // nothing.
        yinsiDialog = new BWHUXYinsiDialog(this, 0, 0, inflate, R.style.MyUsualDialog, new BWHUXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.textView_canel:

                        yinsiDialog.cancel();
                        closePopupWindow();
                        finish();
                        // Declining ends the whole process, not just this activity, so nothing
                        // further runs.
                        System.exit(0);

                        break;

                    case R.id.textview_ok:

                        // Same sequence as the returning-user branch of onCreate. The consent flag
                        // is stored before showSplashAd, so its re-read of the preference sees 0.
                        BWHTTAdManagerHolder.init(BWHCsjSplashActivity.this);
                        ttAdNative = BWHTTAdManagerHolder.get().createAdNative(BWHCsjSplashActivity.this);
                        getExtraInfo();
                        yinsiDialog.cancel();
                        closePopupWindow();
                        saveDialogShown();
                        showSplashAd();
                        break;
                }
            }
        });

        // Back presses and outside touches do not dismiss the dialog, so one of the two buttons
        // must be chosen.
        yinsiDialog.setCancelable(false);
        yinsiDialog.show();
    }

    public void saveDialogShown() {
        SharedPreferences sp = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("name", "0");
        // commit writes synchronously before returning, unlike apply.
        edit.commit();
    }

    /**
     * The app logo is hidden before the ad loads. The preference is read again here, so dialogOn is
     * 0 once consent is stored; only onResume reads it afterwards.
     */
    public void showSplashAd() {
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        SharedPreferences sharedPreferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        dialogOn = Integer.parseInt(sharedPreferences.getString("name", "1"));

        // Runtime permissions exist from Android 6.0 (API 23); older versions load the ad at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        }else {
            loadSplashAd();
        }
    }

    protected void initPopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lowers the window's opacity and dims what is behind it while the dialog is up;
        // closePopupWindow sets alpha back to 1.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void closePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    private void checkAndRequestPermission() {
        // The list starts empty, so the size check is true and the ad loads directly.
        List<String> lackedPermission = new ArrayList<>();

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            loadSplashAd();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks for.
            requestPermissions(requestPermissions, 1024);
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false on the first denial; an empty result array counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches load the ad, so a denied or unrelated result does not hold up the splash.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            loadSplashAd();
        } else {
            loadSplashAd();
        }
    }

    /**
     * 获取从上个界面传递的广告位ID和是否请求模板广告
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // This local variable shadows the field; an empty or absent extra keeps the default id.
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            this.codeId = codeId;
        }

        // Defaults to false when absent, which selects the non-template AdSlot in loadSplashAd.
        this.isExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a screen the splash ad opened, the app goes on to the main screen. While the
        // consent dialog waits (dialogOn is 1), a return from the agreement pages keeps it up.
        if (forceGoMain && dialogOn == 0) {
            goToMainActivity();
        }
    }

    /**
     * Set when the activity stops; onResume then goes on to the main screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        forceGoMain = true;
    }
    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot;
        // Template ads also get the expected view size from BWHUIUtils. Both builders request a
        // 1080x1920 image, deep link support and download type 1.
        if (isExpress) {
            //个性化模板广告需要传入期望广告view的宽、高，单位dp，请传入实际需要的大小，
            //比如：广告下方拼接logo、适配刘海屏等，需要考虑实际广告大小
            float expressViewWidth = BWHUIUtils.getScreenWidthDp(this);
            float expressViewHeight = BWHUIUtils.getHeight(this);
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setDownloadType(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setDownloadType(1)
                    .build();
        }
        //请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));
                // Any load failure skips the ad and goes on to the main screen; the message is
                // only logged.
                goToMainActivity();
            }
            @Override
            public void onTimeout() {
                goToMainActivity();
            }
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad returns without adding a view or leaving the screen.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only while the activity is live. If the view or container
                // is missing or the activity is finishing, the app moves on instead. The
                // interaction listener below is set in both cases.
                if (view != null && splashContainer != null && !BWHCsjSplashActivity.this.isFinishing()) {
                    splashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    splashContainer.addView(view);
                } else {
                    goToMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }
                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        // Skipping and the countdown ending both close the splash the same way.
                        goToMainActivity();
                    }
                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });
                //如果是下载类型的广告，可以注册下载状态回调监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;
                        @Override
                        public void onIdle() {
                        }
                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }
                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }
    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        Intent intent = new Intent(BWHCsjSplashActivity.this, Main.class);
        // Main is started first; the container is then emptied to detach the ad view before this
        // activity finishes.
        startActivity(intent);
        splashContainer.removeAllViews();
        finish();
    }
}
