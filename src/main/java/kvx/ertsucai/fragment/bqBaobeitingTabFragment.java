/*
 * Fragment with five tab labels over a ViewPager of four child fragments. Each page is a
 * bqSubFragment built with its own JSON file name. binittLayout looks up the views, registers
 * clicks and fills the page list, and onCreateView then attaches the adapter and a page listener.
 * Clicking a label and swiping to a page both reset every label to grey before colouring one.
 */
package kvx.ertsucai.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kvx.ertsucai.R;

public class bqBaobeitingTabFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView tv_footabble;
    private TextView tv_midfieeld;
    private TextView tv_forwaaard;
    private TextView tv_gguard;
    private TextView tv_wuqu;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout is different from the sibling tab fragment's, and here the pager's id is
        // view_pager.
        view = inflater.inflate(R.layout.activity_home_main,
                container, false);

        // Called before the adapter is created, so fragments already holds the four pages when the
        // pager first reads getCount.
        binittLayout();
        // Pages are nested through the child fragment manager. getItem hands back the prebuilt
        // instance at that index, in the order erge, gushi, taijiao, wuqu.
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
                // Greys every label, then colours the one matching the new page. An index not in 0
                // to 4 falls back to the first label.
                resetColor();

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
                    case 4:
                        tv_wuqu.setTextColor(Color.rgb(87,153,8));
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
     * Fills the pager with four pages, each a bqSubFragment holding a JSON file name, at indexes 0
     * to 3. All five labels, including tv_wuqu, get this fragment as their click listener.
     */
    public void binittLayout() {

        tv_footabble = (TextView) view.findViewById(R.id.tv_youngfootable);
        tv_midfieeld = (TextView) view.findViewById(R.id.tv_midfieeld);
        tv_forwaaard = (TextView) view.findViewById(R.id.tv_forwaaard);
        tv_gguard = (TextView) view.findViewById(R.id.tv_gguard);
        tv_wuqu = (TextView) view.findViewById(R.id.tv_wuqu);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tv_footabble.setOnClickListener(this);
        tv_midfieeld.setOnClickListener(this);
        tv_forwaaard.setOnClickListener(this);
        tv_gguard.setOnClickListener(this);
        tv_wuqu.setOnClickListener(this);
        bqSubFragment erge = new bqSubFragment("erge.json");
        bqSubFragment gushi = new bqSubFragment("gushi.json");
        bqSubFragment taijiao = new bqSubFragment("taijiao.json");
        bqSubFragment wuqu = new bqSubFragment("wuqu.json");

        // Clearing first keeps a second call, for example after the view is recreated, from
        // doubling the list to eight pages.
        fragments.clear();
        fragments.add(erge);
        fragments.add(gushi);
        fragments.add(taijiao);
        fragments.add(wuqu);
    }

    /**
     * Sets all five labels to the unselected grey, rgb(56,56,56), so only the label coloured next
     * stands out.
     */
    public void resetColor() {

        tv_footabble.setTextColor(Color.rgb(56,56,56));
        tv_midfieeld.setTextColor(Color.rgb(56,56,56));
        tv_forwaaard.setTextColor(Color.rgb(56,56,56));
        tv_gguard.setTextColor(Color.rgb(56,56,56));
        tv_wuqu.setTextColor(Color.rgb(56,56,56));

    }

    @Override
    public void onClick(View v) {

        // Each case greys all labels, colours one in rgb(87,153,8) and moves the pager to a fixed
        // index. The listener's onPageSelected then colours the label again once the page actually
        // changes.
        switch (v.getId()) {
            case R.id.tv_youngfootable:

                resetColor();
                tv_footabble.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(0);

                break;
            case R.id.tv_midfieeld:

                resetColor();
                tv_midfieeld.setTextColor(Color.rgb(87,153,8));

                viewPager.setCurrentItem(1);

                break;
            case R.id.tv_forwaaard:

                resetColor();
                tv_forwaaard.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(2);

                break;
            case R.id.tv_gguard:

                resetColor();
                tv_gguard.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(3);

                break;
            case R.id.tv_wuqu:

                resetColor();
                tv_gguard.setTextColor(Color.rgb(87,153,8));
                viewPager.setCurrentItem(4);

                break;
        }

    }

}
