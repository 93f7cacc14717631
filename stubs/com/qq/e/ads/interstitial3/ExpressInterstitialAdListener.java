// Stand-in for Tencent's ad SDK (com.qq.e), which can't be had here.
package com.qq.e.ads.interstitial3;

import com.qq.e.comm.util.AdError;

public interface ExpressInterstitialAdListener {
    void onRenderSuccess();

    void onRenderFail();

    void onAdLoaded();

    void onVideoCached();

    void onShow();

    void onExpose();

    void onClick();

    void onError(AdError error);

    void onVideoComplete();

    void onClose();
}
