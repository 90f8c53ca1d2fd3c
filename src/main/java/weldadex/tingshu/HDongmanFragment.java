package weldadex.tingshu;

import weldadex.tingshu.utils.Keys;

/**
 * The 经典节目 tab: the home tab's web page with its own address.
 */
public class HDongmanFragment extends VSSubFragment {
	@Override
	protected String getpageurl() {
		return Keys.getprogramurl();
	}
}
