/*
 * Shows a full-screen splash that asks for consent on a fresh install, then fetches a splash ad,
 * and finally opens the screen that a stored status selects. onCreate reads a stored flag. When it
 * is 1, the consent dialog runs and its OK button calls showSplashAd; otherwise showSplashAd runs
 * at once. showSplashAd may first ask for the phone-state permission, and each path ends in
 * fetchSplashAD, whose listener callbacks lead to next() or to a delayed jump in onNoAD. In
 * parallel, a worker thread downloads comma-separated settings and posts a message to
 * settingsHandler, which saves field 2 as the status on the main thread.
 */
package kvx.ertsucai;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import kvx.ertsucai.utils.bqKeys;

/**
 * 闪屏页面处理
 */
public class bqRSplashActivity extends Activity implements SplashADListener {

    /**
     * Set false in onPause, set true at the end of onResume and by a first next() call; next()
     * only navigates when it is already true.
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
    private boolean bneedStartDemoList = true;

    /**
     * 对话框标记变量
     */
    private int bdialog_on = 1;

    private ImageView splashHolder;

    private boolean change = true;

    /**
     * 可设置开屏显示最短时间
     */
    private int minSplashTimeWhenNoAD = 2000;

    /**
     * 获取广告开始时间
     */
    private long bfetchSplashADTime = 0;

    /**
     * Bound to the main looper, so the delayed jump posted by onNoAD runs on the UI thread;
     * onDestroy clears it so a pending jump cannot fire after the activity is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 广告
     */
    private SplashAD splashAD;


    /**
     * Written on the worker thread with whatever bqDMethod returns for the page and pattern.
     */
    private String settingsText;

    private String[] parameters;

    /**
     * Created in onCreate on the main thread; it must be assigned before the worker thread reaches
     * sendMessage.
     */
    Handler settingsHandler;

    /**
     * Kept as a field so the click listener can cancel the dialog it belongs to.
     */
    bqMyDialog consentDialog;

    /**
     * Numeric string read by next() and onNoAD, where 2 selects TabActivity; loaded in onCreate
     * and reloaded when the settings message arrives.
     */
    private String status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Full-screen flags plus the hidden navigation bar let the splash cover the whole display.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bhideNavigationBar();
        container = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        // Both extras default to true, so a plain launch shows the logo and opens the next screen
        // when done.
        boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
        bneedStartDemoList = getIntent().getBooleanExtra("need_start_demo_list", true);
        if (!needLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }

        // Reads the "name" string from the "SamSarah" preferences. It defaults to "1", so a fresh
        // install shows the dialog. saveConsent writes "0" after consent. A non-numeric value
        // makes parseInt throw here.
        bdialog_on = Integer.parseInt(getSharedPreferences("SamSarah", 0)
                .getString("name", "1"));

        // Only the value 1 shows the dialog; in that case the ad is fetched later from the OK
        // button instead of here.
        if (bdialog_on == 1) {
            // Dims the window behind the dialog; bclosePopupWindow restores the alpha once the
            // user agrees.
            binitPopupWindow();
            showConsentDialog();
        } else {
            showSplashAd();
        }

        // Must run before startSettingsThread, because the thread sends its result through this
        // field.
        settingsHandler = createSettingsHandler();
        startSettingsThread();
        // Reads the stored status now, so navigation has a value even when the download is slow or
        // fails.
        status = bqKeys.getStatus();


    }

    private void startSettingsThread() {

        new Thread() {

            @Override
            public void run() {
                // The handler treats what 0 as success and -1 as failure; each path below sets one
                // of them.
                Message msg = new Message();

                try {
                    //获取参数
                    settingsText = bqDMethod.bgetBklogNetDate("https://www.config-host.example/csdnurlfour.html", "漫画7软件开始(.*?)漫画7软件结束");
                    // Appends the fields to list; parameters is passed but not read by the split.
                    splitToList(settingsText, parameters, ",");
                    // The handler stores field 2 as the status, which the start reads as a number.
                    Integer.parseInt(list.get(2));

                    // With fewer than 8 fields, get(7) throws IndexOutOfBoundsException, which
                    // ends in the catch with what=-1, as does a non-numeric field 2.
                    if (list.get(7) != null) {


                        // Split pieces are never null, so this runs whenever the list holds at
                        // least eight fields.
                        httpUrl = list.get(7);
                    }


                    if (httpUrl == null) {

                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }

                // Posted from the worker thread after list is filled, so the handler reads
                // complete data on the main thread.
                settingsHandler.sendMessage(msg);

            }

        }.start();


    }


    /**
     * Shared by the worker thread, which appends, and the handler, which reads index 2. It is
     * never cleared, so a second split would append after the first fields.
     */
    ArrayList<String> list = new ArrayList<>();
    String httpUrl = null;


    /**
     * Splits sourceStr on flag, which String.split treats as a regular expression, and appends the
     * pieces to list in order. For example, "a,b,,c" gives a, b, "", c, and trailing empty pieces
     * are dropped. A null sourceStr throws NullPointerException.
     */
    public void splitToList(String sourceStr, String[] sourceStrArray, String flag) {

        String parts[] = new String[sourceStr.split(flag).length];
        parts = sourceStr.split(flag);
        for (int i = 0; i < parts.length; i++) {
            list.add(parts[i]);
            System.out.println(parts[i]);
        }


    }

    /**
     * Runs on the main thread. On success it stores field index 2 as the new status; in both cases
     * it reloads status from bqKeys.
     */
    private Handler createSettingsHandler() {
        // A Handler built without a looper binds to the current thread's looper, which is the main
        // thread here.
        return new Handler() {
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 0:
                        if (list != null) {
                            // Index 2 already passed parseInt on the worker thread, so the saved
                            // status is numeric.
                            bqKeys.putStatus(list.get(2));
                        }
                        status = bqKeys.getStatus();
                        change = false;

                        break;
                    case -1:
                        status = bqKeys.getStatus();

                        change = false;
                        break;
                }

            }

        };
    }


    /**
     * Hiding the logo leaves the ad container visible. From API 23, the permission check decides
     * whether the ad is fetched at once or after the user answers.
     */
    public void showSplashAd() {
        findViewById(R.id.app_logo).setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
        }
    }

    /**
     * commit writes synchronously, so "0" is stored before the ad starts and the next launch skips
     * the dialog.
     */
    public void saveConsent() {
        SharedPreferences sp = getSharedPreferences("SamSarah", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", "0");
        editor.commit();
    }


    /**
     * 显示自定义对话框
     */
    private void showConsentDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        consentDialog = new bqMyDialog(this, 0, 0, view, R.style.MyUsualDialog, new bqMyDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                //按钮的点击事件都在这里，可以通过v.getId()来区别
                switch (v.getId()) {
                    case R.id.textview_ok:

                        consentDialog.cancel();
                        bclosePopupWindow();
                        saveConsent();
                        showSplashAd();

                        break;
                    // Refusal only shows a toast while the dialog stays open, so the user must
                    // agree to go further.
                    case R.id.textView_canel:

                        Toast.makeText(getApplicationContext(), "请同意少儿动画精品大全个人信息保护指引协议，否则将无法使用少儿动画精品大全APP", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
        // Not cancelable, so back or an outside touch cannot close it; only the OK button leads
        // on.
        consentDialog.setCancelable(false);
        consentDialog.show();
    }

    /**
     * 开启PopWindow时背景变暗
     */
    protected void binitPopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.6 makes the whole activity window translucent while the dialog is up.
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * 关闭PopWindow时恢复原来颜色
     */
    private void bclosePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Only alpha is reset; the FLAG_DIM_BEHIND added in binitPopupWindow stays set.
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }


    /**
     * 设置一些沉浸效果
     */
    private void bhideNavigationBar() {
        View decorView = getWindow().getDecorView();
        // The flags are toggled with XOR, so they end up set only if the current visibility lacks
        // them; starting from 0, both become set.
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


    /**
     * Only READ_PHONE_STATE is checked, so the list holds zero or one entry; request code 1024
     * links the answer to onRequestPermissionsResult.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }


        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
        } else {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * An empty array returns true, since no entry is DENIED.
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
        // Both branches fetch the ad, so the splash goes on whether or not the permission was
        // granted.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
        } else {
            fetchSplashAD(this, container, skipView, "1111467107", getPosId(), this, 0);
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

        // The start time lets onNoAD compute how long the splash has already been shown.
        bfetchSplashADTime = System.currentTimeMillis();
        // This activity is the listener, so onNoAD, onADTick and onADDismissed drive the rest of
        // the flow.
        splashAD = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }


    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");

        // Rounds the remaining time to whole seconds: 2600 ms gives 2.6 and shows 3, and 400 ms
        // shows 0.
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
        long alreadyDelayMills = System.currentTimeMillis() - bfetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // Example: a failure after 500 ms waits another 1500 ms, while a failure after 2500 ms
        // posts with no delay.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD
                - alreadyDelayMills;//保证开屏最少展示minSplashTimeWhenNoAD毫秒
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bneedStartDemoList) {
                    // A status of "2" opens TabActivity and any other number opens
                    // bqFirstImplementionsActivity. A non-numeric status makes parseInt throw.
                    if (Integer.parseInt(status) == 2) {
                        startActivity(new Intent(bqRSplashActivity.this, TabActivity.class));
                    } else {
                        startActivity(new Intent(bqRSplashActivity.this, bqFirstImplementionsActivity.class));
                    }

                }
                // Finishes even when bneedStartDemoList is false, so the splash never stays up
                // after a failed fetch.
                bqRSplashActivity.this.finish();
            }
        }, shouldDelayMills);
    }

    /**
     * 通过canJump控制当前开屏页面是否可以跳转
     */
    private void next() {
        // A call made while canJump is false only arms it; the jump then happens on a later call
        // from onADDismissed or onResume.
        if (canJump) {
            if (bneedStartDemoList) {
                if (Integer.parseInt(status) == 2) {
                    startActivity(new Intent(this, TabActivity.class));
                } else {
                    startActivity(new Intent(this, bqFirstImplementionsActivity.class));
                }
            }
            this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps next() from navigating while the activity is in the background; a dismissal in
        // that state only sets canJump back to true.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a dismissal arrived while paused, canJump is now true and next() completes the jump
        // on return.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending onNoAD jump so it cannot start an activity after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    /**
     * 屏蔽返回键和Home键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back cannot close the splash.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
