/*
 * Tests zenlevel.LConstants on a bare Activity rather than the main screen. It checks three
 * things: an interstitial shows only after the main looper runs its queued load and is not shown
 * twice; a native ad with no fill leaves the banner visible; and a reward video watched to the end
 * tells the listener once. Each test idles the main looper because, as the before-and-after checks
 * show, the ad results arrive only then.
 */
package weldadex.tingshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zenlevel.LConstants;

@RunWith(RobolectricTestRunner.class)
public class LConstantsTest {

	@Test
	public void interstitialShowsOnceLoaded() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LConstants ads = new LConstants(activity, null);
		ads.loadInterstitialAd();
		// Nothing is shown before idling, because loading has only queued the ad.
		assertEquals(0, ShadowDialog.getShownDialogs().size());
		shadowOf(Looper.getMainLooper()).idle();
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		// The ad view is the dialog's first content child, a TextView reading 广告.
		ViewGroup content = shown.findViewById(android.R.id.content);
		assertEquals("广告", ((TextView) content.getChildAt(0)).getText().toString());
		// An ad already shown is not shown again.
		ads.showInterstitialAd();
		// Calling show again after the ad is shown adds no dialog, so the count stays at 1.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void nativeAdWithNoFillLeavesTheBannerShown() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RelativeLayout banner = new RelativeLayout(activity);
		LConstants ads = new LConstants(activity, new RelativeLayout(activity));
		ads.showBannerAD(banner);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// Every NativeExpressAD2 built inside the block is a mock whose loadAd(1) calls onNoAD at
		// once on the listener, which is the third constructor argument.
		try (MockedConstruction<NativeExpressAD2> noFill = Mockito.mockConstruction(NativeExpressAD2.class,
				(loader, made) -> Mockito.doAnswer(call -> {
					((NativeExpressAD2.AdLoadListener) made.arguments().get(2)).onNoAD(new AdError());
					return null;
				}).when(loader).loadAd(1))) {
			ads.loadAd();
		}
		// A load with no fill must not hide the banner shown earlier.
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void finishedRewardVideoTellsTheListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LConstants ads = new LConstants(activity, null);
		int[] told = {0};
		// The lambda counts how often the listener is told.
		ads.setOnClickListener(() -> told[0]++);
		ads.loadVideo();
		assertEquals(0, told[0]);
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one call after idling: the video ran to its end once.
		assertEquals(1, told[0]);
	}
}
