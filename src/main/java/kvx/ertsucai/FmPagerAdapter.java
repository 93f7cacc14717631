package kvx.ertsucai;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages come straight from the given list by index; fragments are not created here.
 */
public class FmPagerAdapter extends FragmentStatePagerAdapter {
	private FragmentManager fm;
	private List<Fragment> fragmeentList;

	public FmPagerAdapter(List<Fragment> fragmeentList, FragmentManager fm) {
		super(fm);
		this.fragmeentList = fragmeentList;
		this.fm = fm;
	}

	public int getCount() {
		// A null or empty list reports no pages, so getItem is never asked for one.
		if (fragmeentList == null || fragmeentList.isEmpty()) {
			return 0;
		}
		return fragmeentList.size();
	}

	public Fragment getItem(int arg0) {
		return fragmeentList.get(arg0);
	}
}
