package kvx.ertsucai;

/**
 * Called by the reward video ads (zenlevel.Constants, chuanshanjia.WCsjConstants) when a video has
 * been watched to its end.
 */
public interface BWHMyInterface {
    /**
     * Takes no arguments: a completed video is all that is reported, with no reward amount.
     */
    void onRewardVideoComplete();
}
