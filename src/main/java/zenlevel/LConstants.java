/*
 * Loads and shows several ad formats for one Activity and reports a finished video to a registered
 * HMyInterface callback. The banner goes into a caller-given RelativeLayout, and the banner
 * callbacks switch that layout between VISIBLE and GONE. The native express ad renders into the
 * adContainer passed to the constructor. The half-screen interstitial and the reward video each
 * show themselves from their own load callback. The object passes itself as listener to the
 * banner, unified interstitial and reward video SDK objects, so their callbacks all arrive on it.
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

import weldadex.tingshu.HMyInterface;

public class LConstants implements UnifiedBannerADListener, NativeExpressAD2.AdLoadListener, UnifiedInterstitialADListener, RewardVideoADListener {

    public static final String APPID = "YOUR_GDT_APP_ID";
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
    public static final String YuanShengPosID = "YOUR_NATIVE_EXPRESS_POS_ID";
    public static final String rewardVideoADPosID = "YOUR_REWARD_VIDEO_POS_ID";
    public static final String InterstitialPosID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String APPWallPosID = "";

    public static final String GridAppWallPosID = "";
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
    public static final String NativePosID = "";
    boolean interstitial = false;
    private Activity activity;
    ViewGroup bannerContainer;
    private RelativeLayout adContainer;
    RelativeLayout mbanner;
    String posId;

    /**
     * The activity is needed by every SDK constructor and by the banner sizing; adContainer is
     * used only by the native express path.
     */
    public LConstants(Activity act, RelativeLayout adContainer) {
        activity = act;
        this.adContainer = adContainer;
    }

    /**
     * getBanner also stores fatherView, so the visibility callbacks act on the layout the banner
     * was placed in; loadAD then starts the request, whose outcome shows or hides that layout.
     */
    public void showBannerAD(RelativeLayout fatherView) {
        bannerContainer = fatherView;
        getBanner(fatherView).loadAD();
    }
    //===============================================

    UnifiedBannerView bannerView;

    public UnifiedBannerView getBanner(RelativeLayout fatherView) {
        bannerContainer = fatherView;
        String currentPosId = BannerPosID;
        // reuse the existing banner while the position id is unchanged
        if (null != bannerView && posId.equals(currentPosId)) {
            return bannerView;
        }
        // Replacing a banner detaches the old view from the layout given in this call and releases
        // it before the new one is created.
        if (bannerView != null) {
            fatherView.removeView(bannerView);
            bannerView.destroy();
        }
        // posId is set together with bannerView, so it is never null when the reuse check above
        // reads it.
        posId = currentPosId;
        // 1: APPID; 2: PosID; 3: ADListener
        bannerView = new UnifiedBannerView(activity, APPID, posId, this);
        fatherView.addView(bannerView, getUnifiedBannerLayoutParams());
        return bannerView;
    }

    /**
     * The banner's no-ad result hides the banner container; onADExposure, onADReceive and
     * onADClosed toggle the same container. loadAd's native ads report theirs elsewhere.
     */
    public void onNoAD(AdError error) {
        if (null != bannerContainer) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");

    }

    @Override
    public void onADExposure() {
        // Exposure and receipt both make the container visible, so it shows whichever of the two
        // arrives first.
        if (null != bannerContainer) {
            bannerContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onADClosed() {
        if (null != bannerContainer) {
            bannerContainer.setVisibility(View.GONE);
        }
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
     * Fills the screen width at a 6.4:1 ratio; for example, a width of 1080 gives 1080 / 6.4 =
     * 168.75, rounded to a height of 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    public void onADReceive() {
        if (null != bannerContainer) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }
    //===============================================

    private UnifiedInterstitialAD interstitialAD;

    /**
     * Closes and destroys any earlier unified interstitial before creating a fresh one that
     * reports to this object.
     */
    private UnifiedInterstitialAD getIAD() {
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
        }
        interstitialAD = new UnifiedInterstitialAD(activity, InterstitialPosID, this);
        return interstitialAD;
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.i(TAG, "onReward");

    }

    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
    }

    /**
     * When a video that reports to this object finishes, storelock and then doClick pass the event
     * on to the registered HMyInterface.
     */
    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        storelock();
    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
    }

    @Override
    public void onError(AdError adError) {
        Log.i(TAG, "onError");

    }

    //===============================================

    private static final String TAG = "ExpressInterstitialAD";

    private NativeExpressAD2 mNativeExpressAD2;
    private NativeExpressADData2 mNativeExpressADData2;
    private boolean isLoaded;//onAdLoaded 后可以调用 show
    private ExpressInterstitialAD mExpressInterstitialAD;
    private boolean isCached;//视频已缓存

    /**
     * Shows the half-screen ad only after onAdLoaded has set isLoaded; before that, or when no ad
     * manager exists, the call does nothing.
     */
    public void showInterstitialAd() {
        if (mExpressInterstitialAD == null || !isLoaded) {
            return;
        }
        VideoAdValidity validity = mExpressInterstitialAD.checkValidity();
        // SHOWED and OVERDUE stop the show; NONE_CACHE calls isVideoAd, discards its result and,
        // like every other value, goes on to show the ad.
        switch (validity) {
            case SHOWED:
                return;
            case OVERDUE:
                return;
            case NONE_CACHE:
                mExpressInterstitialAD.isVideoAd();
                break;
            default:
                break;
        }

        mExpressInterstitialAD.showHalfScreenAD(activity);
    }

    /**
     * Each call builds a new ad manager and starts a request; both flags are then cleared so they
     * describe only this request.
     */
    public void loadInterstitialAd() {
        initAdManager(InterstitialPosID);
        mExpressInterstitialAD.loadHalfScreenAD();
        isLoaded = false;
        isCached = false;
    }

    /**
     * Any previous interstitial is destroyed before the new one is created, so only one ad object
     * is kept at a time.
     */
    private void initAdManager(String posId) {
        if (mExpressInterstitialAD != null) {
            mExpressInterstitialAD.destroy();
        }
        mExpressInterstitialAD = new ExpressInterstitialAD(activity, posId, new ExpressInterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                // Showing happens right here, so a successful load needs no separate
                // showInterstitialAd call.
                isLoaded = true;
                showInterstitialAd();
            }

            @Override
            public void onVideoCached() {
                // Records only that the video is cached; showing depends on isLoaded.
                isCached = true;
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onExpose() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onError(AdError adError) {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
    }

    //===============================================
    @Override
    public void onLoadSuccess(List<NativeExpressADData2> list) {
        renderAd(list);
    }

    /**
     * An empty list leaves the container unchanged; otherwise only the first ad is used, even if
     * the SDK returns more.
     */
    private void renderAd(List<NativeExpressADData2> list) {
        if (list.size() > 0) {
            adContainer.removeAllViews();
            // The field keeps the ad so the listeners below and destroyAd can reach it later.
            mNativeExpressADData2 = list.get(0);
            mNativeExpressADData2.setAdEventListener(new AdEventListener() {
                @Override
                public void onClick() {
                }

                @Override
                public void onExposed() {
                }

                @Override
                public void onRenderSuccess() {
                    // The container is cleared again before adding the view, so it never holds
                    // more than one rendered ad view.
                    adContainer.removeAllViews();
                    if (mNativeExpressADData2.getAdView() != null) {
                        adContainer.addView(mNativeExpressADData2.getAdView());
                    }
                }

                @Override
                public void onRenderFail() {
                }

                @Override
                public void onAdClosed() {
                    // Closing removes the view and releases the ad; the field still refers to it,
                    // so a later destroyAd calls destroy on it again.
                    adContainer.removeAllViews();
                    mNativeExpressADData2.destroy();
                }
            });
            mNativeExpressADData2.setMediaListener(new MediaEventListener() {
                @Override
                public void onVideoCache() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {
                }
            });
            // Rendering runs only after both listeners are attached, so onRenderSuccess can place
            // the view.
            mNativeExpressADData2.render();
        }
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    public void loadAd() {
        // Its own listener: a native ad with no fill must not hide the banner through onNoAD.
        mNativeExpressAD2 = new NativeExpressAD2(activity, YuanShengPosID, new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> list) {
                LConstants.this.onLoadSuccess(list);
            }

            @Override
            public void onNoAD(AdError error) {
            }
        });
        // Errors while setting up or starting the request are printed and swallowed, so loadAd
        // never throws to its caller.
        try {
            int w = 300;
            int h = 0;
            mNativeExpressAD2.setAdSize(w, h);
            mNativeExpressAD2.loadAd(1);//广告张数
            // Destroys whatever ad the field holds at this point, which is the one from an earlier
            // load unless the new result has already been delivered.
            destroyAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyAd() {
        if (mNativeExpressADData2 != null) {
            mNativeExpressADData2.destroy();
        }
    }

    //===============================================
    private RewardVideoAD rewardVideoAD;
    private boolean isLoadSuccess;

    /**
     * A new RewardVideoAD with this object as listener is created on every call; isLoadSuccess is
     * cleared so an earlier load cannot make the new one look ready.
     */
    public void loadVideo(){
        rewardVideoAD = new RewardVideoAD(activity, rewardVideoADPosID, this);
        rewardVideoAD.loadAD();
        isLoadSuccess = false;
    }

    @Override
    public void onADLoad() {
        // If loadVideo was never called there is no ad to show, so the callback does nothing.
        if(null == rewardVideoAD){
            return;
        }else{
            isLoadSuccess = true;
            showRewardVideoAD();
        }
    }

    /*
     * 激励视频广告页面展示
     */
    private void showRewardVideoAD() {
        // SHOWED and OVERDUE skip the display; every other validity value, including a missing
        // cache, goes on to showAD.
        if(rewardVideoAD != null && isLoadSuccess) {
            VideoAdValidity validity = rewardVideoAD.checkValidity();
            switch (validity) {
                case SHOWED:
                    return;
                case OVERDUE:
                    return;
            }
            rewardVideoAD.showAD(activity);
        }
    }

    /**
     * Only delegates to doClick, so a video completion and a direct doClick call reach the
     * listener the same way.
     */
    public void storelock(){
        doClick();
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns the
     * notification off.
     */
    public void setOnClickListener(HMyInterface _listener) {
        this.listener = _listener;
    }

    private HMyInterface listener;
    /**
     * Does nothing when no listener is set; otherwise sayYourName is called once per call.
     */
    public void doClick() {
        if (this.listener != null) {
            listener.sayYourName();
        }
    }

}
