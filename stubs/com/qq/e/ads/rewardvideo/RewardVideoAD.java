// Stand-in for Tencent's reward video ad (com.qq.e), which can't be had here: a load answers
// onError, so no video ever completes. Only a test may call playThrough(true), to have the next
// loads show a video that plays to its end.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

public class RewardVideoAD {
    private static boolean playThrough;
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /** For tests only. */
    public static void playThrough(boolean enabled) {
        playThrough = enabled;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playThrough) {
                listener.onADLoad();
            } else {
                listener.onError(new AdError(5004, "no ad"));
            }
        });
    }

    public VideoAdValidity checkValidity() {
        return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
    }

    /**
     * All the callbacks run at once on the caller's thread, with an empty reward map, while the
     * real SDK reports them as the video plays.
     */
    public void showAD(Activity activity) {
        shown = true;
        listener.onADShow();
        listener.onVideoComplete();
        listener.onReward(new HashMap<>());
        listener.onADClose();
    }
}
