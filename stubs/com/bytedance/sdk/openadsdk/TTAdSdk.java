// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: init
// keeps nothing, and the manager it hands out gives the stand-in TTAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
