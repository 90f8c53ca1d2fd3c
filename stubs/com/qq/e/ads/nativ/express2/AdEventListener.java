package com.qq.e.ads.nativ.express2;

/**
 * Stand-in for the GDT ad SDK's native express ad events.
 */
public interface AdEventListener {
	void onClick();

	void onExposed();

	void onRenderSuccess();

	void onRenderFail();

	void onAdClosed();
}
