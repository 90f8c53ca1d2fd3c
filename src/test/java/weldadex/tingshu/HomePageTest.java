/*
 * Drives the home tab's WebView through the clients VSTabActivity installs on it: page-finished
 * and progress hooks, request interception, link routing, error recovery, the full-screen video
 * view and the back key that leads to the quit dialog. Each test starts a fresh activity with
 * MainScreenTest.start. It reaches the clients through Robolectric's WebView shadow and calls
 * their callbacks directly instead of loading real pages.
 */
package weldadex.tingshu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static weldadex.tingshu.MainScreenTest.start;
import static weldadex.tingshu.MainScreenTest.webView;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import weldadex.tingshu.utils.Keys;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	/**
	 * Sends the same key-down event the hardware back key would, and returns whether the activity
	 * consumed it.
	 */
	static boolean back(VSTabActivity activity) {
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void homePageShowsTabBarWhenLoadedAndCleansThePage() {
		VSTabActivity activity = start();
		WebView web = webView(activity, 0);
		assertEquals("http://m.qingting.fm", shadowOf(web).getLastLoadedUrl());
		// Hiding the tab bar first makes the later VISIBLE check prove that onPageFinished shows
		// it.
		activity.tabLayout.setVisibility(View.GONE);
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://m.qingting.fm/");
		assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
		// At 50% progress the chrome client injects its clean-up through loadUrl, so the last
		// loaded URL becomes a javascript: call running hideOther every 100 ms.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
		assertEquals("javascript:setInterval(hideOther,100);", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void cleanUpScriptGoesOnPastPartsThePageLacks() {
		try (MockedStatic<Keys> keys = Mockito.mockStatic(Keys.class, Mockito.CALLS_REAL_METHODS)) {
			// The home address is stubbed for this test only; the try-with-resources drops the
			// stub before the next test.
			keys.when(Keys::geteighturl).thenReturn("m.kaolafm.com");
			VSTabActivity activity = start();
			List<String> loaded = new ArrayList<>();
			// Records loadUrl calls instead of loading them, so the injected script can be taken
			// as text and run outside the WebView.
			WebView page = new WebView(activity) {
				@Override
				public void loadUrl(String url) {
					loaded.add(url);
				}
			};
			shadowOf(webView(activity, 0)).getWebChromeClient().onProgressChanged(page, 50);
			// The page has two 'classify' blocks, no 'top' bar, and a comment box further down.
			Context js = Context.enter();
			try {
				// Level -1 runs the script in Rhino's interpreter instead of compiling it.
				js.setOptimizationLevel(-1);
				Scriptable scope = js.initStandardObjects();
				// A fake document whose getElementsByClassName returns the blocks in page by class
				// name and an empty array for any other name, so the script meets each missing
				// part as an empty list.
				js.evaluateString(scope, "var page = {classify: [{style: {}}, {style: {}}], 'div-comment': [{style: {}}]};"
						+ "var document = {getElementsByClassName: function (name) { return page[name] || []; },"
						+ " getElementsByTagName: function () { return []; }};", "page", 1, null);
				// Strips the javascript: prefix so only the script body, which defines hideOther,
				// is evaluated.
				js.evaluateString(scope, loaded.get(0).substring("javascript:".length()), "script", 1, null);
				js.evaluateString(scope, "hideOther();", "tick", 1, null);
				// The comment box comes after the parts the page lacks, so its display being none
				// shows that a missing part did not stop the rest.
				assertEquals("none", js.evaluateString(scope, "page['div-comment'][0].style.display", "check", 1, null));
			} finally {
				Context.exit();
			}
		}
	}

	@Test
	public void webClientFiltersAdsAndRoutesLinks() throws Exception {
		VSTabActivity activity = start();
		WebView web = webView(activity, 0);
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A host on the ad-image list is answered with a PNG; 0x89 is the first byte of the PNG
		// file signature.
		WebResourceResponse image = client.shouldInterceptRequest(web, "http://PGDT.gtimg.cn/gdt/0/ad.jpg");
		assertEquals("image/png", image.getMimeType());
		assertEquals(0x89, image.getData().read());
		// A host on the general ad list gets a response with null type and null data. A request on
		// neither list gets null, which leaves the WebView to load it itself.
		WebResourceResponse empty = client.shouldInterceptRequest(web, "https://pos.baidu.com/s?hei=64");
		assertNull(empty.getMimeType());
		assertNull(empty.getData());
		assertNull(client.shouldInterceptRequest(web, "http://m.qingting.fm/static/app.js"));

		// These four URLs are swallowed: each returns true, and the null check below confirms that
		// no activity was started.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://jcyjzx.com/wwxx/1207ywsb.html?a=1"));
		assertTrue(client.shouldOverrideUrlLoading(web, "http://www.yygjuu.club/hmwwxx/x"));
		assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp"));
		assertTrue(client.shouldOverrideUrlLoading(web, "qingtingfm://app:open"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Links within the home site return false over http or https, so the WebView follows them
		// itself.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://m.qingting.fm/vchannels/1"));
		assertFalse(client.shouldOverrideUrlLoading(web, "https://m.qingting.fm/"));
		// Any other scheme, such as tel:, is handed to the system as an ACTION_VIEW intent
		// carrying the URL.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
		Intent handed = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, handed.getAction());
		assertEquals("tel:10086", handed.getDataString());
	}

	@Test
	public void backKeyLeavesVideoThenGoesBackThenAsksToQuit() {
		VSTabActivity activity = start();
		WebView web = webView(activity, 0);
		boolean[] hidden = {false};
		// While a full-screen video is shown, back only hides it through the callback and leaves
		// page history alone.
		shadowOf(web).getWebChromeClient().onShowCustomView(new View(activity), () -> hidden[0] = true);
		assertTrue(back(activity));
		assertTrue(hidden[0]);
		assertEquals(0, shadowOf(web).getGoBackInvocations());

		// After a load error has hidden the page, back goes back and shows it again.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "http://m.qingting.fm/x");
		assertEquals(View.GONE, web.getVisibility());
		// With history available, back calls goBack exactly once and makes the WebView visible
		// again after the error.
		shadowOf(web).setCanGoBack(true);
		assertTrue(back(activity));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertEquals(View.VISIBLE, web.getVisibility());

		// With no history left, back opens the quit dialog, and 取消 closes it.
		shadowOf(web).setCanGoBack(false);
		assertTrue(back(activity));
		Dialog quit = ShadowDialog.getLatestDialog();
		assertTrue(quit instanceof XQuitDialog && quit.isShowing());
		quit.findViewById(R.id.textView_canel).performClick();
		assertFalse(quit.isShowing());

		back(activity);
		// A SecurityManager that allows everything but turns System.exit into an exception lets
		// the test read the exit status without stopping the JVM; the old manager is put back in
		// finally.
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ShadowDialog.getLatestDialog().findViewById(R.id.textview_ok).performClick();
			fail("确定 did not exit");
		} catch (SecurityException exit) {
			// 确定 must exit with status 0.
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
	}

	@Test
	public void fullScreenVideoComesAndGoes() {
		VSTabActivity activity = start();
		WebView web = webView(activity, 0);
		ViewGroup holder = activity.fragments.get(0).getView().findViewById(R.id.video_view);
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		View video = new View(activity);
		int[] hidden = {0};
		// The custom view goes into the fragment's video_view holder, the WebView is hidden and
		// the screen turns landscape.
		chrome.onShowCustomView(video, () -> hidden[0]++);
		assertSame(video, holder.getChildAt(0));
		assertEquals(View.VISIBLE, holder.getVisibility());
		assertEquals(View.GONE, web.getVisibility());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

		// A second video while one is shown is turned away at once.
		chrome.onShowCustomView(new View(activity), () -> hidden[0] += 10);
		// Adding 10 rather than 1 tells the two callbacks apart: 10 means only the second callback
		// ran, and 11 after hiding means the first ran exactly once.
		assertEquals(10, hidden[0]);
		assertEquals(1, holder.getChildCount());

		// Hiding calls the first callback, empties and hides the holder, shows the WebView again
		// and returns to portrait.
		chrome.onHideCustomView();
		assertEquals(11, hidden[0]);
		assertEquals(0, holder.getChildCount());
		assertEquals(View.GONE, holder.getVisibility());
		assertEquals(View.VISIBLE, web.getVisibility());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
	}

	@Test
	public void quitDialogShowsGdtNativeAd() {
		VSTabActivity activity = start();
		// In the shipped mode "3", which Keys counts as GDT, the quit dialog's ad fills the GDT
		// container and the other container stays empty.
		back(activity);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog quit = ShadowDialog.getLatestDialog();
		ViewGroup gdt = quit.findViewById(R.id.express_gdt_ad_container);
		assertEquals(1, gdt.getChildCount());
		assertEquals("广告", ((TextView) gdt.getChildAt(0)).getText().toString());
		assertEquals(0, ((ViewGroup) quit.findViewById(R.id.express_2_ad_container)).getChildCount());
	}
}
