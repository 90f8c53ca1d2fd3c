/*
 * Tests VSTabActivity as a whole: tabs and pages in the shipped and no-ad modes, back-key routing,
 * the ad slots, the draggable floating button, the network dialog and receiver, the wake lock and
 * the consent dialog. Its static helpers are shared with the other test classes: start sets up the
 * activity and idles the main looper, webView finds a tab's WebView, touch sends a synthetic event
 * and logged searches Robolectric's captured log. Modes are switched by stubbing Keys inside
 * try-with-resources, so each stub ends with its test.
 */
package weldadex.tingshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import weldadex.tingshu.utils.Keys;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	static VSTabActivity start() {
		return start(Robolectric.buildActivity(VSTabActivity.class)).get();
	}

	static ActivityController<VSTabActivity> start(ActivityController<VSTabActivity> controller) {
		controller.setup();
		// Idling after setup runs the work the activity posted while starting, so callers see
		// loaded ads and shown dialogs.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static WebView webView(VSTabActivity activity, int page) {
		// Each tab fragment's layout has its own video_webview, so the page index chooses the
		// fragment.
		return activity.fragments.get(page).getView().findViewById(R.id.video_webview);
	}

	@Test
	public void startShowsFourTabsWithTheirPages() {
		VSTabActivity activity = start();
		String[] labels = {"首页", "经典分类", "经典节目", "我的"};
		String[] pages = {"http://m.qingting.fm", "http://m.qingting.fm/categories", "http://m.qingting.fm/rank",
				"http://m.qingting.fm/my"};
		assertEquals(4, activity.tabLayout.getTabCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(labels[i], activity.tabLayout.getTabAt(i).getText());
			assertEquals(pages[i], shadowOf(webView(activity, i)).getLastLoadedUrl());
		}
		assertEquals(0, activity.viewPager.getCurrentItem());
	}

	@Test
	public void noAdModeShowsTwoTabsAndNoAds() {
		try (MockedStatic<Keys> keys = Mockito.mockStatic(Keys.class, Mockito.CALLS_REAL_METHODS)) {
			// Per Keys, mode 4 means no ads and only two tabs.
			keys.when(Keys::getcsjorgdtstatus).thenReturn("4");
			VSTabActivity activity = start();
			assertEquals(2, activity.tabLayout.getTabCount());
			assertEquals("首页", activity.tabLayout.getTabAt(0).getText());
			assertEquals("我的", activity.tabLayout.getTabAt(1).getText());
			// The second tab is the 我的 page; the two middle pages are left out.
			assertTrue(activity.fragments.get(1) instanceof SWebMyTabFragment);
			assertEquals(View.GONE, activity.findViewById(R.id.tv_dragging).getVisibility());
			assertEquals(0, ((ViewGroup) activity.findViewById(R.id.showBannerButton)).getChildCount());
			assertEquals(0, ((ViewGroup) activity.findViewById(R.id.kbannerContainer)).getChildCount());

			// In two-tab mode every page sends its keys to the home page.
			shadowOf(webView(activity, 0)).setCanGoBack(true);
			// Back, sent while tab 1 is current, still calls goBack on tab 0's WebView.
			activity.viewPager.setCurrentItem(1);
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(1, shadowOf(webView(activity, 0)).getGoBackInvocations());

			shadowOf(webView(activity, 0)).setCanGoBack(false);
			// With no history, back opens the quit dialog, and in this mode both of its ad
			// containers stay empty.
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			shadowOf(Looper.getMainLooper()).idle();
			Dialog quit = ShadowDialog.getLatestDialog();
			assertTrue(quit instanceof XQuitDialog);
			assertEquals(0, ((ViewGroup) quit.findViewById(R.id.express_gdt_ad_container)).getChildCount());
			assertEquals(0, ((ViewGroup) quit.findViewById(R.id.express_2_ad_container)).getChildCount());
		}
	}

	@Test
	public void backKeyReachesThePageShown() {
		VSTabActivity activity = start();
		// Pages 1 and 2 each take exactly one goBack while current, and page 0 takes none, so the
		// key reaches only the page shown.
		for (int page = 1; page <= 2; page++) {
			shadowOf(webView(activity, page)).setCanGoBack(true);
			activity.viewPager.setCurrentItem(page);
			assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertEquals(1, shadowOf(webView(activity, page)).getGoBackInvocations());
		}
		assertEquals(0, shadowOf(webView(activity, 0)).getGoBackInvocations());
	}

	@Test
	public void gdtBannerFillsTheBannerSlot() {
		VSTabActivity activity = start();
		ViewGroup slot = activity.findViewById(R.id.showBannerButton);
		assertEquals(View.VISIBLE, slot.getVisibility());
		assertEquals(1, slot.getChildCount());
		// In the shipped mode, the GDT banner is the single child of showBannerButton.
		assertEquals("广告", ((UnifiedBannerView) slot.getChildAt(0)).getText().toString());
	}

	@Test
	public void floatingButtonDragsAndPlaysRewardVideoOnTap() {
		VSTabActivity activity = start();
		View button = activity.findViewById(R.id.tv_dragging);
		float x = button.getX(), y = button.getY();
		// A move of 100 by 100, about 141 px, is past the touch slop, so the gesture drags the
		// button by exactly that offset instead of clicking.
		touch(button, MotionEvent.ACTION_DOWN, 0, 0);
		touch(button, MotionEvent.ACTION_MOVE, -100, -100);
		touch(button, MotionEvent.ACTION_UP, -100, -100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(x - 100, button.getX(), 0.5f);
		assertEquals(y - 100, button.getY(), 0.5f);
		// A drag must not start the reward video, so the interstitial tag logs nothing.
		assertTrue(ShadowLog.getLogsForTag("ExpressInterstitialAD").isEmpty());

		// Down and up at the same point stay within the slop, so this is a click: the button stays
		// where the drag left it, and the reward video plays.
		touch(button, MotionEvent.ACTION_DOWN, 0, 0);
		touch(button, MotionEvent.ACTION_UP, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(x - 100, button.getX(), 0.5f);
		assertTrue(logged("ExpressInterstitialAD", "onADShow"));
		assertTrue(logged("ExpressInterstitialAD", "onVideoComplete"));
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, and the last argument is the meta state.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * Looks for an exact message match among entries logged under the given tag only.
	 */
	static boolean logged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(msg)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void networkDialogOpensSettingsOrCloses() {
		VSTabActivity activity = start();
		activity.findViewById(R.id.center_bar).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("网络提示", shadowOf(dialog).getTitle());
		// The positive button opens wireless settings and finishes the activity.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());

		VSTabActivity other = start();
		other.findViewById(R.id.center_bar).performClick();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button closes the dialog and also finishes the activity, but starts
		// nothing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(other).getNextStartedActivity());
		assertTrue(other.isFinishing());
	}

	@Test
	public void networkReceiverLivesWithTheScreenAndWarnsWhenOffline() {
		ActivityController<VSTabActivity> controller = start(Robolectric.buildActivity(VSTabActivity.class));
		Context app = RuntimeEnvironment.getApplication();
		Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
		ShadowToast.reset();
		// Robolectric starts with a connected network, so the first broadcast gives no toast;
		// after the active network is set to null, the second broadcast warns.
		app.sendBroadcast(change);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getLatestToast());

		shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
		app.sendBroadcast(change);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("网络连接已断开，请检查网络设置", ShadowToast.getTextOfLatestToast());

		// Taking the activity through to destroy must unregister the receiver it registered.
		controller.pause().stop().destroy();
		shadowOf(RuntimeEnvironment.getApplication()).assertNoBroadcastListenersOfActionRegistered(
				controller.get(), "android.net.conn.CONNECTIVITY_CHANGE");
	}

	@Test
	public void wakeLockHeldOnlyWhileResumed() {
		ActivityController<VSTabActivity> controller = start(Robolectric.buildActivity(VSTabActivity.class));
		// The screen is kept awake in two ways: the window's keep-screen-on flag, and a wake lock
		// that is released on pause and taken again on resume.
		int flags = controller.get().getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void consentDialogShowsUntilAgreed() {
		VSTabActivity activity = start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof XXYinsiDialog && dialog.isShowing());
		// While the consent dialog shows, the activity window is dimmed to alpha 0.6; cancelling
		// restores 1 and shows a toast.
		assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.001f);
		dialog.findViewById(R.id.textView_canel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
		assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());

		// Cancelling stores nothing, so the next start shows the dialog again; agreeing stores "0"
		// under name in the preferences file checked below.
		start();
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.textview_ok).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("0", RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE)
				.getString("name", null));

		// Reset clears the earlier dialogs, so a null latest dialog proves that a start with
		// stored consent shows none.
		ShadowDialog.reset();
		start();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void consentLinksOpenAgreementAndPolicy() {
		VSTabActivity activity = start();
		TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.yinsi_text);
		Spanned spanned = (Spanned) text.getText();
		ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
		// Exactly the two keywords are links, and clicking each starts the screen that its keyword
		// names.
		assertEquals(2, links.length);
		for (ClickableSpan link : links) {
			String word = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString();
			link.onClick(text);
			Intent started = shadowOf(activity).getNextStartedActivity();
			Class<?> screen = word.equals("《用户协议》") ? XEXieyiActivity.class : XVaYinshiActivity.class;
			assertEquals(screen.getName(), started.getComponent().getClassName());
		}
	}
}
