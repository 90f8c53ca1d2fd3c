/*
 * Loads here always succeed on a later main-looper turn and never call onError, which CSJ SDK
 * requests can; only the slot's ad count is read.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CSJ ad SDK's ad loader: every load succeeds, reported on the main looper
 * afterwards.
 */
public class TTAdNative {
	private final Context context;

	TTAdNative(Context context) {
		this.context = context;
	}

	public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadNativeExpressAd(slot, listener);
	}

	public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				List<TTNativeExpressAd> ads = new ArrayList<>();
				for (int i = 0; i < slot.adCount; i++) {
					ads.add(new TTNativeExpressAd(context));
				}
				listener.onNativeExpressAdLoad(ads);
			}
		});
	}

	public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
				listener.onFullScreenVideoCached();
			}
		});
	}

	public interface NativeExpressAdListener {
		void onError(int code, String message);

		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface FullScreenVideoAdListener {
		void onError(int code, String message);

		void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

		void onFullScreenVideoCached();
	}
}
