// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: hands
// out the stand-in TTAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
