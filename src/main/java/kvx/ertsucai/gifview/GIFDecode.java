package kvx.ertsucai.gifview;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.InputStream;

/**
 * Decodes a GIF through Glide's gifdecoder and walks its frames in a loop.
 */
public class GIFDecode {
	/**
	 * Buffers are made fresh each time and the release methods keep nothing, so old ones are left
	 * to the garbage collector.
	 */
	private final StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
		@Override
		public Bitmap obtain(int width, int height, Bitmap.Config config) {
			return Bitmap.createBitmap(width, height, config);
		}

		@Override
		public void release(Bitmap bitmap) {
		}

		@Override
		public byte[] obtainByteArray(int size) {
			return new byte[size];
		}

		@Override
		public void release(byte[] bytes) {
		}

		@Override
		public int[] obtainIntArray(int size) {
			return new int[size];
		}

		@Override
		public void release(int[] array) {
		}
	});

	public int read(InputStream is) {
		// Returns the decoder's status, which is STATUS_OK on success. A size of 0 lets the
		// decoder choose its own buffer size.
		return decoder.read(is, 0);
	}

	public int getFrameCount() {
		return decoder.getFrameCount();
	}

	/**
	 * Frames are decoded in order, since each one draws over the one before it.
	 */
	public Bitmap getFrame(int n) {
		decoder.resetFrameIndex();
		// After the reset the index sits before frame 0, so advance runs n + 1 times: n = 0 gives
		// the first frame. The cost grows with n.
		for (int i = 0; i <= n; i++) {
			decoder.advance();
		}
		return decoder.getNextFrame();
	}

	public Bitmap next() {
		// advance wraps from the last frame to the first, so repeated calls loop.
		decoder.advance();
		return decoder.getNextFrame();
	}
}
