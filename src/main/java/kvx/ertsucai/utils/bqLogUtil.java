/*
 * Forwards info messages to Log.i only while the constant IS_OPEN is true.
 */
package kvx.ertsucai.utils;

import android.util.Log;

public class bqLogUtil {
    private static final boolean  IS_OPEN=true;
    public static void i(String tag,String msg){
         if (IS_OPEN){
             Log.i(tag,msg);
         }
    }
}
