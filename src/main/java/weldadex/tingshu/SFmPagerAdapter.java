/*
 * Serves the ViewPager from a fragment list the caller builds. The tab count is the list size, and
 * position n returns the caller's own nth fragment instance.
 */
package weldadex.tingshu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The main screen's pages, one fragment a tab.
 */
public class SFmPagerAdapter extends FragmentPagerAdapter {
	/**
	 * The caller's list itself is held, not a copy.
	 */
	private ArrayList<Fragment> fragments;

	public SFmPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
