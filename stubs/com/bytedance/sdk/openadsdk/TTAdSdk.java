// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: hands
// out the stand-in TTAdManager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
