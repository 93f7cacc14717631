/*
 * Drives the app's launch screen: it shows a one-time privacy dialog, then fetches and shows a
 * splash ad through the SplashAD class, and finally opens the next screen. onCreate reads a stored
 * flag; while it is "1" the dialog is shown, and accepting it stores "0", dims the window back and
 * starts the ad flow through show_guanggao. The ad callbacks update the skip countdown and, on
 * dismissal or failure, hand over to next() or a delayed jump. canJump is shared by next, onPause
 * and onResume so the jump only happens while the activity is in the foreground.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import kvx.ertsucai.utils.WKeys;

/**
 * 开屏页：首次启动时显示隐私弹窗，之后拉取并展示开屏广告，
 * 广告结束或加载失败后跳转到应用内页面
 */
public class  ShenHeRSplashActivity extends Activity implements SplashADListener {
	private String status;
	private String sourceString;
	private String csjOrGdt = "";
    private static final String TAG = "SplashActivity";
    BWHUXYinsiDialog mMyDialog;
    private boolean forceGoMain;
    private String[] parameters;
    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;
    private SplashAD splashAD;
    private FrameLayout splashContainer;
    private boolean needStartDemoList = true;
    private int dialog_on=1;
    private static final String SKIP_TEXT = "点击跳过%d";
	private TTAdNative mTTAdNative;
    private boolean change = true;
    public boolean canJump = false;
    /**
     * Minimum time in milliseconds the splash stays up when no ad arrives, measured from
     * fetchSplashADTime.
     */
    private int minSplashTimeWhenNoAD = 2000;
    private long fetchSplashADTime = 0;
    /**
     * Bound to the main looper, so the delayed jump in onNoAD runs on the UI thread; onDestroy
     * clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean mIsExpress = false;
    ArrayList<String> list = new ArrayList<String>();
    String httpUrl = null;
    Handler handlerOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  // 全屏
        hideNavigationBar();
        container = (ViewGroup) this.findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        // Both extras default to true, so a plain launch shows the logo and opens the next screen
        // afterwards.
        boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
        needStartDemoList = getIntent().getBooleanExtra("need_start_demo_list", true);
        if (!needLogo) {
            this.findViewById(R.id.app_logo).setVisibility(View.GONE);
        }
        // A missing "name" key reads as "1", so a first launch shows the privacy dialog;
        // cunchu_shuju is the only writer shown and stores "0".
        SharedPreferences mtu = getSharedPreferences("SamSarah", 0);
        String name_on = mtu.getString("name", "1");
        dialog_on = Integer.parseInt(name_on);
		if (dialog_on == 1){
			initPopuptWindow();
			getdialog();
		}else{
			show_guanggao();
		}
    }
    /**
     * String.split treats sign as a regular expression and drops trailing empty pieces, e.g.
     * "a,b,," with "," appends "a" and "b" to list.
     */
    public void  StringSplit(String sourceStr, String[] sourceStrArray, String sign)
    {
        int size =  sourceStr.split(sign).length;
        String[] str=new String[size];
        String[] strNew=sourceStr.split(sign);
        for (int i = 0; i < strNew.length; i++)
        {
            list.add(strNew[i]);
            System.out.println(strNew[i]);

        }
    }
    /**
     * The logo is hidden before the ad is placed in container; from Android M on, the fetch goes
     * through checkAndRequestPermission.
     */
    public void  show_guanggao( ){
        this.findViewById(R.id.app_logo).setVisibility(View.GONE);
        SharedPreferences mtu = getSharedPreferences("SamSarah", 0);
        String name_on = mtu.getString("name", "1");
        dialog_on = Integer.parseInt(name_on);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD(this, container, skipView, "YOUR_APP_ID", getPosId(), this, 0);
        }
    }
    /**
     * commit writes synchronously, so the flag is stored before the ad flow starts and later
     * launches skip the dialog.
     */
    public void  cunchu_shuju(){
        SharedPreferences mtu = getSharedPreferences("SamSarah", 0);
        SharedPreferences.Editor editor = mtu.edit();
        editor.putString("name", "0");
        editor.commit();
    }
    private void getdialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
        // The dialog cannot be cancelled, so the user must pick a button: cancel closes the
        // activity, OK restores the window, stores the flag and starts the ad flow, in that order.
        mMyDialog = new BWHUXYinsiDialog(ShenHeRSplashActivity.this, 0, 0, contentView, R.style.MyUsualDialog, new BWHUXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.textView_canel:
                        mMyDialog.cancel();
                        finish();
                        break;
                    case R.id.textview_ok:
                        mMyDialog.cancel();
                        closePopupWindow();
                        cunchu_shuju();
                        show_guanggao();
                        break;

                }
            }
        });
        mMyDialog.setCancelable(false); //不能取消
        mMyDialog.show();
    }
    protected void initPopuptWindow() {
		// Lowers the activity window's alpha to 0.6 and dims behind it while the privacy dialog is
		// up; closePopupWindow sets alpha back to 1.0.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.6f;
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

	}

	private void closePopupWindow() {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 1.0f;
		getWindow().setAttributes(params);
	}
    private void hideNavigationBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) { // lower api
            // XOR flips each flag, so a flag already set in the current visibility would be
            // cleared rather than set.
            uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Returns "0" whatever the pos_id extra holds, so every fetch uses that position id.
     */
    private String getPosId() {
        String posId = getIntent().getStringExtra("pos_id");
        return "0";
    }

    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();

        // With lackedPermission left empty, this branch runs and the ad is fetched at once; the
        // other branch would ask with request code 1024.
        if (lackedPermission.size() == 0) {// 当权限都已经有了，直接拉取广告
            fetchSplashAD(this, container, skipView, "YOUR_APP_ID", getPosId(), this, 0);
        } else {// 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得相关权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Asks for READ_PHONE_STATE with code 2048 when it is not granted; that result falls into the
     * else branch of onRequestPermissionsResult, which also fetches the ad.
     */
    private void csjcheckAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 检查未授予的权限
        if (lackedPermission.size() == 0) {// 当权限都已经有了，无需请求
        } else {// 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得相关权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 2048);
        }
    }
    /**
     * An empty result array counts as all granted.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches fetch the ad, so a denied permission or a different request code does not
        // block the splash.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD(this, container, skipView, "YOUR_APP_ID", getPosId(), this, 0);
        } else {
            // 未获得权限时同样拉取广告
            fetchSplashAD(this, container, skipView, "YOUR_APP_ID", getPosId(), this, 0);
        }
    }

    /**
     * 拉取开屏广告并展示在指定容器中。
     *
     * @param activity        展示广告的activity
     * @param adContainer     展示广告的大容器
     * @param skipContainer   自定义的跳过按钮
     * @param appId           应用ID
     * @param posId           广告位ID
     * @param adListener      广告状态监听器
     * @param fetchDelay      拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // Recorded before the fetch so onNoAD can measure how long the attempt took.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }


    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");

    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));

    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余的时间
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Rounds to the nearest second, e.g. 3400 ms shows 3 and 2500 ms shows 3.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    /**
     * 广告曝光时调用
     */
    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");

    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        //广告加载成功回调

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
        /** 如果加载广告失败，则延时后跳转 */
		/*
			为了防止无广告时造成视觉上类似于“闪退”的情况，从拉取广告开始算起，
			至少停留minSplashTimeWhenNoAD后再跳转。
			 */
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // E.g. a failure after 500 ms waits another 1500 ms; one after 2500 ms jumps at once.
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD -
                alreadyDelayMills;//根据设置的minSplashTimeWhenNoAD
        // 计算出还需要延时多少
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (needStartDemoList) {
                    // The WKeys status decides the target: 2 opens BWHUVaTabActivity, any other
                    // number opens bqFirstImplementionsActivity.
                    if (Integer.parseInt(WKeys.getthreestatus()) == 2){
                        startActivity(new Intent(ShenHeRSplashActivity.this, BWHUVaTabActivity.class));
                    }else {
                        startActivity(new Intent(ShenHeRSplashActivity.this, bqFirstImplementionsActivity.class));
                    }
                }
                finish();
            }
        }, shouldDelayMills);
    }
    /**
     * First call while paused only sets canJump; the jump happens on the next call, which onResume
     * makes when it finds canJump true.
     */
    private void next() {
        if (canJump) {
            if (needStartDemoList) {
                if (Integer.parseInt(WKeys.getthreestatus()) == 2){
                    startActivity(new Intent(this, BWHUVaTabActivity.class));
                }else {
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
        // Clearing canJump here means an ad dismissed while the app is in the background waits for
        // onResume to jump.
        this.canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If next() set canJump while paused, this call performs the jump and finishes; otherwise
        // canJump becomes true for the next dismissal.
        if (canJump) {
            next();
        }
        this.canJump = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending jump from onNoAD so it cannot start an activity after this one is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 屏蔽返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key keeps the back key from closing the splash before the ad flow ends.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
