package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the CSJ ad SDK's entry point.
 */
public class TTAdSdk {
	public static void init(Context context, TTAdConfig config) {
	}

	public static TTAdManager getAdManager() {
		return new TTAdManager();
	}
}
