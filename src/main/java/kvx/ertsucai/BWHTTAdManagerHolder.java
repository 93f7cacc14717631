package kvx.ertsucai;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets the ByteDance ad SDK up once; get hands out its manager afterwards.
 */
public class BWHTTAdManagerHolder {
    private static final String APP_ID = "YOUR_APP_ID";
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // Later calls do nothing, so a second context or config is ignored. The manager from get
        // is usable only after this has run.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(APP_ID).build());
            sInit = true;
        }
    }
}
