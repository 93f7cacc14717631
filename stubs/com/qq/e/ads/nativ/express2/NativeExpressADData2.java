// Stand-in for Tencent's ad SDK (com.qq.e), which can't be had here: never handed out, since
// NativeExpressAD2 loads no ad.
package com.qq.e.ads.nativ.express2;

import android.view.View;

public interface NativeExpressADData2 {
    void setAdEventListener(AdEventListener listener);

    void setMediaListener(MediaEventListener listener);

    void render();

    View getAdView();

    void destroy();
}
