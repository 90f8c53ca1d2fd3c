package com.qq.e.ads.nativ.express2;

/**
 * Stand-in for the GDT ad SDK's native express video events; the stand-in's ads are no videos.
 */
public interface MediaEventListener {
	void onVideoCache();

	void onVideoStart();

	void onVideoResume();

	void onVideoPause();

	void onVideoComplete();

	void onVideoError();
}
