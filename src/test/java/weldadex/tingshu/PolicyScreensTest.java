/*
 * Starts the privacy and agreement activities under Robolectric and checks that each puts its own
 * text into the dtext view, judged by its opening title and one later section heading.
 */
package weldadex.tingshu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyScreensTest {

	/**
	 * setup() runs create, start and resume, so text set in any of those steps is present when it
	 * is read.
	 */
	static String shown(Class<? extends Activity> screen) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		return ((TextView) activity.findViewById(R.id.dtext)).getText().toString();
	}

	@Test
	public void privacyScreenShowsThePolicy() {
		String text = shown(XVaYinshiActivity.class);
		assertTrue(text.startsWith("隐私政策"));
		assertTrue(text.contains("联系我们"));
	}

	@Test
	public void agreementScreenShowsTheAgreement() {
		String text = shown(XEXieyiActivity.class);
		assertTrue(text.startsWith("用户协议"));
		assertTrue(text.contains("协议的变更"));
	}
}
