/*
 * Draws a list of lyric lines, each centred horizontally, with the line at highLightIndex in a
 * larger green font near the vertical middle and the other lines stacked above and below it, one
 * rowHeight apart. setLyricLists swaps in a list and resets the highlight to its first line.
 * onDraw shows a placeholder when there is no list. Otherwise it shifts the canvas up by the part
 * of the current line already played, draws the highlight (which records highLightY), then places
 * every other row relative to that Y. One shared Paint is re-sized before each measurement and
 * re-coloured before each draw.
 */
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
    /**
     * Text is measured with this Paint's current size, so the size must be set before getTextX or
     * getHighLightTextY is called.
     */
    private Paint paint;

    private int bdefaultTextColor;
    private int  bdefaultTextSize;

    private int bhighLightColor;
    private int bhighLightSize;
    /**
     * Starts empty, so the placeholder shows until a list is set; the setter may also store null,
     * which onDraw handles.
     */
    private ArrayList<qLyricItem> blyricItems = new ArrayList<qLyricItem>();


    /**
     * onDraw reads the list at this index, so it must stay within the list's range whenever the
     * list is non-empty.
     */
    private int highLightIndex = 0;

    /**
     * Set once in init as the measured height of sample text at the default size plus a 10 px gap;
     * for example, a glyph height of 30 gives 40.
     */
    private int rowHeight;//歌词的一行距离

    private int highLightY;//高亮歌词的Y
    /**
     * Must use the same units as the items' start positions, because only the difference between
     * them is used.
     */
    private long currentPosition;//歌词必须知道播放的进度；

    public bqLyricsView(Context context) {
        super(context);
        init();
    }

    public bqLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        bdefaultTextSize = getResources().getDimensionPixelSize(R.dimen.lyrics_default_size);
        bhighLightSize = getResources().getDimensionPixelSize(R.dimen.lyrics_high_light_size);
        bdefaultTextColor = Color.WHITE;
        bhighLightColor = 0xff00ff00;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(bdefaultTextSize);
        paint.setColor(bdefaultTextSize);

        highLightIndex = 0;
        String text = "哈哈";
        // The Paint already has the default size here, so every row spacing follows the default
        // font.
        rowHeight = bgetTextHeight(text) + 10;
    }

    /**
     * 获取文本高度
     */
    private int bgetTextHeight(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        bqLogUtil.i("qd", "bqLyricsView 默认文本的行高==" + (rect.height() + 10));
        // This is the tight bounds height of the glyphs, not the font's line spacing.
        return rect.height();
    }

    /**
     * 获取文本宽度
     */
    private int bgetTextWidth(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        bqLogUtil.i("qd", "bqLyricsView 默认文本的行高==" + rect.width());
        return rect.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blyricItems == null || blyricItems.isEmpty()) {
            // Setting the highlight size here makes the placeholder's centring measurements use
            // the size it is drawn at.
            paint.setTextSize(bhighLightSize);
            drawHighLightText(canvas, "正在检索歌词。。。。");
            return;
        }
        //先画高亮的歌词
        qLyricItem highLightItem = blyricItems.get(highLightIndex);
        // The last line has no following start time, so it is drawn without scrolling.
        if (highLightIndex != blyricItems.size() - 1) {
            // 按当前行的播放进度向上平移画布
            long startPosition = highLightItem.getStartPosition();
            long nextStartPosition = blyricItems.get(highLightIndex + 1).getStartPosition();
            // Fraction of the current line already played, e.g. start 1000, next 3000, position
            // 2000 gives 0.5, so the canvas moves up half a row. Lines that start together do not
            // scroll.
            float dist = nextStartPosition == startPosition ? 0 : (currentPosition - startPosition) / (float) (nextStartPosition - startPosition);
            // A negative translation moves all rows up; for example, rowHeight 40 and dist 0.5
            // shift them by 20 px.
            canvas.translate(0, -(rowHeight * dist));
        }

        //画高亮歌词
        paint.setTextSize(bhighLightSize);
        // This must run before the loops, because it sets highLightY, which the other rows are
        // placed from.
        drawHighLightText(canvas, highLightItem.getLyricText());
        //画高亮上面的
        for (int i = 0; i < highLightIndex; i++) {
            qLyricItem lyricItem = blyricItems.get(i);
            int distance = highLightIndex - i;
            // For example, highLightY 500, rowHeight 40, highLightIndex 3 and i 1 give distance 2
            // and y 420, used as the text baseline.
            int yPosition = highLightY - rowHeight * (distance);

            //画低亮
            paint.setTextSize(bdefaultTextSize);
            drawHorizontalText(canvas, lyricItem.getLyricText(), false, getTextX(lyricItem.getLyricText()), yPosition);
        }

        //画高亮下面的
        for (int i = highLightIndex + 1; i < blyricItems.size(); i++) {
            qLyricItem lyricItem = blyricItems.get(i);
            int distance = i - highLightIndex;
            // Rows below mirror the rows above; for example, one row below the highlight at 500
            // lands at 540.
            int yPosition = highLightY + distance * rowHeight;

            //画低亮
            paint.setTextSize(bdefaultTextSize);
            drawHorizontalText(canvas, lyricItem.getLyricText(), false, getTextX(lyricItem.getLyricText()), yPosition);
        }

        super.onDraw(canvas);

    }

    private void drawHighLightText(Canvas canvas, String text) {
        drawHorizontalText(canvas, text, true, getTextX(text), getHighLightTextY(text));
    }

    private void drawHorizontalText(Canvas canvas, String text, boolean isHighLight, float x, float y) {
        paint.setColor(isHighLight ? bhighLightColor : bdefaultTextColor);
        paint.setTextSize(isHighLight ? bhighLightSize : bdefaultTextSize);

        canvas.drawText(text, 0, text.length(), x, y, paint);
    }

    /**
     * 居中显示
     */
    public int getTextX(String text) {
        // For example, a view width of 1080 and a text width of 200 give x 440, using integer
        // division.
        return getWidth() / 2 - bgetTextWidth(text) / 2;
    }

    /**
     * 高亮文本的Y坐标
     */
    public int getHighLightTextY(String text) {
        // This also stores the value in highLightY as a side effect that onDraw relies on.
        highLightY = getHeight() / 2 - bgetTextHeight(text) / 2;
        // For example, a view height of 1000 and a text height of 40 give 480.
        return highLightY;
    }

    public void setLyricLists(ArrayList<qLyricItem> lyricItems) {
        // The caller's list object is kept as is, not copied.
        blyricItems = lyricItems;
        highLightIndex = 0;
    }


}
