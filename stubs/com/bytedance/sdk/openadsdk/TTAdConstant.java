// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
