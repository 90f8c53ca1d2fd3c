package weldadex.tingshu.utils;

/**
 * The app's settings: the ad and tab mode and the addresses of the tab pages, without "http://".
 */
public class Keys {
	// 1 CSJ ads, 4 no ads, anything else GDT ads; 2 and 4 show only two tabs.
	private static final String CSJ_OR_GDT_STATUS = "3";
	private static final String HOME_URL = "m.qingting.fm";
	private static final String CLASSIFY_URL = "m.qingting.fm/categories";
	private static final String PROGRAM_URL = "m.qingting.fm/rank";
	private static final String MY_URL = "m.qingting.fm/my";

	public static String getcsjorgdtstatus() {
		return CSJ_OR_GDT_STATUS;
	}

	public static String geteighturl() {
		return HOME_URL;
	}

	public static String getclassifyurl() {
		return CLASSIFY_URL;
	}

	public static String getprogramurl() {
		return PROGRAM_URL;
	}

	public static String getmyurl() {
		return MY_URL;
	}
}
