/*
 * Shows a full-screen splash ad and then opens bqWebActivity; onCreate goes straight to the ad
 * without a consent step. showAd leads through the phone-state permission check into
 * fetchSplashAD, and the listener callbacks then end in next() or in a delayed jump from onNoAD.
 * If the permission is refused, the user is sent to the app's system settings page and the
 * activity finishes instead. A worker thread fills list and targetUrl from downloaded
 * comma-separated text and posts a result to loadHandler. canJump, set by onPause and onResume,
 * holds the jump until the activity is in front.
 */
package kvx.ertsucai;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏页面处理
 */
public class bqSecSplashActivity extends Activity implements SplashADListener {

    /**
     * Cleared in onPause and set at the end of onResume or by a first next() call; next() only
     * navigates when it is already true.
     */
    public boolean canJump = false;

    private ViewGroup container;

    /**
     * 跳过按钮
     */
    private TextView skipView;

    /**
     * 是否需要启动下一个activity
     */
    private boolean needStartWebActivity = true;

    /**
     * 对话框标记变量
     */
    private int bdialog_on = 1;

    private ImageView splashHolder;

    /**
     * 可设置开屏显示最短时间
     */
    private int minSplashTimeWhenNoAD = 2000;

    /**
     * 获取广告开始时间
     */
    private long bfetchSplashADTime = 0;

    /**
     * Main-looper handler for the delayed onNoAD jump; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 广告
     */
    private SplashAD splashAD;


    /**
     * Written on the worker thread with the text bqDMethod returns for the page and pattern.
     */
    private String fetchedText;

    private String[] parts;

    /**
     * Assigned in onCreate before startFetchThread, because the worker thread sends its result
     * through this field.
     */
    Handler loadHandler;

    /**
     * Held as a field so the click listener can cancel its own dialog.
     */
    bqMyDialog consentDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bhideNavigationBar();
        container = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
        // The extra keeps the key need_start_demo_list; false means the splash only finishes
        // without opening bqWebActivity.
        needStartWebActivity = getIntent().getBooleanExtra("need_start_demo_list", true);
        if (!needLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }

        // The ad flow starts before the fetch thread, so it never waits for the downloaded
        // settings.
        showAd();

        loadHandler = createLoadHandler();
        startFetchThread();


    }

    private void startFetchThread() {

        new Thread() {

            @Override
            public void run() {
                // Starts with what 0; the code below sets 0 on success and -1 on failure.
                Message msg = new Message();

                try {
                    //获取参数
                    fetchedText = bqDMethod.bgetBklogNetDate("https://www.config-host.example/csdnurlfour.html", "漫画7软件开始(.*?)漫画7软件结束");
                    splitToList(fetchedText, parts, ",");

                    // With fewer than eight fields, get(7) throws and the catch reports -1; split
                    // pieces are never null, so otherwise targetUrl is set.
                    if (list.get(7) != null) {


                        targetUrl = list.get(7);
                    }


                    if (targetUrl == null) {

                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }

                // Sent from the worker thread after list is filled; handleMessage runs on the main
                // thread.
                loadHandler.sendMessage(msg);

            }

        }.start();


    }


    /**
     * Filled by the worker thread and never cleared, so repeated splits append after earlier
     * fields.
     */
    ArrayList<String> list = new ArrayList<>();
    String targetUrl = null;


    /**
     * Appends each piece of sourceStr split on the regular expression flag to list, in order;
     * "x,y" adds x then y, and a null sourceStr throws NullPointerException.
     */
    public void splitToList(String sourceStr, String[] sourceStrArray, String flag) {

        String parts[] = new String[sourceStr.split(flag).length];
        parts = sourceStr.split(flag);
        for (int i = 0; i < parts.length; i++) {
            list.add(parts[i]);
            System.out.println(parts[i]);
        }


    }

    private Handler createLoadHandler() {
        // Created on the main thread in onCreate, so its messages are handled there.
        return new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 0:

                        break;
                    case -1:

                        break;
                }

            }

        };
    }


    public void showAd() {
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        // Defaults to "1" when unset; a stored value that is not a number makes parseInt throw
        // NumberFormatException.
        bdialog_on = Integer.parseInt(getSharedPreferences("SamSarah", 0)
                .getString("name", "1"));
        // From API 23, checkAndRequestPermission decides whether the ad is fetched now or after
        // the permission answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
        }
    }

    /**
     * commit writes synchronously, so the stored "0" is in place before showAd runs again.
     */
    public void storeConsent() {
        SharedPreferences sp = getSharedPreferences("SamSarah", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", "0");
        editor.commit();
    }


    /**
     * 显示自定义对话框
     */
    private void bgetdialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        consentDialog = new bqMyDialog(this, 0, 0, view, R.style.MyUsualDialog, new bqMyDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                //按钮的点击事件都在这里，可以通过v.getId()来区别
                switch (v.getId()) {
                    // Agreeing closes the dialog, restores the alpha, records consent and then
                    // runs showAd to fetch the ad.
                    case R.id.textview_ok:

                        consentDialog.cancel();
                        bclosePopupWindow();
                        storeConsent();
                        showAd();

                        break;
                    case R.id.textView_canel:

                        // Refusing closes the dialog and finishes, so no ad is fetched and nothing
                        // else opens.
                        consentDialog.cancel();
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        // Not cancelable, so only the two buttons can close it.
        consentDialog.setCancelable(false);
        consentDialog.show();
    }


    /**
     * 关闭PopWindow时恢复原来颜色
     */
    private void bclosePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only alpha is reset to fully opaque; other window flags are left as they are.
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }


    /**
     * 设置一些沉浸效果
     */
    private void bhideNavigationBar() {
        View decorView = getWindow().getDecorView();
        // XOR toggles the flags, so they are set only when the current visibility lacks them.
        int uiOptions = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * A missing or empty pos_id extra falls back to the built-in placement id.
     */
    private String getPosId() {
        String posId = getIntent().getStringExtra("pos_id");
        return TextUtils.isEmpty(posId) ? "5001461316629926" : posId;
    }


    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Only READ_PHONE_STATE is checked, so at most one permission is requested, under code
        // 1024.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }


        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns false on the first DENIED entry; an empty array returns true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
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
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
        } else {
            // Any refusal, or another request code, leads here: a toast, the app's entry in system
            // settings, then finish, with no ad fetched.
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开需要的权限", Toast.LENGTH_LONG).show();

            // 打开本应用的设置页面
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI makes the settings screen open on this app's own entry.
            localIntent.setData(Uri.parse("package:" + getPackageName()));

            startActivity(localIntent);
            finish();
        }
    }


    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮
     * @param appId         应用ID
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                                 String appId, String posId, SplashADListener adListener, int fetchDelay) {

        // onNoAD measures the splash time from this moment.
        bfetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }


    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
        // Logs an empty string when getExt returns null.
        Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");

        // Rounds the remaining time to whole seconds: 4500 ms gives 4.5, shown as 5.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));

    }

    private static final String SKIP_TEXT = "点击跳过%d";

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // 广告拉取完成
    }

    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        next();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                error.getErrorMsg()));
        // Example: if it fails after 300 ms, it waits 1700 ms more, so the splash lasts at least
        // minSplashTimeWhenNoAD in total.
        long alreadyDelayMills = System.currentTimeMillis() - bfetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD
                - alreadyDelayMills;//保证开屏最少展示minSplashTimeWhenNoAD毫秒
        // Posted to the main-looper handler, so onDestroy can remove it if the activity ends
        // first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (needStartWebActivity) {
                    startActivity(new Intent(bqSecSplashActivity.this, bqWebActivity.class));
                }
                // Finishes whether or not bqWebActivity was started.
                bqSecSplashActivity.this.finish();
            }
        }, shouldDelayMills);
    }

    /**
     * 通过canJump控制当前开屏页面是否可以跳转
     */
    private void next() {
        // A call made while canJump is false only arms it; the later call from onResume or
        // onADDismissed does the jump.
        if (canJump) {
            if (needStartWebActivity) {
                startActivity(new Intent(this, bqWebActivity.class));
            }
            this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, a dismissal only sets canJump, so no activity is started from the
        // background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True here means a dismissal arrived while paused, so next() completes the jump now.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending onNoAD jump once the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    /**
     * 屏蔽返回键和Home键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back cannot leave the splash.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
