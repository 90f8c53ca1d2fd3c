package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's settings; the stand-in network needs none of them.
 */
public class TTAdConfig {
	public static class Builder {
		public Builder appId(String appId) {
			return this;
		}

		public Builder appName(String appName) {
			return this;
		}

		public TTAdConfig build() {
			return new TTAdConfig();
		}
	}
}
