// Stand-in for Tencent's ad SDK (com.qq.e), which can't be had here: only held as a field type.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
