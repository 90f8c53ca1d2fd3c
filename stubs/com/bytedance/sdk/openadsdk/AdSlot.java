package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's ad request; of its settings the stand-in network uses only the
 * number of ads.
 */
public class AdSlot {
	int adCount = 1;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			return this;
		}

		public Builder setAdCount(int adCount) {
			slot.adCount = adCount;
			return this;
		}

		public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
			return this;
		}

		public Builder setOrientation(int orientation) {
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
