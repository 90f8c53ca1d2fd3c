package com.qq.e.ads.interstitial3;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import adstub.AdPlaceholder;

/**
 * Stand-in for the GDT ad SDK's half-screen interstitial. A load reports success on the main looper
 * afterwards, or an error when it names no position id; showing puts the placeholder block up in a
 * dialog, and closing that dialog closes the ad.
 */
public class ExpressInterstitialAD {
	private final String posId;
	private final ExpressInterstitialAdListener listener;
	private Dialog dialog;
	private boolean shown;

	public ExpressInterstitialAD(Activity activity, String posId, ExpressInterstitialAdListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadHalfScreenAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (posId.isEmpty()) {
					listener.onError(new AdError());
					return;
				}
				listener.onAdLoaded();
				listener.onRenderSuccess();
			}
		});
	}

	public VideoAdValidity checkValidity() {
		return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
	}

	public boolean isVideoAd() {
		return false;
	}

	public void showHalfScreenAD(Activity activity) {
		shown = true;
		dialog = new Dialog(activity);
		dialog.setContentView(new AdPlaceholder(activity));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onClose();
			}
		});
		dialog.show();
		listener.onShow();
		listener.onExpose();
	}

	public void destroy() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
