/*
 * An Application subclass that, in onCreate, stores itself and its application context in static
 * fields so other code can reach shared services without passing a Context. Those services are a
 * lazily built Volley request queue and image loader, a private preferences file, and the default
 * display's pixel size. onCreate must run before getPreferences, getInt or bgetContext are used,
 * since they all go through the static context it sets. A lifecycle callback keeps mActivity
 * pointing at the most recently created or resumed activity, and a default handler routes uncaught
 * exceptions to bqAppException.
 */
package kvx.ertsucai;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import kvx.ertsucai.fragment.bqLruBitmapCache;

public class bqApplicationController extends Application{

    /**
     * Written only by the lifecycle callbacks registered in bindActivity.
     */
    public Activity mActivity;
    private static final String TAG =
            bqApplicationController.class.getSimpleName();

    private RequestQueue requestQueue;
    /**
     * Set at the start of onCreate, so getInstance returns null before the application object has
     * been created.
     */
    private static bqApplicationController instance;
    private ImageLoader imageLoader;
    public final static String CSDNURL = "http://www.config-site.example/csdnurlfour.html";

    public static final String url = "https://manhua.iqiyi.com/comic/index";
    /**
     * The non-greedy group captures the text between each pair of markers separately;
     * bqDMethod.bgetBklogNetDate keeps group 1 of the last match.
     */
    public static final String REGEX = "漫画7软件开始(.*?)漫画7软件结束";

    /**
     * Three distinct mode ids (1, 2, 3); they are public and not final, so any code can reassign
     * them.
     */
    public static int PARETAL_CONTROL_MODE_COUNT_DOWN = 1;
    public static int PARETAL_CONTROL_MODE_TIME_INTERVAL = 2;
    public static int PARETAL_CONTROL_MODE_TIME_FIXED = 3;

    /**
     * Filled from the default display's metrics in onCreate and zero until then.
     */
    public static int sScreenWidth;
    public static int sScreenHeight;

    public Activity getmActivity() {
        return mActivity;
    }

    public static Context sContext;

    public int GamePass = 1;
    public int gameSelected = 22;
    public boolean isShowing;
    private int listADNum;
    private ArrayList myList = new ArrayList();
    public int GameMaxTime;

    public static bqApplicationController getInstance() {
        return instance;
    }

    /**
     * Calls bgetRequestQueue first so requestQueue is non-null before the ImageLoader is built
     * around it; after the first call the same loader and bqLruBitmapCache are reused.
     */
    public ImageLoader bgetImageLoader() {
        bgetRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(requestQueue, new bqLruBitmapCache());
        }
        return this.imageLoader;
    } public ArrayList getMyList(){return this.myList;}

    /**
     * Lazily creates one queue with the application context, so the queue is not tied to any
     * activity's lifetime.
     */
    public RequestQueue bgetRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }
    private static final String SharePref = "share.pref";
    private static Context context;

    /**
     * Casts the static context saved in onCreate, which is the application object; returns null if
     * called before onCreate.
     */
    public static bqApplicationController bgetContext() {
        return (bqApplicationController) context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These two assignments must come before the preference read below, because getPreferences
        // reaches the file through bgetContext.
        instance = this;
        context = getApplicationContext(); //得到系统全局唯一的引用

        // The eye-shield switch defaults to false when the key has never been written.
        isOpenEyeShield = bqApplicationController
                .getPreferences().getBoolean("sp_key_eye_shield_switch", false);
        // Registered here so every later activity updates mActivity.
        bindActivity();
        startAlarm();

        // Installed for the whole process, so an exception uncaught on any thread reaches the
        // handler bqAppException builds for this application.
        Thread.setDefaultUncaughtExceptionHandler(
                bqAppException.getAppExceptionHandler(this));

        //全局的context对象
        sContext = getApplicationContext();

        //初始化手机的宽,高
        //1.得到窗体管理器
        WindowManager wm = (WindowManager)getSystemService(bqApplicationController.WINDOW_SERVICE);
        //2.得到窗体信息类DisplayMetrics
        DisplayMetrics dm = new DisplayMetrics();
        //3.得到手机分辨率宽,高度
        wm.getDefaultDisplay().getMetrics(dm);
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
    }

    //是否开启了护眼模式
    public boolean isOpenEyeShield = false;
    public void startAlarm() {
        bqApplicationController.getPreferences().getBoolean("sp_key_eye_shield_switch", false);
    }

    private void bindActivity() {
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                //当前activity已被创建并创建完成
                bqApplicationController.this.mActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                //当前activity已被启动并即将启动完成
            }

            // mActivity holds the resumed activity and becomes null on pause, so callers must
            // handle null between screens.
            @Override
            public void onActivityResumed(Activity activity) {
                //当前activity已被启动并且恢复完成并只需过渡动画启动结束，当前activity将在屏幕最前端
                bqApplicationController.this.mActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                //当前activity已被暂停
                bqApplicationController.this.mActivity = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                //当前activity已被停止
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                //当前activity已被保存了当前状态并即将销毁
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                //当前activity已被销毁完成
            }
        });
    }
    /**
     * Every call opens the same private file named by SharePref; a NullPointerException follows if
     * onCreate has not yet set the context.
     */
    public static SharedPreferences getPreferences(){
        return bgetContext().getSharedPreferences(SharePref, Context.MODE_PRIVATE);
    }
    /**
     * Returns defvalue when the key is absent, for example getInt("k", 5) gives 5 on a fresh
     * install.
     */
    public static int getInt(String key , int defvalue){
        return getPreferences().getInt(key , defvalue);
    }
}
