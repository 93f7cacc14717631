package chuanshanjia;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kvx.ertsucai.BWHMyInterface;

/**
 * ByteDance reward video, the counterpart of zenlevel.Constants' loadVideo: the loaded video is
 * shown at once, and the listener given to setRewardListener is called when it has been watched
 * to its end. The video shows full screen, so the container is not used.
 */
public class WCsjConstants {
    private static final String TAG = "WCsjConstants";
    private Activity activity;
    private TTAdNative mTTAdNative;
    private BWHMyInterface listener;

    public WCsjConstants(Activity activity, ViewGroup adContainer) {
        this.activity = activity;
    }

    /** Must run before loadJilishipinAd, which loads through the TTAdNative made here. */
    public void initTTSDKConfig() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Calling this before initTTSDKConfig throws NullPointerException, since mTTAdNative is still
     * null.
     */
    public void loadJilishipinAd(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(orientation).build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged: no video shows and the reward listener is never
                // called.
                Log.i(TAG, "onError " + code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onVideoComplete() {
                        // The listener is read when the video completes, not when loading starts,
                        // so one set after the load still gets the call; with none set, completion
                        // is dropped.
                        if (listener != null) {
                            listener.onRewardVideoComplete();
                        }
                    }
                });
                // The video is shown as soon as it loads, with no caching for later.
                ad.showRewardVideoAd(activity);
            }
        });
    }

    public void setRewardListener(BWHMyInterface listener) {
        this.listener = listener;
    }
}
