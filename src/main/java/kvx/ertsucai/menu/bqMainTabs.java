package kvx.ertsucai.menu;

import kvx.ertsucai.R;
import kvx.ertsucai.fragment.bqBaobeikanTabFragment;
import kvx.ertsucai.fragment.bqBaobeitingTabFragment;
import kvx.ertsucai.fragment.bqHomeTabFragment;
import kvx.ertsucai.fragment.bqMyTabFragment;
import kvx.ertsucai.fragment.bqQimengTabFragment;

/**
 * 主页面标签
 *
 */
public enum bqMainTabs {
	/**
	 * index follows declaration order from 0; keep it matching ordinal() when tabs are reordered
	 * or added.
	 */
	Home(0, "首页", R.drawable.selector_tab_home, bqHomeTabFragment.class),
	Classify(1, "宝贝看", R.drawable.selector_tab_baobeikan, bqBaobeikanTabFragment.class),
	ShoppingCar(2, "宝贝听", R.drawable.selector_tab_baobeiting, bqBaobeitingTabFragment.class),
	qimeng(3,"启蒙",R.drawable.selector_tab_qimeng,bqQimengTabFragment.class),
	shez(4, "我的", R.drawable.selector_tab_my, bqMyTabFragment.class);

	/**
	 * @param index
	 * @param name
	 * @param icon
	 * @param fragmentClass
	 */
	private bqMainTabs( int index, String name, int icon, Class<?> fragmentClass) {
		this.index = index;
		this.name = name;
		this.icon = icon;
		this.fragmentClass = fragmentClass;
	}

	/** 序号 */
	private int index;

	/** 名称 */
	private String name;

	/** 图标 */
	private int icon;

	/** Fragment类 */
	private Class<?> fragmentClass;

	/**
	 * @return index
	 */
	public int getI() {
		return this.index;
	}

	/**
	 * @param index
	 *            要设置的 index
	 */
	public void setI(int index) {
		// Enum constants are shared for the whole process, so these setters change the tab for
		// every user of the constant, not just one screen.
		this.index = index;
	}

	/**
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @param name
	 *            要设置的 name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return icon
	 */
	public int getIcon() {
		return this.icon;
	}

	/**
	 * @param icon
	 *            要设置的 icon
	 */
	public void setIcon(int icon) {
		this.icon = icon;
	}

	/**
	 * @return fragmentClass
	 */
	public Class<?> getCla() {
		return this.fragmentClass;
	}

	/**
	 * @param fragmentClass
	 *            要设置的 fragmentClass
	 */
	public void setCla(Class<?> fragmentClass) {
		// Each tab's fragment class is stored as a Class object rather than an instance.
		this.fragmentClass = fragmentClass;
	}

}
