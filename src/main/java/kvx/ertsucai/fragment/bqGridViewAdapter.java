/*
 * Binds a list of string-keyed maps to grid cells. Each cell is inflated from griditeminfo once
 * and then reused. Its network image loads from the "images" value through the application-wide
 * Volley ImageLoader, and its title comes from the "titles" value. getCount, getItem and getItemId
 * all index the same list, and the item id is just the position.
 */
package kvx.ertsucai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kvx.ertsucai.R;
import kvx.ertsucai.bqApplicationController;

@SuppressLint({ "NewApi", "InflateParams" }) public class bqGridViewAdapter extends BaseAdapter{

    
	private Context context;//上下文对象
	private ArrayList<HashMap>  items;//用于显示的数据
    private ImageLoader imageLoader;//图片加载
    
	/**
	 * 构造方法
	 * @param context
	 * @param items
	 */
	public bqGridViewAdapter(Context context,ArrayList<HashMap> items) {
		this.context = context;
	    this.items=items;
    	// On a new instance imageLoader is always null here, so every adapter takes the shared
    	// loader from bqApplicationController.
    	if (imageLoader == null) {
			imageLoader = bqApplicationController.getInstance().bgetImageLoader();
		}
		 
	}
	

	@Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
    	 return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    
    @SuppressWarnings("unused")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// Only a null convertView is inflated; a recycled cell keeps its child views, and the
    	// image and title below overwrite what it showed before.
    	if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.griditeminfo, null);
        }
    	//视频图片网络视图
    	NetworkImageView mimageViewNetWorkList=(NetworkImageView) convertView.findViewById(R.id.mgridview);
    	//显示视频标题
    	TextView mNameList=(TextView)convertView.findViewById(R.id.mitemNameGrid);
    	HashMap bmap=items.get(position);//实例化映射
    	mimageViewNetWorkList.setImageUrl((String) bmap.get("images"), imageLoader);//加载图片资源
    	mNameList.setText((CharSequence) bmap.get("titles"));//加载内容
    	return convertView;
	}

}
