package kvx.ertsucai.interfaces;

import kvx.ertsucai.bean.qMusicItem;

/**
 * 音频播放器的业务处理接口
 *
 */
public interface bqIPlayAudio {

	//播放
	public void start();
	
	//暂停
	public void pause();
	
	//下一首
	public void next();
	
	//上一首
	public void pre();
	
	/**
	 * 从seekTo设置开始播放
	 * @param seekTo
	 */
	public void seekTo(int seekTo);
	
	/**
	 * 通过switchPlayMode方法改变状态后 用getCurrentPlayMode获取播放模式
	 * @return 播放模式
	 */
	public int getCurrentPlayMode();
	
	/**
	 * 切换播放模式 并返回播放方式
	 * @return
	 */
	public int switchPlayMode();
	
	/**
	 * 获取播放时长
	 * @return 当前音频播放时长
	 */
	public int getCurrentPosition();
	
	/**
	 * 获取播放总长度
	 * @return 当前音频总长度
	 */
	public int getDuration();
	
	
	/**
	 * 是否正在播放
	 * @return
	 */
	public boolean isPlaying();
	
	
	/**
	 * 初始化播放器
	 */
	public void initAudio();
	
	
	/**
	 * 开启音频播放器
	 */
	public void openAudio();
	
	/**
	 * 获取当前音频对象
	 * @return qMusicItem
	 */
	public qMusicItem getCurrentMusicItem();
}
