/*
 * Wraps four ad formats from the com.qq.e SDK for one host Activity: a banner, a half-screen
 * express interstitial, a native express ad and a rewarded video. The instance itself is the
 * listener for the banner, native express and rewarded video loaders, so shared callbacks such as
 * onNoAD serve more than one format. The interstitial and the rewarded video show themselves as
 * soon as their load callbacks fire, unless the SDK reports them as shown or expired. When a
 * rewarded video completes, the BWHMyInterface listener set through setRewardListener is notified.
 */
package zenlevel;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.List;
import java.util.Map;

import kvx.ertsucai.BWHMyInterface;

public class Constants implements UnifiedBannerADListener,NativeExpressAD2.AdLoadListener,UnifiedInterstitialADListener, RewardVideoADListener {

    private static final String TAG = "ExpressInterstitialAD";

    private ExpressInterstitialAD interstitialExpressAD;

    /**
     * App id passed to the banner view created in bgetBanner.
     */
    public static final String APPID = "YOUR_GDT_APP_ID";
    private UnifiedBannerView bannerView;
    private UnifiedInterstitialAD interstitialAD;
    private NativeExpressAD2 nativeExpressAD;
    private Activity activity;
    private RelativeLayout adContainer;
    private NativeExpressADData2 nativeExpressADData;
    private RewardVideoAD rewardVideoAD;
    public static final String InterstitialPosID = "";
    public static final String APPWallPosID = "";
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    public static final String GridAppWallPosID = "";
    public static final String YuanShengPosID = "";
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
    public static final String rewardVideoADPosID = "";
    public static final String NativePosID = "";
    /**
     * Set by the interstitial's onAdLoaded and reset by loadInterstitialAd; showInterstitialAd
     * does nothing while it is false.
     */
    private boolean isInterstitialLoaded;
    private boolean isVideoCached;
    private BWHMyInterface listener;

    /**
     * act hosts every ad and supplies the window size; yourAdContainer receives the rendered
     * native express ad.
     */
    public Constants(Activity act, RelativeLayout yourAdContainer) {
        this.activity = act;
        this.adContainer = yourAdContainer;
    }

    public void showBannerAD(RelativeLayout relativeLayout) {
        this.bannerContainer = relativeLayout;
        // bgetBanner attaches a new view or reuses the existing one; loadAD then fills it, and
        // onADReceive or onNoAD switch the container's visibility.
        UnifiedBannerView bannerView = bgetBanner(relativeLayout);
        bannerView.loadAD();
    }

    ViewGroup bannerContainer;
    public void showInterstitialAd() {
        // Shows only after a successful load. SHOWED and OVERDUE leave it unshown, while
        // NONE_CACHE falls through to the default case and shows anyway.
        if (this.interstitialExpressAD != null && this.isInterstitialLoaded) {
            VideoAdValidity validity = this.interstitialExpressAD.checkValidity();
            switch (validity) {
                case SHOWED:
                    return;
                case OVERDUE:
                    return;
                case NONE_CACHE:
                    this.interstitialExpressAD.isVideoAd();
                default:
                    this.interstitialExpressAD.showHalfScreenAD(this.activity);
            }
        }
    }
    public void loadInterstitialAd() {
        // Each load builds a fresh ExpressInterstitialAD and destroys the previous one; the ad
        // then shows itself from onAdLoaded.
        initInterstitialAd("");
        this.interstitialExpressAD.loadHalfScreenAD();
        isInterstitialLoaded = false;
        isVideoCached = false;
    }
    private void initInterstitialAd(String posId) {
        // Releases the previous interstitial before its reference is replaced.
        if (this.interstitialExpressAD != null) {
            this.interstitialExpressAD.destroy();
        }
        this.interstitialExpressAD = new ExpressInterstitialAD(this.activity, posId, new ExpressInterstitialAdListener() {
            @Override
            public void onRenderSuccess() {
                /**
                 * 渲染成功的回调
                 */
            }
            @Override
            public void onRenderFail() {
                /**
                 * 渲染失败的回调
                 */
            }
            @Override
            public void onAdLoaded() {
                /**
                 * 插屏广告加载成功，加载后直接展示
                 */
                isInterstitialLoaded = true;
                // Calls showInterstitialAd right after setting the flag, so the ad appears as soon
                // as it has loaded.
                showInterstitialAd();
            }
            @Override
            public void onVideoCached() {
                /**
                 * 视频缓存成功的回调
                 */
                isVideoCached = true;
            }
            @Override
            public void onShow() {
                /**
                 * 插屏广告展开时调用
                 */
            }
            @Override
            public void onExpose() {
                /**
                 * 插屏广告曝光时调用
                 */
            }
            @Override
            public void onClick() {
                /**
                 * 插屏广告点击时调用
                 */
            }
            @Override
            public void onError(AdError error) {
                /**
                 * 插屏广告出错时调用
                 */
            }
            @Override
            public void onVideoComplete() {
                /**
                 * 视频播放结束的回调
                 */
            }
            @Override
            public void onClose() {
                /**
                 * 插屏广告关闭时的回调
                 */
            }
        });
    }
    @Override
    public void onNoAD(AdError adError) {
        // Both the banner view and the native express loader report here, since both get this
        // object as their listener. In either case the banner container is hidden if one has been
        // set.
        if (this.bannerContainer != null) {
            this.bannerContainer.setVisibility(View.GONE);
        }
    }
    @Override
    public void onADOpened() {
        Log.i("ExpressInterstitialAD", "onADOpened");
    }
    @Override
    public void onADReceive() {
        // The container becomes visible only once an ad is received or exposed, and is hidden
        // again on close.
        if (this.bannerContainer != null) {
            this.bannerContainer.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onADExposure() {
        if (this.bannerContainer != null) {
            this.bannerContainer.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onADClosed() {
        if (this.bannerContainer != null) {
            this.bannerContainer.setVisibility(View.GONE);
        }
    }
    @Override
    public void onADLoad() {
        // Marks the reward video as loaded and shows it at once, unless the SDK says it was
        // already shown or has expired.
        if (this.rewardVideoAD != null) {
            this.isLoadSuccess = true;
            if (this.rewardVideoAD != null && 1 != 0) {
                VideoAdValidity validity = this.rewardVideoAD.checkValidity();
                switch (validity) {
                    case SHOWED:
                        return;
                    case OVERDUE:
                        return;
                    default:
                        this.rewardVideoAD.showAD(this.activity);
                }
            }
        }
    }
    @Override
    public void onVideoCached() {
        Log.i("ExpressInterstitialAD", "onVideoCached");
    }
    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onADShow() {
        Log.i("ExpressInterstitialAD", "onADShow");
    }
    @Override
    public void onADExpose() {
        Log.i("ExpressInterstitialAD", "onADExpose");
    }
    @Override
    public void onReward(Map<String, Object> map) {
        Log.i("ExpressInterstitialAD", "onReward");
    }
    @Override
    public void onADClick() {
        Log.i("ExpressInterstitialAD", "onADClick");
    }
    @Override
    public void onVideoComplete() {
        Log.i("ExpressInterstitialAD", "onVideoComplete");

        // Completion of the video is the reward trigger. storelock calls doClick, which notifies
        // the listener set through setRewardListener.
        storelock();
    }
    @Override
    public void onADClose() {
        Log.i("ExpressInterstitialAD", "onADClose");
    }
    @Override
    public void onError(AdError adError) {
        Log.i("ExpressInterstitialAD", "onError");
    }
    @Override
    public void onADClicked() {

    }
    @Override
    public void onADLeftApplication() {

    }
    @Override
    public void onADOpenOverlay() {

    }
    @Override
    public void onADCloseOverlay() {

    }

    /**
     * Position id of the current bannerView. It is assigned together with bannerView, so it is
     * non-null whenever bannerView is.
     */
    String possId;
    public UnifiedBannerView bgetBanner(RelativeLayout bannerContainer) {
        this.bannerContainer = bannerContainer;
        String posId = "YOUR_BANNER_POS_ID";
        // Reuses the existing banner when the id matches. Because the id is fixed here, every call
        // after the first returns the same view.
        if ((this.bannerView != null) && this.possId.equals(posId)) {
            return this.bannerView;
        }
        if (this.bannerView != null) {
            // An existing banner is removed from the container passed in now and destroyed before
            // a new one replaces it.
            bannerContainer.removeView(this.bannerView);
            this.bannerView.destroy();
        }
        this.possId = posId;
        this.bannerView = new UnifiedBannerView(this.activity, APPID, posId, (UnifiedBannerADListener) this);

        bannerContainer.addView(this.bannerView, getUnifiedBannerLayoutParams());

        return this.bannerView;
    }
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width at a 6.4:1 ratio. For a screen 1080 px wide, the height is
        // round(168.75) = 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    public void onLoadSuccess(List<NativeExpressADData2> list) {
        renderAd(list);
    }
    private void renderAd(List<NativeExpressADData2> list) {
        // An empty list does nothing. Otherwise only the first ad is used, and the container is
        // cleared.
        if (list.size() > 0) {
            adContainer.removeAllViews();
            this.nativeExpressADData = list.get(0);
            // 注册监听器
            this.nativeExpressADData.setAdEventListener(new AdEventListener() {
                @Override
                public void onRenderSuccess() {
                    // The ad view is added only after rendering succeeds, replacing whatever the
                    // container holds.
                    adContainer.removeAllViews();
                    if (nativeExpressADData.getAdView() != null) {
                        adContainer.addView(nativeExpressADData.getAdView());
                    }
                }
                @Override
                public void onRenderFail() {
                }
                @Override
                public void onExposed() {
                }
                @Override
                public void onClick() {
                }
                @Override
                public void onAdClosed() {
                    // Closing removes the view and destroys the ad data.
                    adContainer.removeAllViews();
                    nativeExpressADData.destroy();
                }
            });
            // 设置媒体监听器
            this.nativeExpressADData.setMediaListener(new MediaEventListener() {
                @Override
                public void onVideoCache() {
                }
                @Override
                public void onVideoComplete() {
                }
                @Override
                public void onVideoStart() {
                }
                @Override
                public void onVideoError() {
                }
                @Override
                public void onVideoResume() {
                }
                @Override
                public void onVideoPause() {
                }
            });
            // Starts rendering; the result arrives in onRenderSuccess or onRenderFail above.
            this.nativeExpressADData.render();
        }
    }

    public void loadAd() {
        this.nativeExpressAD = new NativeExpressAD2(this.activity, "", (NativeExpressAD2.AdLoadListener) this);
        try {
            // Width 300 and height 0 are passed as the requested ad size, and loadAd(1) asks for
            // one ad.
            this.nativeExpressAD.setAdSize(300, 0);
            this.nativeExpressAD.loadAd(1);
            // Destroys the ad data currently held in nativeExpressADData, if there is any.
            destroyAd();

        } catch (Exception exception) {
            // Exceptions from setup are printed and not rethrown.
            exception.printStackTrace();
        }
    }
    private void destroyAd() {
        if (this.nativeExpressADData != null) {
            this.nativeExpressADData.destroy();
        }
    }

    private boolean isLoadSuccess;
    public void loadVideo() {
        // This object is the video's listener, so onADLoad shows the video and onVideoComplete
        // triggers the reward.
        this.rewardVideoAD = new RewardVideoAD(this.activity, "", this);
        this.rewardVideoAD.loadAD();
        // Reset after the load request; onADLoad sets it to true.
        isLoadSuccess = false;
    }
    public void storelock() {
        doClick();
    }
    public void setRewardListener(BWHMyInterface listener) {
        this.listener = listener;
    }
    public void doClick() {
        // Without a registered listener, completion has no effect.
        if (listener != null) {
            listener.onRewardVideoComplete();
        }
    }
}
