/*
 * Supplies ViewPager pages, one ImageView per name in the file list, each showing that name's
 * asset picture clipped by a shared mask with a frame drawn over it. Pages are built in
 * instantiateItem and removed in destroyItem, and the view itself is the page key. A tap sends the
 * name stored in the view's tag to the listener.
 */
package kvx.ertsucai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ContentPageAdapter extends PagerAdapter {
	private Context mContext;
	private List<String> FileList;
	private IPageAdapterListener listener;
	/**
	 * Overwritten by each instantiateItem call; because ViewPager also builds neighbouring pages,
	 * it holds the last name built, not necessarily the page on screen.
	 */
	String currentFile;
	private int screenWidth;

	public ContentPageAdapter(Context context, int screenWidth, List<String> fileList, IPageAdapterListener listener) {
		this.mContext = context;
		this.screenWidth = screenWidth;
		this.FileList = fileList;
		this.listener = listener;
	}

	public interface IPageAdapterListener {
		void play(String file);
	}

	@Override
	public int getCount() {
		return FileList.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the ImageView itself as the page key, so identity is the whole
		// test.
		return arg0 == arg1;
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every item as gone makes ViewPager rebuild all pages after
		// notifyDataSetChanged, so list changes are shown.
		return POSITION_NONE;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public Object instantiateItem(View container, int position) {
		ImageView imageView = null;

		// image name
		int current = position % FileList.size();
		// With getCount equal to the list size, position is already in range and the modulo leaves
		// it unchanged; an empty list gives zero pages, so no page is requested.
		currentFile = FileList.get(current);
		imageView = new ImageView(mContext);
		// 字体图片大小设置

		float padding = 0.05f * screenWidth;
		// Padding is 5% of screenWidth passed through dip2px: with screenWidth 720 and density 2,
		// 36 becomes (int)72.5 = 72 pixels on each side.
		imageView.setPadding(dip2px(padding), dip2px(padding), dip2px(padding), dip2px(padding));
		// The tag carries the name to the click handler, so each page reports its own file rather
		// than currentFile.
		imageView.setTag(currentFile);

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inPreferredConfig = Bitmap.Config.ARGB_8888;
		option.inPurgeable = true;
		option.inInputShareable = true;
		option.inSampleSize = 1;
		InputStream bitmapStream = null;
		
		Log.d("moon", "currentFile" + currentFile);
		Log.d("moon", "str = " + currentFile);
			try {
				bitmapStream = mContext.getResources().getAssets().open("date/" + currentFile + ".jpg");
			} catch (IOException e) {
				e.printStackTrace();
			}
		Bitmap bitmap1 = BitmapFactory.decodeStream(bitmapStream, null, option);

		Bitmap bm2;
		bm2 = bitmap1.copy(Bitmap.Config.RGB_565, true);

		try {
			bitmapStream.close();
			bitmapStream = mContext.getResources().getAssets().open("date/mask646.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream, null, option);
		Bitmap bmpdst1 = bitmap.copy(Bitmap.Config.ARGB_8888, true);

		try {
			bitmapStream.close();
			bitmapStream = mContext.getResources().getAssets().open("date/frame646.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap frameBitmap = BitmapFactory.decodeStream(bitmapStream, null, option);
		try {
			bitmapStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Bitmap frame = frameBitmap.copy(Bitmap.Config.ARGB_8888, true);

		// Drawing with SRC_IN onto a mutable copy of the mask keeps the picture only where the
		// mask is opaque, scaled by its alpha. The frame then goes over the result in the default
		// mode. Both are drawn unscaled at the origin, so the output has the mask's size.
		Canvas cv = new Canvas(bmpdst1);
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 创建画笔
		mPaint.setFilterBitmap(false);
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		cv.drawBitmap(bm2, 0, 0, mPaint);
		mPaint.setXfermode(null);
		cv.drawBitmap(frame, 0, 0, mPaint);
		imageView.setImageBitmap(bmpdst1);
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String fileName = (String) v.getTag();
				listener.play(fileName);
			}
		});
		((ViewPager) container).addView(imageView, 0);
		return imageView;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
	}

	// dp 转换为px
	public int dip2px(float dpValue) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		// Rounds to nearest by adding 0.5 before truncating: 10 dp at density 1.5 gives 15.5, then
		// 15.
		return (int) (dpValue * scale + 0.5);
	}

	public int px2dip(float pxValue) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}
}
