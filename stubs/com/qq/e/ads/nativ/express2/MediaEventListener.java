// Stand-in for Tencent's ad SDK (com.qq.e), which can't be had here.
package com.qq.e.ads.nativ.express2;

public interface MediaEventListener {
    void onVideoCache();

    void onVideoComplete();

    void onVideoStart();

    void onVideoError();

    void onVideoResume();

    void onVideoPause();
}
