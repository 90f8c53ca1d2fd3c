package weldadex.tingshu;

import android.content.Context;

/**
 * Tells the home page's WebView which requests are ads. The host lists are string-array resources.
 */
public class ADFilterTool {
	// The asset image that takes the place of an ad image.
	public static String murl = "adblock.png";

	/**
	 * True for an ad image, to be answered with the asset image murl.
	 */
	public static boolean hasAdtih(Context context, String url) {
		return matches(context, R.array.ad_image_hosts, url);
	}

	/**
	 * True for any other ad request, to be answered empty.
	 */
	public static boolean hasAd(Context context, String url) {
		return matches(context, R.array.ad_hosts, url);
	}

	private static boolean matches(Context context, int hostsId, String url) {
		for (String host : context.getResources().getStringArray(hostsId)) {
			if (url.contains(host)) {
				return true;
			}
		}
		return false;
	}
}
