package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

/**
 * Stand-in for one CSJ express ad (banner or feed): its view is the placeholder block, and
 * rendering it reports success at once.
 */
public class TTNativeExpressAd {
	private final AdPlaceholder adView;
	private ExpressAdInteractionListener listener;

	TTNativeExpressAd(Context context) {
		adView = new AdPlaceholder(context);
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		this.listener = listener;
	}

	public void render() {
		if (listener != null) {
			listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
		}
	}

	public View getExpressAdView() {
		return adView;
	}

	public void destroy() {
		adView.detach();
	}

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String message, int code);

		void onRenderSuccess(View view, float width, float height);
	}
}
