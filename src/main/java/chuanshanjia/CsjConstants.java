/*
 * Wraps the CSJ ad SDK for one activity and one container. initTTSDKConfig must run first, because
 * it builds mTTAdNative and every load method uses it. loadExpressAd asks for a banner and
 * loadXinxiliuExpressAd for a feed ad; either express ad comes back to this object, which renders
 * it and places the rendered view in the container. loadxcpAd asks for a full-screen video, which
 * is shown on the activity as soon as it loads. The object listens for both kinds of load, so
 * onError serves every request.
 */
package chuanshanjia;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The CSJ (穿山甲) counterpart of zenlevel.LConstants: an express banner or feed ad put into the
 * container, and a full-screen video shown on the activity once loaded.
 */
public class CsjConstants implements TTAdNative.NativeExpressAdListener, TTAdNative.FullScreenVideoAdListener {

    public static final String APPID = "YOUR_CSJ_APP_ID";
    private static final String TAG = "CsjConstants";
    private Activity activity;
    private FrameLayout mExpressContainer;
    /**
     * Set only by initTTSDKConfig; a load method called before it dereferences null.
     */
    private TTAdNative mTTAdNative;
    /**
     * The express ad last taken from a load, kept so the next load can destroy it before replacing
     * it.
     */
    private TTNativeExpressAd mTTAd;

    public CsjConstants(Activity act, FrameLayout container) {
        activity = act;
        mExpressContainer = container;
    }

    public void initTTSDKConfig() {
        TTAdSdk.init(activity, new TTAdConfig.Builder().appId(APPID).appName("听书").build());
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    //===============================================

    public void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        mTTAdNative.loadBannerExpressAd(getExpressSlot(codeId, expressViewWidth, expressViewHeight), this);
    }

    // 信息流广告
    public void loadXinxiliuExpressAd(String codeId) {
        // Uses the same slot builder as the banner but with fixed sizes: 300 wide and 0 high,
        // where the banner passes its caller's sizes.
        mTTAdNative.loadNativeExpressAd(getExpressSlot(codeId, 300, 0), this);
    }

    /**
     * Asks for exactly one express ad with the given code id and accepted size in dp; the int
     * sizes of loadExpressAd widen to float here.
     */
    private AdSlot getExpressSlot(String codeId, float widthDp, float heightDp) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
    }

    @Override
    public void onError(int code, String message) {
        // Banner, feed and full-screen video failures all arrive here, because this object is the
        // listener for each request; they are only logged.
        Log.i(TAG, "onError " + code + " " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used; it replaces the one shown before.
        if (ads.size() > 0) {
            // Destroying the earlier ad before keeping the new one means this object holds at most
            // one express ad.
            if (mTTAd != null) {
                mTTAd.destroy();
            }
            mTTAd = ads.get(0);
            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    Log.i(TAG, "onRenderFail " + message);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // The container is emptied only once a render succeeds, so a failed render
                    // leaves whatever the container already held.
                    mExpressContainer.removeAllViews();
                    mExpressContainer.addView(view);
                }
            });
            // The rendered view reaches the container only through onRenderSuccess above, not as a
            // result of this call.
            mTTAd.render();
        }
    }

    //===============================================

    // 新插屏：全屏视频广告，加载后直接展示
    public void loadxcpAd(String codeId, int orientation) {
        // Unlike the express slots, this slot sets an orientation and no size or ad count.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, this);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // The video is shown the moment it loads, without waiting for onFullScreenVideoCached,
        // which does nothing.
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public void onFullScreenVideoCached() {
    }
}
