package kvx.ertsucai.utils;

import android.util.Log;

public class bqLogUtil {
    /**
     * A constant true, so every i() call logs.
     */
    private static final boolean  ISOPPEN=true;
    public static void i(String tag,String msg){
         if (ISOPPEN){
             Log.i(tag,msg);
         }
    }
}
