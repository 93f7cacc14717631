/*
 * Builds the children's home page from four grids, each filled from a local JSON file through
 * bqreadjson, plus a banner that switches the host activity's tab. A tap on a grid cell re-reads
 * that grid's file to collect the tapped album's items, then opens a list screen or the music
 * screen through bqUIHelper. getGridData and getAlbumItems both overwrite the shared bmreadjson
 * and bmlist1 fields, which therefore hold only the last file read. Each grid's file name must
 * match between its adapter setup and its click listener.
 */
package kvx.ertsucai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kvx.ertsucai.R;
import kvx.ertsucai.bean.qMusicItem;
import kvx.ertsucai.bqApplicationController;
import kvx.ertsucai.bqFirstImplementionsActivity;
import kvx.ertsucai.bqUIHelper;
import kvx.ertsucai.utils.bqKeys;
import kvx.ertsucai.utils.bqreadjson;

/*
 主界面儿童频道
 */
@SuppressLint({ "InflateParams", "HandlerLeak" }) public class bqHomeTabFragment extends Fragment{

	private GridView ogridView,gridView,bgridView1,bgridView2;//视图控件
	private int insertNum,bitemShowNum;//设置最后一栏显示个数
	private String bmfile;//文件存储
	private bqOGridViewAdapter oadapter;//适配器
	private bqGridViewAdapter adapter;//适配器

	private bqreadjson bmreadjson;//读取文件类
	private List<bqMlist> bqMlist=new ArrayList<bqMlist>();//列出文件链表
	private List<bqMlist> bmlist1=new ArrayList<bqMlist>();//列出文件链表
	private ArrayList bmyADList;
	private  ImageView imagebanner;

	/*
	 * 主界面儿童首页
	 */
	@SuppressLint("InflateParams") public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {

		//发现视图
		View view=inflater.inflate(R.layout.main_tab2_fragment, container, false);

		//通过方法获取
		this.bmyADList= new ArrayList();
		// The empty list made on the line above is replaced at once by the application's shared
		// list.
		this.bmyADList=bqApplicationController.getInstance().getMyList();

		//获取banner控件
		ogridView=(GridView) view.findViewById(R.id.ov_grroup);//首页儿童第一部分六个视频
		gridView=(GridView) view.findViewById(R.id.lv_grroup);//第二部分向左横排的视频
		bgridView1=(GridView) view.findViewById(R.id.lv_grroupss);//第三部分向左横排的视频
		bgridView2=(GridView) view.findViewById(R.id.flowlayout);//第四部分向左横排的视频
		imagebanner=(ImageView) view.findViewById(R.id.imagebanner);//获取控件

		// Every grid gets the image-and-title maps from getGridData with fenlei 1; only the first
		// grid uses bqOGridViewAdapter.
		oadapter = new bqOGridViewAdapter(getActivity(),getGridData("home_fist.json", 1));
		adapter=new bqGridViewAdapter(getActivity(),getGridData("home_erge.json", 1));
		ogridView.setAdapter(oadapter);
		//加载界面数据
		gridView.setAdapter(adapter);
		// The adapter field is reused for each grid; every GridView keeps its own adapter, so only
		// the last one stays in the field.
		adapter=new bqGridViewAdapter(getActivity(),getGridData("home_erge1.json", 1));
		bgridView1.setAdapter(adapter);
		adapter=new bqGridViewAdapter(getActivity(),getGridData("home_erge2.json", 1));
		bgridView2.setAdapter(adapter);
		imagebanner.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				bqFirstImplementionsActivity activity=(bqFirstImplementionsActivity) getActivity();
				// parseInt throws NumberFormatException when the status is not a whole number;
				// status 1 selects tab 3 and any other number tab 2. The cast throws
				// ClassCastException when the fragment is hosted by another activity.
				if(Integer.parseInt(bqKeys.getStatus())==1){
					activity.setTab(3);
				}else{
					activity.setTab(2);
				}
			}
		});
		//加载点击监听
		ogridView.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				ArrayList<qMusicItem> alist=new ArrayList<qMusicItem>();
				// alist holds every entry of home_fist.json whose category equals the tapped
				// position; when none matches, get(0) below throws IndexOutOfBoundsException. The
				// first item decides the route: index id 1 opens the animation list, any other
				// value the plain sub list, and both use that first item's image and title as the
				// header.
				alist=getAlbumItems("home_fist.json", position);
				//使用跳转
				if(alist.get(0).bgetIndexid()==1){
					bsendRedirect_dh(getActivity(),alist.get(0).getImage(),alist.get(0).bgetTitle(),alist);
				}else{
					bsendRedirect(getActivity(),alist.get(0).getImage(),alist.get(0).bgetTitle(),alist);
				}
			}

		});

		gridView.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				ArrayList<qMusicItem> alist=new ArrayList<qMusicItem>();
				alist=getAlbumItems("home_erge.json", position);
				// Unlike the first grid, a non-animation album here goes straight to the music
				// screen with 0 and the whole list.
				if(alist.get(0).bgetIndexid()==1){//跳转
					// The header is the tapped album's own grid entry.
					HashMap album=(HashMap) parent.getItemAtPosition(position);
					bsendRedirect_dh(getActivity(),(String) album.get("images"),(String) album.get("titles"),alist);
				}else{
					sendRedirectmusic(getActivity(),0,alist);
				}
			}


		});

		bgridView1.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				ArrayList<qMusicItem> alist=new ArrayList<qMusicItem>();
				alist=getAlbumItems("home_erge1.json", position);
				if(alist.get(0).bgetIndexid()==1){
					HashMap album=(HashMap) parent.getItemAtPosition(position);
					bsendRedirect_dh(getActivity(),(String) album.get("images"),(String) album.get("titles"),alist);
				}else{
					sendRedirectmusic(getActivity(),0,alist);
				}
			}
		});

		bgridView2.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				ArrayList<qMusicItem> alist=new ArrayList<qMusicItem>();
				alist=getAlbumItems("home_erge2.json", position);
				if(alist.get(0).bgetIndexid()==1){
					HashMap album=(HashMap) parent.getItemAtPosition(position);
					bsendRedirect_dh(getActivity(),(String) album.get("images"),(String) album.get("titles"),alist);
				}else{
					sendRedirectmusic(getActivity(),0,alist);
				}
			}
		});

		return view;
	}


	/*
	 * 页面跳转二级 url pageTitle postData
	 *
	 */
	protected void bsendRedirect(Context context,String imagepath, String pageTitle,  ArrayList<qMusicItem>  postData) {
		bqUIHelper.bstartsublistActivity(context, imagepath, pageTitle,postData);//直接函数
	}

	protected void bsendRedirect_dh(Context context,String imagepath, String pageTitle,  ArrayList<qMusicItem>  postData) {
		bqUIHelper.bstartsubdhlistActivity(context, imagepath, pageTitle,postData);//直接函数
	}
	//自定义点击监听类
	class bItemClickListener implements OnItemClickListener{

		@Override public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		}

		protected void bsendRedirect(Context context,String imagepath, String pageTitle,  ArrayList<qMusicItem>  postData) {
			bqUIHelper.bstartsublistActivity(context, imagepath, pageTitle,postData);
		}

		protected void bsendRedirect_dh(Context context,String imagepath, String pageTitle,  ArrayList<qMusicItem>  postData) {
			bqUIHelper.bstartsubdhlistActivity(context, imagepath, pageTitle,postData);
		}
	}

	/*
	 * Home 页面全景儿童数据初始化  dh 动画片
	 */
	@SuppressWarnings("unchecked")protected ArrayList getAlbumItems(String file, int category) {
		// Reads the whole file with argument 0 and keeps, in file order, each entry whose
		// getWcategory() equals category, converting it with qMusicItem.fromMlist. For example,
		// with category 2 only entries whose category is 2 are returned. When nothing matches, the
		// list is empty.
		ArrayList<qMusicItem> alist=new ArrayList<qMusicItem>();//更具电视展示需要进行读取实现
		bmreadjson=new bqreadjson();
		bmlist1=bmreadjson.bgetMlist(file, 0);//读取出文件
		//进行映射关系的实现 category
		for(int i=0;i<bmlist1.size();i++){
			if(bmlist1.get(i).getWcategory()==category)alist.add(qMusicItem.fromMlist(bmlist1.get(i)));
		}
		return alist;//返回数据
	}

	/**
	 * 读取文件并返回数据
	 * @param file
	 * @return 返回列表集合
	 *      fenlei  首页本地视频的显示
	 */
	protected ArrayList getGridData(String file,int fenlei) {
		// Builds one map per entry, in the order bgetMlist returns them, using the keys "images"
		// and "titles" that bqGridViewAdapter reads when drawing a cell.
		ArrayList<HashMap> dataList=new ArrayList<HashMap>();//设置数据集合
		bmreadjson=new bqreadjson();
		bmlist1=bmreadjson.bgetMlist(file, fenlei);//读取出文件
		for(int i=0;i<bmlist1.size();i++){
			//首页数据读取
			HashMap bmap=new HashMap();
			bmap.put("images", bmlist1.get(i).getImages());
			bmap.put("titles", bmlist1.get(i).getName());
			dataList.add(bmap);
		}
		return dataList;
	}

	/*
	 * 页面跳转二级 url pageTitle postData
	 *
	 */
	protected void sendRedirectmusic(Context context,int postData,ArrayList<qMusicItem> alist) {
		// postData is passed through unchanged; each caller in this fragment gives 0.
		bqUIHelper.startMusicActivity(context,postData,alist);//直接函数
	}


}
