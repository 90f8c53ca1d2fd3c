package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT ad SDK's native express ad loader: a load hands the listener the asked number
 * of placeholder ads on the main looper afterwards.
 */
public class NativeExpressAD2 {
	private final Context context;
	private final AdLoadListener listener;

	public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setAdSize(int width, int height) {
	}

	public void loadAd(final int count) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				List<NativeExpressADData2> ads = new ArrayList<>();
				for (int i = 0; i < count; i++) {
					ads.add(new NativeExpressADData2(context));
				}
				listener.onLoadSuccess(ads);
			}
		});
	}

	public interface AdLoadListener {
		void onLoadSuccess(List<NativeExpressADData2> ads);

		void onNoAD(AdError error);
	}
}
