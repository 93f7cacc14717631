/*
 * Immutable pair of a lyric line's text and the position where it starts, set once through the
 * constructor.
 */
package kvx.ertsucai.bean;

public class qLyricItem {
    // 时间
    private long startPosition;
    // 内容
    private String lyricText;

    public qLyricItem(long startPosition, String lyricText) {
        this.startPosition = startPosition;
        this.lyricText = lyricText;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getLyricText() {
        return lyricText;
    }
}
