// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: the
// settings that the stand-in TTAdSdk.init takes and ignores.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
