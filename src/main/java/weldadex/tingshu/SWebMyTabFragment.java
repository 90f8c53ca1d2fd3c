package weldadex.tingshu;

import weldadex.tingshu.utils.Keys;

/**
 * The 我的 tab: the home tab's web page with its own address.
 */
public class SWebMyTabFragment extends VSSubFragment {
	@Override
	protected String getpageurl() {
		return Keys.getmyurl();
	}
}
