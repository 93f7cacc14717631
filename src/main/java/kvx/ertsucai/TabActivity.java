package kvx.ertsucai;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import kvx.ertsucai.ui.home.HomeFragment;
import kvx.ertsucai.ui.notifications.NotificationsFragment;

/**
 * Tab screen of the web viewers: a ViewPager fed by FmPagerAdapter, and tabBar, the tab bar
 * with one button per page. Back goes to the current page's onKeyDown(int, KeyEvent) where it has
 * one. BWHUVaTabActivity is the same screen with the comic pages.
 */
public class TabActivity extends FragmentActivity implements View.OnClickListener {
    public View tabBar;
    public ViewPager viewPager;
    private List<Fragment> pages;

    /** The pages, in tab order. */
    protected List<Fragment> bgetPages() {
        // Called once in onCreate; the returned list decides the number of tabs and which page
        // gets back keys.
        return Arrays.asList(new SubFragment(), new bqTuijianFragment(), new HomeFragment(),
                new NotificationsFragment(), new WebMyTabFragment());
    }

    /** The tab buttons' labels, in tab order. */
    protected int bgetTitles() {
        // Needs at least as many entries as bgetPages has pages.
        return R.array.tab_titles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        tabBar = findViewById(R.id.tab_bar);
        viewPager = (ViewPager) findViewById(R.id.tab_pager);
        pages = bgetPages();
        // With fewer titles than pages, titles[i] throws ArrayIndexOutOfBoundsException; extra
        // titles are unused.
        String[] titles = getResources().getStringArray(bgetTitles());
        for (int i = 0; i < pages.size(); i++) {
            // Inflated against the bar without attaching, so the bar's layout params apply. The
            // buttons are added in page order, so a button's child index is its page index.
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.tab_button, (LinearLayout) tabBar, false);
            tab.setText(titles[i]);
            tab.setOnClickListener(this);
            ((LinearLayout) tabBar).addView(tab);
        }
        // Every page stays created, so a page is attached before the pager shows it.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bselectTab(position);
            }
        });
        viewPager.setAdapter(new FmPagerAdapter(pages, getSupportFragmentManager()));
        // The pager opens on page 0 without calling onPageSelected, so the first tab is marked
        // here.
        bselectTab(0);
    }

    private void bselectTab(int position) {
        LinearLayout bar = (LinearLayout) tabBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Exactly one button is selected, or none for a position outside the bar.
            bar.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        // The clicked button's index in the bar is its page, since buttons were added in page
        // order.
        viewPager.setCurrentItem(((LinearLayout) tabBar).indexOfChild(v));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A page with its own onKeyDown gets the key first; true consumes it, and otherwise the
        // activity's default runs, where Back finishes.
        Fragment page = pages.get(viewPager.getCurrentItem());
        // A page type not listed here never sees keys.
        if (page instanceof SubFragment && ((SubFragment) page).onKeyDown(keyCode, event)
                || page instanceof BWHUVaSubFragment && ((BWHUVaSubFragment) page).onKeyDown(keyCode, event)
                || page instanceof BWHKRQTJFragment && ((BWHKRQTJFragment) page).onKeyDown(keyCode, event)
                || page instanceof BWHDongmanFragment && ((BWHDongmanFragment) page).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
