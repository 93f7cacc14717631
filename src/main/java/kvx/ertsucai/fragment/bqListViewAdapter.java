/*
 * Binds string-keyed maps to list rows inflated from listiteminfo and reuses recycled rows. The
 * wcategory given at construction picks the row style for the whole list: 0 shows a numbered badge
 * and hides the image and the Gengduo icon, while any other value hides the badge. Titles come
 * from the "titles" value and images from "images" through the shared Volley ImageLoader.
 */
package kvx.ertsucai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;

@SuppressLint({ "NewApi", "InflateParams" }) public class bqListViewAdapter extends BaseAdapter{

	// Badge backgrounds, picked in turn by index rather than by row position.
	private int[] numberBackgrounds={R.drawable.cycle_bule,R.drawable.cycle_purple,R.drawable.cycle_orange,R.drawable.cycle_red,R.drawable.cycle_green};
	private int  index=1;//用户标签下标显示
	private Context context;
	private ArrayList<HashMap>  items;//用于显示的数据
	private ImageLoader imageLoader;//图片加载
	private int wcategory;
	/**
	 * 构造方法
	 * @param context
	 * @param items
	 * @param wcategory
	 */
	public bqListViewAdapter(Context context,ArrayList<HashMap> items,int wcategory) {//数据初始化
		this.context=context;
		this.items=items;
		this.wcategory=wcategory;
		if (imageLoader == null) {
			imageLoader = bqApplicationController.getInstance().bgetImageLoader();
		}

	}

	@Override
	public int getCount() {
		return items.size();//数据个数
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor") @Override
	public View getView(int position, View view, ViewGroup arg2) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.listiteminfo, null);
		}
		//视频图片网络视图
		NetworkImageView mimageViewNetWorkList=(NetworkImageView) view.findViewById(R.id.itemImageNetworkList);
		//显示视频标题
		TextView mNameList=(TextView)view.findViewById(R.id.itemNameList);
		ImageView mGengduo=(ImageView)view.findViewById(R.id.Gengduo);
		TextView mNumber=(TextView)view.findViewById(R.id.shuzView);
		if(wcategory==0){
		// The badge shows a 1-based number, so position 0 shows "1".
		mNumber.setText(String.valueOf(position+1));
		// Badge colours cycle through entries 1 to 4: after entry 4, index reaches 5 and is reset
		// to 1. The colour follows the order of getView calls, not the row position.
		if(index>=numberBackgrounds.length)index=1;
		mNumber.setBackgroundResource(numberBackgrounds[index++]);
		mGengduo.setVisibility(view.GONE);
		mimageViewNetWorkList.setVisibility(view.GONE);
	    }else{
	    mNumber.setVisibility(view.GONE);
	    }
		HashMap bmap=items.get(position);//实例化映射
		mimageViewNetWorkList.setImageUrl((String) bmap.get("images"), imageLoader);//加载图片资源
		mNameList.setText((CharSequence) bmap.get("titles"));//加载内容
		// Throws NullPointerException when "titles" is missing. Other rows get the layout's plain
		// style back, since a recycled row may have shown the red, large bold one.
		if(bmap.get("titles").equals("动画片大全")){
			// The row titled 动画片大全 is drawn red at size 25 with fake bold; setTextSize with a
			// plain number takes scaled pixels.
			mNameList.setTextColor(context.getResources().getColor(R.color.red));
			mNameList.setTextSize(25);
			mNameList.getPaint().setFakeBoldText(true);
		}else{
			mNameList.setTextColor(0xff333333);
			mNameList.setTextSize(16);
			mNameList.getPaint().setFakeBoldText(false);
		}
		return view;
	}

}
