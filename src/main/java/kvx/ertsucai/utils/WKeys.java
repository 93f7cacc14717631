/*
 * Collects SharedPreferences key names, plus static getters and setters that read and write
 * strings under some of those keys through bqApplicationController.getPreferences(). Each getter
 * returns a fixed default when its key has never been written. Each setter writes with commit(),
 * which saves synchronously on the calling thread before it returns. The other keys are only
 * declared here, for use by other code.
 */
package kvx.ertsucai.utils;

import kvx.ertsucai.bqApplicationController;

public class WKeys {

    /**
     * WHAT through CURRENT_MODE carry the same strings as the constants in bqKeys, so code using
     * either class reads and writes the same stored entries.
     */
    public static final String WHAT="what";
    public static final String UI_INTENT="ui_intent";
    public static final String STATUS="status";
    public static final String MCURTITLE="mcurtitle";
    public static final String MCURCATEID="mcurcateid";
    public static final String MVBARPOSITION="mvbarposition";
    public static final String CURRENT_MODE="current_mode";
    public static final String THREESTATUS="threestatus";
    public static final String CSJORGDTSTATUS="csjorgdtstatus";
    public static final String FIRSTSTATUS="firststatus";
    /**
     * Returns "0" until putthreestatus has stored a value, so callers must treat "0" as the
     * never-written case as well as a stored "0".
     */
    public static   String getthreestatus(){
        return bqApplicationController.getPreferences().getString(THREESTATUS,"0");
    }
    public static   String getcsjorgdtstatus(){
        return bqApplicationController.getPreferences().getString(CSJORGDTSTATUS,"0");
    }
    public static   void putcsjorgdtstatus(String shuju){
        // commit() reports success as a boolean, but that result is dropped here, so callers
        // cannot tell whether the write reached storage.
        bqApplicationController.getPreferences().edit().putString(CSJORGDTSTATUS,shuju).commit();
    }
    public static   void putthreestatus(String shuju){
        bqApplicationController.getPreferences().edit().putString(THREESTATUS,shuju).commit();
    }

    public static   String getfirststatus(){
        return bqApplicationController.getPreferences().getString(FIRSTSTATUS,"0");
    }
    public static   void putfirststatus(String shuju){
        bqApplicationController.getPreferences().edit().putString(FIRSTSTATUS,shuju).commit();
    }

    /**
     * Uses the same STATUS key as bqKeys.getStatus, so both see the same value.
     */
    public static   String getstatus(){
        return bqApplicationController.getPreferences().getString(STATUS,"0");
    }
    public static   void putstatus(String shuju){
        bqApplicationController.getPreferences().edit().putString(STATUS,shuju).commit();
    }

    public static final String EIGHTURL="eighturl";
    public static   String geteighturl(){
        // Before any puteighturl call this returns a built-in address with no scheme prefix, so
        // any code that needs a full URL must add the scheme itself.
        return bqApplicationController.getPreferences().getString(EIGHTURL,"manhua.iqiyi.com/comic/index");
    }
    public static   void puteighturl(String shuju){
        bqApplicationController.getPreferences().edit().putString(EIGHTURL,shuju).commit();
    }

    public static final String TENURL="tenurl";
    public static   String gettenurl(){
        // Uses the same built-in default as geteighturl and getniceurl, so all three return equal
        // strings until one of them is written.
        return bqApplicationController.getPreferences().getString(TENURL,"manhua.iqiyi.com/comic/index");
    }
    public static   void puttenurl(String shuju){
        bqApplicationController.getPreferences().edit().putString(TENURL,shuju).commit();
    }

    public static final String NICEURL="niceurl";
    public static   String getniceurl(){
        return bqApplicationController.getPreferences().getString(NICEURL,"manhua.iqiyi.com/comic/index");
    }
    public static   void putniceurl(String shuju){
        bqApplicationController.getPreferences().edit().putString(NICEURL,shuju).commit();
    }

    /**眼睛保护*/
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    /**夜间保护*/
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    /**消息提示*/
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";
    /**无wifi播放*/
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
    /**&&&&************************当前播放的List的位置***********************************&&&&&*/
    public static final  String PLAY_POS="playpos";
    /**&&&&***************************当前学的年级**************************&&&&&*/
    public static final  String CUR_NIANJI="cur_nianji";
    /**&&&&***************************当前学搜索关键词**************************&&&&&*/
    public static final  String CUR_SEARCH="cur_search";
    /**&&&&***************************当前的调频更多**************************&&&&&*/
    public static final  String CUR_TIAOPINMORE="cur_tiaopinmore";
}
