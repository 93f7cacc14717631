// Stand-in for ByteDance's ad SDK (com.bytedance.sdk.openadsdk), which can't be had here: every
// load is answered onError on the main thread, so the splash goes on to the next screen and no
// reward video ever completes. Only a test may call playThrough(true), to have the next reward
// video loads show a video that plays to its end.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private static boolean playThrough;

    /** For tests only. */
    public static void playThrough(boolean enabled) {
        playThrough = enabled;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // The timeout is ignored and onTimeout never fires here, while the real SDK calls it when
        // no ad arrives in time.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no ad"));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (playThrough) {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd() {
                    private RewardAdInteractionListener interaction;

                    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
                        interaction = l;
                    }

                    public void showRewardVideoAd(Activity activity) {
                        // Completion is reported at once, with nothing shown, while a real reward
                        // ad plays its video first.
                        interaction.onVideoComplete();
                    }
                });
            } else {
                listener.onError(20001, "no ad");
            }
        });
    }
}
