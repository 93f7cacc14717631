/*
 * Shows the favourites screen as a two-page ViewPager of bqSubFragment instances, one per JSON
 * file, with a row of text tabs above it. binittLayout finds the tabs and the pager in the
 * inflated view and fills the page list; onCreateView then sets the pager adapter and a page
 * listener. A tab tap and a page swipe both reset every tab to grey and paint the active one
 * green, so the tabs follow the page whichever way it changes.
 */
package kvx.ertsucai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import kvx.ertsucai.R;

/**
 *         喜欢fragment
 */
@SuppressLint("NewApi") public class bqLikeTabFragment extends Fragment implements OnClickListener{
	private Display display;
	private int itemWidth;
	private FragmentPagerAdapter pagerAdapter;
	private ViewPager  viewPager;
	private GridView gridView_hotVideo,gridView_newVideo;

	private View view;
	private TextView tv_footabble,tv_forwaaard,tv_midfieeld,tv_gguard;
	private List<Fragment> fragments=new ArrayList<Fragment>();
	private List<bqMlist> bmmlist=new ArrayList<bqMlist>();//列出最新的点播文件链表

	@Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.activity_home_main, container, false);
		// binittLayout reads the view field, so it must run after the inflate above and before
		// viewPager is used below.
		binittLayout();
		
		//设置viewpager适配器
		pagerAdapter=new FragmentPagerAdapter(getChildFragmentManager()) {
			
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
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {
			private int currentIndex=0;
			
			// Page 0 lights the first tab and page 1 the second, which is relabelled 动画; pages 2
			// and 3 map to the hidden tabs, and any other index falls back to the first tab.
			public void onPageSelected(int arg0) {
				resetColor();
				switch (arg0) {
				case 0:
					tv_footabble.setTextColor(Color.rgb(87, 153, 8));
					break;
					
				case 1:
					tv_midfieeld.setTextColor(Color.rgb(87, 153, 8));
					break;
					
				case 2:
					tv_forwaaard.setTextColor(Color.rgb(87, 153, 8));
					break;
					
				case 3:
					tv_gguard.setTextColor(Color.rgb(87, 153, 8));
					break;

				default:
					tv_footabble.setTextColor(Color.rgb(87, 153, 8));
					break;
				}
				currentIndex=arg0;
			}
			
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		return view;
	}
	
	
	

	/**
	 *   初始化
	 */
	public void binittLayout(){
		tv_footabble=(TextView) view.findViewById(R.id.tv_youngfootable);
		tv_midfieeld=(TextView) view.findViewById(R.id.tv_midfieeld);
		tv_forwaaard=(TextView) view.findViewById(R.id.tv_forwaaard);
		tv_gguard=(TextView) view.findViewById(R.id.tv_gguard);
		// The third and fourth tabs are hidden, which leaves two visible tabs for the two pages.
		tv_forwaaard.setVisibility(View.GONE);
		tv_gguard.setVisibility(View.GONE);
		
		viewPager=(ViewPager)view.findViewById(R.id.view_pager);
		tv_midfieeld.setText("动画");
		tv_footabble.setOnClickListener(this);
		tv_midfieeld.setOnClickListener(this);
		tv_forwaaard.setOnClickListener(this);
		tv_gguard.setOnClickListener(this);
		
		bqSubFragment erge = new bqSubFragment("erge_like.json");//儿歌
		bqSubFragment donghua = new bqSubFragment("donghua_like.json");//动画
		  
			// The order here is the page order: index 0 matches the first tab, index 1 the second.
			// A rebuilt view starts the list again, so the pages stay two.
			fragments.clear();
			fragments.add(erge);//添加到fragments
			fragments.add(donghua);
		
	}
	
	public void resetColor(){
		tv_footabble.setTextColor(Color.rgb(56,56,56));
		tv_midfieeld.setTextColor(Color.rgb(56,56,56));
		tv_forwaaard.setTextColor(Color.rgb(56,56,56));
		tv_gguard.setTextColor(Color.rgb(56,56,56));
	}
	
	/**
	 * Each tab maps to a fixed page index; when the page actually changes, setCurrentItem also
	 * fires onPageSelected, which paints the same tab again, so exactly one tab ends up green.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_youngfootable:
			resetColor();
			tv_footabble.setTextColor(Color.rgb(87, 153, 8));//选中时设置绿色
			viewPager.setCurrentItem(0);
			break;
			
		case R.id.tv_midfieeld:
			resetColor();
			tv_midfieeld.setTextColor(Color.rgb(87, 153, 8));//选中时设置绿色
			viewPager.setCurrentItem(1);
			break;
			
		case R.id.tv_forwaaard:
			resetColor();
			tv_forwaaard.setTextColor(Color.rgb(87, 153, 8));//选中时设置绿色
			viewPager.setCurrentItem(2);
			break;
			
		case R.id.tv_gguard:
			resetColor();
			tv_gguard.setTextColor(Color.rgb(87, 153, 8));//选中时设置绿色
			viewPager.setCurrentItem(3);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Holds a list of activities and reports its size as the page count; a view matches an object
	 * only when both are the same instance, and saveState returns null, so no paging state is
	 * kept.
	 */
	public class bMyPagerAdapter extends PagerAdapter{
		public List<Activity> bmListViews;
		
		public bMyPagerAdapter(List<Activity> list){
			this.bmListViews=list;
		}

		public void finishUpdate(View arg0) {
			
		}

		public int getCount() {
			return  bmListViews.size();
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0==arg1;
		}

		public void restoreState(Parcelable arg0, ClassLoader arg1) {
			
		}

		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View arg0) {
			
		}
		
	}

}
