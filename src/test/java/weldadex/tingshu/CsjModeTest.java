/*
 * Runs the main screen with Keys.getcsjorgdtstatus forced to "1", and checks that the banner slot,
 * the quit dialog and the floating button take the CSJ paths while the GDT slots stay empty. The
 * static mock is opened before each test and closed after it, so the forced mode does not reach
 * later tests on the same thread.
 */
package weldadex.tingshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weldadex.tingshu.MainScreenTest.logged;
import static weldadex.tingshu.MainScreenTest.start;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import weldadex.tingshu.utils.Keys;

/**
 * Mode 1: the CSJ ad slots.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjModeTest {
	private MockedStatic<Keys> keys;

	@Before
	public void csjMode() {
		// CALLS_REAL_METHODS keeps every other Keys value real, such as the page addresses; only
		// the mode is stubbed on the next line.
		keys = Mockito.mockStatic(Keys.class, Mockito.CALLS_REAL_METHODS);
		keys.when(Keys::getcsjorgdtstatus).thenReturn("1");
	}

	@After
	public void shippedMode() {
		keys.close();
	}

	/**
	 * A filled slot holds exactly one child, a TextView reading 广告, which is how an ad appears in
	 * this test environment.
	 */
	static void assertHoldsAd(ViewGroup slot) {
		assertEquals(1, slot.getChildCount());
		assertEquals("广告", ((TextView) slot.getChildAt(0)).getText().toString());
	}

	@Test
	public void bannerSlotHoldsCsjExpressBanner() {
		VSTabActivity activity = start();
		assertHoldsAd(activity.findViewById(R.id.kbannerContainer));
		// showBannerButton is the GDT banner slot, so it must stay empty in this mode.
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.showBannerButton)).getChildCount());
	}

	@Test
	public void quitDialogHoldsCsjFeedAd() {
		VSTabActivity activity = start();
		HomePageTest.back(activity);
		// Idling the main looper lets the queued ad load and render finish before the dialog is
		// inspected.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog quit = ShadowDialog.getLatestDialog();
		assertHoldsAd(quit.findViewById(R.id.express_2_ad_container));
		assertEquals(0, ((ViewGroup) quit.findViewById(R.id.express_gdt_ad_container)).getChildCount());
	}

	@Test
	public void floatingButtonPlaysCsjFullScreenVideo() {
		VSTabActivity activity = start();
		activity.findViewById(R.id.tv_dragging).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("CsjConstants", "onAdShow"));
		assertTrue(logged("CsjConstants", "onVideoComplete"));
		assertTrue(logged("CsjConstants", "onAdClose"));
		// The GDT interstitial's tag must not log onADShow, so the tap took only the CSJ path.
		assertFalse(logged("ExpressInterstitialAD", "onADShow"));
	}
}
