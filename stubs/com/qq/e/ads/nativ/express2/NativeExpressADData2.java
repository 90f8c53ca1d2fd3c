package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

/**
 * Stand-in for one GDT native express ad: its view is the placeholder block, and rendering it
 * reports success at once.
 */
public class NativeExpressADData2 {
	private final AdPlaceholder adView;
	private AdEventListener adEventListener;

	NativeExpressADData2(Context context) {
		adView = new AdPlaceholder(context);
	}

	public void setAdEventListener(AdEventListener listener) {
		adEventListener = listener;
	}

	public void setMediaListener(MediaEventListener listener) {
	}

	public void render() {
		if (adEventListener != null) {
			adEventListener.onRenderSuccess();
		}
	}

	public View getAdView() {
		return adView;
	}

	public void destroy() {
		adView.detach();
	}
}
