package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for a CSJ full-screen video ad: showing it plays no video but reports show, completion
 * and close in turn.
 */
public class TTFullScreenVideoAd {
	private FullScreenVideoAdInteractionListener listener;

	public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showFullScreenVideoAd(Activity activity) {
		if (listener != null) {
			listener.onAdShow();
			listener.onVideoComplete();
			listener.onAdClose();
		}
	}

	public interface FullScreenVideoAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onAdClose();

		void onVideoComplete();

		void onSkippedVideo();
	}
}
