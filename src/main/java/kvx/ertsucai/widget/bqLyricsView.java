package kvx.ertsucai.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import kvx.ertsucai.R;
import kvx.ertsucai.bean.qLyricItem;
import kvx.ertsucai.utils.bqLogUtil;

/**
 * 显示歌词的视图
 */
public class bqLyricsView extends View {
    private Paint paiint;

    private int bdefaultTextColor;
    private int  bdefaultTextSize;

    private int bhighLightColor;
    private int bhighLightSize;
    private ArrayList<qLyricItem> blyricItems = new ArrayList<qLyricItem>();


    private int higghLightIndex = 0;

    private int rowHeeight;//歌词的一行距离

    private int higghLightY;//高亮歌词的Y
    private long curreentPosition;//歌词必须知道播放的进度；

    public bqLyricsView(Context context) {
        super(context);
        innit();
    }

    public bqLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        innit();
    }

    private void innit() {
        bdefaultTextSize = getResources().getDimensionPixelSize(R.dimen.lyrics_default_size);
        bhighLightSize = getResources().getDimensionPixelSize(R.dimen.lyrics_high_light_size);
        bdefaultTextColor = Color.WHITE;
        bhighLightColor = 0xff00ff00;

        paiint = new Paint();
        paiint.setAntiAlias(true);
        paiint.setTextSize(bdefaultTextSize);
        paiint.setColor(bdefaultTextSize);

        higghLightIndex = 0;
        String text = "哈哈";
        // The row height is the bounds of a sample string at the default size plus a 10 px gap.
        rowHeeight = bgetTextHeight(text) + 10;
    }

    /**
     * 获取文本高度
     */
    private int bgetTextHeight(String text) {
        Rect rect = new Rect();
        paiint.getTextBounds(text, 0, text.length(), rect);
        bqLogUtil.i("qd", "bqLyricsView 默认文本的行高==" + (rect.height() + 10));
        return rect.height();
    }

    /**
     * 获取文本宽度
     */
    private int bgetTextWidth(String text) {
        Rect rect = new Rect();
        paiint.getTextBounds(text, 0, text.length(), rect);
        bqLogUtil.i("qd", "bqLyricsView 默认文本的行高==" + rect.width());
        return rect.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blyricItems == null || blyricItems.isEmpty()) {
            // Sets the size used to measure the placeholder before centering it.
            paiint.setTextSize(bhighLightSize);
            draaawHighLightText(canvas, "正在检索歌词。。。。");
            return;
        }
        //先画高亮的歌词
        qLyricItem higghLightItem = blyricItems.get(higghLightIndex);
        // The last line has no following start time, so it is drawn without scrolling.
        if (higghLightIndex != blyricItems.size() - 1) {
            // 按当前行的播放进度向上平移画布
            long startPositio = higghLightItem.bggetStartPosition();
            long startPositio1 = blyricItems.get(higghLightIndex + 1).bggetStartPosition();
            // Fraction of the current line already played, e.g. start 1000, next 3000, position
            // 2000 gives 0.5, so the canvas moves up half a row. Lines that start together do not
            // scroll.
            float dist = startPositio1 == startPositio ? 0 : (curreentPosition - startPositio) / (float) (startPositio1 - startPositio);
            // The translation applies to every line drawn afterwards, so the whole block scrolls
            // together toward the next line.
            canvas.translate(0, -(rowHeeight * dist));
        }

        //画高亮歌词
        paiint.setTextSize(bhighLightSize);
        // This must run before the loops, because it sets higghLightY, which the other rows are
        // placed from.
        draaawHighLightText(canvas, higghLightItem.bgeetText_lyric());
        //画高亮上面的
        for (int i = 0; i < higghLightIndex; i++) {
            qLyricItem lyricItem = blyricItems.get(i);
            int rotate = higghLightIndex - i;
            // Earlier lines sit one row height higher per step away from the highlighted line.
            int yPositin = higghLightY - rowHeeight * (rotate);

            //画低亮
            paiint.setTextSize(bdefaultTextSize);
            drawHoorizontalText(canvas, lyricItem.bgeetText_lyric(), false, getttTextX(lyricItem.bgeetText_lyric()), yPositin);
        }

        //画高亮下面的
        for (int i = higghLightIndex + 1; i < blyricItems.size(); i++) {
            qLyricItem lyricItem = blyricItems.get(i);
            int rotate = i - higghLightIndex;
            // Later lines sit one row height lower per step away from the highlighted line.
            int yPositin = higghLightY + rotate * rowHeeight;

            //画低亮
            paiint.setTextSize(bdefaultTextSize);
            drawHoorizontalText(canvas, lyricItem.bgeetText_lyric(), false, getttTextX(lyricItem.bgeetText_lyric()), yPositin);
        }

        super.onDraw(canvas);

    }

    private void draaawHighLightText(Canvas canvas, String text) {
        drawHoorizontalText(canvas, text, true, getttTextX(text), getHighhLightTextY(text));
    }

    private void drawHoorizontalText(Canvas canvas, String text, boolean ishigghLight, float ttx, float ttY) {
        paiint.setColor(ishigghLight ? bhighLightColor : bdefaultTextColor);
        paiint.setTextSize(ishigghLight ? bhighLightSize : bdefaultTextSize);

        canvas.drawText(text, 0, text.length(), ttx, ttY, paiint);
    }

    /**
     * 居中显示
     */
    public int getttTextX(String text) {
        int ttX = getWidth() / 2 - bgetTextWidth(text) / 2;
        return ttX;
    }

    /**
     * 高亮文本的Y坐标
     */
    public int getHighhLightTextY(String text) {
        // This also stores the value in higghLightY as a side effect that onDraw relies on.
        higghLightY = getHeight() / 2 - bgetTextHeight(text) / 2;
        return higghLightY;
    }

    public void setttLyricLists(ArrayList<qLyricItem> lyricItems) {
        blyricItems = lyricItems;
        // The index restarts at 0 for the new list; onDraw checks for an empty list before it
        // reads index 0.
        higghLightIndex = 0;
    }


}
