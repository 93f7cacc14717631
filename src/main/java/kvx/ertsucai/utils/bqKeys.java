/*
 * Defines preference key names and a status getter and setter on the application's shared
 * preferences. getStatus returns "0" until putStatus has stored a value. putStatus writes
 * synchronously through commit() and does not return whether the write succeeded.
 */
package kvx.ertsucai.utils;

import kvx.ertsucai.bqApplicationController;

public class bqKeys {
    public static final String WHAT="what";
    public static final String UI_INTENT="ui_intent";
    public static final String STATUS="status";
    public static final String MCURTITLE="mcurtitle";
    public static final String MCURCATEID="mcurcateid";
    public static final String MVBARPOSITION="mvbarposition";
    public static final String CURRENT_MODE="current_mode";

    public static   String getStatus(){
        return bqApplicationController.getPreferences().getString(STATUS,"0");
    }

    public static   void putStatus(String shuju){
        bqApplicationController.getPreferences().edit().putString(STATUS,shuju).commit();
    }

    /**眼睛保护*/
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    /**无wifi播放*/
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
}
