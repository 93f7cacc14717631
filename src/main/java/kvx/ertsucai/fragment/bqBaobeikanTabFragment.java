/*
 * Fragment with a tab bar and a ViewPager whose pages are child fragments. binittLayout looks up
 * the four tab labels and the pager in the inflated view. It then hides three labels and adds the
 * single bqSubDhFragment page only when the status string parses to 1. When the status is anything
 * else, the fourth label is hidden too and the pager has no pages. Tab clicks and page swipes both
 * end by resetting every label to grey and colouring the label of the current page.
 */
package kvx.ertsucai.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kvx.ertsucai.R;
import kvx.ertsucai.utils.bqKeys;

public class bqBaobeikanTabFragment extends Fragment implements View.OnClickListener {

    private View              view;
    private TextView          tv_footabble;
    private TextView          tv_midfieeld;
    private TextView          tv_forwaaard;
    private TextView          tv_gguard;
    private ViewPager         viewPager;
    private List<Fragment>    fragments = new ArrayList<Fragment>();
    private FragmentPagerAdapter pagerAdapter;
    private List<bqMlist> musicList = new ArrayList<bqMlist>();
    private GridView gridView_hotVideo, gridView_newVideo;
    private Display display;
    private int itemWidth;
    String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_baobaokan_main ,
                container, false);
        // Read before binittLayout, which parses it. A null or non-numeric status makes
        // Integer.parseInt throw NumberFormatException.
        status = bqKeys.getStatus();
        // Must run after inflating, because it searches the inflated view. It must also run before
        // the adapter is set, so the fragment list is filled when the pager first asks for its
        // count.
        binittLayout();
        // The child fragment manager nests the pages inside this fragment. getItem is only called
        // for pages the manager does not already hold, so the list's instances are used when a
        // page is first created.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return fragments.get(arg0);
            }

        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int currentIndex;

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Clearing every label first leaves only the selected page's label coloured.
                // Indexes outside 0 to 3 colour the first label.
                breeesetCoolor();

                switch (arg0) {
                    case 0:
                        tv_footabble.setTextColor(Color.rgb(87,153,8));
                        break;
                    case 1:
                        tv_midfieeld.setTextColor(Color.rgb(87,153,8));
                        break;
                    case 2:
                        tv_forwaaard.setTextColor(Color.rgb(87,153,8));
                        break;
                    case 3:
                        tv_gguard.setTextColor(Color.rgb(87,153,8));
                        break;
                    default:
                        tv_footabble.setTextColor(Color.rgb(87,153,8));
                        break;
                }
                currentIndex = arg0;
            }

        });
        return view;
    }

    /**
     * All four labels stay registered for clicks, but at most the fourth remains visible. The
     * pager ends up with one page when the status is 1 and none otherwise.
     */
    public void binittLayout() {

        tv_footabble = (TextView) view.findViewById(R.id.tv_youngfootable);
        tv_midfieeld = (TextView) view.findViewById(R.id.tv_midfieeld);
        tv_forwaaard = (TextView) view.findViewById(R.id.tv_forwaaard);
        tv_gguard = (TextView) view.findViewById(R.id.tv_gguard);

        viewPager = (ViewPager) view.findViewById(R.id.mview_pager);
        tv_footabble.setOnClickListener(this);
        tv_midfieeld.setOnClickListener(this);
        tv_forwaaard.setOnClickListener(this);
        tv_gguard.setOnClickListener(this);
        bqSubDhFragment erge = new bqSubDhFragment();

        // Clearing first keeps repeated calls, for example after the view is recreated, from
        // adding the same page twice.
        fragments.clear();
        tv_footabble.setVisibility(View.GONE);
        tv_midfieeld.setVisibility(View.GONE);
        tv_forwaaard.setVisibility(View.GONE);
        if (Integer.parseInt(status) == 1) {
            fragments.add(erge);
        } else {
            tv_gguard.setVisibility(View.GONE);
        }

    }

    /**
     * Returns every label to the unselected grey, rgb(56,56,56), before callers colour one label
     * as selected.
     */
    public void breeesetCoolor() {

        tv_footabble.setTextColor(Color.rgb(56,56,56));
        tv_midfieeld.setTextColor(Color.rgb(56,56,56));
        tv_forwaaard.setTextColor(Color.rgb(56,56,56));
        tv_gguard.setTextColor(Color.rgb(56,56,56));

    }

    @Override
    public void onClick(View v) {

        // Each label maps to a fixed page index from 0 to 3. The label is coloured here directly
        // as well as through onPageSelected once the page changes.
        switch (v.getId()) {
            case R.id.tv_youngfootable:

                breeesetCoolor();
                tv_footabble.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(0);

                break;
            case R.id.tv_midfieeld:

                breeesetCoolor();
                tv_midfieeld.setTextColor(Color.rgb(87,153,8));

                viewPager.setCurrentItem(1);

                break;
            case R.id.tv_forwaaard:

                breeesetCoolor();
                tv_forwaaard.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(2);

                break;
            case R.id.tv_gguard:

                breeesetCoolor();
                tv_gguard.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(3);

                break;
        }

    }

}
