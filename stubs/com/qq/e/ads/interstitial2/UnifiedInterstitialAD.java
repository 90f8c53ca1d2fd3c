package com.qq.e.ads.interstitial2;

import android.app.Activity;

/**
 * Stand-in for the GDT ad SDK's interstitial, with only the members the app calls; it is never
 * loaded, so closing and destroying it have nothing to do.
 */
public class UnifiedInterstitialAD {
	public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
	}

	public void close() {
	}

	public void destroy() {
	}
}
