/*
 * Plays an animated GIF from a bundled raw resource: the constructor decodes it and holds its
 * first frame, a background thread requests a redraw every 100 ms while the view is attached, and
 * each draw paints the held frame, then takes the next one from the decoder.
 */
package kvx.ertsucai.gifview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kvx.ertsucai.R;

/**
 * gif文件的显示view
 */
public class GIFView extends View implements Runnable {
	private GIFDecode decode = new GIFDecode();
	private int index;		//当前绘制的图片索引
	private int frameCount;	//gif图片的总帧数
	private Bitmap currentFrame;	//当前的帧
	private Thread redraw;

	public GIFView(Context context) {
		super(context);
		decode.read(this.getResources().openRawResource(R.drawable.test));
		index = 0;		
		frameCount = decode.getFrameCount();
		currentFrame = decode.getFrame(0);	//绘制第一帧
	}

	// The redraw thread runs while the view is in a window.
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		redraw = new Thread(this);
		redraw.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The interrupt breaks the sleep in run with an exception that the empty catch absorbs,
		// which ends the loop and the thread.
		redraw.interrupt();
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		canvas.drawBitmap(currentFrame, 0, 0, new Paint());
		currentFrame = decode.next();
	} 

	@Override
	public void run() {
		try {
			for(;;){
				postInvalidate();	//调用onDraw
				//线程休眠时间
				Thread.sleep(100);
			}
		} catch (Exception e) {
		}
	}
	
}
