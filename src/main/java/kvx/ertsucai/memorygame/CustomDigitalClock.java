package kvx.ertsucai.memorygame;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时时钟：显示到结束时间还剩的分:秒，每秒刷新一次；时间到时在主线程调用一次 timeEnd()。
 */
public class CustomDigitalClock extends TextView {

	public interface ClockListener {
		void timeEnd();

		void remainFiveMinutes();
	}

	private long endTime; // 结束时间，毫秒
	private ClockListener mClockListener;

	private final Runnable mTicker = new Runnable() {
		public void run() {
			long remain = endTime - System.currentTimeMillis();
			// A late tick may find the time already past, so the end is tested with <= 0.
			if (remain <= 0) {
				setText("00:00");
				if (mClockListener != null) {
					mClockListener.timeEnd();
				}
				// Nothing is re-posted after the end, so timeEnd fires once per setEndTime.
				return;
			}
			// Rounded up, so 00:00 shows only at the end: 60001 ms gives 61 s, which shows as
			// 01:01.
			long seconds = (remain + 999) / 1000;
			setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
			// Ticks may drift, but each one recomputes from the clock, so the shown time does not.
			postDelayed(this, 1000);
		}
	};

	public CustomDigitalClock(Context context) {
		super(context);
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
		// Removed first so that a new end time never leaves two tickers running.
		removeCallbacks(mTicker);
		post(mTicker);
	}

	public void setClockListener(ClockListener clockListener) {
		this.mClockListener = clockListener;
	}

	@Override
	protected void onDetachedFromWindow() {
		// A finished screen's clock stops, so it can't end a game that is no longer shown.
		removeCallbacks(mTicker);
		super.onDetachedFromWindow();
	}
}
