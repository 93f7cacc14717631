/*
 * Serves a fixed list of fragments to a ViewPager by index and lets the state-saving base adapter
 * create and destroy them.
 */
package kvx.ertsucai;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FmPagerAdapter extends FragmentStatePagerAdapter {
	private FragmentManager fm;
	private List<Fragment> fragmentList;

	public FmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
		super(fm);
		this.fragmentList = fragmentList;
		this.fm = fm;
	}

	public int getCount() {
		// A null or empty list reports zero pages.
		if (fragmentList == null || fragmentList.isEmpty()) {
			return 0;
		}
		return fragmentList.size();
	}

	public Fragment getItem(int arg0) {
		return fragmentList.get(arg0);
	}
}
