// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: a
// reward video, handed out only after a test has called TTAdNative.playThrough(true).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onVideoComplete();
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);
}
