package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.VideoAdValidity;

/**
 * Stand-in for the GDT ad SDK's reward video: a load reports a loaded and cached video on the main
 * looper afterwards; showing it plays no video but reports show, exposure, completion and close in
 * turn.
 */
public class RewardVideoAD {
	private final RewardVideoADListener listener;
	private boolean shown;

	public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onADLoad();
				listener.onVideoCached();
			}
		});
	}

	public VideoAdValidity checkValidity() {
		return shown ? VideoAdValidity.SHOWED : VideoAdValidity.VALID;
	}

	public void showAD(Activity activity) {
		shown = true;
		listener.onADShow();
		listener.onADExpose();
		listener.onVideoComplete();
		listener.onADClose();
	}
}
