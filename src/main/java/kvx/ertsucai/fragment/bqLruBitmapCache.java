/*
 * Caches bitmaps for the Volley ImageLoader by URL and evicts the least recently used ones once
 * their total size in kilobytes passes the limit.
 */
package kvx.ertsucai.fragment;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class bqLruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache{
	//字符串对象存储图片，返回字节数大小
	public bqLruBitmapCache(){
		this(getDefaultLruCacheSize());
	}
	public bqLruBitmapCache(int maxSize){
		super(maxSize);
	}
	public static int getDefaultLruCacheSize(){
		// maxMemory is in bytes, so the limit is one eighth of the heap in KB: a 256 MB heap gives
		// 262144 / 8 = 32768.
		final int maxMemory=(int) (Runtime.getRuntime().maxMemory()/1024);
		return maxMemory/8;
	}
	@Override
	public Bitmap getBitmap(String url) {
		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		put(url,bitmap);
	}
	@Override
	protected int sizeOf(String key, Bitmap bitmap){
		// Uses the same unit as the limit; a 100 by 100 ARGB_8888 bitmap has 400 row bytes, so
		// 400*100/1024 = 39 KB.
		return bitmap.getRowBytes()*bitmap.getHeight()/1024;
	}
	
}
