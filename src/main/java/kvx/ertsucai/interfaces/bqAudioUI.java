package kvx.ertsucai.interfaces;

import kvx.ertsucai.bean.qMusicItem;

/**
 * UI接口
 *
 */
public interface bqAudioUI {

	/**
	 * 释放时回调此方法
	 */
	public void onRelease();
	
	
	/**
	 * UI音频更新
	 * @param item
	 */
	public void updateUI(qMusicItem item);
	
}
