package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

/**
 * Stand-in for the GDT ad SDK's banner: the view is the plain placeholder block. A load reports a
 * received and shown ad on the main looper afterwards.
 */
public class UnifiedBannerView extends AdPlaceholder {
	private final UnifiedBannerADListener listener;

	public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
		super(activity);
		this.listener = listener;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onADReceive();
				listener.onADExposure();
			}
		});
	}

	public void destroy() {
		detach();
	}
}
