package weldadex.tingshu;

import weldadex.tingshu.utils.Keys;

/**
 * The 经典分类 tab: the home tab's web page with its own address.
 */
public class HKRQTJFragment extends VSSubFragment {
	@Override
	protected String getpageurl() {
		return Keys.getclassifyurl();
	}
}
