/*
 * Holds one media entry read from the app's JSON files: an index id, two grouping numbers (fenlei
 * and wcategory), a download address, an image address, a name and mcateid, each with a getter and
 * a setter. Because it is Serializable, a whole entry can be written out as one object.
 */
package kvx.ertsucai.fragment;

import java.io.Serializable;

/**
 * 功能类：封装数据结构  对象序列化
 */
public class bqMlist implements Serializable{

	private int mindexid;// 是否是动画 展示的图片样式不同
	private int mfenlei;// 首页本地视频的展示
	/**
	 * getAlbumItems matches this value against its category, which is the tapped position.
	 */
	private int bmwcategory;// 首页本地第三部分视频展示
	private String bmdownurl;//保存下载地址
	private String mimages;// 子类网络视频图片以及视频展示
	private String mname;// 视频名称
	private int mcateid;//下载次数
	
	/**
	 * Leaves every int at 0 and every string at null until a setter fills it.
	 */
	public bqMlist(){
		
	}
	
	/**
	 * Stores the arguments in the order given, with no checks.
	 */
	public bqMlist(int mindexid,int mfenlei, int bmwcategory, String bmdownurl,String mimages, String mname, int mcateid) {
		super();
		this.mindexid=mindexid;
		this.mfenlei = mfenlei;
		this.bmwcategory =bmwcategory;
		this.bmdownurl=bmdownurl;//下载视频地址
		this.mimages = mimages;// 子类网络视频图片以及视频展示
		this.mname = mname;// 视频名称
		this.mcateid = mcateid;//下载次数
	}

	public int getFenlei() {
		return mfenlei;
	}

	public void setFenlei(int fenlei) {
		this.mfenlei = fenlei;
	}

	public int getWcategory() {
		return bmwcategory;
	}

	public void setWcategory(int category) {
		this.bmwcategory =category;
	}

	public String getDownurl() {
		return bmdownurl;
	}

	public void setDownurl(String downurl) {
		this.bmdownurl = downurl;
	}

	/**
	 * getImages and getName supply the "images" and "titles" values that getGridData puts into
	 * each grid map.
	 */
	public String getImages() {
		return mimages;
	}

	public void setImages(String images) {
		this.mimages = images;
	}

	public int bgetCateid() {
		return mcateid;
	}

	public void bsetCateid(int cateid) {
		this.mcateid = cateid;
	}

	public String getName() {
		return mname;
	}

	public void setName(String name) {
		this.mname = name;
	}

	public int bgetIndexid() {
		return mindexid;
	}

	public void bsetIndexid(int indexid) {
		this.mindexid = indexid;
	}

	
	
	
	
}
